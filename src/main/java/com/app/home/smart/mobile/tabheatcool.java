/*
 * Builds and drives a scrolling list of heating and cooling module panels for one home, and writes
 * every user change back through `_env._db._savestate`. `_show` loads the modules, inflates one
 * layout per module and tags each control with its module item or a shared map of controls. The
 * click, switch and knob handlers read those tags to find which item and which sibling views to
 * update. `_initialize` must run first, because `_show` uses the `ba` it creates and the list view
 * it stores. The framework dispatches `SHOW` and `ONROTATE_RESULT` by name through `callSub`.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class tabheatcool extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Holds the table from sub name to reflected method. It is static, so the first instance fills
     * it through `loadHtSubs` and every later instance passes the same table to its new `BA`.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's `BA` only on the first call, then runs `_class_globals`. In shell
     * mode it calls that method by reflection; otherwise it raises the `class_globals` event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.tabheatcool");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
  
        }
        // Either branch ends in `_class_globals`, which replaces every view field with a new empty
        // wrapper, so anything stored in those fields before this point is lost.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", tabheatcool.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Receives every item panel that `_show` builds; `_initialize` sets it.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlist = null;
/**
 * This field and the view fields below it are rebound by each `LoadLayout` in `_show`. After the
 * loop they point at the views of the last item, which is why handlers reach the right views
 * through tags and not through these fields.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblmodule_title = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnedit_name = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnauto = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhigh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmedium = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlow = null;
public com.app.home.smart.mobile.b4xswitch _swstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _btncool = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnheat = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlknop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcurrent = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltemp = null;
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
 * Sets the fan level to automatic: it stores `"4"` as `Val3` for the tagged item, resets the four
 * level buttons of the same panel, then highlights the sender. The reset must come before the
 * highlight, or it would clear the sender's own highlight.
 */
public String  _btnauto_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
modules._moduleitem _itm = null;
anywheresoftware.b4a.objects.PanelWrapper _parent = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The sender's tag is the module item that `_show` attached, so a click on a control without that
// tag fails the cast.
_btn.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_itm = (modules._moduleitem)(_btn.getTag());
_env._db._savestate(BA.NumberToString(_itm.Pid),"Val3","4");
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_parent.setObject((android.view.ViewGroup)(_btn.getParent()));
_setnormallevelbuttons(_parent);
_btn.setBackground((android.graphics.drawable.Drawable)(_getactivebackground().getObject()));
return "";
}
/**
 * Stores `"cool"` as `Val4` for the tagged item, then recolors labels in the sender's parent
 * panel.
 */
public String  _btncool_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
modules._moduleitem _itm = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.BA.IterableList _items = null;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_itm = (modules._moduleitem)(_btn.getTag());
_env._db._savestate(BA.NumberToString(_itm.Pid),"Val4","cool");
// grey out the matching icon labels inside the same item panel
_items = ((anywheresoftware.b4a.objects.PanelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_btn.getParent()))).GetAllViewsRecursive();
{
final int limit292 = _items.getSize();
for (_i = 0;_i < limit292 ;_i++ ) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_items.Get(_i)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
if ((_lbl.getText()).equals("\ue933")) { 
_lbl.setTextColor((int) (0xff606060));
 };
 };
 }
};
// The sender is recolored after the loop, so it ends up highlighted even if the loop greyed it.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_btn.getObject()));
_lbl.setTextColor((int) (0xff9ce4ff));
return "";
}
/**
 * Mirrors `_btncool_click` with the `"heat"` value, its own label text and its own highlight
 * color.
 */
public String  _btnheat_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
modules._moduleitem _itm = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.BA.IterableList _items = null;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_itm = (modules._moduleitem)(_btn.getTag());
_env._db._savestate(BA.NumberToString(_itm.Pid),"Val4","heat");
// grey out the matching icon labels inside the same item panel
_items = ((anywheresoftware.b4a.objects.PanelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_btn.getParent()))).GetAllViewsRecursive();
{
final int limit302 = _items.getSize();
for (_i = 0;_i < limit302 ;_i++ ) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_items.Get(_i)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
if ((_lbl.getText()).equals("\ue934")) { 
_lbl.setTextColor((int) (0xff606060));
 };
 };
 }
};
// The sender is colored last for the same reason as in the cool handler.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_btn.getObject()));
_lbl.setTextColor((int) (0xffe49c22));
return "";
}
/**
 * Fan level high: stores `"3"` as `Val3`, then resets and highlights the buttons as the auto
 * handler does.
 */
public String  _btnhigh_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
modules._moduleitem _itm = null;
anywheresoftware.b4a.objects.PanelWrapper _parent = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_itm = (modules._moduleitem)(_btn.getTag());
_env._db._savestate(BA.NumberToString(_itm.Pid),"Val3","3");
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_parent.setObject((android.view.ViewGroup)(_btn.getParent()));
_setnormallevelbuttons(_parent);
_btn.setBackground((android.graphics.drawable.Drawable)(_getactivebackground().getObject()));
return "";
}
/**
 * Fan level low: stores `"1"` as `Val3`, then resets and highlights the buttons.
 */
public String  _btnlow_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
modules._moduleitem _itm = null;
anywheresoftware.b4a.objects.PanelWrapper _parent = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_itm = (modules._moduleitem)(_btn.getTag());
_env._db._savestate(BA.NumberToString(_itm.Pid),"Val3","1");
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_parent.setObject((android.view.ViewGroup)(_btn.getParent()));
_setnormallevelbuttons(_parent);
_btn.setBackground((android.graphics.drawable.Drawable)(_getactivebackground().getObject()));
return "";
}
/**
 * Fan level medium: stores `"2"` as `Val3`, then resets and highlights the buttons.
 */
public String  _btnmedium_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
modules._moduleitem _itm = null;
anywheresoftware.b4a.objects.PanelWrapper _parent = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_itm = (modules._moduleitem)(_btn.getTag());
_env._db._savestate(BA.NumberToString(_itm.Pid),"Val3","2");
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_parent.setObject((android.view.ViewGroup)(_btn.getParent()));
_setnormallevelbuttons(_parent);
_btn.setBackground((android.graphics.drawable.Drawable)(_getactivebackground().getObject()));
return "";
}
/**
 * Lowers the heat setpoint by one. The sender's tag is the map built in `_show`, which holds the
 * knob under `"knop"` and the module item under `"item"`.
 */
public String  _btnminus_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.app.home.smart.mobile.rotaryknop _knop = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_m = (anywheresoftware.b4a.objects.collections.Map)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_btn.getTag()));
_knop = (com.app.home.smart.mobile.rotaryknop)(_m.Get((Object)("knop")));
// lower bound is 0 degrees
if (Double.parseDouble(_knop._getcurrentdegree())-1==-1) { 
return "";};
// The new value, for example `"21"` from `"22"`, is written to the knob first and then read back
// from it to save as `Val2`.
_knop._setcurrentdegree(BA.NumberToString(Double.parseDouble(_knop._getcurrentdegree())-1));
_env._db._savestate(BA.NumberToString(((modules._moduleitem)(_m.Get((Object)("item")))).Pid),"Val2",_knop._getcurrentdegree());
_knop._setdefaultdegree((int) (Double.parseDouble(_knop._getcurrentdegree())-1));
_knop._setanglebitmap((int) (Double.parseDouble(_knop._getcurrentdegree())-1));
return "";
}
/**
 * Raises the heat setpoint by one, using the same tag map as the minus handler.
 */
public String  _btnplus_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.app.home.smart.mobile.rotaryknop _knop = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_m = (anywheresoftware.b4a.objects.collections.Map)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_btn.getTag()));
_knop = (com.app.home.smart.mobile.rotaryknop)(_m.Get((Object)("knop")));
// upper bound is 38 degrees
if (Double.parseDouble(_knop._getcurrentdegree())+1>38) { 
return "";};
_knop._setcurrentdegree(BA.NumberToString(Double.parseDouble(_knop._getcurrentdegree())+1));
_env._db._savestate(BA.NumberToString(((modules._moduleitem)(_m.Get((Object)("item")))).Pid),"Val2",_knop._getcurrentdegree());
_knop._setdefaultdegree((int) (Double.parseDouble(_knop._getcurrentdegree())+1));
_knop._setanglebitmap((int) (Double.parseDouble(_knop._getcurrentdegree())+1));
return "";
}
/**
 * Gives each view field a fresh wrapper object. `innerInitialize` reaches it through the
 * `class_globals` event or by reflection.
 */
public String  _class_globals() throws Exception{
_svlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lblmodule_title = new anywheresoftware.b4a.objects.LabelWrapper();
_btnedit_name = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnauto = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnhigh = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnmedium = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnlow = new anywheresoftware.b4a.objects.ButtonWrapper();
_swstatus = new com.app.home.smart.mobile.b4xswitch();
_btncool = new anywheresoftware.b4a.objects.LabelWrapper();
_btnheat = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlknop = new anywheresoftware.b4a.objects.PanelWrapper();
_btnminus = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_lblcurrent = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltemp = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Builds a new highlight drawable on each call: fill `0x10ffffff`, a 30dip corner radius and a
 * 2dip border in `0xff36ffe4`. The level buttons and the auto button receive it.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _getactivebackground() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2((int) (0x10ffffff),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0xff36ffe4));
return _cd;
}
/**
 * Same shape as the active background, with a thinner 1dip border in `0x2effffff`. Resets and the
 * switch-off path use it.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _getnormalbackground() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2((int) (0x10ffffff),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0x2effffff));
return _cd;
}
public String  _hide() throws Exception{
return "";
}
/**
 * `_svlist` must be assigned after `innerInitialize`, because `_class_globals` inside it replaces
 * that field with an empty wrapper.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _list) throws Exception{
innerInitialize(_ba);
_svlist = _list;
return "";
}
/**
 * Reached through `callSub` under the name `ONROTATE_RESULT`, with both arguments as strings.
 */
public String  _onrotate_result(String _result,String _pid) throws Exception{
// The knob's delayed call brings its degree and pid; the degree is stored as Val4 of that pid.
_env._db._savestate(_pid,"Val4",_result);
return "";
}
/**
 * Resets children 2 to 5 of the given panel by position, so it depends on the level buttons
 * sitting at those indexes in the item layout. A panel with fewer children fails here.
 */
public String  _setnormallevelbuttons(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
// children 2..5 are the level buttons of the item layout
_parent.GetView((int) (2)).setBackground((android.graphics.drawable.Drawable)(_getnormalbackground().getObject()));
_parent.GetView((int) (3)).setBackground((android.graphics.drawable.Drawable)(_getnormalbackground().getObject()));
_parent.GetView((int) (4)).setBackground((android.graphics.drawable.Drawable)(_getnormalbackground().getObject()));
_parent.GetView((int) (5)).setBackground((android.graphics.drawable.Drawable)(_getnormalbackground().getObject()));
return "";
}
/**
 * Rebuilds the whole list for one home. It fetches that home's heat/cool modules, stacks one panel
 * per module from top to bottom, restores each control from the stored `Val` fields and attaches
 * the tags the handlers read.
 */
public String  _show(String _homeid) throws Exception{
anywheresoftware.b4a.objects.collections.List _modules = null;
int _position = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _itempanel = null;
modules._moduleitem _moduleitem = null;
anywheresoftware.b4a.objects.collections.Map _tags = null;
com.app.home.smart.mobile.rotaryknop _knop = null;
_modules = _env._db._getmodules(_homeid,_module_type._module_heatcool);
// Clears the panels of any earlier call, so calling this again replaces the list rather than
// appending to it.
_svlist.getPanel().RemoveAllViews();
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _svlist.getObject())).setScrollViewContentWidth(_svlist.getWidth());
// Running vertical offset: the first panel starts 15dip down.
_position = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
{
final int step16 = 1;
// The inclusive upper limit is size minus one, so an empty module list runs no iterations and
// leaves only the minimum content height.
final int limit16 = (int) (_modules.getSize()-1);
for (_i = (int) (0) ;_i <= limit16 ;_i = _i + step16 ) {
_itempanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The empty event name means this panel raises no events of its own.
_itempanel.Initialize(ba,"");
_itempanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_moduleitem = (modules._moduleitem)(_modules.Get(_i));
// One map per module, shared by that module's plus/minus buttons and its switch. The same map
// object is reused, so keys added later in the loop are visible to them too.
_tags = new anywheresoftware.b4a.objects.collections.Map();
_tags.Initialize();
_tags.Put((Object)("item"),(Object)(_moduleitem));
// Heat panels are 492dip tall to fit the knob; every other type, including an unknown
// `ModuleType`, gets 230dip and the cool layout.
if ((_moduleitem.ModuleType).equals("heat")) { 
_svlist.getPanel().AddView((android.view.View)(_itempanel.getObject()),(int) (0),_position,_svlist.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (492)));
 }else {
_svlist.getPanel().AddView((android.view.View)(_itempanel.getObject()),(int) (0),_position,_svlist.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)));
 };
if ((_moduleitem.ModuleType).equals("heat")) { 
_itempanel.LoadLayout("frmtemplate_heat",ba);
 }else {
_itempanel.LoadLayout("frmtemplate_cool",ba);
 };
// The font change runs after the layout loads, so it reaches the freshly inflated views.
_env._changefont(ba,_itempanel);
_lblmodule_title.setText(BA.ObjectToCharSequence(_moduleitem.Title));
// Next top is the old top plus this panel's height plus a 40dip gap. For example, a heat then a
// cool item at scale 1 give 15+492+40 = 547, then 547+230+40 = 817.
_position = (int) (_position+_itempanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Only `"1"` turns the switch on. Any other value leaves the switch as the layout created it.
if ((_moduleitem.Val1).equals("1")) { 
_swstatus._setvalue(anywheresoftware.b4a.keywords.Common.True);};
if ((_moduleitem.ModuleType).equals("heat")) { 
// Each heat item gets its own knob built on the panel just loaded. It receives this instance as
// the callback target and the item's pid, and starts disabled.
_knop = new com.app.home.smart.mobile.rotaryknop();
_knop._initialize(ba,this,_pnlknop,_moduleitem.Pid);
_knop._enabled(anywheresoftware.b4a.keywords.Common.False);
// When the module is on, the temperature from `Val6` is shown as well; when it is off, the temp
// text is empty.
if ((_moduleitem.Val1).equals("1")) { 
// Non-numeric `Val2`, for example an empty string, falls back to 0, so the knob always receives a
// number as text.
_knop._setcurrentdegree(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.IsNumber(_moduleitem.Val2) ? (Object)(_moduleitem.Val2) : (Object)(0)));
_knop._setlabeltitle(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.IsNumber(_moduleitem.Val2) ? (Object)(_moduleitem.Val2) : (Object)(0)),_lblmodule_title);
_knop._settemp(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.IsNumber(_moduleitem.Val6) ? (Object)(_moduleitem.Val6) : (Object)(0)));
 }else {
_knop._setcurrentdegree(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.IsNumber(_moduleitem.Val2) ? (Object)(_moduleitem.Val2) : (Object)(0)));
_knop._setlabeltitle(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.IsNumber(_moduleitem.Val2) ? (Object)(_moduleitem.Val2) : (Object)(0)),_lblmodule_title);
_knop._settemp("");
 };
// These labels show the setpoint and the temperature with a degree sign, again using 0 for
// non-numeric values.
_lblcurrent.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.IsNumber(_moduleitem.Val2) ? (Object)(_moduleitem.Val2) : (Object)(0))+"˚"));
_lbltemp.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.IsNumber(_moduleitem.Val6) ? (Object)(_moduleitem.Val6) : (Object)(0))+"˚"));
// Parsing here assumes the degree set above is numeric, which the `IsNumber` fallback ensures.
_knop._setanglebitmap((int) (Double.parseDouble(_knop._getcurrentdegree())));
// The plus/minus buttons carry the whole map. Their handlers need both the knob and the item, and
// the switch handler later finds `"plus"`/`"minus"` in it.
_tags.Put((Object)("knop"),(Object)(_knop));
_tags.Put((Object)("plus"),(Object)(_btnplus.getObject()));
_tags.Put((Object)("minus"),(Object)(_btnminus.getObject()));
_btnplus.setTag((Object)(_tags.getObject()));
_btnminus.setTag((Object)(_tags.getObject()));
// The setpoint buttons are hidden unless `Val1` is `"0"`, which hides them; other values show
// them.
if ((_moduleitem.Val1).equals("0")) { 
_btnplus.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btnminus.setVisible(anywheresoftware.b4a.keywords.Common.False);}
else {
_btnplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btnminus.setVisible(anywheresoftware.b4a.keywords.Common.True);};
 };
// `Val4` selects which mode label is highlighted. Any other value leaves both labels at their
// layout colors.
if ((_moduleitem.Val4).equals("cool")) { 
_btncool.setTextColor((int) (0xff9ce4ff));
 }else if((_moduleitem.Val4).equals("heat")) { 
_btnheat.setTextColor((int) (0xffe49c22));
 };
_btncool.setTag((Object)(_moduleitem));
_btnheat.setTag((Object)(_moduleitem));
// Level highlights are restored only while the module is on. `Val3` `"1"` to `"4"` maps to low,
// medium, high and auto, and `Val5` `"auto"` also highlights auto.
if ((_moduleitem.Val1).equals("1")) { 
if ((_moduleitem.Val5).equals("auto")) { 
_btnauto.setBackground((android.graphics.drawable.Drawable)(_getactivebackground().getObject()));
 };
if ((_moduleitem.Val3).equals("1")) { 
_btnlow.setBackground((android.graphics.drawable.Drawable)(_getactivebackground().getObject()));
 }else if((_moduleitem.Val3).equals("2")) { 
_btnmedium.setBackground((android.graphics.drawable.Drawable)(_getactivebackground().getObject()));
 }else if((_moduleitem.Val3).equals("3")) { 
_btnhigh.setBackground((android.graphics.drawable.Drawable)(_getactivebackground().getObject()));
 }else if((_moduleitem.Val3).equals("4")) { 
_btnauto.setBackground((android.graphics.drawable.Drawable)(_getactivebackground().getObject()));
 };
 };
// Only `"0"` disables the controls, so any other `Val1` leaves them enabled.
if ((_moduleitem.Val1).equals("0")) { 
_btnlow.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnmedium.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnhigh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnauto.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btncool.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnheat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_btnlow.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btnmedium.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btnhigh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btnauto.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btncool.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btnheat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The level and mode views go into the map so the switch handler can enable, disable or reset this
// item's controls without using the rebound fields.
_tags.Put((Object)("low"),(Object)(_btnlow.getObject()));
_tags.Put((Object)("medium"),(Object)(_btnmedium.getObject()));
_tags.Put((Object)("high"),(Object)(_btnhigh.getObject()));
_tags.Put((Object)("auto"),(Object)(_btnauto.getObject()));
_tags.Put((Object)("cool"),(Object)(_btncool.getObject()));
_tags.Put((Object)("heat"),(Object)(_btnheat.getObject()));
// The switch keeps the map in its own `_tag` field, which `_swstatus_valuechanged` casts back to a
// map.
_swstatus._tag = (Object)(_tags.getObject());
_btnauto.setTag((Object)(_moduleitem));
_btnhigh.setTag((Object)(_moduleitem));
_btnlow.setTag((Object)(_moduleitem));
_btnmedium.setTag((Object)(_moduleitem));
// The edit-name button gets a separate two-key map holding the item and its title label.
_btnedit_name.setTag((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("item"),(Object)(_moduleitem),(Object)("label"),(Object)(_lblmodule_title.getObject())}).getObject()));
}
};
// content is at least 430dip high
_svlist.getPanel().setHeight((int) (BA.ObjectToNumber((Object)(_position<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (430)) ? anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (430)) : _position))));
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _svlist.getObject())).setScrollViewContentHeight((int) (BA.ObjectToNumber((Object)(_position<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (430)) ? anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (430)) : _position))));
return "";
}
/**
 * Handles the on/off switch of one item. It finds the item through the map in the switch's tag,
 * saves `"1"` or `"0"` as `Val1`, and then enables or disables that item's controls to match.
 */
public String  _swstatus_valuechanged(boolean _value) throws Exception{
com.app.home.smart.mobile.b4xswitch _switch = null;
anywheresoftware.b4a.objects.collections.Map _tags = null;
modules._moduleitem _item = null;
_switch = (com.app.home.smart.mobile.b4xswitch)(anywheresoftware.b4a.keywords.Common.Sender(ba));
_tags = (anywheresoftware.b4a.objects.collections.Map)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_switch._tag));
_item = (modules._moduleitem)(_tags.Get((Object)("item")));
_env._db._savestate(BA.NumberToString(_item.Pid),"Val1",BA.ObjectToString(_value ? "1" : "0"));
// Only a heat panel has plus and minus, and its map holds them.
if (_tags.ContainsKey((Object)("plus"))) { 
((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tags.Get((Object)("plus"))))).setVisible(_value);
((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tags.Get((Object)("minus"))))).setVisible(_value);
 };
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _tags.Get((Object)("low")))).setEnabled(_value);
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _tags.Get((Object)("medium")))).setEnabled(_value);
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _tags.Get((Object)("high")))).setEnabled(_value);
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _tags.Get((Object)("auto")))).setEnabled(_value);
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _tags.Get((Object)("cool")))).setEnabled(_value);
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _tags.Get((Object)("heat")))).setEnabled(_value);
// Turning off also clears the level highlights and greys both mode labels. Turning on only
// re-enables the controls and does not restore any highlight.
if (_value==anywheresoftware.b4a.keywords.Common.False) { 
((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tags.Get((Object)("low"))))).setBackground((android.graphics.drawable.Drawable)(_getnormalbackground().getObject()));
((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tags.Get((Object)("medium"))))).setBackground((android.graphics.drawable.Drawable)(_getnormalbackground().getObject()));
((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tags.Get((Object)("high"))))).setBackground((android.graphics.drawable.Drawable)(_getnormalbackground().getObject()));
((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tags.Get((Object)("auto"))))).setBackground((android.graphics.drawable.Drawable)(_getnormalbackground().getObject()));
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tags.Get((Object)("cool"))))).setTextColor((int) (0xff606060));
((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tags.Get((Object)("heat"))))).setTextColor((int) (0xff606060));
 };
return "";
}
/**
 * Dispatches only `ONROTATE_RESULT` and `SHOW` by name, and returns `SubNotFound` for any other
 * sub.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Storing the sender first lets `Common.Sender(ba)` return it inside the called sub.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "ONROTATE_RESULT"))
	return _onrotate_result((String) args[0], (String) args[1]);
if (BA.fastSubCompare(sub, "SHOW"))
	return _show((String) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
