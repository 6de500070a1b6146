// Stand-in for the B4A library class GradientDrawable, written for this project: a linear colour gradient.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<Drawable> {
    /** orientation is an android.graphics.drawable.GradientDrawable.Orientation (callers pass BA.getEnumFromString's Object). */
    public void Initialize(Object orientation, int[] colors) {
        setObject(new android.graphics.drawable.GradientDrawable((android.graphics.drawable.GradientDrawable.Orientation) orientation, colors));
    }

    public void setCornerRadius(float radius) {
        ((android.graphics.drawable.GradientDrawable) getObject()).setCornerRadius(radius);
    }
}
