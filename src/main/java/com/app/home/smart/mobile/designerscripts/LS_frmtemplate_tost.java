/*
 * Sets scale rate 0.3, then centers pnltoast horizontally in the given width.
 */
package com.app.home.smart.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmtemplate_tost{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// If pnltoast is absent, get returns null and this line throws NullPointerException.
views.get("pnltoast").vw.setLeft((int)((0.5 * width) - (views.get("pnltoast").vw.getWidth() / 2)));
}
}
