// Stand-in for Google Play services' GmsClient under the shrinker's name: q() hands out the bound service proxy.
package com.google.android.gms.common.internal

interface a_2 {
    fun q(): Any?
}
