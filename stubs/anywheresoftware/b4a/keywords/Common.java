// Stand-in for the B4A runtime's Common: the language keywords (Sleep, Wait For, CallSubDelayed,
// Msgbox, conversions, maths). Every resume and delayed call runs on the main looper.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final double cPI = Math.PI;
    /**
     * This stub fixes Density at 1 instead of reading it from the display, so DipToCurrent returns
     * its argument unchanged while Density stays 1. In B4A, Density is the device's screen scale.
     */
    public static float Density = 1f;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final DateTime DateTime = null;
    public static final File File = null;
    public static final Regex Regex = null;
    public static final Bit Bit = null;
    public static final TypefaceWrapper Typeface = null;
    public static final B4AApplication Application = null;

    private static final ArrayList<Waiter> waiters = new ArrayList<>();
    private static final HashMap<String, ArrayList<Object[]>> pendingCalls = new HashMap<>();
    private static ProgressDialog progressDialog;

    private static class Waiter {
        final String event;
        final BA ba;
        final BA.ResumableSub rs;
        final Object sender;

        Waiter(String event, BA ba, BA.ResumableSub rs, Object sender) {
            this.event = event;
            this.ba = ba;
            this.rs = rs;
            this.sender = sender;
        }
    }

    private static Object unwrap(Object o) {
        return o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    private static void resume(BA ba, BA.ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            throw BA.asRuntime(e);
        }
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler().postDelayed(() -> resume(ba, rs, null), Math.max(0, ms));
    }

    /** Registers rs to resume when sender (any sender if null) raises event on ba. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        waiters.add(new Waiter(event.toLowerCase(Locale.US), ba, rs, unwrap(sender)));
    }

    /** Called by BA.raiseEvent2: resumes the sub waiting for this event, if any. */
    public static boolean resumeWaiter(BA ba, String event, Object sender, Object[] params) {
        Object s = unwrap(sender);
        for (Iterator<Waiter> it = waiters.iterator(); it.hasNext(); ) {
            Waiter w = it.next();
            if (w.ba == ba && w.event.equals(event) && (w.sender == null || w.sender == s)) {
                it.remove();
                resume(w.ba, w.rs, params);
                return true;
            }
        }
        return false;
    }

    /** Completes rs: whoever waits for its "complete" gets value on the next loop turn. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler().post(() -> {
            for (Iterator<Waiter> it = waiters.iterator(); it.hasNext(); ) {
                Waiter w = it.next();
                if (w.event.equals("complete") && w.sender == rs) {
                    it.remove();
                    resume(w.ba, w.rs, new Object[]{value});
                    return;
                }
            }
        });
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Exception LastException(BA ba) {
        Exception e = ba.getLastException();
        if (e == null && ba.processBA != null) e = ba.processBA.getLastException();
        return e;
    }

    // ---- CallSubDelayed: to a class instance, or to a service or activity by its class ----

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(ba, component, sub, new Object[]{arg});
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, component, sub, new Object[]{arg1, arg2});
    }

    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object[] args) {
        BA.handler().post(() -> {
            BA target = componentBA(component);
            if (target != null) {
                target.raiseEvent2(null, true, sub, false, args);
            } else if (component instanceof Class) {
                Class<?> cls = (Class<?>) component;
                pendingCalls.computeIfAbsent(cls.getName(), k -> new ArrayList<>()).add(new Object[]{sub, args});
                Context ctx = BA.applicationContext;
                // Only services are started here. A pending call to an activity class waits until
                // that activity starts some other way, whereas B4A's CallSubDelayed also starts a
                // target activity.
                if (android.app.Service.class.isAssignableFrom(cls)) ctx.startService(new Intent(ctx, cls));
            }
        });
    }

    private static BA componentBA(Object component) {
        if (component instanceof B4AClass) return ((B4AClass) component).getBA();
        if (component instanceof Class) {
            try {
                return (BA) ((Class<?>) component).getField("processBA").get(null);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /** Runs the calls that waited for this service or activity to start. */
    public static void runPendingCalls(BA processBA) {
        ArrayList<Object[]> calls = pendingCalls.remove(processBA.className);
        if (calls == null) return;
        for (Object[] c : calls) processBA.raiseEvent2(null, true, (String) c[0], false, (Object[]) c[1]);
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA target = componentBA(component);
        return target != null && target.subExists(sub);
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent i = activity instanceof Intent ? (Intent) activity : activity instanceof ObjectWrapper ? (Intent) ((ObjectWrapper<?>) activity).getObject() : new Intent(BA.applicationContext, (Class<?>) activity);
        Context ctx = ba != null ? ba.uiContext() : BA.applicationContext;
        if (!(ctx instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    public static void ExitApplication() {
        BA a = BA.lastActivityBA;
        // This only finishes the last created activity and leaves services and the process
        // running; B4A's ExitApplication ends the process.
        if (a != null && a.context instanceof android.app.Activity) ((android.app.Activity) a.context).finish();
    }

    // ---- dialogs ----

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        // This shows the dialog and returns at once, and its OK button has no listener; B4A's
        // Msgbox is modal and blocks until the user closes it.
        new AlertDialog.Builder(ba.uiContext()).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, android.graphics.Bitmap icon, BA ba) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.uiContext()).setTitle(title).setMessage(message);
        if (positive.length() > 0) b.setPositiveButton(positive, null);
        if (cancel.length() > 0) b.setNeutralButton(cancel, null);
        if (negative.length() > 0) b.setNegativeButton(negative, null);
        b.show();
        // This returns -3 at once, whatever the user does, and none of the buttons has a listener.
        // B4A's Msgbox2 is modal and returns the value for the button that was pressed.
        return -3;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(ba.uiContext());
        progressDialog.setMessage(text);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    // ---- sizes ----

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (screenSize(ba, true) * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (screenSize(ba, false) * percent / 100);
    }

    private static int screenSize(BA ba, boolean width) {
        BA a = ba != null && ba.activityBA != null ? ba.activityBA : BA.lastActivityBA;
        if (a != null && a.vg != null && a.vg.getWidth() > 0) return width ? a.vg.getWidth() : a.vg.getHeight();
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    // ---- values ----

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(java.util.Arrays.asList(array)));
        return l;
    }

    public static String SmartStringFormatter(String format, Object value) {
        if (format.length() == 0) {
            if (value instanceof Number) return BA.NumberToString(((Number) value).doubleValue());
            return String.valueOf(value);
        }
        // Only numeric formats such as "1.2" are handled, giving at least 1 integer digit and at
        // most 2 fraction digits without grouping. B4A's date, time, datetime and xml formats
        // would reach Integer.parseInt here and throw NumberFormatException.
        String[] parts = format.split("\\.");
        int minInts = parts[0].length() == 0 ? 1 : Integer.parseInt(parts[0]);
        int maxFrac = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        return NumberFormat2(BA.ObjectToNumber(value), minInts, maxFrac, 0, false);
    }

    public static String GetType(Object o) {
        return o == null ? "java.lang.Object" : o.getClass().getName();
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String NumberFormat(double number, int minInts, int maxFractions) {
        return NumberFormat2(number, minInts, maxFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minInts, int maxFractions, int minFractions, boolean grouping) {
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setMinimumIntegerDigits(minInts);
        nf.setMaximumFractionDigits(maxFractions);
        nf.setMinimumFractionDigits(minFractions);
        nf.setGroupingUsed(grouping);
        return nf.format(number);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
        return new String(data, start, length, charset);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Sin(double radians) {
        return Math.sin(radians);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Logarithm(double number, double base) {
        return Math.log(number) / Math.log(base);
    }

    public static double ATan2(double y, double x) {
        return Math.atan2(y, x);
    }
}
