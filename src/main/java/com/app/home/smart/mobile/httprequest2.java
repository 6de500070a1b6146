/*
 * Builds and sends HTTP requests through a shared httpjob, using chained setters that each store a
 * value in a field and record it in _last_request so _reloadlastrequest can replay the request.
 * _initialize must run first: it creates the BA, resets every field through _class_globals and
 * initializes the collections, with a 15000 ms timeout and no-cache on. _submit then drives the
 * ResumableSub_Submit state machine. It joins base_url and the endpoint, builds a POST, PUT,
 * DELETE, GET or multipart FILE request, adds headers and suspends until jobdone. It then returns
 * the body as a string, a parsed Map or List, or an error code, and on failure may post an error
 * record to the main module.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httprequest2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; the sub table is loaded by reflection for the first instance only
     * and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, then runs class_globals so every field is reset to
     * its default; in shell mode the sub is called by reflection instead of raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.httprequest2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.httprequest2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
	 public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * True from the start of Submit until the job result arrives; the shared _http job holds only
	 * one request at a time.
	 */
	public boolean _is_busy = false;
/**
 * The job reused by every Submit; it is re-initialized at the start of each one and holds the
 * response read by _getresponse and _getstatuscode.
 */
public com.app.home.smart.mobile.httpjob _http = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.collections.JSONParser _js = null;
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
/**
 * Settings for the next request; the chained setters below fill them and ResumableSub_Submit reads
 * them.
 */
public anywheresoftware.b4a.objects.collections.List _files_ = null;
public String _method_ = "";
public anywheresoftware.b4a.objects.collections.Map _parameters_ = null;
public anywheresoftware.b4a.objects.collections.Map _headers_ = null;
public int _timeout_ = 0;
public Object _module_ = null;
public String _event_ = "";
public String _body_ = "";
public boolean _no_cache = false;
/**
 * Millisecond timestamps cut to int, taken before the request is built and after jobdone.
 */
public int _start_time = 0;
public int _end_time = 0;
public boolean _as_map = false;
public boolean _as_list = false;
/**
 * Short error codes that replace known exception texts on failure.
 */
public String _error_service_unavaialbe = "";
public String _error_host_unavailable = "";
public String _error_network_error = "";
public String _error_connect = "";
/**
 * Target that receives the error record posted to main's Request_OnError; set by
 * _showactivityonerror.
 */
public Object _show_activity_on_error_module = null;
public String _show_activity_on_error_error_type = "";
public String _show_activity_on_error_event = "";
public String _error_all = "";
public String _method_post = "";
public String _method_get = "";
public String _method_put = "";
public String _method_delete = "";
public String _method_file = "";
public String _request_result = "";
/**
 * Stored as the text "true" or "false" and converted back by _issuccess.
 */
public String _is_success = "";
public String _raw_ = "";
public String _base_url = "";
/**
 * Map of every setting applied through the recording setters plus the endpoint, in the form
 * _reloadlastrequest reads back.
 */
public anywheresoftware.b4a.objects.collections.Map _last_request = null;
public com.app.home.smart.mobile.b4xpages _b4xpages = null;
public com.app.home.smart.mobile.b4xcollections _b4xcollections = null;
public com.app.home.smart.mobile.httputils2service _httputils2service = null;
public com.app.home.smart.mobile.xuiviewsutils _xuiviewsutils = null;
/**
 * Asks Submit to parse a successful body as a JSON array; if _asmap is also set, the Map result
 * wins.
 */
public com.app.home.smart.mobile.httprequest2 _aslist() throws Exception{
_last_request.Put((Object)("as_list"),(Object)(__c.True));
_as_list = __c.True;
return this;
}
public com.app.home.smart.mobile.httprequest2 _asmap() throws Exception{
_last_request.Put((Object)("as_map"),(Object)(__c.True));
_as_map = __c.True;
return this;
}
public com.app.home.smart.mobile.httprequest2 _attachmentfiles(anywheresoftware.b4a.objects.collections.List _files) throws Exception{
_last_request.Put((Object)("files"),(Object)(_files.getObject()));
_files_ = _files;
return this;
}
/**
 * The event name is used as a prefix, so event "login" makes Submit look for "login_onresponse" in
 * the module.
 */
public com.app.home.smart.mobile.httprequest2 _callback(Object _module,String _event) throws Exception{
_last_request.Put((Object)("module"),_module);
_last_request.Put((Object)("event"),(Object)(_event));
_module_ = _module;
_event_ = _event;
return this;
}
/**
 * Runs from innerInitialize before _initialize sets its own defaults, so any values set here are
 * later overridden for timeout and no_cache.
 */
public String  _class_globals() throws Exception{
_is_busy = false;
_http = new com.app.home.smart.mobile.httpjob();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
_files_ = new anywheresoftware.b4a.objects.collections.List();
_method_ = "";
_parameters_ = new anywheresoftware.b4a.objects.collections.Map();
_headers_ = new anywheresoftware.b4a.objects.collections.Map();
_timeout_ = 0;
_module_ = new Object();
_event_ = "";
_body_ = "";
_no_cache = false;
_start_time = 0;
_end_time = 0;
_as_map = false;
_as_list = false;
_error_service_unavaialbe = "SERVICE_UNAVAIALBE";
_error_host_unavailable = "HOST_UNAVAILABLE";
_error_network_error = "NETWORK_ERROR";
_error_connect = "ERROR_CONNECT";
_show_activity_on_error_module = new Object();
_show_activity_on_error_error_type = "";
_show_activity_on_error_event = "";
_error_all = "";
_method_post = "POST";
_method_get = "GET";
_method_put = "PUT";
_method_delete = "DELETE";
_method_file = "FILE";
_request_result = "";
_base_url = "";
_last_request = new anywheresoftware.b4a.objects.collections.Map();
// Kept as text, so this stores "false" rather than a boolean.
_is_success = BA.ObjectToString(__c.False);
_raw_ = "";
return "";
}
public int  _getelapsedtime() throws Exception{
// Both values are millisecond readings. The result is 0 before the first request and means
// something only once a request has finished.
return (int) (_end_time-_start_time);
}
/**
 * Read from the shared job, so it reflects the last finished request.
 */
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse  _getresponse() throws Exception{
return _http._response;
}
public int  _getstatuscode() throws Exception{
return _http._response.getStatusCode();
}
public com.app.home.smart.mobile.httprequest2 _header(anywheresoftware.b4a.objects.collections.Map _headers) throws Exception{
_last_request.Put((Object)("headers"),(Object)(_headers.getObject()));
_headers_ = _headers;
return this;
}
/**
 * Must be called before any setter, since the setters write into _last_request, which is only
 * initialized here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_parameters_.Initialize();
_headers_.Initialize();
_files_.Initialize();
_last_request.Initialize();
// Default timeout of 15 seconds, given in milliseconds and applied in Submit through setTimeout.
_timeout_ = (int) (15000);
_no_cache = __c.True;
return "";
}
public boolean  _is_json(String _value) throws Exception{
// Passes only when the trimmed text starts with { or [ and ends with } or ] and contains only JSON
// characters between them. The untrimmed length must exceed 2, so "{}" and "[]" are rejected while
// {"a":1} is accepted.
return __c.Regex.IsMatch("[{\\[]{1}([,:{}\\[\\]0-9.\\-+Eaeflnr-u \\n\\r\\t]|\".*?\")+[}\\]]{1}",_value.trim())==__c.True && _value.length()>2;
}
public boolean  _isbusy() throws Exception{
return _is_busy;
}
public boolean  _issuccess() throws Exception{
return BA.ObjectToBoolean(_is_success);
}
/**
 * The recorded value keeps its casing, but the field is upper-cased. For example, "post" is
 * matched as "POST" in Submit.
 */
public com.app.home.smart.mobile.httprequest2 _method(String _method) throws Exception{
_last_request.Put((Object)("method"),(Object)(_method));
_method_ = _method.toUpperCase();
return this;
}
public com.app.home.smart.mobile.httprequest2 _nocache() throws Exception{
_last_request.Put((Object)("no_cache"),(Object)(__c.True));
_no_cache = __c.True;
return this;
}
public com.app.home.smart.mobile.httprequest2 _parameter(anywheresoftware.b4a.objects.collections.Map _parameters) throws Exception{
_last_request.Put((Object)("parameter"),(Object)(_parameters.getObject()));
_parameters_ = _parameters;
return this;
}
/**
 * Returns "" for an empty parameter map; otherwise the pairs are joined with & in the order the
 * map's keys are returned.
 */
public String  _prepareparameters() throws Exception{
String _query = "";
anywheresoftware.b4a.BA.IterableList keys;
int index;
int keyCount;
String _t = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_query = "";
keys = _parameters_.Keys();
index = 0;
keyCount = keys.getSize();
while (index < keyCount) {
_t = BA.ObjectToString(keys.Get(index));
index++;
// Each pair is appended URL-encoded as key=value&. For example {a:1, b:"x y"} gives "a=1&b=x+y&"
// before the trim below.
_query = _query+_su.EncodeUrl(_t,"UTF8")+"="+_su.EncodeUrl(BA.ObjectToString(_parameters_.Get((Object)(_t))),"UTF8")+"&";
}
// drop the trailing "&"
if ((_query).equals("") == false) { 
_query = _query.substring((int) (0),(int) (_query.length()-1));}
return _query;
}
public com.app.home.smart.mobile.httprequest2 _rawbody(String _raw) throws Exception{
_raw_ = _raw;
return this;
}
/**
 * Each recorded key is re-applied through its setter, which records it again, and then the stored
 * endpoint is submitted. The method returns true as soon as the request is started, not when it
 * finishes, and returns false without any request for an empty map.
 */
public boolean  _reloadlastrequest(anywheresoftware.b4a.objects.collections.Map _last_reqext) throws Exception{
if (_last_reqext.getSize()>0) { 
if (_last_reqext.ContainsKey((Object)("method"))) { 
_method(BA.ObjectToString(_last_reqext.Get((Object)("method"))));
 }
if (_last_reqext.ContainsKey((Object)("parameter"))) { 
_parameter((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_last_reqext.Get((Object)("parameter"))))));
 }
if (_last_reqext.ContainsKey((Object)("files"))) { 
_attachmentfiles((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_last_reqext.Get((Object)("files"))))));
 }
if (_last_reqext.ContainsKey((Object)("headers"))) { 
_header((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_last_reqext.Get((Object)("headers"))))));
 }
if (_last_reqext.ContainsKey((Object)("base_url"))) { 
_setbaseurl(BA.ObjectToString(_last_reqext.Get((Object)("base_url"))));
 }
if (_last_reqext.ContainsKey((Object)("timeout"))) { 
_timeout((int) (BA.ObjectToNumber(_last_reqext.Get((Object)("timeout")))));
 }
// The event is read only when a module was recorded, since _callback always stores both together.
if (_last_reqext.ContainsKey((Object)("module"))) { 
_callback(_last_reqext.Get((Object)("module")),BA.ObjectToString(_last_reqext.Get((Object)("event"))));
 }
if (_last_reqext.ContainsKey((Object)("no_cache"))) { 
_nocache();
 }
if (_last_reqext.ContainsKey((Object)("as_map"))) { 
_asmap();
 }
if (_last_reqext.ContainsKey((Object)("as_list"))) { 
_aslist();
 }
_submit(BA.ObjectToString(_last_reqext.Get((Object)("endpoint"))));
return __c.True;
 }else {
return __c.False;
 }
}
public com.app.home.smart.mobile.httprequest2 _requestbody(String _body) throws Exception{
_body_ = _body;
return this;
}
/**
 * On malformed JSON the exception is recorded on the BA and an uninitialized List is returned
 * instead of throwing.
 */
public anywheresoftware.b4a.objects.collections.List  _resultaslist(String _msg) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
try { 
_js.Initialize(_msg);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _js.NextArray();
return _lst;
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null);
 }
}
/**
 * On malformed JSON, or on text that is not an object, the exception is recorded and an
 * uninitialized Map is returned.
 */
public anywheresoftware.b4a.objects.collections.Map  _resultasmap(String _msg) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
try { 
_js.Initialize(_msg);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _js.NextObject();
return _m;
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
return (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) anywheresoftware.b4a.keywords.Common.Null);
 }
}
public com.app.home.smart.mobile.httprequest2 _setbaseurl(String _baseurl) throws Exception{
_last_request.Put((Object)("base_url"),(Object)(_baseurl));
_base_url = _baseurl;
return this;
}
/**
 * Only the stored error type is compared in Submit. With the default empty type, it equals
 * _error_all and the condition holds.
 */
public com.app.home.smart.mobile.httprequest2 _showactivityonerror(String _error_type,Object _module,String _sub) throws Exception{
_show_activity_on_error_error_type = _error_type;
_show_activity_on_error_module = _module;
_show_activity_on_error_event = _sub;
return this;
}
/**
 * Runs the state machine until its first wait and returns its wrapper; a caller waits on that
 * wrapper to receive the final value.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _submit(String _urlorendpoint) throws Exception{
ResumableSub_Submit rsub = new ResumableSub_Submit(this,_urlorendpoint);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// State machine of the resumable Submit sub; it suspends while waiting for JobDone.
public static class ResumableSub_Submit extends BA.ResumableSub {
public ResumableSub_Submit(com.app.home.smart.mobile.httprequest2 parent,String _urlorendpoint) {
this.parent = parent;
this._urlorendpoint = _urlorendpoint;
}
com.app.home.smart.mobile.httprequest2 parent;
String _urlorendpoint;
String _query = "";
anywheresoftware.b4a.objects.collections.List _listfiles = null;
anywheresoftware.b4a.BA.IterableList headerKeys;
int headerIndex;
int headerCount;
String _key = "";
com.app.home.smart.mobile.httpjob _job = null;
String _job_error = "";
String _error2 = "";
/**
 * Record sent to main's Request_OnError when a failed request matches the configured error type.
 */
com.app.home.smart.mobile.httprequest2._callback _call = null;
anywheresoftware.b4a.objects.collections.JSONParser _j = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

// Marks the instance busy and re-initializes the shared job with this object as the target of its
// events.
case 0:
this.state = 1;
parent._is_busy = parent.__c.True;
parent._http._initialize(ba,"http",parent);
// last_request records the endpoint as given, since a replay sets base_url again. It is then
// prefixed with base_url, e.g. base "api/" and "items" give "api/items".
parent._last_request.Put((Object)("endpoint"),(Object)(_urlorendpoint));
_urlorendpoint = parent._base_url+_urlorendpoint;
_query = "";
_query = parent._prepareparameters();
break;

// A non-empty body replaces the query string built from the parameters for POST, PUT, DELETE and
// GET.
case 1:
this.state = 6;
if ((parent._body_).equals("") == false) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
_query = parent._body_;
break;

case 6:
this.state = 7;
parent._start_time = (int) (parent.__c.DateTime.getNow());
break;

// The index follows the argument order POST, PUT, DELETE, GET, FILE, giving 0 to 4; a method
// matching none of them goes straight to state 24.
case 7:
this.state = 24;
switch (BA.switchObjectToInt(parent._method_,parent._method_post,parent._method_put,parent._method_delete,parent._method_get,parent._method_file)) {
case 0: {
this.state = 9;
break;
}
case 1: {
this.state = 17;
break;
}
case 2: {
this.state = 19;
break;
}
case 3: {
this.state = 21;
break;
}
case 4: {
this.state = 23;
break;
}
}
break;

case 9:
this.state = 10;
break;

// For POST, a raw body takes priority over both the request body and the parameter query.
case 10:
this.state = 15;
if ((parent._raw_).equals("")) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
parent._http._poststring(_urlorendpoint,_query);
break;

case 14:
this.state = 15;
parent._http._poststring(_urlorendpoint,parent._raw_);
break;

case 15:
this.state = 24;
break;

case 17:
this.state = 24;
// PostString creates the request, which is then re-initialized as a PUT
parent._http._poststring(_urlorendpoint,"");
parent._http._getrequest().InitializePut2(_urlorendpoint,_query.getBytes("UTF8"));
parent._http._getrequest().SetContentType("x-www-form-urlencoded");
break;

case 19:
this.state = 24;
// PostBytes creates the request, which is then re-initialized as a DELETE
parent._http._postbytes(_urlorendpoint,_query.getBytes("utf8"));
parent._http._getrequest().InitializeDelete2(_urlorendpoint,_query.getBytes("utf8"));
parent._http._getrequest().SetContentType("x-www-form-urlencoded");
break;

// The query is always appended after "?". For example, {a:1} with endpoint "api/items" gives
// "api/items?a=1", and no parameters leaves a trailing "?".
case 21:
this.state = 24;
parent._http._download(_urlorendpoint+"?"+_query);
break;

// The multipart request takes the parameter map as form fields and the attachment list as files;
// the body and query text are not used.
case 23:
this.state = 24;
_listfiles = new anywheresoftware.b4a.objects.collections.List();
_listfiles = parent._files_;
parent._http._postmultipart(_urlorendpoint,parent._parameters_,_listfiles);
break;

// Applies to whichever request the method branch built.
case 24:
this.state = 25;
parent._http._getrequest().setTimeout(parent._timeout_);
break;

case 25:
this.state = 28;
if (parent._no_cache==parent.__c.True) { 
this.state = 27;
}
break;

// The user-agent header is set only on this no-cache path.
case 27:
this.state = 28;
parent._http._getrequest().SetHeader("Cache-Control","no-store, no-cache, must-revalidate, max-age=0");
parent._http._getrequest().SetHeader("user-agent","android");
break;

// App and OS details are added to every request, whatever the method.
case 28:
this.state = 29;
parent._http._getrequest().SetHeader("appversioncode",parent._applications._versioncode(parent.getActivityBA()));
parent._http._getrequest().SetHeader("apppackagename",parent._applications._packagename(parent.getActivityBA()));
parent._http._getrequest().SetHeader("appos",parent._applications._osname(parent.getActivityBA()));
parent._http._getrequest().SetHeader("apposversion",parent._applications._osversion(parent.getActivityBA()));
break;

case 29:
this.state = 36;
if (parent._headers_.getSize()>0) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
break;

// The header keys are walked by index through states 96, 34 and 97, so the loop keeps its position
// across state changes; custom headers are set after the default ones.
case 32:
this.state = 35;
headerKeys = parent._headers_.Keys();
headerIndex = 0;
headerCount = headerKeys.getSize();
this.state = 96;
break;

case 34:
this.state = 97;
parent._http._getrequest().SetHeader(_key,BA.ObjectToString(parent._headers_.Get((Object)(_key))));
break;

case 97:
this.state = 96;
headerIndex++;
break;

case 96:
this.state = 35;
if (headerIndex < headerCount) {
this.state = 34;
_key = BA.ObjectToString(headerKeys.Get(headerIndex));
}
break;

case 35:
this.state = 36;
break;

// Suspends the sub and returns control; the job arrives as result[0] when execution resumes at
// state 98.
case 36:
this.state = 37;
parent.__c.WaitFor("jobdone", ba, this, null);
this.state = 98;
return;

// Clears the busy flag and stamps the end time before the result is inspected, so _getelapsedtime
// is valid on both success and failure.
case 98:
this.state = 37;
_job = (com.app.home.smart.mobile.httpjob) result[0];
parent._is_busy = parent.__c.False;
parent._end_time = (int) (parent.__c.DateTime.getNow());
break;

case 37:
this.state = 95;
if (_job._success) { 
this.state = 39;
}else {
this.state = 63;
}
break;

// The body is read before the job is released, and then parsed from the stored copy.
case 39:
this.state = 40;
parent._is_success = BA.ObjectToString(parent.__c.True);
parent._request_result = _job._getstring();
_job._release();
break;

// If both flags are set, the Map result is chosen.
case 40:
this.state = 61;
if (parent._as_map) { 
this.state = 42;
}else if(parent._as_list) { 
this.state = 54;
}else {
this.state = 60;
}
break;

case 42:
this.state = 43;
break;

// catchState 51 routes any exception from the callback check or call to state 51 and then 52,
// which still returns the parsed Map.
case 43:
this.state = 52;
this.catchState = 51;
this.state = 45;
break;

case 45:
this.state = 46;
this.catchState = 51;
break;

case 46:
this.state = 49;
if (parent._xui.SubExists(ba,parent._module_,parent._event_+"_onresponse",(int) (0))) { 
this.state = 48;
}
break;

// When the module has the _onresponse sub, it receives the parsed result later and Submit itself
// returns True instead of the data.
case 48:
this.state = 49;
parent.__c.CallSubDelayed3(ba,parent._module_,parent._event_+"_onresponse",(Object)(parent._resultasmap(parent._request_result)),"");
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 49:
this.state = 52;
break;

case 51:
this.state = 52;
this.catchState = 0;
break;

case 52:
this.state = 61;
this.catchState = 0;
parent.__c.ReturnFromResumableSub(this,parent._resultasmap(parent._request_result));
return;

case 54:
this.state = 55;
break;

case 55:
this.state = 58;
if (parent._xui.SubExists(ba,parent._module_,parent._event_+"_onresponse",(int) (0))) { 
this.state = 57;
}
break;

case 57:
this.state = 58;
parent.__c.CallSubDelayed3(ba,parent._module_,parent._event_+"_onresponse",(Object)(parent._resultaslist(parent._request_result)),"");
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 58:
this.state = 61;
parent.__c.ReturnFromResumableSub(this,parent._resultaslist(parent._request_result));
return;

// With neither flag set, the body text is returned as received.
case 60:
this.state = 61;
parent.__c.ReturnFromResumableSub(this,(Object)(parent._request_result));
return;

case 61:
this.state = 95;
break;

// The error text is lower-cased so the searches below can match it regardless of case.
case 63:
this.state = 64;
parent._is_success = BA.ObjectToString(parent.__c.False);
_job_error = "";
_error2 = "";
_job_error = parent._http._errormessage.toLowerCase();
break;

// Each pattern is lower-cased too, and the first match wins. Unknown-host and failed-connect texts
// both become HOST_UNAVAILABLE, a socket timeout becomes NETWORK_ERROR, and unmatched text stays
// as the lower-cased message.
case 64:
this.state = 75;
if (_job_error.indexOf("ResponseError. Reason: Service unavailable, Response: Service unavailable".toLowerCase())>-1) { 
this.state = 66;
}else if(_job_error.indexOf("java.net.UnknownHostException: Unable to resolve host".toLowerCase())>-1) { 
this.state = 68;
}else if(_job_error.indexOf("java.net.SocketTimeoutException".toLowerCase())>-1) { 
this.state = 70;
}else if(_job_error.indexOf("ResponseError. Reason: java.net.ConnectException: Failed To connect".toLowerCase())>-1) { 
this.state = 72;
}else if(_job_error.indexOf("android.os.NetworkOnMainThreadException".toLowerCase())>-1) { 
this.state = 74;
}
break;

case 66:
this.state = 75;
_job_error = parent._error_service_unavaialbe;
break;

case 68:
this.state = 75;
_job_error = parent._error_host_unavailable;
break;

case 70:
this.state = 75;
_job_error = parent._error_network_error;
break;

case 72:
this.state = 75;
_job_error = parent._error_host_unavailable;
break;

case 74:
this.state = 75;
_job_error = "ERROR_MAIN_THREAD";
break;

case 75:
this.state = 78;
if ((parent._show_activity_on_error_error_type).equals(_error2) || (parent._show_activity_on_error_error_type).equals(parent._error_all)) { 
this.state = 77;
}
break;

// The record carries the handler module and event stored by _showactivityonerror plus the mapped
// error code, and is queued for main's Request_OnError.
case 77:
this.state = 78;
_call = new com.app.home.smart.mobile.httprequest2._callback();
_call.Initialize();
_call.Module = parent._show_activity_on_error_module;
_call.Event = parent._show_activity_on_error_event;
_call.Error = _job_error;
parent.__c.CallSubDelayed2(ba,(Object)(parent._main.getObject()),"Request_OnError",(Object)(_call));
break;

case 78:
this.state = 79;
_job._release();
break;

// An error body that looks like JSON is parsed and returned as an object; its text is already
// lower-cased at this point.
case 79:
this.state = 94;
if (parent._is_json(_job_error)) { 
this.state = 81;
}else {
this.state = 83;
}
break;

case 81:
this.state = 94;
_j = new anywheresoftware.b4a.objects.collections.JSONParser();
_j.Initialize(_job_error);
parent.__c.ReturnFromResumableSub(this,(Object)(_j.NextObject()));
return;

case 83:
this.state = 84;
break;

// With no result flag the error string is returned; with _asmap it is wrapped as a Map with status
// false and the error under result.
case 84:
this.state = 93;
if (parent._as_map==parent.__c.False && parent._as_list==parent.__c.False) { 
this.state = 86;
}else {
this.state = 88;
}
break;

case 86:
this.state = 93;
parent.__c.ReturnFromResumableSub(this,(Object)(_job_error));
return;

case 88:
this.state = 89;
break;

case 89:
this.state = 92;
if (parent._as_map) { 
this.state = 91;
}
break;

case 91:
this.state = 92;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.createMap(new Object[] {(Object)("status"),(Object)(parent.__c.False),(Object)("result"),(Object)(_job_error)})));
return;

case 92:
this.state = 93;
break;

case 93:
this.state = 94;
break;

case 94:
this.state = 95;
break;

// Leads to state -1, which ends the sub with null when no earlier state returned a value.
case 95:
this.state = -1;
break;

default:
break;
}
        } catch (Exception e) {
            // catchState 0 means no try block is active, so the exception propagates; otherwise
            // execution resumes at the catch state.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * The body is empty; Submit receives the finished job through its WaitFor on jobdone instead.
 */
public void _jobdone(com.app.home.smart.mobile.httpjob _job) throws Exception{
}
public com.app.home.smart.mobile.httprequest2 _timeout(int _value) throws Exception{
_last_request.Put((Object)("timeout"),(Object)(_value));
_timeout_ = _value;
return this;
}
/**
 * Records the sender and always reports SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Error record passed to main's Request_OnError; Initialize sets an empty module object and empty
 * strings before Submit fills them.
 */
public static class _callback{
public boolean IsInitialized;
public Object Module;
public String Event;
public String Error;
public void Initialize() {
IsInitialized = true;
Module = new Object();
Event = "";
Error = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
