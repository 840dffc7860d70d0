/*
 * Binds one food shop entry into a list row. It gives the row's content layout a new rounded,
 * bordered background, loads the entry's thumbnail from the "material/game" asset folder into the
 * icon, and writes the entry's getFree value into the text view. The no-argument constructor uses
 * the item_shop_food layout and starts with no data.
 */
package adapter;

import android.graphics.Paint;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import base.BaseItemAdapter;
import app.support.AppUtils2;
import app.ui.BorderDrawable;
import util.DensityUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.resource.entry.FoodEntry;

import java.util.List;

public final class FoodItemProvider extends BaseItemAdapter {

    public FoodItemProvider() {
        this(com.bridetia.healthapp.LayoutIds.item_shop_food, null);
    }

    public FoodItemProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        FoodEntry foodEntry = (FoodEntry) o;
        ConstraintLayout cl = holder.getView(ViewIds.content);
        // A new BorderDrawable is built on every bind, so no two rows share one. The 22dp radius
        // and 2dp stroke are converted to pixels. Width and colors are stored in the drawable's
        // fields and also set on the matching Paint objects.
        BorderDrawable borderDrawable = new BorderDrawable();
        borderDrawable.setCornerRadius(DensityUtil.dpToPx(22.0F));
        float strokeWidth = borderDrawable.strokeWidth = DensityUtil.dpToPx(2.0F);
        Paint strokePaint = borderDrawable.strokePaint;
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(borderDrawable.strokeColor = ContextCompat.getColor(getContext(), ColorRes.color_1FFFFFFF));
        int fillColor = borderDrawable.fillColor = ContextCompat.getColor(getContext(), ColorRes.color_59000000);
        borderDrawable.fillPaint.setColor(fillColor);
        cl.setBackground(borderDrawable);

        ImageView ivIcon = holder.getView(ViewIds.ivIcon);
        AppUtils2.loadAssetImage(
                ivIcon,
                foodEntry.getThumbnailName(),
                "material/game",
                0
        );

        // The tvName view gets the entry's getFree value as text, converted with String.valueOf.
        holder.setText(ViewIds.tvName, String.valueOf(foodEntry.getFree()));
    }
}
