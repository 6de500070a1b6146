// Stand-in written for this project: the B4X library code module DateUtils, as a type only (the app
// declares fields of it and calls none of its subs).
package b4a.example;

public class dateutils {
    public static String _process_globals() {
        return "";
    }
}
