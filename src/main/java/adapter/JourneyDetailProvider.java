/*
 * Binds the two row kinds of a journey detail list, chosen by the entity's item type. Type 0 wraps
 * a Goal: icon, a title colored by goal status, and a date line that is either the end date
 * (status 1) or a spannable schedule built like the goal list's. Type 1 wraps a GoalTask: name, a
 * date relative to today, and an icon. Its padding and background depend on whether the row is the
 * first task row, the last row, or neither. Views are fetched with getViewOrNull, so each one may
 * be absent from the inflated layout.
 */
package adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BaseItemProvider;
import app.common.LanguageUtils;
import app.data.DateUtils;
import io.realm.kotlin.types.RealmInstant;
import app.support.AppUtils2;
import datetime.LocalDateMath;
import kotlinx.datetime.Instant;
import datetime.TimeZoneId;
import datetime.TimeZoneProvider;
import span.IconSpan;
import util.DensityUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.DrawableResources;
import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.JourneyDetailEntity;
import com.bridetia.healthapp.realm.entity.Cadence;
import com.bridetia.healthapp.realm.entity.Goal;
import com.bridetia.healthapp.realm.entity.GoalTask;

import io.realm.kotlin.internal.i1_2;

import java.time.Clock;
import java.time.LocalDate;
import java.time.format.TextStyle;

public final class JourneyDetailProvider extends BaseItemProvider {

    /** Told the position when the list's closing item is clicked. */
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> tailClickListener;

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        JourneyDetailEntity journeyDetailEntity = (JourneyDetailEntity) o;
        // Item types other than 0 and 1 match no case, and nothing in the row is touched.
        switch (journeyDetailEntity.getItemType()) {
            case 0: {
                Goal journeyStatic = journeyDetailEntity.getGoal();
                // An entity of type 0 without a Goal leaves the row exactly as the previous bind
                // left it.
                if (journeyStatic == null) {
                    break;
                }
                // getViewOrNull returns null for views the layout lacks. Every later use is
                // guarded, so one layout can be missing the date, title or icon.
                TextView tvContent = holder.getViewOrNull(ViewIds.tvContent);
                TextView tvDate = holder.getViewOrNull(ViewIds.tvDate);
                ImageView ivIcon = holder.getViewOrNull(ViewIds.ivIcon);
                if (ivIcon != null) {
                    AppUtils2.loadMaterialIcon(ivIcon, journeyStatic.getIconName(),
                            0, 6);
                }

                if (tvContent != null) {
                    // Goal status 0 gets color_4C4C4C for the title; every other status gets
                    // color_ADAFB2.
                    tvContent.setText(DensityUtil.buildGoalTitle(
                            journeyStatic,
                            getContext(),
                            journeyStatic.getGoalStatus() == 0 ?
                                    ContextCompat.getColor(getContext(), ColorRes.color_4C4C4C) :
                                    ContextCompat.getColor(getContext(), ColorRes.color_ADAFB2)
                    ));
                }

                Cadence cadence = journeyStatic.getCadence();
                // Status 1 replaces the schedule line with the end date, formatted into the
                // translation_a_178 string.
                if (journeyStatic.getGoalStatus() == 1) {
                    if (tvDate != null) {
                        // An end date that is missing or cannot be formatted is shown as empty text
                        RealmInstant endDt = journeyStatic.getEndDt();
                        Instant endInstant;
                        String endText;
                        // The chained assignments run left to right and stop at the first null.
                        // endText is set by the last step only when all three succeed.
                        if (endDt == null || (endInstant = DateUtils.toInstant(endDt)) == null
                                || (endText = DateUtils.formatRelativeDate(holder.itemView.getContext(), endInstant)) == null) {
                            endText = "";
                        }
                        tvDate.setText(
                                holder.itemView.getContext().getString(
                                        StringIds.translation_a_178,
                                        endText
                                )
                        );
                    }
                } else {
                    // For any status other than 1, the date view gets the same spannable line as
                    // the goal list row: an optional start prefix, a repeat or not-repeat icon,
                    // cadence or start date, a completed marker, and a status-2 marker.
                    if (tvDate != null) {
                        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();

                        if (cadence != null && cadence.getPeriod() != 0) {
                            RealmInstant startDtInstant2 = journeyStatic.getStartDt();

                            TimeZoneId zone = TimeZoneProvider.getDefault();
                            // The cutoff instant is the current UTC time run through b_2.e with
                            // the default zone and three zeros. The start date is prefixed only
                            // when it is strictly later than this.
                            RealmInstant startOfDay = DateUtils.toRealmInstant(
                                    AppUtils2.toInstant2(androidx.activity.b_2.e(
                                            new Instant(Clock.systemUTC().instant()), zone, 0, 0, 0),
                                            TimeZoneId.UTC)
                            );

                            if (((i1_2) startDtInstant2).compareTo(startOfDay) > 0) {
                                Instant instant = DateUtils.toInstant(journeyStatic.getStartDt());
                                ssBuilder.append(DateUtils.formatRelativeDate(holder.itemView.getContext(), instant));
                                ssBuilder.append(" ");
                            }

                            androidx.activity.b_2.v(
                                    ssBuilder,
                                    "     ",
                                    new IconSpan(
                                            holder.itemView.getContext(),
                                            DrawableResources.ic_repeat_daily,
                                            0,
                                            DensityUtil.dpToPxInt(4)
                                    ),
                                    ssBuilder.length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            );
                            ssBuilder.append(DensityUtil.describeCadence(
                                    journeyStatic.getCadence(),
                                    holder.itemView.getContext()
                            ));
                        } else {
                            // Non-repeating goals always show the start date after the not-repeat
                            // icon. A completed one also gets a divider icon and
                            // translation_a_120.
                            androidx.activity.b_2.v(
                                    ssBuilder,
                                    "     ",
                                    new IconSpan(
                                            holder.itemView.getContext(),
                                            DrawableResources.ic_not_repeat_daily,
                                            DensityUtil.dpToPxInt(0),
                                            DensityUtil.dpToPxInt(4)
                                    ),
                                    ssBuilder.length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            );

                            Instant instant = DateUtils.toInstant(journeyStatic.getStartDt());
                            ssBuilder.append(DateUtils.formatRelativeDate(holder.itemView.getContext(), instant));

                            if (journeyStatic.isCompleted()) {
                                androidx.activity.b_2.v(
                                        ssBuilder,
                                        "     ",
                                        new IconSpan(
                                                holder.itemView.getContext(),
                                                DrawableResources.divide_goal_status,
                                                DensityUtil.dpToPxInt(4),
                                                DensityUtil.dpToPxInt(4)
                                        ),
                                        ssBuilder.length(),
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                );
                                ssBuilder.append(getContext().getString(StringIds.translation_a_120));
                            }
                        }

                        // Status 2 adds a trailing divider and translation_a_127 whether or not
                        // the goal repeats.
                        if (journeyStatic.getGoalStatus() == 2) {
                            androidx.activity.b_2.v(
                                    ssBuilder,
                                    "     ",
                                    new IconSpan(
                                            holder.itemView.getContext(),
                                            DrawableResources.divide_goal_status,
                                            DensityUtil.dpToPxInt(4),
                                            DensityUtil.dpToPxInt(4)
                                    ),
                                    ssBuilder.length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            );
                            ssBuilder.append(holder.itemView.getContext().getString(StringIds.translation_a_127));
                        }
                        tvDate.setText(new SpannedString(ssBuilder));
                    }
                }
                // Sets the text color again after the title was built: statuses 1 and 2 get
                // color_ADAFB2 and 0 gets color_4C4C4C. Any other status leaves whatever color the
                // recycled view last had.
                switch (journeyStatic.getGoalStatus()) {
                    case 1:
                        if (tvContent != null) {
                            tvContent.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorRes.color_ADAFB2));
                        }
                        break;
                    case 0:
                        if (tvContent != null) {
                            tvContent.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorRes.color_4C4C4C));
                        }
                        break;
                    case 2:
                        if (tvContent != null) {
                            tvContent.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorRes.color_ADAFB2));
                        }
                        break;
                }
                break;
            }
            // Task rows need a GoalTask; an entity of type 1 without one leaves the row unchanged.
            case 1: {
                GoalTask journeyDynamic = journeyDetailEntity.getGoalTask();
                if (journeyDynamic == null) {
                    break;
                }

                TextView tvDate = holder.getViewOrNull(ViewIds.tvDate);
                TextView tvTitle = holder.getViewOrNull(ViewIds.tvTitle);
                ImageView ivIcon = holder.getViewOrNull(ViewIds.ivIcon);

                if (tvTitle != null) {
                    tvTitle.setText(journeyDynamic.getName());
                }

                if (tvDate != null) {
                    // Today is the current UTC instant converted to a local date in the default
                    // zone. compare is LocalDateMath.daysUntil from that date to the task's date.
                    kotlinx.datetime.LocalDate exerciseDay = DateUtils.toLocalDate(DateUtils.toInstant(journeyDynamic.getDt()));
                    int compare = LocalDateMath.daysUntil(
                            AppUtils2.toLocalDateTime(new Instant(Clock.systemUTC().instant()), TimeZoneProvider.getDefault()).getDate(),
                            exerciseDay
                    );
                    LocalDate exerciseDate = kotlinx.datetime.ConvertersKt.toJavaLocalDate(exerciseDay);
                    String displayStart;
                    // A compare of -1, 0 or 1 uses translation_a_100, a_99 or a_98. Any other
                    // distance uses the full weekday name in the app locale. Month and day are
                    // appended without zero padding, so March 5 prints as "3/5".
                    if (compare == -1) {
                        displayStart =
                                getContext().getString(StringIds.translation_a_100) +
                                        ", " +
                                        exerciseDate.getMonthValue() + "/" + exerciseDate.getDayOfMonth();
                    } else if (compare == 0) {
                        displayStart =
                                getContext().getString(StringIds.translation_a_99) +
                                        ", " +
                                        exerciseDate.getMonthValue() + "/" + exerciseDate.getDayOfMonth();
                    } else if (compare == 1) {
                        displayStart =
                                getContext().getString(StringIds.translation_a_98) +
                                        ", " +
                                        exerciseDate.getMonthValue() + "/" + exerciseDate.getDayOfMonth();
                    } else {
                        displayStart =
                                exerciseDate.getDayOfWeek().getDisplayName(TextStyle.FULL, LanguageUtils.getAppLocale(getContext())) +
                                        ", " +
                                        exerciseDate.getMonthValue() + "/" +
                                        exerciseDate.getDayOfMonth();
                    }

                    tvDate.setText(displayStart);
                }

                // Each bind scans getData() for the first type-1 entity, so the cost grows with
                // the list size.
                JourneyDetailEntity firstExercise = null;

                for (Object item : getData()) {
                    if (((JourneyDetailEntity) item).getItemType() == 1) {
                        firstExercise = (JourneyDetailEntity) item;
                        break;
                    }
                }
                int firstExercisePos = -1;
                if (firstExercise != null) {
                    // The stored position is that entity's data index plus one. If the first task
                    // sits at data index 3, the top styling applies to the holder at absolute
                    // adapter position 4. It stays -1 when there is no task entity.
                    firstExercisePos = getData().indexOf(firstExercise) + 1;
                }

                // The last row is the one whose absolute adapter position equals the last data
                // index.
                boolean isBottomItem = holder.getAbsoluteAdapterPosition() == (getData().size() - 1);
                if (isBottomItem) {
                    // The last row always shows the ic_record_start_journey drawable instead of
                    // the task's own material icon.
                    if (ivIcon != null) {
                        ivIcon.setImageResource(DrawableResources.ic_record_start_journey);
                    }
                } else {
                    if (ivIcon != null) {
                        AppUtils2.loadMaterialIcon(ivIcon, journeyDynamic.getIconName(),
                                0, 6);
                    }
                }

                // Each branch sets both padding and background, so a recycled view never keeps
                // another row's styling. The first task row gets a 23dp top, the rounded-top
                // background, and a bottom of 16dp plus g0_2.E(itemView) when it is also the last
                // row, otherwise 8dp.
                if (firstExercisePos == holder.getAbsoluteAdapterPosition()) {
                    holder.itemView.setPadding(
                            holder.itemView.getPaddingLeft(),
                            DensityUtil.dpToPxInt(23),
                            holder.itemView.getPaddingRight(),
                            isBottomItem ?
                                    DensityUtil.dpToPxInt(16) + androidx.work.g0_2.E(holder.itemView) :
                                    DensityUtil.dpToPxInt(8)
                    );
                    holder.itemView.setBackgroundResource(DrawableResources.shape_ffffff_tlr_r25);
                } else if (isBottomItem) {
                    // The last row, when it is not the first task, gets an 8dp top, a 16dp bottom
                    // plus g0_2.E(itemView), and a plain white background.
                    holder.itemView.setPadding(
                            holder.itemView.getPaddingLeft(),
                            DensityUtil.dpToPxInt(8),
                            holder.itemView.getPaddingRight(),
                            DensityUtil.dpToPxInt(16) + androidx.work.g0_2.E(holder.itemView)
                    );
                    holder.itemView.setBackgroundColor(Color.WHITE);
                    int[] loc = new int[]{2, 2};
                    holder.itemView.getLocationOnScreen(loc);
                } else {
                    // Every other task row gets 8dp top and bottom padding on white.
                    holder.itemView.setPadding(
                            holder.itemView.getPaddingLeft(),
                            DensityUtil.dpToPxInt(8),
                            holder.itemView.getPaddingRight(),
                            DensityUtil.dpToPxInt(8)
                    );
                    holder.itemView.setBackgroundColor(Color.WHITE);
                }
                break;
            }
        }
    }

}
