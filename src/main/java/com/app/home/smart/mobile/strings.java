package com.app.home.smart.mobile;

/** Code module with no members in use; only its type is referenced. */
public class strings {
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
}
