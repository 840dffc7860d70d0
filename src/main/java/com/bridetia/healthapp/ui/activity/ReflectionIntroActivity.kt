package com.bridetia.healthapp.ui.activity

import pd.GoalFormatter as ClickUtils
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.databinding.ActivityReflectionIntroBinding
import com.bridetia.healthapp.realm.dao.RealmActionFunction
import app.features.getLocalizedText
import app.repository.ReflectionRepository
import app.support.AppUtils2
import com.bridetia.healthapp.entity.ShowTextEntity

/**
 * 反思引导页：展示反思的名称、图标与介绍，开始后进入分步反思。
 */
class ReflectionIntroActivity : BaseBindingActivity<ActivityReflectionIntroBinding>() {

    val triggerSource = lazy(ActionInvoker(this, 12))

    override fun safeInsetBottom(): Boolean = false

    override fun setupViews() {
        androidx.work.g0_2.o0(binding.topView)
        val objectId = intent.getStringExtra("object_id")
        val resourceId = intent.getIntExtra("key_reflection_resource_id", -1)
        val entry = ReflectionRepository.findReflection(ReflectionRepository.instance!!, resourceId)
        if (entry != null) {
            binding.tvTitle.text = getLocalizedText(this, ShowTextEntity(entry.nameEn, entry.nameZh))
            binding.tvIntro.text = getLocalizedText(this, ShowTextEntity(entry.introEn, entry.introZh))
            AppUtils2.loadMaterialIcon(binding.ivIcon, entry.iconName, 0, 2)
        }
        ClickUtils.onClick(binding.ivBack, ViewActionFunction(this, 13))
        ClickUtils.onClick(binding.btnStart, RealmActionFunction(this, objectId, resourceId, 7))
    }
}
