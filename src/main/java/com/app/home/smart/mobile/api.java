/*
 * Sends requests to the app's server API and hands back each reply as a Map through B4A resumable
 * subs. _initialize must run first: it creates this instance's BA, runs _class_globals to create
 * _http, then gives _http its base URL, a header map and its callback target. Each request method
 * builds a ResumableSub_* that holds its arguments and resumes it once. State 0 writes the HTTP
 * method and any parameters onto the one shared _http, submits to a named endpoint and suspends.
 * State 1 takes the first value of the "complete" event as a Map and returns it to the caller.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4A class object: after innerInitialize each instance owns a BA that the wrappers pass to every
 * first resume, and callSub at the bottom is its SubDelegator hook.
 */
public class api extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Sub table shared by all instances; the first instance's innerInitialize fills it from this
 * class, and each later BA is built with the filled table.
 */
private static HashMap<String, Method> htSubs;

    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The single request object used by every method here; it is null until innerInitialize runs
 * _class_globals, and only usable after _initialize has configured it.
 */
public com.app.home.smart.mobile.httprequest2 _http = null;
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

    // Creates the BA once, then runs Class_Globals (by reflection in shell mode, as an event otherwise).
    private void innerInitialize(BA _ba) throws Exception {
        // A second _initialize on the same instance keeps its BA but still runs Class_Globals
        // again below, which replaces _http with a new object that _initialize then reconfigures.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.api");
            // Only while the static table is still null does a BA load subs by reflection; later
            // instances reuse the stored table.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.api.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
    /**
     * Creates an unconfigured request object; base URL, header and callback are set only in
     * _initialize, so calling this alone leaves _http unusable for requests.
     */
    public String  _class_globals() throws Exception{
_http = new com.app.home.smart.mobile.httprequest2();
return "";
}
    /**
     * Order matters: innerInitialize must come first, since it creates ba and, through
     * _class_globals, _http; without it the _http calls below would hit null. Base URL, header and
     * callback are set once here, not per request.
     */
    public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_http._initialize(ba);
// _asmap() is called on whatever _setbaseurl returns, and its result is discarded.
_http._setbaseurl(com.app.home.smart.mobile.env._server_api)._asmap();
// One-entry header map; Common.createMap pairs its array as key, value, so this gives {"key" →
// env._public_key}.
_http._header(Common.createMap(new Object[]{(Object)("key"),(Object)(com.app.home.smart.mobile.env._public_key)}));
// Registers this instance, under the "api" prefix, as the target of _http's callbacks. api has no
// api_OnResponse sub, so Submit returns the reply itself to the WaitFor calls below.
_http._callback(this,"api");
return "";
}
/**
 * Reports whether the shared _http is busy; since every request below goes through that one
 * object, callers can check this before starting another.
 */
public boolean  _isbusyhttprequest() throws Exception{
return _http._isbusy();
}
/**
 * Empty sub with the same name and Map argument as the "complete" event the resumable subs wait
 * for; it does nothing with the Map it receives.
 */
public void  _complete(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
}
/**
 * Returns at once: the first resume runs state 0 up to WaitFor, and the returned wrapper lets the
 * caller wait for the Map state 1 produces. Example: _login("5550100") sends POST "login" with
 * {mobile=5550100}.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _login(String _mobile) throws Exception{
ResumableSub_Login rsub = new ResumableSub_Login(this,_mobile);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * One login call as a state machine: 0 sends, 1 receives, -1 ends. The instance keeps the argument
 * and the reply between resumes, so each call needs a new instance.
 */
public static class ResumableSub_Login extends BA.ResumableSub {
public ResumableSub_Login(com.app.home.smart.mobile.api parent,String _mobile) {
this.parent = parent;
this._mobile = _mobile;
}
com.app.home.smart.mobile.api parent;
String _mobile;
/**
 * Null until the "complete" event resumes state 1; it is then both stored here and returned.
 */
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            // Both other cases set state to -1 on entry. A resume after the result has been
            // returned lands here, as does one after state 0 throws before setting 1, and ends the
            // sub with null.
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// All calls share one _http, so each call sets the method, and its parameters where it has any,
// right before _submit, in the same step.
parent._http._parameter(parent.__c.createMap(new Object[]{(Object)("mobile"),(Object)(_mobile)}));
parent._http._method(parent._http._method_post);
// WaitFor suspends this sub until an event named "complete" is raised with _submit's return value
// as sender; that event's arguments arrive in result on the next resume.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("login")));
// Set before returning so the resume triggered by the event runs case 1.
this.state = 1;
return;

case 1:
this.state = -1;
// result[0] is the event's first argument. A value that is not a Map throws ClassCastException
// here, while null passes the cast and is returned as null.
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
// Hands the Map to whoever waits on the wrapper returned by _login; state is already -1.
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * Same path as _login with two values. Example: _confirm("1234", "5550100") sends POST "confirm"
 * with {code=1234, mobile=5550100}.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _confirm(String _code,String _mobile) throws Exception{
ResumableSub_Confirm rsub = new ResumableSub_Confirm(this,_code,_mobile);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Confirm extends BA.ResumableSub {
public ResumableSub_Confirm(com.app.home.smart.mobile.api parent,String _code,String _mobile) {
this.parent = parent;
this._code = _code;
this._mobile = _mobile;
}
com.app.home.smart.mobile.api parent;
String _code;
String _mobile;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// createMap reads the array as alternating keys and values, so four entries make a two-key map.
parent._http._parameter(parent.__c.createMap(new Object[]{(Object)("code"),(Object)(_code),(Object)("mobile"),(Object)(_mobile)}));
parent._http._method(parent._http._method_post);
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("confirm")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * GET "home" with no arguments; the reply Map comes back through the wrapper as in _login.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _home() throws Exception{
ResumableSub_Home rsub = new ResumableSub_Home(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Home extends BA.ResumableSub {
public ResumableSub_Home(com.app.home.smart.mobile.api parent) {
this.parent = parent;
}
com.app.home.smart.mobile.api parent;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// Only the method is set here; _parameter is not called, so the parameter map is left as _http
// already holds it.
parent._http._method(parent._http._method_get);
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("home")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * Arguments come in the order name, value, home id, but the map is built as home_id, command_name,
 * command_value.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _sendsimplecommand(String _commandname,String _commandvalue,String _homeid) throws Exception{
ResumableSub_SendSimpleCommand rsub = new ResumableSub_SendSimpleCommand(this,_commandname,_commandvalue,_homeid);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SendSimpleCommand extends BA.ResumableSub {
public ResumableSub_SendSimpleCommand(com.app.home.smart.mobile.api parent,String _commandname,String _commandvalue,String _homeid) {
this.parent = parent;
this._commandname = _commandname;
this._commandvalue = _commandvalue;
this._homeid = _homeid;
}
com.app.home.smart.mobile.api parent;
String _commandname;
String _commandvalue;
String _homeid;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// _method returns an object on which _parameter is then called. Example: ("light", "on", "7")
// sends POST "mini_command" with {home_id=7, command_name=light, command_value=on}.
parent._http._method(parent._http._method_post)._parameter(parent.__c.createMap(new Object[]{(Object)("home_id"),(Object)(_homeid),(Object)("command_name"),(Object)(_commandname),(Object)("command_value"),(Object)(_commandvalue)}));
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("mini_command")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * GET "scenario" for one home; the home id is the only parameter.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getscenario(String _homeid) throws Exception{
ResumableSub_GetScenario rsub = new ResumableSub_GetScenario(this,_homeid);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetScenario extends BA.ResumableSub {
public ResumableSub_GetScenario(com.app.home.smart.mobile.api parent,String _homeid) {
this.parent = parent;
this._homeid = _homeid;
}
com.app.home.smart.mobile.api parent;
String _homeid;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// Example: _getscenario("7") gives GET "scenario" with {home_id=7}.
parent._http._method(parent._http._method_get)._parameter(parent.__c.createMap(new Object[]{(Object)("home_id"),(Object)(_homeid)}));
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("scenario")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * _payload goes through unchanged as one string value; this class does not parse or build it.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _sendcommand(String _payload,String _homeid) throws Exception{
ResumableSub_SendCommand rsub = new ResumableSub_SendCommand(this,_payload,_homeid);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SendCommand extends BA.ResumableSub {
public ResumableSub_SendCommand(com.app.home.smart.mobile.api parent,String _payload,String _homeid) {
this.parent = parent;
this._payload = _payload;
this._homeid = _homeid;
}
com.app.home.smart.mobile.api parent;
String _payload;
String _homeid;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// Example: ("abc", "7") sends POST "command" with {command=abc, home_id=7}.
parent._http._method(parent._http._method_post)._parameter(parent.__c.createMap(new Object[]{(Object)("command"),(Object)(_payload),(Object)("home_id"),(Object)(_homeid)}));
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("command")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * GET "door" for one home, built like _getscenario.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getdoor(String _homeid) throws Exception{
ResumableSub_GetDoor rsub = new ResumableSub_GetDoor(this,_homeid);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetDoor extends BA.ResumableSub {
public ResumableSub_GetDoor(com.app.home.smart.mobile.api parent,String _homeid) {
this.parent = parent;
this._homeid = _homeid;
}
com.app.home.smart.mobile.api parent;
String _homeid;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// Example: _getdoor("7") gives GET "door" with {home_id=7}.
parent._http._method(parent._http._method_get)._parameter(parent.__c.createMap(new Object[]{(Object)("home_id"),(Object)(_homeid)}));
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("door")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * Keyed by home_serial_id, not by the home_id key the other home requests use.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getweather(String _home_serial_id) throws Exception{
ResumableSub_GetWeather rsub = new ResumableSub_GetWeather(this,_home_serial_id);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetWeather extends BA.ResumableSub {
public ResumableSub_GetWeather(com.app.home.smart.mobile.api parent,String _home_serial_id) {
this.parent = parent;
this._home_serial_id = _home_serial_id;
}
com.app.home.smart.mobile.api parent;
String _home_serial_id;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// Parameters are set before the method here, the reverse of the chained calls; both end up on
// _http before _submit.
parent._http._parameter(parent.__c.createMap(new Object[]{(Object)("home_serial_id"),(Object)(_home_serial_id)}));
parent._http._method(parent._http._method_get);
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("weather")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * GET "users" with no arguments, like _home.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getusers() throws Exception{
ResumableSub_GetUsers rsub = new ResumableSub_GetUsers(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetUsers extends BA.ResumableSub {
public ResumableSub_GetUsers(com.app.home.smart.mobile.api parent) {
this.parent = parent;
}
com.app.home.smart.mobile.api parent;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// As in _home, only the method is set before submitting.
parent._http._method(parent._http._method_get);
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("users")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * Adds one user from a name and a mobile number.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _adduser(String _name,String _mobile) throws Exception{
ResumableSub_AddUser rsub = new ResumableSub_AddUser(this,_name,_mobile);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_AddUser extends BA.ResumableSub {
public ResumableSub_AddUser(com.app.home.smart.mobile.api parent,String _name,String _mobile) {
this.parent = parent;
this._name = _name;
this._mobile = _mobile;
}
com.app.home.smart.mobile.api parent;
String _name;
String _mobile;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// _name is sent under "full_name". Example: ("Ann", "5550100") sends POST "add_users" with
// {full_name=Ann, mobile=5550100}.
parent._http._method(parent._http._method_post)._parameter(parent.__c.createMap(new Object[]{(Object)("full_name"),(Object)(_name),(Object)("mobile"),(Object)(_mobile)}));
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("add_users")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * Removes one user by id.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _deleteuser(String _pid) throws Exception{
ResumableSub_DeleteUser rsub = new ResumableSub_DeleteUser(this,_pid);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DeleteUser extends BA.ResumableSub {
public ResumableSub_DeleteUser(com.app.home.smart.mobile.api parent,String _pid) {
this.parent = parent;
this._pid = _pid;
}
com.app.home.smart.mobile.api parent;
String _pid;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// _pid is sent under "user_id". Example: _deleteuser("12") sends POST "delete_users" with
// {user_id=12}.
parent._http._method(parent._http._method_post)._parameter(parent.__c.createMap(new Object[]{(Object)("user_id"),(Object)(_pid)}));
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("delete_users")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * GET "update" with no arguments; the reply Map is returned as is.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _updatemodule() throws Exception{
ResumableSub_UpdateModule rsub = new ResumableSub_UpdateModule(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_UpdateModule extends BA.ResumableSub {
public ResumableSub_UpdateModule(com.app.home.smart.mobile.api parent) {
this.parent = parent;
}
com.app.home.smart.mobile.api parent;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
parent._http._method(parent._http._method_get);
parent.__c.WaitFor("complete", ba, this, (Object)(parent._http._submit("update")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent.__c.ReturnFromResumableSub(this, (Object)(_result));
return;
}
}
}
}
/**
 * Hook the BA uses to call subs on this object; it records the sender first.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stored in BA.senderHolder so code running for this call can read the sender.
BA.senderHolder.set(sender);
// Returned for every name, so this method itself runs no sub.
return BA.SubDelegator.SubNotFound;
	}}
