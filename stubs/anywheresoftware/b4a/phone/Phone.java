// Stand-in for the B4A library class Phone (with PhoneIntents), written for this project: device settings and intents.
package anywheresoftware.b4a.phone;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    /** A value of Settings.Secure, else of Settings.System; "" when neither has it. */
    public static String GetSettings(String name) {
        ContentResolver cr = BA.applicationContext.getContentResolver();
        String v = Settings.Secure.getString(cr, name);
        if (v == null) v = Settings.System.getString(cr, name);
        return v == null ? "" : v;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }
}
