package com.bridetia.healthapp.ui.activity

import android.os.Build
import calendar.DateTimes
import callback.ActivityCallback
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.databinding.ActivitySimpleReflectionBinding
import com.bridetia.healthapp.realm.entity.Reflection
import common.CommonExtensions
import app.data.DateUtils
import app.data.RealmConfigs
import goal.GoalFormatter
import ui.insets.BottomInsetTracker
import io.realm.kotlin.ext.query
import time.DateTimeValue
import time.DateValue
import time.ZoneValue
import java.time.LocalDate

class ReflectionSimpleActivity : BaseBindingActivity<ActivitySimpleReflectionBinding>() {
    val keyLazy by lazy(ReflectionExtrasGetter(this, 0))
    val labelLazy by lazy(ReflectionExtrasGetter(this, 1))

    override fun setupViews() {
        with(binding) {
            androidx.work.g0_2.o0(topView)
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                contentLayout.paddingTop,
                contentLayout.paddingRight,
                androidx.work.g0_2.E(rootView),
            )
            BottomInsetTracker(null).attach(
                this@ReflectionSimpleActivity,
                ActivityCallback(this@ReflectionSimpleActivity, 7)
            )
            // 读取不到日期时使用今天
            val localDate = try {
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("local_date", LocalDate::class.java)
                } else {
                    intent.getSerializableExtra("local_date") as LocalDate?
                }
            } catch (e: Throwable) {
                null
            } ?: LocalDate.now()
            val zone = ZoneValue.utc
            var reflection = RealmConfigs.realm().query<Reflection>(
                "dt == \$0",
                DateUtils.toRealmInstant(
                    CommonExtensions.toInstant(DateTimes.atTime(DateValue(localDate), 0, 0, 0), zone)
                ),
            ).query("type == \$0", 0).first().find()
            if (reflection == null) {
                reflection = Reflection()
                val time = localDate.atTime(0, 0, 0, 0)
                reflection.dt = DateUtils.toRealmInstant(CommonExtensions.toInstant(DateTimeValue(time), zone))
                reflection.type = 0
            }
            rootView.post(androidx.activity.v_2(this@ReflectionSimpleActivity, 6, reflection))
            weekAndDateText.text =
                DateUtils.formatRelativeLocalDate(DateValue(localDate), this@ReflectionSimpleActivity)
            GoalFormatter.setOnClick(
                completeButton,
                ActionDispatchFunction(this@ReflectionSimpleActivity, 18, reflection)
            )
            GoalFormatter.setOnClick(closeImage, ViewActionFunction(this@ReflectionSimpleActivity, 15))

            com.bumptech.glide.c_2.j0(keyLazy as String, "\u67e5\u770b", reflection)

        }
    }

    override fun safeInsetBottom(): Boolean {
        return false
    }
}
