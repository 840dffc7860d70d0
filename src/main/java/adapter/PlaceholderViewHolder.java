/*
 * A ViewHolder that only wraps the given view, with DEFAULT_VIEW_TYPE set to 0.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
