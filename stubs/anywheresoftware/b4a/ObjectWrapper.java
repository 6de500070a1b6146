// Stand-in for the B4A runtime's ObjectWrapper interface.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();
    T getObjectOrNull();
    void setObject(Object o);
}
