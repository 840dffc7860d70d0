// Stand-in for kotlin-reflect's metadata protobuf types (ProtoBuf.TypeTable, ProtoBuf.Type and its builder,
// UninitializedMessageException) under the shrinker's names: only the library branch of app.wrapper.TaggedHolder reads them.
package metadata

interface TypeListProto {
    val typeList: List<TypeProto>
    val firstNullable: Int
    fun hasFirstNullable(): Boolean
}

interface TypeProto {
    val isInitialized: Boolean
    fun toBuilder(): Builder

    interface Builder {
        var bitField: Int
        var nullable: Boolean
        fun assemble(): TypeProto
    }
}

class UninitializedMessageException(message: Any?) : RuntimeException("Message was missing required fields: $message")
