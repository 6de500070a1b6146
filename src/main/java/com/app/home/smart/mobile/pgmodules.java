/*
 * Shows a home's device modules by type, behind a horizontal strip of tab panels. When the page is
 * created it loads its layouts and initializes seven tab objects, all sharing the vertical scroll
 * view _sv1. Each type button calls _showmodules with the stored home id. A resumable state
 * machine then records the home and type here and on _starter, clears _sv1 and resets every tab
 * panel's two labels. For the matching type it recolours that tab, lets the tab object fill _sv1
 * and scrolls the strip to it. _initialize must run before _b4xpage_created, because
 * _class_globals creates the wrappers and tab objects used there.
 */
package com.app.home.smart.mobile;

import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pgmodules extends B4AClass.ImplB4AClass implements BA.SubDelegator {

/**
 * Static, so it is shared by every instance: the first instance fills it through loadHtSubs from
 * its own class, and later instances hand the same map to their BA.
 */
private static HashMap<String, Method> htSubs;

private void innerInitialize(BA ba) throws Exception {
	// The BA is created only once per instance, but the class_globals step below runs on every
	// call, so a repeated _initialize replaces all wrappers and tab objects and clears
	// _currenthomeid.
	if (this.ba == null) {
		this.ba = new BA(ba, this, htSubs, "com.app.home.smart.mobile.pgmodules");
		// Null only until the first instance has loaded the sub table.
		if (htSubs == null) {
			this.ba.loadHtSubs(this.getClass());
			htSubs = this.ba.htSubs;
		}
	}
	// in shell mode the globals are set up by reflection, otherwise through the event system
	if (BA.isShellModeRuntimeCheck(this.ba)) {
		this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.pgmodules.class).invoke(this, new Object[] {null});
	} else {
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _svmodules = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlitems = null;
public com.app.home.smart.mobile.tabcurtain _tabcurtain_ = null;
public com.app.home.smart.mobile.tablighting _tablight_ = null;
public com.app.home.smart.mobile.tabheatcool _tabheat = null;
public com.app.home.smart.mobile.tabsocket _tabsocket_ = null;
public com.app.home.smart.mobile.tabvalve _tabvalve_ = null;
public com.app.home.smart.mobile.tabscenario _tabscenario_ = null;
public com.app.home.smart.mobile.tabdoor _tabdoor_ = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldoor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcurtain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlvalve = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsocket = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcool = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllight = null;
/**
 * Written by every _showmodules run and read back by each type button, so the buttons always
 * reopen modules for the home shown last; it is empty until the first run.
 */
public String _currenthomeid = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlscenario = null;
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
 * Only B4XPAGE_CREATED is dispatched here, with args[0] cast to B4XViewWrapper; any other name
 * returns SubNotFound. The sender is stored in BA.senderHolder before the dispatch.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}

public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
// The root layout is loaded first, so _svmodules, _pnlitems and _sv1 are used only after this
// load; the menu layout is then loaded into the horizontal strip's inner panel.
_root.LoadLayout("frm_home_modules",ba);
_svmodules.getPanel().LoadLayout("frmhorizontal_menu",ba);
// Runs after both layouts are loaded, passing the root view converted to a PanelWrapper.
_env._changefont(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_root.getObject()))));
// Makes the strip's inner panel as wide as _pnlitems, which is read after the menu layout load
// above.
_svmodules.getPanel().setWidth(_pnlitems.getWidth());
_util._hidescrollbar(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_svmodules.getObject()))));
_util._hidescrollbar(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_sv1.getObject()))));
// All seven tab objects get the same _sv1 as their container; because _showmodules empties _sv1
// before calling a tab's _show, only the selected tab's content stays in it.
_tabcurtain_._initialize(ba,_sv1);
_tablight_._initialize(ba,_sv1);
_tabheat._initialize(ba,_sv1);
_tabsocket_._initialize(ba,_sv1);
_tabvalve_._initialize(ba,_sv1);
_tabscenario_._initialize(ba,_sv1);
_tabdoor_._initialize(ba,_sv1);
return "";
}
/**
 * Every type button below follows this pattern: it passes the stored _currenthomeid, which is an
 * empty string before any _showmodules call, together with one module type.
 */
public String  _btncool_click() throws Exception{
_showmodules(_currenthomeid,_module_type._module_heatcool);
return "";
}
public String  _btncurtain_click() throws Exception{
_showmodules(_currenthomeid,_module_type._module_curtain);
return "";
}
public String  _btndoor_click() throws Exception{
_showmodules(_currenthomeid,_module_type._module_door);
return "";
}
/**
 * Closes this page through B4XPages instead of switching tabs.
 */
public String  _btnhome_click() throws Exception{
_b4xpages._closepage(ba,this);
return "";
}
public String  _btnlight_click() throws Exception{
_showmodules(_currenthomeid,_module_type._module_lighting);
return "";
}
public String  _btnscenario_click() throws Exception{
// Uses the literal "scenario" instead of a module_type field; the check in case 19 compares
// against the same literal, so the two must match.
_showmodules(_currenthomeid,"scenario");
return "";
}
public String  _btnsocket_click() throws Exception{
_showmodules(_currenthomeid,_module_type._module_socket);
return "";
}
public String  _btnvalve_click() throws Exception{
_showmodules(_currenthomeid,_module_type._module_valve);
return "";
}
/**
 * Creates fresh, uninitialized wrappers and tab objects; the tab objects get _initialize only
 * later, in _b4xpage_created.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_svmodules = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_pnlitems = new anywheresoftware.b4a.objects.PanelWrapper();
_tabcurtain_ = new com.app.home.smart.mobile.tabcurtain();
_tablight_ = new com.app.home.smart.mobile.tablighting();
_tabheat = new com.app.home.smart.mobile.tabheatcool();
_tabsocket_ = new com.app.home.smart.mobile.tabsocket();
_tabvalve_ = new com.app.home.smart.mobile.tabvalve();
_tabscenario_ = new com.app.home.smart.mobile.tabscenario();
_tabdoor_ = new com.app.home.smart.mobile.tabdoor();
_pnldoor = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcurtain = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlvalve = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsocket = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcool = new anywheresoftware.b4a.objects.PanelWrapper();
_pnllight = new anywheresoftware.b4a.objects.PanelWrapper();
_currenthomeid = "";
_pnlscenario = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public Object _initialize(BA ba) throws Exception{
	innerInitialize(ba);
	// Returns the instance itself.
	return this;
}
/**
 * Starts the state machine and returns as soon as it reaches a Sleep or ends. For door and
 * scenario the strip offset is set only after a 50 ms pause. A second call during that pause does
 * not cancel the first run, so its offset change still happens afterwards.
 */
public void  _showmodules(String _homeid,String _moduletype) throws Exception{
ResumableSub_ShowModules rsub = new ResumableSub_ShowModules(this,_homeid,_moduletype);
rsub.resume(ba, null);
}
/**
 * Holds the arguments and parent for one run. The inherited state field selects the case to run
 * next; each case sets the next state first, break loops back into the switch, and return leaves
 * the rest for a later resume.
 */
public static class ResumableSub_ShowModules extends BA.ResumableSub {
public ResumableSub_ShowModules(com.app.home.smart.mobile.pgmodules parent,String _homeid,String _moduletype) {
this.parent = parent;
this._homeid = _homeid;
this._moduletype = _moduletype;
}
com.app.home.smart.mobile.pgmodules parent;
String _homeid;
String _moduletype;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // State -1 means the run is finished, so a further resume does nothing.
            case -1:
return;

case 0:
this.state = 1;
// The home id and module type are mirrored onto _starter, while only the home id is stored on this
// page.
parent._currenthomeid = _homeid;
parent._starter._currenthomeid = _homeid;
parent._starter._currentmoduletype = _moduletype;
// Old tab content is removed and the scroll content is reset to the viewport size, so the next tab
// starts from an empty, unscrolled area.
parent._sv1.getPanel().RemoveAllViews();
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._sv1.getObject())).setScrollViewContentWidth(parent._sv1.getWidth());
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._sv1.getObject())).setScrollViewContentHeight(parent._sv1.getHeight());
// reset every tab label to the inactive colour
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlcool.GetView((int) (0)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlcool.GetView((int) (1)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlcurtain.GetView((int) (0)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlcurtain.GetView((int) (1)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnldoor.GetView((int) (0)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnldoor.GetView((int) (1)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnllight.GetView((int) (0)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnllight.GetView((int) (1)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlsocket.GetView((int) (0)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlsocket.GetView((int) (1)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlvalve.GetView((int) (0)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlvalve.GetView((int) (1)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlscenario.GetView((int) (0)).getObject())).setTextColor(-1907739);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlscenario.GetView((int) (1)).getObject())).setTextColor(-1907739);
// Loops back into the switch with state 1, the first of the type checks.
if (true) break;

case 1:
// Each check first points at the next check and moves to its branch only on a match; the branch
// then continues to that next check. For the door type the path is 0, 1, 3 (pause), 23, 4, 7, 10,
// 13, 16, 19, 22, -1. An unknown type highlights nothing, leaves _sv1 empty and ends.
this.state = 4;
if ((_moduletype).equals(parent._module_type._module_door)) { 
this.state = 3;
}if (true) break;

case 3:
// highlight the selected tab and show its content
this.state = 4;
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnldoor.GetView((int) (0)).getObject())).setTextColor(-13172764);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnldoor.GetView((int) (1)).getObject())).setTextColor(-13172764);
parent._tabdoor_._show(parent._currenthomeid);
// Suspends the run for 50 ms; state 23 is set next, so the resume continues there and sets the
// strip offset.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 23;
// Control returns to the caller of resume here, so _showmodules finishes before the door tab's
// strip offset is set.
return;

case 4:
this.state = 7;
if ((_moduletype).equals(parent._module_type._module_curtain)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlcurtain.GetView((int) (0)).getObject())).setTextColor(-13172764);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlcurtain.GetView((int) (1)).getObject())).setTextColor(-13172764);
parent._tabcurtain_._show(parent._currenthomeid);
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._svmodules.getObject())).setScrollViewOffsetX(parent._pnlcurtain.getLeft());
if (true) break;

case 7:
this.state = 10;
if ((_moduletype).equals(parent._module_type._module_heatcool)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlcool.GetView((int) (0)).getObject())).setTextColor(-13172764);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlcool.GetView((int) (1)).getObject())).setTextColor(-13172764);
// Heat/cool content goes through _tabheat, the field initialized from tabheatcool.
parent._tabheat._show(parent._currenthomeid);
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._svmodules.getObject())).setScrollViewOffsetX(parent._pnlcool.getLeft());
if (true) break;

case 10:
this.state = 13;
// A match here can only come after cases 4 and 7 have failed, because every type is compared with
// each check in this fixed order.
if ((_moduletype).equals(parent._module_type._module_lighting)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnllight.GetView((int) (0)).getObject())).setTextColor(-13172764);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnllight.GetView((int) (1)).getObject())).setTextColor(-13172764);
parent._tablight_._show(parent._currenthomeid);
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._svmodules.getObject())).setScrollViewOffsetX(parent._pnllight.getLeft());
if (true) break;

case 13:
this.state = 16;
if ((_moduletype).equals(parent._module_type._module_socket)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlsocket.GetView((int) (0)).getObject())).setTextColor(-13172764);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlsocket.GetView((int) (1)).getObject())).setTextColor(-13172764);
// Passes the home id just stored on the parent, so the socket tab loads data for the home chosen
// in this run.
parent._tabsocket_._show(parent._currenthomeid);
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._svmodules.getObject())).setScrollViewOffsetX(parent._pnlsocket.getLeft());
if (true) break;

case 16:
this.state = 19;
if ((_moduletype).equals(parent._module_type._module_valve)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlvalve.GetView((int) (0)).getObject())).setTextColor(-13172764);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlvalve.GetView((int) (1)).getObject())).setTextColor(-13172764);
parent._tabvalve_._show(parent._currenthomeid);
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._svmodules.getObject())).setScrollViewOffsetX(parent._pnlvalve.getLeft());
if (true) break;

case 19:
this.state = 22;
// The scenario branch is the last check; on a match it pauses like the door branch before
// scrolling the strip.
if ((_moduletype).equals("scenario")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlscenario.GetView((int) (0)).getObject())).setTextColor(-13172764);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent._pnlscenario.GetView((int) (1)).getObject())).setTextColor(-13172764);
parent._tabscenario_._show(parent._currenthomeid);
// Suspends the run for 50 ms; state 24 is set next, so the resume scrolls to the scenario tab and
// then ends.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 24;
return;

case 22:
// The last check leads here, and setting -1 makes the next loop iteration return.
this.state = -1;
if (true) break;

case 23:
// resumed after the sleep in the door branch
this.state = 4;
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._svmodules.getObject())).setScrollViewOffsetX(parent._pnldoor.getLeft());
if (true) break;

case 24:
// resumed after the sleep in the scenario branch
this.state = 22;
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._svmodules.getObject())).setScrollViewOffsetX(parent._pnlscenario.getLeft());
if (true) break;

            }
        }
    }
}
}
