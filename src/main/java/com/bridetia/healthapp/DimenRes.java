/*
 * Maps a few dimension resource names to integer IDs, held in static fields that are not final.
 */
package com.bridetia.healthapp;

public abstract class DimenRes {
    public static int btn_disabled_text_color_alpha = 2131165282;
    public static int dimen_onboarding_toolbar_height = 2131165343;
    public static int goal_history_month_bar_height = 2131165349;
    public static int mtrl_switch_thumb_size = 2131165964;
}
