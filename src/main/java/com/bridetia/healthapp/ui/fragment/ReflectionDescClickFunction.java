/*
 * Handles the buttons of a reflection question page. Type 0 asks the parent ReflectionStepFragment
 * to go to the next step, 1 opens a four-option dialog, and any other value asks the parent to go
 * back. Types 0 and 2 do nothing when there is no parent fragment or it is of another kind. Every
 * type ignores its argument and returns Unit.INSTANCE.
 */
package com.bridetia.healthapp.ui.fragment;

import androidx.fragment.app.Fragment;

import com.bridetia.healthapp.R;
import com.bridetia.healthapp.dialog.OptionsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReflectionDescClickFunction implements Function1 {
    public final int type;
    public final ReflectionDescFragment fragment;

    public ReflectionDescClickFunction(ReflectionDescFragment reflectionDescFragment, int i) {
        this.type = i;
        this.fragment = reflectionDescFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Fragment fragment = this.fragment;
                if (fragment.getParentFragment() instanceof ReflectionStepFragment) {
                    ((ReflectionStepFragment) fragment.getParentFragment()).goNext();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ReflectionDescFragment fragment = this.fragment;
                // The four labels come from string resources. onAction is set to
                // ReflectionDescProviderFunction type 1, which finishes the step activity and any
                // intro activity still open, and it is assigned before show so it is in place once
                // the dialog is visible.
                OptionsDialog dialog = new OptionsDialog(fragment.requireContext());
                dialog.setOption4Text(fragment.getString(R.string.translation_a_191));
                dialog.setOption3Text(fragment.getString(R.string.translation_a_192));
                dialog.setOption1Text(fragment.getString(R.string.translation_a_137));
                dialog.setOption2Text(fragment.getString(R.string.translation_a_136));
                dialog.onAction = new ReflectionDescProviderFunction(fragment, 1);
                dialog.show();
                return Unit.INSTANCE;
            }
            default: {
                Fragment fragment = this.fragment;
                if (fragment.getParentFragment() instanceof ReflectionStepFragment) {
                    ((ReflectionStepFragment) fragment.getParentFragment()).goBack();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
