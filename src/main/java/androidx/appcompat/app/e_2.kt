package androidx.appcompat.app

import java.io.Serializable

/** A saved-state entry receiver under the shrinker's name: a(id, value) hands over the value kept under [id]. */
interface e_2 {
    fun a(id: Int, serializable: Serializable?)
}
