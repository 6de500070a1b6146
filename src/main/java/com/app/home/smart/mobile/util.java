/*
 * Static helpers for an Android app on the B4A runtime. They move, restyle, enable and disable
 * views, convert colors between ints and hex text, replace null values in Maps, and show toasts,
 * keyboards and short animations. Most methods take a BA context first, act directly on the passed
 * wrappers and return an empty string. The font helpers all go through _changefontview, which the
 * panel walkers call for each descendant view. Three helpers that need delays run as resumable
 * state machines: each Common.Sleep saves the state and returns, and the runtime later calls
 * resume again to continue from that state.
 */
package com.app.home.smart.mobile;

import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.AppCompatBase;

/**
 * Code module: every helper is static, and the instance fields link to the app's other modules.
 */
public class util {
    private static util mostCurrent = new util();
    
    /**
     * Shared XUI instance, created in _process_globals.
     */
    public static B4XViewWrapper.XUI _xui = null;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public applications _applications = null;
    public env _env = null;
    public firebasemessaging _firebasemessaging = null;
    public json _json = null;
    public module_type _module_type = null;
    public starter _starter = null;
    public strings _strings = null;
    public validation _validation = null;
    public views _views = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
  /**
   * Throws, because a code module has no object instance to hand out.
   */
  public static Object getObject() {
      throw new RuntimeException("Code module does not support this method.");
}
public static String  _adddashedborder(BA _ba,ConcreteViewWrapper _v,int _bordercolor,int _borderwidth) throws Exception{
return "";
}
/**
 * Writes the bitmap as JPEG at quality 100 to _dir/_filename; OpenOutput with append false
 * replaces any existing file of that name.
 */
public static String  _bitmap2file(BA _ba,CanvasWrapper.BitmapWrapper _bitmap,String _dir,String _filename) throws Exception{
File.OutputStreamWrapper _out = null;
_out = new File.OutputStreamWrapper();
_out = File.OpenOutput(_dir,_filename,false);
_bitmap.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
return "";
}
public static String  _centerview(BA _ba,ConcreteViewWrapper _v,ConcreteViewWrapper _parent) throws Exception{
// Left becomes half the parent width minus half the view width, e.g. parent 301 and view 100 give
// 150.5 - 50 = 100.5, truncated to 100; a view wider than its parent gets a negative left.
_v.setLeft((int) (_parent.getWidth()/(double)2-_v.getWidth()/(double)2));
_v.setTop((int) (_parent.getHeight()/(double)2-_v.getHeight()/(double)2));
return "";
}
public static String  _centerviewleft(BA _ba,ConcreteViewWrapper _v,ConcreteViewWrapper _parent) throws Exception{
// Same horizontal centering as _centerview, leaving top unchanged.
_v.setLeft((int) (_parent.getWidth()/(double)2-_v.getWidth()/(double)2));
return "";
}
public static String  _centerviewtop(BA _ba,ConcreteViewWrapper _v,ConcreteViewWrapper _parent) throws Exception{
// Same vertical centering as _centerview, leaving left unchanged.
_v.setTop((int) (_parent.getHeight()/(double)2-_v.getHeight()/(double)2));
return "";
}
/**
 * The three checks are not exclusive: EditText and Button both extend TextView, so they match the
 * first check and then their own, and get the same typeface twice. Views that are not TextViews
 * are left unchanged, and the font is loaded from assets again on each matching check.
 */
public static String  _changefontview(BA _ba,ConcreteViewWrapper _v,String _fontname) throws Exception{
LabelWrapper _lbl = null;
EditTextWrapper _txt = null;
ButtonWrapper _btn = null;
if (_v.getObjectOrNull() instanceof TextView) { 
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_v.getObject()));
_lbl.setTypeface(TypefaceWrapper.LoadFromAssets(_fontname));
 };
if (_v.getObjectOrNull() instanceof EditText) { 
_txt = new EditTextWrapper();
_txt = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (android.widget.EditText)(_v.getObject()));
_txt.setTypeface(TypefaceWrapper.LoadFromAssets(_fontname));
 };
if (_v.getObjectOrNull() instanceof Button) { 
_btn = new ButtonWrapper();
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button)(_v.getObject()));
_btn.setTypeface(TypefaceWrapper.LoadFromAssets(_fontname));
 };
return "";
}
/**
 * Replaces values that are null or the text "null" with "" and returns the same map, changed in
 * place. Put on a key that is already present only replaces its value, so the size and index order
 * stay fixed while the loop walks by index. An empty map gives limit -1, and the loop never runs.
 */
public static Map  _changenullvalue(BA _ba,Map _mapdata) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_mapdata.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_mapdata.GetValueAt(_i)== null || (_mapdata.GetValueAt(_i)).equals((Object)("null"))) { 
_mapdata.Put(_mapdata.GetKeyAt(_i),(Object)(""));
 };
 }
};
return _mapdata;
}
/**
 * Same scan as _changenullvalue, but null or "null" values become _txt, e.g. {a: null, b: "x"}
 * with "-" gives {a: "-", b: "x"}.
 */
public static Map  _changenullvaluebydefault(BA _ba,Map _mapdata,String _txt) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_mapdata.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_mapdata.GetValueAt(_i)== null || (_mapdata.GetValueAt(_i)).equals((Object)("null"))) { 
_mapdata.Put(_mapdata.GetKeyAt(_i),(Object)(_txt));
 };
 }
};
return _mapdata;
}
public static String  _changeprogresscolor(BA _ba,B4XViewWrapper _progressbar,int _clr) throws Exception{
JavaObject _drawable = null;
// Indeterminate bars are tinted through their indeterminate drawable with SRC_IN, which paints the
// color over the drawn pixels; determinate bars are tinted through their progress drawable with
// MULTIPLY, which blends the color with the existing pixels.
if (((ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressBarWrapper(), (ProgressBar)(_progressbar.getObject()))).getIndeterminate()) { 
_drawable = new JavaObject();
_drawable = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _progressbar.getObject())).RunMethod("getIndeterminateDrawable",(Object[])(Common.Null)));
_drawable.RunMethod("setColorFilter",new Object[]{(Object)(_clr),(Object)("SRC_IN")});
 }else {
_drawable = new JavaObject();
_drawable = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _progressbar.getObject())).RunMethod("getProgressDrawable",(Object[])(Common.Null)));
_drawable.RunMethod("setColorFilter",new Object[]{(Object)(_clr),(Object)("MULTIPLY")});
 };
return "";
}
/**
 * Applies the asset font to every descendant of the panel; one wrapper is reused and repointed
 * with setObject for each view.
 */
public static String  _changeviewfont(BA _ba,PanelWrapper _v,String _fontname) throws Exception{
ConcreteViewWrapper _view = null;
_view= new ConcreteViewWrapper();
{
final BA.IterableList group1 = _v.GetAllViewsRecursive();
final int groupLen1 = group1.getSize();
for (int index1 = 0;index1 < groupLen1 ;index1++){
_view.setObject((android.view.View)(group1.Get(index1)));
_changefontview(_ba,_view,_fontname);
 }
};
return "";
}
public static String  _changeviewfontbytag(BA _ba,PanelWrapper _mainview) throws Exception{
ConcreteViewWrapper _view = null;
_view= new ConcreteViewWrapper();
{
// The walk covers descendants at every depth, not only direct children.
final BA.IterableList group2 = _mainview.GetAllViewsRecursive();
final int groupLen2 = group2.getSize();
for (int index2 = 0;index2 < groupLen2 ;index2++){
_view.setObject((android.view.View)(group2.Get(index2)));
// Views whose tag names a .ttf font get that font, then the tag is cleared
if (BA.ObjectToString(_view.getTag()).toLowerCase().indexOf(".ttf")>-1) { 
_changefontview(_ba,_view,BA.ObjectToString(_view.getTag()));
_view.setTag((Object)(""));
 };
 }
};
return "";
}
/**
 * The int becomes its four bytes and then hex text, so alpha is included, e.g. opaque red
 * 0xFFFF0000 gives the eight digits FFFF0000; _hextocolor uses the same converter to read such
 * text back.
 */
public static String  _colortohex(BA _ba,int _color) throws Exception{
ByteConverter _bc = null;
_bc = new ByteConverter();
return _bc.HexFromBytes(_bc.IntsToBytes(new int[]{_color}));
}
public static B4XViewWrapper  _createscrollview(BA _ba,int _height) throws Exception{
ScrollViewWrapper _sc = null;
_sc = new ScrollViewWrapper();
// _height is the height of the scroll view's inner panel.
_sc.Initialize(_ba,_height);
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_sc.getObject()));
}
/**
 * Builds styled text: the asset font and size are pushed first, then the color around the text.
 * Pop closes the color, PopAll closes the rest, and the result is a CharSequence to pass to
 * setText, e.g. through _settextorcsbuildertolabel.
 */
public static Object  _getcsbuiler(BA _ba,String _font,int _size,int _foregroundcolor,String _text) throws Exception{
CSBuilder _csb = null;
_csb = new CSBuilder();
_csb.Initialize();
_csb.Typeface(TypefaceWrapper.LoadFromAssets(_font)).Size(_size);
return _csb.Color(_foregroundcolor).Append((CharSequence)(BA.ObjectToCharSequence(_text))).Pop().PopAll().getObject();
}
public static String  _getextension(BA _ba,String _fullpath) throws Exception{
// Text after the last dot, e.g. "dir/photo.jpg" gives "jpg"; with no dot lastIndexOf is -1 and the
// whole string is returned, and "a.b/file" gives "b/file".
return _fullpath.substring((int) (_fullpath.lastIndexOf("."))+1);
}
public static String  _getfilename(BA _ba,String _fullpath) throws Exception{
// Text after the last slash, e.g. "/sdcard/a.png" gives "a.png"; a path with no slash is returned
// whole.
return _fullpath.substring((int) (_fullpath.lastIndexOf("/"))+1);
}
// Sums the left offsets of the view and its parents up to the view root
public static int  _getrelativeleft(BA _ba,Object _view,ConcreteViewWrapper _rootview) throws Exception{
JavaObject _jo = null;
ConcreteViewWrapper _c = null;
// The view root sits above the top view but is not a View, so reaching it ends the recursion with
// 0.
if (Common.GetType(_view).equals((Object)("android.view.ViewRoot")) || Common.GetType(_view).equals((Object)("android.view.ViewRootImpl"))) { 
return (int) (0);};
try {
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view);
_c = new ConcreteViewWrapper();
_c = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_view));
// Own left plus the sum for the parent, e.g. a view at left 10 inside a panel at left 20 directly
// under the root gives 10 + 20 + 0 = 30. Each recursive call passes an empty wrapper as the second
// argument; only _view drives the walk.
return (int) (_c.getLeft()+_getrelativeleft(_ba,_jo.RunMethod("getParent",(Object[])(Common.Null)),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(Common.Null))));
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
// Not a view: skip it and continue with its parent
return (int) (_getrelativeleft(_ba,_jo.RunMethod("getParent",(Object[])(Common.Null)),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(Common.Null))));
 }
}
// Sums the top offsets of the view and its parents up to the view root
public static int  _getrelativetop(BA _ba,JavaObject _jo) throws Exception{
ConcreteViewWrapper _c = null;
// Stops at the view root, or at a FrameLayout LayoutParams object reached as a parent, returning
// 0.
if (Common.GetType(_jo.getObject()).equals((Object)("android.view.ViewRoot")) || Common.GetType(_jo.getObject()).equals((Object)("android.view.ViewRootImpl")) || Common.GetType(_jo.getObject()).equals((Object)("android.widget.FrameLayout$LayoutParams"))) { 
return (int) (0);};
try {
_c = new ConcreteViewWrapper();
_c = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_jo.getObject()));
// Own top plus the parent's sum, the same walk as _getrelativeleft but taking a JavaObject.
return (int) (_c.getTop()+_getrelativetop(_ba,(JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("getParent",(Object[])(Common.Null)))));
 } 
       catch (Exception e5) {
// When the object cannot be used as a View, this level returns 0, so unlike _getrelativeleft the
// parents above it are not visited; the later handlers run only if this first one throws.
try {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
return (int) (0);
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
try {
return (int) (_getrelativetop(_ba,(JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("getParent",(Object[])(Common.Null)))));
 } 
       catch (Exception e10) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e10);
return (int) (0);
 }
 }
 }
}
/**
 * Accepts "#", lowercase "0x" or no prefix, and only the first prefix found is removed.
 */
public static int  _hextocolor(BA _ba,String _hex) throws Exception{
ByteConverter _bc = null;
_bc = new ByteConverter();
if (_hex.startsWith("#")) { 
_hex = _hex.substring((int) (1));}
else if(_hex.startsWith("0x")) { 
_hex = _hex.substring((int) (2));};
// Six hex digits get a fully opaque alpha
if (_hex.length()==6) { 
_hex = "FF"+_hex;};
// The hex is decoded to bytes and read as one int, e.g. "#3366CC" becomes "FF3366CC", the opaque
// ARGB int 0xFF3366CC; eight-digit input keeps its own alpha.
return _bc.IntsFromBytes(_bc.HexToBytes(_hex))[(int) (0)];
}
/**
 * A new IME is made on each call and hides the soft keyboard for the activity behind _ba.
 */
public static String  _hidekeyboard(BA _ba) throws Exception{
IME _ime = null;
_ime = new IME();
_ime.Initialize("");
_ime.HideKeyboard(_ba);
return "";
}
/**
 * Turns off both scroll bars; scrolling itself still works.
 */
public static String  _hidescrollbar(BA _ba,B4XViewWrapper _sv) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_sv.getObject()));
_jo.RunMethod("setVerticalScrollBarEnabled",new Object[]{(Object)(Common.False)});
_jo.RunMethod("setHorizontalScrollBarEnabled",new Object[]{(Object)(Common.False)});
return "";
}
public static void  _limittextboxnumber(BA _ba,B4XViewWrapper _textview) throws Exception{
// Returns at the first Sleep, so the text is cleaned about 10 ms later and not before this method
// returns.
ResumableSub_LimitTextboxNumber rsub = new ResumableSub_LimitTextboxNumber(null,_ba,_textview);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
// Waits briefly, then strips every non-digit character from the text
public static class ResumableSub_LimitTextboxNumber extends BA.ResumableSub {
public ResumableSub_LimitTextboxNumber(util parent,BA _ba,B4XViewWrapper _textview) {
this.parent = parent;
this._ba = _ba;
this._textview = _textview;
}
util parent;
BA _ba;
B4XViewWrapper _textview;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
this.state = 1;
// Sleep registers this object to be resumed; setting state to 5 before returning makes the resume
// continue at the digit check.
Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,(int) (10));
this.state = 5;
return;
case 5:
this.state = 1;
break;

case 1:
this.state = 4;
// Text made only of digits is left untouched; empty text fails the pattern too and goes through
// the replace, which leaves it empty.
if (Common.Not(Regex.IsMatch("^\\d+$",_textview.getText()))) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Removes every non-digit, e.g. "12a-3" becomes "123".
_textview.setText(BA.ObjectToCharSequence(Regex.Replace("[^\\d]",_textview.getText(),"")));
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Disables every descendant of the panel; the panel itself is not in the list and keeps its
 * enabled state.
 */
public static String  _lockview(BA _ba,PanelWrapper _viewtolock) throws Exception{
B4XViewWrapper _vv = null;
_vv = new B4XViewWrapper();
{
final BA.IterableList group1 = _viewtolock.GetAllViewsRecursive();
final int groupLen1 = group1.getSize();
for (int index1 = 0;index1 < groupLen1 ;index1++){
_vv.setObject(group1.Get(index1));
_vv.setEnabled(Common.False);
 }
};
return "";
}
public static int  _mesaurelabelheight(BA _ba,B4XViewWrapper _v) throws Exception{
StringUtils _su = null;
_su = new StringUtils();
// Height the current text needs when wrapped at the label's width with its font, used to size a
// label to its content.
return _su.MeasureMultilineTextHeight((TextView)(_v.getObject()),BA.ObjectToCharSequence(_v.getText()));
}
public static int  _mesaurelabelwidth(BA _ba,B4XViewWrapper _v) throws Exception{
return 0;
}
public static String  _openurl(BA _ba,String _url) throws Exception{
// Starts a browser intent for the URL, from the process context when one is set.
Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,Phone.PhoneIntents.OpenBrowser(_url));
return "";
}
public static String  _process_globals() throws Exception{
// Creates the shared XUI object once for the process.
_xui = new B4XViewWrapper.XUI();
return "";
}
public static String  _rotateview(BA _ba,ConcreteViewWrapper _img,int _time,int _rotation) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (android.view.View)(_img.getObject()));
// Sets the rotation in degrees right away, about the view's pivot.
_jo.RunMethod("setRotation",new Object[]{(Object)(_rotation)});
return "";
}
public static String  _scrolltoy(BA _ba,ScrollViewWrapper _view,int _y) throws Exception{
// Sets the vertical scroll offset to _y pixels.
_view.setScrollPosition(_y);
return "";
}
public static String  _setalpha(BA _ba,ConcreteViewWrapper _view,float _alpha) throws Exception{
float _a = 0f;
JavaObject _jo = null;
_jo = new JavaObject();
_a = _alpha;
// Values above 1 are taken as 0-255 and scaled to 0-1
if (_a>1) { 
_a = (float) (_a/(double)255);};
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (android.view.View)(_view.getObject()));
_jo.RunMethod("setAlpha",new Object[]{(Object)(_a)});
return "";
}
public static String  _setbuttonstatebackground(BA _ba,ButtonWrapper _btn,int _enabled,int _pressed,int _disabled) throws Exception{
StateListDrawable _states = null;
ColorDrawable _on = null;
ColorDrawable _off = null;
ColorDrawable _clk = null;
_states = new StateListDrawable();
_states.Initialize();
_on = new ColorDrawable();
_off = new ColorDrawable();
_clk = new ColorDrawable();
// Each state color becomes a drawable with corner radius 5 and no border; Initialize2 takes color,
// radius, border width and border color.
_on.Initialize2(_enabled,(int) (5),(int) (0),Colors.Black);
_off.Initialize2(_disabled,(int) (5),(int) (0),Colors.Black);
_clk.Initialize2(_pressed,(int) (5),(int) (0),Colors.Black);
// The first matching state wins, so pressed goes before enabled
_states.AddState(android.R.attr.state_pressed,_clk.getObject());
_states.AddState(android.R.attr.state_enabled,_on.getObject());
// The negated attribute matches when the button is not enabled; the catch-all shows the enabled
// color for any other state.
_states.AddState(-android.R.attr.state_enabled,_off.getObject());
_states.AddCatchAllState(_on.getObject());
_btn.setBackground(_states.getObject());
return "";
}
public static String  _setdateformat(BA _ba,String _language,String _country) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeNewInstance("java.util.Locale",new Object[]{(Object)(_language),(Object)(_country)});
return "";
}
public static String  _setgradient(BA _ba,ConcreteViewWrapper _pnl,int _color1,int _color2,Object _radius) throws Exception{
GradientDrawable _grad = null;
_grad = new GradientDrawable();
// RIGHT_LEFT runs the gradient from _color1 at the right edge to _color2 at the left.
_grad.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"RIGHT_LEFT"),new int[]{_color1,_color2});
// _radius may be a number or numeric text, e.g. 10 or "10"; anything else, such as null or "",
// leaves square corners.
if (Common.IsNumber(BA.ObjectToString(_radius))) { 
_grad.setCornerRadius((float) (BA.ObjectToNumber(_radius)));};
_pnl.setBackground((android.graphics.drawable.Drawable)(_grad.getObject()));
return "";
}
public static String  _sethintcolor(BA _ba,B4XViewWrapper _txt,int _color) throws Exception{
EditTextWrapper _txte = null;
_txte = new EditTextWrapper();
// The view must wrap an EditText, or the cast throws.
_txte = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (android.widget.EditText)(_txt.getObject()));
_txte.setHintColor(_color);
return "";
}
public static String  _setpadding(BA _ba,ConcreteViewWrapper _v,int _padding) throws Exception{
// The same padding on all four sides, in the order left, top, right, bottom.
_v.setPadding(new int[]{_padding,_padding,_padding,_padding});
return "";
}
public static String  _setscale(BA _ba,ConcreteViewWrapper _v,float _zoomx,float _zoomy) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (android.view.View)(_v.getObject()));
// Scale factors where 1 is normal size, applied about the view's pivot, which is its center by
// default.
_jo.RunMethod("setScaleX",new Object[]{(Object)(_zoomx)});
_jo.RunMethod("setScaleY",new Object[]{(Object)(_zoomy)});
return "";
}
public static String  _setshadow(BA _ba,B4XViewWrapper _btn,double _elevationdp,int _color) throws Exception{
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _btn.getObject())).RunMethod("setElevation",new Object[]{(Object)((float) (_elevationdp*2))});
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _btn.getObject())).RunMethod("setOutlineAmbientShadowColor",new Object[]{(Object)(_color)});
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _btn.getObject())).RunMethod("setOutlineSpotShadowColor",new Object[]{(Object)(_color)});
return "";
}
public static String  _setspacelabel(BA _ba,LabelWrapper _lbl,float _space) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = (Object)(_lbl.getObject());
// setLineSpacing takes the extra pixels added, here 1, and then a multiplier, here _space; e.g.
// 1.5 gives 1.5 times the normal line spacing plus 1 pixel.
_r.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(_space),"java.lang.float");
return "";
}
public static String  _settextorcsbuildertolabel(BA _ba,B4XViewWrapper _txt,Object _csbvalue) throws Exception{
// Takes either plain text or a styled CharSequence such as the result of _getcsbuiler.
_txt.setText(BA.ObjectToCharSequence(_csbvalue));
return "";
}
public static void  _shakeview(BA _ba,B4XViewWrapper _view,int _duration) throws Exception{
// Returns at the first Sleep; the shaking goes on after this method returns.
ResumableSub_ShakeView rsub = new ResumableSub_ShakeView(null,_ba,_view,_duration);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
// Moves the view left and right four times, then back to its start position
public static class ResumableSub_ShakeView extends BA.ResumableSub {
public ResumableSub_ShakeView(util parent,BA _ba,B4XViewWrapper _view,int _duration) {
this.parent = parent;
this._ba = _ba;
this._view = _view;
this._duration = _duration;
}
util parent;
BA _ba;
B4XViewWrapper _view;
int _duration;
int _left = 0;
int _delta = 0;
int _i = 0;
int step5;
int limit5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
this.state = 1;
// Saves the start position so the last step can return to it.
_left = _view.getLeft();
// Each move is 20 dip to the side of the start, scaled for the screen density.
_delta = Common.DipToCurrent((int) (20));
break;

case 1:
this.state = 4;
step5 = 1;
limit5 = (int) (4);
_i = (int) (1) ;
this.state = 5;
break;

case 5:
this.state = 4;
// Loops for _i from 1 to 4; when the count ends, state 4 moves the view back.
if ((step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5)) this.state = 3;
break;

case 6:
this.state = 5;
_i = _i + step5 ;
break;

case 3:
this.state = 6;
// Each move takes a fifth of _duration, and the sign flip alternates right and left. E.g. 500 ms
// gives moves of +20, -20, +20 and -20 dip, 100 ms each, then a 100 ms move back to start.
_view.SetLayoutAnimated((int) (_duration/(double)5),(int) (_left+_delta),_view.getTop(),_view.getWidth(),_view.getHeight());
_delta = (int) (-_delta);
// The sleep lasts as long as the move, so each move ends before the next one starts.
Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,(int) (_duration/(double)5));
this.state = 7;
return;
case 7:
this.state = 6;
break;

case 4:
this.state = -1;
_view.SetLayoutAnimated((int) (_duration/(double)5),_left,_view.getTop(),_view.getWidth(),_view.getHeight());
break;

            }
        }
    }
}
public static void  _showkeyboard(BA _ba,B4XViewWrapper _view) throws Exception{
ResumableSub_ShowKeyboard rsub = new ResumableSub_ShowKeyboard(null,_ba,_view);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
// Focuses the view and shows the keyboard after a short delay
public static class ResumableSub_ShowKeyboard extends BA.ResumableSub {
public ResumableSub_ShowKeyboard(util parent,BA _ba,B4XViewWrapper _view) {
this.parent = parent;
this._ba = _ba;
this._view = _view;
}
util parent;
BA _ba;
B4XViewWrapper _view;
IME _im = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
this.state = -1;
_view.RequestFocus();
// The 100 ms wait lets the focus change take effect before the keyboard is asked for.
Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_im = new IME();
_im.Initialize("");
_im.ShowKeyboard((android.view.View)(_view.getObject()));
break;

            }
        }
    }
}
public static String  _showprogressdialog(BA _ba,String _txt,int _proclr,int _progresscolor,String _progressimgpath,int _progressimgsize) throws Exception{
Common.ProgressDialogShow(_ba,BA.ObjectToCharSequence(_txt));
return "";
}
public static String  _tintcolorimage(BA _ba,ImageViewWrapper _iv,int _clr) throws Exception{
AppCompatBase _appbase = null;
BitmapDrawable _bd = null;
_appbase = new AppCompatBase();
_bd = new BitmapDrawable();
// The image view's current bitmap is wrapped in a new drawable, tinted, and set back as the image.
_bd.Initialize((android.graphics.Bitmap)(_iv.getBitmap()));
_appbase.SetDrawableTint((android.graphics.drawable.Drawable)(_bd.getObject()),_clr);
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _iv.getObject())).RunMethod("setImageDrawable",new Object[]{(Object)(_bd.getObject())});
return "";
}
public static String  _toastmessage(BA _ba,Object _txt,boolean _longduration,int _backcolor,int _textcolor,String _fontname,int _fontsize) throws Exception{
JavaObject _jo = null;
int _dur = 0;
JavaObject _t = null;
_jo = new JavaObject();
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
// Toast duration: 0 is short, 1 is long
_dur = (int) (0);
if (_longduration) { 
_dur = (int) (1);};
_t = new JavaObject();
// makeText gets the context, the text object and the duration flag; the toast is shown right away.
_t = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _t.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[]{_jo.getObject(),_txt,(Object)(_dur)}));
_t.RunMethod("show",(Object[])(Common.Null));
return "";
}
/**
 * Enables every descendant, including views that were already disabled before _lockview ran.
 */
public static String  _unlockview(BA _ba,PanelWrapper _viewtounlock) throws Exception{
B4XViewWrapper _vv = null;
_vv = new B4XViewWrapper();
{
final BA.IterableList group1 = _viewtounlock.GetAllViewsRecursive();
final int groupLen1 = group1.getSize();
for (int index1 = 0;index1 < groupLen1 ;index1++){
_vv.setObject(group1.Get(index1));
_vv.setEnabled(Common.True);
 }
};
return "";
}
}
