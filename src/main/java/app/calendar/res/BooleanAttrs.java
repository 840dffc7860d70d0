/*
 * Holds the calendar's boolean resource ids; the ten literals are distinct and consecutive,
 * numbered in name order from N_allMonthSixLine to N_textBold.
 */
package app.calendar.res;

/**
 * Boolean属性
 */
public abstract class BooleanAttrs {
    //显示农历
    public static int N_showLunar = 2131034117;
    public static int N_singleCalendar = 2131034119;
    //支持切换上月下月
    public static int N_lastNextMonthClickEnable = 2131034115;
    //全月是六行
    public static int N_allMonthSixLine = 2131034112;
    //默认选择第一天
    public static int N_defaultCheckedFirstDate = 2131034113;
    //显示节日工作日
    public static int N_showHolidayWorkday = 2131034116;
    /**
     * Highest of the ten ids; unlike showLunar or singleCalendar, no StyleableAttrs index shares
     * this exact name.
     */
    public static int N_textBold = 2131034121;
    //显示数字背景
    public static int N_showNumberBackground = 2131034118;
    public static int N_horizontalScrollEnable = 2131034114;
    //适配拉伸布局
    public static int N_stretchCalendarEnable = 2131034120;
}
