package res;

/** View ids of the permission module's layouts. */
public abstract class IdRes {
    public static int llLayout = R.id.llLayout;
    public static int tvDes = R.id.tvDes;
    public static int tvTitle = R.id.tvTitle;
}
