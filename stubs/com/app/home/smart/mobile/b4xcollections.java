// Stand-in written for this project: the B4X library code module B4XCollections, as a type only (the app
// declares fields of it and calls none of its subs).
package com.app.home.smart.mobile;

public class b4xcollections {
    public static String _process_globals() {
        return "";
    }
}
