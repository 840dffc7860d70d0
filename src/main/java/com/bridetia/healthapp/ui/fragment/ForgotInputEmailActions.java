/*
 * A single Function1 class serves four actions of the forgot-password email screen, and the
 * variant passed at construction picks the action. Variant 0 sends the back press to the activity.
 * Variant 1 checks the typed email, shows loading on the Next button and launches a BindEmailBlock
 * request through the fragment's AccountViewModel. Variant 2 and the default take a String, hide
 * that loading state, and then either navigate on with the email or show the text as a toast.
 * Every call returns Unit.INSTANCE.
 */
package com.bridetia.healthapp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.bridetia.healthapp.R;
import com.bridetia.healthapp.databinding.FragmentForgotInputEmailBinding;
import com.bridetia.healthapp.viewmodel.AccountViewModel;
import com.bridetia.healthapp.viewmodel.BindEmailBlock;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pd.GoalFormatter;
import toast.ToastUtil;
import kotlin.Pair;

public final class ForgotInputEmailActions implements Function1 {
    /**
     * 0 = back, 1 = validate and submit, 2 = navigate with a returned email, any other value =
     * show the returned message.
     */
    public final int variant;
    public final ForgotInputEmailFragment fragment;

    public ForgotInputEmailActions(ForgotInputEmailFragment forgotInputEmailFragment, int variant) {
        this.variant = variant;
        this.fragment = forgotInputEmailFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                View view = (View) arg;
                androidx.work.g0_2.h0(2);
                com.bumptech.glide.c_2.n0("忘记密码填写邮箱_返回");
                // The back press goes through the activity's OnBackPressedDispatcher, so
                // registered callbacks run before the default handling. If the fragment has no
                // activity, nothing happens.
                androidx.activity.ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) arg;
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("忘记密码填写邮箱_下一步");
                Editable text = ((FragmentForgotInputEmailBinding) this.fragment.getBinding()).etEmail.getText();
                // A null Editable gives a null string, which fails the check below in the same way
                // as a malformed address.
                String string = text != null ? text.toString() : null;
                if (string == null
                        || !Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")
                        .matcher(string).matches()) {
                    ((FragmentForgotInputEmailBinding) this.fragment.getBinding()).layoutEtEmail
                            .setError(this.fragment.getString(R.string.translation_a_275));
                    // On invalid input the field shows its error and the fragment's hintLazy
                    // TextView is animated. No request is sent and loading is never shown.
                    GoalFormatter.animateError((TextView) this.fragment.hintLazy.getValue());
                } else {
                    ((FragmentForgotInputEmailBinding) this.fragment.getBinding()).layoutEtEmail.setError(null);
                    ((FragmentForgotInputEmailBinding) this.fragment.getBinding()).btnNext.showLoading();
                    AccountViewModel viewModel = this.fragment.getViewModel();
                    // The request parameters are an insertion-ordered map with the single entry
                    // "email". The same string is also passed to BindEmailBlock as its own
                    // argument.
                    LinkedHashMap params = kotlin.collections.MapsKt.linkedMapOf(new Pair("email", string));
                    viewModel.launchRequest(new BindEmailBlock(viewModel, params, string, null), null);
                }
                return Unit.INSTANCE;
            case 2:
                String str = (String) arg;
                ((FragmentForgotInputEmailBinding) this.fragment.getBinding()).btnNext.hideLoading();
                // A null result only hides loading and leaves the user on this screen.
                if (str != null) {
                    try {
                        // Any exception from getting the NavController or navigating is caught and
                        // ignored, so this callback never throws out of here.
                        androidx.navigation.NavController navController = androidx.work.g0_2.t(this.fragment);
                        int actionId = R.id.action_forgotInputEmailFragment_to_forgotVerifyEmailFragment;
                        Bundle bundle = new Bundle();
                        // The next destination receives the email under key_email.
                        bundle.putString("key_email", str);
                        Unit unit = Unit.INSTANCE;
                        navController.navigate(actionId, bundle, null);
                    } catch (Exception ignored) {
                    }
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) arg;
                ((FragmentForgotInputEmailBinding) this.fragment.getBinding()).btnNext.hideLoading();
                // A null message hides loading but shows no toast.
                if (str2 != null) {
                    ToastUtil.show(48, str2);
                }
                return Unit.INSTANCE;
        }
    }
}
