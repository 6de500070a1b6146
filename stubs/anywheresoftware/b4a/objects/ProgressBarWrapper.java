// Stand-in for the B4A runtime's ProgressBarWrapper.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar createView(BA ba) {
        // This stub uses the default circular style, while B4A's ProgressBar is a horizontal bar.
        return new ProgressBar(ba.uiContext());
    }

    public boolean getIndeterminate() {
        return getObject().isIndeterminate();
    }
}
