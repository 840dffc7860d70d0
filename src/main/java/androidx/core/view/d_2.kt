package androidx.core.view

import android.net.Uri
import android.os.Bundle

/** ContentInfoCompat.BuilderCompat (private in AndroidX) under the shrinker's names: a build, j extras, L flags, F link. */
interface d_2 {
    fun a(): g
    fun j(bundle: Bundle)
    fun L(i: Int)
    fun F(uri: Uri)
}

typealias g = ContentInfoCompat
