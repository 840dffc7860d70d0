/*
 * Holds two layout ids: one literal, one read from the app's generated R class.
 */
package app.calendar.res;

/**
 * 布局ID
 */
public abstract class LayoutRes {
    public static int item_mood_calendar = 2131558580;
    public static int third_adapter_quick_view_load_more = com.bridetia.healthapp.R.layout.third_adapter_quick_view_load_more;
}
