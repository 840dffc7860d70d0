/*
 * Handles the profile screen's taps and picker results, chosen by the action code given at
 * construction. Codes 1 to 7 receive the tapped View and go back, open the nickname editor for the
 * pet name or the user name, open the pet or user gender picker, open the unregister screen, or
 * show a three-option dialog. The gender pickers get new UserInfoAction instances with codes 8 and
 * 0. Those receive the chosen index as an Integer, report a gender label to TDAnalytics, update
 * the profile through AccountViewModel and refresh the matching text view.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.view.View;

import cn.thinkingdata.analytics.TDAnalytics;

import com.bridetia.core.network.entity.ActionInvoker;
import com.bridetia.healthapp.ArrayRes;
import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.databinding.ActivityUserInfoBinding;
import com.bridetia.healthapp.dialog.OptionsDialog;
import com.bridetia.healthapp.dialog.SettingModeDialog;
import com.bridetia.healthapp.viewmodel.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class UserInfoAction implements Function1 {
    public final int action;
    public final UserInfoActivity activity;

    public UserInfoAction(UserInfoActivity userInfoActivity, int action) {
        this.action = action;
        this.activity = userInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // str starts as the label for male, which gender value 1 keeps, and the gender
            // branches reassign it only for other values.
            String str = "男";
            UserInfoActivity userInfoActivity = this.activity;
            switch (this.action) {
                case 0:
                    int intValue = ((Integer) obj).intValue();
                    int genderState = UserInfoActivity.INITIAL_STATE;
                    // Shifts the picker index so that index 0 is stored as 1: index 0 gives 1
                    // ("男"), 1 gives 2 ("女"), and 2 wraps to 0 ("其他"). An index below -1 gives a
                    // negative remainder in Java, e.g. -2 gives -1, which also maps to "其他".
                    int gender = (intValue + 1) % 3;
                    JSONObject properties = new JSONObject();
                    if (gender != 0) {
                        if (gender != 1) {
                            str = gender == 2 ? "女" : "其他";
                        }
                    } else {
                        str = "其他";
                    }
                    properties.put("user_gender", str);
                    // An analytics failure is only printed, so the profile update and text refresh
                    // that follow still run.
                    try {
                        TDAnalytics.userSet(properties);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    ((AccountViewModel) userInfoActivity.viewModel.getValue()).updateProfile(null, gender, null, null);
                    ((ActivityUserInfoBinding) userInfoActivity.getBinding()).userGenderText.setText(userInfoActivity.getSexLabel(Integer.valueOf(gender)));
                    return Unit.INSTANCE;
                case 1:
                    View view = (View) obj;
                    int backState = UserInfoActivity.INITIAL_STATE;
                    androidx.work.g0_2.h0(2);
                    userInfoActivity.getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                case 2:
                    View petNameView = (View) obj;
                    int petNameState = UserInfoActivity.INITIAL_STATE;
                    Intent intent = new Intent(userInfoActivity, NicknameActivity.class);
                    // The same NicknameActivity edits both names, and key_modify_pet_name set to
                    // true selects the pet name. The result comes back through resultLauncher.
                    intent.putExtra("key_modify_pet_name", true);
                    userInfoActivity.resultLauncher.launch(intent);
                    return Unit.INSTANCE;
                case 3:
                    View nameView = (View) obj;
                    int nameState = UserInfoActivity.INITIAL_STATE;
                    Intent nameIntent = new Intent(userInfoActivity, NicknameActivity.class);
                    nameIntent.putExtra("key_modify_pet_name", false);
                    userInfoActivity.resultLauncher.launch(nameIntent);
                    return Unit.INSTANCE;
                case 4:
                    View petGenderView = (View) obj;
                    int petGenderDialogState = UserInfoActivity.INITIAL_STATE;
                    // The picker's callback uses code 8. That code is not a listed case, so it
                    // lands in the default branch, which stores the pet gender.
                    new SettingModeDialog(userInfoActivity, 0.7f, new java.util.ArrayList(java.util.Arrays.asList(userInfoActivity.getResources().getStringArray(ArrayRes.pet_gender_arr))), 0, "", true, new UserInfoAction(userInfoActivity, 8)).show();
                    return Unit.INSTANCE;
                case 5:
                    View genderView = (View) obj;
                    int genderDialogState = UserInfoActivity.INITIAL_STATE;
                    // With code 0 as the callback, the chosen index goes to the user gender branch
                    // at the top.
                    new SettingModeDialog(userInfoActivity, 0.7f, new java.util.ArrayList(java.util.Arrays.asList(userInfoActivity.getResources().getStringArray(ArrayRes.gender_arr))), 0, "", true, new UserInfoAction(userInfoActivity, 0)).show();
                    return Unit.INSTANCE;
                case 6:
                    View unregisterView = (View) obj;
                    int unregisterState = UserInfoActivity.INITIAL_STATE;
                    userInfoActivity.startActivity(new Intent(userInfoActivity, UnregisterActivity.class));
                    return Unit.INSTANCE;
                case 7:
                    View confirmView = (View) obj;
                    int confirmState = UserInfoActivity.INITIAL_STATE;
                    androidx.work.g0_2.h0(1);
                    OptionsDialog optionsDialog = new OptionsDialog(userInfoActivity);
                    optionsDialog.setOption4Text(userInfoActivity.getString(StringIds.translation_a_216));
                    optionsDialog.setOption1Text(userInfoActivity.getString(StringIds.translation_a_219));
                    optionsDialog.setOption2Text(userInfoActivity.getString(StringIds.translation_a_218));
                    // Three option texts are set, and the dialog's action is an ActionInvoker
                    // built from the activity with code 15.
                    optionsDialog.onAction = new ActionInvoker(userInfoActivity, 15);
                    optionsDialog.dismissable = true;
                    optionsDialog.show();
                    return Unit.INSTANCE;
                default:
                    int petValue = ((Integer) obj).intValue();
                    int petState = UserInfoActivity.INITIAL_STATE;
                    // Uses the same index shift as the user gender branch, e.g. picker index 1
                    // gives 2 and the label "女". It records the label under user_pet_gender and
                    // passes the value as the third updateProfile argument.
                    int petGender = (petValue + 1) % 3;
                    JSONObject petProperties = new JSONObject();
                    if (petGender != 0) {
                        if (petGender != 1) {
                            str = petGender == 2 ? "女" : "其他";
                        }
                    } else {
                        str = "其他";
                    }
                    petProperties.put("user_pet_gender", str);
                    try {
                        TDAnalytics.userSet(petProperties);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    ((AccountViewModel) userInfoActivity.viewModel.getValue()).updateProfile(null, null, petGender, null);
                    ((ActivityUserInfoBinding) userInfoActivity.getBinding()).petGenderText.setText(userInfoActivity.getActivityLabel(Integer.valueOf(petGender)));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every failure in the branches leaves invoke as the original Throwable, not wrapped,
            // including the checked JSONException from put.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
