// Stand-in for a Realm Kotlin internal under the shrinker's name (factory.QueryFactory): the context a
// query runs in, made from a realm reference and its schema. Only library branches reach it.
package factory

import objects.RealmObjectHolder

object QueryFactory {
    class QueryContext(val owner: RealmObjectHolder, val schema: Any?)

    @JvmStatic fun create(owner: RealmObjectHolder, schema: Any?): QueryContext = QueryContext(owner, schema)
}
