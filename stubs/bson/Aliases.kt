// Shrinker names (package bson) of kbson's value types.
package bson

typealias ObjectIdValue = org.mongodb.kbson.BsonObjectId
typealias ByteArrayValue = org.mongodb.kbson.BsonBinary
