/*
 * Click handler for the nickname screen: mode 0 goes back, and any other mode saves the typed
 * nickname. Saving rejects empty text with a toast; otherwise it sends the name through
 * AccountViewModel, records the change time in AnalyticsStore and finishes with the name as the
 * result. The useShortLimit flag decides whether the name goes into the fourth updateProfile
 * argument or the first, and only the first case also sets the analytics user property.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import cn.thinkingdata.analytics.TDAnalytics;

import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.databinding.ActivityModifyNicknameBinding;
import com.bridetia.healthapp.manager.AnalyticsStore;
import com.bridetia.healthapp.viewmodel.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtil;

public final class NicknameClickHandler implements Function1 {
    public final int mode;
    public final NicknameActivity activity;

    public NicknameClickHandler(NicknameActivity nicknameActivity, int i) {
        this.mode = i;
        this.activity = nicknameActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final NicknameActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                View it = (View) obj;
                androidx.work.g0_2.h0(2);
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                androidx.work.g0_2.h0(1);
                Editable editableText = ((ActivityModifyNicknameBinding) activity.getBinding()).etNickname.getText();
                String nickname = editableText != null ? editableText.toString() : null;
                // Null or zero-length text ends with the empty-nickname toast and leaves the
                // activity open; whitespace-only text passes this check.
                if (nickname != null && nickname.length() != 0) {
                    boolean booleanValue = ((Boolean) activity.useShortLimit.getValue()).booleanValue();
                    ViewModelLazy viewModel = activity.viewModel;
                    if (booleanValue) {
                        ((AccountViewModel) viewModel.getValue()).updateProfile(null, null, null, nickname);
                    } else {
                        JSONObject properties = new JSONObject();
                        try {
                            properties.put("user_name", nickname);
                        } catch (JSONException e) {
                            // A JSONException from put is rethrown unchanged rather than being
                            // wrapped.
                            throw rethrow(e);
                        }
                        try {
                            TDAnalytics.userSet(properties);
                        } catch (Throwable th2) {
                            th2.printStackTrace();
                        }
                        ((AccountViewModel) viewModel.getValue()).updateProfile(nickname, null, null, null);
                    }
                    AnalyticsStore store = AnalyticsStore.factory.getInstance();
                    // Stores the current wall-clock time in milliseconds as the last nickname
                    // change.
                    store.nicknameChangeTime.setValue(Long.valueOf(System.currentTimeMillis()));
                    Intent intent = new Intent();
                    if (((Boolean) activity.useShortLimit.getValue()).booleanValue()) {
                        intent.putExtra("key_nickname", nickname);
                    } else {
                        intent.putExtra("key_nickname", nickname);
                    }
                    // Tells the caller which kind of name was changed, so it can read key_nickname
                    // for the right field.
                    intent.putExtra("key_modify_pet_name", ((Boolean) activity.useShortLimit.getValue()).booleanValue());
                    // -1 is Activity.RESULT_OK, which the caller needs to accept the returned
                    // nickname.
                    activity.setResult(-1, intent);
                    activity.finish();
                } else {
                    ToastUtil.show(activity.getString(StringIds.text_nickname_is_empty));
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast does nothing at run time and the checked exception leaves
        // as is; the RuntimeException return type lets callers write throw rethrow(e) so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
