package com.bridetia.healthapp

/** Intent extra keys shared between screens. */
object AppKey {
    /** Login opens on the email login page. */
    const val KEY_EMAIL_LOGIN = "key_direct_login"

    /** The journey being edited is a custom one. */
    const val KEY_CUSTOM_MODE = "key_journey_is_custom"

    /** The journey edit page may change the journey (a new journey). */
    const val KEY_EDITABLE = "is_create"

    /** The tab the home page opens on. */
    const val KEY_TAB_INDEX = "key_tab_index"
}
