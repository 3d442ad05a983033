/*
 * RecyclerView view holder built like BubbleViewHolder: it stores a PairTextBinding and passes
 * that binding's root to the super constructor.
 */
package chat.bubble;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PairTextBinding;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {

  public final PairTextBinding binding;

  public TemplateViewHolder(PairTextBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
