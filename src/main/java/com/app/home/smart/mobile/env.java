/*
 * Holds process globals shared by the modules, along with thin static helpers around B4A keywords.
 * _process_globals runs once through main.initializeProcessGlobals. It creates the preference
 * manager and the database object and loads three server addresses from an assets JSON file. The
 * other methods wrap toast, progress dialog, label and font calls.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.BA;

/**
 * Process-wide settings and helpers: preferences, the database, the server addresses (read from
 * settings.json in the assets) and small UI helpers shared by the pages.
 */
public class env {
/**
 * A code module has only static members, so asking for an instance object always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static de.amberhome.objects.preferenceactivity.PreferenceManager _config = null;
public static com.app.home.smart.mobile.modules _db = null;
public static String _public_key = "";
public static String _server_api = "";
public static String _server_base_url = "";
public static String _server_mqtt_domain = "";
public static long _lastactivity = 0L;
public static String  _process_globals() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _settings = null;
_config = new de.amberhome.objects.preferenceactivity.PreferenceManager();
_db = new com.app.home.smart.mobile.modules();
_public_key = "YOUR_PUBLIC_KEY";
// The server addresses come from settings.json in the assets.
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
// Read synchronously at process start. A missing file, or a top-level value that is not a JSON
// object, makes this throw, and initializeProcessGlobals wraps the error in a RuntimeException.
_jp.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settings.json"));
_settings = _jp.NextObject();
_server_api = BA.ObjectToString(_settings.Get((Object)("server_api")));
_server_base_url = BA.ObjectToString(_settings.Get((Object)("server_base_url")));
_server_mqtt_domain = BA.ObjectToString(_settings.Get((Object)("server_mqtt_domain")));
_lastactivity = 0L;
return "";
}
public static String  _changefont(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
 //BA.debugLine="util.ChangeViewFontByTag(pnl)  'views tagged with a .ttf name";
util._changeviewfontbytag(_ba,_pnl);
return "";
}
/**
 * _ba is not used; the title is set as given.
 */
public static String  _setlabeltitle(BA _ba,String _title,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_lbl.setText(BA.ObjectToCharSequence(_title));
return "";
}
public static String  _toast(BA _ba,String _text) throws Exception{
// False selects the short toast duration.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _progressshow(BA _ba,String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(_ba,BA.ObjectToCharSequence(_text));
return "";
}
public static String  _progresshide(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
}
