// Stand-in for the B4A runtime's B4XViewWrapper: one wrapper for any view, with the members that
// the cross-platform code calls; XUI holds the helpers that do not need a view.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Wraps any view, making a ConcreteViewWrapper per call for shared members and sending layouts and
 * added views to a scroll view's inner panel.
 */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private ConcreteViewWrapper vw() {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject());
        return w;
    }

    private View view() {
        return (View) getObject();
    }

    private ViewGroup group() {
        return content(view());
    }

    /** The group that holds a view's children: a scroll view's inner panel, else the view itself. */
    static ViewGroup content(View v) {
        if (v instanceof ScrollView || v instanceof HorizontalScrollView) return (ViewGroup) ((ViewGroup) v).getChildAt(0);
        return (ViewGroup) v;
    }

    public int getLeft() { return vw().getLeft(); }
    public void setLeft(int v) { vw().setLeft(v); }
    public int getTop() { return vw().getTop(); }
    public int getWidth() { return vw().getWidth(); }
    public int getHeight() { return vw().getHeight(); }
    public boolean getVisible() { return vw().getVisible(); }
    public void setVisible(boolean v) { vw().setVisible(v); }
    public void setEnabled(boolean v) { vw().setEnabled(v); }
    public void setColor(int color) { vw().setColor(color); }
    public boolean RequestFocus() { return vw().RequestFocus(); }
    public void RemoveViewFromParent() { vw().RemoveView(); }
    public void BringToFront() { vw().BringToFront(); }

    /**
     * The duration is ignored: the layout changes at once, where B4A animates it.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        vw().SetLayout(left, top, width, height);
    }

    /**
     * The duration is ignored and visibility switches at once, where B4A fades the view.
     */
    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public String getText() {
        return String.valueOf(((TextView) view()).getText());
    }

    public void setText(CharSequence text) {
        ((TextView) view()).setText(text);
    }

    public Object LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutLoader.load(ba, group(), layoutFile);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        group().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void setScrollViewOffsetX(int x) {
        view().scrollTo(x, view().getScrollY());
    }

    public void setScrollViewContentWidth(int width) {
        ViewGroup inner = group();
        ViewGroup.LayoutParams lp = inner.getLayoutParams();
        lp.width = width;
        inner.setLayoutParams(lp);
    }

    public void setScrollViewContentHeight(int height) {
        ViewGroup inner = group();
        ViewGroup.LayoutParams lp = inner.getLayoutParams();
        lp.height = height;
        inner.setLayoutParams(lp);
    }

    public static class XUI {
        public boolean SubExists(BA ba, Object component, String sub, int numberOfArguments) {
            return anywheresoftware.b4a.keywords.Common.SubExists(ba, component, sub);
        }
    }
}
