/*
 * Runnable that sets GoalRepeatCustomDialog's peek height to pendingState plus one repeat
 * section's current height, and passes a block that calls hideAllRepeatViews.
 */
package com.bridetia.healthapp.dialog

// 布局变化处理任务

class RepeatLayoutRunnable(private val index: Int, private val dialog: GoalRepeatCustomDialog) : Runnable {
    override fun run() {
        // Index 0 uses the monthly height with hideAllRepeatViews(2), index 1 the daily height
        // with 0, and any other index the weekly height with 1; the heights are read only when
        // this runs.
        when(index) {
            0->{
                dialog.setPeekHeight(dialog.pendingState + dialog.binding.layoutMonthly.height) {
                    dialog.hideAllRepeatViews(2)
                }
            }
            1->{
                dialog.setPeekHeight(dialog.pendingState + dialog.binding.layoutDaily.height) {
                    dialog.hideAllRepeatViews(0)
                }
            }
            else -> dialog.setPeekHeight(dialog.pendingState + dialog.binding.layoutWeekly.height) {
                dialog.hideAllRepeatViews(1)
            }
        }
    }
}
