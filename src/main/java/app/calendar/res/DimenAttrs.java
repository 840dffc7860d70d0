/*
 * Holds the calendar's dimension resource ids: sixteen distinct, consecutive literals in name
 * order. All but the two checked-circle sizes share a base name with a StyleableAttrs index.
 */
package app.calendar.res;

/**
 * 尺寸属性
 */
public abstract class DimenAttrs {
    //日历整体高度
    public static int N_calendarHeight = 2131165184;
    //选择圆半径
    public static int N_checkedCircleRadius = 2131165185;
    //选择圆环描边宽度
    public static int N_checkedHollowCircleStroke = 2131165186;
    //节日和工作日距离
    public static int N_holidayWorkdayDistance = 2131165187;
    //节日和工作日的字体大小
    public static int N_holidayWorkdayTextSize = 2131165188;
    public static int N_lunarDistance = 2131165189;
    //农历字体大小
    public static int N_lunarTextSize = 2131165190;
    //数字背景字体大小
    public static int N_numberBackgroundTextSize = 2131165191;
    public static int N_pointDistance = 2131165192;
    //点大小
    public static int N_pointSize = 2131165193;
    //阳历字体大小
    public static int N_solarTextSize = 2131165194;
    //拉伸视图高度
    public static int N_stretchCalendarHeight = 2131165195;
    public static int N_stretchTextDistance = 2131165196;
    public static int N_stretchTextSize = 2131165197;
    /**
     * Pairs by name with StyleableAttrs index 77, as N_weekBarTextSize below does with index 80.
     */
    public static int N_weekBarHeight = 2131165198;
    public static int N_weekBarTextSize = 2131165199;
}
