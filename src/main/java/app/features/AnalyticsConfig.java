/*
 * Collects super properties into a JSON object and passes them to TDAnalytics.setSuperProperties.
 * The properties are the app id from ParamsConfig, the zt value from NTAnalytics, fixed channel
 * and version strings, and the upper-cased country code. A JSONException from any put reaches the
 * caller, and setSuperProperties is not called.
 */
package app.features;

import cn.nt.lib.analytics.NTAnalytics;
import cn.thinkingdata.analytics.TDAnalytics;

import com.bridetia.params.ParamsConfig;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsConfig {
    public static volatile AnalyticsConfig instance;
    public static final Singletons singletons = new Singletons();

    public static void initAnalytics() throws JSONException {
        JSONObject superProperties = new JSONObject();
        superProperties.put("zt_appid", ParamsConfig.get().getZtAppId());
        superProperties.put("zt", NTAnalytics.getZt());
        superProperties.put("channel", "GooglePlay");
        superProperties.put("app_version", "1.7.1");
        superProperties.put("install_channel", "GooglePlay");
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        String upperCase = ViewUtilsKt.getCountryCode().toUpperCase(Locale.ROOT);
        superProperties.put("country_iso", upperCase);
        TDAnalytics.setSuperProperties(superProperties);
    }
}
