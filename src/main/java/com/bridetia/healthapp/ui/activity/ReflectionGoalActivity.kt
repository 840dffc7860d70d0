package com.bridetia.healthapp.ui.activity

import android.os.Build
import app.data.RealmConfigs
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.databinding.ActivitySimpleReflectionBinding
import com.bridetia.healthapp.realm.dao.RealmActionFunction
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Reflection
import io.realm.kotlin.types.RealmInstant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.mongodb.kbson.BsonObjectId
import ui.onClick

/**
 * 为某个目标任务写反思：当天已有的反思可继续编辑，完成后记入该任务。
 */
class ReflectionGoalActivity : BaseBindingActivity<ActivitySimpleReflectionBinding>() {

    /** 来源（埋点用） */
    val goalTitle = lazy(ReflectionGoalIntentReader(this, 0))
    val isWriteReflection = lazy(ReflectionGoalIntentReader(this, 1))
    val reflectionDesc = lazy(ReflectionGoalIntentReader(this, 2))

    override fun safeInsetBottom(): Boolean = false

    override fun setupViews() {
        with(binding) {
            androidx.work.g0_2.o0(topView)
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                contentLayout.paddingTop,
                contentLayout.paddingRight,
                androidx.work.g0_2.E(rootView),
            )
            val localDate = try {
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("local_date", LocalDate::class.java)
                } else {
                    intent.getSerializableExtra("local_date") as LocalDate?
                }
            } catch (e: Throwable) {
                null
            } ?: LocalDate.now()
            val objectId = intent.getStringExtra("object_id")
            val task = objectId?.let {
                RealmConfigs.getRealm().query(GoalTask::class, "primary_key == \$0", BsonObjectId(it)).first().find()
            }
            if (task == null) {
                finish()
                return
            }
            val dayStart = RealmInstant.from(localDate.atStartOfDay(ZoneOffset.UTC).toEpochSecond(), 0)
            // 当天已写过的反思继续编辑，否则新建
            val reflection = task.reflections.firstOrNull { it.dt == dayStart } ?: Reflection().apply {
                dt = dayStart
                type = 1
            }
            nameText.text = task.name
            descriptionText.text = reflectionDesc.value as String? ?: ""
            reflectionEdit.setData(reflection.questions.filterNotNull())
            weekAndDateText.text = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
            completeButton.isEnabled = isWriteReflection.value as Boolean || reflection.questions.isNotEmpty()
            completeButton.onClick(RealmActionFunction(this@ReflectionGoalActivity, reflection, task, 6))
            closeImage.onClick(ViewActionFunction(this@ReflectionGoalActivity, 12))
            com.bumptech.glide.c_2.j0(goalTitle.value as String, "\u67e5\u770b", reflection)
        }
    }
}
