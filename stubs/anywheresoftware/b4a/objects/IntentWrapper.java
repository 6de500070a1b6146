// Stand-in for the B4A library class IntentWrapper, written for this project: holds the Intent a service was started with.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
