/*
 * Keeps one MQTT client connection for the app, subscribes to per-module and per-home topics, and
 * turns incoming messages into database updates, stored device status and page refreshes.
 * _initialize creates the client in _class_globals, then _initclass registers it under the event
 * prefix remote_mqtt, so the client's events reach the _remote_mqtt_* handlers: the initialized
 * handler connects and the connect handler subscribes. A lost connection or a disconnect shows an
 * error on the home page and re-runs _initclass after ten seconds. Outgoing commands do not use
 * MQTT; they go through the api class with the home id read from the home page.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mqttserver extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance: the first instance fills it from its class, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs the class globals so that _server
     * exists before _initclass uses it. In shell mode the globals method is called by reflection,
     * otherwise through the event system.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.mqttserver");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.mqttserver.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public com.visualnet.mqtt _server = null;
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
_server = new com.visualnet.mqtt();
return "";
}
public boolean  _getisconnected() throws Exception{
return _server.isConnected();
}
/**
 * The prefix "remote_mqtt" decides which handlers get the client's events, so changing it cuts
 * them off. Sessions are kept (CleanSession false) and the keep-alive interval is 0. The retry
 * state machines call this again on the same client object.
 */
public String  _initclass() throws Exception{
_server.Initialize(ba,"remote_mqtt");
_server.CleanSession = __c.False;
_server.KeepAliveInterval = (int) (0);
return "";
}
/**
 * Order matters: innerInitialize creates _server through the class globals, and only after that
 * can _initclass initialize it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_initclass();
return "";
}
public void  _remote_mqtt_connectionlost() throws Exception{
// Runs as a resumable sub so the ten-second wait does not block the caller.
ResumableSub_remote_mqtt_connectionlost rsub = new ResumableSub_remote_mqtt_connectionlost(this);
rsub.resume(ba, null);
}
/**
 * Routes by topic prefix. status_ topics store device status, user_ topics carry update, scenario,
 * lastscenario, temp or door notices, music_ topics drive the home page player, and any other
 * topic is taken as a module id. Each message is logged first, and every path returns "".
 */
public String  _remote_mqtt_messagearrived(String _topic,String _message) throws Exception{
com.app.home.smart.mobile.modules._moduleitem _m = null;
anywheresoftware.b4a.objects.collections.Map _home = null;
anywheresoftware.b4a.objects.collections.Map _myqueries = null;
String _password = "";
int _i = 0;
String _devicepassword = "";
com.app.home.smart.mobile.aes _ae = null;
anywheresoftware.b4a.objects.collections.List _mypars = null;
String _volume = "";
anywheresoftware.b4a.keywords.Common.LogImpl("213893634",_message,0);
if (_topic.startsWith("status_")) { 
// For topic "status_ABC" and message "status:on", stores under key "ABC" a map with status "on"
// and the current time in seconds, because getNow is in milliseconds and is divided by 1000.
_starter._devicesstatus.Put((Object)(_topic.replace("status_","")),anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("status"),(Object)(_message.replace("status:","")),(Object)("time"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()/(double)1000)}).getObject());
 }else if(_topic.startsWith("user_")) { 
// After a match the prefix is stripped from _message, so the later checks test the stripped text.
// replace removes every occurrence of the prefix, not only the leading one.
if (_message.startsWith("update:")) { 
_message = _message.replace("update:","");
_mypars = new anywheresoftware.b4a.objects.collections.List();
_mypars = _json._json2list(getActivityBA(),_message);
_env._db._updateelevators(_mypars);
 };
if (_message.startsWith("scenario:")) { 
_message = _message.replace("scenario:","");
_env._toast(getActivityBA(),"The scenario "+_message+" done successfully!");
 };
if (_message.startsWith("lastscenario:")) { 
_message = _message.replace("lastscenario:","");
_env._config.SetString("last_scenario",_message);
 };
if (_message.startsWith("temp:")) { 
_message = _message.replace("temp:","");
_starter._temp = _message;
 };
if (_message.startsWith("door:")) { 
_message = _message.replace("door:","");
_env._toast(getActivityBA(),"The door "+_message+" done successfully!");
 };
 }else if(_topic.startsWith("music_")) { 
// "music:" is stripped for all branches. "play:" passes the rest as the track argument, "stop:"
// pauses, any text containing "mute" is passed whole as the state, and "volume:35.0" is parsed to
// 35.
_message = _message.replace("music:","");
if (_message.startsWith("play:")) { 
((com.app.home.smart.mobile.pghome) _b4xpages._getpage(getActivityBA(),"pghome"))._playerstate("play",_message.replace("play:",""));
 }else if(_message.startsWith("stop:")) { 
((com.app.home.smart.mobile.pghome) _b4xpages._getpage(getActivityBA(),"pghome"))._playerstate("pause","");
 }else if(_message.indexOf("mute")>-1) { 
((com.app.home.smart.mobile.pghome) _b4xpages._getpage(getActivityBA(),"pghome"))._playerstate(_message,"");
 }else if(_message.indexOf("volume")>-1) { 
_volume = _message.replace("volume:","");
((com.app.home.smart.mobile.pghome) _b4xpages._getpage(getActivityBA(),"pghome"))._changevolume((int) (Double.parseDouble(_volume)));
 };
 }else {
// Other topics are module ids, matching the Pid subscriptions made on connect. A message for an
// unknown module, or for a module whose home is not found, is dropped.
_m = _env._db._getmoduleinfo(_topic);
if (_m!= null) { 
_home = new anywheresoftware.b4a.objects.collections.Map();
_home = _env._db._gethomeinfo(_m.HomeID);
if (_home!= null) { 
_password = BA.ObjectToString(_home.Get((Object)("password")));
// pad the home password with zeros up to 16 characters to use it as the AES key
{
final int step248 = 1;
// Example: password "abc" has length 3, so the limit is 13 and 13 zeros are appended, giving 16
// characters. A password of 16 or more characters gives a limit of 0 or less and is used
// unchanged, not cut.
final int limit248 = (int) (16-_password.length());
_i = (int) (1) ;
for (;_i <= limit248 ;_i = _i + step248 ) {
_password = _password+"0";
 }
};
// ignore messages whose device password does not decrypt with the home key
try {
_myqueries = new anywheresoftware.b4a.objects.collections.Map();
_myqueries = _json._json2map(getActivityBA(),_message);
_devicepassword = BA.ObjectToString(_myqueries.Get((Object)("DevicePassword")));
_ae = new com.app.home.smart.mobile.aes();
_ae._initialize(ba);
if (_ae._decrypt(_devicepassword,_password).equals("")) { 
return "";
 };
 } 
       catch (Exception e) {
			// Records the exception and drops the message. A payload that is not valid JSON also
			// ends here.
			ba.setLastException(e);
return "";
 };
// A fresh item carries only the Pid from DeviceID, which is what _updatemodulebykey is given. Each
// of V1 to V6 is written to Val1 to Val6 unless it is "N" or empty, so "N" leaves the stored value
// as it was.
if (_myqueries.ContainsKey((Object)("DeviceID"))) { 
_m = new com.app.home.smart.mobile.modules._moduleitem();
_m.Initialize();
_m.Pid = (int) (BA.ObjectToNumber(_myqueries.Get((Object)("DeviceID"))));
if ((_myqueries.Get((Object)("V1")).equals((Object)("N"))) == anywheresoftware.b4a.keywords.Common.False && (_myqueries.Get((Object)("V1")).equals((Object)(""))) == anywheresoftware.b4a.keywords.Common.False) { 
_env._db._updatemodulebykey(_m,"Val1",BA.ObjectToString(_myqueries.Get((Object)("V1"))));
 };
if ((_myqueries.Get((Object)("V2")).equals((Object)("N"))) == anywheresoftware.b4a.keywords.Common.False && (_myqueries.Get((Object)("V2")).equals((Object)(""))) == anywheresoftware.b4a.keywords.Common.False) { 
_env._db._updatemodulebykey(_m,"Val2",BA.ObjectToString(_myqueries.Get((Object)("V2"))));
 };
if ((_myqueries.Get((Object)("V3")).equals((Object)("N"))) == anywheresoftware.b4a.keywords.Common.False && (_myqueries.Get((Object)("V3")).equals((Object)(""))) == anywheresoftware.b4a.keywords.Common.False) { 
_env._db._updatemodulebykey(_m,"Val3",BA.ObjectToString(_myqueries.Get((Object)("V3"))));
 };
if ((_myqueries.Get((Object)("V4")).equals((Object)("N"))) == anywheresoftware.b4a.keywords.Common.False && (_myqueries.Get((Object)("V4")).equals((Object)(""))) == anywheresoftware.b4a.keywords.Common.False) { 
_env._db._updatemodulebykey(_m,"Val4",BA.ObjectToString(_myqueries.Get((Object)("V4"))));
 };
if ((_myqueries.Get((Object)("V5")).equals((Object)("N"))) == anywheresoftware.b4a.keywords.Common.False && (_myqueries.Get((Object)("V5")).equals((Object)(""))) == anywheresoftware.b4a.keywords.Common.False) { 
_env._db._updatemodulebykey(_m,"Val5",BA.ObjectToString(_myqueries.Get((Object)("V5"))));
 };
if ((_myqueries.Get((Object)("V6")).equals((Object)("N"))) == anywheresoftware.b4a.keywords.Common.False && (_myqueries.Get((Object)("V6")).equals((Object)(""))) == anywheresoftware.b4a.keywords.Common.False) { 
_env._db._updatemodulebykey(_m,"Val6",BA.ObjectToString(_myqueries.Get((Object)("V6"))));
 };
// Only the page now on top is refreshed: the module list is redrawn for the starter's current home
// and module type, or the home page reloads its data.
if ((_b4xpages._getmanager(getActivityBA())._gettoppage().Id).equals("pgmodule")) { 
((com.app.home.smart.mobile.pgmodules) _b4xpages._getpage(getActivityBA(),"pgModule"))._showmodules(_starter._currenthomeid,_starter._currentmoduletype);
 };
if ((_b4xpages._getmanager(getActivityBA())._gettoppage().Id).equals("pghome")) { 
((com.app.home.smart.mobile.pghome) _b4xpages._getpage(getActivityBA(),"pghome"))._receivedata();
 };
 };
 };
 };
 };
return "";
}
/**
 * On success, subscribes each module's Pid at QoS 1 and, for each home, its user_, music_ and
 * status_ topics built from serial_number at QoS 2, matching the prefixes the message handler
 * routes on. On failure, shows the home page with its error.
 */
public String  _remote_mqtt_onconnect(boolean _connected) throws Exception{
anywheresoftware.b4a.objects.collections.List _devices = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _homes = null;
int _i2 = 0;
if (_connected==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("213828100","Client is connecting to server!",anywheresoftware.b4a.keywords.Common.Colors.Green);
_devices = new anywheresoftware.b4a.objects.collections.List();
_devices = _env._db._getmodules("","");
{
final int step24 = 1;
final int limit24 = (int) (_devices.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit24 ;_i = _i + step24 ) {
_subscribe(BA.NumberToString(((com.app.home.smart.mobile.modules._moduleitem)_devices.Get(_i)).Pid),(int) (1));
 }
};
_homes = new anywheresoftware.b4a.objects.collections.List();
_homes = _env._db._gethome();
{
final int step29 = 1;
final int limit29 = (int) (_homes.getSize()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit29 ;_i2 = _i2 + step29 ) {
// Each home entry is a raw map and must be wrapped before its serial_number can be read.
_subscribe("user_"+BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_homes.Get(_i2)))).Get((Object)("serial_number"))),(int) (2));
_subscribe("music_"+BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_homes.Get(_i2)))).Get((Object)("serial_number"))),(int) (2));
_subscribe("status_"+BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_homes.Get(_i2)))).Get((Object)("serial_number"))),(int) (2));
 }
};
 }else {
_b4xpages._showpage(getActivityBA(),"pghome");
((com.app.home.smart.mobile.pghome) _b4xpages._getpage(getActivityBA(),"pghome"))._showerror();
 };
return "";
}
public void  _remote_mqtt_ondisconnect(boolean _status) throws Exception{
ResumableSub_remote_mqtt_onDisconnect rsub = new ResumableSub_remote_mqtt_onDisconnect(this,_status);
rsub.resume(ba, null);
}
public String  _remote_mqtt_oninitialized() throws Exception{
// Connects on port 1883 of the configured domain. The client id is the current time in
// milliseconds, so each attempt presents a new id.
_server.Connect(ba,_env._server_mqtt_domain+":1883",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),"mqtt_user","YOUR_MQTT_PASSWORD");
return "";
}
public String  _remote_mqtt1_connected(boolean _connected) throws Exception{
_remote_mqtt_onconnect(_connected);
return "";
}
/**
 * Records the activity time, then builds a map of Pid, Val1 to Val6 and the current time in
 * seconds. It serializes the map to JSON and sends it with the api class for the home id the home
 * page reports.
 */
public String  _sendcommand(com.app.home.smart.mobile.modules._moduleitem _item) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
com.app.home.smart.mobile.api _api = null;
_env._lastactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("pid"),(Object)(_item.Pid));
_m.Put((Object)("val1"),(Object)(_item.Val1));
_m.Put((Object)("val2"),(Object)(_item.Val2));
_m.Put((Object)("val3"),(Object)(_item.Val3));
_m.Put((Object)("val4"),(Object)(_item.Val4));
_m.Put((Object)("val5"),(Object)(_item.Val5));
_m.Put((Object)("val6"),(Object)(_item.Val6));
_m.Put((Object)("date"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()/(double)1000));
_api = new com.app.home.smart.mobile.api();
_api._initialize(ba);
_api._sendcommand(_json._map2json(getActivityBA(),_m),((com.app.home.smart.mobile.pghome) _b4xpages._getpage(getActivityBA(),"pgHome"))._getcurrenthomeid());
return "";
}
/**
 * Sends a single id and value pair through the api class for the home page's current home, and
 * also marks the activity time.
 */
public String  _sendcommand2(String _eid,String _value) throws Exception{
com.app.home.smart.mobile.api _api = null;
_env._lastactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_api = new com.app.home.smart.mobile.api();
_api._initialize(ba);
_api._sendsimplecommand(_eid,_value,((com.app.home.smart.mobile.pghome) _b4xpages._getpage(getActivityBA(),"pgHome"))._getcurrenthomeid());
return "";
}
public String  _subscribe(String _topic,int _qos) throws Exception{
_server.Subscribe2(ba,_topic,_qos);
return "";
}

/**
 * Lets other modules call the two command subs by name. Any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "SENDCOMMAND"))
	return _sendcommand((com.app.home.smart.mobile.modules._moduleitem) args[0]);
if (BA.fastSubCompare(sub, "SENDCOMMAND2"))
	return _sendcommand2((String) args[0], (String) args[1]);
return BA.SubDelegator.SubNotFound;
}

/**
 * State machine: state 0 shows the home page error, sleeps ten seconds and returns with state 1.
 * When the sleep resumes it, state 1 re-runs _initclass, and state -1 ends the loop.
 */
public static class ResumableSub_remote_mqtt_onDisconnect extends BA.ResumableSub {
com.app.home.smart.mobile.mqttserver parent;
boolean _status;
public ResumableSub_remote_mqtt_onDisconnect(com.app.home.smart.mobile.mqttserver parent,boolean _status) {
this.parent = parent;
this._status = _status;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
parent._b4xpages._showpage(parent.getActivityBA(),"pghome");
((com.app.home.smart.mobile.pghome) parent._b4xpages._getpage(parent.getActivityBA(),"pghome"))._showerror();
// retry the connection after 10 seconds
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10000));
this.state = 1;
return;
case 1:
this.state = -1;
parent._initclass();
break;
        }
    }
}
}

/**
 * Same state machine as the disconnect variant: show the error, wait 10000 ms, then re-run
 * _initclass.
 */
public static class ResumableSub_remote_mqtt_connectionlost extends BA.ResumableSub {
com.app.home.smart.mobile.mqttserver parent;
public ResumableSub_remote_mqtt_connectionlost(com.app.home.smart.mobile.mqttserver parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
parent._b4xpages._showpage(parent.getActivityBA(),"pghome");
((com.app.home.smart.mobile.pghome) parent._b4xpages._getpage(parent.getActivityBA(),"pghome"))._showerror();
// retry the connection after 10 seconds
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10000));
this.state = 1;
return;
case 1:
this.state = -1;
parent._initclass();
break;
        }
    }
}
}
}
