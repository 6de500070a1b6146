// Stand-in for the B4A library class Canvas (CanvasWrapper), written for this project: draws on a mutable bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper {
    /** The native canvas; read by name through reflection (views.java). */
    public Canvas canvas;
    private Bitmap bitmap;
    /** The pen of DrawLine; its colour and width are set on each call. */
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);

    {
        stroke.setStyle(Paint.Style.STROKE);
    }

    /** A view's size: its laid-out size, else the size in its layout params, at least 1. */
    public static int[] viewSize(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int w = v.getWidth() > 0 ? v.getWidth() : lp != null && lp.width > 0 ? lp.width : 1;
        int h = v.getHeight() > 0 ? v.getHeight() : lp != null && lp.height > 0 ? lp.height : 1;
        return new int[]{w, h};
    }

    /** Draws on a new bitmap of the view's size that starts with the view's old background and becomes its background. */
    public void Initialize(View view) {
        int[] s = viewSize(view);
        Initialize2(Bitmap.createBitmap(s[0], s[1], Bitmap.Config.ARGB_8888));
        Drawable old = view.getBackground();
        if (old != null) {
            old.setBounds(0, 0, s[0], s[1]);
            old.draw(canvas);
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }

    /** Draws on the given (mutable) bitmap. */
    public void Initialize2(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
    }

    /** Fills the whole bitmap with the colour, replacing what was there (a transparent colour clears it). */
    public void DrawColor(int color) {
        canvas.drawColor(color, PorterDuff.Mode.SRC);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        stroke.setColor(color);
        stroke.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, stroke);
    }

    /** Draws the src part of the bitmap scaled into dest. */
    public void DrawBitmap(Bitmap bmp, Rect src, Rect dest) {
        canvas.drawBitmap(bmp, src, dest, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /** The width in pixels of the text on one line; size is a text size as labels use it (scaled pixels). */
    public float MeasureStringWidth(String text, Typeface typeface, float size) {
        Resources r = BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, r.getDisplayMetrics()));
        return p.measureText(text);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads an image from the assets (dir = File.getDirAssets()) or from dir on the file system. */
        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = anywheresoftware.b4a.objects.streams.File.open(dir, fileName)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) throw new IOException("Error loading bitmap: " + fileName);
                setObject(b);
            }
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        /** format is a Bitmap.CompressFormat (callers pass BA.getEnumFromString's Object). */
        public void WriteToStream(OutputStream out, int quality, Object format) throws IOException {
            getObject().compress((Bitmap.CompressFormat) format, quality, out);
            out.flush();
        }

        /** A new bitmap of the given size; with keepRatio it fits inside that size without distortion. */
        public BitmapWrapper Resize(float width, float height, boolean keepRatio) {
            Bitmap b = getObject();
            if (keepRatio) {
                float scale = Math.min(width / b.getWidth(), height / b.getHeight());
                width = b.getWidth() * scale;
                height = b.getHeight() * scale;
            }
            BitmapWrapper r = new BitmapWrapper();
            r.setObject(Bitmap.createScaledBitmap(b, Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true));
            return r;
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
