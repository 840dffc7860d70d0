package com.bridetia.healthapp.viewmodel

import token.TokenManager

/** The signed request body ({"data": ...}) the backend expects. */
@Suppress("UNCHECKED_CAST")
fun Map<String, *>.toLinkedHashMap(): LinkedHashMap<String, Any> = TokenManager.signParams(LinkedHashMap(this) as MutableMap<String, Any>)

/** Same as [toLinkedHashMap]: the signed body of a request. */
fun Map<String, *>.requestBody(): LinkedHashMap<String, Any> = toLinkedHashMap()

/** The params as they are, unsigned (the guest's first login). */
@Suppress("UNCHECKED_CAST")
fun Map<String, *>.toHashMap(): HashMap<String, Any> = HashMap(this as Map<String, Any>)
