/*
 * RecyclerView holder whose subclasses fill their item view from an untyped item in bind.
 */
package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);
}
