// Stand-in for kotlinx.serialization's generated-serializer internals (PluginGeneratedSerialDescriptor, ObjectSerializer)
// under the shrinker's names: only ViewActionCallback's library branches name them.
package serializers

import descriptors.DescriptorImpl

/** A plugin-generated descriptor: element [names] and [getElementDescriptor]. */
interface GeneratedDescriptor {
    val names: Array<String>
    fun getElementDescriptor(index: Int): DescriptorImpl
}

/** An object's serializer and its class [annotations]. */
interface ObjectTypeSerializer {
    val annotations: List<Annotation>
}

/** A class's generated serializer. */
abstract class ClassSerializer

/** The action that fills a class serializer's descriptor ([kind] 0: the class adds no elements of its own here). */
class DescriptorBuilder(private val serializer: ClassSerializer, private val kind: Int) : (descriptors.DescriptorBuilder) -> Unit {
    override fun invoke(builder: descriptors.DescriptorBuilder) = Unit
}
