// Stand-in for the B4A runtime's HorizontalScrollViewWrapper: one inner panel, scrolled sideways.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Builds a sideways scroll view around one BALayout panel, which getPanel wraps.
 */
public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {

    public static HorizontalScrollView create(BA ba, int innerWidth) {
        HorizontalScrollView sv = new HorizontalScrollView(ba.uiContext());
        sv.addView(new BALayout(ba.uiContext()), new FrameLayout.LayoutParams(innerWidth, FrameLayout.LayoutParams.MATCH_PARENT));
        return sv;
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject().getChildAt(0));
        return p;
    }
}
