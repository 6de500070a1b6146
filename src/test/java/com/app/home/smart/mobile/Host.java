package com.app.home.smart.mobile;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import homeserver.HomeServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as Android would do it: boots main, creates the services the app starts, and
 * runs the main looper while the network threads answer. Also starts the stand-in home server on
 * the port that the app's settings name.
 */
public class Host {
    public static final int SERVER_PORT = 8085;
    public HomeServer server;
    public io.moquette.broker.Server broker;
    public ActivityController<main> controller;

    /**
     * Each test is a new app process: the statics that Android would lose with the process are
     * reset, and the MQTT client of the last process is closed.
     */
    public Host() {
        try {
            if (starter._mqtt_server != null && starter._mqtt_server._server != null) {
                java.lang.reflect.Method close = com.visualnet.mqtt.class.getDeclaredMethod("close");
                close.setAccessible(true);
                close.invoke(starter._mqtt_server._server);
            }
            for (Class<?> c : new Class<?>[]{main.class, starter.class, firebasemessaging.class}) {
                reset(c, "processBA", null);
                reset(c, "mostCurrent", null);
            }
            reset(main.class, "processGlobalsRun", false);
            main.isFirst = true;
            b4xpages._mmanager = null;
            anywheresoftware.b4a.BA.applicationContext = null;
            anywheresoftware.b4a.BA.lastActivityBA = null;
            reset(anywheresoftware.b4a.keywords.Common.class, "progressDialog", null);
            ((java.util.Collection<?>) field(anywheresoftware.b4a.keywords.Common.class, "waiters").get(null)).clear();
            ((java.util.Map<?, ?>) field(anywheresoftware.b4a.keywords.Common.class, "pendingCalls").get(null)).clear();
            ((java.util.Collection<?>) field(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "waitingActivities").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static java.lang.reflect.Field field(Class<?> c, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void reset(Class<?> c, String name, Object value) throws ReflectiveOperationException {
        field(c, name).set(null, value);
    }

    public static Host boot() {
        Host h = new Host();
        h.server = HomeServer.start(SERVER_PORT, Paths.get("stubs/homeserver/data.json"));
        h.startBroker();
        h.controller = Robolectric.buildActivity(main.class).setup();
        h.run(300);
        return h;
    }

    public main activity() {
        return controller.get();
    }

    public void stop() {
        if (server != null) server.stop();
        stopBroker();
    }

    /** A real MQTT broker on this machine's port 1883, the port the app fixes. */
    public void startBroker() {
        java.util.Properties p = new java.util.Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "1883");
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        broker = new io.moquette.broker.Server();
        try {
            broker.startServer(p);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void stopBroker() {
        if (broker != null) broker.stopServer();
        broker = null;
    }

    static b4xmainpage mainPage() {
        return (b4xmainpage) b4xpages._mmanager._findpage("MainPage").B4XPage;
    }

    /** Logs in through MainPage as a user does: mobile, then the code the server sent. */
    public void loginAs(String mobile) {
        b4xmainpage page = mainPage();
        page._txtmobile.setText(mobile);
        ((View) page._btnlogin.getObject()).performClick();
        runUntil(5000, () -> page._pnlconfirmation.getVisible() && ((View) page._btnlogin.getObject()).isEnabled());
        page._txtcode.setText(server.lastCode(mobile));
        ((View) page._btnlogin.getObject()).performClick();
        runUntil(5000, () -> b4xpages._mmanager._gettoppage().Id.equals("pghome"));
        run(500);
    }

    /** Clicks the view of a loaded layout by its designer name, under the activity's window. */
    public void click(String name) {
        for (View v : views(activity().getWindow().getDecorView()))
            if (name.contentEquals(String.valueOf(v.getContentDescription())) && v.isShown()) {
                v.performClick();
                return;
            }
        throw new AssertionError("no visible view " + name);
    }

    /** Clicks a bound view. */
    public static void click(anywheresoftware.b4a.ObjectWrapper<?> view) {
        ((View) view.getObject()).performClick();
    }

    /** Runs the app for about ms of its time, in 50 ms steps, creating the services it starts. */
    public void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            startServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        startServices();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs until cond holds or ms pass; fails after that. */
    public void runUntil(long ms, java.util.function.BooleanSupplier cond) {
        for (long t = 0; t < ms && !cond.getAsBoolean(); t += 50) {
            run(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        if (!cond.getAsBoolean()) throw new AssertionError("condition not met in " + ms + " ms");
    }

    @SuppressWarnings("unchecked")
    private void startServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                Robolectric.buildService(cls, i).create().startCommand(0, 0);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The views under v, depth first. */
    public static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The texts of the visible TextViews under v, in drawing order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
