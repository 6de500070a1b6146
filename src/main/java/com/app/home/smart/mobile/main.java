/*
 * Starts the process and its single activity. onCreate builds a shared process BA, a per-activity
 * BA and the root layout, and runs the listed modules' process globals once. It then holds
 * Activity_Create until the starter service exists, and Activity_Create hands the activity to a
 * B4XPagesManager. onResume and onPause forward lifecycle events.
 */
package com.app.home.smart.mobile;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The launcher activity. It hosts B4XPages: Activity_Create hands the activity to the page manager,
 * which creates B4XMainPage as "MainPage" and shows it. Like every B4A activity it waits for the
 * starter service before Activity_Create.
 */
public class main extends Activity {
    /**
     * Static so that static subs such as _activity_create can reach the live activity. onCreate
     * and onResume reset it to the current instance.
     */
    public static main mostCurrent;
    public static BA processBA;
    private static boolean processGlobalsRun = false;
    public static boolean isFirst = true;
    public BA activityBA;
    public ActivityWrapper _activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA and its sub table are built once per process and outlive each activity
        // instance. activityBA reuses that table.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.app.home.smart.mobile", "com.app.home.smart.mobile.main");
            processBA.loadHtSubs(this.getClass());
        }
        BALayout layout = new BALayout(this);
        setContentView(layout);
        activityBA = new BA(this, layout, processBA, "com.app.home.smart.mobile", "com.app.home.smart.mobile.main");
        activityBA.htSubs = processBA.htSubs;
        // Density must be set before any layout or DipToCurrent call turns dip into pixels.
        anywheresoftware.b4a.keywords.Common.Density = getResources().getDisplayMetrics().density;
        // Runs before the starter is started below. The starter also calls it, and the flag turns
        // that second call into a no-op.
        initializeProcessGlobals();
        _activity = new ActivityWrapper();
        _activity.setObject(layout);
        // Activity_Create runs once the starter service has been created.
        ServiceHelper.StarterHelper.startFromActivity(this, starter.class, new Runnable() {
            public void run() {
                BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
                activityBA.raiseEvent2(null, true, "activity_create", false, isFirst);
                // isFirst is true only for the first Activity_Create in the process, so later
                // recreations of the activity pass false.
                isFirst = false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mostCurrent = this;
        // Unpaused before the resume event, so the code it runs sees the activity as active.
        activityBA.setActivityPaused(false);
        activityBA.raiseEvent2(null, true, "activity_resume", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityBA.setActivityPaused(true);
        // isFinishing becomes the event's UserClosed flag: true when the activity is closing
        // rather than only pausing.
        activityBA.raiseEvent2(null, true, "activity_pause", false, isFinishing());
    }

    public static Class<?> getObject() {
        return main.class;
    }

    /** Runs the Process_Globals of every module once per process. */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so if one throws, the process globals are not
        // attempted again.
        if (processGlobalsRun) return;
        processGlobalsRun = true;
        try {
            b4a.example.dateutils._process_globals();
            main._process_globals();
            starter._process_globals();
            env._process_globals();
            util._process_globals();
            views._process_globals();
            json._process_globals();
            applications._process_globals();
            module_type._process_globals();
            firebasemessaging._process_globals();
            strings._process_globals();
            validation._process_globals();
            b4xpages._process_globals();
            b4xcollections._process_globals();
            xuiviewsutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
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
 * A new manager is made on each Activity_Create and bound to mostCurrent's activity; firsttime is
 * not read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
b4xpagesmanager _pm = null;
 //BA.debugLine="Dim pm As B4XPagesManager";
_pm = new b4xpagesmanager();
 //BA.debugLine="pm.Initialize(Activity)";
_pm._initialize(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Every failed HTTP request of httprequest2 ends here. The caller gets its own error reply too,
 * so the error is only logged.
 */
public static String  _request_onerror(com.app.home.smart.mobile.httprequest2._callback _c) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("2131073","Request error: "+_c.Error,0);
return "";
}
}
