/*
 * Handles push messages in an Android service: a broadcast receiver forwards its intent to the
 * service, which sets up the shared process context once and raises service_create and
 * service_start events. The start event passes the intent to the messaging wrapper, which calls
 * back into _fm_messagearrived. A message either goes straight to _notify or, for type "picture",
 * first downloads its value through an HTTP job whose completion arrives in _jobdone. The static
 * _data map holds the latest message between these steps. Helpers subscribe to and unsubscribe
 * from named topics.
 */
package com.app.home.smart.mobile;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends Service {
    /**
     * The received intent travels as the extra "b4a_internal_intent" so the service can later
     * recover the original payload from the intent it is started with.
     */
    public static class firebasemessaging_BR extends android.content.BroadcastReceiver {
        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; the static subs reach the service helper and other
     * modules through it, so they rely on the service being alive.
     */
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so this setup runs once per process: process globals are created
        // through main's initializeProcessGlobals, then loadHtSubs builds the name-to-method table
        // that handleStart consults.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.app.home.smart.mobile", "com.app.home.smart.mobile.firebasemessaging");
		    if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.app.home.smart.mobile.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When the helper reports that the service may start now, service_create is raised here;
        // otherwise it is raised later from the deferred runnable in onStartCommand.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		} else {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed into onStartCommand with zero flags and start id so
		// both paths share one code path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not run the start runnable itself, creation and start are queued with
    	// addWaitForLayout, which raises service_create before handleStart and then removes the
    	// wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate this service by itself after killing
		// it; each message restarts it through the receiver.
		return Service.START_NOT_STICKY;
    }
	 @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		 super.onTaskRemoved(rootIntent);
		 
	}
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
		if (startEvent != null) {
			// The start sub is called with a wrapped intent only if it declares a parameter, so a
			// sub without parameters can also be raised.
			if (startEvent.getParameterTypes().length > 0) {
				anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			} else {
				processBA.raiseEvent(null, "service_start");
			}
		}
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// service_destroy is raised while processBA.service still points here; the service
		// reference is cleared only afterwards and the context is then marked paused.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static FirebaseAnalyticsWrapper _fa = null;
public static anywheresoftware.b4a.objects.collections.Map _data = null;
public b4a.example.dateutils _dateutils = null;
public com.app.home.smart.mobile.main _main = null;
public com.app.home.smart.mobile.applications _applications = null;
public com.app.home.smart.mobile.env _env = null;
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
 * Records the arrival time in env, then stores the message data in the shared _data map. A missing
 * "value" key is filled with an empty string so later lookups get a string. For example, type
 * "picture" with value holding a URL starts a job named "download_picture" and shows nothing yet;
 * any other type, including a missing one, shows the "body" entry at once.
 */
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _rm) throws Exception{
mostCurrent._env._lastactivity /*long*/  = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_data = _rm.GetData();
String _type = BA.ObjectToString(_data.Get((Object)("type")));
if (_data.ContainsKey((Object)("value"))==anywheresoftware.b4a.keywords.Common.False) { 
_data.Put((Object)("value"),(Object)(""));};
if ((_type).equals("picture")) { 
// the picture is downloaded first; the notification is shown from JobDone
com.app.home.smart.mobile.httpjob _job = new com.app.home.smart.mobile.httpjob();
_job._initialize(processBA,"download_picture",firebasemessaging.getObject());
// The tag keeps the picture value on the job itself, while _jobdone still reads the body from
// _data, which holds whichever message was stored most recently.
_job._tag /*Object*/  = _data.Get((Object)("value"));
try { 
_job._download(BA.ObjectToString(_data.Get((Object)("value"))));
 } 
       catch (Exception e15) {
			// A failure to start the download is stored as the last exception and not rethrown, so
			// no notification appears for that message.
			processBA.setLastException(e15);
 };
 }else {
_notify(BA.ObjectToString(_data.Get((Object)("body"))));
 };
return "";
}
public static String  _fm_tokenrefresh(String _token) throws Exception{
// The new token is only written to the log.
anywheresoftware.b4a.keywords.Common.LogImpl("29175041",_token,0);
return "";
}
/**
 * Calls subscribeToTopic by reflection on the object behind _fm with one String argument. For
 * example, "smart home" becomes "smart_home". Any error is stored as the last exception and the
 * method still returns an empty string.
 */
public static String  _subscribeobject(String _topicname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
try { 
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_fm.getObject());
// topic names may not contain spaces
_ref.RunMethod2("subscribeToTopic",_topicname.replace(" ","_"),"java.lang.String");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
return "";
}
public static String  _subscribetotopics() throws Exception{
// Subscribes to the three fixed topics in turn; each call records its own errors, so one failure
// does not stop the rest.
_subscribeobject("user");
_subscribeobject("android");
_subscribeobject("smarthome");
return "";
}
public static String  _subscribetotopics2(String _topicname) throws Exception{
try { 
// An empty name is skipped; a null name throws, and that exception is caught and recorded below.
if (_topicname.length()>0) { 
_subscribeobject(_topicname);};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); 
 };
return "";
}
public static String  _unsubscribeobject(String _topicname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
try { 
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_fm.getObject());
// Spaces are replaced here too, so a name unsubscribes from the same topic that _subscribeobject
// joined.
_ref.RunMethod2("unsubscribeFromTopic",_topicname.replace(" ","_"),"java.lang.String");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
return "";
}
public static String  _unsubscribetotopics(String _topicname) throws Exception{
if (_topicname.length()>0) { 
_unsubscribeobject(_topicname);};
return "";
}
/**
 * Creates the shared wrappers and the empty data map before any event can use them.
 */
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
_fa = new FirebaseAnalyticsWrapper();
_data = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _service_create() throws Exception{
// The "fm" event prefix is what routes incoming messages and token updates to _fm_messagearrived
// and _fm_tokenrefresh.
_fm.Initialize(processBA,"fm");
_fa.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Runs a resumable sub whose state machine is driven by repeated resume calls.
 */
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.app.home.smart.mobile.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.app.home.smart.mobile.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
this.state = 6;
// An uninitialized intent skips state 3 and goes straight to 6, so only a real intent is handed to
// the messaging wrapper.
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_fm.HandleIntent(_startingintent.getObject());
 if (true) break;

case 6:
this.state = -1;
// Sleep with zero delay yields and later re-enters resume in state 7, so automatic foreground mode
// stops only after the queued events have run.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 7;
return;
case 7:
this.state = -1;
mostCurrent._service.StopAutomaticForeground();
 if (true) break;

            }
        }
    }
}
public static void  _jobdone(com.app.home.smart.mobile.httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(com.app.home.smart.mobile.firebasemessaging parent,com.app.home.smart.mobile.httpjob _job) {
this.parent = parent;
this._job = _job;
}
com.app.home.smart.mobile.firebasemessaging parent;
com.app.home.smart.mobile.httpjob _job;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
// A failed job goes straight to state 14; the notification is shown only when the download
// succeeded and the job name is "download_picture".
if (_job._success /*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
if ((_job._jobname /*String*/ ).equals("download_picture")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
// catchState 11 covers the notify step: an exception thrown there moves execution to state 11, is
// recorded as the last exception, and the sub continues to 12 instead of failing.
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
_notify(BA.ObjectToString(_data.Get((Object)("body"))));
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
// As in service start, a zero-length sleep yields before state 15 stops automatic foreground mode.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 15;
return;
case 15:
this.state = -1;
mostCurrent._service.StopAutomaticForeground();
 if (true) break;

            }
        }
    }
catch (Exception e) {
		// Outside the guarded step catchState is 0, so the exception propagates to the caller.
		if (this.catchState == 0)
			throw e;		
		this.state = this.catchState;
		processBA.setLastException(e);
   }
}
}
}
public static void  _notify(String _body) throws Exception{
ResumableSub_Notify rsub = new ResumableSub_Notify(null,_body);
rsub.resume(processBA, null);
}
public static class ResumableSub_Notify extends BA.ResumableSub {
public ResumableSub_Notify(com.app.home.smart.mobile.firebasemessaging parent,String _body) {
this.parent = parent;
this._body = _body;
}
com.app.home.smart.mobile.firebasemessaging parent;
String _body;
/**
 * Kept as a field so the notification object survives the yield between resume calls.
 */
anywheresoftware.b4a.objects.NotificationWrapper _n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Shows the body in a notification that opens main, then yields once before stopping automatic
// foreground mode.
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize2(_n.IMPORTANCE_DEFAULT);
_n.setIcon("icon");
// The title is the application label and tapping the notification opens the main activity.
_n.SetInfo(processBA,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()),BA.ObjectToCharSequence(_body),(Object)(mostCurrent._main.getObject()));
// The fixed id 1 means each new notification replaces the one shown before rather than adding
// another.
_n.Notify((int) (1));
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 1;
return;
case 1:
this.state = -1;
mostCurrent._service.StopAutomaticForeground();
 if (true) break;

            }
        }
    }
}
}
