package com.bumptech.glide

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.work.g0_2.localized
import app.common.LanguageUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.bridetia.healthapp.entity.PurchaseEntity
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.realm.entity.Question
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.resource.entry.QuestionEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.format.DateTimeFormatBuilder
import org.json.JSONObject
import java.io.File
import kotlin.reflect.KClass

/** Shared helpers: analytics events, reflection texts, realm copies, navigation and period shortcuts. */
object c_2 {

    /** A period of whole days/hours/minutes/seconds (the mask only marks the defaulted ones, all 0). */
    @JvmStatic
    fun a(days: Int, hours: Int, minutes: Int, seconds: Int, mask: Int): DateTimePeriod =
        DateTimePeriod(days = days, hours = hours, minutes = minutes, seconds = seconds)

    /** Shared-element extras for a fragment navigation. */
    @JvmStatic
    fun b(vararg sharedElements: Pair<View, String>): FragmentNavigator.Extras = FragmentNavigatorExtras(*sharedElements)

    @JvmStatic
    fun e(builder: DateTimeFormatBuilder.WithTime) = builder.amPmHour()

    @JvmStatic
    fun H(builder: DateTimeFormatBuilder.WithTime) = builder.hour()

    @JvmStatic
    fun P(builder: DateTimeFormatBuilder.WithTime) = builder.minute()

    @JvmStatic
    fun l(a: RealmInstant, b: RealmInstant): Int = a.compareTo(b)

    @JvmStatic
    fun <T> N(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T : TypedRealmObject> p(realm: MutableRealm, obj: T): T = realm.copyToRealm(obj, UpdatePolicy.ALL)

    @JvmStatic
    fun T(clazz: KClass<*>): RealmObjectCompanion? = realmObjectCompanionOrNull(clazz)

    @JvmStatic
    fun Y(colorRes: Int, context: Context): ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))

    /** A snapshot list of the given items. */
    @JvmStatic
    fun <T> a0(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun x(activity: android.app.Activity, viewId: Int): NavController = Navigation.findNavController(activity, viewId)

    @JvmStatic
    fun u(dir: File): Boolean = dir.deleteRecursively()

    // ---- reflection texts ----

    /** The reflection's name in the app language. */
    @JvmStatic
    fun E(entry: ReflectionEntry, context: Context): String = localized(context, entry.nameEn, entry.nameZh)

    /** The reflection's description in the app language. */
    @JvmStatic
    fun z(entry: ReflectionEntry, context: Context): String = localized(context, entry.descEn, entry.descZh)

    /** Whether the reflection has an intro text in the app language. */
    @JvmStatic
    fun K(entry: ReflectionEntry, context: Context): Boolean =
        localized(context, entry.introEn, entry.introZh).isNotEmpty()

    /** A new user reflection made from a reflection resource, texts in the app language. */
    @JvmStatic
    fun c0(entry: ReflectionEntry, context: Context): Reflection = Reflection().apply {
        id = entry.id
        type = entry.type
        parent_type = entry.parentType
        name = E(entry, context)
        icon_name = entry.iconName
        show_summarize = entry.showSummarize
        questions = entry.questions.sortedBy { it.sort }.map<QuestionEntry, Question> { q ->
            Question().apply {
                id = q.id
                type = q.type
                related_id = q.related_id
                name = localized(context, q.name_en, q.name_zh)
                example_answer = localized(context, q.example_answer_en, q.example_answer_zh)
                answer = q.note
                options = (if (LanguageUtils.getAppLocale(context).language == "zh") q.options_zh else q.options_en).toRealmList()
                scores = q.scores.toRealmList()
            }
        }.toRealmList()
    }

    // ---- analytics ----

    @JvmStatic
    fun e0(event: String, properties: JSONObject) {
        try {
            TDAnalytics.track(event, properties)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun userAdd(key: String, value: Number) {
        try {
            TDAnalytics.userAdd(JSONObject().put(key, value))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** A button/element click. */
    @JvmStatic
    fun n0(name: String) = e0("click", JSONObject().put("click_name", name))

    /** A page shown. */
    @JvmStatic
    fun o0(page: String) = e0("page_view", JSONObject().put("page_name", page))

    /** Cat coins changed: [type] 获得/消耗, the [amount], what for. */
    @JvmStatic
    fun g0(type: String, amount: Any?, target: String?, reason: String) = e0(
        "cat_coin_change",
        JSONObject().put("change_type", type).put("cat_coin_number", amount).put("target_name", target).put("change_reason", reason)
    )

    /** Cat coins earned. */
    @JvmStatic
    fun h0(amount: Int, reason: String) = g0("获得", amount, "", reason)

    /** A shop purchase. */
    @JvmStatic
    fun f0(category: String, price: Any?, name: Any?, shop: Any?) = e0(
        "shop_purchase",
        JSONObject().put("goods_type", category).put("goods_price", price).put("goods_name", name).put("shop_name", shop)
    )

    /** One more item bought. */
    @JvmStatic
    fun r0() = userAdd("user_purchase_number", 1)

    /** A daily task reward, claimed or not. */
    @JvmStatic
    fun i0(taskName: String?, status: String) =
        e0("daily_task", JSONObject().put("task_name", taskName).put("task_status", status))

    /** A goal operated on. */
    @JvmStatic
    fun k0(action: String, goal: Any?) {
        val g = goal as? Goal
        e0("goal_operate", JSONObject().put("operate_type", action).put("goal_name", g?.name).put("goal_id", g?.id))
    }

    /** A journey operated on. */
    @JvmStatic
    fun l0(action: String, journey: Journey?) =
        e0("journey_operate", JSONObject().put("operate_type", action).put("journey_name", journey?.name))

    /** A reflection viewed or completed, from [source]. */
    @JvmStatic
    fun j0(source: String?, action: String, reflection: Reflection?) = e0(
        "reflection_operate",
        JSONObject().put("trigger_source", source).put("operate_type", action)
            .put("reflection_name", reflection?.name).put("reflection_id", reflection?.id)
    )

    /** Counts completed goals/reflections up or down. */
    @JvmStatic
    fun s0(completed: Boolean) = userAdd("user_complete_number", if (completed) 1 else -1)

    /** A user signed in: counts sign-ins. */
    @JvmStatic
    fun p0() = userAdd("user_sign_in_number", 1)

    /** The way the user signed in. */
    @JvmStatic
    fun q0(identityType: String?) {
        try {
            TDAnalytics.userSet(JSONObject().put("user_identity_type", identityType))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** A VIP order placed ([ordered]) or paid. */
    @JvmStatic
    fun m0(purchase: PurchaseEntity, ordered: Boolean) = e0(
        if (ordered) "vip_order" else "vip_purchase",
        JSONObject().put("order_id", purchase.order_id).put("product_name", purchase.product_name)
            .put("product_type", purchase.product_type).put("product_original_price", purchase.product_original_price)
            .put("actually_price", purchase.actually_price).put("mode_of_payment", purchase.mode_of_payment)
            .put("from", purchase.from)
    )
}
