/*
 * Holds string resource ids for the calendar's messages and texts. The eighteen N_ literals are
 * distinct and consecutive, in name order, and today and tomorrow sit apart as a later pair.
 */
package app.calendar.res;

/**
 * 字符串ID
 */
public abstract class StringRes {

    public static int N_NCalendar_calendar_background_illegal = 2131951616;
    public static int N_NCalendar_child_num = 2131951617;
    public static int N_NCalendar_set_calendar_background_illegal = 2131951618;
    public static int N_calendarState_illegal = 2131951619;
    public static int N_date_format_illegal = 2131951620;
    public static int N_date_format_jump = 2131951621;
    //默认不可用说明
    public static int N_disabledString = 2131951622;
    /**
     * Three N_ names match StyleableAttrs indices (disabledString, holidayText, workdayText); the
     * other N_ strings have no attribute counterpart.
     */
    public static int N_end_after_20991231 = 2131951623;
    public static int N_factual_scroll_view = 2131951624;
    //默认节日说明
    public static int N_holidayText = 2131951625;
    public static int N_horizontalScrollString = 2131951626;
    public static int N_initialize_date_illegal = 2131951627;
    public static int N_set_checked_dates_count_illegal = 2131951628;
    public static int N_set_checked_dates_illegal = 2131951629;
    public static int N_start_after_end = 2131951630;
    public static int N_start_before_19010101 = 2131951631;
    public static int N_stretch_month_height = 2131951632;
    //默认调休文字
    public static int N_workdayText = 2131951633;
    /**
     * today and tomorrow are adjacent ids outside the N_ block.
     */
    public static int today = 2131951865;
    public static int tomorrow = 2131951866;
}
