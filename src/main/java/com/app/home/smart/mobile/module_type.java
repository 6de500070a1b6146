/*
 * Names the eight module categories as shared static string constants for other code to compare
 * module types against. The fields start as empty strings and get their lowercase names only when
 * _process_globals runs, so any read made before that sees "".
 */
package com.app.home.smart.mobile;

public class module_type{
public static String _module_extra =""; 
public static String _module_lighting =""; 
public static String _module_curtain =""; 
public static String _module_heatcool =""; 
public static String _module_socket =""; 
public static String _module_valve =""; 
public static String _module_door =""; 
public static String _module_temperature =""; 
private static module_type mostCurrent = new module_type();
/**
 * Always throws, because this module is used only through its static members and has no object to
 * hand out.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.app.home.smart.mobile.main _main = null;
public com.app.home.smart.mobile.applications _applications = null;
public com.app.home.smart.mobile.env _env = null;
public com.app.home.smart.mobile.firebasemessaging _firebasemessaging = null;
public com.app.home.smart.mobile.json _json = null;
public com.app.home.smart.mobile.starter _starter = null;
public com.app.home.smart.mobile.strings _strings = null;
public com.app.home.smart.mobile.util _util = null;
public com.app.home.smart.mobile.validation _validation = null;
public com.app.home.smart.mobile.views _views = null;
public com.app.home.smart.mobile.b4xpages _b4xpages = null;
public com.app.home.smart.mobile.b4xcollections _b4xcollections = null;
public com.app.home.smart.mobile.httputils2service _httputils2service = null;
public com.app.home.smart.mobile.xuiviewsutils _xuiviewsutils = null;
/**
 * Gives each category its lowercase text, such as "heatcool" for _module_heatcool. It must run
 * before any constant is read.
 */
public static String  _process_globals() throws Exception{
_module_extra = "extra";
_module_lighting = "lighting";
_module_curtain = "curtain";
_module_heatcool = "heatcool";
_module_socket = "socket";
_module_valve = "valve";
_module_door = "door";
_module_temperature = "temperature";
return "";
}
}
