/*
 * Runs a one-minute countdown on the resend label of the forgot-password verify screen. Each tick
 * shows the seconds left through a formatted string. When the countdown ends, the label gets its
 * plain text back, is enabled again and is recoloured.
 */
package com.bridetia.healthapp.ui.fragment;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.databinding.FragmentForgotVerifyEmailBinding;

// Countdown timer for verification code resend button
public final class ResendCountdownTimer extends CountDownTimer {
    public final ForgotVerifyEmailFragment fragment;

    public ResendCountdownTimer(ForgotVerifyEmailFragment fragment) {
        // 60000 ms in total, with a tick every 1000 ms.
        super(60000, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        TextView tvResend = ((FragmentForgotVerifyEmailBinding) fragment.getBinding()).tvResend;
        tvResend.setText(fragment.getString(StringIds.translation_a_281));
        tvResend.setEnabled(true);
        tvResend.setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorRes.color_353637));
    }

    /**
     * Integer division truncates, so 59400 ms left shows 59.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        ((FragmentForgotVerifyEmailBinding) fragment.getBinding()).tvResend.setText(fragment.getString(StringIds.translation_a_281_1, String.valueOf(millisUntilFinished / 1000)));
    }
}
