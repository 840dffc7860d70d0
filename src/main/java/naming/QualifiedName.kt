package naming

/** kotlin-reflect's FqName under the shrinker's name: a dotted class or package name. */
class QualifiedName(val name: String) {
    fun parent(): QualifiedName = QualifiedName(name.substringBeforeLast('.', ""))

    override fun toString() = name
}
