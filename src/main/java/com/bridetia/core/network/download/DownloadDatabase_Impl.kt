/*
 * Supplies the Room-generated setup behind DownloadDatabase. Room calls createOpenHelper to build
 * the SQLite helper and createInvalidationTracker to learn which tables it watches for changes.
 * The remaining overrides report no migrations, no migration specs and one type-converter entry.
 * The init block runs once for each instance, before Room uses it.
 */
package com.bridetia.core.network.download

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.bridetia.healthapp.ui.fragment.DispatchingFunction0
import app.media.FlexHelper
import metadata.PropertyMetadata

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class DownloadDatabase_Impl : DownloadDatabase() {
  init {
    // The lazy holder is created but its result is not kept
    lazy(DispatchingFunction0(this, 4))
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper wraps PropertyMetadata(this) and checks the two hex strings against what is
    // stored in the database file when it is opened.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        PropertyMetadata(this), "1c1b8613c9625f63d8e9f8b1b3365bc2", "e80f54d7988b9ce0690bcf0e8d5babc6")
    // The two false arguments turn off the no-backup directory and data loss during recovery.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The factory from config picks the concrete helper, which is returned unopened; Room opens it
    // later.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Watches the one table name "download" for changes, with no shadow-table or view mappings.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap<String, String>(0), HashMap<String, Set<String>>(0), "download")

  /**
   * A new empty list is returned on each call, so Room has no auto-migrations to run.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>): List<Migration> = ArrayList<Migration>()

  // The download database has no tables, so there is nothing to clear.
  public override fun clearAllTables() {
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()

  /**
   * Maps each DAO class to the converters it needs; FlexHelper gets an empty list, so nothing has
   * to be supplied for it.
   */
  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
    _typeConvertersMap.put(FlexHelper::class.java, emptyList<Class<out Any>>())
    return _typeConvertersMap
  }
}
