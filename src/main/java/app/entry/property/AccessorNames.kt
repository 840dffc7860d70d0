package app.entry.property

import com.bridetia.healthapp.resource.entry.CadenceEntry
import com.bridetia.healthapp.resource.entry.CollectionEntry
import com.bridetia.healthapp.resource.entry.DubbleEntry
import com.bridetia.healthapp.resource.entry.FoodEntry
import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.bridetia.healthapp.resource.entry.FurnitureItemEntry
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import com.bridetia.healthapp.resource.entry.GoalEntry
import com.bridetia.healthapp.resource.entry.IconCategoryEntry
import com.bridetia.healthapp.resource.entry.IconEntry
import com.bridetia.healthapp.resource.entry.JourneyDescEntry
import com.bridetia.healthapp.resource.entry.JourneyEntry
import com.bridetia.healthapp.resource.entry.OptionEntry
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import com.bridetia.healthapp.resource.entry.QuestionEntry
import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.resource.entry.RewardEntry
import com.bridetia.healthapp.resource.entry.RoomDefaultEntry
import com.bridetia.healthapp.resource.entry.SceneEntry
import com.bridetia.healthapp.resource.entry.TaskEntry
import com.bridetia.healthapp.resource.entry.TicketEntry

// Entity members under the names the decompiled accessors call them by (getter/setter calls, backing fields, column names).
internal fun CadenceEntry.getPeriod_frequency() = period_frequency
internal fun CadenceEntry.setPeriod_frequency(value: Int) { period_frequency = value }
internal fun CollectionEntry.getDesc_en() = desc_en
internal var CollectionEntry.cachedDesc_en get() = desc_en; set(value) { desc_en = value }
internal fun CollectionEntry.getId() = id
internal fun CollectionEntry.setId(value: Int) { id = value }
internal var DubbleEntry.unmanagedContentZh get() = contentZh; set(value) { contentZh = value }
internal var FoodEntry.unmanagedNameEn get() = nameEn; set(value) { nameEn = value }
internal var FoodEntry.unmanagedNameZh get() = nameZh; set(value) { nameZh = value }
internal fun FurnitureCategoryEntry.getIcon_name() = iconName
internal fun FurnitureCategoryEntry.setIcon_name(value: String?) { iconName = value }
internal var FurnitureCategoryEntry.name_en get() = nameEn; set(value) { nameEn = value }
internal var FurnitureCategoryEntry.name_zh get() = nameZh; set(value) { nameZh = value }
internal fun FurnitureCategoryEntry.getSort() = sort
internal fun FurnitureCategoryEntry.setSort(value: Int) { sort = value }
internal var FurnitureItemEntry.image_name get() = imageName; set(value) { imageName = value }
internal var FurnitureItemEntry.category_id get() = categoryId; set(value) { categoryId = value }
internal var FurnitureItemEntry.center_x get() = centerX; set(value) { centerX = value }
internal val FurnitureItemEntry.default_color get() = defaultColor
internal var FurnitureItemEntry.unmanagedDefaultColor get() = defaultColor; set(value) { defaultColor = value }
internal var FurnitureItemEntry.center_y get() = centerY; set(value) { centerY = value }
internal fun GoalEntry.getEnd_day() = end_day
internal fun GoalEntry.setEnd_day(value: Int) { end_day = value }
internal var GoalCategoryEntry.unmanagedGoalIds get() = goalIds; set(value) { goalIds = value }
internal fun GoalEntry.getName_en() = name_en
internal fun GoalEntry.setName_en(value: String) { name_en = value }
internal fun GoalEntry.getSchedule_type() = schedule_type
internal fun GoalEntry.setSchedule_type(value: Int) { schedule_type = value }
internal var IconCategoryEntry.icon_name get() = iconName; set(value) { iconName = value }
internal var IconCategoryEntry.name_zh get() = nameZh; set(value) { nameZh = value }
internal var IconCategoryEntry.name_en get() = nameEn; set(value) { nameEn = value }
internal var IconCategoryEntry.unmanagedNameEn get() = nameEn; set(value) { nameEn = value }
internal var IconEntry.unmanagedName get() = name; set(value) { name = value }
internal var IconEntry.name_zh get() = nameZh; set(value) { nameZh = value }
internal fun JourneyDescEntry.getContent_en() = content_en
internal fun JourneyDescEntry.setContent_en(value: String) { content_en = value }
internal fun JourneyDescEntry.getContent_zh() = content_zh
internal fun JourneyDescEntry.setContent_zh(value: String) { content_zh = value }
internal var JourneyEntry.cachedGoalIds get() = goalIds; set(value) { goalIds = value }
internal fun JourneyEntry.getName_en() = name_en
internal fun JourneyEntry.setName_en(value: String) { name_en = value }
internal fun JourneyEntry.getName_zh() = name_zh
internal fun JourneyEntry.setName_zh(value: String) { name_zh = value }
internal var OptionEntry.unmanagedOptionEn get() = optionEn; set(value) { optionEn = value }
internal var OptionEntry.unmanagedOptionZh get() = optionZh; set(value) { optionZh = value }
internal fun OutfitsEntry.getFree() = free
internal var OutfitsEntry.cachedFree get() = free; set(value) { free = value }
internal fun OutfitsEntry.getOutfits_id() = outfits_id
internal fun OutfitsEntry.setOutfits_id(value: Int) { outfits_id = value }
internal fun OutfitsEntry.getJson_name() = json_name
internal fun OutfitsEntry.setJson_name(value: String) { json_name = value }
internal var OutfitsShopEntry.cachedNameZh get() = name_zh; set(value) { name_zh = value }
internal var OutfitsShopEntry.cachedSort get() = sort; set(value) { sort = value }
internal fun OutfitsEntry.getThumbnail_name() = thumbnail_name
internal fun OutfitsEntry.setThumbnail_name(value: String) { thumbnail_name = value }
internal fun QuestionEntry.getExample_answer_en() = example_answer_en
internal fun QuestionEntry.setExample_answer_en(value: String?) { example_answer_en = value }
internal fun QuestionEntry.getExample_answer_zh() = example_answer_zh
internal fun QuestionEntry.setExample_answer_zh(value: String?) { example_answer_zh = value }
internal var QuestionEntry.unmanagedOptionsZh get() = optionsZh; set(value) { optionsZh = value }
internal fun ReflectionCategoryEntry.getIcon_name() = icon_name
internal fun ReflectionCategoryEntry.setIcon_name(value: String) { icon_name = value }
internal fun ReflectionCategoryEntry.getName_en() = name_en
internal fun ReflectionCategoryEntry.setName_en(value: String) { name_en = value }
internal var ReflectionEntry.desc_en get() = descEn; set(value) { descEn = value }
internal var ReflectionEntry.desc_zh get() = descZh; set(value) { descZh = value }
internal var ReflectionEntry.intro_en get() = introEn; set(value) { introEn = value }
internal var ReflectionEntry.is_vip get() = vip; set(value) { vip = value }
internal var ReflectionEntry.name_en get() = nameEn; set(value) { nameEn = value }
internal var ReflectionEntry.name_zh get() = nameZh; set(value) { nameZh = value }
internal var ReflectionEntry.parent_type get() = parentType; set(value) { parentType = value }
internal val ReflectionEntry.show_summarize get() = showSummarize
internal fun RewardEntry.getDepth_reflect_num() = depth_reflect_num
internal fun RewardEntry.setDepth_reflect_num(value: Int) { depth_reflect_num = value }
internal fun RewardEntry.getOut_max_num() = out_max_num
internal var RewardEntry.cachedOut_max_num get() = out_max_num; set(value) { out_max_num = value }
internal fun RewardEntry.getSimple_reflect_num() = simple_reflect_num
internal fun RewardEntry.setSimple_reflect_num(value: Int) { simple_reflect_num = value }
internal fun RewardEntry.getTask_nums() = task_nums
internal var RewardEntry.cachedTask_nums get() = task_nums; set(value) { task_nums = value }
internal var RoomDefaultEntry.cachedList get() = list; set(value) { list = value }
internal var SceneEntry.unmanagedDescEn get() = descEn; set(value) { descEn = value }
internal var SceneEntry.unmanagedImageName get() = imageName; set(value) { imageName = value }
internal var SceneEntry.sortOrder get() = sort; set(value) { sort = value }
internal fun TaskEntry.getJump_name() = jump_name
internal fun TaskEntry.setJump_name(value: String) { jump_name = value }
internal fun TaskEntry.getSort() = sort
internal fun TaskEntry.setSort(value: Int) { sort = value }
internal var TicketEntry.cachedFree get() = free; set(value) { free = value }
internal fun TicketEntry.getName_en() = name_en
internal var TicketEntry.cachedName_en get() = name_en; set(value) { name_en = value }
internal fun FurnitureEntry.getFree() = free
internal var FurnitureEntry.cachedFree get() = free; set(value) { free = value }
internal fun FurnitureShopEntry.getFree() = free
internal var FurnitureShopEntry.cachedFree get() = free; set(value) { free = value }
internal fun FurnitureShopEntry.getId() = id
internal fun FurnitureShopEntry.setId(value: Int) { id = value }
