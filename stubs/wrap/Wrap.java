// Stand-in for the B4A library class Wrap, written for this project: the status bar colour of the activity.
package wrap;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Wrap {
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
    }

    /** Colours the status bar of the activity behind the BA, when there is one. */
    public void setStatusBarColor(int color) {
        Activity a = ba.activity();
        if (a != null) a.getWindow().setStatusBarColor(color);
    }
}
