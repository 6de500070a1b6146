/*
 * Static helpers that adjust Android views, text fields, drawables, scroll views and the window
 * for the app's screens. Each takes the caller's BA and usually a view wrapper, reaches framework
 * methods through the Reflection or JavaObject wrappers, and returns an empty string when it has
 * nothing to give back. Three helpers, _animateborder, _removeshadow and _showkeyboard, build a
 * ResumableSub whose resume method is a switch over a saved state number, so Sleep can suspend it
 * and the message loop can re-enter it where it stopped. The border animation is the one chain of
 * calls here: its state machine asks _valuefromtimelinear for a progress value and passes it to
 * _drawvalue. Helpers that look resources up by name build the class name from BA.packageName plus
 * R$drawable or R$anim, and the recurring processBA-or-ba expression hands process-level calls the
 * process context when one is set.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.BA;

public class views {
private static views mostCurrent = new views();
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
public com.app.home.smart.mobile.b4xpages _b4xpages = null;
public com.app.home.smart.mobile.b4xcollections _b4xcollections = null;
public com.app.home.smart.mobile.httputils2service _httputils2service = null;
public com.app.home.smart.mobile.xuiviewsutils _xuiviewsutils = null;
/**
 * The module has only static members, so asking it for an instance object throws every time.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
/**
 * Starts the border animation and returns at the first Sleep, well before the 500 ms are over; the
 * remaining frames run on later resumes from the message loop. The parent argument is passed as
 * null, and the state machine does not read it.
 */
public static void  _animateborder(final anywheresoftware.b4a.BA ba, final anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
new ResumableSub_AnimateBorder(null,ba,_view).resume((ba.processBA == null ? ba : ba.processBA), null);
}
/**
 * Keeps the animation's working values as fields so they survive between resume calls; each call
 * continues from the state number the previous call left behind.
 */
public static class ResumableSub_AnimateBorder extends BA.ResumableSub {
public ResumableSub_AnimateBorder(com.app.home.smart.mobile.views parent,anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) {
this.parent = parent;
this._ba = ba;
this._view = _view;
}
com.app.home.smart.mobile.views parent;
anywheresoftware.b4a.BA _ba;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view;
/**
 * Start time in milliseconds from DateTime.Now; the loop stops drawing timed frames once Now
 * reaches _n + _duration.
 */
long _n = 0L;
int _duration = 0;
float _start = 0f;
float _tempvalue = 0f;
/**
 * One canvas bound to the view serves every frame; frames are not cleared between draws, and since
 * the progress value only grows, each frame's lines extend those of the frame before.
 */
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
// state machine: animates the border from 0 to 100 over the duration, redrawing every 10 ms
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// Fixed settings for the run: 500 ms duration and a progress value that starts at _start, 0, and
// ends at 100.
_n = anywheresoftware.b4a.keywords.DateTime.getNow();
_duration = (int) (500);
_start = (float) (0);
_tempvalue = (float) (0);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(_view.getObject()));
// A fully transparent fill clears whatever the canvas showed before the first frame is drawn.
_cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
if (true) break;

case 1:
this.state = 4;
// While time remains the machine moves to state 3 to draw another frame; once the duration has
// passed it moves to state 4 for the closing frame.
if (anywheresoftware.b4a.keywords.DateTime.getNow()<_n+_duration) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 1;
// Elapsed milliseconds map linearly onto 0..100: after 250 ms the value is 100*250/500+0 = 50,
// which _drawvalue shows as complete top and bottom edges with no side segments yet.
_tempvalue = _valuefromtimelinear(_ba,(int) (anywheresoftware.b4a.keywords.DateTime.getNow()-_n),_start,(float) (100-_start),_duration);
_drawvalue(_ba,_view,_cvs,_tempvalue);
// Sleep registers this object to be resumed after about 10 ms; state 5 is stored before returning
// so the next resume goes straight back to the time check in state 1.
anywheresoftware.b4a.keywords.Common.Sleep((_ba.processBA == null ? _ba : _ba.processBA),this,(int) (10));
this.state = 5;
return;
case 5:
this.state = 1;
if (true) break;

case 4:
this.state = -1;
// The closing frame draws exactly 100, so the border ends complete even when the last timed frame
// stopped short of it.
_drawvalue(_ba,_view,_cvs,(float) (100));
if (true) break;

default:
break;
}
}
}
}
/**
 * Returns a bitmap of what the panel currently shows: the whole activity is rendered into an
 * off-screen bitmap, the panel's rectangle is copied into an invisible ImageView placed inside the
 * panel, and that ImageView's bitmap is returned after the ImageView is removed again.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _capturepanel(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
Object[] _args = null;
String[] _types = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r3 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r4 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r.Target = (Object)(_r.GetActivityBA((ba.processBA == null ? ba : ba.processBA)));
_r.Target = _r.GetField("vg");
// The bitmap reaches exactly to the panel's right and bottom edges measured from the origin, so
// the panel's rectangle fits inside it; a panel at left 20, top 100, 300 wide and 200 high gives a
// 320 by 300 bitmap.
_bm.InitializeMutable((int) (_p.getLeft()+_p.getWidth()),(int) (_p.getTop()+_p.getHeight()));
_c.Initialize2((android.graphics.Bitmap)(_bm.getObject()));
_args = new Object[(int) (1)];
{
int d0 = _args.length;
for (int i0 = 0;i0 < d0;i0++) {
_args[i0] = new Object();
}
}
_types = new String[(int) (1)];
java.util.Arrays.fill(_types,"");
_r2.Target = (Object)(_c);
_r2.Target = _r2.GetField("canvas");
_args[(int) (0)] = _r2.Target;
_types[(int) (0)] = "android.graphics.Canvas";
// draws the activity's root view group onto the bitmap
_r.RunMethod4("draw",_args,_types);
// copies the panel's area into a temporary ImageView to obtain the bitmap
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_iv.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The ImageView takes the panel's full size at 0,0, so the destination rectangle built from its
// width and height matches the size of the copied area and the copy is one to one.
_p.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
_c2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c2.Initialize((android.view.View)(_iv.getObject()));
_r3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The source rectangle uses the panel's own left, top, width and height, that is, its position as
// reported relative to its parent.
_r3.Initialize((int) (_p.getLeft()),(int) (_p.getTop()),(int) (_p.getLeft()+_p.getWidth()),(int) (_p.getTop()+_p.getHeight()));
_r4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r4.Initialize((int) (0),(int) (0),_iv.getWidth(),_iv.getHeight());
_c2.DrawBitmap((android.graphics.Bitmap)(_bm.getObject()),(android.graphics.Rect)(_r3.getObject()),(android.graphics.Rect)(_r4.getObject()));
_iv.Invalidate();
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The bitmap is read from the ImageView before RemoveView detaches it from the panel.
_b2 = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _iv.getBitmap());
_iv.RemoveView();
if (true) return _b2;
return null;
}
/**
 * Centers the view inside its parent from the two sizes alone; left and top are relative to the
 * parent. A parent 300 wide and a view 100 wide give left 100; a parent 301 wide gives 100.5, cast
 * down to 100.
 */
public static String  _centerview(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,anywheresoftware.b4a.objects.ConcreteViewWrapper _parent) throws Exception{
_view.setLeft((int) ((_parent.getWidth()/(double)2-_view.getWidth()/(double)2)));
_view.setTop((int) ((_parent.getHeight()/(double)2-_view.getHeight()/(double)2)));
return "";
}
/**
 * Horizontal half of _centerview; the view's top stays as it was.
 */
public static String  _centerviewleft(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,anywheresoftware.b4a.objects.ConcreteViewWrapper _parent) throws Exception{
_view.setLeft((int) ((_parent.getWidth()/(double)2-_view.getWidth()/(double)2)));
return "";
}
/**
 * Vertical half of _centerview; the view's left stays as it was.
 */
public static String  _centerviewtop(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,anywheresoftware.b4a.objects.ConcreteViewWrapper _parent) throws Exception{
_view.setTop((int) ((_parent.getHeight()/(double)2-_view.getHeight()/(double)2)));
return "";
}
public static String  _changedonebuttontext(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.EditTextWrapper _edittext,String _txt) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.widget.EditText)(_edittext.getObject()));
// 6 = IME action "done"
_jo.RunMethod("setImeActionLabel",new Object[]{(Object)(_txt),(Object)(6)});
return "";
}
/**
 * The mode goes to View.setOverScrollMode; RunMethod2 takes it as a string and converts it back to
 * an int for the call.
 */
public static String  _changefadescrollview(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sc,int _mode) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sc.getObject());
_r.RunMethod2("setOverScrollMode",BA.NumberToString(_mode),"java.lang.int");
return "";
}
public static String  _changefont(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,String _font) throws Exception{
return "";
}
/**
 * Parameters arrive as left, right, top, bottom, while View.setPadding takes left, top, right,
 * bottom, so the call below reorders them; callers must keep this method's own order.
 */
public static String  _changepadding(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _left,int _right,int _top,int _bottom) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_view.getObject());
_r.RunMethod4("setPadding",new Object[]{(Object)(_left),(Object)(_top),(Object)(_right),(Object)(_bottom)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
/**
 * Walks every descendant of the panel at any depth and sets its visibility; the panel itself keeps
 * its own. An empty panel yields size 0, a loop limit of -1 and no iterations.
 */
public static String  _changepanelviewsvisible(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,boolean _show) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
BA.IterableList _vlst = null;
int _i = 0;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vlst = _pnl.GetAllViewsRecursive();
{
final int step4 = 1;
final int limit4 = (int) (_vlst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// setObject repoints the single wrapper at each view in turn, so no wrapper is created per child.
_view.setObject((android.view.View)(_vlst.Get(_i)));
_view.setVisible(_show);
 }
};
return "";
}
/**
 * Tints only the progress bar's indeterminate drawable, not its progress drawable, by applying a
 * color filter with _color and the blend mode named MULTIPLY.
 */
public static String  _changeprogresscolor(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _po = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_po = new anywheresoftware.b4j.object.JavaObject();
_jo = new anywheresoftware.b4j.object.JavaObject();
_po.setObject((android.widget.ProgressBar)(_progressbar.getObject()));
_jo.setObject((android.graphics.drawable.Drawable)(_po.RunMethod("getIndeterminateDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_jo.RunMethod("setColorFilter",new Object[]{(Object)(_color),(Object)("MULTIPLY")});
return "";
}
/**
 * Turns the vertical and horizontal scrollbars on or off together; the boolean is passed in string
 * form and RunMethod2 converts it back for each call.
 */
public static String  _changescrollbarstate(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _sc,boolean _state) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sc.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(_state),"java.lang.boolean");
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(_state),"java.lang.boolean");
return "";
}
/**
 * Passing true asks the scroll view and its ancestors not to intercept touch events, so a child
 * keeps receiving the whole gesture; false gives interception back to them.
 */
public static String  _changescrolling(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview,boolean _scrolling) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scrollview.getObject());
_r.RunMethod4("requestDisallowInterceptTouchEvent",new Object[]{(Object)(_scrolling)},new String[]{"java.lang.boolean"});
return "";
}
/**
 * On API 21 and later it adds one window flag and clears another, both built as single-bit masks,
 * before setting the status bar color; on older versions it changes nothing. The window comes from
 * the context object returned by InitializeContext.
 */
public static String  _changestatuscolor(final anywheresoftware.b4a.BA ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _win = null;
anywheresoftware.b4a.phone.Phone _phone = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext((ba.processBA == null ? ba : ba.processBA));
_phone = new anywheresoftware.b4a.phone.Phone();
if (_phone.getSdkVersion()>=21) { 
_win = new anywheresoftware.b4j.object.JavaObject();
_win = (anywheresoftware.b4j.object.JavaObject) _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_win.RunMethod("addFlags",new Object[]{(Object)(anywheresoftware.b4a.keywords.Bit.ShiftLeft(1,31))});
_win.RunMethod("clearFlags",new Object[]{(Object)(anywheresoftware.b4a.keywords.Bit.ShiftLeft(1,26))});
_win.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
public static String  _changeviewsenable(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,boolean _enable) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
BA.IterableList _vlst = null;
int _i = 0;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vlst = _pnl.GetAllViewsRecursive();
{
final int step4 = 1;
final int limit4 = (int) (_vlst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_view.setObject((android.view.View)(_vlst.Get(_i)));
_view.setEnabled(_enable);
 }
};
return "";
}
/**
 * Calls finishAffinity on the context object, which finishes the current activity together with
 * the activities below it in the same task that share its affinity.
 */
public static String  _closeactivities(final anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext((ba.processBA == null ? ba : ba.processBA));
_jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Builds a two-entry ColorStateList: a checked view gets _on and an unchecked but enabled one gets
 * _off. The list takes the first entry that matches the view's state, so the checked entry has to
 * come first.
 */
public static Object  _createcolorstatelist(final anywheresoftware.b4a.BA ba,int _on,int _off) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _stateslistdrawable = null;
int[][] _states = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_stateslistdrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_states = new int[(int) (2)][];
{
int d0 = _states.length;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[(int) (1)];
}
}
_states[(int) (0)][(int) (0)] = android.R.attr.state_checked;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The constructor takes state arrays and colors as parallel arrays: entry i of _states pairs with
// entry i of the color array.
_jo.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(new int[] {_on,_off})});
if (true) return _jo.getObject();
return null;
}
/**
 * Returns a builder holding _text in the given typeface, color, size and normal alignment; Pop
 * closes the last style opened and PopAll closes any still open, so the caller can use the result
 * directly as text.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _createcsbuilder(final anywheresoftware.b4a.BA ba,String _text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,int _clr,int _size) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
_csb.Typeface((android.graphics.Typeface)(_tf.getObject())).Color(_clr).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_NORMAL")).Size(_size).Append(BA.ObjectToCharSequence(_text)).Pop();
_csb.PopAll();
if (true) return _csb;
return null;
}
public static String  _disableautosuggest(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.EditTextWrapper _txt) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext((ba.processBA == null ? ba : ba.processBA));
_jo.setObject((android.widget.EditText)(_txt.getObject()));
// 524288 = TYPE_TEXT_FLAG_NO_SUGGESTIONS, added to the field's input type
_jo.RunMethod("setInputType",new Object[]{(Object)(anywheresoftware.b4a.keywords.Bit.Or((int)(BA.ObjectToNumber(_jo.RunMethod("getInputType",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))),(int) (524288)))});
return "";
}
/**
 * Draws one frame of the border for a progress value from 0 to 100: up to 50 the top and bottom
 * lines grow outward from the center, and beyond 50 the four side segments grow from the corners
 * toward the middle of each side. Lines are white and 4 dip thick.
 */
public static String  _drawvalue(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,float _value) throws Exception{
int _stroke = 0;
float _cx = 0f;
float _currwidth = 0f;
float _diff = 0f;
_stroke = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
_cx = (float) (_view.getWidth()/(double)2);
// The horizontal length grows with min(50, value): width 200 and value 25 give 200/50*25 = 100, a
// line from x 50 to x 150; any value of 50 or more gives the full width.
_currwidth = (float) (_view.getWidth()/(double)50.0*anywheresoftware.b4a.keywords.Common.Min(50,_value));
_cvs.DrawLine((float) (_cx-_currwidth/(double)2),(float) (0),(float) (_cx+_currwidth/(double)2),(float) (0),anywheresoftware.b4a.keywords.Common.Colors.White,_stroke);
_cvs.DrawLine((float) (_cx-_currwidth/(double)2),_view.getHeight(),(float) (_currwidth/(double)2+_cx),_view.getHeight(),anywheresoftware.b4a.keywords.Common.Colors.White,_stroke);
if (_value>50) { 
// diff covers the view's height over the second half: height 80 and value 75 give 80/50*25 = 40,
// so each side gets 20 from the top and 20 from the bottom; at 100 the halves meet in the middle.
_diff = (float) (_view.getHeight()/(double)50.0*(_value-50));
_cvs.DrawLine((float) (0),(float) (0),(float) (0),(float) (_diff/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White,_stroke);
_cvs.DrawLine((float) (0),_view.getHeight(),(float) (0),(float) (_view.getHeight()-_diff/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White,_stroke);
_cvs.DrawLine((float) (_view.getWidth()),(float) (0),(float) (_view.getWidth()),(float) (_diff/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White,_stroke);
_cvs.DrawLine((float) (_view.getWidth()),_view.getHeight(),_view.getWidth(),(float) (_view.getHeight()-_diff/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White,_stroke);
 };
// Invalidate asks the view to redraw so the lines drawn on its canvas appear.
_view.Invalidate();
return "";
}
/**
 * Calls a method named makeMyScrollSmart on the context object, passing the scroll view's
 * underlying view; the method is looked up by name at run time on the class of that context
 * object. Wrapping into ConcreteViewWrapper and reading getObject again passes the same view
 * object.
 */
public static String  _enablescrollinscrollview(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sc) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext((ba.processBA == null ? ba : ba.processBA));
_jo.RunMethod("makeMyScrollSmart",new Object[]{(Object)(((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_sc.getObject()))).getObject())});
return "";
}
/**
 * Acts only when Build.VERSION.SDK_INT is above 16; _rtl false gives the view left-to-right layout
 * and true gives right-to-left. The direction constants are read by name from android.view.View.
 */
public static String  _forceltrsupported(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,boolean _rtl) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jv = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jv = new anywheresoftware.b4j.object.JavaObject();
_jv.InitializeStatic("android.view.View");
// InitializeStatic returns the same JavaObject, so GetField reads SDK_INT from Build.VERSION; 16 <
// SDK_INT means API 17 or newer. The next line then repoints _jo at the view itself.
if (16<BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))) { 
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _view.getObject());
if (_rtl==anywheresoftware.b4a.keywords.Common.False) { 
_jo.RunMethod("setLayoutDirection",new Object[]{(Object)(_jv.GetField("LAYOUT_DIRECTION_LTR"))});
 }else {
_jo.RunMethod("setLayoutDirection",new Object[]{(Object)(_jv.GetField("LAYOUT_DIRECTION_RTL"))});
 };
 };
return "";
}
/**
 * Restricts what can be typed into the field to the ten digit characters through
 * IME.SetCustomFilter with input type 3.
 */
public static String  _forcenumberkeyboard(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.EditTextWrapper _edit) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.SetCustomFilter((android.widget.EditText)(_edit.getObject()),(int) (3),"0123456789");
return "";
}
/**
 * On API 17 or newer, sets the window's decor view to right-to-left layout; child views left at
 * the default inherited direction follow it.
 */
public static String  _forsertlsupported(final anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jv = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jv = new anywheresoftware.b4j.object.JavaObject();
_jv.InitializeStatic("android.view.View");
if (16<BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))) { 
_jo.InitializeContext((ba.processBA == null ? ba : ba.processBA)).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{(Object)(_jv.GetField("LAYOUT_DIRECTION_RTL"))});
 };
return "";
}
/**
 * Renders the whole activity into a bitmap of the activity's size and writes it as PNG to
 * _dir/_filename, replacing any existing file because append is False. The method returns null;
 * the image exists only in the file.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getactivityshot(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
Object[] _args = null;
String[] _types = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _olddateformat = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The date format is process-wide, so the one in use is restored after this date.
_olddateformat = anywheresoftware.b4a.keywords.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyMMddHHmmss");
anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow());
anywheresoftware.b4a.keywords.DateTime.setDateFormat(_olddateformat);
_r.Target = (Object)(_r.GetActivityBA((ba.processBA == null ? ba : ba.processBA)));
_r.Target = _r.GetField("vg");
// The bitmap takes the activity's width and height, so the full drawn hierarchy fits inside it.
_bm.InitializeMutable(_activity.getWidth(),_activity.getHeight());
_c.Initialize2((android.graphics.Bitmap)(_bm.getObject()));
_args = new Object[(int) (1)];
{
int d0 = _args.length;
for (int i0 = 0;i0 < d0;i0++) {
_args[i0] = new Object();
}
}
_types = new String[(int) (1)];
java.util.Arrays.fill(_types,"");
_r2.Target = (Object)(_c);
_r2.Target = _r2.GetField("canvas");
_args[(int) (0)] = _r2.Target;
_types[(int) (0)] = "android.graphics.Canvas";
// draws the activity's root view group onto the bitmap
_r.RunMethod4("draw",_args,_types);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless, so the quality value of 100 has no effect on the written image.
_bm.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
return null;
}
/**
 * Height in pixels that the label's current text needs, measured by StringUtils against the
 * label's own width, font and text size.
 */
public static int  _getlabelheight(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
if (true) return _su.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_label.getText()));
return 0;
}
/**
 * The call is reflective, so any object with a getLineCount method can be passed, such as a
 * TextView or EditText.
 */
public static int  _getlinecount(final anywheresoftware.b4a.BA ba,Object _obj) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_obj);
if (true) return (int) (BA.ObjectToNumber(_jo.RunMethod("getLineCount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
return 0;
}
/**
 * Wraps the view's parent; the parent is cast to View, so this suits views whose parent is itself
 * a view.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparent(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_view.getParent()));
if (true) return _cvw;
return null;
}
/**
 * Adds getLeft of the view and of each ancestor, recursing until it reaches the window's ViewRoot
 * or ViewRootImpl, which counts as 0; a label at left 10 inside a panel at left 30 whose further
 * ancestors sit at 0 gives 40, its x within the window.
 */
public static int  _getrelativeleft(final anywheresoftware.b4a.BA ba,anywheresoftware.b4j.object.JavaObject _cv) throws Exception{
if ((anywheresoftware.b4a.keywords.Common.GetType(_cv.getObject())).equals("android.view.ViewRoot") || (anywheresoftware.b4a.keywords.Common.GetType(_cv.getObject())).equals("android.view.ViewRootImpl")) { 
if (true) return (int) (0);
 }else {
try {
if (true) return (int) (((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cv.getObject()))).getLeft()+_getrelativeleft(ba,(anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _cv.RunMethod("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
 } 
       catch (Exception e4) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e4);
// not a view: skip it and continue with its parent
if (true) return (int) (_getrelativeleft(ba,(anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _cv.RunMethod("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
 };
 };
return 0;
}
/**
 * The same walk as _getrelativeleft using getTop, giving the view's y within the window; a view at
 * top 15 inside a panel at 100 whose other ancestors sit at 0 gives 115.
 */
public static int  _getrelativetop(final anywheresoftware.b4a.BA ba,anywheresoftware.b4j.object.JavaObject _cv) throws Exception{
if ((anywheresoftware.b4a.keywords.Common.GetType(_cv.getObject())).equals("android.view.ViewRoot") || (anywheresoftware.b4a.keywords.Common.GetType(_cv.getObject())).equals("android.view.ViewRootImpl")) { 
if (true) return (int) (0);
 }else {
try {
if (true) return (int) (((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cv.getObject()))).getTop()+_getrelativetop(ba,(anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _cv.RunMethod("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
 } 
       catch (Exception e4) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e4);
// not a view: skip it and continue with its parent
if (true) return (int) (_getrelativetop(ba,(anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _cv.RunMethod("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
 };
 };
return 0;
}
/**
 * Returns the topmost view of the hierarchy the view belongs to, from View.getRootView.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getrootview(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _view.getObject());
if (true) return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_jo.RunMethod("getRootView",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
return null;
}
/**
 * Fetches the telephony service by the name phone from the context and returns its SIM country ISO
 * code as a string.
 */
public static String  _getsimcardcountry(final anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_r.GetContext((ba.processBA == null ? ba : ba.processBA)));
_r.Target = _r.RunMethod2("getSystemService","phone","java.lang.String");
if (true) return BA.ObjectToString(_r.RunMethod("getSimCountryIso"));
return "";
}
/**
 * The 1 by 1 bitmap only gives the canvas a target; MeasureStringWidth uses the label's text,
 * typeface and text size and measures the text as one unwrapped line.
 */
public static float  _gettextwidth(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable((int) (1),(int) (1));
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
if (true) return _cvs.MeasureStringWidth(_label.getText(),_label.getTypeface(),(float) (_label.getTextSize()));
return 0f;
}
/**
 * Maps 0 to colorPrimary, 1 to colorPrimaryDark and 2 to colorAccent, then reads that attribute
 * from the current AppCompat theme as a color int; any other index leaves the name as it was
 * initialised.
 */
public static int  _getthemecolor(final anywheresoftware.b4a.BA ba,int _index) throws Exception{
String _attrname = "";
_attrname = "";
if (_index==0) { 
_attrname = "colorPrimary";};
if (_index==1) { 
_attrname = "colorPrimaryDark";};
if (_index==2) { 
_attrname = "colorAccent";};
if (true) return new de.amberhome.objects.appcompat.AppCompatBase().GetThemeAttribute(ba,_attrname);
return 0;
}
public static int  _gettop(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
if (true) return _view.getTop();
return 0;
}
/**
 * Hides the soft keyboard for the BA's screen through IME.HideKeyboard.
 */
public static String  _hidekeyboard(final anywheresoftware.b4a.BA ba,Object _view) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(ba);
return "";
}
/**
 * Same effect as _changescrollbarstate with False: both scrollbars are disabled.
 */
public static String  _hidescroll(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_view.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
public static String  _inputmodeemail(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.EditTextWrapper _txt) throws Exception{
// 33 = text class with e-mail address variation
_txt.setInputType((int) (33));
return "";
}
public static String  _labelspace(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _text,float _size) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_text.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(_size),"java.lang.float");
return "";
}
/**
 * Caps the number of characters the field accepts at _lenght with an input length filter.
 */
public static String  _limitedittextlenght(final anywheresoftware.b4a.BA ba,int _lenght,anywheresoftware.b4a.objects.EditTextWrapper _view) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.SetLengthFilter((android.widget.EditText)(_view.getObject()),_lenght);
return "";
}
public static String  _limitedittextnumbers(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.EditTextWrapper _edit) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.SetCustomFilter((android.widget.EditText)(_edit.getObject()),(int) (3),"0123456789");
return "";
}
/**
 * The mask goes to setAutoLinkMask, so text matching it, such as web addresses or phone numbers,
 * becomes links the next time text is set on the view; those links use _color.
 */
public static String  _linkifytextview(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _mask_,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_v.getObject());
_r.RunMethod2("setAutoLinkMask",BA.NumberToString(_mask_),"java.lang.int");
_r.RunMethod2("setLinkTextColor",BA.NumberToString(_color),"java.lang.int");
return "";
}
/**
 * Resolves the resource id by reading the static field named _imagename from the app's R$drawable
 * class, then asks the context's Resources for that drawable; the returned object is whatever
 * Drawable the resource produces, for example a NinePatchDrawable for a nine-patch image.
 */
public static Object  _loadninepatchdrawable(final anywheresoftware.b4a.BA ba,String _imagename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _imgid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_imgid = (int) (BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_imagename)));
_r.Target = (Object)(_r.GetContext((ba.processBA == null ? ba : ba.processBA)));
_r.Target = _r.RunMethod("getResources");
if (true) return _r.RunMethod2("getDrawable",BA.NumberToString(_imgid),"java.lang.int");
return null;
}
/**
 * Creates a Typeface from a font file at _path with the static Typeface.createFromFile.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _loadtypefacefrompath(final anywheresoftware.b4a.BA ba,String _path) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.graphics.Typeface");
if (true) return (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_jo.RunMethod("createFromFile",new Object[]{(Object)(_path)})));
return null;
}
/**
 * Loads the URL with the map's entries as extra HTTP request headers through
 * WebView.loadUrl(String, Map); the map wrapper is unwrapped to its Java Map for the call.
 */
public static String  _loadurlwithheader(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.WebViewWrapper _web,String _url,anywheresoftware.b4a.objects.collections.Map _header) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_web.getObject());
_r.RunMethod4("loadUrl",new Object[]{(Object)(_url),(_header.getObject())},new String[]{"java.lang.String","java.util.Map"});
return "";
}
/**
 * Shows a modal message box whose title and message each use size 13, black and the asset font
 * _font. Only the positive button has a label, the cancel and negative texts are empty, and the
 * icon is the app icon scaled to 30 by 30 dip keeping its aspect ratio; the chosen button is not
 * returned.
 */
public static String  _msgbox3(final anywheresoftware.b4a.BA ba,String _msg,String _title,String _font) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
anywheresoftware.b4a.objects.CSBuilder _csb2 = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
_csb.Size((int) (13)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font)).Append(BA.ObjectToCharSequence(_title)).PopAll();
_csb2 = new anywheresoftware.b4a.objects.CSBuilder();
_csb2.Initialize();
_csb2.Size((int) (13)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font)).Append(BA.ObjectToCharSequence(_msg)).PopAll();
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_csb2.getObject()),BA.ObjectToCharSequence(_csb.getObject()),"باشه","","",anywheresoftware.b4a.keywords.Common.Application.getIcon().Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.True).getObject(),ba);
return "";
}
/**
 * performClick on the spinner opens its list as if the user had tapped it.
 */
public static String  _openspinner(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.SpinnerWrapper _spinner) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflectoredobj = null;
_reflectoredobj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflectoredobj.Target = (Object)(_spinner.getObject());
_reflectoredobj.RunMethod("performClick");
return "";
}
/**
 * Position of _v among the panel's direct children, compared with equals, or -1 when it is not one
 * of them; nested descendants are not searched and the first match is returned.
 */
public static int  _panelindexof(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _pl,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
int _x = 0;
_x = 0;
{
final int step2 = 1;
final int limit2 = (int) (_pl.getNumberOfViews()-1);
_x = (int) (0) ;
for (;_x <= limit2 ;_x = _x + step2 ) {
if (_pl.GetView(_x).equals(_v)) { 
if (true) return _x;};
 }
};
if (true) return (int) (-1);
return 0;
}
/**
 * The module declares no process globals, so there is nothing to set here.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Starts the state machine; on API 21 and later it returns at the zero-length Sleep and the
 * elevation change happens on the following resume.
 */
public static void  _removeshadow(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
new ResumableSub_RemoveShadow(null,ba,_btn).resume((ba.processBA == null ? ba : ba.processBA), null);
}
public static class ResumableSub_RemoveShadow extends BA.ResumableSub {
public ResumableSub_RemoveShadow(com.app.home.smart.mobile.views parent,anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) {
this.parent = parent;
this._ba = ba;
this._btn = _btn;
}
com.app.home.smart.mobile.views parent;
anywheresoftware.b4a.BA _ba;
anywheresoftware.b4a.objects.ButtonWrapper _btn;
/**
 * Phone wrapper read only for the running API level.
 */
anywheresoftware.b4a.phone.Phone _sdk = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
// state machine: on API 21+ waits one cycle, then sets the button's elevation to 0; errors are swallowed
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
if (true) break;

// catchState 11 routes any exception thrown in the following states to state 11, which ends the
// machine; the catch block below records it with setLastException instead of rethrowing.
case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_sdk = new anywheresoftware.b4a.phone.Phone();
 if (true) break;

case 4:
this.state = 9;
// Below API 21 the machine goes to state 6 and returns there; View.setElevation exists only from
// API 21.
if (_sdk.getSdkVersion()<21) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
if (true) return ;
 if (true) break;

case 9:
this.state = 12;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_btn.getObject());
// Sleep(0) defers the next step to a later message, so setElevation with 0 in state 13 runs after
// the current message has been handled.
anywheresoftware.b4a.keywords.Common.Sleep((_ba.processBA == null ? _ba : _ba.processBA),this,(int) (0));
this.state = 13;
return;
case 13:
this.state = 12;
_r.RunMethod4("setElevation",new Object[]{(Object)(0)},new String[]{"java.lang.float"});
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
 if (true) break;

default:
break;
}
} 
       catch (Exception e) {
			 // catchState 0 means the exception came from outside the protected states, so it is
			 // thrown on to the caller.
			 if (catchState == 0)
				 throw e;
			 else {
				state = catchState;
				(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e); }
		}
}
}
}
/**
 * Rotation in degrees around the view's pivot point; positive values turn it clockwise.
 */
public static String  _rotateview(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _angle) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.view.View)(_view.getObject()));
_jo.RunMethod("setRotation",new Object[]{(Object)(_angle)});
return "";
}
/**
 * Scales the view's position, size and, for any TextView, text size by one factor derived from the
 * screen: the activity's width plus height is compared with 750 dip, and _scale says how much of
 * that difference to apply.
 */
public static String  _scaleview(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,double _scale) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
double _ss = 0;
// A 360 by 640 dip activity gives (360+640)/750 = 1.333; with _scale 0.5 the factor is
// 1+0.333*0.5, about 1.167, so a left of 30 becomes 35. _scale 0 keeps the factor at exactly 1.
_ss = 1+((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))*750/(double)100)-1)*_scale;
_view.SetLayout((int) (_view.getLeft()*_ss),(int) (_view.getTop()*_ss),(int) (_view.getWidth()*_ss),(int) (_view.getHeight()*_ss));
// getObjectOrNull avoids an exception on an empty wrapper, and the instanceof test also covers
// EditText and Button since they extend TextView.
if (_view.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_view.getObject()));
_lbl.setTextSize((float) (_lbl.getTextSize()*_ss));
 };
return "";
}
/**
 * Sets the field's IME options to the fixed value 3, which changes the action key shown on the
 * keyboard.
 */
public static String  _searchableedittext(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.EditTextWrapper _edittext) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.widget.EditText)(_edittext.getObject()));
_jo.RunMethod("setImeOptions",new Object[]{(Object)(3)});
return "";
}
/**
 * Compares case-insensitively, trimming spaces from each item but not from _goal. Each match sets
 * the selection, so with duplicate items the last match stays selected, and with no match the
 * selection is left unchanged.
 */
public static String  _selectitemspinner(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.SpinnerWrapper _spinner,String _goal) throws Exception{
int _x = 0;
{
final int step2 = 1;
final int limit2 = (int) (_spinner.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit2 ;_x = _x + step2 ) {
if (_spinner.GetItem(_x).toLowerCase().trim().equals(_goal.toLowerCase())) { 
_spinner.setSelectedIndex(_x);
 };
 }
};
return "";
}
/**
 * Changes the alpha of the view's background drawable only, 0 transparent to 255 opaque, leaving
 * the view's content as it is.
 */
public static String  _setalpha(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _alpha) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_view.getBackground());
_r.RunMethod2("setAlpha",BA.NumberToString(_alpha),"java.lang.int");
return "";
}
/**
 * Both animation ids come from static fields of the app's R$anim class read by name.
 * overridePendingTransition affects only the transition of a startActivity or finish call made
 * just before it.
 */
public static String  _setanimation(final anywheresoftware.b4a.BA ba,String _a_in,String _a_out) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
String _packagename = "";
int _ain = 0;
int _aout = 0;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = BA.ObjectToString(_reflection.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_ain = (int) (BA.ObjectToNumber(_reflection.GetStaticField(_packagename+".R$anim",_a_in)));
_aout = (int) (BA.ObjectToNumber(_reflection.GetStaticField(_packagename+".R$anim",_a_out)));
_reflection.Target = (Object)(_reflection.GetActivity((ba.processBA == null ? ba : ba.processBA)));
_reflection.RunMethod4("overridePendingTransition",new Object[]{(Object)(_ain),(Object)(_aout)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Like _setanimation but with 0 as the exit animation, meaning the leaving screen has none.
 */
public static String  _setanimation2(final anywheresoftware.b4a.BA ba,String _a_in) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
int _id = 0;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_id = (int) (BA.ObjectToNumber(_reflection.GetStaticField(BA.ObjectToString(_reflection.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$anim",_a_in)));
_reflection.Target = (Object)(_reflection.GetActivity((ba.processBA == null ? ba : ba.processBA)));
_reflection.RunMethod4("overridePendingTransition",new Object[]{(Object)(_id),(Object)(0)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Static call into AndroidX TextViewCompat with auto-size type 1; the view must be a TextView.
 */
public static String  _setautosizebasedontext(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("androidx.core.widget.TextViewCompat");
_jo.RunMethod("setAutoSizeTextTypeWithDefaults",new Object[]{(Object)(_lbl.getObject()),(Object)(1)});
return "";
}
/**
 * Looks the drawable id up by name in the app's R$drawable class, loads that drawable from the
 * context's Resources and sets it as the background, replacing the previous one.
 */
public static String  _setbackgroundfromresource(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _component,String _background_image) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_id = 0;
_id = (int) (BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_background_image)));
_r.Target = (Object)(_r.GetContext((ba.processBA == null ? ba : ba.processBA)));
_r.Target = _r.RunMethod("getResources");
_component.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
return "";
}
/**
 * A focused view gets _on and an enabled unfocused one gets _off; the list is applied through
 * AndroidX ViewCompat.setBackgroundTintList.
 */
public static String  _setbackgroundtintlist(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _on,int _off) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jov = null;
_states = new int[(int) (2)][];
{
int d0 = _states.length;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[(int) (1)];
}
}
_states[(int) (0)][(int) (0)] = android.R.attr.state_focused;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_colors = new int[] {_on,_off};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_jov = new anywheresoftware.b4j.object.JavaObject();
_jov.InitializeStatic("androidx.core.view.ViewCompat");
_jov.RunMethod("setBackgroundTintList",new Object[]{(Object)(_view.getObject()),_jo.getObject()});
return "";
}
/**
 * Transparent fill with rounded corners of _cornerradius and a border of _borderwidth in
 * _borderclr; it replaces any previous background of the panel.
 */
public static String  _setborder(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _v,int _cornerradius,int _borderwidth,int _borderclr) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,_cornerradius,_borderwidth,_borderclr);
_v.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
return "";
}
/**
 * A StateListDrawable takes the first state that matches, so pressed is added before enabled: a
 * pressed enabled button shows _press. A disabled button matches only the negated enabled state
 * and shows _disabled.
 */
public static String  _setbuttonstatelist(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,anywheresoftware.b4a.objects.drawable.ColorDrawable _press,anywheresoftware.b4a.objects.drawable.ColorDrawable _unpress,anywheresoftware.b4a.objects.drawable.ColorDrawable _disabled) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _stateslistdrawable = null;
_stateslistdrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stateslistdrawable.Initialize();
_stateslistdrawable.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_press.getObject()));
_stateslistdrawable.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_unpress.getObject()));
_stateslistdrawable.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_disabled.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_stateslistdrawable.getObject()));
return "";
}
/**
 * API 21 and later only: checked gives _on, other enabled states give _off and disabled gives
 * _disabled, applied with setButtonTintList, so the view must be a compound button such as a
 * CheckBox or RadioButton.
 */
public static String  _setcolortintlist(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _on,int _off,int _disabled) throws Exception{
anywheresoftware.b4a.phone.Phone _sdk = null;
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jorb = null;
_sdk = new anywheresoftware.b4a.phone.Phone();
if (_sdk.getSdkVersion()>=21) { 
_states = new int[(int) (3)][];
{
int d0 = _states.length;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[(int) (1)];
}
}
_states[(int) (0)][(int) (0)] = android.R.attr.state_checked;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_states[(int) (2)][(int) (0)] = -android.R.attr.state_enabled;
_colors = new int[] {_on,_off,_disabled};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_jorb = new anywheresoftware.b4j.object.JavaObject();
_jorb = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _view.getObject());
_jorb.RunMethod("setButtonTintList",new Object[]{_jo.getObject()});
 };
return "";
}
/**
 * The divider is a flat ColorDrawable with corner radius 0, and _thick pixels is set as its height
 * after setDivider, since setDivider resets the height to the drawable's own intrinsic height.
 */
public static String  _setdivider(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ListViewWrapper _custom,int _clr,int _thick) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_custom.getObject());
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(_clr,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_c.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_thick),"java.lang.int");
return "";
}
/**
 * Elevation in pixels, applied only on API 21 and later, where View.setElevation exists.
 */
public static String  _setelevation(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _value) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.phone.Phone _sdk = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_sdk = new anywheresoftware.b4a.phone.Phone();
if (_sdk.getSdkVersion()>=21) { 
_jo.setObject((android.view.View)(_view.getObject()));
_jo.RunMethod("setElevation",new Object[]{(Object)(_value)});
 };
return "";
}
/**
 * _ellipsize must be a TextUtils.TruncateAt constant name such as END or MARQUEE, which RunMethod2
 * converts to that enum. The exact, uppercase MARQUEE also turns on horizontal scrolling, and the
 * view is marked selected because a marquee runs only while the view is selected.
 */
public static String  _setellipsize(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _ellipsize) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection.Target = (Object)(_view.getObject());
if ((_ellipsize).equals("MARQUEE")) { 
_reflection.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
 };
_reflection.RunMethod2("setSelected",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_reflection.RunMethod2("setEllipsize",_ellipsize,"android.text.TextUtils$TruncateAt");
return "";
}
/**
 * Calls setJustificationMode with mode 1 on the label's TextView.
 */
public static String  _setjustifylabel(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.widget.TextView)(_lbl.getObject()));
_jo.RunMethod("setJustificationMode",new Object[]{(Object)(1)});
return "";
}
/**
 * Accepts any object with a setImeOptions method, typically an EditText, and passes _option
 * through unchanged.
 */
public static String  _setkeyboardimeoption(final anywheresoftware.b4a.BA ba,Object _edit,int _option) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_edit);
_jo.RunMethod("setImeOptions",new Object[]{(Object)(_option)});
return "";
}
/**
 * TextView.setLines makes the view exactly that many lines tall, not only at most that many.
 */
public static String  _setlines(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _maxlines) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.view.View)(_view.getObject()));
_jo.RunMethod("setLines",new Object[]{(Object)(_maxlines)});
return "";
}
public static String  _setmaximumprogressbar(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar,int _max) throws Exception{
anywheresoftware.b4j.object.JavaObject _po = null;
_po = new anywheresoftware.b4j.object.JavaObject();
_po = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _progressbar.getObject());
_po.RunMethod("setMax",new Object[]{(Object)(_max)});
return "";
}
public static String  _setmultiline(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _label.getObject());
_jo.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
return "";
}
/**
 * Calls setPanelRadii on the context object's class with the panel, the stroke color, the fill
 * color and the radii array; the method is found by name at run time.
 */
public static String  _setpanelradii(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _strokecolor,int _solidcolr,float[] _radii) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext((ba.processBA == null ? ba : ba.processBA));
_jo.RunMethod("setPanelRadii",new Object[]{(Object)(_pnl.getObject()),(Object)(_strokecolor),(Object)(_solidcolr),(Object)(_radii)});
return "";
}
/**
 * The progress drawable must be a LayerDrawable with background and progress layers, as the
 * default horizontal ProgressBar drawable is. _inside replaces the background layer, and _outside,
 * wrapped in a left-anchored clip, replaces the progress layer, so it is revealed from the left as
 * progress rises.
 */
public static String  _setprogressdrawable(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,Object _outside,Object _inside) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _ro = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ro = new Object();
// horizontal ClipDrawable (orientation 1) around the progress drawable
_ro = _r.CreateObject2("android.graphics.drawable.ClipDrawable",new Object[]{_outside,(Object)(anywheresoftware.b4a.keywords.Common.Gravity.LEFT),(Object)(1)},new String[]{"android.graphics.drawable.Drawable","java.lang.int","java.lang.int"});
_r.Target = (Object)(_v.getObject());
_r.Target = _r.RunMethod("getProgressDrawable");
_r.RunMethod4("setDrawableByLayerId",new Object[]{(Object)(android.R.id.background),_inside},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
_r.RunMethod4("setDrawableByLayerId",new Object[]{_r.GetStaticField("android.R$id","progress"),_ro},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Pivot coordinates are pixels from the view's top-left corner, and a scale of 1 is normal size;
 * the scaling is applied about the pivot.
 */
public static String  _setscale(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _pivotx,float _pivoty,float _scalex,float _scaley) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.view.View)(_view.getObject()));
_jo.RunMethod("setPivotX",new Object[]{(Object)(_pivotx)});
_jo.RunMethod("setPivotY",new Object[]{(Object)(_pivoty)});
_jo.RunMethod("setScaleX",new Object[]{(Object)(_scalex)});
_jo.RunMethod("setScaleY",new Object[]{(Object)(_scaley)});
return "";
}
/**
 * Reaches the non-public View fields mScrollCache and scrollBar by name and sets the vertical
 * thumb to a ColorDrawable of _clr with a 5 dip corner radius.
 */
public static String  _setscrollbarcolor(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview,int _clr) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scrollview.getObject());
_r.Target = _r.GetField("mScrollCache");
_r.Target = _r.GetField("scrollBar");
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(_clr,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_r.RunMethod4("setVerticalThumbDrawable",new Object[]{(Object)(_c.getObject())},new String[]{"android.graphics.drawable.Drawable"});
return "";
}
/**
 * Passes the style constant straight to View.setScrollBarStyle.
 */
public static String  _setscrollbarstyle(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _index) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.view.View)(_view.getObject()));
_jo.RunMethod("setScrollBarStyle",new Object[]{(Object)(_index)});
return "";
}
public static String  _setsingleline(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _label) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _label.getObject());
_jo.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
return "";
}
/**
 * Selected is added first, then pressed, then not pressed, and the first match wins, so a selected
 * row shows _selected even while it is pressed. The drawable becomes the list's selector.
 */
public static String  _setstatelistview(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ListViewWrapper _lst,anywheresoftware.b4a.objects.drawable.ColorDrawable _unpress,anywheresoftware.b4a.objects.drawable.ColorDrawable _press,anywheresoftware.b4a.objects.drawable.ColorDrawable _selected) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _g = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_g = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_g.Initialize();
_g.AddState(android.R.attr.state_selected,(android.graphics.drawable.Drawable)(_selected.getObject()));
_g.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_press.getObject()));
_g.AddState(-android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_unpress.getObject()));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _lst.getObject());
_jo.RunMethod("setSelector",new Object[]{(Object)(_g.getObject())});
return "";
}
/**
 * Same as _setstatelistview, but the three drawables are built here from plain colors with corner
 * radius 0.
 */
public static String  _setstatelistview2(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ListViewWrapper _lst,int _unpress,int _press,int _selected) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c3 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _g = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize(_unpress,(int) (0));
_c2.Initialize(_press,(int) (0));
_c3.Initialize(_selected,(int) (0));
_g = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_g.Initialize();
_g.AddState(android.R.attr.state_selected,(android.graphics.drawable.Drawable)(_c3.getObject()));
_g.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_c2.getObject()));
_g.AddState(-android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_c1.getObject()));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _lst.getObject());
_jo.RunMethod("setSelector",new Object[]{(Object)(_g.getObject())});
return "";
}
/**
 * On API 16 and later, tints only the switch's thumb drawable through DrawableCompat.setTintList
 * with the list from _createcolorstatelist: checked gives _on and enabled unchecked gives _off.
 * The object must provide getThumbDrawable, as a Switch does.
 */
public static String  _setswitchtintcolors(final anywheresoftware.b4a.BA ba,Object _switchview,int _on,int _off) throws Exception{
anywheresoftware.b4j.object.JavaObject _jc = null;
anywheresoftware.b4a.phone.Phone _sdk = null;
_sdk = new anywheresoftware.b4a.phone.Phone();
if (_sdk.getSdkVersion()>=16) { 
_jc = new anywheresoftware.b4j.object.JavaObject();
_jc.InitializeStatic("androidx.core.graphics.drawable.DrawableCompat");
_jc.RunMethod("setTintList",new Object[]{((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _switchview)).RunMethod("getThumbDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null)),_createcolorstatelist(ba,_on,_off)});
 };
return "";
}
/**
 * Passes the flag to TextView.setTextIsSelectable on the field.
 */
public static String  _settextisselectable(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.EditTextWrapper _edittext,boolean _truefalse) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.widget.EditText)(_edittext.getObject()));
_jo.RunMethod("setTextIsSelectable",new Object[]{(Object)(_truefalse)});
return "";
}
/**
 * Radius, x and y offsets in pixels and color go to TextView.setShadowLayer; a radius of 0 removes
 * the shadow layer.
 */
public static String  _settextshadow(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_v.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Delegates to the wrapper's SetVisibleAnimated with the duration in milliseconds.
 */
public static String  _setvisibleanimated(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _theview,int _duration,boolean _visible) throws Exception{
_theview.SetVisibleAnimated(_duration,_visible);
return "";
}
/**
 * Shows a Toast built with Toast.makeText, short when _longtime is false (0) and long when true
 * (1). Its own view gets _c as background, 8 dip padding on every side and a width of 900 dip, and
 * it is placed at the bottom center, offset by _left and _top.
 */
public static String  _showcustomtoast(final anywheresoftware.b4a.BA ba,Object _text,boolean _longtime,int _top,int _left,anywheresoftware.b4a.objects.drawable.ColorDrawable _c) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
int _len = 0;
anywheresoftware.b4j.object.JavaObject _jv = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
anywheresoftware.b4j.object.JavaObject _t = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext((ba.processBA == null ? ba : ba.processBA));
_len = 0;
if (_longtime) { 
_len = (int) (1);};
_jv = new anywheresoftware.b4j.object.JavaObject();
_t = new anywheresoftware.b4j.object.JavaObject();
// makeText is called statically on android.widget.Toast with the context object held by _jo, the
// text and the length.
_t = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jv.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[]{_jo.getObject(),_text,(Object)(_len)}));
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// getView returns the toast's own layout view, which is then restyled in place before show.
_cvw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_t.RunMethod("getView",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_cvw.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
_cvw.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_cvw.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (900)));
// setGravity takes gravity, then x offset, then y offset, so _left is the x offset and _top the y
// offset; with BOTTOM gravity the y offset moves the toast up from the bottom edge.
_t.RunMethod("setGravity",new Object[]{(Object)(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM)),(Object)(_left),(Object)(_top)});
_t.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Returns at the 20 ms Sleep; the keyboard is requested on the later resume, in state 2.
 */
public static void  _showkeyboard(final anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
new ResumableSub_ShowKeyboard(null,ba,_view).resume((ba.processBA == null ? ba : ba.processBA), null);
}
public static class ResumableSub_ShowKeyboard extends BA.ResumableSub {
public ResumableSub_ShowKeyboard(com.app.home.smart.mobile.views parent,anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) {
this.parent = parent;
this._ba = ba;
this._view = _view;
}
com.app.home.smart.mobile.views parent;
anywheresoftware.b4a.BA _ba;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view;
anywheresoftware.b4a.objects.IME _ime = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
// state machine: waits 20 ms, then shows the keyboard for the view
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep((_ba.processBA == null ? _ba : _ba.processBA),this,(int) (20));
this.state = 2;
return;
case 2:
this.state = 1;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.ShowKeyboard((android.view.View)(_view.getObject()));
 if (true) break;

case 1:
this.state = -1;
if (true) break;

default:
break;
}
}
}
}
/**
 * Linear interpolation: _start plus the share of _change reached after _time of _duration ms; time
 * 100, start 0, change 100 and duration 500 give 20. Nothing clamps _time, so later times
 * overshoot, and a _duration of 0 yields infinity or NaN from the double division rather than an
 * exception.
 */
public static float  _valuefromtimelinear(final anywheresoftware.b4a.BA ba,int _time,float _start,float _change,int _duration) throws Exception{
if (true) return (float) (_change*_time/(double)_duration+_start);
return 0f;
}
}
