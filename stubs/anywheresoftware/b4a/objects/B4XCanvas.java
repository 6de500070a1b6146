// Stand-in for the B4A library class B4XCanvas, written for this project: draws on a bitmap shown behind a view's children.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;

public class B4XCanvas {
    private B4XViewWrapper target;
    private Canvas canvas;
    private RectF rect;

    /** Creates a bitmap of the view's size (laid-out size, else layout params) and shows it over the view's old background. */
    public void Initialize(B4XViewWrapper view) {
        target = view;
        View v = (View) view.getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int w = v.getWidth() > 0 ? v.getWidth() : lp != null && lp.width > 0 ? lp.width : 1;
        int h = v.getHeight() > 0 ? v.getHeight() : lp != null && lp.height > 0 ? lp.height : 1;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bmp);
        rect = new RectF(0, 0, w, h);
        Drawable layer = new BitmapDrawable(v.getResources(), bmp), old = v.getBackground();
        v.setBackground(old == null ? layer : new LayerDrawable(new Drawable[]{old, layer}));
    }

    /** The whole drawing area, (0, 0, width, height). */
    public RectF getTargetRect() {
        return new RectF(rect);
    }

    /** Makes the rectangle transparent again. */
    public void ClearRect(RectF r) {
        Paint p = new Paint();
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(r, p);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        p.setStyle(Paint.Style.STROKE);
        canvas.drawLine(x1, y1, x2, y2, p);
    }

    /** Shows what was drawn. */
    public void Invalidate() {
        ((View) target.getObject()).invalidate();
    }
}
