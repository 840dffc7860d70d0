package com.orhanobut.hawk

/** Hawk's Storage under the shrinker's names: c delete, v put, K get. */
interface i_2 {
    fun c(s: String): Boolean
    fun v(s: String, s1: String): Boolean
    fun K(s: String): String?
}
