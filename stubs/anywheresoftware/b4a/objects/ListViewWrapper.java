// Stand-in for the B4A runtime's ListViewWrapper: only the type is used.
package anywheresoftware.b4a.objects;

public class ListViewWrapper extends ViewWrapper<android.widget.ListView> {
}
