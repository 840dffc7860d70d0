package adapter;

import android.view.View;

import androidx.recyclerview.widget.q1_2;

public final class PlaceholderViewHolder extends q1_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
