package res;

/** Layout ids of the permission module. */
public abstract class LayoutRes {
    public static int core_permission_des_layout = R.layout.core_permission_des_layout;
}
