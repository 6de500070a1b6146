/*
 * Runs as the process's starter service and holds process-wide static fields. onCreate sets up the
 * process BA once, raises Service_Create and then lets waiting activities continue. Service_Create
 * initializes the database and installs the Bouncy Castle provider. The static subs connect the
 * mqttserver object on demand and pass page commands on to it.
 */
package com.app.home.smart.mobile;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The starter service: created before main's Activity_Create. It opens the database, registers the
 * cipher provider, holds the MQTT client and the state the MQTT messages bring, and forwards the
 * commands of the pages to the MQTT server class.
 */
public class starter extends Service {
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.app.home.smart.mobile", "com.app.home.smart.mobile.starter");
            try {
                // Looked up by name so the service can run the process globals itself if it starts
                // before any activity. The guard in main keeps them to a single run.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The sub table and ServiceHelper are set up only together with the process BA, once
            // per process.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Service_Create is raised on each onCreate, so the database setup and provider swap
        // repeat if the system recreates the service.
        processBA.raiseEvent(null, "service_create");
        // main waits for the starter before its Activity_Create.
        ServiceHelper.StarterHelper.runWaitingActivities();
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }});
		// With START_NOT_STICKY, if the system kills the process, the service is not restarted
		// until something starts it again.
		return Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
		processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported: returning null refuses each bind.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static com.app.home.smart.mobile.mqttserver _mqtt_server = null;
public static anywheresoftware.b4a.objects.collections.Map _devicesstatus = null;
public static String _temp = "";
public static String _currenthomeid = "";
public static String _currentmoduletype = "";
public b4a.example.dateutils _dateutils = null;
public com.app.home.smart.mobile.main _main = null;
public com.app.home.smart.mobile.applications _applications = null;
public com.app.home.smart.mobile.env _env = null;
public com.app.home.smart.mobile.firebasemessaging _firebasemessaging = null;
public com.app.home.smart.mobile.json _json = null;
public com.app.home.smart.mobile.module_type _module_type = null;
public com.app.home.smart.mobile.strings _strings = null;
public com.app.home.smart.mobile.util _util = null;
public com.app.home.smart.mobile.validation _validation = null;
public com.app.home.smart.mobile.views _views = null;
public com.app.home.smart.mobile.b4xpages _b4xpages = null;
public com.app.home.smart.mobile.b4xcollections _b4xcollections = null;
public com.app.home.smart.mobile.httputils2service _httputils2service = null;
public com.app.home.smart.mobile.xuiviewsutils _xuiviewsutils = null;
public static String  _process_globals() throws Exception{
// The mqttserver object exists from process start but is not initialized. IsInitialized stays
// false until startremoteserver calls _initialize.
_mqtt_server = new com.app.home.smart.mobile.mqttserver();
_devicesstatus = new anywheresoftware.b4a.objects.collections.Map();
_devicesstatus.Initialize();
_temp = "";
_currenthomeid = "";
_currentmoduletype = "";
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4j.object.JavaObject _security = null;
 //BA.debugLine="env.db.Initialize  'also for a returning user";
env._db._initialize(processBA);
// aes uses the "BC" provider: the bundled one replaces the platform's.
_security = new anywheresoftware.b4j.object.JavaObject();
_security.InitializeStatic("java.security.Security");
// Security.addProvider does nothing when a provider with the same name is already installed, so
// the existing BC entry is removed first. The new one is appended at the lowest priority.
_security.RunMethod("removeProvider",new Object[]{(Object)("BC")});
_security.RunMethod("addProvider",new Object[]{new anywheresoftware.b4j.object.JavaObject().InitializeNewInstance("org.bouncycastle.jce.provider.BouncyCastleProvider",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).getObject()});
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Connects the MQTT client unless it is connected already. A client that exists is initialized
 * again, which replaces its connection.
 */
public static String  _startremoteserver() throws Exception{
// Callable repeatedly: a second call while the client is connected returns at once.
if (_mqtt_server.IsInitialized()) { 
if (_mqtt_server._getisconnected()) { 
return "";};
_mqtt_server._initclass();
 }else {
_mqtt_server._initialize(processBA);
 };
return "";
}
public static String  _sendcommand(com.app.home.smart.mobile.modules._moduleitem _item) throws Exception{
_mqtt_server._sendcommand(_item);
return "";
}
/**
 * Any value, such as the Pid queued by the elevator modal, is turned into text before it reaches
 * mqttserver.
 */
public static String  _sendcommand2(String _eid,Object _value) throws Exception{
 //BA.debugLine="mqtt_server.SendCommand2(eid, value)  'value may be a number from JSON";
_mqtt_server._sendcommand2(_eid,BA.ObjectToString(_value));
return "";
}
}
