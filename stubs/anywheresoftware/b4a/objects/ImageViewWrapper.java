// Stand-in for the B4A runtime's ImageViewWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/**
 * Wraps an ImageView stretched to fit; getBitmap reads its drawable or else its background bitmap.
 */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(BA ba) {
        ImageView v = new ImageView(ba.uiContext());
        v.setScaleType(ImageView.ScaleType.FIT_XY);
        return v;
    }

    public Bitmap getBitmap() {
        Drawable d = getObject().getDrawable();
        if (d == null) d = getObject().getBackground();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public void SetBackgroundImageNew(Bitmap bmp) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bmp));
    }

    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }
}
