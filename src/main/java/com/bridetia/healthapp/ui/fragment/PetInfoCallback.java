/*
 * A Function1 with four behaviours for the pet info screen. Variant 0 opens the profile on a
 * click. Variant 1 changes the pet animation's delay and play state once an integer exceeds 2.
 * Variant 2 replays the default pet animation and rewrites the pet and user name text, but only
 * when a pet id is selected. The default variant rewrites the same text on a Long signal without
 * touching the animation. Both text-writing branches build the username line the same way.
 */
package com.bridetia.healthapp.ui.fragment;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridetia.healthapp.R;
import com.bridetia.healthapp.databinding.FragmentPetInfoBinding;
import com.bridetia.healthapp.manager.UserSession;
import com.bridetia.healthapp.ui.activity.ProfileActivity;

import app.features.PetManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PetInfoCallback implements Function1 {
    public final int variant;
    public final PetInfoFragment fragment;

    public PetInfoCallback(PetInfoFragment petInfoFragment, int variant) {
        this.variant = variant;
        this.fragment = petInfoFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                View view = (View) arg;
                com.bumptech.glide.c_2.n0("我的");
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), (Class<?>) ProfileActivity.class));
                return Unit.INSTANCE;
            case 1:
                // Only values of 3 or more reset the delay count to 0 and set play state 4. Values
                // of 2 or less leave the animation unchanged.
                if (((Integer) arg).intValue() > 2) {
                    ((FragmentPetInfoBinding) this.fragment.getBinding()).lottiePet.setDelayCount(0);
                    ((FragmentPetInfoBinding) this.fragment.getBinding()).lottiePet.setPlayState(4);
                }
                return Unit.INSTANCE;
            case 2:
                ((Boolean) arg).booleanValue();
                Number number = UserSession.companion.getSelectionListener().getPetId();
                // With no selected pet id, neither the animation nor either text view is updated.
                if (number != null) {
                    int petId = number.intValue();
                    PetManager.singletons.getPetManager().playPetAnimation(((FragmentPetInfoBinding) this.fragment.getBinding()).lottiePet, petId, "home_default_style.json", true);
                    ((FragmentPetInfoBinding) this.fragment.getBinding()).tvPetName.setText(UserSession.companion.getSelectionListener().getPetName());
                    TextView textView = ((FragmentPetInfoBinding) this.fragment.getBinding()).tvUsername;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The username line is the translation_a_480 label in color_8B8B8B, then two
                    // spaces, then the uncoloured user name. The builder starts empty, so a
                    // five-character label gets a span from 0 to 5.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_8B8B8B));
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append((CharSequence) this.fragment.getString(R.string.translation_a_480));
                    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so the spaces and name appended
                    // after the span end stay uncoloured.
                    spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append((CharSequence) "  ");
                    spannableStringBuilder.append((CharSequence) UserSession.companion.getSelectionListener().getUserName());
                    // SpannedString gives the TextView a fixed copy, which later builder changes
                    // cannot alter.
                    textView.setText(new SpannedString(spannableStringBuilder));
                }
                return Unit.INSTANCE;
            default:
                ((Long) arg).longValue();
                ((FragmentPetInfoBinding) this.fragment.getBinding()).tvPetName.setText(UserSession.companion.getSelectionListener().getPetName());
                TextView textView2 = ((FragmentPetInfoBinding) this.fragment.getBinding()).tvUsername;
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_8B8B8B));
                int length2 = spannableStringBuilder2.length();
                spannableStringBuilder2.append((CharSequence) this.fragment.getString(R.string.translation_a_480));
                spannableStringBuilder2.setSpan(foregroundColorSpan2, length2, spannableStringBuilder2.length(), 17);
                spannableStringBuilder2.append((CharSequence) "  ");
                spannableStringBuilder2.append((CharSequence) UserSession.companion.getSelectionListener().getUserName());
                textView2.setText(new SpannedString(spannableStringBuilder2));
                return Unit.INSTANCE;
        }
    }
}
