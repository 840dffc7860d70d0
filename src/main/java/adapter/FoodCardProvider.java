/*
 * Binds food cards in a list: each row gets a rounded two-color background and either the food's
 * asset icon or a no-food placeholder. Only the no-argument constructor supplies the station food
 * layout with no initial data.
 */
package adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.DrawableResources;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.realm.entity.Food;

import app.support.AppUtils2;
import drawable.RoundedBackgroundDrawable;
import util.DensityUtil;

import java.util.List;

public final class FoodCardProvider extends com.chad.library.adapter.base.BaseQuickAdapter {
    public FoodCardProvider() {
        this(com.bridetia.healthapp.LayoutIds.item_station_food, null);
    }

    public FoodCardProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        Food food = (Food) item;
        ConstraintLayout root = (ConstraintLayout) holder.getView(ViewIds.root);
        // A new drawable is built on every bind, so rows never share one drawable or its paints.
        RoundedBackgroundDrawable background = new RoundedBackgroundDrawable();
        // The outer radius is 17dp and the inner radius is 14dp. The back color is CCBBAC and the
        // front color is E2D8CF. Each color goes both to its field and to the matching paint.
        background.outerRadius = DensityUtil.dpToPx(17.0f);
        background.innerRadius = DensityUtil.dpToPx(14.0f);
        int color_CCBBAC = ColorRes.color_CCBBAC;
        int backColor = ContextCompat.getColor(root.getContext(), color_CCBBAC);
        background.backColor = backColor;
        background.backPaint.setColor(backColor);
        int color_E2D8CF = ColorRes.color_E2D8CF;
        int frontColor = ContextCompat.getColor(root.getContext(), color_E2D8CF);
        background.frontColor = frontColor;
        background.frontPaint.setColor(frontColor);
        root.setBackground(background);

        ImageView imageView = (ImageView) holder.getView(ViewIds.ivImg);
        // A related id above zero loads the icon from the "material/game" assets. Zero or a
        // negative id sets the placeholder, which also clears any image a recycled row still
        // shows.
        if (food.getRelatedId() > 0)
            AppUtils2.loadAssetImage(imageView, food.getIconName(), "material/game", 0);
        else imageView.setImageResource(DrawableResources.station_no_food);
    }
}
