package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.EmbeddedRealmObject

// A suggested goal's counter: how many times a day it is done (target) and the count so far.
open class CounterEntry : EmbeddedRealmObject {
    var target: Int = 1

    var current: Int = 0
}
