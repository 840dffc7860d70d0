package migration

/** Room's Migration under the shrinker's name. */
typealias SchemaMigration = androidx.room.migration.Migration
