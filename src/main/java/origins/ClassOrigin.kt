// Stand-in for kotlin-reflect's declaration origin kinds under the shrinker's name (see descriptors).
package origins

enum class ClassOrigin { SOURCE }
