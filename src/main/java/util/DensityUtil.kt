package util

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.Goal
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.isManaged
import java.io.FileInputStream
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/** dp to px conversion and screen size, from the system display metrics; and file mapping. */
object DensityUtil {

    private val density: Float get() = Resources.getSystem().displayMetrics.density

    @JvmStatic fun dpToPx(dp: Int): Int = (dp * density + 0.5f).toInt()

    @JvmStatic fun dpToPx(dp: Float): Float = dp * density

    @JvmStatic fun dpToPxInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic fun dpToPxFloat(dp: Float): Float = dpToPx(dp)

    @JvmStatic fun dpToPxF(dp: Float): Float = dpToPx(dp)

    @JvmStatic fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic fun dp(dp: Float): Float = dpToPx(dp)

    @JvmStatic fun dpInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic fun dpFloat(dp: Float): Float = dpToPx(dp)

    @JvmStatic fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic fun dp2pxF(dp: Float): Float = dpToPx(dp)

    @JvmStatic fun dp2pxFloat(dp: Float): Float = dpToPx(dp)

    @JvmStatic fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic fun screenWidth(): Int = getScreenWidth()

    @JvmStatic fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The file at [uri] mapped into memory read-only (null when it can't be opened). */
    @JvmStatic
    fun mmapFile(uri: Uri, context: Context): MappedByteBuffer? = try {
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { input ->
                input.channel.map(FileChannel.MapMode.READ_ONLY, 0, input.channel.size())
            }
        }
    } catch (e: Exception) {
        null
    }

    // goal texts, also reached under this name: see GoalFormatter
    @JvmStatic fun describeCadence(cadence: Cadence?, context: Context): String = GoalFormatter.describeCadence(cadence, context)

    @JvmStatic fun cadenceText(cadence: Cadence?, context: Context): String = GoalFormatter.describeCadence(cadence, context)

    @JvmStatic fun formatRepeat(cadence: Cadence?, context: Context): String = GoalFormatter.describeCadence(cadence, context)

    @JvmStatic
    fun buildGoalTitle(goal: Goal, context: Context, color: Int): CharSequence = GoalFormatter.formatGoalTitle(goal, context, color)

    /** A detached copy of [goal] to change freely (the goal itself when it is not in a realm). */
    @JvmStatic fun copyGoal(goal: Goal): Goal = if (goal.isManaged()) goal.copyFromRealm() else goal

    /** Whole days from [start] to [end], counted in [zone]. */
    @JvmStatic fun daysBetween(start: Instant, end: Instant, zone: TimeZone): Int = start.daysUntil(end, zone)

    @JvmStatic fun appendChar(builder: DateTimeFormatBuilder, value: Char) = builder.char(value)
}
