/*
 * Sets scale rate 0.3, then centers panel1 both ways in the given width and height.
 */
package com.app.home.smart.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmmodal_contact{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Width 1080, panel 500: left 540 - 250 = 290.
views.get("panel1").vw.setLeft((int)((width * 0.5) - (views.get("panel1").vw.getWidth() / 2)));
views.get("panel1").vw.setTop((int)((height * 0.5) - (views.get("panel1").vw.getHeight() / 2)));
}
}
