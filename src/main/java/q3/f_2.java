package q3;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/** ROM detection: the brand names of each ROM, the detected ROM ({@link #u}) and system properties. */
public final class f_2 {
    public static final String[] a = {"huawei"};
    public static final String[] b = {"vivo"};
    public static final String[] c = {"xiaomi"};
    public static final String[] d = {"oppo"};
    public static final String[] e = {"leeco", "letv"};
    public static final String[] f = {"360", "qiku"};
    public static final String[] g_2 = {"zte"};
    public static final String[] h = {"oneplus"};
    public static final String[] i = {"nubia"};
    public static final String[] j = {"coolpad", "yulong"};
    public static final String[] k = {"lg", "lge"};
    public static final String[] l = {"google"};
    public static final String[] m = {"samsung"};
    public static final String[] n = {"meizu"};
    public static final String[] o = {"lenovo"};
    public static final String[] p = {"smartisan", "deltainventor"};
    public static final String[] q = {"htc"};
    public static final String[] r = {"sony"};
    public static final String[] s = {"gionee", "amigo"};
    public static final String[] t = {"motorola"};

    /** The detected ROM, null until first detected. */
    public static o3.i_2 u;

    private f_2() {
    }

    /** Whether the brand or manufacturer names one of [names]. */
    public static boolean g(String brand, String manufacturer, String[] names) {
        for (String name : names) {
            if (brand.contains(name) || manufacturer.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /** The ROM version held in system property [propertyName], else the build display id, else "unknown". */
    public static String d(String propertyName) {
        String ret = "";
        if (!TextUtils.isEmpty(propertyName)) {
            ret = systemProperty(propertyName);
        }
        if (TextUtils.isEmpty(ret) || ret.equals("unknown")) {
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    ret = display.toLowerCase(Locale.getDefault());
                }
            } catch (Throwable ignore) {
            }
        }
        return TextUtils.isEmpty(ret) ? "unknown" : ret;
    }

    /** Whether [s] is null or only whitespace. */
    public static boolean h(String s) {
        if (s == null) {
            return true;
        }
        for (int x = 0; x < s.length(); x++) {
            if (!Character.isWhitespace(s.charAt(x))) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("PrivateApi")
    private static String systemProperty(String name) {
        try {
            Object v = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                    .invoke(null, name, "");
            return v == null ? "" : (String) v;
        } catch (Throwable e) {
            return "";
        }
    }
}
