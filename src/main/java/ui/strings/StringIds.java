/*
 * Holds integer identifiers for named string entries, one public static field per name.
 */
package ui.strings;

public abstract class StringIds {

    public static int identifier_hiad_str_2;
    public static int identifier_hiad_str_3;
    public static int status_bar_notification_info_overflow;

    static {
        identifier_hiad_str_2 = 2131951722;
        identifier_hiad_str_3 = 2131951723;
        status_bar_notification_info_overflow = 2131951839;
    }

}
