// Stand-in for kotlin-reflect's Name and ClassId under the shrinker's names (see descriptors).
package names

class SymbolName(private val name: String) {
    fun asString() = name
}

class ClassIdentifier(val name: String)
