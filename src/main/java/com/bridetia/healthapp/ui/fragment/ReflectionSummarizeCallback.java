/*
 * Two callbacks for the reflection summary screen. Variant 0 handles a click by saving the entry
 * currently held in the view model's loadingLiveData. Any other variant adds a received entry's
 * questions to the fragment's items list.
 */
package com.bridetia.healthapp.ui.fragment;

import android.view.View;

import com.bridetia.healthapp.resource.entry.ReflectionEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReflectionSummarizeCallback implements Function1 {
    public final int variant;
    public final ReflectionSummarizeFragment fragment;

    public ReflectionSummarizeCallback(ReflectionSummarizeFragment reflectionSummarizeFragment, int variant) {
        this.variant = variant;
        this.fragment = reflectionSummarizeFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                View view = (View) arg;
                ReflectionEntry reflectionEntry = (ReflectionEntry) this.fragment.getViewModel().loadingLiveData.getValue();
                // With no entry in loadingLiveData the click does nothing; neither g0_2.h0 nor the
                // save runs.
                if (reflectionEntry != null) {
                    androidx.work.g0_2.h0(1);
                    ReflectionSaveCoroutineKt.launchReflectionSave(this.fragment, reflectionEntry);
                }
                return Unit.INSTANCE;
            default:
                ReflectionEntry entry = (ReflectionEntry) arg;
                // Questions are appended to what items already holds, since nothing is cleared
                // first; a second entry adds its questions after the first entry's.
                this.fragment.items.addAll(entry.getQuestions());
                return Unit.INSTANCE;
        }
    }
}
