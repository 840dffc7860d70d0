package singletons

/** Stand-in for kotlinx.serialization's ObjectSerializer under the shrinker's name: only DeferredAction's library branches name it. */
abstract class SingletonSerializer : serializers.ObjectTypeSerializer
