// Stand-in for the B4A runtime's Timer: raises <name>_tick on the main looper while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    /**
     * In this stub only Initialize sets the interval, while B4A's Timer also has a writable
     * Interval property.
     */
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled) return;
            BA.handler().postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, false, event, false);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName.toLowerCase(java.util.Locale.US) + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean value) {
        if (value == enabled) return;
        enabled = value;
        BA.handler().removeCallbacks(tick);
        if (value) BA.handler().postDelayed(tick, interval);
    }
}
