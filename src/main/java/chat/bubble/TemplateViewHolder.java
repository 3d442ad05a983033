package chat.bubble;

import androidx.recyclerview.widget.N0_2;

import app.databinding.PairTextBinding;

/**
 * Keeps the binding so callers reach its views; root goes to the superclass.
 */
public final class TemplateViewHolder extends N0_2 {

  public final PairTextBinding binding;

  public TemplateViewHolder(PairTextBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
