/*
 * Button handlers for one question page in a multi-step reflection. Type 0 asks the parent
 * ReflectionStepFragment to go to the previous step. Type 1 opens a four-option dialog whose
 * action is ReflectionAnswerCallback type 1. Any other type copies the typed answer into the
 * current question's note, then asks the parent to go to the next step. Both step moves do nothing
 * unless the parent fragment is a ReflectionStepFragment.
 */
package com.bridetia.healthapp.ui.fragment;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.databinding.FragmentReflectionAnswerBinding;
import com.bridetia.healthapp.dialog.OptionsDialog;
import com.bridetia.healthapp.resource.entry.QuestionEntry;
import com.bridetia.healthapp.resource.entry.ReflectionEntry;
import com.bridetia.healthapp.viewmodel.LiveDataViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReflectionAnswerAction implements Function1 {
    public final int type;
    public final ReflectionAnswerFragment fragment;

    public ReflectionAnswerAction(ReflectionAnswerFragment reflectionAnswerFragment, int i) {
        this.type = i;
        this.fragment = reflectionAnswerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return invoke$lambda$0(this.fragment, (View) obj);
            case 1:
                return invoke$lambda$1(this.fragment, (View) obj);
            default:
                return invoke$lambda$4(this.fragment, (View) obj);
        }
    }

    /**
     * The instanceof check also covers a null parent, which skips the call.
     */
    private static final Unit invoke$lambda$0(ReflectionAnswerFragment reflectionAnswerFragment, View view) {
        Fragment parentFragment = reflectionAnswerFragment.getParentFragment();
        if (parentFragment instanceof ReflectionStepFragment) {
            ((ReflectionStepFragment) parentFragment).goPrevious();
        }
        return Unit.INSTANCE;
    }

    /**
     * All four option labels are set before show, and onAction is the only behaviour attached to
     * the dialog here.
     */
    private static final Unit invoke$lambda$1(ReflectionAnswerFragment reflectionAnswerFragment, View view) {
        OptionsDialog optionsDialog = new OptionsDialog(reflectionAnswerFragment.requireContext());
        String string = reflectionAnswerFragment.getString(StringIds.translation_a_191);
        optionsDialog.setOption4Text(string);
        string = reflectionAnswerFragment.getString(StringIds.translation_a_192);
        optionsDialog.setOption3Text(string);
        string = reflectionAnswerFragment.getString(StringIds.translation_a_137);
        optionsDialog.setOption1Text(string);
        string = reflectionAnswerFragment.getString(StringIds.translation_a_136);
        optionsDialog.setOption2Text(string);
        // ReflectionAnswerCallback type 1 finishes the intro activity and the step activity.
        optionsDialog.onAction = new ReflectionAnswerCallback(reflectionAnswerFragment, 1);
        optionsDialog.show();
        return Unit.INSTANCE;
    }

    /**
     * Reads the current reflection from loadingLiveData, then writes the note into the question
     * entry held there.
     */
    private static final Unit invoke$lambda$4(ReflectionAnswerFragment reflectionAnswerFragment, View view) {
        ReflectionEntry reflection = (ReflectionEntry) reflectionAnswerFragment.getViewModel().loadingLiveData.getValue();
        if (reflection != null) {
            List questions = reflection.getQuestions();
            if (questions != null) {
                // getQuestionIndex must be a valid index into this list, otherwise get throws.
                // Example: with 3 questions, index 2 is the last valid one.
                QuestionEntry questionEntry = (QuestionEntry) questions.get(reflectionAnswerFragment.getQuestionIndex());
                if (questionEntry != null) {
                    Editable text = ((FragmentReflectionAnswerBinding) reflectionAnswerFragment.getBinding()).etAnswer.getText();
                    // A null Editable is stored as "", so the note is never null.
                    questionEntry.setNote(text != null ? text.toString() : "");
                }
            }
        }
        // Moves forward even when no reflection or question was available to save into.
        Fragment parentFragment = reflectionAnswerFragment.getParentFragment();
        if (parentFragment instanceof ReflectionStepFragment) {
            ((ReflectionStepFragment) parentFragment).goNext();
        }
        return Unit.INSTANCE;
    }
}
