package request

import toast.ToastUtil

/** A view model's request helper: shows the message of a request that failed. */
class RequestHelper {
    fun showError(message: String?) = ToastUtil.showError(message)
}
