// Stand-in for kotlinx.serialization's descriptor internals (SerialDescriptorImpl, ClassSerialDescriptorBuilder) under
// the shrinker's names: only ViewActionCallback's library branches name them (kotlinx.serialization is not a dependency).
package descriptors

/** A built descriptor: its [serialName], element names and element descriptors. */
interface DescriptorImpl {
    val serialName: String
    val elementNames: Array<String>
    val elementDescriptors: Array<DescriptorImpl>
}

/** The builder a descriptor is made with. */
interface DescriptorBuilder
