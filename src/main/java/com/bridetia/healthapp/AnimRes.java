/*
 * Maps the app's animation names, such as fades and slides in four directions, to integer resource
 * IDs. The fields are static but not final, so they are read at run time rather than inlined as
 * compile-time constants.
 */
package com.bridetia.healthapp;

public abstract class AnimRes {
    public static int alpha_in = 2130771980;
    public static int alpha_out = 2130771981;
    public static int anim_nothing = 2130771982;
    public static int anim_toast = 2130771985;
    public static int slide_in_from_bottom = 2130772028;
    public static int slide_in_from_left = 2130772029;
    public static int slide_in_from_no_bottom = 2130772030;
    public static int slide_in_from_right = 2130772031;
    public static int slide_out_to_bottom = 2130772033;
    public static int slide_out_to_left = 2130772034;
    public static int slide_out_to_no_bottom = 2130772035;
    public static int slide_out_to_right = 2130772036;
}
