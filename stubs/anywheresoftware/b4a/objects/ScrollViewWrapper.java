// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView with one inner panel.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int innerHeight) {
        Initialize2(ba, innerHeight, "");
    }

    public void Initialize2(BA ba, int innerHeight, String eventName) {
        setObject(create(ba, innerHeight));
        innerInitialize(ba, eventName.toLowerCase(java.util.Locale.US), false);
    }

    public static ScrollView create(BA ba, int innerHeight) {
        ScrollView sv = new ScrollView(ba.uiContext());
        sv.addView(new BALayout(ba.uiContext()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
        return sv;
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (eventName.length() > 0 && ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener((v, x, y, ox, oy) -> ba.raiseEvent(v, eventName + "_scrollchanged", y));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject().getChildAt(0));
        return p;
    }

    public void setScrollPosition(int y) {
        getObject().scrollTo(0, y);
    }
}
