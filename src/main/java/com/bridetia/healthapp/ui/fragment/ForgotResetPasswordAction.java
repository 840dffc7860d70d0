/*
 * Runs the reset-password screen's callbacks, with one Function1 instance per type code fixed at
 * construction. Types 0 and 1 take a String result, and both first clear the Next button's loading
 * state. Type 0 then navigates to the success destination when the result is non-null, and type 1
 * shows a non-null result as a toast. Type 2 handles the back control. Any other type handles
 * submit: it checks the two password fields, then shows the button's loading state and launches an
 * UpdateEmailBlock on the fragment's AccountViewModel. Within this code only the two String
 * callbacks hide that loading state, so it stays visible until one of them runs.
 */
package com.bridetia.healthapp.ui.fragment;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.databinding.FragmentForgotResetPasswordBinding;
import com.bridetia.healthapp.viewmodel.AccountViewModel;
import com.bridetia.healthapp.viewmodel.UpdateEmailBlock;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pd.GoalFormatter;
import toast.ToastUtil;
import kotlin.Pair;

/**
 * type selects the handler that invoke runs, and fragment supplies the binding, view model and
 * lazy values that every handler reads.
 */
public final class ForgotResetPasswordAction implements Function1 {
    public final int type;
    public final ForgotResetPasswordFragment fragment;

    public ForgotResetPasswordAction(ForgotResetPasswordFragment forgotResetPasswordFragment, int i) {
        this.type = i;
        this.fragment = forgotResetPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast per branch, so callers must pass a String for types 0 and 1 and a
        // View for the rest; any other argument throws ClassCastException.
        switch (this.type) {
            case 0:
                return invoke$lambda$2(this.fragment, (String) obj);
            case 1:
                return invoke$lambda$3(this.fragment, (String) obj);
            case 2:
                return invoke$lambda$4(this.fragment, (View) obj);
            default:
                return invoke$lambda$1(this.fragment, (View) obj);
        }
    }

    /**
     * Success callback. A null result keeps the user on this screen, but the button is still
     * restored.
     */
    private static final Unit invoke$lambda$2(ForgotResetPasswordFragment forgotResetPasswordFragment, String str) {
        ((FragmentForgotResetPasswordBinding) forgotResetPasswordFragment.getBinding()).btnNext.hideLoading();
        if (str != null) {
            try {
                // Moves to the success destination with no arguments and no navigation options.
                androidx.work.g0_2.t(forgotResetPasswordFragment).navigate(ViewIds.action_forgotResetPasswordFragment_to_forgotResetPasswordSuccessFragment, null, null);
            } catch (Exception unused) {
                // Navigation failures are ignored
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Error callback. The non-null string is shown as the toast text.
     */
    private static final Unit invoke$lambda$3(ForgotResetPasswordFragment forgotResetPasswordFragment, String str) {
        ((FragmentForgotResetPasswordBinding) forgotResetPasswordFragment.getBinding()).btnNext.hideLoading();
        if (str != null) {
            ToastUtil.show(48, str);
        }
        return Unit.INSTANCE;
    }

    /**
     * Back handler. It records analytics, then goes through the activity's OnBackPressedDispatcher
     * so that registered back callbacks run as they would for the system back key. It does nothing
     * while the fragment has no activity.
     */
    private static final Unit invoke$lambda$4(ForgotResetPasswordFragment forgotResetPasswordFragment, View view) {
        androidx.work.g0_2.h0(2);
        com.bumptech.glide.c_2.n0("忘记密码重置密码_返回");
        ComponentActivity activity = forgotResetPasswordFragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Submit handler. Validation must pass before any request is launched.
     */
    private static final Unit invoke$lambda$1(ForgotResetPasswordFragment forgotResetPasswordFragment, View view) {
        String str;
        String string;
        androidx.work.g0_2.h0(1);
        com.bumptech.glide.c_2.n0("忘记密码重置密码_提交");
        Editable text = ((FragmentForgotResetPasswordBinding) forgotResetPasswordFragment.getBinding()).etPassword.getText();
        String str2 = null;
        if (text != null) {
            str = text.toString();
        } else {
            str = null;
        }
        Editable text2 = ((FragmentForgotResetPasswordBinding) forgotResetPasswordFragment.getBinding()).etAgainPassword.getText();
        if (text2 != null) {
            str2 = text2.toString();
        }
        // i becomes 1 once the password is non-null and at least 8 characters long, and that
        // suppresses the password error below. Example: "abcdefgh" against "abcdefgx" passes the
        // length check but fails equals, so only the confirm field shows an error. "abc" leaves i
        // at 0, so the password error is shown and the confirm field is never compared.
        int i = 0;
        if (str != null) {
            if (str.length() >= 8) {
                // If the confirm field's text is null, str2 is null and equals returns false,
                // which takes the mismatch path.
                if (str.equals(str2)) {
                    ((FragmentForgotResetPasswordBinding) forgotResetPasswordFragment.getBinding()).btnNext.showLoading();
                    AccountViewModel accountViewModel = forgotResetPasswordFragment.getViewModel();
                    Pair[] pairArr = new Pair[2];
                    // The typed password goes under the key "code" and the email under "email",
                    // and linkedMapOf keeps that insertion order in the map.
                    string = (String) forgotResetPasswordFragment.emailLazy.getValue();
                    pairArr[0] = new Pair("email", string);
                    pairArr[1] = new Pair("code", str);
                    LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(pairArr);
                    accountViewModel.launch(new UpdateEmailBlock(accountViewModel, map, string, null), null);
                } else {
                    ((FragmentForgotResetPasswordBinding) forgotResetPasswordFragment.getBinding()).layoutEtAgainPassword.setError(forgotResetPasswordFragment.getString(StringIds.translation_a_290));
                    GoalFormatter.highlightError((TextView) forgotResetPasswordFragment.confirmArgLazy.getValue());
                }
                i = 1;
            }
        }
        // Reached only when the password is null or shorter than 8 characters.
        if (i == 0) {
            ((FragmentForgotResetPasswordBinding) forgotResetPasswordFragment.getBinding()).layoutEtPassword.setError(forgotResetPasswordFragment.getString(StringIds.translation_a_280));
            GoalFormatter.highlightError((TextView) forgotResetPasswordFragment.passwordArgLazy.getValue());
        }
        return Unit.INSTANCE;
    }
}
