package app.realm.properties

import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.MoodModel
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Outfits
import com.bridetia.healthapp.realm.entity.Question
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.realm.entity.Room

// Entity members under the names the decompiled accessors call them by (getter/setter calls, backing fields, column names).
internal val Cadence.weekdayIndexes get() = weekday_index
internal var Cadence.weekdayIndexList get() = weekday_index; set(value) { weekday_index = value }
internal fun Counter.getCurrent() = current
internal fun Counter.setCurrent(value: Int) { current = value }
internal var DressUp.collection_time get() = collectionTime; set(value) { collectionTime = value }
internal var DressUp.primary_key get() = primaryKey; set(value) { primaryKey = value }
internal var DressUp.thumbnail_path get() = thumbnailPath; set(value) { thumbnailPath = value }
internal var DressUp.thumbnail_url get() = thumbnailUrl; set(value) { thumbnailUrl = value }
internal fun Furniture.getCategoryId() = categoryId
internal fun Furniture.setCategoryId(value: Int) { categoryId = value }
internal fun Furniture.getFurnitureId() = furnitureId
internal fun Furniture.setFurnitureId(value: Int) { furnitureId = value }
internal var Furniture.name_en get() = nameEn; set(value) { nameEn = value }
internal var Furniture.name_zh get() = nameZh; set(value) { nameZh = value }
internal var Furniture.primary_key get() = primaryKey; set(value) { primaryKey = value }
internal var Furniture.furniture_shop_id get() = furnitureShopId; set(value) { furnitureShopId = value }
internal var Goal.category_id get() = categoryId; set(value) { categoryId = value }
internal var Goal.completed_dt get() = completedDt; set(value) { completedDt = value }
internal var Goal.end_dt get() = endDt; set(value) { endDt = value }
internal var Goal.goalTasksList get() = goalTasks; set(value) { goalTasks = value }
internal var Goal.icon_name get() = iconName; set(value) { iconName = value }
internal var Goal.is_completed get() = isCompleted; set(value) { isCompleted = value }
internal var Goal.is_goal_of_the_day get() = isGoalOfTheDay; set(value) { isGoalOfTheDay = value }
internal var Goal.is_persistent get() = isPersistent; set(value) { isPersistent = value }
internal var Goal.is_manual_input get() = isManualInput; set(value) { isManualInput = value }
internal var Goal.primary_key get() = primaryKey; set(value) { primaryKey = value }
internal var Goal.goal_status get() = goalStatus; set(value) { goalStatus = value }
internal fun GoalTask.getCadence() = cadence
internal fun GoalTask.setCadence(value: com.bridetia.healthapp.realm.entity.Cadence?) { cadence = value }
internal fun Outfits.getNameEn() = nameEn
internal fun Outfits.setNameEn(value: String?) { nameEn = value }
internal fun Outfits.getSort() = sort
internal fun Outfits.setSort(value: Int) { sort = value }
internal val Question.relatedIdValue get() = related_id
internal val Question.typeValue get() = type
internal fun Room.getHeight() = height
internal fun Room.setHeight(value: Float) { height = value }
internal fun Room.getWidth() = width
internal fun Room.setWidth(value: Float) { width = value }
internal var MoodModel.dateTimeValue get() = dateTime; set(value) { dateTime = value }
internal val Reflection.goal get() = goalLink
