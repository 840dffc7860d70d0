package com.bridetia.healthapp;

import static android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET;
import static android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.IBinder;
import android.os.ServiceManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The device the start (AppStart) and every test run on, set up as a phone (both shadows are named in
 * robolectric.properties): Robolectric's Android 15 offers the system credential service, which never answers here,
 * so it is left out and androidx.credentials reaches the Google sign-in provider stand-in, as on a device without it;
 * and the active (mobile) network has the internet connection a phone has (Robolectric's has only its transport).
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
}
