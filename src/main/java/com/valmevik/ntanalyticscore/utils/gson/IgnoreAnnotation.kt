package com.valmevik.ntanalyticscore.utils.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/** A field left out of the JSON sent in reports. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreAnnotation

class IgnoreAnnotationExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(IgnoreAnnotation::class.java) != null

    override fun shouldSkipClass(clazz: Class<*>?) = false
}
