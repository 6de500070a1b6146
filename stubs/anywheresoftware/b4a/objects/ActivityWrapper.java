// Stand-in for the B4A runtime's ActivityWrapper: the activity's content panel.
package anywheresoftware.b4a.objects;

public class ActivityWrapper extends PanelWrapper {
}
