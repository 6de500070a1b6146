/*
 * Runs a modal for managing contacts. initialize lays a dimmed, full-size panel over a host, loads
 * the frmmodal_contact layout into it and hides it; show reveals it and starts a fetch. Load, add
 * and delete are each a resumable sub that builds its own api object, waits for that call's
 * "complete" event and then reads a reply map with status and result keys. Add and delete both end
 * by calling loadusers again, which rebuilds the whole list through fillusers.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The contact modal: an overlay on the page with a centred dialog (frmmodal_contact) that lists the
 * users of the account's homes and adds or deletes one through the api. A tap outside the dialog
 * closes it.
 */
public class contactform extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA once per instance. The sub table is loaded by reflection for the first
     * instance and kept in the static htSubs for later ones. class_globals then runs, by
     * reflection in shell mode or as an event otherwise, and creates the view wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.contactform");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.contactform.class).invoke(this, new Object[] {null});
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
public anywheresoftware.b4a.objects.ScrollViewWrapper _svusers = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmobile = null;
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_svusers = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_txtname = new anywheresoftware.b4a.objects.EditTextWrapper();
_txtmobile = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * Call this before show. innerInitialize runs class_globals, which creates p, so the later steps
 * depend on this order. The host's size is read once here, so p matches the host as it is sized
 * now and does not follow later resizes.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _host) throws Exception{
innerInitialize(_ba);
_p.Initialize(ba,"p");
_p.setColor(__c.Colors.ARGB(150,0,0,0));
_host.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_host.getWidth(),_host.getHeight());
_p.LoadLayout("frmmodal_contact",ba);
// The layout stays loaded, so show and a tap on p only switch visibility.
_p.setVisible(__c.False);
return "";
}
public String  _show() throws Exception{
_p.setVisible(__c.True);
// BringToFront lifts p above any view added to the host after initialize.
_p.BringToFront();
_loadusers();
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
/**
 * One row a user: the name and mobile, and a Delete label that holds the user's pid.
 */
public String  _fillusers(anywheresoftware.b4a.objects.collections.List _ls) throws Exception{
anywheresoftware.b4a.objects.collections.Map _user = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
int _top = 0;
int _w = 0;
// Old rows are removed first, so each call shows exactly the list passed in. An empty list leaves
// no rows and a height of 0.
_svusers.getPanel().RemoveAllViews();
_w = _svusers.getWidth();
{
final int step7 = 1;
final int limit7 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// Each list element must be a map. Its full_name, mobile and pid keys fill the row.
_user = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get(_i)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(BA.ObjectToString(_user.Get((Object)("full_name")))+"  "+BA.ObjectToString(_user.Get((Object)("mobile")))));
_lbl.setTextColor(__c.Colors.White);
// Rows are 40 dip high and 45 dip apart, which leaves a 5 dip gap. With a scroll-view width of 300
// px, the name takes 0 to 210 px and Delete takes 210 to 300 px.
_svusers.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),_top,(int) (_w*0.7),__c.DipToCurrent((int) (40)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name lblDelete routes taps to _lbldelete_click, which reads the pid from this label's
// tag.
_lbl.Initialize(ba,"lblDelete");
_lbl.setText(BA.ObjectToCharSequence("Delete"));
_lbl.setTextColor(__c.Colors.RGB(209,40,30));
_lbl.setGravity(__c.Gravity.CENTER);
_lbl.setTag(_user.Get((Object)("pid")));
_svusers.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_w*0.7),_top,(int) (_w*0.3),__c.DipToCurrent((int) (40)));
_top = (int) (_top+__c.DipToCurrent((int) (45)));
 }
};
// The inner panel's height becomes the total height of the rows, so the scroll view can reach the
// last row. Three users give 135 dip.
_svusers.getPanel().setHeight(_top);
return "";
}
/**
 * Returns as soon as the request is sent, because the first resume runs state 0 only as far as the
 * WaitFor.
 */
public void  _loadusers() throws Exception{
ResumableSub_LoadUsers rsub = new ResumableSub_LoadUsers(this);
rsub.resume(ba, null);
}
public static class ResumableSub_LoadUsers extends BA.ResumableSub {
public ResumableSub_LoadUsers(com.app.home.smart.mobile.contactform parent) {
this.parent = parent;

}
com.app.home.smart.mobile.contactform parent;

com.app.home.smart.mobile.api _api_ = null;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // State 0 sends the request and waits, state 1 handles the reply, and -1 means finished.
    // resume is called again with the reply in result when complete fires.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _api_._getusers());
this.state = 1;
return;
case 1:
this.state = -1;
// On failure status is false and result holds the message to show. On success result holds the
// list of user maps.
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
if ((_result.Get((Object)("status"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) {
parent._env._toast(ba,BA.ObjectToString(_result.Get((Object)("result"))));
return;}
parent._fillusers((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)("result")))));
return;
}
}
}
}
public void  _btnadd_click() throws Exception{
ResumableSub_btnAdd_Click rsub = new ResumableSub_btnAdd_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnAdd_Click extends BA.ResumableSub {
public ResumableSub_btnAdd_Click(com.app.home.smart.mobile.contactform parent) {
this.parent = parent;

}
com.app.home.smart.mobile.contactform parent;

com.app.home.smart.mobile.api _api_ = null;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
// The name and mobile are read at the moment of the tap and sent as they are, with no check here.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _api_._adduser(parent._txtname.getText(),parent._txtmobile.getText()));
this.state = 1;
return;
case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
// The server's message is shown for both outcomes.
parent._env._toast(ba,BA.ObjectToString(_result.Get((Object)("result"))));
// On failure the typed text stays in the fields, so it can be corrected and sent again.
if ((_result.Get((Object)("status"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) {
return;}
// Only after success are the fields cleared and the list fetched again.
parent._txtname.setText(BA.ObjectToCharSequence(""));
parent._txtmobile.setText(BA.ObjectToCharSequence(""));
parent._loadusers();
return;
}
}
}
}
public void  _lbldelete_click() throws Exception{
// The pid is read from the tapped label's tag here, before the resumable starts, and kept in its
// own field for use after the wait.
ResumableSub_lblDelete_Click rsub = new ResumableSub_lblDelete_Click(this,BA.ObjectToString(((android.view.View)(__c.Sender(ba))).getTag()));
rsub.resume(ba, null);
}
public static class ResumableSub_lblDelete_Click extends BA.ResumableSub {
public ResumableSub_lblDelete_Click(com.app.home.smart.mobile.contactform parent,String _pid) {
this.parent = parent;
this._pid = _pid;
}
com.app.home.smart.mobile.contactform parent;
String _pid;
com.app.home.smart.mobile.api _api_ = null;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _api_._deleteuser(_pid));
this.state = 1;
return;
case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
// Unlike add, status is not checked here: the message is shown and the list reloaded for either
// outcome.
parent._env._toast(ba,BA.ObjectToString(_result.Get((Object)("result"))));
parent._loadusers();
return;
}
}
}
}
/**
 * Stores the sender and returns SubNotFound, so BA dispatches the event through the htSubs method
 * table instead.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
