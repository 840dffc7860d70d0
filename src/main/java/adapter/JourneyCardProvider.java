/*
 * Binds a journey card whose look depends on the journey's stage and on the holder's view type.
 * Every child view is looked up with getViewOrNull and skipped when absent, so layouts that lack a
 * view still bind. Stage sets the stage text, the stage icon, the stage color and whether the
 * progress bar shows. View type 0 shows a colored day count, type 1 shows grey text with the end
 * date, and type 2 shows a fixed days string.
 */
package adapter;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bridetia.healthapp.ArrayRes;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.DrawableResources;
import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.realm.entity.Journey;

import app.data.DateUtils;
import app.features.ViewUtilsKt;
import app.support.AppUtils2;
import journey.JourneyUtil;
import util.DensityUtil;

public final class JourneyCardProvider extends s4.a_2 {
    @Override
    public final void x(BaseViewHolder helper, Object item) {
        Journey journey = (Journey) item;
        TextView tvContent = (TextView) helper.getViewOrNull(ViewIds.tvContent);
        ImageView ivIcon = (ImageView) helper.getViewOrNull(ViewIds.ivIcon);
        TextView tvDays = (TextView) helper.getViewOrNull(ViewIds.tvDays);
        LinearLayout cllStage = (LinearLayout) helper.getViewOrNull(ViewIds.cllStage);
        ImageView ivStage = (ImageView) helper.getViewOrNull(ViewIds.ivStage);
        TextView tvStage = (TextView) helper.getViewOrNull(ViewIds.tvStage);
        LinearProgressIndicator progressDay = (LinearProgressIndicator) helper.getViewOrNull(ViewIds.progressDay);
        int stage = JourneyUtil.getStage(journey);
        if (tvStage != null) {
            // Stage is used 1-based: stage 1 reads element 0 of the description array. The stage
            // must therefore be at least 1 and no larger than the array length.
            tvStage.setText(A().getResources().getStringArray(ArrayRes.journey_step_desc_array)[stage - 1]);
        }
        if (ivStage != null) {
            int ivStageIcon = DrawableResources.ic_journey_stage_1;
            // Stages 1 to 3 map to their own icons, and every stage from 4 up shares the stage-4
            // icon. A stage below 1 keeps the stage-1 default.
            if (stage == 1) ivStageIcon = DrawableResources.ic_journey_stage_1;
            else if (stage == 2) ivStageIcon = DrawableResources.ic_journey_stage_2;
            else if (stage == 3) ivStageIcon = DrawableResources.ic_journey_stage_3;
            else if (4 <= stage && stage <= Integer.MAX_VALUE) ivStageIcon = DrawableResources.ic_journey_stage_4;

            ivStage.setImageResource(ivStageIcon);
        }
        if (cllStage != null) {
            int color = ViewUtilsKt.getColorForLevel(stage, A());
            cllStage.setBackgroundColor(color);
        }
        if (progressDay != null) {
            // At stage 4 and above the progress bar is removed from the layout, but its color is
            // still set below.
            progressDay.setVisibility(stage < 4 ? View.VISIBLE : View.GONE);
        }
        if (progressDay != null) {
            int color = ViewUtilsKt.getColorForLevel(stage, A());
            progressDay.setIndicatorColor(color);
        }
        // Progress is only written while g_2 is false.
        if (!g_2 && progressDay != null) {
            int progress = JourneyUtil.getProgress(journey);
            progressDay.setProgress(progress);
        }

        if (ivIcon != null) {
            String iconName = journey.getIconName();
            // The material icon loads with t_p_0053 as its fallback resource.
            AppUtils2.loadMaterialIcon(ivIcon, iconName, DrawableResources.t_p_0053, 2);
        }
        if (ivIcon != null) {
            String themeColor = journey.getThemeColor();

            // 280 is the mask of the defaulted parameters
            ViewUtilsKt.setGoalBackground(ivIcon, DensityUtil.dpToPxInt(62), DensityUtil.dpToPxInt(62), true, 0f, themeColor, "#00000000", 2.0f, false);
        }
        if (tvContent != null) {
            tvContent.setText(journey.getName());
        }
        int itemViewType = helper.getItemViewType();
        // Each branch sets the content text color itself, so a recycled holder does not keep
        // another type's color.
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                if (itemViewType == 2) {
                    if (tvContent != null) {
                        int color = ColorRes.color_4C4C4C;
                        tvContent.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), color));
                    }
                    if (tvDays != null) {
                        // Type 2 replaces the day count with a fixed string instead of a number.
                        tvDays.setText(A().getString(StringIds.translation_a_383));
                    }
                }
            } else {
                TextView tvDate = (TextView) helper.getViewOrNull(ViewIds.tvDate);
                if (tvContent != null) {
                    int color = ColorRes.color_ADAFB2;
                    tvContent.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), color));
                }
                if (tvDate != null) {
                    int s = StringIds.translation_a_178;
                    io.realm.kotlin.types.RealmInstant endDt = journey.getEndDt();
                    kotlinx.datetime.Instant dateTime;
                    String dateText;
                    // The chain stops at the first null: a missing end date, a failed conversion
                    // or a failed format each leave an empty date in the template.
                    if (endDt == null || (dateTime = DateUtils.toInstant(endDt)) == null
                            || (dateText = DateUtils.formatDate(dateTime)) == null) {
                        dateText = "";
                    }
                    String text = helper.itemView.getContext().getString(s, dateText);
                    tvDate.setText(text);
                }
            }
        } else {
            if (tvContent != null) {
                int color = ColorRes.color_4C4C4C;
                tvContent.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), color));
            }
            if (tvDays != null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                int color = ViewUtilsKt.getColorForLevel(stage, A());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                int length1 = ssb.length();
                // The count is capped for display: 120 completed days shows "90", and 45 shows
                // "45".
                if (journey.getCompletedDays() > 90) ssb.append("90");
                else ssb.append(String.valueOf(journey.getCompletedDays()));

                int length2 = ssb.length();
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. Because the span runs from length1 to
                // length2, only the number is colored, not the suffix or the days word appended
                // after it.
                ssb.setSpan(foregroundColorSpan, length1, length2, 17);
                ssb.append(JourneyUtil.getDaysSuffix(journey));

                String daysString = A().getString(StringIds.translation_a_366);
                ssb.append(daysString);
                SpannedString daysSpanned = new SpannedString(ssb);
                tvDays.setText(daysSpanned);
            }
        }
    }
}
