// Stand-in for Realm Kotlin's property description factory (also the Property.create the generated schemas call
// under other names) (native schema; unused by the stand-in store).
package propertyschema

import io.realm.kotlin.internal.interop.PropertyInfo

object PropertyInfoFactory {
    @JvmStatic fun create(name: String, type: Any?, collectionType: Any?, linkTarget: Any?, linkOriginPropertyName: String, isNullable: Boolean, isPrimaryKey: Boolean): PropertyInfo =
        PropertyInfo(name, type, collectionType, linkTarget, linkOriginPropertyName, isNullable, isPrimaryKey)
    @JvmStatic fun createProperty(name: String, type: Any?, collectionType: Any?, linkTarget: Any?, linkOriginPropertyName: String, isNullable: Boolean, isPrimaryKey: Boolean): PropertyInfo =
        create(name, type, collectionType, linkTarget, linkOriginPropertyName, isNullable, isPrimaryKey)
    @JvmStatic fun createPropertyInfo(name: String, type: Any?, collectionType: Any?, linkTarget: Any?, linkOriginPropertyName: String, isNullable: Boolean, isPrimaryKey: Boolean): PropertyInfo =
        create(name, type, collectionType, linkTarget, linkOriginPropertyName, isNullable, isPrimaryKey)
    @JvmStatic fun propertyInfo(name: String, type: Any?, collectionType: Any?, linkTarget: Any?, linkOriginPropertyName: String, isNullable: Boolean, isPrimaryKey: Boolean): PropertyInfo =
        create(name, type, collectionType, linkTarget, linkOriginPropertyName, isNullable, isPrimaryKey)
    /** Shrinker name of [create]. */
    @JvmStatic fun o(name: String, type: Any?, collectionType: Any?, linkTarget: Any?, linkOriginPropertyName: String, isNullable: Boolean, isPrimaryKey: Boolean): PropertyInfo =
        create(name, type, collectionType, linkTarget, linkOriginPropertyName, isNullable, isPrimaryKey)
}
