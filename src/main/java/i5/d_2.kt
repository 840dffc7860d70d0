package i5

/** Stand-in for Google datatransport's Priority under the shrinker's name. */
enum class d_2 { DEFAULT, VERY_LOW, HIGHEST }
