/*
 * Maps the app's array resource names, such as moods, genders, languages and repeat options, to
 * integer resource IDs. The fields are static but not final, so callers read them at run time, not
 * as inlined constants.
 */
package com.bridetia.healthapp;

public abstract class ArrayRes {
    public static int array_mood = 2130903040;
    public static int click_other_day_mood_toast = 2130903041;
    public static int click_today_mood_toast = 2130903042;
    public static int first_day_of_week = 2130903043;
    public static int gender_arr = 2130903044;
    public static int journey_step_desc_array = 2130903045;
    public static int language = 2130903046;
    public static int mood_slider_value = 2130903047;
    public static int pet_gender_arr = 2130903048;
    public static int repeat_custom_weekly = 2130903049;
    public static int repeat_end_mode = 2130903050;
    public static int repeat_mode = 2130903051;
}
