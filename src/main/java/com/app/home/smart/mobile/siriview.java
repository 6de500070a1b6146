/*
 * Animates a set of sine curves on a canvas. initialize sets the line count, and siriwavefunc
 * stores the canvas, size and wave settings and sets up a 50 ms timer. Each tick eases the
 * amplitude towards its target, advances the phase and redraws each line. siriwave_setamplitude
 * changes only the target, so a new value shows gradually over the following ticks.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A moving wave of several sine lines drawn on a B4XCanvas, like a voice assistant's. SiriWaveFunc
 * starts the animation; the amplitude eases towards the value set.
 */
public class siriview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.siriview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.siriview.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.app.home.smart.mobile.main _main = null;
public com.app.home.smart.mobile.applications _applications = null;
public com.app.home.smart.mobile.env _env = null;
public com.app.home.smart.mobile.firebasemessaging _firebasemessaging = null;
public com.app.home.smart.mobile.json _json = null;
public com.app.home.smart.mobile.module_type _module_type = null;
public com.app.home.smart.mobile.starter _starter = null;
public com.app.home.smart.mobile.strings _strings = null;
public com.app.home.smart.mobile.util _util = null;
public com.app.home.smart.mobile.validation _validation = null;
public com.app.home.smart.mobile.views _views = null;
public com.app.home.smart.mobile.b4xpages _b4xpages = null;
public com.app.home.smart.mobile.b4xcollections _b4xcollections = null;
public com.app.home.smart.mobile.httputils2service _httputils2service = null;
public com.app.home.smart.mobile.xuiviewsutils _xuiviewsutils = null;
public int _nlines = 0;
public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
public float _width = 0f;
public float _height = 0f;
public float _ratio = 0f;
public float _amplitude = 0f;
public float _targetamplitude = 0f;
public float _speed = 0f;
public float _frequency = 0f;
public float _amplitudelerp = 0f;
public int _color = 0;
public float _phase = 0f;
public anywheresoftware.b4a.objects.Timer _tmrframe = null;
public String  _class_globals() throws Exception{
_nlines = 0;
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_tmrframe = new anywheresoftware.b4a.objects.Timer();
_phase = 0f;
return "";
}
/**
 * innerInitialize runs class_globals, which sets nlines to 0, so nlines must be assigned after it.
 */
public String  _initialize(BA _ba,int _lines) throws Exception{
innerInitialize(_ba);
_nlines = _lines;
return "";
}
/**
 * Sets the wave: ratio (pixel scale), amplitude, speed, frequency, the easing rate of the amplitude
 * (speedlerp1 is not used: the speed stays as set) and the colour; autostart starts drawing at once
 * (20 frames a second).
 */
public String  _siriwavefunc(anywheresoftware.b4a.objects.B4XCanvas _cvs1,float _width1,float _height1,float _ratio1,float _amplitude1,float _speed1,float _frequency1,float _speedlerp1,float _amplitudelerp1,int _r,int _g,int _b,boolean _autostart) throws Exception{
_cvs = _cvs1;
_width = _width1;
_height = _height1;
_ratio = _ratio1;
_amplitude = _amplitude1;
_targetamplitude = _amplitude1;
_speed = _speed1;
_frequency = _frequency1;
_amplitudelerp = _amplitudelerp1;
_color = __c.Colors.RGB(_r,_g,_b);
// Each call initializes the timer again. With autostart false it stays off until tmrframe is
// enabled.
_tmrframe.Initialize(ba,"tmrFrame",(long) (50));
_tmrframe.setEnabled(_autostart);
return "";
}
public String  _siriwave_setamplitude(float _value) throws Exception{
_targetamplitude = _value;
return "";
}
public String  _tmrframe_tick() throws Exception{
// Each tick closes a fraction min(1, lerp×10) of the gap. Lerp 0.05 takes the amplitude from 0
// towards 1 as 0.5, 0.75, 0.875; lerp 0.1 or more jumps straight to the target.
_amplitude = (float) (_amplitude+(_targetamplitude-_amplitude)*__c.Min(1,_amplitudelerp*10));
// The phase grows by π×speed per tick and wraps at 2π. Speed 0.1 adds about 0.314 rad, a full
// cycle every 20 ticks, which is one second.
_phase = (float) ((_phase+__c.cPI*_speed)%(2*__c.cPI));
_draw();
return "";
}
/**
 * Draws every line: the middle one strongest, the outer ones fainter and flatter. Each line is
 * attenuated towards both ends so it meets the centre line there.
 */
public String  _draw() throws Exception{
int _i = 0;
float _x = 0f;
float _lastx = 0f;
float _lasty = 0f;
float _y = 0f;
double _k = 0;
double _att = 0;
int _alpha = 0;
_cvs.ClearRect(_cvs.getTargetRect());
{
final int step10 = 1;
final int limit10 = (int) (_nlines-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// k runs from 1/nlines to 1. With 4 lines, k is 0.25, 0.5, 0.75, 1 and alpha is 63, 127, 191, 255,
// so the last line drawn is the strongest and tallest.
_k = (_i+1)/(double)_nlines;
_alpha = (int) (255*_k);
_lastx = 0f;
_lasty = _height/2f;
{
// x steps by 4×ratio pixels up to the width, so ratio 2 gives 8 px segments. Ratio 0 gives a step
// of 0, which fails both loop tests, so nothing is drawn.
final double step15 = 4*_ratio;
final double limit15 = _width;
_x = (float) (0) ;
for (;(step15 > 0 && _x <= limit15) || (step15 < 0 && _x >= limit15) ;_x = ((float)(0 + _x + step15)) ) {
// att is 0.04 at both ends, where (x/width)×4−2 is ±2, and 1 in the middle, so each curve flattens
// to 4 % near the edges.
_att = __c.Power(4/(4+__c.Power((_x/_width)*4-2,4)),2);
// With amplitude, k and att all at 1, the curve swings h/4 either side of the centre. frequency is
// the number of periods across the width, and −i offsets each line by one radian.
_y = (float) (_height/2f+_amplitude*_k*(_height/4f)*_att*__c.Sin(_frequency*2*__c.cPI*_x/_width-_phase-_i));
// color keeps its low 24 RGB bits, and the line's alpha goes into the top byte. The stroke width
// is 1+ratio.
_cvs.DrawLine(_lastx,_lasty,_x,_y,__c.Bit.Or(__c.Bit.And(_color,(int) (0x00ffffff)),__c.Bit.ShiftLeft(_alpha,(int) (24))),(float) (1+_ratio));
_lastx = _x;
_lasty = _y;
 }
};
 }
};
_cvs.Invalidate();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
