/*
 * Shows the scenarios of one home as a list of tappable rows and sends a tapped scenario on
 * through the starter module. _initialize stores the scroll view. _show runs as a resumable sub:
 * it shows a progress dialog, asks an api object for the scenario list, waits for its complete
 * event and then builds one row per scenario. Each row's button carries its scenario map as its
 * tag, and _btnscenario_click reads that tag to pass the pid on through SendCommand2. All rows
 * share the button and title fields, which each layout load rebinds.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class tabscenario extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances, loaded by the first one to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.tabscenario");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Sets up the view fields through _class_globals: by reflection in shell mode, otherwise
        // as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.tabscenario.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// No sub is dispatched by name, so every call through here returns SubNotFound.
		return BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnscenario = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscenario_title = null;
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
 * Runs for the row that was tapped. It restyles the row with a bordered color background, then
 * sends the row's scenario pid. The row keeps the new background, since nothing in this method
 * restores it.
 */
public String  _btnscenario_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
anywheresoftware.b4a.objects.collections.Map _item = null;

anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2((int) (0xa23b3d50),(int) (0x0f),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0xff36ffe4));
_btn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_item = new anywheresoftware.b4a.objects.collections.Map();
// The tag is the scenario map set in _show, so the pid sent is the one from the api result.
_item = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_btn.getTag())));
// The call is queued rather than run at once, so the toast appears before SendCommand2 has run.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_starter.getObject(),"SendCommand2","scenario",_item.Get((Object)("pid")));
_env._toast(ba,"Scenario sent to Touch Panel!");
return "";
}
public String  _class_globals() throws Exception{
_svlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_btnscenario = new anywheresoftware.b4a.objects.PanelWrapper();
_lblscenario_title = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public void  _complete(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
}
/**
 * Must be called before _show, which fills the scroll view stored here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _svbase) throws Exception{
innerInitialize(_ba);
_svlist = _svbase;
return "";
}
/**
 * Returns as soon as the resumable sub first suspends on its wait, so the rows appear later, after
 * the api answers.
 */
public void  _show(String _homeid) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this,_homeid);
rsub.resume(ba, null);
}
/**
 * State machine for _show; its fields hold the locals so they survive across the wait.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(com.app.home.smart.mobile.tabscenario parent,String _homeid) {
this.parent = parent;
this._homeid = _homeid;
}
com.app.home.smart.mobile.tabscenario parent;
String _homeid;
int limit13;
int step13;
com.app.home.smart.mobile.api _api_ = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
int _top = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl_item = null;
anywheresoftware.b4a.objects.collections.Map _item = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._env._progressshow(ba,"Loading scenario...");
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
// Suspends until the api raises "complete" with the scenario list
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _api_._getscenario(_homeid));
this.state = 11;
return;
case 11:
this.state = 1;
// The first event argument is the result map, holding a status flag and a result value.
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
// The dialog is hidden before the status check, so it closes on both the error path and the
// success path.
parent._env._progresshide(ba);
if (true) break;

case 1:
this.state = 10;
// A status of False shows the result value as an error message and ends the sub without touching
// the list.
if ((_result.Get((Object)("status"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_result.Get((Object)("result"))),BA.ObjectToCharSequence("Error"),ba);
if (true) return ;

case 5:
this.state = 6;
// A list arriving after the user has switched to another tab is dropped, so it cannot fill that tab.
if ((parent._starter._currentmoduletype).equals("scenario") == false) { 
if (true) return ;};
parent._svlist.getPanel().RemoveAllViews();
_ls = new anywheresoftware.b4a.objects.collections.List();
// On success, the result value is the list of scenario maps.
_ls = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)("result")))));
_top = (int) (0);
if (true) break;

case 6:
this.state = 9;
// Loop states: 12 tests the index, 8 builds a row, 13 steps the index, and 9 runs after the last
// row. An empty list goes from 12 straight to 9.
step13 = 1;
limit13 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
this.state = 12;
if (true) break;

case 8:
this.state = 13;
_pnl_item = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_item.Initialize(ba,"");
_pnl_item.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Rows span the scroll view's width and start 95 dip tall.
parent._svlist.getPanel().AddView((android.view.View)(_pnl_item.getObject()),(int) (0),_top,parent._svlist.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
_pnl_item.LoadLayout("frmtemplate_scenario",ba);
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get(_i))));
parent._lblscenario_title.setText(BA.ObjectToCharSequence(_item.Get((Object)("title"))));
// The layout has just rebound _btnscenario to this row's button, so this tag reaches the click
// handler for this row only.
parent._btnscenario.setTag(_item.getObject());
// Rows are spaced 20 dip apart; with two 95 dip rows, _top ends at 230 dip and the panel height
// below at 430 dip.
_top = (int) (_top+_pnl_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
if (true) continue;

case 9:
this.state = 10;
parent._svlist.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))));
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

case 12:
this.state = 9;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 8;
if (true) break;

case 13:
this.state = 12;
_i = ((int)(0 + _i + step13)) ;
if (true) break;
            }
        }
    }
}
}
