/*
 * Binds a ticket shop entry into the item_shop_ticket layout, which is the default-constructor
 * layout. It uses the same rounded, translucent bordered background as the other shop rows. The
 * row shows two game icons (start and end images), a name resolved through getShowText from the
 * name and its key, and the getFree value as the price text.
 */
package adapter;

import android.graphics.Paint;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import base.BaseItemAdapter;
import app.features.ViewUtilsKt;
import app.support.AppUtils2;
import app.ui.BorderDrawable;
import util.DensityUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.ShowTextEntity;
import com.bridetia.healthapp.resource.entry.TicketEntry;

import java.util.List;

public final class TicketProvider extends BaseItemAdapter {

    public TicketProvider() {
        this(com.bridetia.healthapp.LayoutIds.item_shop_ticket, null);
    }

    public TicketProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        TicketEntry entry = (TicketEntry) o;
        ConstraintLayout cl = holder.getView(ViewIds.content);
        // A new drawable per bind: corner radius 22dp and stroke 2dp, converted to pixels. Each
        // value is stored in the drawable's fields and also set on the stroke and fill Paint
        // objects.
        BorderDrawable borderDrawable = new BorderDrawable();
        borderDrawable.setCornerRadius(DensityUtil.dpToPx(22.0F));
        float strokeWidth = borderDrawable.strokeWidth = DensityUtil.dpToPx(2.0F);
        Paint strokePaint = borderDrawable.strokePaint;
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(borderDrawable.strokeColor = ContextCompat.getColor(getContext(), ColorRes.color_1FFFFFFF));
        int fillColor = borderDrawable.fillColor = ContextCompat.getColor(getContext(), ColorRes.color_59000000);
        borderDrawable.fillPaint.setColor(fillColor);
        cl.setBackground(borderDrawable);

        ImageView ivStart = holder.getView(ViewIds.ivTicketStart);
        ImageView ivEnd = holder.getView(ViewIds.ivTicketEnd);
        // Start and end images are loaded independently through loadGameIcon, each from its own
        // name on the entry.
        AppUtils2.loadGameIcon(ivStart, entry.getImageStartName());
        AppUtils2.loadGameIcon(ivEnd, entry.getImageEndName());

        holder.setText(ViewIds.tvName, ViewUtilsKt.getShowText(getContext(),
                new ShowTextEntity(entry.getName(), entry.getNameKey())));
        // The price view shows getFree as a plain number via String.valueOf, with no currency
        // formatting.
        holder.setText(ViewIds.tvPrice, String.valueOf(entry.getFree()));
    }
}
