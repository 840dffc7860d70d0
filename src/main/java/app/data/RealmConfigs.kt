/*
 * Builds the configuration for the encrypted "catzy.realm" database and hands out one opened
 * Realm. createRealmConfiguration must run, and its result must be stored in realmConfiguration,
 * before the first getRealm call, because the lazy open dereferences that field with !!. A
 * non-null value in realm takes precedence over the lazy one.
 */
package app.data

import android.content.Context
import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.realm.entity.DailyTask
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.FurnitureItem
import com.bridetia.healthapp.realm.entity.FurnitureShop
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.realm.entity.MoodModel
import com.bridetia.healthapp.realm.entity.MoodValue
import com.bridetia.healthapp.realm.entity.Outfits
import com.bridetia.healthapp.realm.entity.OutfitsShop
import com.bridetia.healthapp.realm.entity.Question
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.realm.entity.ReflectionEntity
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.realm.entity.Sence
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.realm.entity.TravelPresetItem
import com.bridetia.healthapp.realm.entity.User
import com.bridetia.params.ParamsConfig
import hc.c_2 as RealmConfigBuilder
import io.realm.kotlin.Realm
import io.realm.kotlin.internal.a1_2
import io.realm.kotlin.internal.h1_2
import java.io.File

object RealmConfigs {

    /**
     * Opens the database once, on first access of value. Changes to realmConfiguration after that
     * point have no effect on it.
     */
    @JvmField val lazyRealm: Lazy<h1_2>
    @JvmField val encryptionKeyProvider: RealmSettings

    @JvmField var realmConfiguration: a1_2? = null
    @JvmField var realm: h1_2? = null

    init {
        lazyRealm = lazy { Realm.open(realmConfiguration!!) as h1_2 }
        encryptionKeyProvider = RealmSettings()
    }

    @JvmStatic
    fun getRealm(): h1_2 {
        if (realm != null) {
            return realm!!
        } else {
            return lazyRealm.value
        }
    }

    fun createRealmConfiguration(context: Context): a1_2 {
        val folder = context.filesDir
        val realm_dir = File(folder, "realm")

        // regular file: realm
        if (realm_dir.exists() && realm_dir.isFile) {
            realm_dir.delete()
        }

        // The schema must list every entity class stored in the database. With
        // deleteIfMigrationNeeded false, a schema change that needs migration fails when opening
        // instead of erasing data. The encryption key is the UTF-8 bytes of ParamsConfig's
        // realmCryptoKey, so it must stay the same for an existing file to open.
        return RealmConfigBuilder((setOf(
            Goal::class,
            GoalTask::class,
            Cadence::class,
            Counter::class,
            Reflection::class,
            ReflectionEntity::class,
            Question::class,
            MoodModel::class,
            MoodValue::class,
            CatlyDay::class,
            Journey::class,
            Food::class,
            Sence::class,
            TravelPresetItem::class,
            User::class,
            Ticket::class,
            Furniture::class,
            FurnitureItem::class,
            FurnitureShop::class,
            Room::class,
            Outfits::class,
            OutfitsShop::class,
            DressUp::class,
            DailyTask::class
        ))).apply {
            name("catzy.realm")
            directory=(realm_dir.absolutePath)
            schemaVersion=8
            settings= encryptionKeyProvider
            deleteIfMigrationNeeded=false
            encryptionKey(ParamsConfig.get().realmCryptoKey.toByteArray())
        }.build()
    }
}
