/*
 * Touch handler whose behaviour depends on type. With 0 it toggles a dropdown on
 * DropdownPopupState and tracks a time-based dirty flag; any other value starts an immediate drag
 * through BaseDraggableModule on touch-down. It returns true only when the drag path consumes the
 * event.
 */
package app.touch

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.touch.DropdownPopupState as DropdownMenuEndIconDelegate
import com.chad.library.adapter.base.module.BaseDraggableModule as SwipeDragState
import thirdadapter.R

class MultiTouchListener(
    val target: Any,
    val type: Int,
) : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        when (type) {
            0 -> {
                target as DropdownMenuEndIconDelegate
                if (event.action == 1) {
                    // A gap of 150 ms keeps the flag set, while 500 ms or a negative gap clears it
                    // before the toggle. Afterwards the flag is set again and the timestamp is
                    // refreshed for the next event.
                    val senSor = System.currentTimeMillis() - target.dropdownPopupActivatedAt
                    // 距上次弹出不在 0..300ms 内时清除 dirty 标记
                    if (!(senSor in 0..300)) {
                        target.dropdownPopupDirty = false
                    }
                    target.showHideDropdown()
                    target.dropdownPopupDirty = true
                    target.dropdownPopupActivatedAt = System.currentTimeMillis()
                }
            }

            else -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (target as SwipeDragState).apply {
                        // Applies only when drag-on-long-press is off. The ViewHolder comes from
                        // the view's tag, and the event is consumed even when dragging is
                        // disabled.
                        if (!isDragOnLongPressEnabled) {
                            if (isDragEnabled) {
                                itemTouchHelper.startDrag(v.getTag(R.id.third_adapter_viewholder_support) as RecyclerView.ViewHolder)
                            }
                            return true
                        }
                    }
                }
            }
        }
        return false
    }
}
