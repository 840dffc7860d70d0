/*
 * Opens one day's type 0 reflection for answering. The day comes from the local_date extra or
 * falls back to today, is turned into UTC midnight, and is looked up in Realm by dt and type. When
 * nothing matches, an unsaved Reflection with that dt and type is built instead. Either one feeds
 * the edit view and the complete button's action.
 */
package com.bridetia.healthapp.ui.activity

import android.os.Build
import app.wrapper.TaggedHolder
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.databinding.ActivitySimpleReflectionBinding
import com.bridetia.healthapp.realm.entity.Reflection
import app.data.RealmConfigs
import pd.GoalFormatter
import ui.insets.BottomInsetTracker
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmInstant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.LocalDate

class ReflectionSimpleActivity : BaseBindingActivity<ActivitySimpleReflectionBinding>() {
    val keyLazy by lazy(ReflectionExtrasGetter(this, 0))
    val labelLazy by lazy(ReflectionExtrasGetter(this, 1))

    override fun setupViews() {
        with(binding) {
            androidx.work.g0_2.o0(topView)
            // Only the bottom padding is replaced, by the value read from rootView; the other
            // sides keep their layout values.
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                contentLayout.paddingTop,
                contentLayout.paddingRight,
                androidx.work.g0_2.E(rootView),
            )
            BottomInsetTracker(null).attach(
                this@ReflectionSimpleActivity,
                TaggedHolder(value = this@ReflectionSimpleActivity, tag = 7)
            )
            // 读取不到日期时使用今天
            val localDate = try {
                // From API 33 the typed overload is used; a thrown Throwable or a missing extra
                // leaves today's date.
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("local_date", LocalDate::class.java)
                } else {
                    intent.getSerializableExtra("local_date") as LocalDate?
                }
            } catch (e: Throwable) {
                null
            } ?: LocalDate.now()
            // 当天 0 点（以 UTC 记）
            val dayStart = RealmInstant.from(localDate.atStartOfDay(ZoneOffset.UTC).toEpochSecond(), 0)
            var reflection = RealmConfigs.getRealm().query<Reflection>(
                "dt == \$0",
                dayStart,
            ).query("type == \$0", 0).first().find()
            // The new object is not written to Realm here; it only goes to the edit view and the
            // complete button.
            if (reflection == null) {
                reflection = Reflection()
                reflection.dt = dayStart
                reflection.type = 0
            }
            // Null entries in questions are dropped.
            reflectionEdit.setData(reflection.questions.filterNotNull())
            weekAndDateText.text = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
            GoalFormatter.onClick(
                completeButton,
                ActionDispatchFunction(this@ReflectionSimpleActivity, 18, reflection)
            )
            GoalFormatter.onClick(closeImage, ViewActionFunction(this@ReflectionSimpleActivity, 15))

            com.bumptech.glide.c_2.j0(keyLazy as String, "\u67e5\u770b", reflection)

        }
    }

    override fun safeInsetBottom(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0
    }
}
