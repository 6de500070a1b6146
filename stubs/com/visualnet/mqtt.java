// Stand-in written for this project: the MQTT client library class the app names com.visualnet.mqtt,
// on Eclipse Paho (MqttAsyncClient, in-memory persistence). Every event is raised on the main looper,
// on the BA given to Initialize, as <prefix>_<event>; events of a client replaced by a later
// Initialize or Connect are dropped.
package com.visualnet;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class mqtt {
    public boolean CleanSession = true;
    public int KeepAliveInterval = 60;
    private BA ba;
    private String prefix;
    private volatile MqttAsyncClient client;
    private int generation;

    /** Drops any earlier client, then raises <prefix>_oninitialized. */
    public void Initialize(BA ba, String eventPrefix) {
        close();
        this.ba = ba;
        this.prefix = eventPrefix;
        raise(generation, "_oninitialized");
    }

    /** serverHostPort is "host:port" (plain TCP); raises <prefix>_onconnect(success). */
    public void Connect(BA ba, String serverHostPort, String clientId, String user, String password) throws MqttException {
        close();
        final int gen = generation;
        final MqttAsyncClient c = new MqttAsyncClient("tcp://" + serverHostPort, clientId, new MemoryPersistence());
        client = c;
        c.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                raise(gen, "_connectionlost");
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                raise(gen, "_messagearrived", topic, new String(message.getPayload(), StandardCharsets.UTF_8));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions o = new MqttConnectOptions();
        o.setCleanSession(CleanSession);
        o.setKeepAliveInterval(KeepAliveInterval);
        if (user != null && user.length() > 0) o.setUserName(user);
        if (password != null) o.setPassword(password.toCharArray());
        c.connect(o, null, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                raise(gen, "_onconnect", true);
            }

            @Override
            public void onFailure(IMqttToken token, Throwable e) {
                raise(gen, "_onconnect", false);
            }
        });
    }

    public void Subscribe2(BA ba, String topic, int qos) throws MqttException {
        client.subscribe(topic, qos);
    }

    public boolean isConnected() {
        MqttAsyncClient c = client;
        return c != null && c.isConnected();
    }

    private void close() {
        generation++;
        MqttAsyncClient c = client;
        client = null;
        if (c == null) return;
        try {
            c.disconnectForcibly(0, 1000, c.isConnected());
        } catch (MqttException ignored) {
        }
        try {
            c.close(true);
        } catch (MqttException ignored) {
        }
    }

    private void raise(final int gen, final String event, final Object... args) {
        final BA target = ba;
        final String name = prefix + event;
        BA.handler().post(() -> {
            if (gen == generation) target.raiseEvent2(this, true, name, false, args);
        });
    }
}
