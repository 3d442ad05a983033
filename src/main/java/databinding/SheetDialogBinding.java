package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.R;

/**
 * The binding of the number sheets: a title, the number, a message input and the action button on a vertical
 * LinearLayout. PageNumberSheet looks the views of bottom_sheet_page_number up itself (kind 7, its button a
 * MaterialButton); SMSNumberSheet inflates bottom_sheet_sms_number (kind 0, its button the ImageButton that sends)
 * and reads the same views under its own names.
 */
public final class SheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextView number;

  @NonNull
  public final View button;

  @NonNull
  public final TextView title;

  public final int kind;

  /** The SMS sheet's names of the same views. */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTextNumber;

  @NonNull
  public final TextInputEditText edtMessageInput;

  @NonNull
  public final View btnAction;

  @NonNull
  public final View btnSend;

  public SheetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText input, @NonNull TextView number,
      @NonNull View button, @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.input = input;
    this.number = number;
    this.button = button;
    this.title = title;
    this.kind = kind;
    this.txtTitle = title;
    this.txtTextNumber = number;
    this.edtMessageInput = input;
    this.btnAction = button;
    this.btnSend = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The SMS sheet's layout (bottom_sheet_sms_number). */
  @NonNull
  public static SheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_sms_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDialogBinding bind(@NonNull View rootView) {
    int id = R.id.edtMessageInput;
    missingId: {
      TextInputEditText edtMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (edtMessageInput == null) {
        break missingId;
      }
      id = R.id.txtTextNumber;
      TextView txtTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTextNumber == null) {
        break missingId;
      }
      id = R.id.btnSend;
      View btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      return new SheetDialogBinding((LinearLayout) rootView, edtMessageInput, txtTextNumber, btnSend, txtTitle, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
