/*
 * Shows a modal that lists elevators read from the local database and sends a call for the one
 * tapped. initialize lays a hidden, dimmed panel over the host and loads frmmodal_asansor. show
 * rebuilds the rows from env._db._getelevator each time and then reveals the panel. A row's click
 * takes the elevator item from the label's tag, queues a command on the starter service and hides
 * the modal.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The elevator modal: an overlay on the page with a centred dialog (frmmodal_asansor) listing the
 * elevators that the home server sent over MQTT. A tap on one calls it through the starter, like
 * the door and scenario commands; a tap outside the dialog closes it.
 */
public class elevator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Same setup as the other classes here: one BA per instance and a shared static sub table,
     * then class_globals creates p, panel1 and svelevators.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.elevator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.elevator.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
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
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svelevators = null;
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_svelevators = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * innerInitialize has to come first because class_globals creates p. The host's size is read once,
 * so the overlay matches the host at this moment.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _host) throws Exception{
innerInitialize(_ba);
_p.Initialize(ba,"p");
_p.setColor(__c.Colors.ARGB(150,0,0,0));
_host.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_host.getWidth(),_host.getHeight());
_p.LoadLayout("frmmodal_asansor",ba);
_p.setVisible(__c.False);
return "";
}
public String  _show() throws Exception{
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
com.app.home.smart.mobile.modules._elevatoritem _item = null;
int _i = 0;
int _top = 0;
// Rows are rebuilt on each show, so database changes appear the next time the modal opens. An
// empty list gives no rows and a height of 0.
_svelevators.getPanel().RemoveAllViews();
_ls = _env._db._getelevator();
_top = (int) (0);
{
final int step7 = 1;
final int limit7 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// Each element must be a modules._elevatoritem, and the item object itself becomes the label's
// tag.
_item = (com.app.home.smart.mobile.modules._elevatoritem)(_ls.Get(_i));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"lblElevator");
_lbl.setText(BA.ObjectToCharSequence(_item.Title));
_lbl.setTextColor(__c.Colors.White);
_lbl.setTextSize((float) (18));
_lbl.setGravity(__c.Gravity.CENTER);
_lbl.setColor(__c.Colors.ARGB(60,54,255,228));
_lbl.setTag((Object)(_item));
// Rows are 50 dip high and 60 dip apart and span the scroll view's width. Four elevators make the
// panel 240 dip high.
_svelevators.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),_top,_svelevators.getWidth(),__c.DipToCurrent((int) (50)));
_top = (int) (_top+__c.DipToCurrent((int) (60)));
 }
};
_svelevators.getPanel().setHeight(_top);
// The panel is shown only after the rows exist.
_p.setVisible(__c.True);
_p.BringToFront();
return "";
}
public String  _lblelevator_click() throws Exception{
com.app.home.smart.mobile.modules._elevatoritem _item = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
_item = (com.app.home.smart.mobile.modules._elevatoritem)(_lbl.getTag());
// CallSubDelayed3 queues SendCommand2 on the starter to run after this event ends. It passes the
// fixed id "elevator" and the item's Pid as the value.
__c.CallSubDelayed3(ba,(Object)(_starter.getObject()),"SendCommand2",(Object)("elevator"),(Object)(_item.Pid));
// The toast appears at once and only reflects that the command was queued, not a reply from the
// server.
_env._toast(ba,"Elevator "+_item.Title+" called!");
_p.setVisible(__c.False);
return "";
}
public String  _p_click() throws Exception{
_p.setVisible(__c.False);
return "";
}
/**
 * Does nothing, so a tap that panel1 handles leaves the modal open, unlike a tap on p.
 */
public String  _panel1_click() throws Exception{
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
