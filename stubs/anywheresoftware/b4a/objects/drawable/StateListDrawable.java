// Stand-in for the B4A library class StateListDrawable, written for this project: picks a drawable by view state.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.util.StateSet;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    /** state is an android.R.attr state id; a negative id matches when that state is absent. States match in the order added. */
    public void AddState(int state, Drawable drawable) {
        getObject().addState(new int[]{state}, drawable);
    }

    public void AddCatchAllState(Drawable drawable) {
        getObject().addState(StateSet.WILD_CARD, drawable);
    }
}
