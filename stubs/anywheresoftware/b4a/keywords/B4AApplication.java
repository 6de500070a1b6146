// Stand-in for the B4A keywords class B4AApplication, written for this project: the app's label, package, version and icon.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
    public static String getLabelName() {
        Context c = BA.applicationContext;
        return String.valueOf(c.getPackageManager().getApplicationLabel(c.getApplicationInfo()));
    }

    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static String getVersionName() throws PackageManager.NameNotFoundException {
        return info().versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() throws PackageManager.NameNotFoundException {
        return info().versionCode;
    }

    /** The launcher icon drawn into a bitmap of its own size. */
    public static CanvasWrapper.BitmapWrapper getIcon() {
        Context c = BA.applicationContext;
        Drawable d = c.getApplicationInfo().loadIcon(c.getPackageManager());
        int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(b));
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(b);
        return bw;
    }

    private static PackageInfo info() throws PackageManager.NameNotFoundException {
        Context c = BA.applicationContext;
        return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
    }
}
