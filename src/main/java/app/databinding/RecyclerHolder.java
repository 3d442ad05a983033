/*
 * Holds an inflated RecyclerView together with the root view group it belongs to, without any data
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a RecyclerView.
 */
public final class RecyclerHolder {
    public final RecyclerView recyclerView;
    /**
     * The root returned by getRoot; when built by inflate, it is the same object as recyclerView.
     */
    private final ViewGroup root;

    public RecyclerHolder(ViewGroup group, RecyclerView view) {
        recyclerView = view;
        root = group;
    }

    public ViewGroup getRoot() {
        return root;
    }

    /**
     * The layout's root is the RecyclerView itself, so it is both root and recyclerView.
     */
    public static RecyclerHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the RecyclerView itself, which the cast requires,
        // whereas attaching would return the parent. The view is attached by hand afterwards, so
        // parent must not be null when attachToParent is true.
        RecyclerView view = (RecyclerView) inflater.inflate(com.melvedor.drarolio.R.layout.view_recycler_holder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new RecyclerHolder(view, view);
    }
}
