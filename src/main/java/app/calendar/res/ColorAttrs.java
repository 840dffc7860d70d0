/*
 * Holds the calendar's color resource ids: fourteen distinct, consecutive literals numbered in
 * name order, starting with N_color_F3F3F3.
 */
package app.calendar.res;

/**
 * 颜色属性
 */
public abstract class ColorAttrs {
    //默认农历文字颜色
    public static int N_defaultLunarTextColor = 2131099649;
    //默认阳历文字颜色
    public static int N_defaultSolarTextColor = 2131099650;
    //空心圆颜色
    public static int N_hollowCircleColor = 2131099652;
    //实心圆颜色
    public static int N_solidCircleColor = 2131099654;
    //拉伸部分文字颜色
    public static int N_stretchTextColor = 2131099655;
    public static int N_color_F3F3F3 = 2131099648;
    /**
     * Shares its base name with the StyleableAttrs index NCalendar_weekBarBackgroundColor at 74,
     * and N_weekBarTextColor below pairs with index 79 the same way.
     */
    public static int N_weekBarBackgroundColor = 2131099658;
    //节日文字颜色
    public static int N_holidayTextColor = 2131099651;
    //今天阳历未选中的字体颜色
    public static int N_todaySolarUnCheckedTextColor = 2131099657;
    //调休文字颜色
    public static int N_workdayTextColor = 2131099661;
    //点颜色
    public static int N_pointColor = 2131099653;
    public static int N_todayCheckedColor = 2131099656;
    public static int N_white = 2131099660;
    public static int N_weekBarTextColor = 2131099659;
}
