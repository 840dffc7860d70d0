package records

/** A matched term and the span of text it covers; the list keeps them in order of their start. */
class TermRecord(val term: String, val span: IntRange) {
    override fun toString() = "$term ${span.first}..${span.last}"
}
