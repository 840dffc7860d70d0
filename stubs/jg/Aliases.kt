// Shrinker names (package jg) of kbson's org.mongodb.kbson.BsonObjectId.
package jg

typealias c_2 = org.mongodb.kbson.BsonObjectId
typealias ObjectIdValue = org.mongodb.kbson.BsonObjectId
