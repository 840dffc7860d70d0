/*
 * Adapts one held object, target, to many unrelated interfaces, and each method casts target to
 * the one type it needs. The secondary constructors pick that object: an int code selects a
 * collection, an MMKV store or a settings object; a TextView gives an emoji helper; a ClipData, a
 * sign-in request or a callback supplies its own value. The method groups cover content-info
 * building, a byte reader over an InputStream, reflective construction and Kotlin descriptor
 * visiting, MMKV key-value calls, calendar sizing for ProfileActivity, popup hover timing, swipe
 * dismissal, and Realm schema lookups and change forwarding. Apart from target and the companion's
 * instance field, no state is kept. A method called on a wrapper around a different kind of object
 * throws ClassCastException.
 */
package app.wrapper2

import android.content.ClipData
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import accessibility.ViewCommand
import androidx.appcompat.widget.x1_2
import androidx.core.view.c_2
import androidx.lifecycle.i1_2
import calendarlistener.CalendarChangeListener
import calendar.CalendarView as CalendarPager
import codec.CodecOptions
import codec.DataEncoder
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.internal.play_billing.f0_2
import app.wrapper2.SwipeDismissState as SwipeDismissBehavior
import com.google.gson.internal.ObjectConstructor
import com.bridetia.healthapp.databinding.ActivityProfileBinding
import com.bridetia.healthapp.ui.activity.CalendarUpdateTask
import com.bridetia.healthapp.ui.activity.ProfileActivity
import com.bridetia.healthapp.views.CalendarPageListener
import com.bridetia.healthapp.views.CalendarSelectListener
import com.orhanobut.hawk.i_2
import com.tencent.mmkv.MMKV
import constants.ClassLiteral
import descriptorimpl.GetterDecl
import descriptorimpl.ReceiverParameterDecl
import descriptorimpl.SetterDecl
import descriptors.ClassDecl
import descriptors.ConstructorDecl
import descriptors.DescriptorVisitor
import descriptors.FunctionDecl
import descriptors.ModuleDecl
import descriptors.PackageFragmentDecl
import descriptors.PackageViewDecl
import descriptors.PropertyDecl
import descriptors.TypeAliasDecl
import descriptors.TypeParameterDecl
import descriptors.ValueParameterDecl
import engine.CachedResource
import engine.LazyLoader
import gif.GifHeaderReader
import header.HeaderArrayVisitor
import header.HeaderReader
import identity.ParcelHelper
import identity.SignInApiClient
import identity.SignInCallback
import identity.SignInClientImpl
import identity.SignInService
import imagereader.ByteReader
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.a1_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NotificationCallback
import io.realm.kotlin.internal.interop.RealmT
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.v1_2
import typeinfo.ClassRefs as a0_2
import menu.CascadingPopup
import menu.HoverRunnable
import menu.MenuInfo
import menu.MenuItemModel
import menu.MenuModel
import metadata.AnnotationVisitor
import metadata.ArrayArgumentVisitor
import names.ClassIdentifier
import names.SymbolName
import checks.Guard as Checks
import provider.ProviderSource
import provider.ValueProvider
import realmsync.RealmChangeSink
import reflectimpl.DeclarationContainer
import reflectimpl.FunctionImpl
import reflectimpl.MutableProperty0Impl
import reflectimpl.MutableProperty1Impl
import reflectimpl.MutableProperty2Impl
import reflectimpl.Property0Impl
import reflectimpl.Property1Impl
import reflectimpl.Property2Impl
import reflectimpl.ReflectionInternalError
import remote.RemoteInvocation
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.h
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskSource
import transcoder.ResultTranscoder
import typeinfo.ClassRef
import util.PoolHandle

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.CountDownLatch

// Shared adapter whose behaviour depends on the kind of object held in target.
class WrappedTarget(@JvmField val target: Any) : androidx.core.view.d_2, ByteReader, ObjectConstructor<Any>,
    CalendarSelectListener, CalendarChangeListener, CalendarPageListener, CompletionListener, ResultTranscoder,
    NotificationCallback, ViewCommand, x1_2, i_2, AnnotationVisitor, CallAdapter<Any?, Any>, DescriptorVisitor,
    ValueProvider, RemoteInvocation {

    companion object {
        @JvmField
        var instance: WrappedTarget? = null

        /**
         * Maps a code to a fresh target: 2 gives a LinkedHashMap (the form addMigrations expects),
         * 18 an ArrayList (findTypeAdapter), 28 a HashSet, 12 an empty ArrayDeque (recycle) and 21
         * the MMKV instance with ID "Hawk2" (c, v, K). Any other code, 0 included, yields a
         * FlagSettings with enabled true, strict false and extra null.
         */
        private fun createState(i: Int): Any {
            var a1 = when(i){
                2->LinkedHashMap<Any, Any>()
                18->ArrayList<Any>()
                28->HashSet<Any>()
                12->ArrayDeque<Any>(0)
                21-> MMKV.mmkvWithID("Hawk2")
                else -> {
                    config.FlagSettings().apply {
                        enabled = true
                        strict = false
                        extra = null
                        DefaultsHolder()
                    }

                }
            }
            return a1
        }

        private fun createTextState(view: TextView): Any {
            // Rejects a null view before the helper is built, so the failure carries a readable
            // message.
            typeinfo.Requirements.requireNotNull(view, "textView cannot be null")
            return emoji.EmojiTextHelper(view)
        }
    }

    /**
     * Indexes migrations as startVersion → TreeMap(endVersion → migration). For example, 1→2 and
     * 1→3 share the inner map under key 1 as {2, 3}, and the TreeMap keeps the end versions
     * sorted.
     */
    fun addMigrations(vararg migrations: migration.SchemaMigration) {
        for (a in migrations) {
            val a1 = a.startVersion
            val a2 = target as LinkedHashMap<Int, Any?>
            var o = a2[a1]
            if (o == null) {
                o = TreeMap<Int, Any?>()
                a2[a1] = o
            }

            val map = o as TreeMap<Int, Any?>
            val b1 = a.endVersion
            // A second migration with the same start and end versions replaces the first; the
            // warning is the only trace of the one that was dropped.
            if (map.containsKey(b1)) {
                Log.w("ROOM", "Overriding migration ${map[b1]} with $a")
            }
            map[b1] = a
        }
    }

    override fun a(): androidx.core.view.g {
        // a, j, L and F all require target to be a ContentInfo.Builder, as built by the ClipData
        // constructor; a builds it and converts the result to the compat type.
        return androidx.core.view.ContentInfoCompat.toContentInfoCompat((target as ContentInfo.Builder).build())
    }

    override fun j(bundle: Bundle) {
        c_2.r(target as ContentInfo.Builder, bundle)
    }

    override fun L(i: Int) {
        c_2.p(target as ContentInfo.Builder, i)
    }

    override fun F(uri: Uri) {
        c_2.q(target as ContentInfo.Builder, uri)
    }

    /**
     * Wraps whatever c_2.h returns for the clip and flags, so the ContentInfo.Builder methods work
     * on that result.
     */
    constructor(data: ClipData, i: Int) : this(
        c_2.h(data, i)
    )

    @Synchronized
    fun findTypeAdapter(c: Class<*>): DataEncoder? {
        val list = target as ArrayList<*>
        var i = 0
        while (i < list.size) {
            val e = list[i] as registry.EncoderEntry

            val a = e.dataClass
            if (a.isAssignableFrom(c)) {
                return e.encoder
            }
            i++
        }
        return null
    }

    /**
     * Each reflective failure becomes a RuntimeException. For InvocationTargetException the
     * constructor's own exception is passed as the cause, not the wrapper.
     */
    override fun construct(): Any {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: java.lang.InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + reflectutil.ConstructorNames.describe(
                    constructor
                ) + "' with no args", e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + reflectutil.ConstructorNames.describe(
                    constructor
                ) + "' with no args", e.cause
            )
        } catch (e: java.lang.IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    @Synchronized
    fun recycle(c: GifHeaderReader) {
        c.data = null
        c.header = null
        (target as ArrayDeque<GifHeaderReader?>).offer(c)
    }

    override fun wrapResources(c: CachedResource?, k: CodecOptions): CachedResource? {
        // A null resource passes through as null; otherwise it is wrapped with the Resources held
        // in target.
        return if (c == null) null else imagereader.DrawableResourceWrapper(target as Resources?, c)
    }

    override fun adapt(b: Call<Any?>): Any {
        // Returns the h wrapper at once; the call runs asynchronously, and its result reaches that
        // wrapper through the DelegatingCallback.
        return h(b).apply {
            b.enqueue(
                callbacks.DelegatingCallback(this, 22)
            )
        }
    }

    /**
     * The SignInApiClient is not kept; only the request becomes target, which accept later writes
     * into the parcel.
     */
    constructor(b: SignInApiClient, a1: GetSignInIntentRequest) : this(a1)

    /**
     * Builds the sign-in parcel from the service: the callback binder first, then the request.
     * They must stay in this order, because a Parcel is read back in the order it was written. The
     * parcel is then handed to the service's d with code 3.
     */
    override fun accept(o: Any?, o1: Any?) {
        val a = o as SignInClientImpl
        val j = o1 as TaskSource
        val a1 = SignInCallback(j, 2)
        var a2 = a.q() as SignInService
        var signIn = target as GetSignInIntentRequest
        Checks.checkNotNull(signIn)
        val parcel= a2.b()
        parcel.writeStrongBinder(a1);
        ParcelHelper.writeParcelable(parcel, signIn);
        a2.d(parcel, 3);
    }

    override fun c(s: String): Boolean {
        (target as MMKV).removeValueForKey(s)
        return true
    }

    /**
     * Starts a CalendarUpdateTask for the calendar through com.bumptech.glide.d_2.D, passing
     * i1_2.f of the activity.
     */
    override fun launchCalendarUpdate(c: CalendarPager) {
        val activity = (target as ProfileActivity)
        com.bumptech.glide.d_2.D(
            i1_2.f(activity),
            CalendarUpdateTask(c, activity, null)
        )
    }

    /**
     * Picks the calendar height by month value only, ignoring the year. If the pager's initial
     * month equals the month of entry 35 minus one or plus one, the height is 430 dp; otherwise it
     * is 502 dp. Example: initial March with entry 35 in April gives 430; initial March with entry
     * 35 in March gives 502.
     */
    override fun updateCalendarPadding(c: CalendarPager) {

        val pagerInitDate = c.getPagerInitDate()
        val a1 = c.getMonthData()[35].date
        val date = a1.plusMonths(-1L)
        val i = pagerInitDate.getMonthValue() == date.getMonthValue()
        val activity = (target as ProfileActivity)
        if (!i && pagerInitDate.getMonthValue() != a1.plusMonths(
                1L
            ).getMonthValue()
        ) {
            val j = (activity.binding
                    as com.bridetia.healthapp.databinding.ActivityProfileBinding).mcvCalendar
            val layoutParams = j.layoutParams
            // Fails with the same message as a cast of null layout params, rather than setting a
            // height on nothing.
            if (layoutParams == null) {
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
            }
            val params =
                layoutParams as ViewGroup.MarginLayoutParams
            params.height = util.DensityUtil.dpToPx(502)
            // Reassigns the params so the view requests a new layout with the new height.
            j.layoutParams = params
            return
        }
        val j = (activity.binding
                as com.bridetia.healthapp.databinding.ActivityProfileBinding).mcvCalendar
        val layoutParams = j.layoutParams
        if (layoutParams == null) {
            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        }
        val params =
            layoutParams as ViewGroup.MarginLayoutParams
        params.height = util.DensityUtil.dpToPx(430)
        j.layoutParams = params
    }

    override fun v(s: String, s1: String): Boolean {
        // Returns MMKV's own result for the write; K returns null for a key that was never stored.
        return (target as MMKV).encode(s, s1)
    }

    override fun K(s: String): String? {
        return (target as MMKV).decodeString(s)
    }

    fun getLabel(): String {
        // Takes the label of the first element of the held list, so the list must be non-empty and
        // start with a ProductOption.
        return ((target as f0_2).get(0) as billing.ProductOption).label()
    }

    constructor(i: Int) : this(
        createState(i)
    )

    constructor(view: TextView) : this(createTextState(view))

    @Throws(IOException::class)
    override fun readByte(): Short {
        // InputStream.read yields 0–255 or -1 at end; the end case becomes EndOfStreamException,
        // so callers never see -1.
        val b = (target as InputStream).read()
        if (b == -1) {
            throw imagereader.EndOfStreamException()
        }
        return b.toShort()
    }

    @Throws(IOException::class)
    override fun readUShort(): Int {
        val b1 = readByte().toInt()
        val b2 = readByte().toInt()
        // Reads big-endian: bytes 0x12 then 0x34 give 0x1234 = 4660.
        return b1 shl 8 or b2
    }

    @Throws(IOException::class)
    override fun readFully(length: Int, bs: ByteArray): Int {
        var pos = 0
        var read = 0
        while (pos < length) {
            read = (target as InputStream).read(bs, pos, length - pos)
            if (read == -1) {
                break
            }
            pos += read
        }
        if (pos == 0 && read == -1) {
            throw imagereader.EndOfStreamException()
        }
        return pos
    }

    @Throws(IOException::class)
    override fun skip(l1: Long): Long {
        // A negative request skips nothing.
        if (l1 < 0) return 0
        var n = l1
        while (n > 0) {
            val `is` = target as InputStream
            // InputStream.skip may return 0 without being at end of stream. Reading one byte then
            // tells end of stream apart from a stalled skip and still advances by one byte.
            val i = `is`.skip(n)
            if (i > 0) {
                n -= i
            } else if (`is`.read() == -1) {
                // EOF
                break
            } else {
                n--
            }
        }
        // The number of bytes actually skipped, which is less than l1 only when the stream ended.
        return l1 - n
    }

    override fun createLoader(): Any {
        // Target must pair a PoolHandle in b with a ProviderSource in c; a new LazyLoader is made
        // on each call.
        val a1 = target as provider.ProviderPair
        return LazyLoader(
            a1.b as PoolHandle,
            a1.c as ProviderSource
        )
    }

    /**
     * The three dynamic Realm classes get factories made here, with the mutable and unmanaged
     * dynamic types sharing one factory kind. Every other class reference goes through the schema
     * lookup in getClassInfo.
     */
    fun createAccessor(d: ClassRef): v1_2 {
        val a1 = a0_2.a
        return if (d == a1.b(dynamicrealm.DynamicObject::class.java)) {
            dynamicmediator.DynamicObjectFactory()
        } else if (d == a1.b(DynamicMutableRealmObject::class.java)) {
            dynamicmediator.DynamicMutableObjectFactory()
        } else if (d == a1.b(dynamicmediator.DynamicUnmanagedObject::class.java)) {
            dynamicmediator.DynamicMutableObjectFactory()
        } else {
            getClassInfo(d).b() as v1_2
        }
    }

    fun getClassInfo(d: ClassRef): m1_2 {
        // A class missing from the configuration's f map fails here with IllegalStateException
        // instead of returning null.
        val m1 =
            (target as a1_2)
                .f[d] as m1_2?
                ?: throw IllegalStateException("$d not part of this configuration schema")
        return m1
    }

    constructor(k: callbacks.DelegatingCallback) : this(
        k.delegate as f0_2
    )

    /**
     * The skip methods and the empty callbacks are deliberate no-ops: those declaration kinds
     * produce null and need no action.
     */
    override fun skipField(g: SymbolName, o: ClassLiteral) {}
    override fun skipAnnotation(f: ClassDecl, o: Any?): Any? {
        return null
    }

    override fun visitNull(o: Any?, b0: ModuleDecl): Any? {
        return null
    }

    override fun skipElement(z: ReceiverParameterDecl, o: Any?): Any? {
        return null
    }

    override fun skipObject(w: TypeParameterDecl, o: Any?): Any? {
        return null
    }

    override fun skipMember(v: TypeAliasDecl, o: Any?): Any? {
        return null
    }

    override fun skipNode(g: PackageViewDecl, o: Any?): Any? {
        return null
    }

    override fun skipVariant(l: PackageFragmentDecl, o: Any?): Any? {
        return null
    }

    override fun createAdapter(u: FunctionDecl, o: Any?): Any {
        // Functions, and through readValue, readField and readFieldAccessor also constructors,
        // setters and getters, all become a FunctionImpl tied to the container held in target.
        val g0 = FunctionImpl(target as DeclarationContainer, u)
        return g0
    }

    override fun createPropertyAdapter(o0: PropertyDecl, o: Any?): Any {
        // Counts receivers, 0 to 2, to pick the arity. For example, a member property has a
        // dispatch receiver and no extension receiver, so i is 1 and a val becomes Property1Impl,
        // a var MutableProperty1Impl.
        val i: Int = (if (o0.dispatchReceiver() != null) 1 else 0) + (if (o0.extensionReceiver() != null) 1 else 0)
        if (o0.isMutable()) {
            when (i) {
                0 -> {
                    return MutableProperty0Impl(target as DeclarationContainer, o0)
                }
                1 -> {
                    return MutableProperty1Impl(target as DeclarationContainer, o0)
                }
                2 -> {
                    return MutableProperty2Impl(target as DeclarationContainer, o0)
                }
                else -> {} // (For completeness)
            }
        } else {
            when (i) {
                0 -> {
                    return Property0Impl(target as DeclarationContainer, o0)
                }
                1 -> {
                    return Property1Impl(target as DeclarationContainer, o0)
                }
                2 -> {
                    return Property2Impl(target as DeclarationContainer, o0)
                }
                else -> {} // (For completeness)
            }
        }


        // Reached only if the count falls outside 0–2.
        throw ReflectionInternalError("Unsupported property: $o0")
    }

    override fun readValue(k: ConstructorDecl, o: Any?): Any? {
        return createAdapter(k, o)
    }

    override fun readField(n: SetterDecl, o: Any?): Any? {
        return createAdapter(n, o)
    }

    override fun readFieldAccessor(m: GetterDecl, o: Any?): Any? {
        return createAdapter(m, o)
    }


    override fun resolveAdapter(b: ClassIdentifier, g: SymbolName): AnnotationVisitor? {
        return null
    }


    override fun createFieldAdapter(g: SymbolName): ArrayArgumentVisitor? {
        val s = g.asString()
        // The names "data" and "filePartClassNames" share array visitor mode 0 and "strings" uses
        // mode 1; any other array argument returns null, so it is not read.
        if (s == "data" || s == "filePartClassNames") {
            return HeaderArrayVisitor(this, 0)
        } else if (s == "strings") {
            return HeaderArrayVisitor(this, 1)
        } else {
            return null
        }
    }

    override fun writeField(g: SymbolName, o: Any?) {
        val s = g.asString()
        if ("version" == s) {
            // Version is stored only when it arrives as an IntArray, and any other value is
            // dropped. A non-String multifileClassName clears the field to null.
            if (o is IntArray) {
                (target as HeaderReader).version = o
            }
        } else if ("multifileClassName" == s) {
            (target as HeaderReader).multifileClassName = if (o is String) o else null
        }

    }

    override fun responseType(): Type {
        // Target must itself be the Type that this adapter reports.
        return target as Type
    }

    override fun onEvent(g: SymbolName, b: ClassIdentifier, g2: SymbolName) {

    }

    /**
     * Removes only the messages posted with n as token, which is how w posts its hover runnable.
     */
    override fun k(n: MenuModel, p: MenuItemModel) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(n)
    }

    // Replaces any pending hover action with one for the menu after n, run 200 ms later.
    override fun w(n: MenuModel, p: MenuItemModel) {
        val a1 = target as CascadingPopup

        // A null token removes every pending callback on the handler, so at most one hover action
        // is waiting at a time.
        a1.handler.removeCallbacksAndMessages(null)
        val i = a1.showingMenus

        val size = i.size
        var i1 = 0
        while (true) {
            if (i1 >= size) {
                i1 = -1
                break
            }
            // Matches by identity; if n is not among the showing menus, nothing is scheduled.
            if (n === i[i1].menu) {
                break
            }
            i1++
        }
        if (i1 == -1) {
            return
        }
        var g: MenuInfo? = null
        // The following menu may not exist; the runnable then gets null for it.
        if (i1 + 1 < i.size) {
            g = i[i1 + 1]
        }
        var f =
            HoverRunnable(this, g, p, n)
        // The runnable is posted with n as its token so that k can cancel it for this menu.
        a1.handler.postAtTime(f, n, SystemClock.uptimeMillis() + 200)
    }

    /**
     * Acts only when a1.e accepts the view. The view then slides one full width off screen and
     * turns transparent, and the action reports whether it ran.
     */
    override fun perform(view: View): Boolean {
        val a1 = target as SwipeDismissBehavior<*>
        val e = a1.e(view)
        var i = 0
        if (e) {
            if (view.layoutDirection == 1) {
                i = 1
            }
            val d = a1.d
            // LAYOUT_DIRECTION_RTL is 1. With d 0 in RTL, or d 1 in LTR, the view moves left by
            // its width; in the other two cases it moves right.
            view.offsetLeftAndRight(if (d == 0 && i != 0 || d == 1 && i == 0) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Releasing one count lets a thread waiting on the latch continue once every expected task has
     * finished.
     */
    override fun onComplete(task: PendingTask) {
        (target as CountDownLatch).countDown()
    }

    override fun onChange(l1: Long) {
        // Clones the native realm from the pointer passed in and hands the sink only the clone
        // wrapped in LongPointerWrapper.
        val realmClone = realmcJNI.realm_clone(l1)
        val wrapper = LongPointerWrapper(realmClone, true)
        (target as RealmChangeSink).onRealmCloned(wrapper)
    }

    override fun finish() {}

    override fun skipDeclaration(z: ValueParameterDecl, o: Any?): Any? {
        return null
    }

}
