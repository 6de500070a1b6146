// Stand-in written for this project: the B4X library code module XUIViewsUtils, as a type only (the app
// declares fields of it and calls none of its subs).
package com.app.home.smart.mobile;

public class xuiviewsutils {
    public static String _process_globals() {
        return "";
    }
}
