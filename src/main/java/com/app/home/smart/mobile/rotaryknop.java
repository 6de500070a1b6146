/*
 * Implements a rotary knob control made of stacked image views on a caller's panel: the knob image
 * is redrawn rotated as the user drags, and the value is reported to a callback. _initialize
 * builds the views and routes touches to _knob_touch, which ignores them until _enabled(true) is
 * called. A press records the finger angle. Each move lets _calcangle add the shortest angular
 * change to _angle, clamped to -145..135, and shows a value from 1 to 51. Release stores the angle
 * in env._config and raises OnRotate_Result with the value and the id.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import flm.b4a.bitmapplus.BitmapPlus;

public class  rotaryknop extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares one sub table, which only the first instance to initialize
     * loads.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds ba, so later calls reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.rotaryknop");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs _class_globals so every field holds a fresh object before _initialize touches the
        // views; in shell mode it is called through reflection instead of the event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.rotaryknop.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Keeps the sender for the called code, then always answers SubNotFound, so no sub is
		// dispatched by name here.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public Common __c = null;
public BitmapPlus _bp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmppressed = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivbgknob = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivrotatknob = null;
/**
 * _minangle and _maxangle bound _angle, the knob's current rotation; _oldangle is the finger angle
 * at the last touch event, the reference for the next move.
 */
public int _minangle = 0;
public int _maxangle = 0;
public int _switchsectorangle = 0;
public int _angle = 0;
public int _oldangle = 0;
/**
 * Object whose OnRotate_Result sub receives the value and _pid.
 */
public Object _mcallback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldegre = null;
public anywheresoftware.b4a.objects.LabelWrapper _rotarylabel = null;
public int _pid = 0;
public String _current_degree = "";
public boolean _enable_ = false;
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
/**
 * Called for every move event; updates _angle and the label text but raises no event.
 */
public String  _calcangle(float _x,float _y) throws Exception{
float _a = 0f;
float _da = 0f;
float _daplus = 0f;
float _daminus = 0f;
float _step = 0f;
// The mode is fixed at 0, so only the relative-rotation branch runs
switch (0) {
case 0:
case 1: {
_a = _getangle(_x,_y);
// da is the raw change, and daplus and daminus are the same change shifted one full turn. For
// example, old 170 and new -170 give -340, 20 and -700, so 20 is chosen.
_da = _a-_oldangle;
_daplus = _a-_oldangle+360;
_daminus = _a-_oldangle-360;
// Use the shortest rotation so crossing the +/-180 degree boundary does not jump
if (!(__c.Abs(_da)<__c.Abs(_daplus) && __c.Abs(_da)<__c.Abs(_daminus))) { 
if (__c.Abs(_daplus)<__c.Abs(_daminus)) { 
_da = _daplus;
 }else { 
_da = _daminus;
 };
 };
// Clamps the new angle: _angle 130 plus a change of 20 gives 150, which is cut to 135.
_angle = (int) (__c.Max(_minangle,__c.Min(_da+_angle,_maxangle)));
_oldangle = (int) (_a);
// With -145 and 135 the span is 280, so the step is 2.8 degrees per unit.
_step = (float) ((_maxangle-_minangle)/(double)100);
// Convert the knob angle to a degree value shown in the label
_current_degree = BA.NumberToString(Double.parseDouble(__c.NumberFormat(__c.Round((_angle-_minangle)/(double)_step)/(double)2,(int) (0),(int) (0)))+1);
_rotarylabel.setText(BA.ObjectToCharSequence(_current_degree));
 break; }
case 2: {
_angle = (int) (_getangle(_x,_y));
_callevent(_angle);
 break; }
}
;
return "";
}
/**
 * CallSubDelayed3 runs OnRotate_Result on the callback after the current event finishes, with the
 * value first and the id second.
 */
public String  _callevent(int _deg) throws Exception{
__c.CallSubDelayed3(ba,_mcallback,"OnRotate_Result",(Object)(_deg),(Object)(_pid));
return "";
}
public String  _class_globals() throws Exception{
_bp = new BitmapPlus();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmppressed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ivbgknob = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivrotatknob = new anywheresoftware.b4a.objects.ImageViewWrapper();
_minangle = (int) (0);
_minangle = (int) (-145);
_maxangle = (int) (0);
_maxangle = (int) (135);
_switchsectorangle = (int) (0);
_switchsectorangle = (int) (45);
_angle = 0;
_oldangle = 0;
_mcallback = new Object();
_lbldegre = new anywheresoftware.b4a.objects.LabelWrapper();
_rotarylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_pid = 0;
_current_degree = "";
_enable_ = false;
return "";
}
/**
 * Touches do nothing while this is false, which is the default from _class_globals.
 */
public String  _enabled(boolean _m) throws Exception{
_enable_ = _m;
return "";
}
// Angle of the touch point around the knob centre, in degrees
public float  _getangle(float _x,float _y) throws Exception{
float _dx = 0f;
float _dy = 0f;
// The result is atan2(x - w/2, h/2 - y). A touch straight above the centre gives 0, one to the
// right at centre height gives 90, and one straight below gives 180.
_dx = (float) (_ivrotatknob.getWidth()/(double)2-_x);
_dy = (float) (_y-_ivrotatknob.getHeight()/(double)2);
return (float) (__c.ATan2(-_dx,-_dy)/(double)__c.cPI*180);
}
public String  _getcurrentdegree() throws Exception{
return _current_degree;
}
/**
 * _id is an int id, stored in _pid and passed back with each result.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,anywheresoftware.b4a.objects.PanelWrapper _panel,int _id) throws Exception{
// Must come first: it creates ba and runs _class_globals, which every view call below depends on.
innerInitialize(_ba);
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_pid = _id;
_mcallback = _callback;
_bmp = __c.LoadBitmap(__c.File.getDirAssets(),"rotatknob.png");
_bmppressed = __c.LoadBitmap(__c.File.getDirAssets(),"rotatknob_pressed.png");
_ivbgknob.Initialize(ba,"");
_ivbgknob.setGravity(__c.Gravity.NO_GRAVITY);
_ivbgknob.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"bg_knob.png").getObject()));
// Background and knob share the same place, (0, 7dip), and size, the knob bitmap scaled by
// Density. The knob view is added later, so it draws on top.
_panel.AddView((android.view.View)(_ivbgknob.getObject()),(int) (0),__c.DipToCurrent((int) (7)),(int) (_bmp.getWidth()*__c.Density),(int) (_bmp.getHeight()*__c.Density));
_ivrotatknob.Initialize(ba,"");
_ivrotatknob.setGravity(__c.Gravity.NO_GRAVITY);
_panel.AddView((android.view.View)(_ivrotatknob.getObject()),(int) (0),__c.DipToCurrent((int) (7)),(int) (_bmp.getWidth()*__c.Density),(int) (_bmp.getHeight()*__c.Density));
// Route touch events on the rotating knob to Knob_Touch
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_ivrotatknob.getObject());
_r.SetOnTouchListener(ba,"Knob_Touch");
// The knob starts at the lowest end of its range.
_angle = _minangle;
_ivrotatknob.SetBackgroundImageNew((android.graphics.Bitmap)(_bp.Rotate((android.graphics.Bitmap)(_bmp.getObject()),_bmp.getWidth(),_bmp.getHeight(),_angle,__c.True)));
_lbldegre.Initialize(ba,"");
_lbldegre.setColor(__c.Colors.Transparent);
// The degree label covers the background, raised 10dip; _rotarylabel sits 36dip below it.
_panel.AddView((android.view.View)(_lbldegre.getObject()),_ivbgknob.getLeft(),_ivbgknob.getTop()-__c.DipToCurrent((int) (10)),_ivbgknob.getWidth(),_ivbgknob.getHeight());
_lbldegre.setTextSize((float) (25));
_lbldegre.setTextColor(__c.Colors.White);
_lbldegre.setGravity(__c.Gravity.CENTER);
_rotarylabel.Initialize(ba,"");
_rotarylabel.setColor(__c.Colors.Transparent);
_panel.AddView((android.view.View)(_rotarylabel.getObject()),_lbldegre.getLeft(),_lbldegre.getTop()+__c.DipToCurrent((int) (36)),_ivbgknob.getWidth(),_ivbgknob.getHeight());
_rotarylabel.setTextSize((float) (20));
_rotarylabel.setTextColor(__c.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
_rotarylabel.setText(BA.ObjectToCharSequence(12));
_rotarylabel.setGravity(__c.Gravity.CENTER);
_ivrotatknob.SetBackgroundImageNew((android.graphics.Bitmap)(_bp.Rotate((android.graphics.Bitmap)(_bmp.getObject()),_bmp.getWidth(),_bmp.getHeight(),_angle,__c.True)));
// The degree starts at "0", which replaces the 12 set above with "0 °C" on _rotarylabel.
_setcurrentdegree("0");
return "";
}
public boolean  _knob_touch(Object _viewx,int _action,float _xf,float _yf,Object _motionevent) throws Exception{
// Returning False reports the touch as not handled.
if (_enable_==__c.False) { 
return __c.False;
 };
// Actions: 0 = down, 1 = up, 2 = move
switch (_action) {
case 0: {
// Records only the start angle, so the first move rotates by the finger's change and does not snap
// the knob to the finger.
_oldangle = (int) (_getangle(_xf,_yf));
_ivrotatknob.SetBackgroundImageNew((android.graphics.Bitmap)(_bp.Rotate((android.graphics.Bitmap)(_bmppressed.getObject()),_bmppressed.getWidth(),_bmppressed.getHeight(),_angle,__c.True)));
 break; }
case 1: {
_ivrotatknob.SetBackgroundImageNew((android.graphics.Bitmap)(_bp.Rotate((android.graphics.Bitmap)(_bmp.getObject()),_bmp.getWidth(),_bmp.getHeight(),_angle,__c.True)));
// Remember the knob angle for the selected degree
env._config.SetString("degs"+__c.SmartStringFormatter("",(Object)(_current_degree)),BA.NumberToString(_angle));
__c.LogImpl("218481161",BA.NumberToString(_angle),0);
// _current_degree holds a number here: Initialize starts it at "0", and a move or _setcurrentdegree
// sets it.
_callevent((int) (Double.parseDouble(_current_degree)));
__c.LogImpl("218481163",BA.NumberToString(_angle),0);
 break; }
case 2: {
// Updates _angle, then redraws the pressed image at the new angle.
_calcangle(_xf,_yf);
_ivrotatknob.SetBackgroundImageNew((android.graphics.Bitmap)(_bp.Rotate((android.graphics.Bitmap)(_bmppressed.getObject()),_bmppressed.getWidth(),_bmppressed.getHeight(),_angle,__c.True)));
 break; }
}
;
return __c.True;
}
// Maps a degree value to the rotation angle of the pressed knob image
public String  _setanglebitmap(int _value) throws Exception{
int _ang = 0;
_ang = 0;
// switchObjectToInt returns the position of _value in the list, so 0 maps to case 0 and -1 to case
// 1. Each value n from 1 to 39 maps to case n+1, so 12 gives case 13, -80.
switch (BA.switchObjectToInt(_value,(int) (0),(int) (-1),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20),(int) (21),(int) (22),(int) (23),(int) (24),(int) (25),(int) (26),(int) (27),(int) (28),(int) (29),(int) (30),(int) (31),(int) (32),(int) (33),(int) (34),(int) (35),(int) (36),(int) (37),(int) (38),(int) (39))) {
case 0: {
_ang = (int) (-145);
 break; }
case 1: {
_ang = (int) (-145);
 break; }
case 2: {
_ang = (int) (-140);
 break; }
case 3: {
_ang = (int) (-135);
 break; }
case 4: {
_ang = (int) (-128);
 break; }
case 5: {
_ang = (int) (-121);
 break; }
case 6: {
_ang = (int) (-118);
 break; }
case 7: {
_ang = (int) (-113);
 break; }
case 8: {
_ang = (int) (-106);
 break; }
case 9: {
_ang = (int) (-101);
 break; }
case 10: {
_ang = (int) (-95);
 break; }
case 11: {
_ang = (int) (-89);
 break; }
case 12: {
_ang = (int) (-84);
 break; }
case 13: {
_ang = (int) (-80);
 break; }
case 14: {
_ang = (int) (-73);
 break; }
case 15: {
_ang = (int) (-65);
 break; }
case 16: {
_ang = (int) (-61);
 break; }
case 17: {
_ang = (int) (-55);
 break; }
case 18: {
_ang = (int) (-49);
 break; }
case 19: {
_ang = (int) (-47);
 break; }
case 20: {
_ang = (int) (-38);
 break; }
case 21: {
_ang = (int) (-35);
 break; }
case 22: {
_ang = (int) (-27);
 break; }
case 23: {
_ang = (int) (-25);
 break; }
case 24: {
_ang = (int) (-15);
 break; }
case 25: {
_ang = (int) (-8);
 break; }
case 26: {
_ang = (int) (-4);
 break; }
case 27: {
_ang = (int) (1);
 break; }
case 28: {
_ang = (int) (5);
 break; }
case 29: {
_ang = (int) (15);
 break; }
case 30: {
_ang = (int) (18);
 break; }
case 31: {
_ang = (int) (24);
 break; }
case 32: {
_ang = (int) (25);
 break; }
case 33: {
_ang = (int) (29);
 break; }
case 34: {
_ang = (int) (41);
 break; }
case 35: {
_ang = (int) (45);
 break; }
case 36: {
_ang = (int) (51);
 break; }
case 37: {
_ang = (int) (58);
 break; }
case 38: {
_ang = (int) (62);
 break; }
case 39: {
_ang = (int) (66);
 break; }
case 40: {
_ang = (int) (69);
 break; }
// Values outside -1..39 draw the knob at 0.
default: {
_ang = (int) (0);
 break; }
}
;
// Only the image turns: _angle is not changed, so the next drag continues from the old angle.
_ivrotatknob.SetBackgroundImageNew((android.graphics.Bitmap)(_bp.Rotate((android.graphics.Bitmap)(_bmppressed.getObject()),_bmppressed.getWidth(),_bmppressed.getHeight(),_ang,__c.True)));
return "";
}
public String  _setcurrentdegree(String _deg) throws Exception{
_current_degree = _deg;
_setlabeltitle(_deg,_lbldegre);
return "";
}
public String  _setdefaultdegree(int _deg) throws Exception{
// Rotates the unpressed image by _deg taken directly as an angle; _angle and the labels stay
// unchanged.
_ivrotatknob.SetBackgroundImageNew((android.graphics.Bitmap)(_bp.Rotate((android.graphics.Bitmap)(_bmp.getObject()),_bmp.getWidth(),_bmp.getHeight(),_deg,__c.True)));
return "";
}
/**
 * Builds text from the value followed by " °C", both at size 20 in semi-transparent white (alpha
 * 150), and shows it on _rotarylabel.
 */
public String  _setlabeltitle(String _value,anywheresoftware.b4a.objects.LabelWrapper _lab) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Color(__c.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255))).Size((int) (20)).Append(BA.ObjectToCharSequence(_value)).Pop();
_cs.Color(__c.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255))).Size((int) (20)).Append(BA.ObjectToCharSequence(" °C")).Pop();
_rotarylabel.setText(BA.ObjectToCharSequence(_cs.PopAll().getObject()));
return "";
}
public String  _settemp(String _value) throws Exception{
// An empty value leaves _lbldegre unchanged.
if ((_value).equals("") == false) { 
_lbldegre.setText(BA.ObjectToCharSequence(_value+" °C"));
 };
return "";
}
}
