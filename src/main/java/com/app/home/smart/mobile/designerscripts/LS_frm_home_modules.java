/*
 * Sets the scale rate to 0.3, then centers imageview2 horizontally.
 */
package com.app.home.smart.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frm_home_modules{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Width 720, view 200 gives left 360 - 100 = 260.
views.get("imageview2").vw.setLeft((int)((0.5 * width) - (views.get("imageview2").vw.getWidth() / 2)));
}
}
