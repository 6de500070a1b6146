// Stand-in for the B4A runtime's ServiceHelper: service start-up plumbing. A start command runs the
// service's Service_Start, then the CallSubDelayed calls that waited for the service.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static final java.util.ArrayList<Runnable> waitingActivities = new java.util.ArrayList<>();

        /** Runs afterStarter now if the starter service exists, else once it has been created. */
        public static void startFromActivity(android.app.Activity activity, Class<?> starter, Runnable afterStarter) {
            try {
                if (starter.getField("processBA").get(null) != null) {
                    afterStarter.run();
                    return;
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            waitingActivities.add(afterStarter);
            activity.startService(new Intent(activity, starter));
        }

        public static void runWaitingActivities() {
            java.util.ArrayList<Runnable> list = new java.util.ArrayList<>(waitingActivities);
            waitingActivities.clear();
            for (Runnable r : list) BA.handler().post(r);
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            context.startService(intent);
        }

        public static boolean startFromServiceCreate(BA processBA, boolean handleStart) {
            return true;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            Common.runPendingCalls(processBA);
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            BA.handler().post(r);
        }

        public static void removeWaitForLayout() {
        }

        /** The intent that started the service: the forwarded one where a receiver forwarded it. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent")) intent = intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            return iw;
        }
    }
}
