/*
 * Binds Goal rows: an icon on a white bordered background, the goal's content and a repeat line
 * that bindRepeatText builds. That line has one of three forms. Status 1 gives a localized string
 * holding the relative status date. A goal with no cadence, or a period of 0, gives a
 * not-repeating icon, its relative date and a marked suffix when isMarked(). Any other goal gives
 * its date when that is still ahead, a repeat icon and the cadence text. Status 2 appends one more
 * suffix to the last two forms, and the payload bind rebuilds only this line.
 */
package adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.b_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.DrawableResources;
import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.realm.entity.Cadence;
import com.bridetia.healthapp.realm.entity.Goal;
import app.data.DateUtils;
import app.features.ViewUtilsKt;
import app.support.AppUtils2;
import base.BaseItemAdapter;
import kotlinx.datetime.Instant;
import datetime.TimeZoneId;
import datetime.TimeZoneProvider;
import util.DensityUtil;
import io.realm.kotlin.internal.i1_2;
import span.IconSpan;
import io.realm.kotlin.types.RealmInstant;

import java.time.Clock;
import java.util.List;

public final class GoalAdapter extends BaseItemAdapter {
    public GoalAdapter() {
        this(com.bridetia.healthapp.LayoutIds.item_journey_edit_goal, null);
    }

    public GoalAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    /**
     * Writes the repeat line into tvRepeat; the builder is filled strictly in call order, each
     * b_2.v call being given the builder's length at that moment and each append adding to the
     * end, so reordering calls reorders what is shown.
     */
    public final void bindRepeatText(BaseViewHolder holder, Goal goal) {
        Instant instant;
        Instant instant2;
        String dateText;
        TextView textView = (TextView) holder.getView(ViewIds.tvRepeat);
        Cadence cadence = goal.getCadence();
        // Status 1 returns here, so cadence, marking and the status-2 suffix are never shown for
        // such a goal.
        if (goal.getStatus() == 1) {
            Context context = getContext();
            int textRes = StringIds.translation_a_367;
            RealmInstant statusDate = goal.getStatusDate();
            // Any null along the chain (no status date, no Instant from DateUtils.toInstant, or no
            // formatted text) falls back to an empty string, so translation_a_367 is always
            // formatted with a non-null argument.
            textView.setText(context.getString(textRes, (statusDate == null || (instant2 = DateUtils.toInstant(statusDate)) == null || (dateText = DateUtils.formatRelativeDate(holder.itemView.getContext(), instant2)) == null) ? "" : dateText));
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A null cadence is handled like a period of 0, which also guards the getPeriod() call
        // against a null cadence.
        if (cadence == null || cadence.getPeriod() == 0) {
            b_2.v(spannableStringBuilder, "     ", new IconSpan(holder.itemView.getContext(), DrawableResources.ic_not_repeat_daily, DensityUtil.dpToPx(0), DensityUtil.dpToPx(4)), spannableStringBuilder.length(), 17);
            instant = DateUtils.toInstant(goal.getDate());
            String formatRelativeDate = DateUtils.formatRelativeDate(holder.itemView.getContext(), instant);
            spannableStringBuilder.append(formatRelativeDate);
            // For a marked one-off goal the builder ends up as icon, relative date, the
            // divide_goal_status icon, then the translation_a_120 text.
            if (goal.isMarked()) {
                b_2.v(spannableStringBuilder, "     ", new IconSpan(holder.itemView.getContext(), DrawableResources.divide_goal_status, DensityUtil.dpToPx(4), DensityUtil.dpToPx(4)), spannableStringBuilder.length(), 17);
                spannableStringBuilder.append(getContext().getString(StringIds.translation_a_120));
            }
        } else {
            RealmInstant date = goal.getDate();
            TimeZoneId.Companion.getClass();
            TimeZoneId zone = TimeZoneProvider.current();
            Instant.Companion.getClass();
            // repeating goals show the date only while it is still ahead
            if (((i1_2) date).compareTo(DateUtils.toRealmInstant(AppUtils2.atZone(b_2.e(new Instant(Clock.systemUTC().instant()), zone, 0, 0, 0), TimeZoneId.DEFAULT_ZONE))) > 0) {
                instant = DateUtils.toInstant(goal.getDate());
                String formatRelativeDate2 = DateUtils.formatRelativeDate(holder.itemView.getContext(), instant);
                spannableStringBuilder.append(formatRelativeDate2);
                spannableStringBuilder.append(" ");
            }
            // The repeat icon and the DensityUtil.cadenceText text are added whether or not the
            // date was shown above.
            b_2.v(spannableStringBuilder, "     ", new IconSpan(holder.itemView.getContext(), DrawableResources.ic_repeat_daily, 0, DensityUtil.dpToPx(4)), spannableStringBuilder.length(), 17);
            String cadenceText = DensityUtil.cadenceText(goal.getCadence(), holder.itemView.getContext());
            spannableStringBuilder.append(cadenceText);
        }
        // Reached from both branches, so a one-off and a repeating goal with status 2 both end
        // with the divide_goal_status icon and the translation_a_127 text.
        if (goal.getStatus() == 2) {
            b_2.v(spannableStringBuilder, "     ", new IconSpan(holder.itemView.getContext(), DrawableResources.divide_goal_status, DensityUtil.dpToPx(4), DensityUtil.dpToPx(4)), spannableStringBuilder.length(), 17);
            spannableStringBuilder.append(holder.itemView.getContext().getString(StringIds.translation_a_127));
        }
        // Wrapped in a SpannedString before it is set on the TextView.
        textView.setText(new SpannedString(spannableStringBuilder));
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        Goal goal = (Goal) obj;
        ImageView view = (ImageView) holder.getView(ViewIds.ivIcon);
        // The bordered background is applied before the icon is requested; its 48 dp size and 13
        // dp and 2 dp values are converted to pixels for the current density.
        ViewUtilsKt.setBorderBackground(view, DensityUtil.dpToPx(48), DensityUtil.dpToPx(48), false, 1.0f, DensityUtil.dpToPxF(13.0f), com.bridetia.healthapp.ColorRes.color_FFFFFF, DensityUtil.dpToPxF(2.0f));
        AppUtils2.loadIcon(view, goal.getIconName(), 0, 6);
        holder.setText(ViewIds.tvContent, goal.getContent());
        bindRepeatText(holder, goal);
    }

    /**
     * Payload 16 rebuilds only the repeat line through bindRepeatText, leaving the icon and
     * content as they are; other Integer values are ignored, and a non-Integer payload fails the
     * cast.
     */
    @Override
    public final void convert(BaseViewHolder helper, Object data, List payloads) {
        Goal goal = (Goal) data;
        for (Object obj : payloads) {
            if (((Integer) obj).intValue() == 16) {
                bindRepeatText(helper, goal);
            }
        }
    }
}
