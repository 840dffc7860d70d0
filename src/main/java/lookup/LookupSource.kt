// Stand-in for kotlin-reflect's NoLookupLocation under the shrinker's name (see descriptors).
package lookup

enum class LookupSource { FROM_JAVA_LOADER }
