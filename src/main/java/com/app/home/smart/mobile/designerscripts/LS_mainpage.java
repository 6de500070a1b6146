/*
 * Sets scale rate 0.3, then centers imageview2, imageview4 and progressbar1 horizontally in the
 * given width, each independently; vertical positions stay unchanged.
 */
package com.app.home.smart.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mainpage{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("imageview2").vw.setLeft((int)((width * 0.5) - (views.get("imageview2").vw.getWidth() / 2)));
views.get("imageview4").vw.setLeft((int)((width * 0.5) - (views.get("imageview4").vw.getWidth() / 2)));
// Width 720, bar 100: left 360 - 50 = 310.
views.get("progressbar1").vw.setLeft((int)((width * 0.5) - (views.get("progressbar1").vw.getWidth() / 2)));
}
}
