/*
 * Static helpers that report device and app facts as strings: the android_id setting, app label,
 * OS name, SDK level, package name, version code and version name. One more helper exits the
 * application. Each takes a BA it does not read.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

/**
 * A code module of device and app info helpers; like every code module, getObject throws.
 */
public class applications {
private static applications mostCurrent = new applications();

    public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.app.home.smart.mobile.main _main = null;
public com.app.home.smart.mobile.env _env = null;
public com.app.home.smart.mobile.firebasemessaging _firebasemessaging = null;
public com.app.home.smart.mobile.json _json = null;
public com.app.home.smart.mobile.module_type _module_type = null;
public com.app.home.smart.mobile.starter _starter = null;
public com.app.home.smart.mobile.strings _strings = null;
public com.app.home.smart.mobile.util _util = null;
public com.app.home.smart.mobile.validation _validation = null;
public com.app.home.smart.mobile.views _views = null;
public com.app.home.smart.mobile.b4xpages _b4xpages = null;
public com.app.home.smart.mobile.b4xcollections _b4xcollections = null;
public com.app.home.smart.mobile.httputils2service _httputils2service = null;
public com.app.home.smart.mobile.xuiviewsutils _xuiviewsutils = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    /**
     * Sets up no process globals and returns an empty string.
     */
    public static String  _process_globals() throws Exception{
return "";
}
public static String  _deviceid(anywheresoftware.b4a.BA _ba) throws Exception{
// On Android 8 and later, android_id can differ between apps signed with different keys.
return Phone.GetSettings("android_id");
}
public static String  _labelname(anywheresoftware.b4a.BA _ba) throws Exception{
return B4AApplication.getLabelName();
}
public static String  _osname(anywheresoftware.b4a.BA _ba) throws Exception{
// Fixed text, not read from the device.
return "android";
}
public static String  _osversion(anywheresoftware.b4a.BA _ba) throws Exception{
// The SDK level is an integer turned into text, so level 33 gives "33".
return BA.NumberToString(Phone.getSdkVersion());
}
public static String  _packagename(anywheresoftware.b4a.BA _ba) throws Exception{
return B4AApplication.getPackageName();
}
public static String  _versioncode(anywheresoftware.b4a.BA _ba) throws Exception{
// The integer version code turned into text, so 12 gives "12"; _versionname returns the name
// string as is.
return BA.NumberToString(B4AApplication.getVersionCode());
}
public static String  _versionname(anywheresoftware.b4a.BA _ba) throws Exception{
return B4AApplication.getVersionName();
}
public static String  _exitapp(anywheresoftware.b4a.BA _ba) throws Exception{
// Asks the B4A runtime to end the application; the empty string is the usual return value of a B4A
// sub.
Common.ExitApplication();
return "";
}
}
