// Stand-in for Google datatransport's Priority under the shrinker's name.
package priority

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }
