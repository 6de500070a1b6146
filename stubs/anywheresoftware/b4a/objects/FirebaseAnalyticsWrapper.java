// Plain stand-in for the analytics library: there is no analytics service here.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
    public void Initialize() {
    }
}
