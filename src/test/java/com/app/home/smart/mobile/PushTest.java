/*
 * Robolectric tests that hand a push message, built as an Intent with extras, straight to
 * firebasemessaging_BR.onReceive and check the notifications that follow. deliver runs every case:
 * it creates a Host, calls the receiver, lets host.runUntil wait (with 5000 as its limit) until
 * the NotificationManager shadow holds a notification, and returns the whole list. The picture
 * case serves a four-byte body from a local HttpServer and counts its requests.
 */
package com.app.home.smart.mobile;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private List<Notification> deliver(Intent message) {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Host host = new Host();
        new firebasemessaging.firebasemessaging_BR().onReceive(app, message);
        // The wait ends at the first notification, so the size assertions only catch extra
        // notifications already posted by then.
        host.runUntil(5000, () -> !shadowOf(nm).getAllNotifications().isEmpty());
        return shadowOf(nm).getAllNotifications();
    }

    /** J21: a pushed message with a body ends in a notification showing that body. */
    @Test
    public void textMessageNotifies() {
        List<Notification> shown = deliver(new Intent().putExtra("type", "text").putExtra("body", "The door opened"));
        assertEquals(1, shown.size());
        assertEquals("The door opened", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** J21: a picture message downloads the picture first, then notifies. */
    @Test
    public void pictureMessageDownloadsThenNotifies() throws Exception {
        // Port 0 takes a free port, which is read back through getAddress below; a backlog of 0
        // means the system default.
        HttpServer pictures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // This is an array because the handler lambda may only capture effectively final locals,
        // yet it must still count requests.
        final int[] hits = {0};
        pictures.createContext("/door.png", ex -> {
            hits[0]++;
            ex.sendResponseHeaders(200, 4);
            ex.getResponseBody().write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            ex.close();
        });
        pictures.start();
        try {
            String url = "http://127.0.0.1:" + pictures.getAddress().getPort() + "/door.png";
            List<Notification> shown = deliver(new Intent().putExtra("type", "picture").putExtra("value", url).putExtra("body", "Someone at the door"));
            assertEquals(1, hits[0]);
            assertEquals(1, shown.size());
            assertEquals("Someone at the door", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        } finally {
            // stop(0) does not wait for open exchanges, and the finally block stops the server
            // even when an assertion fails.
            pictures.stop(0);
        }
    }
}
