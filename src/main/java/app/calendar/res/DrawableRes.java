/*
 * Holds drawable resource ids: six consecutive n_ ids for background and point states, then four
 * shape ids.
 */
package app.calendar.res;

/**
 * Drawable资源ID
 */
public abstract class DrawableRes {
    /**
     * Each n_ name pairs a checked or unchecked state with a default or today variant; backgrounds
     * come only in the checked form.
     */
    public static int n_bg_checked_default = 2131231294;
    public static int n_bg_checked_today = 2131231295;
    public static int n_point_checked_default = 2131231296;
    public static int n_point_checked_today = 2131231297;
    public static int n_point_unchecked_default = 2131231298;
    public static int n_point_unchecked_today = 2131231299;
    public static int shape_1affffff_r17_border = 2131231375;
    public static int shape_f3f3f3_circle = 2131231392;
    public static int shape_ffffff_blr_r17 = 2131231397;
    public static int shape_ffffff_tlr_r17 = 2131231406;
}
