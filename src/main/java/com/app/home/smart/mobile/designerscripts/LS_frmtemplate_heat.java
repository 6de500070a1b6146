/*
 * Sets scale rate 0.3, then centers panel4 horizontally; height and scale are unused.
 */
package com.app.home.smart.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmtemplate_heat{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Width 300, panel 400 gives left 150 - 200 = -50.
views.get("panel4").vw.setLeft((int)((0.5 * width) - (views.get("panel4").vw.getWidth() / 2)));
}
}
