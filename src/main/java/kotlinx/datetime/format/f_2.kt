// Stand-in for kotlinx-datetime's internal named-value field format under the shrinker's name: the field accessor
// (a), value -> name (b), the field's name (c) and name -> value (d). Only app.wrapper.TaggedHolder reads it.
package kotlinx.datetime.format

class f_2(@JvmField val a: Field, @JvmField val b: Map<Any?, String>, @JvmField val c: String, @JvmField val d: Map<String, Any?>) {
    fun interface Field { fun a(): Accessor }

    fun interface Accessor { fun a(target: Any?, value: Any?): Any? }
}
