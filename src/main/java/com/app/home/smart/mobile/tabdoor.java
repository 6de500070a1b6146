/*
 * Fills a scroll view with one panel per door fetched for a home, and turns stop, play and close
 * taps on those panels into door commands. Show runs as a resumable state machine. It shows a
 * progress indicator and waits for the request's "complete" event. It then either reports the
 * error in a message box or, if the door tab is still current, rebuilds the scroll view's inner
 * panel from the returned list. Each panel's labels carry a tag map holding the labels, the item
 * and its pid, and each click handler reads only that map. Initialize must run before Show so the
 * BA context and the scroll view are in place.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class tabdoor extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; only the first instance to initialize fills it
     * from its own class, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created once per instance, but class_globals below runs on every call,
        // which replaces every view wrapper field with a fresh, unattached one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.tabdoor");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called reflectively with a null argument; otherwise it is
        // raised as an event through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", tabdoor.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The caller's scroll view, assigned in _initialize; Show adds one panel per door to its inner
 * panel and resizes that panel.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlist = null;
/**
 * These view fields are rebound by every LoadLayout in Show, so after the loop they refer to the
 * last door's views. The click handlers therefore read the sender's tag map instead of these
 * fields.
 */
public anywheresoftware.b4a.objects.PanelWrapper _btnscenario = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscenario_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstop2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplay2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplay1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstop1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclose2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclose1 = null;
public b4a.example.dateutils _dateutils = null;
public com.app.home.smart.mobile.main _main = null;
public com.app.home.smart.mobile.applications _applications = null;
public com.app.home.smart.mobile.env _env = null;
public com.app.home.smart.mobile.firebasemessaging _firebasemessaging = null;
public com.app.home.smart.mobile.httputils2service _httputils2service = null;
public com.app.home.smart.mobile.json _json = null;
public com.app.home.smart.mobile.module_type _module_type = null;
public com.app.home.smart.mobile.starter _starter = null;
public com.app.home.smart.mobile.strings _strings = null;
public com.app.home.smart.mobile.util _util = null;
public com.app.home.smart.mobile.validation _validation = null;
public com.app.home.smart.mobile.views _views = null;
public com.app.home.smart.mobile.b4xpages _b4xpages = null;
public com.app.home.smart.mobile.b4xcollections _b4xcollections = null;
public com.app.home.smart.mobile.xuiviewsutils _xuiviewsutils = null;
/**
 * Resets the view fields to new wrappers that are attached to no view; it returns an empty string.
 */
public String  _class_globals() throws Exception{
_svlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_btnscenario = new anywheresoftware.b4a.objects.PanelWrapper();
_lblscenario_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstop2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblplay2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblplay1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstop1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblclose2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblclose1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * innerInitialize must come first because it runs class_globals, which would otherwise overwrite
 * the scroll view stored on the next line.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sl) throws Exception{
innerInitialize(_ba);
_svlist = _sl;
return "";
}
/**
 * The caller regains control at the first WaitFor; the rest of the work runs when the request
 * raises "complete".
 */
public void  _show(String _homeid) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this,_homeid);
rsub.resume(ba, null);
}
/**
 * Holds Show's locals across suspensions; resume loops over a switch on state until it reaches -1
 * or returns to wait.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(com.app.home.smart.mobile.tabdoor parent,String _homeid) {
this.parent = parent;
this._homeid = _homeid;
}
com.app.home.smart.mobile.tabdoor parent;
String _homeid;
com.app.home.smart.mobile.api _api = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
int _top = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl_item = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
/**
 * Bounds of the door loop; step8 is always 1 here, so only the ascending branch of the loop test
 * is ever taken.
 */
int step8;
int limit8;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._env._progressshow(ba,"Loading door...");
_api = new com.app.home.smart.mobile.api();
_api._initialize(ba);
// resumes in state 11 once the request raises "complete"
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _api._getdoor(_homeid));
// State 11 is set before returning, so the next resume picks up the event's result.
this.state = 11;
return;
case 11:
this.state = 1;
// The first event argument is the response map; the code expects keys "status" and "result".
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
;
// The progress indicator is hidden before branching, so both the error path and the success path
// clear it.
parent._env._progresshide(ba);
if (true) break;

case 1:
//if
this.state = 10;
// Only a status equal to False takes the error branch; any other value is treated as success and
// goes to state 5.
if (_result.Get("status").equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
// The error text comes from the same "result" key that carries the door list on success.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_result.Get("result")),BA.ObjectToCharSequence("Error"),ba);
 if (true) break;

case 5:
this.state = 6;
// A list arriving after the user has switched to another tab is dropped, so it cannot fill that tab.
if ((parent._starter._currentmoduletype).equals(parent._module_type._module_door) == false) { 
if (true) return ;};
// Panels from an earlier Show are removed first, so repeated calls do not stack duplicates.
parent._svlist.getPanel().RemoveAllViews();
_ls = new anywheresoftware.b4a.objects.collections.List();
// On success, "result" must be a java.util.List whose elements are maps.
_ls = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)((_result.Get("result"))));
// Running y offset of the next panel inside the scroll view.
_top = (int) (0);
if (true) break;

case 6:
//for
this.state = 9;
step8 = 1;
// For an empty list limit8 is -1, so the loop body never runs and the inner panel's height becomes
// 300dip.
limit8 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
this.state = 12;
if (true) break;

case 12:
this.state = 9;
// Loop test: it goes to the body (state 8) while _i is within the limit, otherwise to the resize
// (state 9).
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 8;
if (true) break;

case 13:
this.state = 12;
// State 13 advances the index and returns to the test in state 12.
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 8:
this.state = 13;
// one panel per door; the layout rebinds the labels, which then share a map with the item and its pid
_pnl_item = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_item.Initialize(ba,"");
_pnl_item.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The panel is added at full scroll width and 95dip high at the current offset before its layout
// is loaded.
parent._svlist.getPanel().AddView((android.view.View)(_pnl_item.getObject()),(int) (0),_top,parent._svlist.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
// Loading the layout rebinds the view fields above to this panel's views, so the label lines below
// act on this door only.
_pnl_item.LoadLayout("frmtemplate_door",ba);
parent._env._changefont(ba,_pnl_item);
_item = new anywheresoftware.b4a.objects.collections.Map();
// Each list element is wrapped as a map; Title and pid are read from it.
_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)((_ls.Get(_i))));
parent._lblscenario_title.setText(BA.ObjectToCharSequence(_item.Get("Title")));
parent._btnscenario.setTag(_item.getObject());
_data = new anywheresoftware.b4a.objects.collections.Map();
// A new map is made for each door, so each panel's six labels share a map that is separate from
// every other panel's.
_data.Initialize();
_data.Put((Object)("lblclose1"),(Object)(parent._lblclose1.getObject()));
_data.Put((Object)("lblclose2"),(Object)(parent._lblclose2.getObject()));
_data.Put((Object)("lblstop1"),(Object)(parent._lblstop1.getObject()));
_data.Put((Object)("lblstop2"),(Object)(parent._lblstop2.getObject()));
_data.Put((Object)("lblplay1"),(Object)(parent._lblplay1.getObject()));
_data.Put((Object)("lblplay2"),(Object)(parent._lblplay2.getObject()));
_data.Put((Object)("item"),(Object)(_item.getObject()));
_data.Put((Object)("pid"),_item.Get("pid"));
parent._lblclose1.setTag(_data.getObject());
parent._lblclose2.setTag(_data.getObject());
parent._lblstop1.setTag(_data.getObject());
parent._lblstop2.setTag(_data.getObject());
parent._lblplay1.setTag(_data.getObject());
parent._lblplay2.setTag(_data.getObject());
// Advances by the panel height plus a 20dip gap; at a scale of 1 that is 95 + 20 = 115, so three
// doors sit at 0, 115 and 230 and _top ends at 345.
_top = (int) (_top+_pnl_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 if (true) break;

case 9:
this.state = 10;
;
// Adds 300dip below the last panel; with the three doors above at a scale of 1, the height is 345
// + 300 = 645.
parent._svlist.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))));
 if (true) break;

case 10:
// Terminal state; the next loop pass hits case -1 and returns.
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * The name matches the "complete" event that Show waits for; the body does nothing.
 */
public void  _complete(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
}
public void  _btnstop_click() throws Exception{
// Runs as a resumable sub so the two-second highlight can wait without blocking the UI thread.
ResumableSub_btnstop_Click rsub = new ResumableSub_btnstop_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnstop_Click extends BA.ResumableSub {
public ResumableSub_btnstop_Click(com.app.home.smart.mobile.tabdoor parent) {
this.parent = parent;
}
com.app.home.smart.mobile.tabdoor parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.collections.Map _sc = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The sender is the tapped label, whose tag must be the data map set in Show.
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_sc = new anywheresoftware.b4a.objects.collections.Map();
_sc = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)((_v.getTag())));
// CallSubDelayed3 queues the starter's SendCommand2 with "door:stop" and the door's pid instead of
// calling it inline, so the highlight below is applied without waiting for the command.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(parent._starter.getObject()),"SendCommand2","door:stop",_sc.Get("pid"));
// highlight the stop labels for two seconds
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblstop1"))))).setTextColor(((int)0xff36ffe4));
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblstop2"))))).setTextColor(((int)0xff36ffe4));
// Suspends for 2000 ms; resume then enters state 1 and restores the grey text colour.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (2000));
this.state = 1;
return;
case 1:
// The labels come from the tag map, so the panel that was tapped is restored even if Show has
// rebuilt the list in the meantime.
this.state = -1;
;
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblstop1"))))).setTextColor(((int)0xff9e9e9e));
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblstop2"))))).setTextColor(((int)0xff9e9e9e));
if (true) break;

            }
        }
    }
}
public void  _btnplay_click() throws Exception{
// Same flow as the stop handler, but it sends "door:play" and highlights the two play labels from
// the tag map.
ResumableSub_btnplay_Click rsub = new ResumableSub_btnplay_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnplay_Click extends BA.ResumableSub {
public ResumableSub_btnplay_Click(com.app.home.smart.mobile.tabdoor parent) {
this.parent = parent;
}
com.app.home.smart.mobile.tabdoor parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.collections.Map _sc = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_sc = new anywheresoftware.b4a.objects.collections.Map();
_sc = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)((_v.getTag())));
// The pid is read from the sender's tag map, so the command goes to the door whose panel was
// tapped.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(parent._starter.getObject()),"SendCommand2","door:play",_sc.Get("pid"));
// highlight the play labels for two seconds
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblplay1"))))).setTextColor(((int)0xff36ffe4));
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblplay2"))))).setTextColor(((int)0xff36ffe4));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (2000));
this.state = 1;
return;
case 1:
// After the two-second sleep, both play labels return to the grey text colour.
this.state = -1;
;
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblplay1"))))).setTextColor(((int)0xff9e9e9e));
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblplay2"))))).setTextColor(((int)0xff9e9e9e));
if (true) break;

            }
        }
    }
}
public void  _btnclose_click() throws Exception{
// Same flow as the stop handler, but it sends "door:close" and highlights the two close labels.
ResumableSub_btnclose_Click rsub = new ResumableSub_btnclose_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnclose_Click extends BA.ResumableSub {
public ResumableSub_btnclose_Click(com.app.home.smart.mobile.tabdoor parent) {
this.parent = parent;
}
com.app.home.smart.mobile.tabdoor parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.collections.Map _sc = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_sc = new anywheresoftware.b4a.objects.collections.Map();
_sc = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)((_v.getTag())));
// As in the other handlers, the starter receives the command later through CallSubDelayed3, with
// the pid from the tag map.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(parent._starter.getObject()),"SendCommand2","door:close",_sc.Get("pid"));
// highlight the close labels for two seconds
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblclose1"))))).setTextColor(((int)0xff36ffe4));
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblclose2"))))).setTextColor(((int)0xff36ffe4));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (2000));
this.state = 1;
return;
case 1:
// After the two-second sleep, both close labels return to the grey text colour.
this.state = -1;
;
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblclose1"))))).setTextColor(((int)0xff9e9e9e));
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sc.Get((Object)("lblclose2"))))).setTextColor(((int)0xff9e9e9e));
if (true) break;

            }
        }
    }
}

/**
 * Stores the sender for the current thread and returns SubNotFound for every name, so this class
 * dispatches no sub by itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
