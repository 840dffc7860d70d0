/*
 * Shows a goal task's reflection list as a bottom sheet dialog. createContainer inflates the body
 * and a separate header, and must run before onShown, which reads the lateinit body binding.
 * onShown registers updateListener with CallbackRegistry.tertiaryFactory until dismissal and fills
 * the list with goals from HealthConfigRepository. The header shows the task's icon and name, and
 * the sheet's height is capped from the window size.
 */
package com.bridetia.healthapp.dialog

import adapter.ReflectionAdapter
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberen.billing.repository.MultiListener
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.databinding.DialogGoalTaskReflectionBinding
import com.bridetia.healthapp.databinding.LayoutGoalTaskReflectionHeaderBinding
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.realm.entity.GoalTask
import app.wrapper2.DisplayUtils
import pd.setOnClick
import app.features.setGoalTaskIconLarge
import images.displayIcon as loadMaterialIcon
import app.repository.HealthConfigRepository
import util.DensityUtil
import java.time.LocalDate

class GoalTaskReflectionDialog(
    private val context: Context,
    val label: String,
    val task: GoalTask,
    val date: LocalDate
) : PeekHeightBottomSheetDialog(context) {
    /**
     * Assigned only in createContainer; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogBinding: DialogGoalTaskReflectionBinding
    /**
     * Nullable, so each header step in onShown uses a safe call and is skipped when this is null.
     */
    var headerBinding: LayoutGoalTaskReflectionHeaderBinding? = null
    val adapter by lazy { ReflectionAdapter() }
    val hostContext: Context get() = context

    /**
     * A single instance is kept so the removeAction call on dismiss gets the same object that
     * addAction registered.
     */
    val updateListener = ActionRunnable(this, 1)

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        dialogBinding = DialogGoalTaskReflectionBinding.inflate(inflater)
        headerBinding = LayoutGoalTaskReflectionHeaderBinding.inflate(inflater)
        return dialogBinding.root as ViewGroup
    }

    override fun getConfig(): DialogConfig {
        return DialogConfig().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isCancelableTouchOutside = true
            isCancelable = true
            isDimBehind = true
            position = DialogPosition.CENTER
            duration = 300L
            alpha = 0.7f
            animated = true
            gravity = Gravity.CENTER
            interpolator = LinearInterpolator()
            enterInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
            PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
            exitDuration = 250L
            autoDismissOnOutsideTouch = true
        }
    }

    override fun onShown() {

        val globalEventBus = CallbackRegistry.tertiaryFactory
        globalEventBus.addAction(updateListener)
        // Ties the registration to the dialog's lifetime; without this the registry would keep a
        // reference after the dialog closes.
        setOnDismissListener { globalEventBus.removeAction(updateListener) }

        dialogBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GoalTaskReflectionDialog.adapter
        }
        // The header is added as an adapter header view rather than as part of the dialog layout,
        // so it scrolls with the list items.
        headerBinding?.let {
            this.adapter.addHeaderView(it.root)
        }

        adapter.itemListener = MultiListener(this, 2)
        adapter.setItems(
            HealthConfigRepository.getInstance().findGoals()
        )

        // 底部弹窗最大高度为屏幕高度的 88%
        behavior.maxHeight = run {
            // Uses the window height, falling back to DensityUtil's screen height when the window
            // or its manager is null; a 2000 px height gives a 1760 px cap.
            val displayMetrics = this.window?.windowManager?.let { DisplayUtils.getWindowSize(it).second }?.toInt() ?: DensityUtil.getScreenHeight()
            (displayMetrics * 0.88f).toInt()
        }

        headerBinding?.ivIcon?.loadMaterialIcon(task.iconName)
        // Runs after the name-based icon load, so its settings are applied last.
        headerBinding?.ivIcon?.setGoalTaskIconLarge(task)
        headerBinding?.tvTitle?.text = task.name
        dialogBinding.ivClose.setOnClick(ViewActionFunction(this, 1))

    }
}
