/*
 * Binds Goal rows whose add button is tinted with a hex color supplied at construction. convert
 * draws a bordered icon, sets the goal name, and builds a spannable schedule line from the start
 * date, cadence, completion flag and goal status. It then calls updateAddButton. The payload
 * overload reruns only updateAddButton for payload 16, so the button can change without rebinding
 * the rest of the row. btnAdd is registered as a child click view; what a click does is left to a
 * child-click listener set on the adapter.
 */
package adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseItemAdapter;
import app.features.ViewUtilsKt;
import io.realm.kotlin.types.RealmInstant;
import app.support.AppUtils2;
import kotlinx.datetime.Instant;
import datetime.TimeZoneId;
import datetime.TimeZoneProvider;
import app.data.DateUtils;
import span.IconSpan;
import util.DensityUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.DrawableResources;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.realm.entity.Cadence;
import com.bridetia.healthapp.realm.entity.Goal;

import io.realm.kotlin.internal.i1_2;

import java.time.Clock;
import java.util.List;

public final class GoalProvider extends BaseItemAdapter {

    /**
     * Parsed with Color.parseColor on every button update, so it should be a string that method
     * accepts, such as "#FF8800".
     */
    public final String colorHex;

    /**
     * The layout is fixed to item_journey_my_goal and the adapter starts with no data.
     */
    public GoalProvider(String colorHex) {
        super(LayoutIds.item_journey_my_goal, null);
        this.colorHex = colorHex;
        addChildClickViewIds(ViewIds.btnAdd);
    }

    // Updates the add button to reflect whether the goal has been added
    public final void updateAddButton(BaseViewHolder holder, Goal item) {
        // Both branches set alpha and image, so a recycled holder never keeps the previous goal's
        // button state.
        ImageView btnAdd = holder.getView(ViewIds.btnAdd);

        if (item.isSelected()) {
            btnAdd.setAlpha(0.5f); // faded once added
            btnAdd.setImageResource(DrawableResources.journey_delete_goal_icon);
        } else {
            btnAdd.setAlpha(1f);
            btnAdd.setImageResource(DrawableResources.journey_add_goal_icon);
        }
        // Color.parseColor throws on a null or malformed hex string. The throwable is caught and
        // printed, so the bind still finishes with the correct icon and alpha, just without the
        // tint.
        try {
            btnAdd.setColorFilter(Color.parseColor(colorHex));
        } catch (Throwable e){
            e.printStackTrace();
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        Goal item = (Goal) o;
        android.widget.ImageView ivIcon = holder.getView(ViewIds.ivIcon);
        // Frames the icon in a 48 x 48 dp box with a 13dp radius, a 2dp stroke and color_FFFFFF,
        // before the material icon is loaded into it.
        ViewUtilsKt.setBorderBackground(
                ivIcon,
                DensityUtil.dpToPxInt(48),
                DensityUtil.dpToPxInt(48),
                false,
                1f,
                DensityUtil.dpToPx(13.0F),
                com.bridetia.healthapp.ColorRes.color_FFFFFF,
                DensityUtil.dpToPx(2.0F)
        );
        AppUtils2.loadMaterialIcon(ivIcon, item.getIconName(),
                0, 6);
        holder.setText(ViewIds.tvContent, item.getName());

        TextView tvRepeat = holder.getView(ViewIds.tvRepeat);
        Cadence cadence = item.getCadence();
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        // A goal takes the repeating branch only when it has a cadence and that cadence's period
        // is non-zero. A null cadence or a period of 0 falls to the one-off branch, which always
        // shows the start date.
        if (cadence != null && cadence.getPeriod() != 0) {
            RealmInstant startDtInstant2 = item.getStartDt();

            TimeZoneId zone = TimeZoneProvider.getDefault();
            // The cutoff comes from the current UTC instant, passed through b_2.e with the default
            // zone and three zeros, then converted back to a RealmInstant.
            RealmInstant startOfDay = DateUtils.toRealmInstant(
                    AppUtils2.toInstant2(androidx.activity.b_2.e(
                            new Instant(Clock.systemUTC().instant()), zone, 0, 0, 0),
                            TimeZoneId.UTC)
            );

            // Only a start strictly after the cutoff gets a date prefix and a trailing space; a
            // start equal to or before it shows just the repeat icon and cadence text.
            if (((i1_2) startDtInstant2).compareTo(startOfDay) > 0) {
                Instant instant = DateUtils.toInstant(item.getStartDt());
                ssBuilder.append(DateUtils.formatRelativeDate(holder.itemView.getContext(), instant));
                ssBuilder.append(" ");
            }

            // Five spaces, an IconSpan for the repeat drawable, and the builder's current length
            // as the offset are handed to b_2.v, followed by the cadence text from
            // describeCadence.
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
                    item.getCadence(),
                    holder.itemView.getContext()
            ));
        } else {
            // The one-off line is built in this order: the not-repeat icon, then the formatted
            // start date, then, for completed goals, a divider icon and the translation_a_120
            // text.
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

            Instant instant = DateUtils.toInstant(item.getStartDt());
            ssBuilder.append(DateUtils.formatRelativeDate(holder.itemView.getContext(), instant));

            if (item.isCompleted()) {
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

        // Goal status 2 appends a divider and the translation_a_127 text after whichever branch
        // ran. A repeating goal with status 2 therefore ends with cadence, divider, status text.
        if (item.getGoalStatus() == 2) {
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
        // The builder is copied into an immutable SpannedString before it is handed to the
        // TextView.
        tvRepeat.setText(new SpannedString(ssBuilder));

        updateAddButton(holder, item);
    }

    /**
     * This is a partial bind. Every payload must be an Integer, or the cast throws
     * ClassCastException. Values other than 16 do nothing, and an empty payload list leaves the
     * row unchanged.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object o, List payloads) {
        Goal item = (Goal) o;
        // Payload 16 requests a refresh of the add button only
        for (Object payload : payloads) {
            if (((Integer) payload).intValue() == 16) {
                updateAddButton(holder, item);
            }
        }
    }
}
