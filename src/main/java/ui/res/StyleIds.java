/*
 * Holds integer identifiers for named style entries, one public static field per name, each
 * assigned at its declaration.
 */
package ui.res;

public abstract class StyleIds {

    /**
     * These fields are not final, so readers see the current value rather than a constant copied
     * in at compile time.
     */
    public static int BaseDialog = 2132017449;
    public static int Base_CardView = 2132017171;
    public static int BottomSheetAnim = 2132017450;
    public static int CardView = 2132017451;
    public static int CardView_Dark = 2132017452;
    public static int CardView_Light = 2132017453;
    public static int CustomBottomSheetStyle = 2132017456;
    public static int CustomShapeAppearanceBottomSheetDialog = 2132017457;
    public static int NoAnimBottomSheetDialogTheme = 2132017497;
    public static int WheelDefault = 2132017969;

}
