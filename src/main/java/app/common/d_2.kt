package app.common

/** The Realm value-allocator bag (pa.d_2) under the other name the accessors import it by. */
typealias d_2 = pa.d_2
