// Stand-in for the B4A runtime's BA: one per activity, service or class instance. It holds the
// sub table (htSubs), raises events on the main looper's thread and converts values as B4A does.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    private static Handler handler;
    /** The BA of the activity created last: dialogs and toasts of service or class code show there. */
    public static BA lastActivityBA;

    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public BA processBA;
    public BA activityBA;
    public Context context;
    public ViewGroup vg;
    public Service service;
    private Exception lastException;

    /** For a class instance: takes context and activity from the BA that initializes it. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.eventsTarget = target;
        this.htSubs = htSubs;
        this.className = className;
        if (parent != null) {
            this.context = parent.context;
            this.vg = parent.vg;
            this.activityBA = parent.activityBA;
            this.processBA = parent.processBA != null ? parent.processBA : parent;
        } else {
            this.context = applicationContext;
        }
    }

    /** For an activity (context is the activity, vg its content) or a service. */
    public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
        this.eventsTarget = null;
        this.className = className;
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        if (context instanceof Activity) {
            activityBA = this;
            lastActivityBA = this;
        }
        if (applicationContext == null) applicationContext = context.getApplicationContext();
        BA.packageName = packageName;
    }

    public static Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public BA getActivityBA() {
        return activityBA;
    }

    /** The activity to show dialogs on: this BA's, else the last created one. */
    public Activity activity() {
        BA a = activityBA != null ? activityBA : lastActivityBA;
        return a != null && a.context instanceof Activity ? (Activity) a.context : null;
    }

    /** A context for views and dialogs: the activity where there is one. */
    public Context uiContext() {
        Activity a = activity();
        return a != null ? a : context != null ? context : applicationContext;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(Locale.US), m);
        }
    }

    public boolean subExists(String sub) {
        sub = sub.toLowerCase(Locale.US);
        return htSubs != null && htSubs.containsKey(sub);
    }

    /**
     * This stub always returns false; the B4A runtime returns true when the app runs in its
     * rapid-debug shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        event = event.toLowerCase(Locale.US);
        if (params == null) params = new Object[0];
        if (anywheresoftware.b4a.keywords.Common.resumeWaiter(this, event, sender, params)) return null;
        try {
            senderHolder.set(sender);
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw asRuntime(e.getCause());
        } catch (Exception e) {
            throw asRuntime(e);
        }
    }

    public static RuntimeException asRuntime(Throwable t) {
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    public void runHook(String hook, Object target, Object[] args) {
    }

    /** Nothing here waits on the pause state: events run whenever they are raised. */
    public void setActivityPaused(boolean value) {
    }

    public void setLastException(Exception e) {
        lastException = e;
        if (processBA != null && processBA != this) processBA.lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence) return (CharSequence) o;
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        if (o instanceof Boolean) throw new NumberFormatException("Boolean is not a number: " + o);
        return Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character) return (Character) o;
        if (o instanceof Number) return (char) ((Number) o).intValue();
        return String.valueOf(o).charAt(0);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15) return String.valueOf((long) value);
        if (Double.isNaN(value) || Double.isInfinite(value)) return String.valueOf(value);
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(float value) {
        if (value == Math.rint(value)) return NumberToString((double) value);
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    /** toString of a B4A Type: its public fields as [name=value, ...]. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            if (sb.length() > 1) sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                sb.append(f.getName()).append("=?");
            }
        }
        return sb.append(']').toString();
    }

    /** The index of the first option equal to value, or -1 (Select Case). */
    public static int switchObjectToInt(Object value, Object... options) {
        for (int i = 0; i < options.length; i++) {
            Object o = options[i];
            if (value instanceof Number && o instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) o).doubleValue()) return i;
            } else if (value == null ? o == null : value.equals(o)) return i;
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getEnumFromString(Class cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    /** A sub that sleeps or waits: resume continues the switch from state; -1 is done. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}
