// Stand-in for MvvmHelper's me.hgj.mvvmhelper.util.decoration.DefaultDecoration: the divider that
// RecyclerView.divider {} adds. Java, so that Kotlin may set orientation, includeVisible and
// startVisible both as properties and through their setters.
package me.hgj.mvvmhelper.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;
    private int size = 1;
    private int marginStart;
    private int marginEnd;
    private boolean includeVisible;
    private boolean startVisible;

    public DefaultDecoration(Context context) {
        this.context = context;
        paint.setColor(0xFFDDDDDD);
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    /** Also before the first and after the last row or column. */
    public boolean getIncludeVisible() {
        return includeVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        this.includeVisible = includeVisible;
    }

    /** Also before the first row. */
    public boolean getStartVisible() {
        return startVisible;
    }

    public void setStartVisible(boolean startVisible) {
        this.startVisible = startVisible;
    }

    public void setDivider(int width) {
        setDivider(width, false);
    }

    public void setDivider(int width, boolean dp) {
        size = dp ? px(width) : width;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /** Insets of the drawn line at its two ends. */
    public void setMargin(int start, int end, boolean dp) {
        marginStart = dp ? px(start) : start;
        marginEnd = dp ? px(end) : end;
    }

    private int px(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        int spans = 1;
        int column = 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spans = ((GridLayoutManager) manager).getSpanCount();
            column = position % spans;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spans = ((StaggeredGridLayoutManager) manager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        if (orientation != DividerOrientation.VERTICAL) {
            boolean firstRow = position < spans;
            boolean lastRow = position >= count - ((count - 1) % spans + 1);
            outRect.top = firstRow && (includeVisible || startVisible) ? size : 0;
            outRect.bottom = !lastRow || includeVisible ? size : 0;
        }
        if (orientation != DividerOrientation.HORIZONTAL) {
            if (includeVisible) {
                outRect.left = size - column * size / spans;
                outRect.right = (column + 1) * size / spans;
            } else {
                outRect.left = column * size / spans;
                outRect.right = size - (column + 1) * size / spans;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(bounds.left + marginStart, bounds.top, bounds.right - marginEnd, top, paint);
            canvas.drawRect(bounds.left + marginStart, bottom, bounds.right - marginEnd, bounds.bottom, paint);
            canvas.drawRect(bounds.left, bounds.top + marginStart, left, bounds.bottom - marginEnd, paint);
            canvas.drawRect(right, bounds.top + marginStart, bounds.right, bounds.bottom - marginEnd, paint);
        }
    }
}
