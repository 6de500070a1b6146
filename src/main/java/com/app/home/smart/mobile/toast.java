/*
 * Shows a short message over a host panel and hides it again after a delay. _initialize adds a
 * hidden full-size overlay holding the loaded toast layout. _show fills the caption, reveals the
 * overlay and fades the inner panel in, and through a resumable sub it hides the overlay after
 * 2500 ms. _initialize must run before _show, since it creates the BA context and the overlay.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class toast extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.toast");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.toast.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _p is the overlay panel that _show reveals and hides as a whole.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaption = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoast = null;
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
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lblcaption = new anywheresoftware.b4a.objects.LabelWrapper();
_pnltoast = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnt) throws Exception{
innerInitialize(_ba);
// The "pn" prefix routes the overlay's click event to _pn_click.
_p.Initialize(ba,"pn");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// overlay panel takes the full size of the host panel
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _p.getObject()))).SetLayoutAnimated((int) (0),(int) (0),(int) (0),_pnt.getWidth(),_pnt.getHeight());
_p.LoadLayout("frmtemplate_tost",ba);
// The overlay is added at the host's origin with the size just given to it, and it stays hidden
// until _show.
_pnt.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
_p.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles clicks on the overlay and returns without acting.
 */
public String  _pn_click() throws Exception{
return "";
}
public void  _show(final String _text) throws Exception{
// Each call gets its own resumable sub, which runs its first step right away and returns at the
// Sleep.
ResumableSub_Show rsub = new ResumableSub_Show(this,_text);
rsub.resume(ba, null);
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// This delegator handles no sub; events such as pn_click are then found through htSubs.
return BA.SubDelegator.SubNotFound;
}
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(com.app.home.smart.mobile.toast parent,String _text) {
this.parent = parent;
this._text = _text;
}
com.app.home.smart.mobile.toast parent;
String _text;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
// State 0 shows the toast and schedules a resume, state 1 hides it, and -1 ends the sub.
switch (this.state){
case -1:
return;
case 0:
    this.state = -1;
parent._lblcaption.setText(BA.ObjectToCharSequence(_text));
parent._p.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Hiding _pnltoast first makes the 400 ms fade start from invisible; the last step never hides
// _pnltoast, so without this a second call would not fade.
parent._pnltoast.setVisible(anywheresoftware.b4a.keywords.Common.False);
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent._pnltoast.getObject()))).SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
// hide the toast again after the delay
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (2500));
// State is set to 1 before returning so the resume triggered by Sleep continues with the hiding
// step.
this.state = 1;
return;
case 1:
this.state = -1;
// Only the overlay is hidden; _pnltoast stays visible inside it.
parent._p.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Breaking out of the switch lets the loop see state -1 and return.
if (true) break;

            }
        }
    }
}
}
