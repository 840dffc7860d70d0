/*
 * Supplies the callbacks for the code-entry step of the forgot-password flow, with type choosing
 * the behaviour: going back, resending the code, checking and submitting the code, restarting the
 * resend countdown, moving on to the reset-password screen, or showing an error message. Each case
 * works through the fragment held at construction, using its binding, view model, lazy email,
 * error-text view and countdown timer. Cases 3, 4 and the default read their argument as a String,
 * so they fit result callbacks, while cases 0 to 2 ignore it. Every case returns Unit.INSTANCE.
 */
package com.bridetia.healthapp.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import com.bridetia.healthapp.R;
import com.bridetia.healthapp.databinding.FragmentForgotVerifyEmailBinding;
import com.bridetia.healthapp.viewmodel.AccountViewModel;
import com.bridetia.healthapp.viewmodel.BindEmailBlock;

import java.util.LinkedHashMap;

import pd.GoalFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtil;

public final class ForgotVerifyEmailFunction implements Function1 {
    public final int type;
    public final ForgotVerifyEmailFragment fragment;

    /**
     * The TextView argument is not stored, and type is fixed at 1, so this constructor always
     * builds the resend handler.
     */
    public ForgotVerifyEmailFunction(TextView textView, ForgotVerifyEmailFragment forgotVerifyEmailFragment) {
        this.type = 1;
        this.fragment = forgotVerifyEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ForgotVerifyEmailFragment fragment = this.fragment;
        switch (this.type) {
            // Calls g0_2.h0 and c_2.n0, then forwards to the activity's back dispatcher; if
            // getActivity returns null, as for a detached fragment, nothing else happens.
            case 0: {
                androidx.work.g0_2.h0(2);
                com.bumptech.glide.c_2.n0("\u5fd8\u8bb0\u5bc6\u7801\u9a8c\u8bc1\u7801_\u8fd4\u56de");
                androidx.activity.ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            // Builds a one-entry map of "email" to the fragment's lazy email and launches
            // BindEmailBlock with that map and the same email; any result comes back through the
            // other callbacks, not this return value.
            case 1: {
                com.bumptech.glide.c_2.n0("\u5fd8\u8bb0\u5bc6\u7801\u9a8c\u8bc1\u7801_\u91cd\u65b0\u9a8c\u8bc1\u7801");
                AccountViewModel viewModel = fragment.getViewModel();
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                String email = (String) fragment.getEmailLazy().getValue();
                pairs[0] = new kotlin.Pair("email", email);
                LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(pairs);
                viewModel.launch(new BindEmailBlock(viewModel, map, email, null), null);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("\u5fd8\u8bb0\u5bc6\u7801\u9a8c\u8bc1\u7801_\u63d0\u4ea4");
                Editable text = ((FragmentForgotVerifyEmailBinding) fragment.getBinding()).etCode.getText();
                String code;
                if (text != null) {
                    code = text.toString();
                } else {
                    code = null;
                }
                kotlin.Lazy errorText = fragment.errorText;
                // Null or empty input shows the empty-code message, any other length than 6 (e.g.
                // 5 characters) shows the length message, and only a 6-character code reaches
                // ForgotVerifyEmailSubmitter. Both error paths also pass the error-text view to
                // GoalFormatter.showError.
                if (code != null && code.length() != 0) {
                    // The verification code has exactly 6 characters
                    if (code.length() != 6) {
                        ((FragmentForgotVerifyEmailBinding) fragment.getBinding()).layoutEtCode
                                .setError(fragment.getString(R.string.translation_a_284));
                        GoalFormatter.showError((TextView) errorText.getValue());
                    } else {
                        new ForgotVerifyEmailSubmitter(fragment, code).invoke();
                    }
                } else {
                    ((FragmentForgotVerifyEmailBinding) fragment.getBinding()).layoutEtCode
                            .setError(fragment.getString(R.string.translation_a_279_1));
                    GoalFormatter.showError((TextView) errorText.getValue());
                }
                return Unit.INSTANCE;
            }
            // A non-null result cancels the timer before starting it again, so a second resend
            // starts a fresh countdown rather than continuing the running one; a null result
            // leaves the timer as it was.
            case 3: {
                String code = (String) obj;
                if (code != null) {
                    CountDownTimer countdownTimer = fragment.countdownTimer;
                    countdownTimer.cancel();
                    countdownTimer.start();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final String email = (String) obj;
                ((FragmentForgotVerifyEmailBinding) fragment.getBinding()).btnNext.stopLoading();
                if (email != null) {
                    try {
                        final androidx.navigation.NavController navController = androidx.work.g0_2.t(fragment);
                        final int actionId = R.id.action_forgotVerifyEmailFragment_to_forgotResetPasswordFragment;
                        final Bundle bundle = new Bundle();
                        // The verified email goes to the reset-password screen under key_email.
                        bundle.putString("key_email", email);
                        final Unit value = Unit.INSTANCE;
                        navController.navigate(actionId, bundle, null);
                    } catch (Exception e) {
                        // Navigation failures are ignored
                    }
                }
                return Unit.INSTANCE;
            }
            // Stops the button's loading state, then shows a non-null message through
            // ToastUtil.show with 48 as its first argument; a null message only stops the loading.
            default: {
                String message = (String) obj;
                ((FragmentForgotVerifyEmailBinding) fragment.getBinding()).btnNext.stopLoading();
                if (message != null) {
                    ToastUtil.show(48, message);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ForgotVerifyEmailFunction(ForgotVerifyEmailFragment forgotVerifyEmailFragment, int i) {
        this.type = i;
        this.fragment = forgotVerifyEmailFragment;
    }
}
