/*
 * Binds Ticket rows. The ready flag shows or hides ivSelect and ivMask together, and separate
 * start and end icons are loaded through AppUtils2.loadTicketIcon. The name comes from getNameEn()
 * and getNameZh() via ViewUtilsKt.getLocalizedText, and the count has an "x" prefix, e.g. a count
 * of 2 shows "x2".
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.ShowTextEntity;
import com.bridetia.healthapp.realm.entity.Ticket;
import app.support.AppUtils2;
import app.features.ViewUtilsKt;
import base.BaseItemAdapter;

import java.util.List;

public final class TicketAdapter extends BaseItemAdapter {
    public TicketAdapter() {
        this(com.bridetia.healthapp.LayoutIds.item_select_ticket, null);
    }

    public TicketAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        Ticket ticket = (Ticket) obj;
        holder.setVisible(ViewIds.ivSelect, ticket.ready);
        holder.setVisible(ViewIds.ivMask, ticket.ready);
        // Both views come from getView, so the layout must contain ivTicketStart and ivTicketEnd.
        ImageView ticketStart = (ImageView) holder.getView(ViewIds.ivTicketStart);
        ImageView ivTicketEnd = (ImageView) holder.getView(ViewIds.ivTicketEnd);
        AppUtils2.loadTicketIcon(ticketStart, ticket.getIconStartName());
        AppUtils2.loadTicketIcon(ivTicketEnd, ticket.getIconEndName());
        holder.setText(ViewIds.tvGoTitle, ViewUtilsKt.getLocalizedText(getContext(), new ShowTextEntity(ticket.getNameEn(), ticket.getNameZh())));
        holder.setText(ViewIds.tvCount, "x" + ticket.getCount());
    }
}
