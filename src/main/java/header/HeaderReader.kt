package header

import metadata.ArrayArgumentVisitor

/** The @Metadata header read from a class: its metadata version and, for a multi-file part, the facade class name. */
class HeaderReader {
    var version: IntArray? = null
    var multifileClassName: String? = null
}

/** Collects the strings of one @Metadata array argument (kind 0 data/filePartClassNames, 1 strings). */
class HeaderArrayVisitor(val owner: Any, val kind: Int) : ArrayArgumentVisitor {
    val values = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) values.add(value)
    }
}
