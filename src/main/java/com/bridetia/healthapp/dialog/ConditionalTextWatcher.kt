/*
 * Handles text edits for several screens from one TextWatcher. The constructor's type number picks
 * a branch. That branch casts target to the screen it expects and, in afterTextChanged, updates
 * that screen's model, buttons or views. The other two callbacks do nothing. Each type must be
 * paired with a target of the matching class, because every branch casts target unchecked and a
 * mismatch throws ClassCastException.
 */
package com.bridetia.healthapp.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bridetia.healthapp.databinding.ActivityGoalCreateBinding
import com.bridetia.healthapp.databinding.ActivityGoalEditBinding
import com.bridetia.healthapp.databinding.FragmentForgotInputEmailBinding
import com.bridetia.healthapp.databinding.FragmentForgotVerifyEmailBinding
import com.bridetia.healthapp.databinding.FragmentOnboardingPetNameBinding
import com.bridetia.healthapp.databinding.FragmentOnboardingUserNameBinding
import com.bridetia.healthapp.databinding.FragmentReflectionAnswerBinding
import com.bridetia.healthapp.ui.activity.GoalCreateActivity
import com.bridetia.healthapp.ui.activity.GoalEditActivity
import com.bridetia.healthapp.ui.activity.JourneyEditActivity
import com.bridetia.healthapp.ui.fragment.ForgotInputEmailFragment
import com.bridetia.healthapp.ui.fragment.ForgotVerifyEmailFragment
import com.bridetia.healthapp.ui.fragment.OnboardingPetNameFragment
import com.bridetia.healthapp.ui.fragment.OnboardingUserNameFragment
import com.bridetia.healthapp.ui.fragment.ReflectionAnswerFragment

class ConditionalTextWatcher(private val target: Any, private val type: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {
                val d = target as ReflectionSelectDialog
                // This reads the dialog's own input rather than s. Only when that input is empty
                // is the search reset: searchKey is cleared and the full item list is restored.
                // Non-empty text leaves the adapter as it is.
                if (d.binding.nameInput.text.toString().length == 0) {
                    d.adapter.searchKey = ""
                    d.adapter.setItems(d.items)
                }
            }
            1 -> {
                // GoalCreate
                val a = target as GoalCreateActivity
                val d = a.binding as ActivityGoalCreateBinding
                // This is re-applied on every edit, so the toolbar's minimum height follows the
                // edit row's current height.
                d.collapsingToolbarLayout.minimumHeight = d.llEdit.height

                a.goal.name = d.etName.text.toString()
                // Save is enabled only for non-empty text, and a null s counts as empty.
                d.layoutSaveButton.btnSave.isEnabled = s != null && s.length > 0
                a.goal.edited = true

                if (a.goal.name.length == 0) {
                    // An emptied name first cancels every pending callback and message on
                    // mainHandler, since a null token matches all of them. It then shows the
                    // suggestion views, and isEditing decides between the single list and the
                    // tab-and-pager layout.
                    a.mainHandler.removeCallbacksAndMessages(null)
                    d.tvSuggested.visibility = View.VISIBLE
                    d.tvUndo.visibility = View.GONE
                    d.scrollView.visibility = View.GONE
                    if (a.isEditing) { d.recyclerView.visibility = View.VISIBLE } else d.also {
                        it.cflTab.visibility = View.VISIBLE
                        it.viewPager.visibility = View.VISIBLE
                    }
                } else {
                    // Any text hides every suggestion view and shows the scroll view. tvUndo is
                    // changed only in the empty branch.
                    d.scrollView.visibility = View.VISIBLE
                    d.tvSuggested.visibility = View.GONE
                    d.recyclerView.visibility = View.GONE
                    d.cflTab.visibility = View.GONE
                    d.viewPager.visibility = View.GONE
                }
            }
            2 -> {
                // GoalEdit
                val a = target as GoalEditActivity
                // dirty is compared before the name is overwritten, and once true it stays true.
                // With a stored name of "Run", typing "Runs" sets it, and deleting back to "Run"
                // does not clear it.
                if (!a.dirty) a.dirty = a.goal.name != (a.binding as ActivityGoalEditBinding).etName.text.toString()
                a.goal.name = (a.binding as ActivityGoalEditBinding).etName.text.toString()
                a.goal.edited = true
                (a.binding as ActivityGoalEditBinding).layoutSaveButton.btnSave.isEnabled = s != null && s.length > 0
            }
            3 -> {
                // JourneyEdit
                val a = target as JourneyEditActivity
                // This uses the same sticky dirty check as the goal branch. The name is stored
                // before refreshState is called, so refreshState sees the new value.
                if (!a.dirty) a.dirty = a.journey.name != a.customHeader.editText.text.toString()
                a.journey.name = a.customHeader.editText.text.toString()
                a.refreshState()
            }
            4 -> {
                // ForgotInputEmail
                if (s == null || s.length == 0) {
                    val f = target as ForgotInputEmailFragment
                    (f.binding as FragmentForgotInputEmailBinding).layoutEtEmail.error = null
                }
            }
            5 -> {
                // ForgotVerifyEmail
                if (s == null || s.length == 0) {
                    val f = target as ForgotVerifyEmailFragment
                    (f.binding as FragmentForgotVerifyEmailBinding).layoutEtCode.error = null
                }
            }
            6 -> {
                // OnboardingPetName
                val f = target as OnboardingPetNameFragment
                // The view model receives the text on every edit, and the next button is enabled
                // only while the text is non-empty.
                f.viewModel.petName.setValue(s.toString())
                val d = f.binding as FragmentOnboardingPetNameBinding
                d.nextButton.isEnabled = !(s == null || s.toString().isEmpty())
            }
            7 -> {
                // OnboardingUserName
                val f = target as OnboardingUserNameFragment
                // This mirrors the pet name branch, using the user name field and its button.
                f.viewModel.userName.setValue(s.toString())
                val d = f.binding as FragmentOnboardingUserNameBinding
                d.btnNext.isEnabled = !(s == null || s.toString().isEmpty())
            }
            else -> {
                // ReflectionAnswer
                val f = target as ReflectionAnswerFragment
                // Every type not listed above, negatives included, lands here, so such a type must
                // come with a ReflectionAnswerFragment target.
                val d = f.binding as FragmentReflectionAnswerBinding
                d.btnNext.isEnabled = s != null && s.length > 0
            }
        }
    }
}
