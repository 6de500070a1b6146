// Stand-in for the B4A library class Reflection, written for this project: calls members of Target by name and type names.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    /** Calls method(arg); arg is given as text and converted to the named type ("java.lang.int", "int", "java.lang.String", ...). */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[]{arg}, new String[]{type});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        return RunMethod4(method, new Object[]{arg1, arg2}, new String[]{type1, type2});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] cls = classes(types);
        return invoke(Target.getClass().getMethod(method, cls), Target, convert(args, cls));
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] cls = classes(types);
        return invoke(Class.forName(className).getMethod(method, cls), null, convert(args, cls));
    }

    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        Class<?>[] cls = classes(types);
        Constructor<?> c = Class.forName(className).getConstructor(cls);
        try {
            return c.newInstance(convert(args, cls));
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    /** Reads a field of Target, public or not, declared in its class or a superclass. */
    public Object GetField(String name) throws Exception {
        return field(Target.getClass(), name).get(Target);
    }

    /** Writes a field of Target, public or not, declared in its class or a superclass. */
    public void SetField2(String name, Object value) throws Exception {
        field(Target.getClass(), name).set(Target, value);
    }

    public Object GetStaticField(String className, String name) throws Exception {
        return field(Class.forName(className), name).get(null);
    }

    public Context GetContext(BA ba) {
        return ba.context != null ? ba.context : BA.applicationContext;
    }

    /** The activity behind ba (the last created one when ba has none), or null. */
    public Activity GetActivity(BA ba) {
        return ba.activity();
    }

    /** The BA of the activity behind ba (the last created activity's when ba has none). */
    public BA GetActivityBA(BA ba) {
        return ba.getActivityBA() != null ? ba.getActivityBA() : BA.lastActivityBA;
    }

    /** Raises sub(tag, action, x, y, motionEvent) on ba for each touch of the Target view; the sub's boolean result consumes the touch. */
    public void SetOnTouchListener(final BA ba, final String sub) {
        ((View) Target).setOnTouchListener((v, ev) -> {
            Object r = ba.raiseEvent2(v, false, sub, false, v.getTag(), ev.getAction(), ev.getX(), ev.getY(), ev);
            return r instanceof Boolean && (Boolean) r;
        });
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(c.getName() + "." + name);
    }

    private static Object invoke(Method m, Object target, Object[] args) throws Exception {
        m.trySetAccessible();
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    private static Exception cause(InvocationTargetException e) {
        Throwable t = e.getCause();
        return t instanceof Exception ? (Exception) t : BA.asRuntime(t);
    }

    /** Type names to classes: primitives may be written "int" or "java.lang.int"; arrays as "[B". */
    private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
        Class<?>[] c = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            String t = types[i].startsWith("java.lang.") ? types[i].substring(10) : types[i];
            switch (t) {
                case "int": c[i] = int.class; break;
                case "long": c[i] = long.class; break;
                case "float": c[i] = float.class; break;
                case "double": c[i] = double.class; break;
                case "boolean": c[i] = boolean.class; break;
                case "byte": c[i] = byte.class; break;
                case "short": c[i] = short.class; break;
                case "char": c[i] = char.class; break;
                default: c[i] = Class.forName(types[i]);
            }
        }
        return c;
    }

    /** Converts text and numbers to the primitive parameter types, text to enum constants; other values pass as they are. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] convert(Object[] args, Class<?>[] types) {
        Object[] r = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            if (t.isEnum() && a instanceof String) r[i] = Enum.valueOf((Class) t, (String) a);
            else if (a == null || !t.isPrimitive()) r[i] = a;
            else if (t == boolean.class) r[i] = a instanceof Boolean ? a : Boolean.parseBoolean(a.toString());
            else if (t == char.class) r[i] = a instanceof Character ? a : a.toString().charAt(0);
            else {
                double d = a instanceof Number ? ((Number) a).doubleValue() : Double.parseDouble(a.toString());
                if (t == int.class) r[i] = (int) d;
                else if (t == long.class) r[i] = a instanceof Long ? a : (Object) (long) d;
                else if (t == float.class) r[i] = (float) d;
                else if (t == double.class) r[i] = d;
                else if (t == short.class) r[i] = (short) d;
                else r[i] = (byte) d;
            }
        }
        return r;
    }
}
