package app.calendar.res;

/**
 * 布局ID
 */
public abstract class LayoutRes {
    public static int item_mood_calendar = 2131558580;
}
