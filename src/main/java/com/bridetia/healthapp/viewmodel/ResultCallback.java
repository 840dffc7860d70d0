/*
 * Handles the error outcome of an AccountViewModel login (mode 0) or registration (any other
 * mode). Each branch first posts null to its own result LiveData, then shows the message as a
 * toast when one is given.
 */
package com.bridetia.healthapp.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import toast.ToastUtil;

// Account ViewModel callbacks dispatched by mode; handlers clear result LiveData and toast on error
public final class ResultCallback implements Function1 {
    public final int mode;
    public final AccountViewModel viewModel;

    public ResultCallback(AccountViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                String error = (String) arg;
                // postValue, unlike setValue, lets this callback run on a background thread. A
                // null message only clears the result and shows no toast.
                this.viewModel.getLoginResult().postValue(null);
                if (error != null) {
                    ToastUtil.show(error);
                }
                return Unit.INSTANCE;
            default:
                String error2 = (String) arg;
                this.viewModel.getRegisterResult().postValue(null);
                if (error2 != null) {
                    ToastUtil.show(error2);
                }
                return Unit.INSTANCE;
        }
    }
}
