// Stand-in for the B4A library class AppCompatBase, written for this project: drawable tint and theme attributes.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    public void SetDrawableTint(Drawable drawable, int color) {
        drawable.mutate().setTint(color);
    }

    /** The value (e.g. a colour) of a theme attribute named like "colorPrimary": the platform's, else the app's; 0 when unset. */
    public int GetThemeAttribute(BA ba, String name) {
        Context c = ba.uiContext();
        int id = c.getResources().getIdentifier(name, "attr", "android");
        if (id == 0) id = c.getResources().getIdentifier(name, "attr", c.getPackageName());
        TypedValue v = new TypedValue();
        return id != 0 && c.getTheme().resolveAttribute(id, v, true) ? v.data : 0;
    }
}
