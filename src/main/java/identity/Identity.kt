// Stand-in for Google Play services auth (identity) internals under the shrinker's names: the API handle, the
// binder client and its service proxy, the result callbacks and the parcel writer. Only the library branches of
// app.wrapper.TaggedHolder and app.wrapper2.WrappedTarget name them; Play services auth is not a dependency.
package identity

import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import tasks.TaskResultSource

interface IdentityApi

abstract class IdentityClient : com.google.android.gms.common.internal.a_2

abstract class IdentityService : com.google.android.gms.internal.play_billing.e_2

class SaveResultCallback(val source: TaskResultSource, val kind: Int) : Binder()

object ParcelWriter {
    @JvmField val initMarker = 1

    /** Writes [value] as Play services' safe-parcel writer does: a presence flag, then the parcelable. */
    @JvmStatic fun writeTyped(parcel: Parcel, value: Any?) {
        if (value !is Parcelable) return parcel.writeInt(0)
        parcel.writeInt(1)
        value.writeToParcel(parcel, 0)
    }

    @JvmStatic fun writeParcelable(parcel: Parcel, value: Any?) = writeTyped(parcel, value)
}

typealias SignInApiClient = IdentityApi
typealias SignInClientImpl = IdentityClient
typealias SignInService = IdentityService
typealias SignInCallback = SaveResultCallback
typealias ParcelHelper = ParcelWriter
