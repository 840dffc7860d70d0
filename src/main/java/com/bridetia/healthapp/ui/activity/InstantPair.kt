/*
 * Pairs a required instant with an optional one and makes the pair sortable through compareTo.
 */
package com.bridetia.healthapp.ui.activity

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmInstant as Instant2

/**
 * Orders by the first instant; when those are equal, by the second one.
 */
class InstantPair(
    val first: Instant2,
    val second: Instant2?
) : Comparable<InstantPair> {
    override fun compareTo(other: InstantPair): Int {
        return when {
            first.compareTo(other.first) > 0 -> 1
            // A null second on either side is compared as RealmInstant.b.
            first == other.first -> {
                val ownSecond = second
                if (ownSecond != null) {
                    val otherSecond = other.second ?: RealmInstant.b
                    ownSecond.compareTo(otherSecond)
                } else {
                    // When both seconds are null the pairs count as equal and 0 is returned.
                    other.second?.let { RealmInstant.b.compareTo(it) } ?: 0
                }
            }
            else -> -1
        }
    }
}
