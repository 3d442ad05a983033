package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvedor.drarolio.common.widget.models.InputText;

/**
 * Pushes the text of the owner's input field into its InputText model; source tells which input of
 * the owner changed.
 */
public final class TextChangeListener implements InverseBindingListener {
    public final TextInputBinding4 owner;
    public final int source;

    public TextChangeListener(TextInputBinding4 owner, int source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onChange() {
        // With no model the text is dropped.
        String text = TextViewBindingAdapter.getTextString(owner.inputField);
        InputText model = owner.inputModel;
        if (model != null) {
            model.setText(text);
        }
    }
}
