/*
 * Loads one SVG icon for each IconEntry into ivImg with Glide, whose request is tied to the
 * application context and not to the view's own context.
 */
package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.resource.entry.IconEntry;
import app.support.AppUtils2;
import base.BaseItemAdapter;
import checks.ContextChecks;
import util.AppContext;

import java.util.List;

public final class IconAdapter extends BaseItemAdapter {
    public IconAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        String name = ((IconEntry) obj).getName();
        // A non-empty name gets ".svg" appended unless it already has it, e.g. "star" becomes
        // "star.svg", while "star.svg" and an empty name stay as they are.
        if (name.length() > 0 && !name.endsWith(".svg")) {
            name = name.concat(".svg");
        }
        ImageView imageView = (ImageView) holder.getView(ViewIds.ivImg);
        // When ContextChecks.isInvalid reports the view's context as invalid, no image request is
        // made for this row.
        if (ContextChecks.isInvalid(imageView.getContext())) {
            return;
        }
        AppUtils2.buildRequest(Glide.with(AppContext.getApp().getApplicationContext()), name).into(imageView);
    }
}
