/*
 * Wraps one arbitrary object in a mutable value field, together with a fixed integer tag, and
 * implements many unrelated callback and factory interfaces around it. Each constructor picks a
 * tag and builds or stores the matching value. Each interface method casts value to the one type
 * it expects. onInsetChanged, build and toString also branch on tag. An instance only works for
 * the methods that fit the constructor that made it; any other call fails its cast with
 * ClassCastException. addSorted, addAll and several constructor bodies replace value after
 * creation, so the object is shared mutable state.
 */
package app.wrapper

import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.internal.ObjectConstructor as r_2
import com.google.gson.internal.UnsafeAllocator as z_2
import com.bridetia.core.component.views.wheel.widget.WheelView
import com.bridetia.healthapp.dialog.GoalRepeatCustomDialog
import com.bridetia.healthapp.ui.activity.GoalCreateActivity
import com.bridetia.healthapp.ui.activity.ReflectionSimpleActivity
import com.bridetia.healthapp.ui.fragment.ReflectionAnswerFragment
import com.bridetia.healthapp.ui.fragment.ReflectionStepFragment

import accessibility.ViewCommand
import cache.CacheKeyWriter
import callbacks.MainThreadCallback
import changes.ChangeDispatcher
import checks.Guard
import content.LegacyContentInfo
import descriptors.ClassEntry
import androidx.core.os.HandlerCompat as AsyncHandlers
import identity.IdentityApi
import identity.IdentityClient
import identity.IdentityService
import identity.ParcelWriter
import identity.SaveResultCallback
import inject.ValueSource
import input.PlatformContentInfo
import ui.insets.InsetCallback as KeyboardStateListener
import loading.AssetFetcherBuilder
import loading.AssetLoader
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader as CacheLoader
import loading.Loader
import loading.LoaderCache
import loading.LoaderFactory
import loading.LoaderRegistry
import lookup.LookupSource
import metadata.TypeListProto
import metadata.TypeProto
import naming.QualifiedName
import origins.ClassOrigin
import packages.JavaPackage
import pager.PagerAccessibility
import priority.EventPriority
import providers.PackageProvider
import records.TermRecord
import reflection.ReflectedClass
import remote.RemoteTask
import scheduling.BackoffConfig
import scheduling.DeviceCondition
import scheduling.SchedulerSettings
import sizing.ButtonSize
import tasks.TaskResultSource
import time.TimeSource
import time.TimeSources
import util.DensityUtil
import wheel.WheelListener

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NotificationCallback
import io.realm.kotlin.internal.interop.realmcJNI

import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicInteger

import metadata.UninitializedMessageException as r0_2

/** The button's collapsed size as ExtendedFloatingActionButton works it out (its getter is package-private). */
private val ExtendedFloatingActionButton.collapsedSizeCompat: Int get() = minOf(paddingStart, paddingEnd) * 2 + iconSize

/**
 * The constructors that need a body first pass null and then assign value themselves, which is why
 * value is a var. tag never changes after construction.
 */
class TaggedHolder(
    @JvmField var value: Any?,
    @JvmField val tag: Int
) : LoaderFactory,
    ButtonSize,
    r_2<Any?>,
    WheelListener,
    KeyboardStateListener,
    ViewCommand,
    NotificationCallback,
    kotlinx.datetime.internal.format.parser.a_2,
    ValueSource,
    RemoteTask,
    CacheKeyWriter,
    AssetFetcherBuilder {

    /**
     * Only the request is kept, under tag 25, so that accept can later write it into an outgoing
     * parcel.
     */
    constructor(api: IdentityApi, request: SavePasswordRequest) : this(request, 25)

    /**
     * Keeps the count in an AtomicInteger under tag 17, so the count can be changed in place.
     */
    constructor(count: Int) : this(AtomicInteger(count), 17)

    /**
     * Stores a list of types in which every entry from index firstNullable onward is rebuilt as
     * nullable. For four types with firstNullable = 2, entries 0 and 1 are kept as they are and
     * entries 2 and 3 are rebuilt. If the input has no firstNullable, the original list is stored
     * unchanged.
     */
    constructor(input: TypeListProto) : this(null, 24) {
        var typeList: List<TypeProto> = input.typeList
        if (input.hasFirstNullable()) {
            val firstNullable = input.firstNullable
            // 从 firstNullable 开始的类型都标记为可空
            typeList = input.typeList.mapIndexed { i, type ->
                if (i >= firstNullable) {
                    val builder = type.toBuilder()
                    // The bit with value 2 in bitField and the nullable flag are both set on the
                    // builder before assemble, so the rebuilt type carries both.
                    builder.bitField = builder.bitField or 2
                    builder.nullable = true
                    val nullableType = builder.assemble()
                    // A single rebuilt type that is not initialized aborts the whole constructor
                    // with r0_2, so value is never left half built.
                    if (!nullableType.isInitialized) {
                        throw r0_2(nullableType)
                    }
                    nullableType
                } else {
                    type
                }
            }
        }
        // getItem reads this list by index.
        value = typeList
    }

    /**
     * Keeps the group's overlay under tag 28.
     */
    constructor(group: ViewGroup) : this(group.overlay, 28)

    /**
     * Stores the private preferences as value, then uses a marker file in the no-backup directory.
     * Once the marker exists, every later construction skips the whole check, so clearing can
     * happen at most once per marker file.
     */
    constructor(context: Context) : this(null, 14) {
        val syncPreferences: SharedPreferences = context.getSharedPreferences(
            "com.google.android.gms.appid", Context.MODE_PRIVATE
        )
        value = syncPreferences
        val noBackupPref = File(
            ContextCompat.getNoBackupFilesDir(context),
            "com.google.android.gms.appid-no-backup"
        )

        if (!noBackupPref.exists()) {
            try {
                // A newly created marker file means the preferences came back from a restore
                if (noBackupPref.createNewFile()) {
                    // Both the emptiness check and the clear lock on this instance. commit()
                    // writes synchronously, so any clearing is finished before the constructor
                    // returns.
                    val empty = synchronized(this) {
                        syncPreferences.all.isEmpty()
                    }
                    // On a fresh install the marker is absent and the preferences are empty, so
                    // nothing is cleared. If the marker is absent but the preferences hold
                    // entries, they are wiped.
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            syncPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // A failure to create the marker is only logged, and only when debug logging is on
                // for that tag. The preferences stay untouched and the check runs again on the
                // next construction.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * The Byte parameter only separates this overload from the primary (Any?, Int) constructor.
     * type picks an empty starting value. Tag 22 leaves value null so that addSorted creates the
     * list lazily and toString returns an empty string. Any tag not listed, for example 0, gets
     * LoaderCache(1).
     */
    constructor(b: Byte, type: Int) : this(null, type) {
        when (type) {
            2 -> value = HashMap<Any?, Any?>()

            // Four bytes hold exactly one Int; update reuses this buffer on every call.
            3 -> value = ByteBuffer.allocate(4)

            11 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // From API 28 the async handler comes from the compat helper. Below that, the
                // hidden three-argument constructor is called reflectively with async set to true.
                // If that constructor cannot be found, accessed or instantiated, the code falls
                // back to an ordinary main-looper Handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(mainLooper)
                } else {
                    handler = try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
                        ).newInstance(mainLooper, null, true)
                    } catch (e1: IllegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e1)
                        Handler(mainLooper)
                    } catch (e1: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e1)
                        Handler(mainLooper)
                    } catch (e1: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e1)
                        Handler(mainLooper)
                    } catch (e1: InvocationTargetException) {
                        // If the constructor itself threw, unchecked causes are rethrown as they
                        // are, and checked causes are wrapped in RuntimeException.
                        val cause = e1.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                value = handler
            }
            13 -> {
                // The callback gets this holder and the code 3, so messages on the main looper are
                // routed back with a reference to this instance.
                value = Handler(Looper.getMainLooper(), MainThreadCallback(this, 3))
            }
            15 -> value = LinkedHashSet<Any?>()
            20 -> value = LinkedHashMap<Any?, Any?>()
            21 -> value = TimeSources.system
            22 -> value = null
            27 -> value = ArrayDeque<Any?>()

            else -> value = LoaderCache(1)
        }
    }

    /**
     * The detector is created with a null handler and stored under tag 1.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener) :
        this(GestureDetector(context, listener, null), 1)

    /**
     * Chooses the platform content info on API 25 and above and the legacy one otherwise. Both are
     * built from the same three arguments and stored under tag 23.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= 25) {
            PlatformContentInfo(contentUri, description, linkUri)
        } else {
            LegacyContentInfo(contentUri, description, linkUri, false)
        },
        23
    )

    /**
     * value must be a Class. The instance comes from z_2.INSTANCE, and any exception is rethrown
     * as a RuntimeException that names the type.
     */
    override fun construct(): Any? {
        val type = value as Class<*>
        try {
            return z_2.INSTANCE.newInstance(type)
        } catch (e1: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e1
            )
        }
    }

    /**
     * Intermediate scroll positions are ignored; only onWheelSelected changes the dialog.
     */
    override fun onWheelScrolling(view: WheelView, i1: Int) {

    }

    /**
     * The wheel index starts at 0 and the frequency at 1, so selecting index 0 sets
     * period_frequency to 1 before the duration text is refreshed.
     */
    override fun onWheelSelected(view: WheelView, i1: Int) {
        (value as GoalRepeatCustomDialog).apply {
            draftCadence.period_frequency = i1 + 1
            updateDurationText()
        }
    }

    /**
     * tag picks the host that value holds: 6 is a GoalCreateActivity, 7 is a
     * ReflectionSimpleActivity, and any other tag is treated as a ReflectionStepFragment.
     */
    override fun onInsetChanged(keyboardHeight: Int, isKeyboardOpen: Boolean) {

        when (tag) {
            6 -> {
                val activity = (value as GoalCreateActivity)
                // 软键盘收起时取消输入框焦点
                if (!isKeyboardOpen) {
                    activity.binding.etName.clearFocus()
                }
            }
            7 -> {
                val activity = (value as ReflectionSimpleActivity)
                activity.binding.completeButton.apply {
                    val lp = layoutParams as LinearLayout.LayoutParams
                    // The margin is 15 dp plus the keyboard height. With the keyboard closed and a
                    // height of 0, the button sits 15 dp above the bottom. Assigning layoutParams
                    // again is what applies the change.
                    lp.bottomMargin = DensityUtil.dp2px(15) + keyboardHeight
                    layoutParams = lp
                }
            }
            else -> {
                val activity = (value as ReflectionStepFragment)
                // The height is stored on the host even when no current page can use it yet.
                activity.keyboardHeight = keyboardHeight
                val fragments = activity.fragments
                // currentItem can be at or beyond the fragment list's size. With 3 fragments and
                // currentItem 3, the adjustment is skipped.
                if (fragments.size > activity.binding.viewPager.currentItem) {
                    val fragment = fragments[activity.binding.viewPager.currentItem]
                    if (fragment is ReflectionAnswerFragment) { // 直接通过指定类型匹配
                        if (!fragment.isDetached) {
                            fragment.adjustForKeyboard(keyboardHeight)
                        }
                    }
                }
            }
        }
    }

    /**
     * All four collapsed values come from the smaller horizontal padding times two plus the icon
     * size. With paddings 16 and 20 and icon 24, the collapsed size is 56 and the padding is (56 -
     * 24) / 2 = 16.
     */
    override val collapsedHeight: Int
        get() = (value as ExtendedFloatingActionButton).collapsedSizeCompat
    override val collapsedPadding: Int
        get() = (value as ExtendedFloatingActionButton).let { (it.collapsedSizeCompat - it.iconSize) / 2 }
    override val collapsedSize: Int
        get() = (value as ExtendedFloatingActionButton).collapsedSizeCompat
    override val collapsedPaddingAlt: Int
        get() = (value as ExtendedFloatingActionButton).let { (it.collapsedSizeCompat - it.iconSize) / 2 }

    /**
     * The layout params are square: both width and height equal the collapsed size.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return (value as ExtendedFloatingActionButton).let {
            ViewGroup.LayoutParams(it.collapsedSizeCompat, it.collapsedSizeCompat)
        }
    }

    /**
     * The target page is one past btns' current item, but it is applied to the pager held by the
     * PagerAccessibility. The pager moves, with smooth scrolling, only while user input is
     * enabled. The method returns true whether or not the pager moved.
     */
    override fun perform(btns: View): Boolean {
        val item: Int = (btns as ViewPager2).currentItem
        val currentItem = item + 1
        val pager = (value as PagerAccessibility).host as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(currentItem, true)
        }
        return true
    }

    /**
     * The dispatcher receives a wrapper around the result of realm_clone on the pointer, not the
     * pointer that was passed in.
     */
    override fun onChange(callbackPointer: Long) {
        io.realm.kotlin.internal.interop.u0_2.a
        val clone = realmcJNI.realm_clone(callbackPointer)
        (value as ChangeDispatcher).dispatch(LongPointerWrapper(clone, true))
    }

    /**
     * The parameter value shadows the field, so this.value is the held format. If format.d has no
     * entry for s, !! throws NullPointerException. When accessor.a returns null, the result is
     * null and format.b is not consulted.
     */
    override fun a(target: Any?, value: Any?): Any? {
        val s: String = value as String
        val format = this.value as kotlinx.datetime.format.f_2
        val accessor = format.a.a()
        val key = format.d[s]!!
        val result = accessor.a(target, key)
        return if (result != null) format.b[result] as String? else null
    }

    override val name: String
        get() = (value as kotlinx.datetime.format.f_2).c

    /**
     * The callback binder is written before the request, and the parcel is sent with code 2. This
     * write order has to match the order in which the receiving side reads.
     */
    override fun accept(client: Any?, task: Any?) {
        val gmsClient: com.google.android.gms.common.internal.a_2 = client as IdentityClient
        val taskSource = task as TaskResultSource
        val callback = SaveResultCallback(taskSource, 0)
        val service: com.google.android.gms.internal.play_billing.e_2 = gmsClient.q() as IdentityService
        val request = value as SavePasswordRequest
        // The request is checked before any parcel is obtained, so a null request sends nothing.
        Guard.requireNonNull(request)
        val parcel = service.b()
        ParcelWriter.initMarker
        parcel.writeStrongBinder(callback)
        ParcelWriter.writeTyped(parcel, request)
        service.d(parcel, 2)
    }

    /**
     * A null value adds nothing to the digest, not even the key bytes. The buffer is shared
     * between calls, so writes lock on it, and position is reset to 0 so putInt always fills the
     * same four bytes. In the default big-endian order, 1 adds the bytes 00 00 00 01.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val integer = value as Int?
        if (integer != null) {
            digest.update(keyBytes)
            val buffer = this.value as ByteBuffer
            synchronized(buffer) {
                buffer.position(0)
                digest.update(buffer.putInt(integer).array())
            }
        }
    }

    /**
     * Tag 0 wraps the held LoaderCache. Any other tag expects an AssetManager and passes this as
     * the fetcher builder, so AssetLoader calls back into openAsset.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return when (tag) {
            0 -> CacheLoader(value as LoaderCache)
            else -> AssetLoader(value as AssetManager, 0, this)
        }
    }

    override fun openAsset(manager: AssetManager, path: String): com.bumptech.glide.load.data.DataFetcher<*> {
        return com.bumptech.glide.load.data.StreamAssetPathFetcher(manager, path)
    }

    /**
     * Builds scheduler settings from the clock that the held ValueSource supplies. DEFAULT gets
     * 30000, HIGHEST gets 1000 and VERY_LOW gets 86400000 as the first BackoffConfig value. All
     * three use 86400000 as the second value, and only VERY_LOW requires DEVICE_IDLE.
     */
    override fun get(): Any {
        val delegate = (this.value as ValueSource).get() as TimeSource?
        val backoffPolicyFactories = HashMap<EventPriority, BackoffConfig>()

        val defaultFlags = Collections.emptySet<DeviceCondition>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        backoffPolicyFactories[EventPriority.DEFAULT] = BackoffConfig(30000L, 86400000L, defaultFlags)

        val highestFlags = Collections.emptySet<DeviceCondition>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        backoffPolicyFactories[EventPriority.HIGHEST] = BackoffConfig(1000L, 86400000L, highestFlags)

        if (Collections.emptySet<DeviceCondition>() == null) {
            throw NullPointerException("Null flags")
        }
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(DeviceCondition.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        backoffPolicyFactories[EventPriority.VERY_LOW] = BackoffConfig(86400000L, 86400000L, idleFlags)

        // A null clock is only rejected after the map has been filled, but still before any
        // settings are created.
        if (delegate == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Only three priorities are configured, so this throws whenever EventPriority has more
        // than three constants.
        if (backoffPolicyFactories.keys.size < EventPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any?, Any?>()
        return SchedulerSettings(delegate, backoffPolicyFactories)
    }

    /**
     * value must be a HashMap with String keys. Null values, boxed primitives, strings and their
     * boxed arrays are stored as given, and primitive arrays are converted to boxed arrays. For
     * example, an IntArray of 1, 2 is stored as an Array<Int>.
     */
    fun copyValues(map: HashMap<String, Any?>) {
        for ((key, value) in map) {
            val target = this.value as HashMap<String, Any?>
            if (value == null) {
                target[key] = null
                continue
            }
            // Types are matched by exact class, so any other type throws IllegalArgumentException.
            // Entries copied before that entry stay in the target map.
            when (val valueClass = value.javaClass) {
                Boolean::class.javaObjectType, Byte::class.javaObjectType, Int::class.javaObjectType,
                Long::class.javaObjectType, Float::class.javaObjectType, Double::class.javaObjectType,
                String::class.java,
                Array<Boolean>::class.java, Array<Byte>::class.java, Array<Int>::class.java,
                Array<Long>::class.java, Array<Float>::class.java, Array<Double>::class.java,
                Array<String>::class.java -> target[key] = value
                BooleanArray::class.java -> {
                    androidx.work.Data.EMPTY
                    target[key] = (value as BooleanArray).toTypedArray()
                }
                ByteArray::class.java -> {
                    androidx.work.Data.EMPTY
                    target[key] = (value as ByteArray).toTypedArray()
                }
                IntArray::class.java -> {
                    androidx.work.Data.EMPTY
                    target[key] = (value as IntArray).toTypedArray()
                }
                LongArray::class.java -> {
                    androidx.work.Data.EMPTY
                    target[key] = (value as LongArray).toTypedArray()
                }
                FloatArray::class.java -> {
                    androidx.work.Data.EMPTY
                    target[key] = (value as FloatArray).toTypedArray()
                }
                DoubleArray::class.java -> {
                    androidx.work.Data.EMPTY
                    target[key] = (value as DoubleArray).toTypedArray()
                }
                else -> throw IllegalArgumentException("Key $key has invalid type $valueClass")
            }
        }
    }

    /**
     * Inserts before the first record whose span start is strictly greater, so records with equal
     * starts keep their arrival order. With starts 1, 3, 5, a new record starting at 3 lands at
     * index 2, before the 5. The scan is linear in the list size.
     */
    fun addSorted(record: TermRecord) {

        if (this.value == null)
            this.value = ArrayList<TermRecord>()
        val value = this.value as ArrayList<TermRecord>
        for (i in 0 until value.size)
            if (value[i].span.start > record.span.start) { value.add(i, record); return }
        value.add(record)  // add termRecord to the end
    }

    /**
     * Records are merged one at a time through addSorted, so the result stays ordered. An empty
     * receiver gets a list presized to the other holder's record count.
     */
    fun addAll(other: TaggedHolder) {
        if (other.value == null)
            return
        if (this.value == null)
            this.value = ArrayList<TermRecord>((other.value as ArrayList<TermRecord>).size)
        for (termRecord in other.value as ArrayList<TermRecord>)
            this.addSorted(termRecord)
    }

    /**
     * Reads from the list built by the TypeListProto constructor; an index out of range throws.
     */
    fun getItem(index: Int): TypeProto {
        (this.value as List<*>).run {
            return this[index] as TypeProto
        }
    }

    /**
     * For a nested class, the outer class is resolved first, recursively, and the simple name is
     * looked up in its inner scope. For a top-level class, the package of the qualified name is
     * used. If either lookup finds nothing, the result is null.
     */
    fun resolveClassDescriptor(reflected: ReflectedClass): ClassEntry? {
        val qualifiedName: QualifiedName? = reflected.qualifiedName()
        var result: ClassEntry? = null

        if (qualifiedName != null && ClassOrigin.SOURCE == null)
            return null

        val declaringClass = reflected.type.declaringClass
        val outer = if (declaringClass != null) ReflectedClass(declaringClass) else null
        if (outer != null) {
            // Recursion depth equals nesting depth. For A.B.C, C waits on B, B waits on A, and A
            // is the top-level lookup.
            val containerClass = resolveClassDescriptor(outer)
            val unsubstitutedInnerClassesScope = containerClass?.innerScope()
            val classifier = unsubstitutedInnerClassesScope?.findClassifier(
                reflected.simpleName(), LookupSource.FROM_JAVA_LOADER
            )
            return classifier as? ClassEntry ?: result
        }

        // Nested classes have already returned above, so this check applies only to top-level
        // classes.
        if (qualifiedName == null) return null

        val packageFqName = qualifiedName.parent()
        // Only the first package the provider returns is searched.
        val javaPackage = (value as PackageProvider).packagesFor(packageFqName).firstOrNull()
        if (javaPackage != null) {
            result = javaPackage.context.scope.findClass(reflected.simpleName(), reflected)
        }
        return result
    }

    override fun toString(): String {
        return when (tag) {
            // Each record is followed by a newline, so two records print as their texts each
            // ending in a newline. A null list prints as an empty string.
            22 -> {
                val records = value as ArrayList<TermRecord>?
                if (records == null) {
                    ""
                } else {
                    val builder = StringBuilder()
                    for (record in records) {
                        builder.append(record.toString())
                        builder.append('\n')
                    }
                    builder.toString()
                }
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Builds the key as left, then "|T|", then right, then "|*". For example, "a" and "b" give
         * "a|T|b|*".
         */
        @JvmStatic
        fun buildKey(left: String, right: String): String {
            return left + "|T|" + right + "|*"
        }
    }
}
