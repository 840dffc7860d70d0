/*
 * Pairs the NCalendar array of attribute ids with one int index per attribute, so the value for an
 * attribute is found by its position in that array. The array holds 82 ids in ascending order, and
 * the indices run 0 to 81, each used exactly once. The two agree only while they change together:
 * adding or removing an id shifts every later position, so inserting one before slot 48 would
 * leave NCalendar_showLunar at 48 pointing at the inserted attribute.
 */
package app.calendar.res;

/**
 * Attr resources
 */
public abstract class StyleableAttrs {
    /**
     * Slot i holds the attribute that the index constant of value i names, e.g. slot 0 for
     * allMonthSixLine and slot 81, the last, for workdayText.
     */
    public static int[] NCalendar = {
            2130968623, 2130968632, 2130968661, 2130968747, 2130968748, 2130968749, 2130968957, 2130968958
            , 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966
            , 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968987
            , 2130968988, 2130968989, 2130969030, 2130969091, 2130969092, 2130969143, 2130969165, 2130969166
            , 2130969167, 2130969168, 2130969169, 2130969174, 2130969244, 2130969245, 2130969364, 2130969365
            , 2130969366, 2130969445, 2130969497, 2130969498, 2130969539, 2130969540, 2130969541, 2130969619
            , 2130969620, 2130969623, 2130969634, 2130969643, 2130969644, 2130969679, 2130969680, 2130969681
            , 2130969682, 2130969683, 2130969684, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839
            , 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847
            , 2130969848, 2130969849, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908
            , 2130969909, 2130969947
    };
    //是否全月是六行
    public static int NCalendar_allMonthSixLine = 0;
    /**
     * Slot 1; AlphaAttrs keeps a field with the same name plus an N_ prefix, and several indices
     * below pair with N_ fields in the other res classes the same way.
     */
    public static int NCalendar_animationDuration = 1;
    public static int NCalendar_backgroundAlphaColor = 2;
    //日历整体背景
    public static int NCalendar_calendarBackground = 3;
    //日历整体高度
    public static int NCalendar_calendarHeight = 4;
    //日历模式
    public static int NCalendar_calendarMode = 5;
    /**
     * Indices follow the name order of the attributes, the same order as the array's ascending
     * ids; slots 6 and 7 therefore sit between calendarMode and defaultCheckedFirstDate.
     */
    public static int NCalendar_defaultCalendar = 6;
    public static int NCalendar_defaultCheckedBackground = 7;
    //默认选择第一天
    public static int NCalendar_defaultCheckedFirstDate = 8;
    //默认选择节日
    public static int NCalendar_defaultCheckedHoliday = 9;
    //默认选择节日文字颜色
    public static int NCalendar_defaultCheckedHolidayTextColor = 10;
    //默认选择农历文字颜色
    public static int NCalendar_defaultCheckedLunarTextColor = 11;
    public static int NCalendar_defaultCheckedPoint = 12;
    //默认选择阳历文字颜色
    public static int NCalendar_defaultCheckedSolarTextColor = 13;
    //默认选择调休
    public static int NCalendar_defaultCheckedWorkday = 14;
    //默认选择调休文字颜色
    public static int NCalendar_defaultCheckedWorkdayTextColor = 15;
    //默认未选择节日
    public static int NCalendar_defaultUnCheckedHoliday = 16;
    //默认未选择节日文字颜色
    public static int NCalendar_defaultUnCheckedHolidayTextColor = 17;
    public static int NCalendar_defaultUnCheckedLunarTextColor = 18;
    public static int NCalendar_defaultUnCheckedPoint = 19;
    //默认阳历文字颜色
    public static int NCalendar_defaultUnCheckedSolarTextColor = 20;
    //默认未选择调休
    public static int NCalendar_defaultUnCheckedWorkday = 21;
    public static int NCalendar_defaultUnCheckedWorkdayTextColor = 22;
    /**
     * Slot 23 pairs by name with AlphaAttrs.N_disabledAlphaColor, while slots 22 and 24 have no N_
     * counterpart in the res classes.
     */
    public static int NCalendar_disabledAlphaColor = 23;
    public static int NCalendar_disabledColor = 24;
    /**
     * Slot 25 shares its name with StyleableAttrs' counterpart StringRes.N_disabledString, just as
     * holidayText at 30 and workdayText at 81 match N_holidayText and N_workdayText.
     */
    public static int NCalendar_disabledString = 25;
    //嵌套滑动
    public static int NCalendar_enableNestedScroll = 26;
    //一周第一天
    public static int NCalendar_firstDayOfWeek = 27;
    //是否固定wBar
    public static int NCalendar_fixedWeekBar = 28;
    public static int NCalendar_fullWeekName = 29;
    //默认节日说明
    public static int NCalendar_holidayText = 30;
    //节日和工作日距离
    public static int NCalendar_holidayWorkdayDistance = 31;
    //节日和工作日位置
    public static int NCalendar_holidayWorkdayLocation = 32;
    //节日和调休字体加粗
    public static int NCalendar_holidayWorkdayTextBold = 33;
    //节日和工作日的字体大小
    public static int NCalendar_holidayWorkdayTextSize = 34;
    /**
     * Slot 35; BooleanAttrs.N_horizontalScrollEnable has the same name.
     */
    public static int NCalendar_horizontalScrollEnable = 35;
    //支持切换上月下月
    public static int NCalendar_lastNextMonthClickEnable = 36;
    /**
     * Slot 37; its name matches AlphaAttrs.N_lastNextMothAlphaColor letter for letter, including
     * Moth.
     */
    public static int NCalendar_lastNextMothAlphaColor = 37;
    public static int NCalendar_lunarDistance = 38;
    //农历加粗
    public static int NCalendar_lunarTextBold = 39;
    //农历字体大小
    public static int NCalendar_lunarTextSize = 40;
    /**
     * Slot 41; no monthBar entry exists in DimenAttrs, unlike weekBarHeight at 77, which pairs
     * with N_weekBarHeight.
     */
    public static int NCalendar_monthBarHeight = 41;
    //数字背景字体颜色
    public static int NCalendar_numberBackgroundTextColor = 42;
    //数字背景字体大小
    public static int NCalendar_numberBackgroundTextSize = 43;
    public static int NCalendar_pointDistance = 44;
    //点位置
    public static int NCalendar_pointLocation = 45;
    //点大小
    public static int NCalendar_pointSize = 46;
    //显示节日调休
    public static int NCalendar_showHolidayWorkday = 47;
    //显示农历
    public static int NCalendar_showLunar = 48;
    //显示NumberBackgroundOfDate
    public static int NCalendar_showNumberBackground = 49;
    public static int NCalendar_singleCalendar = 50;
    //阳历加粗
    public static int NCalendar_solarTextBold = 51;
    //阳历字体大小
    public static int NCalendar_solarTextSize = 52;
    //是否适配拉伸布局
    public static int NCalendar_stretchCalendarEnable = 53;
    //拉伸视图高度
    public static int NCalendar_stretchCalendarHeight = 54;
    //拉伸界面加粗
    public static int NCalendar_stretchTextBold = 55;
    //拉伸部分文字颜色
    public static int NCalendar_stretchTextColor = 56;
    /**
     * Slots 57 and 58 pair by name with DimenAttrs.N_stretchTextDistance and N_stretchTextSize.
     */
    public static int NCalendar_stretchTextDistance = 57;
    public static int NCalendar_stretchTextSize = 58;
    //今天选择背景
    public static int NCalendar_todayCheckedBackground = 59;
    //今天默认选择节日
    public static int NCalendar_todayCheckedHoliday = 60;
    //默认今天选择节日文字颜色
    public static int NCalendar_todayCheckedHolidayTextColor = 61;
    //默认今天选择农历文字颜色
    public static int NCalendar_todayCheckedLunarTextColor = 62;
    /**
     * Slot 63; the today slots 59 to 73 mirror the default slots 7 to 22 name for name, except
     * that defaultCheckedFirstDate at 8 has no today twin; the points sit at 12/19 and 63/70.
     */
    public static int NCalendar_todayCheckedPoint = 63;
    //今天默认选择阳历文字颜色
    public static int NCalendar_todayCheckedSolarTextColor = 64;
    //今天默认选择调休
    public static int NCalendar_todayCheckedWorkday = 65;
    //今天默认选择调休文字颜色
    public static int NCalendar_todayCheckedWorkdayTextColor = 66;
    public static int NCalendar_todayUnCheckedHoliday = 67;
    //默认今天未选择节日文字颜色
    public static int NCalendar_todayUnCheckedHolidayTextColor = 68;
    public static int NCalendar_todayUnCheckedLunarTextColor = 69;
    public static int NCalendar_todayUnCheckedPoint = 70;
    //今天默认阳历文字颜色
    public static int NCalendar_todayUnCheckedSolarTextColor = 71;
    //今天默认未选择调休
    public static int NCalendar_todayUnCheckedWorkday = 72;
    public static int NCalendar_todayUnCheckedWorkdayTextColor = 73;
    //weekBar背景颜色
    public static int NCalendar_weekBarBackgroundColor = 74;
    /**
     * Slots 75 and 76 have no N_ counterpart, whereas the weekBar height and text size at 77 and
     * 80 pair with DimenAttrs, and the background and text colors at 74 and 79 pair with
     * ColorAttrs.
     */
    public static int NCalendar_weekBarCheckedTextColor = 75;
    public static int NCalendar_weekBarEnableCheckedMode = 76;
    public static int NCalendar_weekBarHeight = 77;
    //week文字是否加粗
    public static int NCalendar_weekBarTextBold = 78;
    //weekBar默认文字颜色
    public static int NCalendar_weekBarTextColor = 79;
    public static int NCalendar_weekBarTextSize = 80;
    //默认调休说明
    public static int NCalendar_workdayText = 81;
}
