// Stand-in for kotlinx.serialization's descriptor kinds under the shrinker's names: only DeferredAction's library
// branches (the descriptors of a class and of an object serializer) name them.
package kinds

/** A class's structure kind (StructureKind.CLASS). */
enum class ClassKinds { DEFAULT }

/** An object's structure kind (StructureKind.OBJECT). */
enum class ObjectKinds { DEFAULT }

/** A type parameter's descriptor. */
interface TypeDescriptor
