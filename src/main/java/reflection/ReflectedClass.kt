package reflection

import naming.QualifiedName

/** kotlin-reflect's ReflectJavaClass under the shrinker's name: a Java class seen through reflection. */
class ReflectedClass(val type: Class<*>) {
    fun qualifiedName(): QualifiedName? = if (type.isAnonymousClass || type.isLocalClass) null else QualifiedName(type.name)

    fun simpleName(): String = type.simpleName
}
