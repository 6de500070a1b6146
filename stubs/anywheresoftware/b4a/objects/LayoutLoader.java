// Loads a layout of this project: assets/<name>.bal, a JSON text {"views":[...]} where each view has
// type, name, event (defaults to name), left/top/width/height in dip (or "N%" of the parent), and
// optional text, textColor, color, textSize, gravity, font, visible, tag, hint, inner
// (scroll content size in dip) and children. A view's name is also its content description. Each view is bound to the field _<name> of the
// loading object, its events go to <event>_<Event> subs, then designerscripts.LS_<name> runs.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class LayoutLoader {
    public static Object load(BA ba, ViewGroup parent, String layoutFile) throws Exception {
        String name = layoutFile.toLowerCase(Locale.US);
        if (name.endsWith(".bal")) name = name.substring(0, name.length() - 4);
        // The layout is read here as JSON text, while B4A itself stores .bal layouts in the
        // designer's binary format.
        String text = File.ReadString(File.getDirAssets(), name + ".bal");
        int pw = size(parent, true), ph = size(parent, false);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        JSONArray arr = new JSONObject(text).getJSONArray("views");
        for (int i = 0; i < arr.length(); i++) create(ba, parent, arr.getJSONObject(i), pw, ph, views);
        try {
            Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, pw, ph, 1f);
        } catch (ClassNotFoundException e) {
            // no designer script for this layout
        }
        // This stub always returns null, while B4A's LoadLayout returns a LayoutValues object.
        return null;
    }

    private static int size(ViewGroup g, boolean width) {
        ViewGroup.LayoutParams lp = g.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        if (s < 0) s = width ? g.getWidth() : g.getHeight();
        if (s <= 0 && g.getParent() instanceof ViewGroup) s = size((ViewGroup) g.getParent(), width);
        if (s <= 0) {
            android.util.DisplayMetrics dm = g.getResources().getDisplayMetrics();
            s = width ? dm.widthPixels : dm.heightPixels;
        }
        return s;
    }

    private static int dim(JSONObject spec, String key, int parentSize) {
        Object o = spec.opt(key);
        if (o == null) return 0;
        String s = String.valueOf(o);
        if (s.endsWith("%")) return (int) (parentSize * Double.parseDouble(s.substring(0, s.length() - 1)) / 100);
        return Common.DipToCurrent((int) Double.parseDouble(s));
    }

    private static void create(BA ba, ViewGroup parent, JSONObject spec, int pw, int ph, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
        String type = spec.getString("type"), name = spec.getString("name");
        String event = spec.optString("event", name).toLowerCase(Locale.US);
        int w = dim(spec, "width", pw), h = dim(spec, "height", ph);
        android.content.Context ctx = ba.uiContext();
        View v = null;
        ViewWrapper<?> wrapper;
        Object custom = null;
        switch (type) {
            case "Panel": wrapper = new PanelWrapper(); break;
            case "Label": wrapper = new LabelWrapper(); break;
            case "Button": wrapper = new ButtonWrapper(); break;
            case "EditText": wrapper = new EditTextWrapper(); break;
            case "ImageView": wrapper = new ImageViewWrapper(); break;
            case "ScrollView": v = ScrollViewWrapper.create(ba, spec.has("inner") ? dim(spec, "inner", ph) : h); wrapper = new ScrollViewWrapper(); break;
            case "HorizontalScrollView": v = HorizontalScrollViewWrapper.create(ba, spec.has("inner") ? dim(spec, "inner", pw) : w); wrapper = new HorizontalScrollViewWrapper(); break;
            case "Spinner": wrapper = new SpinnerWrapper(); break;
            case "SeekBar": wrapper = new SeekBarWrapper(); break;
            case "ProgressBar":
                v = new ProgressBarWrapper().createView(ba);
                ((ProgressBar) v).setIndeterminate(true);
                wrapper = new ProgressBarWrapper();
                break;
            default:
                wrapper = new PanelWrapper();
                custom = Class.forName(BA.packageName + "." + type).getDeclaredConstructor().newInstance();
        }
        if (v == null) v = wrapper.createView(ba);
        parent.addView(v, new BALayout.LayoutParams(dim(spec, "left", pw), dim(spec, "top", ph), w, h));
        v.setContentDescription(name);
        if (spec.has("color")) v.setBackgroundColor(Color.parseColor(spec.getString("color")));
        if (spec.has("tag")) v.setTag(spec.getString("tag"));
        if (spec.has("visible")) v.setVisibility(spec.getBoolean("visible") ? View.VISIBLE : View.GONE);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (spec.has("text")) t.setText(spec.getString("text"));
            if (spec.has("hint")) t.setHint(spec.getString("hint"));
            if (spec.has("textColor")) t.setTextColor(Color.parseColor(spec.getString("textColor")));
            if (spec.has("textSize")) t.setTextSize((float) spec.getDouble("textSize"));
            if (spec.has("font")) t.setTypeface(TypefaceWrapper.LoadFromAssets(spec.getString("font")));
            t.setGravity(spec.has("gravity") ? gravity(spec.getString("gravity")) : v instanceof Button ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
            if (v instanceof EditText) t.setSingleLine(true);
        }
        ((ObjectWrapper<?>) wrapper).setObject(v);
        Object owner = ba.eventsTarget;
        if (custom != null) {
            custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, owner, event);
            LabelWrapper lbl = new LabelWrapper();
            lbl.setObject(new TextView(ctx));
            anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
            props.Initialize();
            custom.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, anywheresoftware.b4a.objects.collections.Map.class).invoke(custom, v, lbl, props);
        } else {
            wrapper.innerInitialize(ba, event, false);
        }
        bind(ba, owner, name, custom != null ? custom : v);
        views.put(name.toLowerCase(Locale.US), new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
        JSONArray children = spec.optJSONArray("children");
        if (children != null) {
            ViewGroup inner = B4XViewWrapper.content(v);
            for (int i = 0; i < children.length(); i++) create(ba, inner, children.getJSONObject(i), w, h, views);
        }
    }

    private static int gravity(String g) {
        int r = 0;
        for (String part : g.split("\\|")) {
            switch (part.trim()) {
                case "center": r |= Gravity.CENTER; break;
                case "center_horizontal": r |= Gravity.CENTER_HORIZONTAL; break;
                case "center_vertical": r |= Gravity.CENTER_VERTICAL; break;
                case "left": r |= Gravity.LEFT; break;
                case "right": r |= Gravity.RIGHT; break;
                case "top": r |= Gravity.TOP; break;
                case "bottom": r |= Gravity.BOTTOM; break;
            }
        }
        return r;
    }

    /** Sets field _name of the owner (its class's static field where the owner is a module). */
    @SuppressWarnings({"rawtypes"})
    private static void bind(BA ba, Object owner, String name, Object view) throws Exception {
        Class<?> cls = owner != null ? owner.getClass() : Class.forName(ba.className);
        Field f;
        try {
            f = cls.getField("_" + name.toLowerCase(Locale.US));
        } catch (NoSuchFieldException e) {
            return;
        }
        Object value = view;
        if (ObjectWrapper.class.isAssignableFrom(f.getType())) {
            ObjectWrapper w = (ObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
            w.setObject(view);
            if (w instanceof ViewWrapper) ((ViewWrapper<?>) w).ba = ba;
            value = w;
        }
        f.set(owner, value);
    }
}
