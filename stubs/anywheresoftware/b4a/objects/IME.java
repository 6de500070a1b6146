// Stand-in for the B4A library class IME, written for this project: soft keyboard and EditText input filters.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
    /** No IME events are used by the app, so the name is not kept. */
    public void Initialize(String eventName) {
    }

    /** Hides the keyboard from the activity's focused view (or its window). */
    public void HideKeyboard(BA ba) {
        Activity a = ba.activity();
        if (a == null) return;
        View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
        ((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void SetLengthFilter(EditText editText, int length) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /** Only acceptedChars can be typed; inputType picks the keyboard (e.g. 3 = phone). */
    public void SetCustomFilter(EditText editText, final int inputType, String acceptedChars) {
        final char[] chars = acceptedChars.toCharArray();
        editText.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return chars;
            }

            @Override
            public int getInputType() {
                return inputType;
            }
        });
    }
}
