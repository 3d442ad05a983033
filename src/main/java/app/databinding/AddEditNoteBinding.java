/*
 * Declares the view holder for the add/edit note dialog layout. It keeps final references to the
 * save button, card, note input, three text views and three included bindings, along with four
 * bindable variables whose setters are left abstract for a concrete binding to implement. Callers
 * get an instance through inflate(), which builds it from that layout with the default binding
 * component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.profile.AddEditNoteVM;

public abstract class AddEditNoteBinding extends ViewDataBinding {
  public static final int NONE;
  /**
   * Backing values for the getters below. Nothing in this class writes them, so they stay null
   * until a subclass does.
   */
  public String mTitle;
  public AddEditNoteVM mViewModel;
  public Boolean mSaved;
  public String mNote;
  public final MaterialButton saveButton;
  public final MaterialCardView cardView;
  public final TextInputEditText noteInput;
  public final ToolbarPrimaryBinding contactView;
  public final TextView titleView;
  public final TextView dateView;
  public final TextView countView;
  public final AbstractToggleItemBinding attachmentsView;
  public final AbstractToggleItemBinding reactionsView;

  static {
    NONE = 0;
  }

  public AddEditNoteBinding(DataBindingComponent bindingComponent, View root_,
      MaterialButton saveButton,
      MaterialCardView cardView,
      TextInputEditText noteInput,
      ToolbarPrimaryBinding contactView,
      TextView titleView,
      TextView dateView,
      TextView countView,
      AbstractToggleItemBinding attachmentsView,
      AbstractToggleItemBinding reactionsView) {
    // The 7 is the count of observable local fields handed to ViewDataBinding, which sizes its
    // listener slots for the concrete subclass.
    super(bindingComponent, root_, 7);
    this.saveButton = saveButton;
    this.cardView = cardView;
    this.noteInput = noteInput;
    this.contactView = contactView;
    this.titleView = titleView;
    this.dateView = dateView;
    this.countView = countView;
    this.attachmentsView = attachmentsView;
    this.reactionsView = reactionsView;
  }
  /**
   * Inflates dialog_fragment_add_edit_note through inflateInternal with the default
   * DataBindingComponent, optionally attaching it to the given parent.
   */
  public static AddEditNoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AddEditNoteBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.dialog_fragment_add_edit_note, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public String getTitle() {
    return mTitle;
  }

  public AddEditNoteVM getViewModel() {
    return mViewModel;
  }

  public Boolean getSaved() {
    return mSaved;
  }

  public String getNote() {
    return mNote;
  }

  /**
   * Only the getters are implemented here. Each returns its public m field as it stands, which may
   * be null.
   */
  public abstract void setSaved(Boolean saved);
  public abstract void setNote(String note);
  public abstract void setViewModel(AddEditNoteVM viewModel);
  public abstract void setTitle(String title);
}
