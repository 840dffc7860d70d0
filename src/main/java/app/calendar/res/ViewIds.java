/*
 * Holds view ids. The first sixteen are literals; the last seven read R.id fields of the app's
 * generated R class when this class is initialized, so they follow the resource build rather than
 * a copied number.
 */
package app.calendar.res;

public abstract class ViewIds {
    /**
     * A literal id works only while it equals the id the resource build gives that view; a changed
     * build leaves it stale.
     */
    public static int N_monthCalendar = 2131361799;
    public static int N_weekCalendar = 2131361800;
    public static int bottom_left = 2131361919;
    public static int bottom_right = 2131361920;
    public static int customView = 2131361996;
    public static int down = 2131362023;
    public static int ivIcon = 2131362176;
    public static int monday = 2131362374;
    public static int month = 2131362375;
    public static int recyclerView = 2131362496;
    public static int sunday = 2131362589;
    public static int top_left = 2131362654;
    public static int top_right = 2131362655;
    public static int tvDate = 2131362686;
    public static int up = 2131362798;
    public static int week = 2131362816;
    public static int load_more_load_complete_view = com.bridetia.healthapp.R.id.load_more_load_complete_view;
    public static int load_more_load_end_view = com.bridetia.healthapp.R.id.load_more_load_end_view;
    public static int load_more_load_fail_view = com.bridetia.healthapp.R.id.load_more_load_fail_view;
    public static int load_more_loading_view = com.bridetia.healthapp.R.id.load_more_loading_view;
    public static int loading_progress = com.bridetia.healthapp.R.id.loading_progress;
    public static int loading_text = com.bridetia.healthapp.R.id.loading_text;
    public static int tv_prompt = com.bridetia.healthapp.R.id.tv_prompt;
}
