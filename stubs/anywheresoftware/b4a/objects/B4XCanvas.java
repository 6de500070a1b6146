// Stand-in for the B4A library class B4XCanvas, written for this project: draws on a bitmap shown behind a view's children.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XCanvas {
    private B4XViewWrapper target;
    private final CanvasWrapper cw = new CanvasWrapper();
    private RectF rect;
    /** The eraser of ClearRect. */
    private final Paint clear = new Paint();

    {
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Creates a bitmap of the view's size (laid-out size, else layout params) and shows it over the view's old background. */
    public void Initialize(B4XViewWrapper view) {
        target = view;
        View v = (View) view.getObject();
        int[] s = CanvasWrapper.viewSize(v);
        Bitmap bmp = Bitmap.createBitmap(s[0], s[1], Bitmap.Config.ARGB_8888);
        cw.Initialize2(bmp);
        rect = new RectF(0, 0, s[0], s[1]);
        Drawable layer = new BitmapDrawable(v.getResources(), bmp), old = v.getBackground();
        v.setBackground(old == null ? layer : new LayerDrawable(new Drawable[]{old, layer}));
    }

    /** The whole drawing area, (0, 0, width, height). */
    public RectF getTargetRect() {
        return new RectF(rect);
    }

    /** Makes the rectangle transparent again. */
    public void ClearRect(RectF r) {
        cw.canvas.drawRect(r, clear);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        cw.DrawLine(x1, y1, x2, y2, color, strokeWidth);
    }

    /** Shows what was drawn. */
    public void Invalidate() {
        ((View) target.getObject()).invalidate();
    }
}
