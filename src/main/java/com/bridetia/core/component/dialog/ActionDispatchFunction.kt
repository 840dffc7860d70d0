/*
 * Routes each call of one Function1 object to a handler picked by caseIndex, one handler per UI
 * callback or database write used across dialogs, activities, fragments and views. The target and
 * payload are fixed when the object is built, and the sink comes with each call; every branch
 * casts all three to the types its case expects, so a wrong index or type fails with a
 * ClassCastException. Many branches treat the sink as a p2_2 and change entities through it, while
 * the rest update views, log events or start coroutines. A branch returns Unit, a stored entity,
 * or whatever its last expression yields.
 */
package com.bridetia.core.component.dialog

import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.activity.b_2
import androidx.activity.o_2
import androidx.lifecycle.lifecycleScope
import androidx.work.g0_2
import bg.d0_2
import kotlinx.datetime.TimeZone
import bg.v_2
import billing.ProductDetail
import checks.ContextChecks
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.bridetia.core.component.views.swipeaction.SwipeActionView
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityHomeBinding
import com.bridetia.healthapp.databinding.ActivityOnboardingBinding
import com.bridetia.healthapp.databinding.ActivityVipBinding
import com.bridetia.healthapp.databinding.SelectJourneyHeaderBinding
import com.bridetia.healthapp.dialog.GoalTaskDelayDialog
import com.bridetia.healthapp.dialog.JourneySelectDialog
import com.bridetia.healthapp.dialog.OptionsDialog
import com.bridetia.healthapp.entity.LatestMaterialEntity
import com.bridetia.healthapp.entity.VipProductEntity
import com.bridetia.healthapp.entity.toGoalCategoryEntry
import com.bridetia.healthapp.entity.toGoalEntry
import com.bridetia.healthapp.entity.toJourneyEntry
import com.bridetia.healthapp.entity.toReflectionCategoryEntry
import com.bridetia.healthapp.entity.toReflectionEntry
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.dao.RealmActionFunction
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.realm.entity.FurnitureShop
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.realm.entity.MoodModel
import com.bridetia.healthapp.realm.entity.MoodValue
import com.bridetia.healthapp.realm.entity.Outfits
import com.bridetia.healthapp.realm.entity.OutfitsShop
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.realm.entity.TravelPresetItem
import com.bridetia.healthapp.resource.entry.ConfigEntry
import com.bridetia.healthapp.resource.entry.FoodEntry
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.resource.entry.TicketEntry
import com.bridetia.healthapp.ui.activity.GoalEditActivity
import com.bridetia.healthapp.ui.activity.HomeActivity
import com.bridetia.healthapp.ui.activity.MyGoalMoreClickListener
import com.bridetia.healthapp.ui.activity.MyJourneyDetailActivity
import com.bridetia.healthapp.ui.activity.OnboardingActivity
import com.bridetia.healthapp.ui.activity.ReflectionSimpleActivity
import com.bridetia.healthapp.ui.activity.completeReflectionSimple
import com.bridetia.healthapp.ui.activity.VipActivity
import com.bridetia.healthapp.ui.fragment.BaseOnboardingFragment
import com.bridetia.healthapp.ui.fragment.foodEntrySaveAction
import com.bridetia.healthapp.ui.fragment.HomeFragment
import com.bridetia.healthapp.ui.fragment.HomeGuideShower
import com.bridetia.healthapp.ui.fragment.ReflectionStepFragment
import com.bridetia.healthapp.ui.fragment.ReflectionSummarizeFragment
import com.bridetia.healthapp.ui.fragment.ShopFoodFragment
import com.bridetia.healthapp.ui.fragment.ShopTicketFragment
import com.bridetia.healthapp.ui.fragment.TicketSyncCoroutine
import com.bridetia.healthapp.views.RoomLayout
import app.data.DateUtils
import app.data.RealmConfigs
import app.features.PetManager
import hc.e_2
import io.realm.kotlin.internal.p2_2
import io.realm.kotlin.internal.query.g
import java.time.Clock
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import io.realm.kotlin.query.RealmQuery as p_2
import app.support.AppUtils2
import toast.ToastUtil

/**
 * Holds one captured pair of values for a callback. caseIndex must match the types of target and
 * payload, and the caller supplies the matching sink at call time.
 */
class ActionDispatchFunction(
    val target: Any?,
    val caseIndex: Int,
    val payload: Any?
) : Function1<Any?, Any?> {
    /**
     * Runs the branch for caseIndex. Any index outside 0 to 28, negative ones included, falls
     * through to the swipe-drawing branch.
     */
    override fun invoke(sink: Any?): Any? {
        // The companion is taken once here because branches 1 and 15 both call getInstance on it.
        val daoProvider = GoalScheduler.Companion
        return when (caseIndex) {
            0 -> {
                // The sink is the sheet's current offset, compared directly with the behavior's
                // peekHeight.
                val currentState = sink as Int
                val self = target as PeekHeightBottomSheetDialog
                val animator = self.dimAnimator
                // While dimAnimator is running, this callback changes nothing, so it does not
                // overwrite the alpha the animation is setting.
                if (animator != null && animator.isRunning) {
                    Unit
                } else {
                    val ratio = self.peekRatio
                    // A peekRatio of zero or less turns sliding dimming off entirely.
                    if (ratio > 0f) {
                        val fullScreen = self.getConfig().isFullScreen
                        val behavior = payload as BottomSheetBehavior<*>
                        // When the sheet is not full screen, it only dims at or below peekHeight,
                        // so the fraction stays at most 1. For example, an offset of 300, a
                        // peekHeight of 600 and a ratio of 0.5 give an alpha of (int)(0.5 * 0.5 *
                        // 255) = 63.
                        if (fullScreen || !self.getConfig().isFullScreen && currentState <= behavior.peekHeight) {
                            // Dim the background in proportion to how far the sheet is pulled up
                            val argb = Color.argb((currentState.toFloat() / behavior.peekHeight * ratio * 255).toInt(), 0, 0, 0)
                            (self.frameLazy.value as View).setBackgroundColor(argb)
                        }
                    }
                    // Both the skip path and the dimming path return Unit, because the callback
                    // has no result.
                    Unit
                }
            }
            // Confirm click of GoalTaskDelayDialog. It logs an event whose label depends on
            // skipMode, then either snoozes or hands control back through onConfirm.
            1 -> {
                sink as View
                val self = target as GoalTaskDelayDialog
                if (self.skipMode) {
                    c_2.n0("首页未完成更多跳过_完成")
                } else {
                    c_2.n0("首页未完成更多推迟_完成")
                }
                val switchSnooze = self.headerBinding?.switchSnooze
                // The snooze path runs only if the header is bound and the switch is on. A null
                // headerBinding falls through to onConfirm.
                if (switchSnooze != null && switchSnooze.isChecked) {
                    daoProvider.getInstance()!!
                    val targetDate = self.targetDate
                    val realm = RealmConfigs.getRealm()
                    val task = payload as GoalTask
                    val goal = self.goal
                    // The write is delegated to RealmActionFunction, case 0, with the dialog's
                    // goal, its targetDate and the payload task.
                    realm.M(RealmActionFunction(goal, targetDate, task, 0))
                    AnalyticsStore.getInstance().recordTimestamp()
                    c_2.k0("推迟", goal)
                } else {
                    self.onConfirm.invoke()
                }
                // The dialog closes on both paths, after the write or the callback.
                self.dismiss()
                Unit
            }
            // Appends a MoodValue to a MoodModel. If the model is managed, the value goes to the
            // copy that R returns for this sink, and nothing happens when that is null. Otherwise
            // the value is added to the model itself, which is then passed to c_2.p.
            2 -> {
                val old = sink as p2_2
                val model = target as MoodModel
                val value = payload as MoodValue
                if (ContextChecks.isManaged(model)) {
                    (old.R(model) as MoodModel?)?.values?.add(value)
                } else {
                    model.values.add(value)
                    c_2.p(old, model)
                }
            }
            // Marks the header row as selected, reports a null choice through onConfirm, and
            // closes the dialog.
            3 -> {
                sink as View
                val binding = target as SelectJourneyHeaderBinding
                binding.rootView.isSelected = true
                val self_ = payload as JourneySelectDialog
                self_.onConfirm.invoke(null)
                self_.dismiss()
                Unit
            }
            // Only outfits for which R gives a non-null result are added to dressUp.list, so a
            // list of three with one null result adds two. The filled DressUp is then written
            // through P with e_2.ALL and returned.
            4 -> {
                val kitchen = sink as p2_2
                val dressUp = payload as DressUp
                (target as List<Outfits>).forEach { option ->
                    (kitchen.R(option) as Outfits?)?.let { dressUp.list.add(it) }
                }
                kitchen.P(dressUp, e_2.ALL) as DressUp
            }
            // The new task is stored in the ObjectRef before the goal lookup, so the caller can
            // read it even when R yields no goal and the task is attached nowhere.
            5 -> {
                val dependency = sink as p2_2
                val goal = payload as Goal
                val ref = target as Ref.ObjectRef<GoalTask?>
                ref.element = AppUtils2.toGoalTask(goal)
                (dependency.R(goal) as Goal?)?.tasks?.add(ref.element!!)
            }
            // Writes completedDays only when it differs. A stored value of 3 and a ref holding 5
            // writes 5, while equal values cause no write.
            6 -> {
                val text = sink as p2_2
                (text.R(target as Journey) as Journey?)?.let { thing ->
                    val soul = (payload as Ref.IntRef).element
                    if (thing.completedDays != soul) {
                        thing.completedDays = soul
                    }
                    Unit
                }
            }
            // Sets themeColor on the looked-up journey. A null lookup makes the branch return null
            // instead of Unit.
            7 -> {
                val km = sink as p2_2
                (km.R(target as Journey) as Journey?)?.let {
                    it.themeColor = payload as String
                    Unit
                }
            }
            // Each purchase raises count by one (2 becomes 3) and refreshes the display fields
            // from the entry. iconName takes the entry's thumbnailName.
            8 -> {
                val milesAhead = sink as p2_2
                (milesAhead.R(target as Food) as Food?)?.run {
                    (payload as FoodEntry).let {
                        count++
                        sort = it.sort
                        iconName = it.thumbnailName
                        nameZh = it.nameZh
                        nameEn = it.nameEn
                    }
                    Unit
                }
            }
            // Same pattern as the food branch for a ticket. It copies the ticket and scene ids and
            // both image names, raises count by one, and updates sort and names.
            9 -> {
                val dest = sink as p2_2
                (dest.R(target as Ticket) as Ticket?)?.run {
                    (payload as TicketEntry).let {
                        ticketRelatedId = it.id
                        senceRelatedId = it.sceneId
                        iconStartName = it.imageStartName
                        iconEndName = it.imageEndName
                        count++
                        sort = it.sort
                        nameZh = it.nameZh
                        nameEn = it.nameEn
                    }
                    Unit
                }
            }
            // Adds the outfit id to a shop that already exists. Branch 11 covers the case where no
            // shop exists yet.
            10 -> {
                val upgrader = sink as p2_2
                (upgrader.R(target as OutfitsShop) as OutfitsShop?)?.outfitsIds?.add((payload as OutfitsEntry).outfitsId)
            }
            // Builds a new OutfitsShop from the shop entry, starting with this single outfit id,
            // and returns the stored result of c_2.p.
            11 -> {
                val realm = sink as p2_2
                val entry = target as OutfitsShopEntry
                val shop = OutfitsShop().apply {
                    categoryId = entry.categoryId
                    outfitsShopId = entry.id
                    sort = entry.sort
                    nameZh = entry.nameZh
                    nameEn = entry.nameEn
                }
                shop.outfitsIds.add((payload as OutfitsEntry).outfitsId)
                c_2.p(realm, shop) as OutfitsShop
            }
            // Furniture counterpart of branch 10: it appends the furniture id to the looked-up
            // shop.
            12 -> {
                val upgrader = sink as p2_2
                (upgrader.R(target as FurnitureShop) as FurnitureShop?)?.furnitureIds?.add((payload as FurnitureEntry).furnitureId)
            }
            // Furniture counterpart of branch 11: it creates a shop that starts with one furniture
            // id.
            13 -> {
                val realm = sink as p2_2
                val entry = target as FurnitureShopEntry
                val shop = FurnitureShop().apply {
                    categoryId = entry.categoryId
                    furnitureShopId = entry.id
                    sort = entry.sort
                    nameZh = entry.nameZh
                    nameEn = entry.nameEn
                }
                shop.furnitureIds.add((payload as FurnitureEntry).furnitureId)
                c_2.p(realm, shop) as FurnitureShop
            }
            // Clearing before addAll makes the stored foods match the source exactly instead of
            // adding to the old list. ticketRelatedId is copied too, and a null lookup returns
            // null.
            14 -> {
                ((sink as p2_2).R(target as TravelPresetItem) as TravelPresetItem?)?.apply {
                    foods.clear()
                    val source = payload as TravelPresetItem
                    foods.addAll(source.foods)
                    ticketRelatedId = source.ticketRelatedId
                }?.let { Unit }
            }
            // Save handler of GoalEditActivity. It creates a new goal or applies edits to the
            // stored one, then moves the goal between journeys if the journey changed.
            15 -> {
                val realm = sink as p2_2
                val activity = target as GoalEditActivity
                // The cadence is given the goal's startDt before either save path reads it.
                if (activity.goal.cadence != null) {
                    activity.goal.cadence?.startDt = activity.goal.startDt
                }
                // A new goal that is read-only is not saved at all, and the BooleanRef stays
                // untouched.
                if (activity.isNewGoal()) {
                    if (!activity.isReadOnly()) {
                        val startDt = activity.goal.startDt
                        val timeZone = d0_2.a()
                        val now = v_2(Clock.systemUTC().instant())
                        // The comparison value is built the same way as today in the edit path. A
                        // first task is added up front only when the start matches it and the DAO
                        // says the goal is on schedule.
                        if (startDt == DateUtils.toRealmInstant(AppUtils2.toInstant(b_2.e(now, timeZone, 0, 0, 0), TimeZone.UTC))) {
                            val dao = daoProvider.getInstance()!!
                            val goal = activity.goal
                            if (!dao.isOffSchedule(goal, goal.isPersistent)) {
                                activity.goal.tasks.add(AppUtils2.toGoalTask(activity.goal))
                            }
                        }
                        // The saved object from c_2.p, not the unmanaged activity.goal, is what
                        // gets linked into the journey.
                        val saved = c_2.p(realm, activity.goal) as Goal
                        c_2.k0("创建保存", activity.goal)
                        (payload as Ref.BooleanRef).element = true
                        val journey = activity.journey
                        if (journey != null) {
                            (realm.R(journey) as Journey?)?.goals?.add(saved)
                        }
                    }
                }
                // 编辑
                else if (!activity.isReadOnly() || activity.isReadOnly() && activity.isRepeatEnabled()) {
                    // The condition is true whenever the goal is not read-only, and also for a
                    // read-only goal that has repeat enabled.
                    c_2.k0("编辑保存", activity.goal)
                    // The stored goal is found by primary key through RealmConfigs.getRealm(), and
                    // R on this sink then gives the copy whose fields are overwritten.
                    val stored = (RealmConfigs.getRealm().L(Goal::class, "primary_key == \$0", activity.goal.primaryKey).first() as g).e() as Goal?
                    if (stored != null) {
                        val latest = realm.R(stored) as Goal?
                        if (latest != null) {
                            val edited = activity.goal
                            latest.startDt = edited.startDt
                            latest.remindTime = edited.remindTime
                            latest.period = edited.period
                            latest.note = edited.note
                            latest.repeatDays = edited.repeatDays
                            latest.cadence = edited.cadence
                            latest.remindEnabled = edited.remindEnabled
                            latest.iconName = edited.iconName
                            latest.targetCount = edited.targetCount
                            latest.archived = edited.archived
                            latest.colorName = edited.colorName
                            latest.unit = edited.unit
                            latest.endDt = edited.endDt
                            latest.reward = edited.reward
                            latest.name = edited.name
                            latest.categoryId = edited.categoryId
                            latest.frequency = edited.frequency
                            latest.weekdays = edited.weekdays
                            latest.extraData = edited.extraData

                            // Re-apply the edited goal to every unfinished task from today on
                            val tasks = latest.tasks
                            val timeZone = d0_2.a()
                            val now = v_2(Clock.systemUTC().instant())
                            val today = DateUtils.toRealmInstant(AppUtils2.toInstant(b_2.e(now, timeZone, 0, 0, 0), TimeZone.UTC))
                            // Only tasks dated from today on and not yet completed are rewritten,
                            // so past and finished tasks keep their old values.
                            val pending = d_2.L(tasks, "dt >= \$0", today).query("is_completed == false").find()
                            // The loop runs over a copy of the results, which keeps it independent
                            // of changes that updateTask makes.
                            for (task in ArrayList(pending)) {
                                AppUtils2.updateTask(latest, task as GoalTask)
                            }
                        }
                    }
                    // The keys are compared with nulls allowed. Moving from no journey to one only
                    // runs the add step below, and moving from one to none only runs the remove
                    // step.
                    if (activity.previousJourney?.primaryKey != activity.journey?.primaryKey) {
                        // journeySort is reset on the activity's goal, which has already been
                        // copied into the stored goal above.
                        activity.goal.journeySort = 0
                        activity.previousJourney?.let { previous ->
                            val storedJourney = (RealmConfigs.getRealm().L(Journey::class, "primary_key == \$0", previous.primaryKey).first() as g).e() as Journey?
                            if (storedJourney != null) {
                                val latestJourney = realm.R(storedJourney) as Journey?
                                if (latestJourney != null) {
                                    // Only the first goal with a matching primary key is removed
                                    // from the previous journey.
                                    val match = latestJourney.goals.firstOrNull { it.primaryKey == activity.goal.primaryKey }
                                    if (match != null) {
                                        latestJourney.goals.remove(match)
                                    }
                                }
                            }
                        }
                        // The stored goal is looked up again by primary key and appended to the
                        // new journey's goals.
                        activity.journey?.let { journey ->
                            val storedGoal = (RealmConfigs.getRealm().L(Goal::class, "primary_key == \$0", activity.goal.primaryKey).first() as g).e() as Goal?
                            if (storedGoal != null) {
                                val latestGoal = realm.R(storedGoal) as Goal?
                                if (latestGoal != null) {
                                    (realm.R(journey) as Journey?)?.goals?.add(latestGoal)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            // A tab header click selects its TabLayout.Tab, with the boolean flag set to true.
            16 -> {
                sink as View
                ((target as HomeActivity).binding as ActivityHomeBinding).tabLayout.selectTab(payload as TabLayout.Tab, true)
                Unit
            }
            17 -> {
                // This boolean comes from the caller and is passed unchanged to
                // MyGoalMoreClickListener together with the journey.
                val self = sink as Boolean
                val activity = target as MyJourneyDetailActivity
                val dialog = OptionsDialog(activity)
                dialog.setOption4Text(activity.getString(R.string.translation_a_388))
                dialog.setOption3Text(activity.getString(R.string.translation_a_389))
                dialog.onAction = MyGoalMoreClickListener(activity, payload as Journey, self)
                dialog.show()
                Unit
            }
            // After g0_2.h0(1), completeReflectionSimple for the payload reflection runs through
            // d_2.D on the activity's lifecycleScope.
            18 -> {
                sink as View
                g0_2.h0(1)
                val activity = target as ReflectionSimpleActivity
                d_2.D(activity.lifecycleScope) { completeReflectionSimple(activity, payload as Reflection) }
                Unit
            }
            19 -> {
                // Keeps only the VIP products that have billing details, in the order of the
                // target list. For targets A, B and C with details for A and C, the list is A and
                // C, each with its detail attached.
                val self = sink as List<ProductDetail>
                val valid = ArrayList<VipProductEntity>()
                (target as List<VipProductEntity>).forEach { vipProductEntity ->
                    self.firstOrNull { it.productId == vipProductEntity.product_id }?.let {
                        vipProductEntity.detail = it
                        valid.add(vipProductEntity)
                    }
                }
                val activity = payload as VipActivity
                activity.adapter.setList(valid)
                // With any valid product, the first entry marked select is bound (or null if none
                // is marked), and the content and bottom bar are shown. An empty list shows the
                // load error instead.
                if (valid.isNotEmpty()) {
                    activity.bindProduct(valid.firstOrNull { it.select })
                    (activity.binding as ActivityVipBinding).scrollView.visibility = View.VISIBLE
                    (activity.binding as ActivityVipBinding).flBottom.visibility = View.VISIBLE
                    activity.refreshMemberView()
                    (activity.binding as ActivityVipBinding).rootView.post(o_2(activity, 19))
                } else {
                    activity.showLoadError()
                }
                Unit
            }
            20 -> {
                sink as Int?
                val fragment = target as BaseOnboardingFragment<*>
                val activity = fragment.activity
                if (activity is OnboardingActivity) {
                    (activity.binding as ActivityOnboardingBinding).lav.alpha = 1f
                    (activity.binding as ActivityOnboardingBinding).lav.translationY = fragment.intLazy * 160 / 812f
                    // The animation is played only when the host activity is an
                    // OnboardingActivity. The payload is the animation name, and the last argument
                    // is passed as true.
                    PetManager.singletons.getPetManager().playPetAnimation((activity.binding as ActivityOnboardingBinding).lav, activity.petId, payload as String, true)
                }
                Unit
            }
            21 -> {
                val view = sink as View
                val fragment = target as HomeFragment
                // The guide is shown in a coroutine tied to the fragment's lifecycle, with the
                // payload view first and the clicked view second.
                fragment.lifecycleScope.launch { HomeGuideShower.show(payload as View, view, fragment) }
                Unit
            }
            22 -> {
                // Replaces a goal. If an old goal is given and R finds its copy, that copy is
                // passed to Q first, and the payload goal is then written through c_2.p.
                val realm = sink as p2_2
                val old = target as Goal?
                if (old != null) {
                    val latest = realm.R(old) as Goal?
                    if (latest != null) {
                        realm.Q(latest)
                    }
                }
                c_2.p(realm, payload as Goal)
                Unit
            }
            // Converts the reflection entry with the step fragment's context and returns what
            // c_2.p stores. requireContext throws if the fragment is detached.
            23 -> {
                val realm = sink as p2_2
                val context = (payload as ReflectionStepFragment).requireContext()
                c_2.p(realm, c_2.c0(target as ReflectionEntry, context)) as Reflection
            }
            // Same conversion as branch 23, but written through P with e_2.ALL, using the
            // summarize fragment's context.
            24 -> {
                val realm = sink as p2_2
                val context = (payload as ReflectionSummarizeFragment).requireContext()
                realm.P(c_2.c0(target as ReflectionEntry, context), e_2.ALL) as Reflection
            }
            // Food purchase confirmation. The Int sink is ignored, the spend is logged with the
            // entry's free value, a toast appears, and the save runs on the fragment's
            // lifecycleScope.
            25 -> {
                sink as Int
                val entry = payload as FoodEntry
                c_2.g0("消耗", entry.free, "", "购买食物")
                c_2.f0("食物", entry.free, entry.nameZh, null)
                g0_2.h0(6)
                c_2.r0()
                val fragment = target as ShopFoodFragment
                ToastUtil.show(fragment.getString(R.string.translation_a_491))
                d_2.D(fragment.lifecycleScope) { entry.foodEntrySaveAction() }
                Unit
            }
            // Ticket counterpart of branch 25. It uses the same toast text and runs
            // TicketSyncCoroutine for the entry.
            26 -> {
                sink as Int
                val entry = payload as TicketEntry
                c_2.g0("消耗", entry.free, "", "购买车票")
                c_2.f0("车票", entry.free, entry.nameZh, null)
                g0_2.h0(6)
                c_2.r0()
                val fragment = target as ShopTicketFragment
                ToastUtil.show(fragment.getString(R.string.translation_a_491))
                d_2.D(fragment.lifecycleScope) { TicketSyncCoroutine(entry) }
                Unit
            }
            // Writes the fetched material through P with e_2.ALL in a fixed order: goal
            // categories, goals, practice categories, practices, then journeys.
            27 -> {
                val realm = sink as p2_2
                val material = target as LatestMaterialEntity
                material.goal_data.category_list.forEach {
                    realm.P(it.toGoalCategoryEntry(), e_2.ALL)
                    it.name_zh
                    Objects.toString(it.related_ids)
                }

                material.goal_data.goal_list.forEach {
                    realm.P(it.toGoalEntry(), e_2.ALL)
                    it.name_zh
                    it.id
                }

                material.practice_data.category_list.forEach {
                    realm.P(it.toReflectionCategoryEntry(), e_2.ALL)
                    it.name_zh
                }

                material.practice_data.practice_list.forEach {
                    realm.P(it.toReflectionEntry(), e_2.ALL)
                    it.name_zh
                }

                material.journey_list.forEach {
                    realm.P(it.toJourneyEntry(), e_2.ALL)
                    it.name_zh
                }
                (realm.R(payload as ConfigEntry) as ConfigEntry?)?.let {
                    it.latestTimestamp = material.latest_timestamp
                    Unit
                }
            }
            // Hides the room bubble first, then runs the optional callback. A null payload skips
            // the callback.
            28 -> {
                sink as View
                (target as RoomLayout).hideBubble()
                (payload as (() -> Unit)?)?.invoke()
                Unit
            }
            else -> {
                // In edit mode, direction 1 draws only the left view and direction 2 only the
                // right, and only if that side is active. Any other direction draws nothing.
                sink as Int
                val view = target as SwipeActionView
                val canvas = payload as Canvas
                val leftView = view.leftView
                val rightView = view.rightView
                if (view.isInEditMode) {
                    when (view.direction) {
                        1 -> if (leftView.isActive()) leftView.draw(canvas)
                        2 -> if (rightView.isActive()) rightView.draw(canvas)
                    }
                } else {
                    // Outside edit mode, each side is drawn while it is active and its animator is
                    // running, so both sides can be drawn in one pass.
                    if (leftView.isActive() && leftView.animator.isRunning) leftView.draw(canvas)
                    if (rightView.isActive() && rightView.animator.isRunning) rightView.draw(canvas)
                }
                Unit
            }
        }
    }
}
