/*
 * Click handler on GoalEditActivity that lazily builds one IconSelectDialog over the goal icon
 * list and shows it through the activity's fragment manager. The dialog is kept in dialogRef, so
 * later clicks reuse the same instance. caseIndex only decides whether the dialog's
 * GoalEditClickHandler gets code 13 (for 0) or 14 (for any other value).
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import com.bridetia.healthapp.dialog.IconSelectDialog
import kotlin.jvm.internal.Ref

/**
 * IconSelectClickListener：显示图标选择弹窗。
 *
 * - dialogRef：持有弹窗实例，首次点击时创建
 * - goalIconsRef：持有图标列表
 * - caseIndex：0 时以回调代码 13 创建弹窗，其他值以 14 创建
 */
internal class IconSelectClickListener(
    private val activity: GoalEditActivity,
    private val dialogRef: Ref.ObjectRef<IconSelectDialog?>,
    private val goalIconsRef: Ref.ObjectRef<*>,
    private val caseIndex: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        val goal = GoalEditActivity.defaultGoal
        when (caseIndex) {
            0 -> {
                com.bumptech.glide.c_2.n0("目标编辑_头像")
                // The handler code is fixed when the dialog is first created, so if dialogRef is
                // shared, a listener with another caseIndex reuses the dialog with the earlier
                // code.
                if (dialogRef.element == null) {
                    // goalIconsRef.element must already hold a List by the first click, because
                    // any other value fails the cast.
                    dialogRef.element = IconSelectDialog(
                        goalIconsRef.element as List<*>,
                        GoalEditClickHandler(activity, 13)
                    )
                }
                // The class name serves as the fragment tag.
                dialogRef.element?.show(
                    activity.supportFragmentManager,
                    IconSelectDialog::class.java.name
                )
            }
            else -> {
                com.bumptech.glide.c_2.n0("目标编辑_头像")
                if (dialogRef.element == null) {
                    dialogRef.element = IconSelectDialog(
                        goalIconsRef.element as List<*>,
                        GoalEditClickHandler(activity, 14)
                    )
                }
                dialogRef.element?.show(
                    activity.supportFragmentManager,
                    IconSelectDialog::class.java.name
                )
            }
        }
    }
}
