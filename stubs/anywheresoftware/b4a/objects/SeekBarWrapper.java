// Stand-in for the B4A runtime's SeekBarWrapper: raises ValueChanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
    @Override
    protected SeekBar createView(BA ba) {
        return new SeekBar(ba.uiContext());
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, "", keepOldObject);
        if (eventName.length() == 0) return;
        getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                ba.raiseEvent(s, eventName + "_valuechanged", progress, fromUser);
            }

            public void onStartTrackingTouch(SeekBar s) {
            }

            public void onStopTrackingTouch(SeekBar s) {
            }
        });
    }

    public void setValue(int value) {
        getObject().setProgress(value);
    }
}
