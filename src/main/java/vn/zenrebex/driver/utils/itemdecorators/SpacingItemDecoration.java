/*
 * Adds a fixed gap, given in dp, before every list item except the first, on the edge facing the
 * previous item for the layout's orientation and direction. It can also add an extra per-position
 * gap supplied by a callback.
 */
package vn.zenrebex.driver.utils.itemdecorators;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private AdditionalSpacingCallback callback;

    public SpacingItemDecoration(final int spacing) {
        this.spacing = spacing;
    }

    public void setAdditionalSpacingCallback(AdditionalSpacingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        boolean reverseLayout = false;
        boolean isHorizontal = false;
        // Orientation and direction are read only from a LinearLayoutManager. Any other or absent
        // manager leaves both flags false, so the fixed gap falls back to the top edge.
        try {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            reverseLayout = linearLayoutManager.getReverseLayout();
            isHorizontal = linearLayoutManager.getOrientation() == RecyclerView.HORIZONTAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        final int position = parent.getChildAdapterPosition(view);
        // Position 0 gets no fixed gap, and neither does -1 (NO_POSITION). For example, spacing 8
        // at density 2 gives 16 px on the left of items 1 onward in a horizontal list.
        if (position > 0) {
            if (reverseLayout) {
                if (isHorizontal)
                    outRect.right = (int) dp2px(parent.getResources(), spacing);
                else
                    outRect.bottom = (int) dp2px(parent.getResources(), spacing);
            } else {
                if (isHorizontal)
                    outRect.left = (int) dp2px(parent.getResources(), spacing);
                else
                    outRect.top = (int) dp2px(parent.getResources(), spacing);
            }
        }
        if (callback != null) {
            // The extra gap goes on the bottom when reversed and on the top otherwise, whatever
            // the orientation, and adds to any fixed gap.
            if (reverseLayout) {
                outRect.bottom += dp2px(parent.getResources(), callback.getSpacing(position));
            } else {
                outRect.top += dp2px(parent.getResources(), callback.getSpacing(position));
            }
        }
    }

    /**
     * Converting dp to pixel
     */
    private float dp2px(Resources resources, int dp) {
        // Scales dp by screen density; callers then truncate the result to an int.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, resources.getDisplayMetrics());
    }

    public interface AdditionalSpacingCallback {
        int getSpacing(int position);
    }


}
