/*
 * Sets the scale rate to 0.3, then centers pnlitem_2, pnlitem_5 and panel3 against pnlitems'
 * width, and pbloading against the full given width.
 */
package com.app.home.smart.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmhome{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The reference is pnlitems' width, not width: pnlitems 600 and view 200 give left 300 - 100 =
// 200. Integer halving drops odd remainders.
views.get("pnlitem_2").vw.setLeft((int)((views.get("pnlitems").vw.getWidth() / (double)2) - (views.get("pnlitem_2").vw.getWidth() / 2)));
views.get("pnlitem_5").vw.setLeft((int)((views.get("pnlitems").vw.getWidth() / (double)2) - (views.get("pnlitem_5").vw.getWidth() / 2)));
views.get("pbloading").vw.setLeft((int)((0.5 * width) - (views.get("pbloading").vw.getWidth() / 2)));
views.get("panel3").vw.setLeft((int)((views.get("pnlitems").vw.getWidth() / (double)2) - (views.get("panel3").vw.getWidth() / 2)));
}
}
