/*
 * Pairs each int array of attribute ids with index fields: BezierView_* hold 0 through 4 into the
 * five-entry BezierView array, and ClickAnimLayout_* hold 0 and 1 into its two-entry array.
 */
package com.bridetia.healthapp;

public abstract class StyleableIds {

    public static  int BezierView_bezierColor = 0x00000000;

    public static  int BezierView_bezierDiff = 0x00000001;

    public static  int BezierView_bezierShadowAlpha = 0x00000002;

    public static  int BezierView_bezierShadowColor = 0x00000003;

    public static  int BezierView_bezierType = 0x00000004;

    public static  int[] BezierView =  {
        2130968705, 2130968706, 2130968707, 2130968708, 2130968709
    };

    public static  int ClickAnimLayout_clickBgColor = 0x00000000;

    public static  int ClickAnimLayout_clickRadius = 0x00000001;

    /**
     * Index 1 (ClickAnimLayout_clickRadius) reads 2130968802 here.
     */
    public static  int[] ClickAnimLayout =  {
        2130968801, 2130968802
    };
}
