// Stand-in for the B4A runtime's ViewWrapper: the members every view wrapper shares. Events go to
// <eventName>_click and _longclick on the BA that initialized the view, with the View as Sender.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    protected BA ba;

    /** Creates the native view; subclasses override. */
    protected T createView(BA ba) {
        throw new RuntimeException("This view cannot be created in code: " + getClass().getSimpleName());
    }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba));
        innerInitialize(ba, eventName.toLowerCase(java.util.Locale.US), false);
    }

    /** Wires the events of the view; the layout loader calls it too. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        if (eventName.length() == 0) return;
        final View v = getObject();
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(view -> ba.raiseEvent(view, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(view -> {
                ba.raiseEvent(view, eventName + "_longclick");
                return true;
            });
    }

    protected BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height);
        getObject().setLayoutParams(p);
        return p;
    }

    private void update() {
        getObject().requestLayout();
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        update();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        update();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null || lp.width < 0) return getObject().getWidth();
        return lp.width;
    }

    /** Width and height keep the parent's kind of layout params (a scroll view's inner panel). */
    private ViewGroup.LayoutParams sizeParams() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null ? lp : params();
    }

    public void setWidth(int width) {
        sizeParams().width = width;
        update();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null || lp.height < 0) return getObject().getHeight();
        return lp.height;
    }

    public void setHeight(int height) {
        sizeParams().height = height;
        update();
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = params();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        update();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        // The duration is ignored and the view shows or hides at once, while B4A fades it in or
        // out over that many milliseconds.
        setVisible(visible);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        // This stub always replaces the background with a plain ColorDrawable, while B4A keeps the
        // rounded corners of a GradientDrawable background and only changes its color.
        getObject().setBackground(new ColorDrawable(color));
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public void RemoveView() {
        ViewGroup p = (ViewGroup) getObject().getParent();
        if (p != null) p.removeView(getObject());
    }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View) ((View) getObject().getParent()).invalidate();
    }

    public boolean RequestFocus() {
        getObject().setFocusableInTouchMode(true);
        return getObject().requestFocus();
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}
