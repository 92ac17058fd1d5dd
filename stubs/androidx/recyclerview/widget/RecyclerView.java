/*
 * Stand-in for AndroidX RecyclerView: a ViewGroup that creates and binds one holder per adapter
 * item (no recycling) and lets its LayoutManager measure and place them. Adapter changes rebuild
 * or rebind the rows.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        mHolders.clear();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            holder.mPosition = i;
            mHolders.add(holder);
            mAdapter.onBindViewHolder(holder, i);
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
        mAdapter.onBindViewHolder(mHolders.get(position), position);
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

    void setDimension(int width, int height) {
        setMeasuredDimension(width, height);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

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

    /** Places the children in cells: spanCount across (down, when horizontal), rows per page when paged. */
    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int spanCount = 1;
        int pageRows;

        protected void setGrid(int rows, int columns) {
            pageRows = rows;
            spanCount = columns;
        }

        void measure(RecyclerView rv, int widthSpec, int heightSpec) {
            int width = MeasureSpec.getSize(widthSpec);
            int height = MeasureSpec.getSize(heightSpec);
            boolean exactHeight = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY;
            int count = rv.getChildCount();
            int cellWidth = spanCount > 0 && orientation == VERTICAL || pageRows > 0 ? width / Math.max(1, spanCount) : 0;
            int cellHeight = pageRows > 0 && exactHeight ? height / pageRows : 0;
            int contentHeight = 0;
            int rowHeight = 0;
            for (int i = 0; i < count; i++) {
                View child = rv.getChildAt(i);
                int ws = cellWidth > 0 ? MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int hs = cellHeight > 0 ? MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(ws, hs);
                if (orientation == HORIZONTAL && pageRows == 0) {
                    contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
                } else {
                    rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                    if (i % spanCount == spanCount - 1 || i == count - 1) {
                        contentHeight += rowHeight;
                        rowHeight = 0;
                    }
                }
            }
            if (pageRows > 0) contentHeight = Math.min(contentHeight, cellHeight > 0 ? height : contentHeight);
            rv.setDimension(width, exactHeight ? height : Math.min(contentHeight,
                    MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST ? height : contentHeight));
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
                    x = (i / perPage) * width + (inPage % spanCount) * w;
                    y = (inPage / spanCount) * h;
                    child.layout(x, y, x + w, y + h);
                } else if (orientation == HORIZONTAL) {
                    child.layout(x, 0, x + w, h);
                    x += w;
                } else {
                    int col = i % spanCount;
                    child.layout(col * w, y, col * w + w, y + h);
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
