/*
 * Runs the app's main page, which signs the user in with a mobile number and then a confirmation
 * code. B4XPage_Created loads the layout, sets up the toast and registers the home page under
 * "pgHome". B4XPage_Appear reads the stored "login_" flag: if it is set, the saved token is
 * restored and the home page opens after a delay; if not, the mobile form is shown. A click on the
 * login button runs a resumable state machine, and the visibility of pnlConfirmation decides its
 * path. While the panel is hidden the click requests a code; once it is visible the click checks
 * the code and stores the session.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import wrap.Wrap;

/**
 * Page class. Each B4X sub is a method named with a leading underscore, and the two asynchronous
 * subs are nested state-machine classes.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name table shared by all instances. It is built from this class on the first
     * initialization only and reused by every later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once, then runs class_globals in one of two ways, so every view field
     * holds an empty wrapper before any page event touches it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.b4xmainpage");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * The module references from here to _xuiviewsutils are never assigned in this class. The page
 * methods dereference _env, _util, _b4xpages and _toast_, so those must be set before the page
 * events fire.
 */
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public applications _applications = null;
public env _env = null;
public firebasemessaging _firebasemessaging = null;
public json _json = null;
public module_type _module_type = null;
public starter _starter = null;
public strings _strings = null;
public util _util = null;
public validation _validation = null;
public views _views = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Root view, set from the argument of B4XPage_Created.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Mobile number input. Its text goes to api.login and api.confirm, and it must have at least 9
 * characters before a code is requested.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmobile = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlogin = null;
public toast _toast_ = null;
public pghome _pghome_ = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmobile = null;
/**
 * Its visibility is the mode switch: while it is hidden, a login click requests a code; once it is
 * visible, a click submits the code.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlconfirmation = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtcode = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwelcome = null;
/**
 * Filled from the "weather" entry of a successful confirmation. Nothing in this class reads it.
 */
public anywheresoftware.b4a.objects.collections.Map _weather = null;
/**
 * Starts the resumable sub. Control returns here when it reaches its Sleep or its end.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}
/**
 * Appear logic as states: 0 leads to 1, which takes either the logged-in path (3, then 5 after the
 * sleep) or the logged-out reset; both paths meet at 4 and then end at -1.
 */
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(com.app.home.smart.mobile.b4xmainpage parent) {
this.parent = parent;
}
com.app.home.smart.mobile.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into the switch. A return leaves the loop
    // while suspended, and a later call to resume re-enters at the saved state.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
 //BA.debugLine="If env.config.GetBoolean(\"login_\") Then";
if (true) break;

case 1:
//if
this.state = 4;
// With "login_" set, the token is copied into env.public_key before the home page can use it.
// Without it, the panels and button text are reset.
if (parent._env._config.GetBoolean("login_")) { 
this.state = 3;
}else {
// After a logout the mobile form comes back in place of the code form and the splash.
parent._pnlwelcome.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pnlmobile.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._pnlconfirmation.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._btnlogin.setText(BA.ObjectToCharSequence("Login to account"));
}if (true) break;

case 3:
this.state = 4;
 //BA.debugLine="env.public_key = env.config.GetString(\"token\")";
parent._env._public_key = parent._env._config.GetString("token");
 //BA.debugLine="Sleep(1500)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1500));
// Parks at state 5 so that, after 1500 ms, execution continues with ShowPage.
this.state = 5;
return;
case 5:
this.state = 4;
 //BA.debugLine="b4xpages.ShowPage(\"pgHome\")";
parent._b4xpages._showpage(ba,"pgHome");
 if (true) break;

// Join point of both branches. Moving to -1 makes any further resume return at once.
case 4:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Builds the page once. It loads "MainPage", hides the welcome panel when not logged in, and
 * registers pgHome under the same name that ShowPage uses in Appear and in the login flow.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
Wrap _w = null;
_root = _root1;
 //BA.debugLine="Root.LoadLayout(\"MainPage\")";
_root.LoadLayout("MainPage",ba);
 //BA.debugLine="env.ChangeFont(Root)";
_env._changefont(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_root.getObject()))));
 //BA.debugLine="txtMobile.Color = Colors.Transparent";
_txtmobile.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="txtCode.Color = Colors.Transparent";
_txtcode.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="If env.config.GetBoolean(\"login_\") = False Then";
if (_env._config.GetBoolean("login_")==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="pnlWelcome.Visible = False";
_pnlwelcome.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="toast.Initialize(Root)";
_toast_._initialize(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_root.getObject()))));
 //BA.debugLine="pgHome.Initialize";
_pghome_._initialize(ba);
 //BA.debugLine="b4xpages.AddPage(\"pgHome\", pgHome)";
_b4xpages._addpage(ba,"pgHome",(java.lang.Object)(_pghome_));
 //BA.debugLine="Private w As Wrap: w.Initialize";
_w = new Wrap();
// The wrapper is initialized before the status bar colour is set on it.
_w.Initialize(ba);
 //BA.debugLine="w.StatusBarColor = 0xFF2A2F3F";
_w.setStatusBarColor((int) (0xff2a2f3f));
 //BA.debugLine="util.changeProgressColor(ba,progressbar1,Colors.W";
_util._changeprogresscolor(ba,_progressbar1,anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Keyboard-dismiss handler that delegates to util.
 */
public String  _btnhide_kb_click() throws Exception{
 //BA.debugLine="private Sub btnHide_kb_Click";
 //BA.debugLine="util.HideKeyboard(ba)";
_util._hidekeyboard(ba);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Login button handler. The same button both requests and checks the code, depending on
 * pnlConfirmation.
 */
public void  _btnlogin_click() throws Exception{
ResumableSub_btnlogin_Click rsub = new ResumableSub_btnlogin_Click(this);
rsub.resume(ba, null);
}
// Target of the "complete" Wait For events; the results are handled in the resumable subs.
public void  _complete(Map _map) throws Exception{
}
/**
 * Replaces every view field and the weather map with fresh, uninitialized objects. It runs from
 * innerInitialize, so calling it later would drop the views already bound.
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_txtmobile = new B4XViewWrapper();
_btnlogin = new ButtonWrapper();
_toast_ = new toast();
_pghome_ = new pghome();
_pnlmobile = new PanelWrapper();
_pnlconfirmation = new B4XViewWrapper();
_txtcode = new B4XViewWrapper();
_progressbar1 = new B4XViewWrapper();
_pnlwelcome = new PanelWrapper();
_weather = new Map();
return "";
}
/**
 * Entry point that must run before the page is used, because it creates ba.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Direct dispatch covers only B4XPAGE_CREATED. Any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender before dispatch.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * State machine for the login click. The api object and the result map are fields, so they survive
 * each suspension at WaitFor and Sleep.
 */
public static class ResumableSub_btnlogin_Click extends BA.ResumableSub {
public ResumableSub_btnlogin_Click(com.app.home.smart.mobile.b4xmainpage parent) {
this.parent = parent;
}
com.app.home.smart.mobile.b4xmainpage parent;
api _api = null;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
    switch (state) {
        case -1:
return;

case 0:
this.state = 1;
 //BA.debugLine="util.HideKeyboard(ba)";
parent._util._hidekeyboard(ba);
 //BA.debugLine="If pnlConfirmation.Visible = True Then";
if (true) break;

case 1:
//if
this.state = 10;
// A visible confirmation panel sends the click through states 3 to 9, which end the sub. Otherwise
// the click goes to state 10 and requests a code.
if (parent._pnlconfirmation.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 //BA.debugLine="btnLogin.Enabled = False";
parent._btnlogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="btnLogin.Text = \"Authenticating...\"";
parent._btnlogin.setText(BA.ObjectToCharSequence("Authenticating..."));
 //BA.debugLine="Dim api As api";
_api = new api();
 //BA.debugLine="api.Initialize(ba)";
_api._initialize(ba);
 //BA.debugLine="Wait For(api.confirm(txtCode.Text,txtMobile.Text)";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_api._confirm(parent._txtcode.getText(),parent._txtmobile.getText())));
// Suspends until "complete" is raised for this call, then resumes at state 26.
this.state = 26;
return;
case 26:
this.state = 4;
// The first event argument is the response map.
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
;
 //BA.debugLine="btnLogin.Enabled = True";
parent._btnlogin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="btnLogin.Text = \"Check Code\"";
parent._btnlogin.setText(BA.ObjectToCharSequence("Check Code"));
 if (true) break;

case 4:
//if
this.state = 9;
 //BA.debugLine="If result.Get(\"status\") = False Then";
if (_result.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 6;
}else { 
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
 //BA.debugLine="toast.show(result.Get(\"result\"))";
parent._toast_._show(BA.ObjectToString(_result.Get((Object)("result"))));
 if (true) break;

// Success stores the homes and module lists in env.db, then sets "login_" and saves "token" and
// "user_name". public_key is read back from config, so it matches the saved token, and the home
// page opens last.
case 8:
this.state = 9;
 //BA.debugLine="env.db.initialize";
parent._env._db._initialize(ba);
 //BA.debugLine="env.db.AddHomes(result.Get(\"homes\"))";
parent._env._db._addhomes((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)("homes"))))));
 //BA.debugLine="env.db.AddHomeModules(result.Get(\"home_modules\")";
parent._env._db._addhomemodules((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)("home_modules"))))));
 //BA.debugLine="env.db.AddMainModules(result.Get(\"main_modules\"))";
parent._env._db._addmainmodules((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)("main_modules"))))));
 //BA.debugLine="env.config.SetBoolean(\"login_\", True)";
parent._env._config.SetBoolean("login_",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="env.config.SetString(\"token\",result.Get(\"token\")";
parent._env._config.SetString("token",BA.ObjectToString(_result.Get((Object)("token"))));
 //BA.debugLine="env.config.SetString(\"user_name\",result.Get(\"use";
parent._env._config.SetString("user_name",BA.ObjectToString(_result.Get((Object)("user_name"))));
 //BA.debugLine="env.public_key = env.config.GetString(\"token\")";
parent._env._public_key = parent._env._config.GetString("token");
 //BA.debugLine="weather = result.Get(\"weather\")";
parent._weather = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_result.Get((Object)("weather")))));
 //BA.debugLine="b4xpages.ShowPage(\"pgHome\")";
parent._b4xpages._showpage(ba,"pgHome");
 if (true) break;

case 9:
// The confirmation branch ends the sub here.
this.state = 10;
// Returning here keeps the confirmation path from falling into the mobile-number checks.
return;

case 10:
//if
this.state = 13;
 //BA.debugLine="If txtMobile.Text.Length < 9 Then";
if (parent._txtmobile.getText().length()<9) { 
this.state = 12;
}if (true) break;

case 12:
// A too short number ends the sub after the warning.
this.state = 13;
 //BA.debugLine="util.ShakeView(ba,txtMobile,400)";
parent._util._shakeview(ba,parent._txtmobile,(int) (400));
 //BA.debugLine="toast.show(\"Please enter mobile number\")";
parent._toast_._show("Please enter mobile number");
return;

case 13:
this.state = 14;
;
 //BA.debugLine="btnLogin.Enabled = False";
parent._btnlogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="btnLogin.Text = \"Logining...\"";
parent._btnlogin.setText(BA.ObjectToCharSequence("Logining..."));
 //BA.debugLine="Try";
if (true) break;

// Opens the Try block: catchState 24 sends any exception from states 16 to 22 to the Catch state.
case 14:
//try
this.state = 25;
this.catchState = 24;
this.state = 16;
if (true) break;

case 16:
this.state = 17;
// catchState is set again here because this is the point where the Try body starts.
this.catchState = 24;
 //BA.debugLine="Dim api As api";
_api = new api();
 //BA.debugLine="api.Initialize(ba)";
_api._initialize(ba);
 //BA.debugLine="Wait For(api.login(txtMobile.Text)) complete(resu";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_api._login(parent._txtmobile.getText())));
// Resumes at state 27 once the login call raises "complete".
this.state = 27;
return;
case 27:
this.state = 17;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
;
 //BA.debugLine="btnLogin.Enabled = True";
parent._btnlogin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="btnLogin.Text = \"Login to account\"";
parent._btnlogin.setText(BA.ObjectToCharSequence("Login to account"));
 if (true) break;

case 17:
//if
this.state = 22;
 //BA.debugLine="If result.Get(\"status\") = False Then";
if (_result.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 19;
}else { 
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
 //BA.debugLine="toast.show(result.Get(\"result\"))";
parent._toast_._show(BA.ObjectToString(_result.Get((Object)("result"))));
 if (true) break;

// Swaps the panels and relabels the button, so the next click takes the confirmation branch. After
// 1 s the code field gets focus and the keyboard opens.
case 21:
this.state = 22;
 //BA.debugLine="pnlMobile.Visible = False";
parent._pnlmobile.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="pnlConfirmation.SetVisibleAnimated(300,True)";
parent._pnlconfirmation.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="btnLogin.Text = \"Check Code\"";
parent._btnlogin.setText(BA.ObjectToCharSequence("Check Code"));
 //BA.debugLine="Sleep(1000)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 28;
return;
case 28:
this.state = 22;
;
 //BA.debugLine="txtCode.RequestFocus";
parent._txtcode.RequestFocus();
 //BA.debugLine="util.ShowKeyboard(ba,txtCode)";
parent._util._showkeyboard(ba,parent._txtcode);
 if (true) break;

case 22:
this.state = 25;
;
 //BA.debugLine="Catch";
if (true) break;

// Shows the exception message in a dialog with a fixed title. Setting catchState to 0 lets later
// exceptions propagate.
case 24:
this.state = 25;
this.catchState = 0;
 //BA.debugLine="Msgbox(LastException.Message , \"خطا\")";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()),BA.ObjectToCharSequence("خطا"),ba);
 if (true) break;

// End of the sub; both Try outcomes meet here.
case 25:
this.state = -1;
this.catchState = 0;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
    }
    catch (Exception e) {
			// With no active Try the exception is rethrown. Otherwise the loop jumps to the catch
			// state and keeps the exception for LastException.
			if (catchState == 0) throw e;
			this.state = catchState;
			ba.setLastException(e);}
}
}
}
}
