/*
 * Holds one theme color as int and string, plus a mutable selection flag.
 */
package com.bridetia.healthapp.entity

data class JourneyThemeColorEntity(val color:Int,val colorStr: String, var selected: Boolean)
