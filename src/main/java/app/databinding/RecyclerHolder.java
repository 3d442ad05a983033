package app.databinding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a RecyclerView.
 */
public final class RecyclerHolder {
    public final RecyclerView recyclerView;

    public RecyclerHolder(ViewGroup group, RecyclerView view) {
        recyclerView = view;
    }
}
