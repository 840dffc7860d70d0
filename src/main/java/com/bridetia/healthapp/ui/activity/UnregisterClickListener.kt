/*
 * Handles clicks on the unregister screen by action code. 0 goes back. 1 toggles the agreement and
 * enables the confirm button to match. Any other value opens a dismissable options dialog whose
 * choice goes to an ActionInvoker with code 14.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.R
import com.bridetia.healthapp.dialog.OptionsDialog

// Click handler for the unregister screen; action selects which view was clicked.
internal class UnregisterClickListener(val activity: UnregisterActivity, val action: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (action) {
            0 -> {
                androidx.work.g0_2.h0(2)
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                activity.binding.let { binding ->
                    binding.agreeLayout.setSelected(!binding.agreeLayout.isSelected())
                    // Reads the selection after toggling, so the button's enabled state always
                    // mirrors agreeLayout.
                    binding.loginButton.setEnabled(binding.agreeLayout.isSelected())
                }
            }
            else -> {
                androidx.work.g0_2.h0(1)
                val unregisterDialog = OptionsDialog(activity).apply {
                    setOption4Text(activity.getString((R.string.translation_a_339)))
                    // The content text is hidden, so the dialog shows only the option labels.
                    binding.contentText.setVisibility(View.GONE)
                    setOption1Text(activity.getString((R.string.translation_a_137)))
                    setOption2Text(activity.getString((R.string.translation_a_136)))
                    onAction = ActionInvoker(activity, 14)
                    dismissable = true
                }
                unregisterDialog.show()
            }
        }
    }
}
