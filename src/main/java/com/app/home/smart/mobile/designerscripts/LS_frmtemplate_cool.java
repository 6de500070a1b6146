/*
 * Sets scale rate 0.3, then centers panel4 horizontally in the given width.
 */
package com.app.home.smart.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmtemplate_cool{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Width 480, panel 300: left 240 - 150 = 90.
views.get("panel4").vw.setLeft((int)((0.5 * width) - (views.get("panel4").vw.getWidth() / 2)));
}
}
