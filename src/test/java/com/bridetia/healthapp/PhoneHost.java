package com.bridetia.healthapp;

import static android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET;
import static android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED;
import static org.robolectric.Shadows.shadowOf;

import android.app.ApplicationPackageManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.IBinder;
import android.os.ServiceManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowServiceManager;
import java.util.ArrayList;
import java.util.List;

/**
 * The device the start (AppStart) and every test run on, set up as a phone (the shadows are named in
 * robolectric.properties): Robolectric's Android 15 offers the system credential service, which never answers here,
 * so it is left out and androidx.credentials reaches the Google sign-in provider stand-in, as on a device without it;
 * the active (mobile) network has the internet connection a phone has (Robolectric's has only its transport);
 * and the Play Store's in-app billing service is there to bind, as on a phone with the Play Store.
 */
public final class PhoneHost {

    @Implements(value = ServiceManager.class, isInAndroidSdk = false)
    public static class NoCredentialService extends ShadowServiceManager {
        @Implementation
        protected static IBinder getService(String name) {
            return Context.CREDENTIAL_SERVICE.equals(name) ? null : ShadowServiceManager.getService(name);
        }
    }

    @Implements(ConnectivityManager.class)
    public static class MobileInternet extends ShadowConnectivityManager {
        @Implementation
        @Override
        protected NetworkCapabilities getNetworkCapabilities(Network network) {
            NetworkCapabilities capabilities = super.getNetworkCapabilities(network);
            if (capabilities != null && network.equals(getActiveNetwork())) {
                shadowOf(capabilities).addCapability(NET_CAPABILITY_INTERNET);
                shadowOf(capabilities).addCapability(NET_CAPABILITY_VALIDATED);
            }
            return capabilities;
        }
    }

    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class PlayStore extends ShadowApplicationPackageManager {
        @Implementation
        @Override
        protected List<ResolveInfo> queryIntentServices(Intent intent, int flags) {
            List<ResolveInfo> services = new ArrayList<>(super.queryIntentServices(intent, flags));
            if (services.isEmpty() && "com.android.vending.billing.InAppBillingService.BIND".equals(intent.getAction())
                    && "com.android.vending".equals(intent.getPackage())) {
                ResolveInfo info = new ResolveInfo();
                info.serviceInfo = new ServiceInfo();
                info.serviceInfo.packageName = "com.android.vending";
                info.serviceInfo.name = "com.google.android.finsky.billing.iab.InAppBillingService";
                services.add(info);
            }
            return services;
        }
    }
}
