/*
 * Binds Food rows in a selection grid. The initialized flag shows or hides ivSelect and ivMask
 * together, the icon named by getIconName() is loaded from the material/game folder, and the count
 * is shown with an "x" prefix, e.g. a count of 3 gives "x3".
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.realm.entity.Food;
import app.support.AppUtils2;
import base.BaseItemAdapter;

import java.util.List;

public final class FoodAdapter extends BaseItemAdapter {
    public FoodAdapter() {
        this(com.bridetia.healthapp.LayoutIds.item_select_food, null);
    }

    public FoodAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        Food food = (Food) obj;
        holder.setVisible(ViewIds.ivSelect, food.initialized);
        holder.setVisible(ViewIds.ivMask, food.initialized);
        // getView is used rather than getViewOrNull, so the layout must contain ivImg.
        AppUtils2.loadMaterial((ImageView) holder.getView(ViewIds.ivImg), food.getIconName(), "material/game", 0);
        holder.setText(ViewIds.tvCount, "x" + food.getCount());
    }
}
