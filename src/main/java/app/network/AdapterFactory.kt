package app.network

import adapter.FoodAdapter
import adapter.FurnitureAdapter
import adapter.GoalEntryAdapter
import adapter.HistoryAdapter
import adapter.GoalTaskAdapter as HomeAdapter
import adapter.JourneyEntryProvider as HomeJourneyAdapter
import adapter.IconAdapter
import adapter.JourneyAdapter
import adapter.JourneyDescAdapter
import adapter.JourneyDetailProvider
import adapter.JourneyThemeColorProvider
import adapter.MoodValueAdapter
import adapter.GoalAdapter3 as MyGoalsAdapter
import adapter.OutfitAdapter
import adapter.ReflectionAdapter
import adapter.ReflectionProvider as ReflectionDialogAdapter
import adapter.CollectionAdapter as ScenarioDetailAdapter
import adapter.GoalEntryAdapter as SuggestedGoalAdapter
import adapter.TicketAdapter
import adapter.VipProductAdapter
import android.os.Handler
import android.os.Looper
import cn.nt.lib.analytics.NTAnalytics
import cn.thinkingdata.analytics.TDAnalytics
import com.bridetia.healthapp.LayoutIds
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.params.ParamsConfig
import executor.ExecutorHolder
import launcher.ActivityLauncher
import startup.StartupManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/*
 * Creates the value selected by [id]; used as the initializer of lazily created objects.
 */
class AdapterFactory(val id: Int) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> HostResolver()
            1 -> ParamsConfig.get().ossEndpoint
            2 -> ParamsConfig.get().ossAk
            3 -> ParamsConfig.get().ossSk
            4 -> Unit
            5 -> Unit
            6 -> {
                NTAnalytics.getZt()
                TDAnalytics.setDistinctId(NTAnalytics.getZt())
                try {
                    if (StartupManager.instance == null) {
                        synchronized(StartupManager.Companion) {
                            StartupManager.instance = StartupManager()
                        }
                    }
                    StartupManager.start()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                Unit
            }
            7 -> ReflectionAdapter(true)
            8 -> {
                AnalyticsStore.getInstance()
                Unit
            }
            9 -> ReflectionAdapter(true)
            10 -> JourneyThemeColorProvider(LayoutIds.item_journey_theme_color, null)
            11 -> {
                val adapter = ReflectionDialogAdapter(LayoutIds.item_dialog_reflection_layout, null)
                adapter.searchKeyword = ""
                adapter
            }
            12 -> FoodAdapter(LayoutIds.item_select_food, null)
            13 -> JourneyAdapter(LayoutIds.item_select_journey, null)
            14 -> TicketAdapter(LayoutIds.item_select_ticket, null)
            15 -> {
                val adapter = HistoryAdapter()
                adapter.addItemType(0, LayoutIds.item_goal_history_goal)
                adapter.addItemType(1, LayoutIds.item_goal_history_goal)
                adapter.addItemType(2, LayoutIds.item_goal_history_sub_title)
                adapter.addItemType(3, LayoutIds.item_goal_history_multi_reflection)
                adapter.addItemType(4, LayoutIds.item_goal_history_goal_reflection)
                adapter.addItemType(5, LayoutIds.item_goal_history_multi_reflection)
                adapter.addItemType(6, LayoutIds.item_goal_history_goal_reflection)
                adapter.addChildClickViewIds(ViewIds.ivCreate)
                adapter
            }
            16 -> MoodValueAdapter(LayoutIds.item_goal_history_mood, null)
            17 -> {
                val adapter = JourneyDescAdapter()
                adapter.addItemType(1, LayoutIds.item_journey_desc_1)
                adapter.addItemType(2, LayoutIds.item_journey_desc_2)
                adapter.addItemType(3, LayoutIds.item_journey_desc_3)
                adapter
            }
            18 -> {
                val adapter = GoalEntryAdapter(LayoutIds.item_journey_edit_goal, null)
                adapter.addChildClickViewIds(ViewIds.btnMore, ViewIds.content)
                synchronized(ExecutorHolder.lock) {
                    if (ExecutorHolder.executor == null) {
                        ExecutorHolder.executor = Executors.newFixedThreadPool(2)
                    }
                }
                Handler(Looper.getMainLooper())
                CopyOnWriteArrayList<Any>()
                adapter
            }
            19 -> {
                val adapter = JourneyDetailProvider()
                adapter.addItemType(0, LayoutIds.item_journey_detail_goal)
                adapter.addItemType(1, LayoutIds.item_journey_detail_record)
                adapter
            }
            20 -> ReflectionAdapter(false)
            21 -> ScenarioDetailAdapter(LayoutIds.item_scenario_detail, null)
            22 -> FurnitureAdapter(LayoutIds.item_shop_detail, null)
            23 -> OutfitAdapter(LayoutIds.item_shop_detail, null)
            24 -> {
                val adapter = HomeJourneyAdapter(LayoutIds.item_home_journey, null)
                adapter.animationEnable = true
                adapter.setDiffCallback(ActivityLauncher(27))
                adapter
            }
            25 -> {
                val adapter = VipProductAdapter(LayoutIds.item_vip_product, null)
                synchronized(ExecutorHolder.lock) {
                    if (ExecutorHolder.executor == null) {
                        ExecutorHolder.executor = Executors.newFixedThreadPool(2)
                    }
                }
                Handler(Looper.getMainLooper())
                CopyOnWriteArrayList<Any>()
                adapter
            }
            26 -> SuggestedGoalAdapter(LayoutIds.item_goal_suggested, null)
            27 -> HomeAdapter()
            28 -> IconAdapter(LayoutIds.item_icon_layout, null)
            else -> {
                val adapter = MyGoalsAdapter()
                adapter.addItemType(0, LayoutIds.item_my_goals_normal)
                adapter.addItemType(1, LayoutIds.item_my_goals_archive)
                adapter.addItemType(2, LayoutIds.item_my_goals_normal)
                adapter.addChildClickViewIds(ViewIds.llGroupContent)
                adapter
            }
        }
    }
}
