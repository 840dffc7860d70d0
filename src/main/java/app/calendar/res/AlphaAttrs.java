/*
 * Holds resource ids for the calendar's alpha colors and animation duration as plain static int
 * fields.
 */
package app.calendar.res;

public abstract class AlphaAttrs {
    public static int N_backgroundAlphaColor = 2131427329;
    //不可用Alpha颜色
    public static int N_disabledAlphaColor = 2131427330;
    //上月下月Alpha颜色
    public static int N_lastNextMothAlphaColor = 2131427331;
    //动画时长
    public static int N_animationDuration = 2131427328;
}
