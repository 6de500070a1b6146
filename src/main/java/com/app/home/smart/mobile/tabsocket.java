/*
 * Builds a scrollable list of socket modules for one home, each row with two switches, and saves
 * switch changes. _initialize stores the scroll view. _show reads the modules through _env._db,
 * loads one layout per row, sets the switches from Val1 and Val2, and tags each switch with its
 * module and position. _btnlight_status_valuechanged reads that tag to store the new state under
 * Val1 or Val2.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class tabsocket extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances, loaded once by the first one to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.tabsocket");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs _class_globals by reflection in shell mode, otherwise as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.tabsocket.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Kept so that Sender(ba) works inside the dispatched sub.
		BA.senderHolder.set(sender);
		// SHOW is the only name dispatched; any other returns SubNotFound.
		return BA.fastSubCompare(sub, "SHOW") ? _show((String) args[0]) : BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmodule_title = null;
public com.app.home.smart.mobile.b4xswitch _btnlight_status1 = null;
public com.app.home.smart.mobile.b4xswitch _btnlight_status2 = null;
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
 * Example: turning the second switch off saves Val2 as "0" for the module's Pid. Positions other
 * than 1 or 2 save nothing.
 */
public String  _btnlight_status_valuechanged(boolean _status) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tag = null;

com.app.home.smart.mobile.modules._moduleitem _item = null;
_tag = new anywheresoftware.b4a.objects.collections.Map();
// The switch tag holds the module item and the switch position (1-2)
_tag = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(((com.app.home.smart.mobile.b4xswitch)(anywheresoftware.b4a.keywords.Common.Sender(ba)))._tag)));
_item = (com.app.home.smart.mobile.modules._moduleitem)(_tag.Get((Object)("item")));
if (1==BA.ObjectToNumber(_tag.Get((Object)("position")))) { 
_env._db._savestate(BA.NumberToString(_item.Pid),"Val1",BA.ObjectToString((_status?"1":"0")));
 };
if (2==BA.ObjectToNumber(_tag.Get((Object)("position")))) { 
_env._db._savestate(BA.NumberToString(_item.Pid),"Val2",BA.ObjectToString((_status?"1":"0")));
 };
return "";
}
public String  _class_globals() throws Exception{
_svlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lblmodule_title = new anywheresoftware.b4a.objects.LabelWrapper();
_btnlight_status1 = new com.app.home.smart.mobile.b4xswitch();
_btnlight_status2 = new com.app.home.smart.mobile.b4xswitch();
return "";
}
/**
 * Must run before _show, which draws into the scroll view stored here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _svbase) throws Exception{
innerInitialize(_ba);
_svlist = _svbase;
return "";
}
/**
 * Clears and rebuilds the rows on every call. An empty module list leaves only a 300 dip panel.
 */
public String  _show(String _homeid) throws Exception{
anywheresoftware.b4a.objects.collections.List _ls = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl_item = null;
com.app.home.smart.mobile.modules._moduleitem _item = null;
// Starts at 0 and gives the y offset of each next row.
int _top = 0;

_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _env._db._getmodules(_homeid,_module_type._module_socket);
_svlist.getPanel().RemoveAllViews();
{
final int step7 = 1;
final int limit7 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_pnl_item = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_item.Initialize(ba,"");
_pnl_item.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each row starts at 450 by 250 dip.
_svlist.getPanel().AddView((android.view.View)(_pnl_item.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_item = (com.app.home.smart.mobile.modules._moduleitem)(_ls.Get(_i));
// The loaded layout binds the switches and the title label to the fields above
_pnl_item.LoadLayout("frmtemplate_socket",ba);
_env._setlabeltitle(ba,_item.Title,_lblmodule_title);
// Only the string "1" turns a switch on; other values keep the state the layout gave it.
if ((_item.Val1).equals("1")) { 
_btnlight_status1._setvalue(anywheresoftware.b4a.keywords.Common.True);};
if ((_item.Val2).equals("1")) { 
_btnlight_status2._setvalue(anywheresoftware.b4a.keywords.Common.True);};
// Example: two rows of 250 dip leave _top at 500 dip and the panel height at 800 dip.
_top = (int) (_top+_pnl_item.getHeight());
// Both tags are set after the layout load, because the load rebinds the two switch fields to this
// row.
_btnlight_status1._tag = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("position"),(Object)(1)}).getObject();
_btnlight_status2._tag = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("position"),(Object)(2)}).getObject();
_lblmodule_title.setTag(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("label"),(Object)(_lblmodule_title.getObject())}).getObject());
 }
};
// Only the inner panel height is set, to the rows plus a 300 dip tail.
_svlist.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))));
return "";
}
}
