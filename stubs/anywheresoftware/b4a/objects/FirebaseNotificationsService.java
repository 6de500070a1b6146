// Plain stand-in for the push-messaging library (there is no Google service here): the service
// hands each delivered intent to the app's firebasemessaging receiver, and the wrapper turns an
// intent's string extras into a message's data and raises <prefix>_MessageArrived, or
// <prefix>_TokenRefresh for an intent carrying only a "token" extra.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent forward = new Intent(intent);
        forward.setClassName(this, getPackageName() + ".firebasemessaging$firebasemessaging_BR");
        sendBroadcast(forward);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The messaging object: keeps the topics it is subscribed to. */
    public static class Messaging {
        public final ArrayList<String> topics = new ArrayList<>();

        public void subscribeToTopic(String topic) {
            if (!topics.contains(topic)) topics.add(topic);
        }

        public void unsubscribeFromTopic(String topic) {
            topics.remove(topic);
        }
    }

    public static class FirebaseMessageWrapper extends AbsObjectWrapper<Messaging> {
        private BA ba;
        private String prefix;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.prefix = eventName.toLowerCase(java.util.Locale.US);
            setObject(new Messaging());
        }

        public boolean HandleIntent(Object intent) {
            Bundle extras = intent == null ? null : ((Intent) intent).getExtras();
            if (extras == null) return false;
            if (extras.size() == 1 && extras.containsKey("token")) {
                ba.raiseEvent(null, prefix + "_tokenrefresh", extras.getString("token"));
                return true;
            }
            RemoteMessageWrapper rm = new RemoteMessageWrapper();
            Map.MyMap data = new Map.MyMap();
            for (String k : extras.keySet()) if (extras.get(k) instanceof String) data.put(k, extras.getString(k));
            rm.setObject(data);
            ba.raiseEvent(null, prefix + "_messagearrived", rm);
            return true;
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<Map.MyMap> {
        public Map GetData() {
            return AbsObjectWrapper.ConvertToWrapper(new Map(), getObject());
        }
    }
}
