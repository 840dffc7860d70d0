/*
 * Holds one integer per name as a public static field, with values running consecutively from
 * 0x7f0f0000 to 0x7f0f0013 in alphabetical order of the field names.
 */
package com.bridetia.healthapp;

/**
 * Being abstract, the class cannot be instantiated directly. The fields are not final, so they are
 * not compile-time constants and cannot be used as switch case labels.
 */
public abstract class DrawableIds {
    public static int bg_onboarding_content = 0x7f0f0000;
    public static int bg_profile_journey = 0x7f0f0001;
    public static int bg_sample_mood_data = 0x7f0f0002;
    public static int bg_suggestion_goal_list_top = 0x7f0f0003;
    public static int bg_tool_journey = 0x7f0f0004;
    public static int bg_tool_reflection = 0x7f0f0005;
    public static int coin_icon = 0x7f0f0006;
    public static int collection_detail_bg = 0x7f0f0007;
    public static int dialog_bubble_bg = 0x7f0f0008;
    public static int glow_back_icon = 0x7f0f0009;
    public static int glow_front_icon = 0x7f0f000a;
    public static int goal_create_hint_bg = 0x7f0f000b;
    public static int guide_goal_pop_bg = 0x7f0f000c;
    public static int home_guide_pop_bg = 0x7f0f000d;
    public static int ic_launcher = 0x7f0f000e;
    public static int ic_launcher_foreground = 0x7f0f000f;
    public static int ic_launcher_round = 0x7f0f0010;
    public static int rewards_result_icon = 0x7f0f0011;
    public static int scene_detail_bg = 0x7f0f0012;
    public static int update_content_bg = 0x7f0f0013;
}
