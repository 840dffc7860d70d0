package util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.common.LanguageUtils
import com.bridetia.healthapp.ArrayRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.resource.entry.CadenceEntry
import com.bridetia.healthapp.resource.entry.GoalEntry
import java.time.LocalDate
import viewext.makeTextStrikethrough
import viewext.removeTextStrikethrough

/**
 * Texts of goals: names, titles with their counter, and how often they repeat.
 * A cadence's period: 0 once, 1 every N days, 2 every N weeks on some weekdays (1 Monday .. 7 Sunday),
 * 3 every N months on some days of the month; N is its period_frequency.
 */
object GoalFormatter {

    /** A suggested goal's name in the app's language. */
    @JvmStatic
    fun formatText(entry: GoalEntry, context: Context): String =
        if (LanguageUtils.getAppLocale(context).language == "zh") entry.name_zh else entry.name_en

    @JvmStatic fun formatTitle(entry: GoalEntry, context: Context): String = formatText(entry, context)

    @JvmStatic fun formatGoalDescription(entry: GoalEntry, context: Context): String = formatText(entry, context)

    @JvmStatic fun displayName(entry: GoalEntry, context: Context): String = formatText(entry, context)

    @JvmStatic fun getGoalName(goal: Goal, context: Context): String = goal.name

    /** The goal's name in [color], followed by its count ("2/8") when it is counted more than once. */
    @JvmStatic
    fun formatGoalTitle(goal: Goal, context: Context, color: Int): CharSequence = title(goal.name, goal.counter, color)

    @JvmStatic
    fun buildGoalTitle(goal: Goal, context: Context, color: Int): CharSequence = formatGoalTitle(goal, context, color)

    internal fun title(name: String, counter: Counter?, color: Int): CharSequence {
        val text = SpannableStringBuilder(name)
        if (counter != null && counter.target > 1) text.append(" ").append("${counter.current}/${counter.target}")
        text.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** A goal's cadence made from a suggested goal's; a weekly or monthly one without days repeats on today. */
    @JvmStatic
    fun formatCadence(entry: CadenceEntry): Cadence = Cadence().apply {
        period = entry.period
        period_frequency = entry.period_frequency
        weekday_index.addAll(entry.weekday_index)
        monthday_index.addAll(entry.monthday_index)
        val today = LocalDate.now()
        if (weekday_index.isEmpty()) weekday_index.add(today.dayOfWeek.value)
        if (monthday_index.isEmpty()) monthday_index.add(today.dayOfMonth)
    }

    /** How often the goal repeats, e.g. "Every 2 weeks Mon, Thu"; no cadence: it does not repeat. */
    @JvmStatic
    fun describeCadence(cadence: Cadence?, context: Context): String {
        if (cadence == null || cadence.period == 0) return context.getString(StringIds.translation_a_147)
        val n = cadence.period_frequency
        return when (cadence.period) {
            2 -> {
                val names = context.resources.getStringArray(ArrayRes.repeat_custom_weekly) // Sunday first
                val days = cadence.weekday_index.sorted().joinToString(", ") { names[it % 7] }
                String.format(context.getString(StringIds.translation_a_169), n) + " " + days
            }
            3 -> String.format(context.getString(StringIds.translation_a_170), n) + " " +
                cadence.monthday_index.sorted().joinToString(", ")
            else -> String.format(context.getString(StringIds.translation_a_168), n)
        }
    }

    @JvmStatic fun cadenceText(cadence: Cadence?, context: Context): String = describeCadence(cadence, context)

    @JvmStatic fun formatRepeat(cadence: Cadence?, context: Context): String = describeCadence(cadence, context)

    @JvmStatic fun applyStrikeThrough(view: TextView) = view.makeTextStrikethrough()

    @JvmStatic fun clearStrikeThrough(view: TextView) = view.removeTextStrikethrough()

    /** Ends a quest's "done" animation: its text is struck through. */
    @JvmStatic fun applyText(view: TextView) = view.makeTextStrikethrough()

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Opens the system settings of the app's notifications. */
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

fun Cadence.getCadenceText(context: Context): String = GoalFormatter.describeCadence(this, context)

/** How often [goal] repeats, as the goal screens show it. */
fun goalRepeatText(context: Context, goal: Goal): String = GoalFormatter.describeCadence(goal.cadence, context)

fun GoalTask.getDisplayName(context: Context, defaultColor: Int): CharSequence =
    GoalFormatter.title(name, counter, defaultColor)
