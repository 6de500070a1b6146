// Stand-in for the B4X library class JavaObject, written for this project: calls methods by name, matching the arguments to the parameters.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

/**
 * Stubbed JavaObject: arguments that are wrappers are unwrapped, then every public constructor, or
 * public method of the given name, is scored by how its parameter types fit the arguments, and the
 * lowest-scoring one is called with the arguments converted; the cause of an
 * InvocationTargetException is rethrown in its place. An exact type or a null costs 0, and text
 * for an enum costs 1. An Integer for a long parameter costs 1+3-2 = 2, while a Double for an int
 * costs 10+5-2 = 13, so widening beats narrowing.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the activity behind ba, else its context. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.uiContext());
        return this;
    }

    /** Wraps a class: RunMethod and GetField then reach its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = unwrap(args);
        Constructor<?> best = null;
        for (Constructor<?> c : Class.forName(className).getConstructors()) best = (Constructor<?>) better(best, c, args);
        if (best == null) throw new NoSuchMethodException(className + ".<init> for " + args.length + " arguments");
        try {
            setObject(best.newInstance(convert(best, args)));
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
        return this;
    }

    /** Calls the public method of that name whose parameters best fit args (widening numbers, text to enum values). */
    public Object RunMethod(String method, Object[] args) throws Exception {
        args = unwrap(args);
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        Method best = null;
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(method) && (!isStatic || Modifier.isStatic(m.getModifiers()))) best = (Method) better(best, m, args);
        }
        if (best == null) throw new NoSuchMethodException(cls.getName() + "." + method + " for " + args.length + " arguments");
        best.trySetAccessible();
        try {
            return best.invoke(isStatic ? null : target, convert(best, args));
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }

    /** A public field: static when a class is wrapped. */
    public Object GetField(String field) throws Exception {
        Object target = getObject();
        if (target instanceof Class) return ((Class<?>) target).getField(field).get(null);
        return target.getClass().getField(field).get(target);
    }

    private static Object[] unwrap(Object[] args) {
        if (args == null) return new Object[0];
        Object[] r = args.clone();
        for (int i = 0; i < r.length; i++) if (r[i] instanceof ObjectWrapper) r[i] = ((ObjectWrapper<?>) r[i]).getObjectOrNull();
        return r;
    }

    private static Executable better(Executable best, Executable e, Object[] args) {
        int c = cost(e, args);
        return c >= 0 && (best == null || c < cost(best, args)) ? e : best;
    }

    /** How well args fit the parameters: 0 exact, higher for conversions, -1 when they do not fit. */
    private static int cost(Executable e, Object[] args) {
        Class<?>[] p = e.getParameterTypes();
        if (p.length != args.length) return -1;
        int total = 0;
        for (int i = 0; i < p.length; i++) {
            int c = cost(box(p[i]), args[i], p[i].isPrimitive());
            if (c < 0) return -1;
            total += c;
        }
        return total;
    }

    private static final Class<?>[] NUMBERS = {Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class};

    private static int cost(Class<?> p, Object a, boolean primitive) {
        if (a == null) return primitive ? -1 : 0;
        if (p.isInstance(a)) return 0;
        if (a instanceof String && p.isEnum()) return 1;
        int from = rank(a.getClass()), to = rank(p);
        if (from < 0 || to < 0) return -1;
        return to > from ? 1 + to - from : 10 + from - to;
    }

    private static int rank(Class<?> c) {
        for (int i = 0; i < NUMBERS.length; i++) if (NUMBERS[i] == c) return i;
        return -1;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == float.class) return Float.class;
        if (c == double.class) return Double.class;
        if (c == boolean.class) return Boolean.class;
        if (c == char.class) return Character.class;
        if (c == short.class) return Short.class;
        return Byte.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] convert(Executable e, Object[] args) {
        Class<?>[] p = e.getParameterTypes();
        Object[] r = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            Class<?> t = box(p[i]);
            if (a == null || t.isInstance(a)) r[i] = a;
            else if (t.isEnum()) r[i] = Enum.valueOf((Class) t, (String) a);
            else {
                Number n = (Number) a;
                if (t == Integer.class) r[i] = n.intValue();
                else if (t == Long.class) r[i] = n.longValue();
                else if (t == Float.class) r[i] = n.floatValue();
                else if (t == Double.class) r[i] = n.doubleValue();
                else if (t == Short.class) r[i] = n.shortValue();
                else r[i] = n.byteValue();
            }
        }
        return r;
    }

    private static Exception cause(InvocationTargetException e) {
        Throwable t = e.getCause();
        return t instanceof Exception ? (Exception) t : BA.asRuntime(t);
    }
}
