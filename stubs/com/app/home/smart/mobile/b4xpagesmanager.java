// Stand-in for the B4XPages library's manager class, compiled into the app package. Every page
// gets a root panel filling the activity; ShowPage raises B4XPage_Created on the first show and
// B4XPage_Appear on every show; ClosePage goes back to the page below.
package com.app.home.smart.mobile;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Stubbed page manager: pages are keyed by lower-cased id, so ids match ignoring case. A stack
 * orders the shown pages, and _showpage moves a page to its top, building its hidden root on the
 * first show and hiding the page that was on top. _initialize registers itself in b4xpages and
 * adds and shows MainPage. Closing a page that is not on top only hides it, with no event, while
 * closing the last page on the stack exits the application.
 */
public class b4xpagesmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public static class _b4xpageinfo {
        public String Id;
        public Object B4XPage;
        public B4XViewWrapper Root;
        public boolean IsCreated;
    }

    public anywheresoftware.b4a.objects.PanelWrapper _activity = null;
    private final LinkedHashMap<String, _b4xpageinfo> pages = new LinkedHashMap<>();
    private final ArrayList<_b4xpageinfo> stack = new ArrayList<>();

    public String _initialize(BA _ba, anywheresoftware.b4a.objects.PanelWrapper _activity1) throws Exception {
        ba = new BA(_ba, this, null, "com.app.home.smart.mobile.b4xpagesmanager");
        _activity = _activity1;
        b4xpages._mmanager = this;
        b4xmainpage mp = new b4xmainpage();
        mp._initialize(_ba);
        _addpage("MainPage", mp);
        _showpage("MainPage");
        return "";
    }

    public String _addpage(String _id, Object _page) {
        _b4xpageinfo pi = new _b4xpageinfo();
        pi.Id = _id.toLowerCase(Locale.US);
        pi.B4XPage = _page;
        pages.put(pi.Id, pi);
        return "";
    }

    public _b4xpageinfo _findpage(String _id) {
        _b4xpageinfo pi = pages.get(_id.toLowerCase(Locale.US));
        if (pi == null) throw new RuntimeException("Page not found: " + _id);
        return pi;
    }

    private _b4xpageinfo infoOf(Object _page) {
        for (_b4xpageinfo pi : pages.values()) if (pi.B4XPage == _page) return pi;
        throw new RuntimeException("Page not found.");
    }

    public void _createpageifneeded(_b4xpageinfo pi) {
        if (pi.IsCreated) return;
        pi.IsCreated = true;
        anywheresoftware.b4a.objects.PanelWrapper root = new anywheresoftware.b4a.objects.PanelWrapper();
        root.Initialize(ba, "");
        android.util.DisplayMetrics dm = ba.uiContext().getResources().getDisplayMetrics();
        _activity.AddView(root.getObject(), 0, 0, dm.widthPixels, dm.heightPixels);
        root.setVisible(false);
        pi.Root = (B4XViewWrapper) B4XViewWrapper.ConvertToWrapper(new B4XViewWrapper(), root.getObject());
        raise(pi, "B4XPage_Created", pi.Root);
    }

    private void raise(_b4xpageinfo pi, String event, Object... args) {
        ((B4AClass) pi.B4XPage).getBA().raiseEvent2(null, true, event, false, args);
    }

    public _b4xpageinfo _gettoppage() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public String _showpage(String _id) {
        _b4xpageinfo pi = _findpage(_id);
        _b4xpageinfo top = _gettoppage();
        if (top == pi) return "";
        _createpageifneeded(pi);
        stack.remove(pi);
        stack.add(pi);
        if (top != null) {
            top.Root.setVisible(false);
            raise(top, "B4XPage_Disappear");
        }
        pi.Root.setVisible(true);
        ((View) pi.Root.getObject()).bringToFront();
        raise(pi, "B4XPage_Appear");
        return "";
    }

    public String _closepage(Object _page) {
        _b4xpageinfo pi = infoOf(_page);
        boolean wasTop = _gettoppage() == pi;
        stack.remove(pi);
        if (pi.Root != null) pi.Root.setVisible(false);
        if (!wasTop) return "";
        raise(pi, "B4XPage_Disappear");
        _b4xpageinfo top = _gettoppage();
        if (top == null) {
            anywheresoftware.b4a.keywords.Common.ExitApplication();
            return "";
        }
        top.Root.setVisible(true);
        ((View) top.Root.getObject()).bringToFront();
        raise(top, "B4XPage_Appear");
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }
}
