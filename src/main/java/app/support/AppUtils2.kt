package app.support

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.common.ActivityStack2
import app.data.DateUtils
import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.ReflectionEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import util.AppContext

/**
 * The app's image, date and notification helpers.
 *
 * Images: goal, journey and reflection icons are drawables named after the icon ("a_0113", an
 * ".svg" suffix is dropped); food, furniture, outfits, tickets and scenes are assets under
 * `material/<folder>/<name>`. Dates: the app keeps wall-clock times as UTC instants, so
 * conversions take the zone to read them in.
 * Several callers pass, as a last Int, the mask of arguments they left at their defaults
 * (bit 4: no placeholder given).
 */
object AppUtils2 {
    private const val NO_PLACEHOLDER = 4

    // ---- images

    /** The asset of [name] in `material/[folder]`, as Glide loads it. */
    @JvmStatic
    fun assetUri(folder: String, name: String?): Uri = Uri.parse("file:///android_asset/$folder/${name.orEmpty()}")

    /** The drawable id of the icon [name] (0 when there is none). */
    @JvmStatic
    @SuppressLint("DiscouragedApi")
    fun iconRes(context: Context, name: String?): Int {
        val base = name.orEmpty().removeSuffix(".svg")
        if (base.isEmpty()) return 0
        return context.resources.getIdentifier(base, "drawable", context.packageName)
    }

    @JvmStatic
    fun loadMaterialIcon(view: ImageView, name: String?, placeholder: Int, defaults: Int) {
        val fallback = if (defaults and NO_PLACEHOLDER != 0) 0 else placeholder
        val res = iconRes(view.context, name)
        if (res == 0 && fallback == 0) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(if (res != 0) res else fallback).into(view)
    }

    @JvmStatic
    fun loadIcon(view: ImageView, name: String?, placeholder: Int, defaults: Int) =
        loadMaterialIcon(view, name, placeholder, defaults)

    /** A request for the icon [name]; fails (shows the error drawable, if any) when there is none. */
    @JvmStatic
    fun loadIcon(requestManager: RequestManager, name: String?): RequestBuilder<Drawable> {
        return requestManager.load(iconRes(AppContext.getApp(), name))
    }

    @JvmStatic
    fun buildRequest(requestManager: RequestManager, name: String?) = loadIcon(requestManager, name)

    @JvmStatic
    fun loadIconWithPlaceholder(view: ImageView, name: String?) = loadMaterialIcon(view, name, 0, NO_PLACEHOLDER)

    @JvmStatic
    fun loadJourneyIcon(view: ImageView, name: String?) = loadMaterialIcon(view, name, 0, NO_PLACEHOLDER)

    @JvmStatic
    fun loadDefaultReflectionIcon(view: ImageView, name: String?) = loadMaterialIcon(view, name, 0, NO_PLACEHOLDER)

    /** An asset image of `material/[folder]`, with [placeholder] while loading and on failure (0: none). */
    @JvmStatic
    fun loadAssetImage(view: ImageView, name: String?, folder: String, placeholder: Int) {
        var request = Glide.with(view).load(assetUri(folder, name))
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        request.into(view)
    }

    @JvmStatic
    fun loadMaterial(view: ImageView, name: String?, folder: String, placeholder: Int) =
        loadAssetImage(view, name, folder, placeholder)

    @JvmStatic
    fun loadGameIcon(view: ImageView, name: String?) = loadAssetImage(view, name, "material/game", 0)

    @JvmStatic
    fun loadTicketIcon(view: ImageView, name: String?) = loadAssetImage(view, name, "material/game", 0)

    /** A file path or URL, with [placeholder] while loading and on failure. */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?, placeholder: Int) {
        Glide.with(view).load(path).placeholder(placeholder).error(placeholder).into(view)
    }

    /** Loads [path] as a bitmap and hands it to [onBitmap] (null when cleared). */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?, onBitmap: (Bitmap?) -> Any?) {
        Glide.with(view).asBitmap().load(path).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                onBitmap(null)
            }
        })
    }

    /** A scene image (`material/scene`) on [request]. */
    @JvmStatic
    fun <T> loadSceneImage(request: RequestBuilder<T>, name: String?): RequestBuilder<T> =
        request.load(assetUri("material/scene", name))

    @JvmStatic
    fun <T> loadImage(request: RequestBuilder<T>, name: String?): RequestBuilder<T> = loadSceneImage(request, name)

    @JvmStatic
    fun getDrawableCompat(context: Context, res: Int): Drawable? = ContextCompat.getDrawable(context, res)

    // ---- dates

    /** [dateTime] read in [zone], as an instant. */
    @JvmStatic
    fun toInstant(dateTime: LocalDateTime, zone: TimeZone): Instant = dateTime.toInstant(zone)

    @JvmStatic
    fun toInstant2(dateTime: LocalDateTime, zone: TimeZone): Instant = dateTime.toInstant(zone)

    @JvmStatic
    fun toInstantAt(dateTime: LocalDateTime, zone: TimeZone): Instant = dateTime.toInstant(zone)

    @JvmStatic
    fun atZone(dateTime: LocalDateTime, zone: TimeZone): Instant = dateTime.toInstant(zone)

    @JvmStatic
    fun shiftToZone(dateTime: LocalDateTime, zone: TimeZone): Instant = dateTime.toInstant(zone)

    @JvmStatic
    fun toDateTime(dateTime: LocalDateTime, zone: TimeZone): Instant = dateTime.toInstant(zone)

    /** [instant] as the wall-clock time of [zone]. */
    @JvmStatic
    fun toLocalDateTime(instant: Instant, zone: TimeZone): LocalDateTime = instant.toLocalDateTime(zone)

    @JvmStatic
    fun toLocalDateTimeAt(instant: Instant, zone: TimeZone): LocalDateTime = instant.toLocalDateTime(zone)

    // ---- goals

    /** Today's task of [goal]: the goal's settings on a task dated today (00:00, kept as UTC), not done yet. */
    @JvmStatic
    fun toGoalTask(goal: Goal): GoalTask = GoalTask().also { task ->
        task.dt = DateUtils.toRealmInstant(ActivityStack2.todayAt(0, 0, 0))
        task.id = goal.id
        task.related_id = goal.primaryKey
        updateTask(goal, task)
    }

    /** Brings [task] in line with its (edited) [goal]; a counter keeps the count already made. */
    @JvmStatic
    fun updateTask(goal: Goal, task: GoalTask) {
        task.name = goal.name
        task.icon_name = goal.iconName
        task.icon_bg_color = goal.iconBgColor
        task.reflection_entity = goal.reflectionEntity?.let {
            ReflectionEntity().apply { related_id = it.related_id; type = it.type; parent_type = it.parent_type; showIntro = it.showIntro }
        }
        task.cadence = goal.cadence?.let {
            Cadence().apply {
                period = it.period
                period_frequency = it.period_frequency
                weekday_index.addAll(it.weekday_index)
                monthday_index.addAll(it.monthday_index)
                start_dt = it.start_dt
            }
        }
        task.end_dt = goal.endDt
        task.schedule_dt = goal.scheduleDt
        task.is_reminder_on = goal.isReminderOn
        val done = task.counter?.current ?: 0
        task.counter = goal.counter?.let { Counter().apply { target = it.target; current = minOf(done, it.target) } }
        task.is_manual_input = goal.isManualInput
        task.category_id = goal.categoryId
        task.is_persistent = goal.isPersistent
        task.is_goal_of_the_day = goal.isGoalOfTheDay
    }

    // ---- notifications

    /** Builds a notification on [channelId] with [build] and posts it under [id]. */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun showNotification(context: Context, id: Int, channelId: String, build: (NotificationCompat.Builder) -> Any?) {
        val builder = NotificationCompat.Builder(context, channelId)
        build(builder)
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    /** A descriptor named [serialName] of [kind], filled by [builder] (kotlinx.serialization's buildSerialDescriptor; no elements are added here). */
    @JvmStatic
    fun buildSerialDescriptorWithKind(serialName: String, kind: Any, typeParameters: Array<kinds.TypeDescriptor>, builder: (descriptors.DescriptorBuilder) -> Any?): descriptors.DescriptorImpl {
        builder(object : descriptors.DescriptorBuilder {})
        return object : descriptors.DescriptorImpl {
            override val serialName = serialName
            override val elementNames = emptyArray<String>()
            override val elementDescriptors = emptyArray<descriptors.DescriptorImpl>()
        }
    }
}
