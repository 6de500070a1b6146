/*
 * Builds the curtain controls for one home inside a scroll view and saves each play, stop or close
 * press for the pressed module. _show loads the curtain modules from _env._db and inflates one
 * template panel per module. It colours the labels of whichever flags are already set. It then
 * tags every button label with a shared map that holds the panel's labels and its item. The three
 * click handlers read that map back from the clicked view, write the module's flags, and light the
 * pressed pair of labels for two seconds through a resumable state machine. _initialize must run
 * first, because it creates ba and supplies _svlist.
 */
package com.app.home.smart.mobile;

import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class tabcurtain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; it is filled once by loadHtSubs when the first instance initializes
     * and is then passed to every later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs _class_globals to reset the
     * view fields, either by reflection in shell mode or through raiseEvent2.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.tabcurtain");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", tabcurtain.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Assigned by _initialize; _show clears its inner panel and refills it on every call.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmodule_title = null;
public String _currenthomeid = "";
/**
 * Each LoadLayout in _show rebinds the six button-label fields to the panel just loaded, so after
 * the loop they point at the last panel only; the click handlers therefore rely on the tag map,
 * not on these fields.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblstop2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplay2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplay1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstop1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclose2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclose1 = null;
public b4a.example.dateutils _dateutils = null;
public com.app.home.smart.mobile.main _main = null;
public com.app.home.smart.mobile.applications _applications = null;
/**
 * Supplies _db, _lastactivity and the font and title helpers used by _show and the click handlers.
 */
public com.app.home.smart.mobile.env _env = null;
public com.app.home.smart.mobile.firebasemessaging _firebasemessaging = null;
public com.app.home.smart.mobile.json _json = null;
public com.app.home.smart.mobile.module_type _module_type = null;
public com.app.home.smart.mobile.starter _starter = null;
public com.app.home.smart.mobile.strings _strings = null;
public com.app.home.smart.mobile.util _util = null;
public com.app.home.smart.mobile.validation _validation = null;
public com.app.home.smart.mobile.views _views = null;
public com.app.home.smart.mobile.b4xpages _b4xpages = null;
public com.app.home.smart.mobile.b4xcollections _b4xcollections = null;
public com.app.home.smart.mobile.httputils2service _httputils2service = null;
public com.app.home.smart.mobile.xuiviewsutils _xuiviewsutils = null;

/**
 * State 0 runs up to the Sleep and returns; the later resume enters state 1 and restores the
 * colours; state -1 ends the sub.
 */
public static class ResumableSub_btnclose_Click extends BA.ResumableSub {
public ResumableSub_btnclose_Click(com.app.home.smart.mobile.tabcurtain parent) {
this.parent = parent;
}
com.app.home.smart.mobile.tabcurtain parent;
/**
 * Kept as fields rather than locals so they survive the return at the Sleep.
 */
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
com.app.home.smart.mobile.modules._moduleitem _item = null;
anywheresoftware.b4a.objects.collections.Map _sc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The sender is the label that was clicked; _show gave it the shared map as its tag.
_view.setObject((android.view.View)(parent.__c.Sender(ba)));
// The item stored under "item" gives the Pid of the module whose row is written below.
_item = (com.app.home.smart.mobile.modules._moduleitem)(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_view.getTag()))).Get((Object)("item")));
parent._env._lastactivity = parent.__c.DateTime.getNow();
// Close leaves Val2 = 1 and Val3 and Val1 at 0; Val2 and Val3 go to tbl_home_modules through
// _savestate2, while Val1 goes through _savestate.
parent._env._db._savestate2(BA.NumberToString(_item.Pid),"Val3",BA.NumberToString(0),"tbl_home_modules");
parent._env._db._savestate2(BA.NumberToString(_item.Pid),"Val2",BA.NumberToString(1),"tbl_home_modules");
parent._env._db._savestate(BA.NumberToString(_item.Pid),"Val1",BA.NumberToString(0));
_sc = new anywheresoftware.b4a.objects.collections.Map();
// Rewraps the same tag map, so lblclose1 and lblclose2 are the labels of the clicked panel, not
// the last panel built.
_sc = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_view.getTag()));
// highlight the close labels, then restore them to grey after two seconds
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblclose1"))))).setTextColor(parent.__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblclose2"))))).setTextColor(parent.__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
// Waits 2000 ms without blocking; control returns to the caller here.
parent.__c.Sleep(ba,this,2000);
// Set before returning so that the resume after the sleep enters case 1.
this.state = 1;
return;
case 1:
this.state = -1;
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblclose1"))))).setTextColor(parent.__c.Colors.RGB((int) (158),(int) (158),(int) (158)));
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblclose2"))))).setTextColor(parent.__c.Colors.RGB((int) (158),(int) (158),(int) (158)));
// Leaves the switch with state -1, so the next loop pass returns.
break;

            }
        }
    }
}
/**
 * Same two-step flow as the close handler, for the play labels.
 */
public static class ResumableSub_btnplay_Click extends BA.ResumableSub {
public ResumableSub_btnplay_Click(com.app.home.smart.mobile.tabcurtain parent) {
this.parent = parent;
}
com.app.home.smart.mobile.tabcurtain parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
com.app.home.smart.mobile.modules._moduleitem _item = null;
anywheresoftware.b4a.objects.collections.Map _sc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_view.setObject((android.view.View)(parent.__c.Sender(ba)));
_item = (com.app.home.smart.mobile.modules._moduleitem)(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_view.getTag()))).Get((Object)("item")));
parent._env._lastactivity = parent.__c.DateTime.getNow();
parent._env._db._savestate2(BA.NumberToString(_item.Pid),"Val3",BA.NumberToString(0),"tbl_home_modules");
parent._env._db._savestate2(BA.NumberToString(_item.Pid),"Val2",BA.NumberToString(0),"tbl_home_modules");
// Play leaves Val1 = "1" and Val2 and Val3 at 0; Val1 is passed as a string literal, not through
// NumberToString.
parent._env._db._savestate(BA.NumberToString(_item.Pid),"Val1","1");
_sc = new anywheresoftware.b4a.objects.collections.Map();
_sc = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_view.getTag()));
// highlight the play labels, then restore them to grey after two seconds
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblplay1"))))).setTextColor(parent.__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblplay2"))))).setTextColor(parent.__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
// After 2000 ms the resume enters case 1 and greys lblplay1 and lblplay2 again.
parent.__c.Sleep(ba,this,2000);
this.state = 1;
return;
case 1:
this.state = -1;
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblplay1"))))).setTextColor(parent.__c.Colors.RGB((int) (158),(int) (158),(int) (158)));
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblplay2"))))).setTextColor(parent.__c.Colors.RGB((int) (158),(int) (158),(int) (158)));
break;

}
}
}
}
/**
 * Same two-step flow as the close handler, for the stop labels.
 */
public static class ResumableSub_btnstop_Click extends BA.ResumableSub {
public ResumableSub_btnstop_Click(com.app.home.smart.mobile.tabcurtain parent) {
this.parent = parent;
}
com.app.home.smart.mobile.tabcurtain parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
com.app.home.smart.mobile.modules._moduleitem _item = null;
anywheresoftware.b4a.objects.collections.Map _sc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_view.setObject((android.view.View)(parent.__c.Sender(ba)));
_item = (com.app.home.smart.mobile.modules._moduleitem)(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_view.getTag()))).Get((Object)("item")));
parent._env._lastactivity = parent.__c.DateTime.getNow();
// Stop leaves Val3 = 1 and Val2 and Val1 at 0; Val2 is written before Val3 here, the reverse of
// the close handler.
parent._env._db._savestate2(BA.NumberToString(_item.Pid),"Val2",BA.NumberToString(0),"tbl_home_modules");
parent._env._db._savestate2(BA.NumberToString(_item.Pid),"Val3",BA.NumberToString(1),"tbl_home_modules");
parent._env._db._savestate(BA.NumberToString(_item.Pid),"Val1",BA.NumberToString(0));
_sc = new anywheresoftware.b4a.objects.collections.Map();
_sc = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_view.getTag()));
// highlight the stop labels, then restore them to grey after two seconds
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblstop1"))))).setTextColor(parent.__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblstop2"))))).setTextColor(parent.__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
parent.__c.Sleep(ba,this,2000);
this.state = 1;
return;
case 1:
this.state = -1;
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblstop1"))))).setTextColor(parent.__c.Colors.RGB((int) (158),(int) (158),(int) (158)));
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_sc.Get((Object)("lblstop2"))))).setTextColor(parent.__c.Colors.RGB((int) (158),(int) (158),(int) (158)));
break;

}
}
}
}
/**
 * Each click creates its own state object, so two quick clicks run two separate two-second timers.
 */
public void  _btnclose_click() throws Exception{
ResumableSub_btnclose_Click rsub = new ResumableSub_btnclose_Click(this);
rsub.resume(ba, null);
}
public void  _btnplay_click() throws Exception{
ResumableSub_btnplay_Click rsub = new ResumableSub_btnplay_Click(this);
rsub.resume(ba, null);
}
public void  _btnstop_click() throws Exception{
ResumableSub_btnstop_Click rsub = new ResumableSub_btnstop_Click(this);
rsub.resume(ba, null);
}
/**
 * Replaces every view field with a new empty wrapper and clears the home id; innerInitialize calls
 * this.
 */
public String  _class_globals() throws Exception{
_svlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lblmodule_title = new anywheresoftware.b4a.objects.LabelWrapper();
_currenthomeid = "";
_lblstop2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblplay2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblplay1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstop1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblclose2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblclose1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * innerInitialize runs first, so ba exists before _show or any click uses it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sv) throws Exception{
innerInitialize(_ba);
_svlist = _sv;
return "";
}
/**
 * Rebuilds the list for _homeid; the panels added here, and their tags, are the only source for
 * the click handlers.
 */
public String  _show(String _homeid) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
com.app.home.smart.mobile.modules._moduleitem _item = null;
int _y = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.collections.Map _sc = null;
_currenthomeid = _homeid;
_mylist = new anywheresoftware.b4a.objects.collections.List();
// Only modules of the curtain type for this home are returned.
_mylist = _env._db._getmodules(_homeid,_module_type._module_curtain);
// Removing the old panels keeps repeated calls from stacking a second copy below the first.
_svlist.getPanel().RemoveAllViews();
_y = (int) (0);
{
final int step19 = 1;
// For an empty list the limit is -1, so the loop does not run and only the 300 dip tail is set as
// the height.
final int limit19 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
// one panel per curtain module, stacked vertically
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_p.setColor(__c.Colors.Transparent);
// The panel is placed at the running offset _y with a fixed height of 172 dip before its layout is
// loaded.
_svlist.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_y,_svlist.getWidth(),__c.DipToCurrent((int) (172)));
_item = (com.app.home.smart.mobile.modules._moduleitem)(_mylist.Get(_i));
_p.LoadLayout("frmtemplate_curtain",ba);
_env._changefont(ba,_p);
_env._setlabeltitle(ba,_item.Title,_lblmodule_title);
// One flag per state, as the clicks save and send it: Val1 = 1 play, Val3 = 1 stop, Val2 = 1 close
if ((_item.Val1).equals(BA.NumberToString(1))) { 
_lblplay1.setTextColor(__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
_lblplay2.setTextColor(__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
 };
if ((_item.Val3).equals(BA.NumberToString(1))) { 
_lblstop1.setTextColor(__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
_lblstop2.setTextColor(__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
 };
if ((_item.Val2).equals(BA.NumberToString(1))) { 
_lblclose1.setTextColor(__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
_lblclose2.setTextColor(__c.Colors.RGB((int) (54),(int) (255),(int) (228)));
 };
// The next panel starts 10 dip below this one; with 172 dip panels the second sits at 182 dip and
// the third at 364 dip.
_y = (int) (_y+_p.getHeight()+__c.DipToCurrent((int) (10)));
// every button label carries the same map so the click handlers can reach their siblings and the item
_sc = new anywheresoftware.b4a.objects.collections.Map();
// A new map is built for each panel, so each panel's labels point only to their own siblings and
// item.
_sc.Initialize();
_sc.Put((Object)("lblclose1"),(Object)(_lblclose1.getObject()));
_sc.Put((Object)("lblclose2"),(Object)(_lblclose2.getObject()));
_sc.Put((Object)("lblstop1"),(Object)(_lblstop1.getObject()));
_sc.Put((Object)("lblstop2"),(Object)(_lblstop2.getObject()));
_sc.Put((Object)("lblplay1"),(Object)(_lblplay1.getObject()));
_sc.Put((Object)("lblplay2"),(Object)(_lblplay2.getObject()));
_sc.Put((Object)("item"),(Object)(_item));
_lblclose1.setTag(_sc.getObject());
_lblclose2.setTag(_sc.getObject());
_lblstop1.setTag(_sc.getObject());
_lblstop2.setTag(_sc.getObject());
_lblplay1.setTag(_sc.getObject());
_lblplay2.setTag(_sc.getObject());
// The title label gets its own map holding the item and the label itself, not the button map.
_lblmodule_title.setTag((__c.createMap(new Object[] {(Object)("item"),(Object)(_item),(Object)("label"),(Object)(_lblmodule_title.getObject())})).getObject());
 }
};
// Adds 300 dip below the last panel; two modules give 364 + 300 = 664 dip.
_svlist.getPanel().setHeight((int) (_y+__c.DipToCurrent((int) (300))));
return "";
}

/**
 * Stores the sender before dispatching; only "SHOW" is routed, with args[0] as the home id, and
 * any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "SHOW"))
	return _show((String) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
