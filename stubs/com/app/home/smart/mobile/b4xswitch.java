// Stand-in for the B4X library's B4XSwitch custom view, compiled into the app package: an on/off
// switch drawn as a track with a thumb; a tap flips it and raises <EventName>_ValueChanged(value)
// on the callback with the switch as Sender. _setvalue changes the look only.
package com.app.home.smart.mobile;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class b4xswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Object _tag = null;
    public Object _mcallback = null;
    public String _meventname = "";
    public boolean _mvalue = false;
    public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
    private View thumb;

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = new BA(_ba, this, null, "com.app.home.smart.mobile.b4xswitch");
        _mcallback = _callback;
        _meventname = _eventname;
        return "";
    }

    public String _designercreateview(Object _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
        _mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
        BALayout base = (BALayout) _base;
        thumb = new View(base.getContext());
        base.addView(thumb, new BALayout.LayoutParams(0, 0, 0, 0));
        base.setOnClickListener(v -> {
            _setvalue(!_mvalue);
            ((B4AClass) _mcallback).getBA().raiseEvent2(this, false, _meventname + "_valuechanged", false, _mvalue);
        });
        _setvalue(_mvalue);
        return "";
    }


    public String _setvalue(boolean _b) {
        _mvalue = _b;
        View base = (View) _mbase.getObject();
        int w = _mbase.getWidth(), h = _mbase.getHeight(), size = Math.min(h, w / 2);
        GradientDrawable track = new GradientDrawable();
        track.setCornerRadius(h / 2f);
        track.setColor(_b ? 0xFF1C7A6E : 0xFF5A5F6B);
        base.setBackground(track);
        GradientDrawable knob = new GradientDrawable();
        knob.setShape(GradientDrawable.OVAL);
        knob.setColor(_b ? 0xFF36FFE4 : 0xFFE2E3E5);
        thumb.setBackground(knob);
        // The thumb is put straight at its end place; the library B4XSwitch slides it there with
        // an animation.
        thumb.setLayoutParams(new BALayout.LayoutParams(_b ? w - size : 0, (h - size) / 2, size, size));
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }
}
