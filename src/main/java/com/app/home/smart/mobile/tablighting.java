/*
 * Builds a scrollable list of lighting modules for one home and writes switch changes back to
 * storage. The owner calls _initialize with the scroll view first, then _show with a home id.
 * _show reads the modules through _env._db, adds one panel per module, loads a layout chosen by
 * module type and tags each bound switch with its module and position. When a switch raises its
 * value-changed event, _btnlight_status_valuechanged reads that tag to pick which of Val1 to Val4
 * to save. The switch and title fields are shared by all rows and are rebound on each layout load.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class tablighting extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it and
     * later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only on the first call for this instance, so initializing again
        // keeps the same context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.tablighting");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs _class_globals so the view fields start as fresh wrappers: by reflection in shell
        // mode, otherwise through the event system.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.tablighting.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Storing the sender lets Sender(ba) inside the called sub return the object that raised
		// the event.
		BA.senderHolder.set(sender);
		// SHOW is the only sub dispatched by name here; any other name returns SubNotFound.
		return BA.fastSubCompare(sub, "SHOW") ? _show((String) args[0]) : BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllighting_number = null;
public com.app.home.smart.mobile.b4xswitch _btnlight_status1 = null;
public com.app.home.smart.mobile.b4xswitch _btnlight_status2 = null;
public com.app.home.smart.mobile.b4xswitch _btnlight_status3 = null;
public com.app.home.smart.mobile.b4xswitch _btnlight_status4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmodule_title = null;
public b4a.example.dateutils _dateutils = null;
public com.app.home.smart.mobile.main _main = null;
public com.app.home.smart.mobile.applications _applications = null;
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
 * Handles the value change of any switch whose tag was set in _show. The position picks the stored
 * column, so position 3 with status true saves Val3 as "1" for the module's Pid. A position
 * outside 1 to 4 saves nothing.
 */
public String  _btnlight_status_valuechanged(boolean _status) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tag = null;

com.app.home.smart.mobile.modules._moduleitem _item = null;
_tag = new anywheresoftware.b4a.objects.collections.Map();
// The switch tag holds the module item and the switch position (1-4)
_tag = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(((com.app.home.smart.mobile.b4xswitch)(anywheresoftware.b4a.keywords.Common.Sender(ba)))._tag)));
_item = (com.app.home.smart.mobile.modules._moduleitem)(_tag.Get((Object)("item")));
if (1==BA.ObjectToNumber(_tag.Get((Object)("position")))) { 
_env._db._savestate(BA.NumberToString(_item.Pid),"Val1",BA.ObjectToString((_status?"1":"0")));
 };
if (2==BA.ObjectToNumber(_tag.Get((Object)("position")))) { 
_env._db._savestate(BA.NumberToString(_item.Pid),"Val2",BA.ObjectToString((_status?"1":"0")));
 };
if (3==BA.ObjectToNumber(_tag.Get((Object)("position")))) { 
_env._db._savestate(BA.NumberToString(_item.Pid),"Val3",BA.ObjectToString((_status?"1":"0")));
 };
if (4==BA.ObjectToNumber(_tag.Get((Object)("position")))) { 
_env._db._savestate(BA.NumberToString(_item.Pid),"Val4",BA.ObjectToString((_status?"1":"0")));
 };
return "";
}
public String  _class_globals() throws Exception{
_svlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lbllighting_number = new anywheresoftware.b4a.objects.LabelWrapper();
_btnlight_status1 = new com.app.home.smart.mobile.b4xswitch();
_btnlight_status2 = new com.app.home.smart.mobile.b4xswitch();
_btnlight_status3 = new com.app.home.smart.mobile.b4xswitch();
_btnlight_status4 = new com.app.home.smart.mobile.b4xswitch();
_lblmodule_title = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Must run before _show, since _show draws into the scroll view stored here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _svbase) throws Exception{
innerInitialize(_ba);
_svlist = _svbase;
return "";
}
/**
 * Rebuilds the list from scratch on each call. With an empty module list the loop is skipped and
 * only the 300 dip tail height is set.
 */
public String  _show(String _homeid) throws Exception{
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.B4XViewWrapper _svbase = null;
int _i = 0;
int _top = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl_item = null;
com.app.home.smart.mobile.modules._moduleitem _item = null;

_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _env._db._getmodules(_homeid,_module_type._module_lighting);
_svbase = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_svlist.getObject())));
_svbase.setScrollViewContentWidth(_svlist.getWidth());
// Old rows are cleared so that each call shows only the modules returned by the query above.
_svlist.getPanel().RemoveAllViews();
// _top is the y offset of the next row and grows by each row's height.
_top = (int) (0);
{
final int step17 = 1;
final int limit17 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_pnl_item = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_item.Initialize(ba,"");
_pnl_item.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each row starts at 450 by 200 dip; its height after the layout loads is what moves _top.
_svlist.getPanel().AddView((android.view.View)(_pnl_item.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_item = (com.app.home.smart.mobile.modules._moduleitem)(_ls.Get(_i));
// Switches 2 to 4 of an earlier row must not take this row's values and tags.
_btnlight_status2 = new com.app.home.smart.mobile.b4xswitch();
_btnlight_status3 = new com.app.home.smart.mobile.b4xswitch();
_btnlight_status4 = new com.app.home.smart.mobile.b4xswitch();
// The loaded layout binds the switches and the title label to the fields above
if ((_item.ModuleType).equals("lighting_1")) { 
_pnl_item.LoadLayout("frmtemplate_light_1",ba);
};
// Only lighting_2 sets the title text directly, before _setlabeltitle is applied below.
if ((_item.ModuleType).equals("lighting_2")) { 
_pnl_item.LoadLayout("frmtemplate_light_2",ba);
_lblmodule_title.setText(BA.ObjectToCharSequence(_item.Title));
 };
if ((_item.ModuleType).equals("lighting_3")) { 
_pnl_item.LoadLayout("frmtemplate_light_3",ba);
 };
if ((_item.ModuleType).equals("lighting_4")) { 
_pnl_item.LoadLayout("frmtemplate_light_4",ba);
 };
_env._setlabeltitle(ba,_item.Title,_lblmodule_title);
// Values are stored as strings, and only "1" turns a switch on; any other value leaves the switch
// as the layout created it.
if ((_item.Val1).equals("1")) { 
_btnlight_status1._setvalue(anywheresoftware.b4a.keywords.Common.True);};
if ((_item.Val2).equals("1")) { 
// Switches 2 to 4 were replaced above, so this check skips any that the loaded layout did not
// bind.
if (_btnlight_status2.IsInitialized()) { 
_btnlight_status2._setvalue(anywheresoftware.b4a.keywords.Common.True);};};
if ((_item.Val3).equals("1")) { 
if (_btnlight_status3.IsInitialized()) { 
_btnlight_status3._setvalue(anywheresoftware.b4a.keywords.Common.True);};};
if ((_item.Val4).equals("1")) { 
if (_btnlight_status4.IsInitialized()) { 
_btnlight_status4._setvalue(anywheresoftware.b4a.keywords.Common.True);};};
// Example: three rows of 200 dip leave _top at 600 dip, and the content height below becomes 900
// dip.
_top = (int) (_top+_pnl_item.getHeight());
// The tag maps carry the module and switch position that the value-changed handler reads back.
_btnlight_status1._tag = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("position"),(Object)(1)}).getObject();
if (_btnlight_status2.IsInitialized()) { 
_btnlight_status2._tag = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("position"),(Object)(2)}).getObject();};
if (_btnlight_status3.IsInitialized()) { 
_btnlight_status3._tag = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("position"),(Object)(3)}).getObject();};
if (_btnlight_status4.IsInitialized()) { 
_btnlight_status4._tag = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("position"),(Object)(4)}).getObject();};
// The title label's tag carries the module and the label view itself.
_lblmodule_title.setTag(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("label"),(Object)(_lblmodule_title.getObject())}).getObject());
 }
};
// The panel and the scroll content both get the same height: the rows plus a 300 dip tail.
_svlist.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))));
_svbase.setScrollViewContentHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))));
return "";
}
}
