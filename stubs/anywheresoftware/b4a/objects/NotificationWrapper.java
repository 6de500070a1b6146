// Stand-in for the B4A runtime's NotificationWrapper: a status bar notification that opens an
// activity of the app when tapped.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    public final int IMPORTANCE_DEFAULT = NotificationManager.IMPORTANCE_DEFAULT;
    private Notification.Builder builder;
    private String icon = "icon";

    public void Initialize2(int importance) {
        Context ctx = BA.applicationContext;
        NotificationChannel ch = new NotificationChannel("channel_" + importance, "Notifications", importance);
        ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(ch);
        builder = new Notification.Builder(ctx, ch.getId()).setAutoCancel(true);
    }

    public void setIcon(String drawableName) {
        icon = drawableName;
    }

    public void SetInfo(BA ba, CharSequence title, CharSequence body, Object activity) {
        Context ctx = BA.applicationContext;
        Intent i = new Intent(ctx, (Class<?>) activity).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentTitle(title).setContentText(body)
                .setSmallIcon(ctx.getResources().getIdentifier(icon, "drawable", ctx.getPackageName()))
                .setContentIntent(PendingIntent.getActivity(ctx, 0, i, PendingIntent.FLAG_IMMUTABLE));
    }

    public void Notify(int id) {
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
    }
}
