/*
 * Builds a scrolling grid of valve tiles for one home and writes each switch change back to
 * storage. _initialize must run first: it sets up the BA context and takes the host scroll view,
 * which _show then fills from _env._db._getmodules. _show tags each tile's two switches with the
 * module item and a position, and _btnlight_status_valuechanged reads that tag back from the event
 * sender to decide which value to save.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Lists the valve modules of one home as tiles in _svlist. Each tile has a title and two
 * switches, and switch changes are saved through _env._db.
 */
public class tabvalve extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance loads it and later ones reuse
     * it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.tabvalve");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.tabvalve.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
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
public String  _btnlight_status_valuechanged(boolean _on) throws Exception{
com.app.home.smart.mobile.b4xswitch _sender = null;
anywheresoftware.b4a.objects.collections.Map _tag = null;
com.app.home.smart.mobile.modules._moduleitem _item = null;
// The sender is the switch that fired; its tag Map was attached in _show and holds the module item
// and 1 or 2 for which switch it is.
_sender = (com.app.home.smart.mobile.b4xswitch)(anywheresoftware.b4a.keywords.Common.Sender(ba));
_tag = new anywheresoftware.b4a.objects.collections.Map();
_tag = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_sender._tag)));
_item = (com.app.home.smart.mobile.modules._moduleitem)(_tag.Get((Object)("item")));
// position 1 stores Val1, position 2 stores Val2
if (1==BA.ObjectToNumber(_tag.Get((Object)("position")))) { 
// The state is keyed by the item's Pid as text and stored as "1" when on and "0" when off; a tag
// with any other position saves nothing.
_env._db._savestate(BA.NumberToString(_item.Pid),"Val1",BA.ObjectToString((_on ? "1" : "0")));
 };
if (2==BA.ObjectToNumber(_tag.Get((Object)("position")))) { 
_env._db._savestate(BA.NumberToString(_item.Pid),"Val2",BA.ObjectToString((_on ? "1" : "0")));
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
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _svbase) throws Exception{
innerInitialize(_ba);
// The scroll view made in _class_globals is replaced by the caller's, so _show draws into the
// host's view.
_svlist = _svbase;
return "";
}
public String  _show(String _homeid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
int _row = 0;
int _lbleft = 0;
anywheresoftware.b4a.objects.collections.List _items = null;
int _i = 0;
com.app.home.smart.mobile.modules._moduleitem _item = null;
_row = (int) (0);
_lbleft = (int) (0);
_items = new anywheresoftware.b4a.objects.collections.List();
// Only valve modules of the given home are fetched; an empty list leaves limit10 at -1, so the
// loop body never runs.
_items = _env._db._getmodules(_homeid,_module_type._module_valve);
// Clearing first lets _show run again for another home without stacking old tiles under new ones.
_svlist.getPanel().RemoveAllViews();
{
final int step10 = 1;
final int limit10 = (int) (_items.getSize()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(ba,"");
_pn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each tile is 450 by 300 dip, placed at the running column offset _lbleft and row offset _row.
_svlist.getPanel().AddView((android.view.View)(_pn.getObject()),_lbleft,_row,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
_item = (com.app.home.smart.mobile.modules._moduleitem)(_items.Get(_i));
// Loading the layout rebinds _lblmodule_title and both switch fields to this tile's views, so the
// title, values and tags below apply to the current tile only.
_pn.LoadLayout("frmtemplate_valve",ba);
_env._setlabeltitle(ba,_item.Title,_lblmodule_title);
// A switch is turned on here only for a stored "1"; any other value leaves it as the layout
// created it.
if ((_item.Val1).equals("1")) { 
_btnlight_status1._setvalue(anywheresoftware.b4a.keywords.Common.True);
 };
if ((_item.Val2).equals("1")) { 
_btnlight_status2._setvalue(anywheresoftware.b4a.keywords.Common.True);
 };
// two tiles per row: after every second tile move to the next row
if ((_i+1)%2==0) { 
_row = (int) (_row+_pn.getHeight());
_lbleft = (int) (0);
 }else {
// Worked example: tile 0 sits at left 0, then _lbleft becomes 450+40 dip; tile 1 sits at 490 dip,
// then _row grows by 300 dip and _lbleft resets, so tile 2 starts the second row at left 0.
_lbleft = (int) (_lbleft+_pn.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
// These position numbers must match the 1 and 2 checked in _btnlight_status_valuechanged.
_btnlight_status1._tag = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("position"),(Object)(1)}).getObject();
_btnlight_status2._tag = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("position"),(Object)(2)}).getObject();
_lblmodule_title.setTag(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_item),(Object)("label"),(Object)(_lblmodule_title.getObject())}).getObject());
 }
};
// The extra 300 dip covers the row still being filled: with three items _row ends at 300 dip and
// the panel is 600 dip tall, enough for the third tile on the second row.
_svlist.getPanel().setHeight((int) (_row+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))));
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only SHOW is dispatched here; its first argument is the home id.
return BA.fastSubCompare(sub, "SHOW") ? _show((String) args[0]) : BA.SubDelegator.SubNotFound;
}
}
