// Stand-in for kotlinx-datetime's internal field-parser assignment under the shrinker's name (a: assign the parsed
// value to the target, name: the field's name): only the library branch of app.wrapper.TaggedHolder implements it.
package kotlinx.datetime.internal.format.parser

interface a_2 {
    fun a(target: Any?, value: Any?): Any?
    val name: String
}
