// Stand-in for kotlin-reflect's ClassLiteralValue under the shrinker's name (see descriptors).
package constants

class ClassLiteral(val className: String, val arrayDimensions: Int)
