package androidx.activity

import androidx.viewbinding.ViewBinding
import com.bridetia.core.common.base.IBinding
import com.bridetia.healthapp.dialog.GoalTaskDelayDialog
import com.bridetia.healthapp.dialog.MoodCollectDialog
import com.bridetia.healthapp.dialog.SuccessCreateJourneyDialog
import com.bridetia.healthapp.ui.activity.ReflectionMoreActivity
import com.bridetia.healthapp.ui.activity.SuggestionJourneyActivity
import com.bridetia.healthapp.ui.fragment.MyGoalsFragment
import com.bridetia.healthapp.ui.fragment.MyJourneysFragment
import com.bridetia.healthapp.ui.fragment.PetInfoFragment

// The getter names [o_2] calls (decompiled from Java) for the screens' Kotlin properties.
fun <VB : ViewBinding> IBinding<VB>.getBinding(): VB = binding
fun GoalTaskDelayDialog.getBinding() = binding
fun MoodCollectDialog.getBinding() = binding
fun SuccessCreateJourneyDialog.getBinding() = binding
fun ReflectionMoreActivity.getAdapter() = adapter
fun SuggestionJourneyActivity.getAdapter() = adapter
fun MyGoalsFragment.getAdapter() = adapter
fun MyJourneysFragment.getAdapter() = adapter
fun PetInfoFragment.getAdapter() = adapter

// The shrunk name o_2 calls on the library's lifecycle registry.
fun androidx.lifecycle.LifecycleRegistry.e(event: androidx.lifecycle.Lifecycle.Event) = handleLifecycleEvent(event)
