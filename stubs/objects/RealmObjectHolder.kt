// Stand-in for a Realm Kotlin internal under the shrinker's name (objects.RealmObjectHolder): a realm
// reference with the schema it was opened with. Only library branches of the app's merged classes use it.
package objects

class RealmObjectHolder(val realm: Any?, val schema: Any?)
