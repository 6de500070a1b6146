// Stand-in for the B4X library's B4XDrawer class, compiled into the app package: a left panel that
// slides over the parent with a dimmed cover behind it; a tap on the cover closes it.
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Stubbed drawer: a dimmed cover and a left panel are both added over the parent, and the panel
 * starts off-screen to the left. _setleftopen shows and moves both views in one step, with no
 * slide animation, and a click on the cover closes the drawer.
 */
public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _mleftpanel = null;
    public PanelWrapper _mdarkpanel = null;
    public boolean _mleftopen = false;
    public int _mleftpanelwidth = 0;

    public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _parent, int _leftwidth) throws Exception {
        ba = new BA(_ba, this, null, "com.app.home.smart.mobile.b4xdrawer");
        ba.loadHtSubs(getClass());
        _mleftpanelwidth = _leftwidth;
        _mdarkpanel = new PanelWrapper();
        _mdarkpanel.Initialize(ba, "dark");
        _mdarkpanel.setColor(0x88000000);
        _parent.AddView(_mdarkpanel.getObject(), 0, 0, _parent.getWidth(), _parent.getHeight());
        PanelWrapper left = new PanelWrapper();
        left.Initialize(ba, "");
        left.setColor(0xFF2A2F3F);
        _parent.AddView(left.getObject(), -_leftwidth, 0, _leftwidth, _parent.getHeight());
        _mleftpanel = (B4XViewWrapper) B4XViewWrapper.ConvertToWrapper(new B4XViewWrapper(), left.getObject());
        _setleftopen(false);
        return "";
    }

    public String _dark_click() throws Exception {
        return _setleftopen(false);
    }

    public B4XViewWrapper _getleftpanel() {
        return _mleftpanel;
    }


    public String _setleftopen(boolean _b) throws Exception {
        _mleftopen = _b;
        _mdarkpanel.setVisible(_b);
        _mleftpanel.setVisible(_b);
        _mleftpanel.setLeft(_b ? 0 : -_mleftpanelwidth);
        if (_b) {
            _mdarkpanel.BringToFront();
            _mleftpanel.BringToFront();
        }
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }
}
