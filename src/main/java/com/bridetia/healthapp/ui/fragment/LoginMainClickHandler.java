/*
 * Serves five login-screen callbacks through one Function1, chosen by the mode fixed at
 * construction. Mode 0 takes a login result: it closes the loading dialog and, when a user came
 * back, stores the session, sends analytics and moves to the home screen. Modes 1 to 3 handle the
 * back, existing-account and sign-up taps. Any other mode opens the loading dialog and launches
 * the sign-in sheet. The fragment's loading dialog links the two ends of sign-in: the last mode
 * shows it and mode 0 dismisses it.
 */
package com.bridetia.healthapp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.common.ActivityStack;

import cn.thinkingdata.analytics.TDAnalytics;

import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.dialog.LoadingDialog;
import com.bridetia.healthapp.entity.UserInfoEntity;
import com.bridetia.healthapp.manager.UserSession;
import com.bridetia.healthapp.ui.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;


// Kotlin UI callback lambdas dispatched by an integer mode for login main fragment
public final class LoginMainClickHandler implements Function1 {
    /**
     * 0 is the login result, 1 back, 2 existing account, 3 sign-up by email, and any other value
     * starts sign-in.
     */
    public final int mode;
    public final LoginMainFragment fragment;

    public LoginMainClickHandler(LoginMainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any throwable, including a checked JSONException from JSONObject.put, goes to
        // sneakyThrow and is rethrown unchanged, so callers see the original type.
        try {
            switch (this.mode) {
                case 0:
                    // Login result callback
                    UserInfoEntity user = (UserInfoEntity) arg;
                    LoadingDialog loadingDialog = (LoadingDialog) this.fragment.loadingDialog.getValue();
                    // The dismiss comes before the null check, so a null user still closes the
                    // spinner and leaves the screen as it is.
                    loadingDialog.dismiss();
                    if (user != null) {
                        UserSession.currentUser().login(user, true);
                        TDAnalytics.track("user_sign_in");
                        String number = user.getNumber();
                        JSONObject userProps = new JSONObject();
                        userProps.put("number_id", number);
                        try {
                            // Each analytics user-property call is wrapped on its own, so a
                            // failure is only printed and does not stop the navigation below.
                            TDAnalytics.userSetOnce(userProps);
                        } catch (Throwable th2) {
                            th2.printStackTrace();
                        }
                        com.bumptech.glide.c_2.p0();
                        com.bumptech.glide.c_2.q0(String.valueOf(user.getIdentity_type()));
                        String safeEmail = user.getEmail();
                        if (safeEmail == null) {
                            safeEmail = "";
                        }
                        JSONObject emailProps = new JSONObject();
                        emailProps.put("user_email", safeEmail);
                        try {
                            TDAnalytics.userSet(emailProps);
                        } catch (Throwable th3) {
                            th3.printStackTrace();
                        }
                        Activity attached = this.fragment.getActivity();
                        if (attached != null) {
                            // finish() does not detach the activity at once, so getActivity()
                            // below still gives a context for the intent. After the start,
                            // ActivityStack is asked to finish the activities other than
                            // HomeActivity.
                            attached.finish();
                        }
                        this.fragment.startActivity(new Intent(this.fragment.getActivity(), HomeActivity.class));
                        ActivityStack.stackNavigation.getInstance().finishActivitiesExcept(HomeActivity.class);
                    }
                    return Unit.INSTANCE;
                case 1:
                    // Back button listener
                    View view = (View) arg;
                    androidx.activity.ComponentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        androidx.activity.OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            // Going through the dispatcher lets any registered back callbacks run
                            // before the default back behaviour.
                            dispatcher.onBackPressed();
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    // Existing account listener: go to email login
                    View view2 = (View) arg;
                    com.bumptech.glide.c_2.n0("注册_已有账户");
                    androidx.work.g0_2.t(this.fragment).navigate(ViewIds.action_loginMainFragment_to_loginByEmailFragment, null, null);
                    return Unit.INSTANCE;
                case 3:
                    // Sign up email listener
                    View view3 = (View) arg;
                    androidx.work.g0_2.h0(1);
                    androidx.work.g0_2.t(this.fragment).navigate(ViewIds.action_loginMainFragment_to_loginRegistrationFragment, null, null);
                    return Unit.INSTANCE;
                default:
                    // Shows the loading dialog and launches the sign-in coroutine
                    View view4 = (View) arg;
                    androidx.work.g0_2.h0(1);
                    LoadingDialog loadingDialog2 = (LoadingDialog) this.fragment.loadingDialog.getValue();
                    loadingDialog2.show();
                    androidx.fragment.app.FragmentActivity activity2 = this.fragment.getActivity();
                    if (activity2 != null) {
                        LoginMainSheetShowerKt.launchLoginMainSheet(this.fragment, activity2);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes out unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
