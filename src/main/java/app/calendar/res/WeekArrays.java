/*
 * Holds the ids of the full and short week-name array resources.
 */
package app.calendar.res;

/**
 * 星期数组
 */
public abstract class WeekArrays {
    public static int week_array_full = 2130903052;
    public static int week_array_short = 2130903053;
}
