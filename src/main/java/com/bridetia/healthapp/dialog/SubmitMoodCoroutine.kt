package com.bridetia.healthapp.dialog

import androidx.activity.b_2
import app.data.DateUtils
import app.data.RealmConfigs
import app.support.AppUtils2
import bg.d0_2
import kotlinx.datetime.TimeZone
import bg.v_2
import com.bridetia.healthapp.realm.entity.MoodModel
import com.bridetia.healthapp.realm.entity.MoodValue
import io.realm.kotlin.UpdatePolicy
import java.time.Clock
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/** Adds the mood the slider shows (1..5) to today's mood record, then closes the dialog. */
class SubmitMoodCoroutine(private val dialog: MoodCollectDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val today = DateUtils.toRealmInstant(AppUtils2.toInstant(b_2.e(v_2(Clock.systemUTC().instant()), d0_2.a(), 0, 0, 0), TimeZone.UTC))
        val mood = MoodValue().apply { value = dialog.binding.slider.value.roundToInt() }
        RealmConfigs.getRealm().write {
            val model = query(MoodModel::class, "dt == \$0", today).first().find()
            if (model != null) {
                findLatest(model)?.values?.add(mood)
            } else {
                copyToRealm(MoodModel().apply { dt = today; values.add(mood) }, UpdatePolicy.ALL)
            }
        }
        dialog.dismiss()
    }
}
