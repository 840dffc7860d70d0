/*
 * Shows a toast with the activity's translation_a_540 string.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import toast.ToastUtil

internal suspend fun showJourneyDetailMessage(activity: MyJourneyDetailActivity) {
    ToastUtil.show(activity.getString(StringIds.translation_a_540))
}
