// Stand-in for the B4A library class BitmapPlus, written for this project: bitmap rotation.
package flm.b4a.bitmapplus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class BitmapPlus {
    /** A width x height bitmap holding bmp scaled to that size and turned by degrees (clockwise) about its centre. */
    public Bitmap Rotate(Bitmap bmp, int width, int height, int degrees, boolean filter) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Matrix m = new Matrix();
        m.setScale(width / (float) bmp.getWidth(), height / (float) bmp.getHeight());
        m.postRotate(degrees, width / 2f, height / 2f);
        new Canvas(out).drawBitmap(bmp, m, new Paint(filter ? Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG : 0));
        return out;
    }
}
