/*
 * Stand-in for AndroidX RecyclerView: a ViewGroup that creates and binds one holder per adapter
 * item (no recycling) and lets its LayoutManager measure and place them. Adapter changes rebuild
 * or rebind the rows. A horizontal swipe scrolls it sideways, within its items.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private float mDownX;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.mRecyclerViews.remove(this);
        mAdapter = adapter;
        if (adapter != null) adapter.mRecyclerViews.add(this);
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Only a horizontal LinearLayoutManager with a holder at that position scrolls, to that item's
     * left edge. GridLayoutManager here is always vertical, and RecyclerView's layout managers
     * also scroll vertical lists.
     */
    public void scrollToPosition(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null && mLayout instanceof LinearLayoutManager
                && ((LinearLayoutManager) mLayout).orientation == HORIZONTAL) {
            scrollTo(holder.itemView.getLeft(), 0);
        }
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    /**
     * Runs at once from setAdapter and notifyDataSetChanged and binds every item, even with no
     * LayoutManager set; RecyclerView creates and binds only the rows its next layout pass shows.
     */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        mHolders.clear();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            mHolders.add(holder);
            mAdapter.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position < 0 || position >= mHolders.size()) {
            rebuild();
            return;
        }
        mAdapter.bindViewHolder(mHolders.get(position), position);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
            return;
        }
        mLayout.measure(this, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null) mLayout.layout(this, r - l, b - t);
    }

    /**
     * Takes over any sideways drag past the touch slop, even in a vertical list, whereas
     * RecyclerView intercepts drags along the axis its LayoutManager scrolls.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mDownX = e.getX();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * The list moves only when the finger lifts, by the whole drag and clamped to the rightmost
     * child edge, with no fling and no vertical scrolling; RecyclerView scrolls as the finger
     * moves and flings on release.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            int right = 0;
            for (int i = 0; i < getChildCount(); i++) right = Math.max(right, getChildAt(i).getRight());
            int x = getScrollX() + Math.round(mDownX - e.getX());
            scrollTo(Math.max(0, Math.min(x, right - getWidth())), getScrollY());
        }
        return true;
    }

    void setDimension(int width, int height) {
        setMeasuredDimension(width, height);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void notifyDataSetChanged() {
            for (RecyclerView view : mRecyclerViews) view.rebuild();
        }

        public void notifyItemChanged(int position) {
            for (RecyclerView view : mRecyclerViews) view.rebind(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }
    }

    /**
     * Places the children in cells: spanCount across, or in one row when horizontal; when paged,
     * pages of pageRows rows side by side (one under another when vertical).
     */
    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int spanCount = 1;
        int pageRows;

        protected void setGrid(int rows, int columns, int orientation) {
            pageRows = rows;
            spanCount = columns;
            this.orientation = orientation;
        }

        void measure(RecyclerView rv, int widthSpec, int heightSpec) {
            int width = MeasureSpec.getSize(widthSpec);
            int height = MeasureSpec.getSize(heightSpec);
            boolean exactHeight = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY;
            boolean horizontal = orientation == HORIZONTAL && pageRows == 0;
            int cellWidth = MeasureSpec.makeMeasureSpec(width / Math.max(1, spanCount), MeasureSpec.EXACTLY);
            int cellHeight = pageRows > 0 && exactHeight ? MeasureSpec.makeMeasureSpec(height / pageRows, MeasureSpec.EXACTLY) : 0;
            int count = rv.getChildCount();
            int contentHeight = 0;
            int rowHeight = 0;
            for (int i = 0; i < count; i++) {
                View child = rv.getChildAt(i);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (pageRows > 0) {
                    child.measure(cellWidth, cellHeight != 0 ? cellHeight : childSpec(heightSpec, lp.height, true));
                } else if (horizontal) {
                    child.measure(childSpec(widthSpec, lp.width, true), childSpec(heightSpec, lp.height, false));
                } else {
                    child.measure(childSpec(cellWidth, lp.width, false), childSpec(heightSpec, lp.height, true));
                }
                if (horizontal) {
                    contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
                } else {
                    rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                    if (i % spanCount == spanCount - 1 || i == count - 1) {
                        contentHeight += rowHeight;
                        rowHeight = 0;
                    }
                }
            }
            if (pageRows > 0) contentHeight = Math.min(contentHeight, cellHeight != 0 ? height : contentHeight);
            rv.setDimension(width, exactHeight ? height : Math.min(contentHeight,
                    MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST ? height : contentHeight));
        }

        /**
         * An item's measure spec along one axis from its layout size, as a RecyclerView gives it: a
         * set size is kept, match_parent takes the list's (or the grid cell's) size, and
         * wrap_content is bounded across the list but free along the axis it scrolls on.
         */
        private static int childSpec(int parentSpec, int childSize, boolean scrolls) {
            int size = MeasureSpec.getSize(parentSpec);
            int mode = MeasureSpec.getMode(parentSpec);
            if (childSize >= 0) return MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
            if (childSize == ViewGroup.LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(size, mode);
            return scrolls || mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }

        void layout(RecyclerView rv, int width, int height) {
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            int perPage = pageRows * spanCount;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (perPage > 0) {
                    int inPage = i % perPage;
                    int page = i / perPage;
                    x = (orientation == HORIZONTAL ? page * width : 0) + (inPage % spanCount) * w;
                    y = (orientation == HORIZONTAL ? 0 : page * height) + (inPage / spanCount) * h;
                    child.layout(x, y, x + w, y + h);
                } else if (orientation == HORIZONTAL) {
                    child.layout(x, 0, x + w, h);
                    x += w;
                } else {
                    int col = i % spanCount;
                    int left = col * (width / spanCount);
                    child.layout(left, y, left + w, y + h);
                    rowHeight = Math.max(rowHeight, h);
                    if (col == spanCount - 1) {
                        y += rowHeight;
                        rowHeight = 0;
                    }
                }
            }
        }
    }
}
