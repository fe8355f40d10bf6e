// Stand-in for the support library's RecyclerView (android.support.v7.widget.RecyclerView).
// Own code, written from how this project calls it; not the support library. Only the adapter
// and view-holder base types exist; this is no working widget.
package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holder of the {@link Adapter} and {@link ViewHolder} base types.
 */
public class RecyclerView {

    private RecyclerView() {
    }

    /**
     * Makes item views and binds data to them.
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    /**
     * Keeps one item view.
     */
    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
