/*
 * Sets the spacing around each RecyclerView item according to the layout manager in use. Grid and
 * staggered-grid layouts divide the spacing across columns so the outer edges and the gaps between
 * columns end up equal. Linear layouts put edgeStart before the first item, edgeEnd after the
 * last, and half of spacing on each side of every gap. Any other layout manager keeps the base
 * class offsets.
 */
package app.decoration;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only read in the linear layout branch; grids ignore edgeStart and edgeEnd.
     */
    public final int edgeStart;
    public final int spacing;
    public final int edgeEnd;

    public SpacingDecoration(int edgeStart, int spacing, int edgeEnd) {
        this.edgeStart = edgeStart;
        this.spacing = spacing;
        this.edgeEnd = edgeEnd;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        parent.getClass();
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int pos = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        // Holds the last index, not the count: 10 items give 9, and no adapter gives 0. A single
        // item at position 0 therefore takes the first-item branch and never receives edgeEnd.
        int totalCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount() - 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanSize = spanSizeLookup.getSpanSize(pos);
            // A full-width item, for example with spanSize 3 in a 3-span grid, gives 1 column and
            // index 0, so it gets the full spacing on both sides.
            int columns = spanCount / spanSize;
            int columnIndex = spanSizeLookup.getSpanIndex(pos, spanCount) / spanSize;
            // With spacing 30 and 3 columns, the left/right pairs are 30/10, 20/20 and 10/30. Each
            // inner gap then adds up to 30, and each outer edge gets 30.
            rect.left = this.spacing - ((this.spacing * columnIndex) / columns);
            rect.right = ((columnIndex + 1) * this.spacing) / columns;
            // Half spacing above and below each item, so consecutive rows end up a full spacing
            // apart.
            rect.bottom = this.spacing / 2;
            rect.top = rect.bottom;
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so this branch sets left and right
            // offsets; the vertical branch sets top and bottom.
            if (((LinearLayoutManager) layoutManager).getOrientation() == 0) {
                if (pos == 0) {
                    rect.left = this.edgeStart;
                    rect.right = this.spacing / 2;
                } else if (pos == totalCount) {
                    rect.left = this.spacing / 2;
                    rect.right = this.edgeEnd;
                } else {
                    rect.left = this.spacing / 2;
                    rect.right = rect.left;
                }
            } else {
                if (pos == 0) {
                    rect.top = this.edgeStart;
                    rect.bottom = this.spacing / 2;
                } else if (pos == totalCount) {
                    rect.top = this.spacing / 2;
                    rect.bottom = this.edgeEnd;
                } else {
                    rect.top = this.spacing / 2;
                    rect.bottom = rect.top;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                // The span index comes from the layout params, reduced modulo spanCount. It uses
                // the same split as the grid branch but sets no top or bottom offsets.
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex() % spanCount;
                rect.left = this.spacing - ((this.spacing * spanIndex) / spanCount);
                rect.right = ((spanIndex + 1) * this.spacing) / spanCount;
                return;
            }
            // Without staggered layout params, the column is guessed from the adapter position
            // modulo spanCount.
            int columnIndex = pos % spanCount;
            rect.left = this.spacing - ((this.spacing * columnIndex) / spanCount);
            rect.right = ((columnIndex + 1) * this.spacing) / spanCount;
        }
    }
}
