package com.bridetia.healthapp.realm

import android.app.Application
import app.repository.GoalRepository
import app.repository.IconRepository
import app.repository.ReflectionRepository
import com.bridetia.healthapp.realm.dao.DailyTaskMarker
import com.bridetia.healthapp.realm.dao.GoalResetTransaction
import com.bridetia.healthapp.realm.dao.UserAmountAdjuster
import com.bridetia.healthapp.realm.entity.*
import com.bridetia.healthapp.resource.entry.*
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.internal.RealmInitializer
import io.realm.kotlin.internal.h1_2
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmInstant
import java.io.File
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resourcedb.ResourceRealm

/** The data layer on the Realm stand-in: bundled resource data, the query forms the code uses, writes that survive a reopen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmDataTest {
    private val context = RuntimeEnvironment.getApplication()

    // The user realm as app/data/RealmConfigs configures it (its encryption key comes from the native params library).
    private fun userConfig() = hc.c_2(setOf(Goal::class, GoalTask::class, Cadence::class, Counter::class, Reflection::class,
        ReflectionEntity::class, Question::class, MoodModel::class, MoodValue::class, CatlyDay::class, Journey::class, Food::class,
        Sence::class, TravelPresetItem::class, User::class, Ticket::class, Furniture::class, FurnitureItem::class, FurnitureShop::class,
        Room::class, Outfits::class, OutfitsShop::class, DressUp::class, DailyTask::class)).apply {
        name("catzy.realm")
        directory = File(context.filesDir, "realm").absolutePath
        schemaVersion = 8
    }.build()

    @Test
    fun bundledResourceDataIsCopiedAndQueried() {
        // as HealthApplication opens the resource realm
        RealmInitializer().create(context)
        val builder = hc.c_2(setOf(GoalCategoryEntry::class, GoalEntry::class, CadenceEntry::class, CounterEntry::class,
            IconCategoryEntry::class, IconEntry::class, ReflectionCategoryEntry::class, ReflectionEntry::class, QuestionEntry::class,
            GoalConfigEntry::class, GuideQuestionEntry::class, OptionEntry::class, JourneyEntry::class, JourneyDescEntry::class,
            CollectionEntry::class, FoodEntry::class, SceneEntry::class, TicketEntry::class, RewardEntry::class, FurnitureCategoryEntry::class,
            FurnitureItemEntry::class, RoomDefaultEntry::class, DubbleEntry::class, ConfigEntry::class, OutfitsCategoryEntry::class,
            OutfitsShopEntry::class, OutfitsEntry::class, TaskEntry::class))
        builder.c("resource_20250108_version9.realm")
        builder.g = File(context.filesDir, "local/realm").absolutePath
        builder.e = hc.b_2(null)
        builder.c = 9L
        ResourceRealm.configuration = builder.a()
        // the app opens it once a process: forget the one an earlier test's Application opened
        ResourceRealm::class.java.getDeclaredField("realm").apply { isAccessible = true }.set(null, null)

        // TRUEPREDICATE + sort, then "id IN $0" in the ids' order
        val categories = GoalRepository.loadGoalCategories(true)
        assertEquals(listOf("Health", "Growth"), categories.map { it.name_en })
        assertEquals(listOf("Drink water", "Take a walk"), categories[0].goals.map { it.name_en })
        assertEquals(8, categories[0].goals[0].counter!!.target)
        assertEquals(listOf(1, 3, 5), categories[0].goals[1].cadence!!.weekday_index.toList())
        // "category_id == $0" on the generated-form IconEntry
        assertEquals(listOf("Cat", "Keep"), IconRepository.loadIcons(1).map { it.nameEn })
        // questions come back sorted, and copies are detached from the realm
        val reflections = ReflectionRepository.loadReflections(listOf(2, 1), true)
        assertEquals(listOf(2, 1), reflections.map { it.id })
        assertEquals(listOf(1, 2), reflections[1].questions.map { it.sort })
        assertTrue(File(context.filesDir, "local/realm/resource_20250108_version9.realm").isFile)
    }

    @Test
    fun writesSurviveAReopen() {
        var realm: h1_2 = Realm.open(userConfig())
        realm.writeBlocking { copyToRealm(User().apply { cat_coin = 3 }) }
        val user = realm.query<User>().first().find()!!
        realm.writeBlocking(UserAmountAdjuster(user, 10, 1))
        val task = realm.writeBlocking { copyToRealm(DailyTask().apply { id = 2 }) }
        realm.writeBlocking(DailyTaskMarker(task, 0))
        realm.close()

        realm = Realm.open(userConfig())
        assertEquals(13L, realm.query<User>().first().find()!!.catCoin)
        assertEquals(listOf(2), realm.query<DailyTask>("is_claimable == true && is_claimed == false").find().map { it.id })
        realm.writeBlocking(UserAmountAdjuster(realm.query<User>().first().find()!!, 5, 0))
        assertEquals(8L, realm.query<User>().first().find()!!.catCoin)
        realm.close()
    }

    @Test
    fun queryFormsTheCodeUses() {
        val realm = Realm.open(userConfig())
        val now = RealmInstant.from(1_000_000, 0)
        realm.writeBlocking {
            copyToRealm(Goal().apply { id = 1; goalStatus = 0; endDt = null; cadence = Cadence().apply { period = 2 } })
            copyToRealm(Goal().apply { id = 2; goalStatus = 1; endDt = RealmInstant.from(10, 0) })
            copyToRealm(Goal().apply { id = 3; goalStatus = 2; endDt = RealmInstant.from(2_000_000, 0); isPersistent = true })
            copyToRealm(Goal().apply { id = 4; goalStatus = 2; endDt = RealmInstant.from(20, 0) })
        }
        fun ids(q: String, vararg args: Any?) = realm.query(Goal::class, q, *args).sort("id", Sort.ASCENDING).find().map { it.id }
        assertEquals(listOf(1, 3), ids("(goal_status == 0 || goal_status == 2) && (end_dt == null || end_dt > $0)", now))
        assertEquals(listOf(2, 4), ids("goal_status == 1 || (end_dt != null && end_dt <= $0)", now))
        assertEquals(listOf(1, 3, 4), ids("goal_status != $0", 1))
        assertEquals(listOf(2, 4), ids("id IN $0", listOf(4, 2)))
        assertEquals(listOf(2, 3, 4), ids("end_dt BETWEEN { $0 , $1 }", RealmInstant.from(5, 0), RealmInstant.from(3_000_000, 0)))
        val farFuture = RealmInstant.from(4_000_000_000, 0)
        assertEquals(listOf(1, 3), ids("(cadence.period != nil AND cadence.period != 0) OR (cadence == nil OR cadence.period == 0) AND (dt >= $0 || is_persistent == true)", farFuture))
        assertEquals(listOf(4, 3, 2, 1), realm.query<Goal>().sort("id", Sort.DESCENDING).find().map { it.id })
        assertEquals(4L, realm.query<Goal>("TRUEPREDICATE").count().find())
        assertNull(realm.query<Goal>("id = $0", 9).first().find())
        // a UpdatePolicy.ALL copy replaces the stored object with the same primary key
        val copy = realm.query<Goal>("id == $0", 1).first().find()!!.let { realm.copyFromRealm(it) }
        copy.name = "renamed"
        realm.writeBlocking { copyToRealm(copy, UpdatePolicy.ALL) }
        assertEquals(4L, realm.query<Goal>().count().find())
        assertEquals("renamed", realm.query<Goal>("id == 1").first().find()!!.name)
        realm.close()
    }

    @Test
    fun resetTransactionAndFlows() = runBlocking {
        val realm = Realm.open(userConfig())
        realm.writeBlocking {
            copyToRealm(Goal().apply {
                isCompleted = true; goalStatus = 1; counter = Counter().apply { target = 3; current = 3 }
                goalTasks.add(GoalTask().apply { is_completed = true; counter = Counter().apply { target = 3; current = 3 } })
            })
        }
        val seen = mutableListOf<Boolean>()
        val job = launch { realm.query<Goal>().first().asFlow().map { it.obj!!.isCompleted }.take(2).toList().forEach { seen += it } }
        yield()
        val goal = realm.query<Goal>().first().find()!!
        realm.M(GoalResetTransaction(0, goal, goal.goalTasks[0]))
        job.join()
        assertEquals(listOf(true, false), seen)
        assertFalse(goal.goalTasks[0].is_completed)
        assertEquals(0, goal.counter!!.current)
        assertEquals(0, goal.goalTasks[0].counter!!.current)
        realm.close()
    }
}
