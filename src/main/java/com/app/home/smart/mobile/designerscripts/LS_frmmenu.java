/*
 * Sets scale rate 0.3, then centers imageview1 horizontally.
 */
package com.app.home.smart.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmmenu{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The view's width is halved with integer division, so 201 becomes 100.
views.get("imageview1").vw.setLeft((int)((0.5 * width) - (views.get("imageview1").vw.getWidth() / 2)));
}
}
