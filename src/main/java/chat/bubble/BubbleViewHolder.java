/*
 * RecyclerView view holder that keeps the generated PairTextBinding and uses its root view as the
 * item view.
 */
package chat.bubble;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PairTextBinding;

public final class BubbleViewHolder extends RecyclerView.ViewHolder {

  public final PairTextBinding binding;

  public BubbleViewHolder(PairTextBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
