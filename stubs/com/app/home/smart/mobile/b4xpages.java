// Stand-in for the B4XPages library's code module, compiled into the app package: the static
// entry points that forward to the one page manager.
package com.app.home.smart.mobile;

import anywheresoftware.b4a.BA;

public class b4xpages {
    public static b4xpagesmanager _mmanager = null;

    public static b4xpagesmanager _getmanager(BA _ba) throws Exception {
        return _mmanager;
    }

    public static String _addpage(BA _ba, String _id, Object _page) throws Exception {
        _mmanager._addpage(_id, _page);
        return "";
    }

    public static String _addpageandcreate(BA _ba, String _id, Object _page) throws Exception {
        _mmanager._addpage(_id, _page);
        _mmanager._createpageifneeded(_mmanager._findpage(_id));
        return "";
    }

    public static String _showpage(BA _ba, String _id) throws Exception {
        _mmanager._showpage(_id);
        return "";
    }

    public static Object _getpage(BA _ba, String _id) throws Exception {
        return _mmanager._findpage(_id).B4XPage;
    }

    public static String _closepage(BA _ba, Object _page) throws Exception {
        _mmanager._closepage(_page);
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
