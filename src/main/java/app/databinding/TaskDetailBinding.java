/*
 * Holds the views of a task detail form: an included InitialsAvatarBinding header, a delete
 * button, seven text inputs and a ConstraintLayout. It also holds position, TaskMode and TaskVM
 * variables, which subclasses set through the abstract setters. The constructor only stores the
 * views, and binding values into them is left to the subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.tasks.TaskMode;
import com.melvedor.drarolio.ui.tasks.TaskVM;

public abstract class TaskDetailBinding extends ViewDataBinding {
    public final TextInputEditText addressInput;
    public final MaterialButton deleteButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText endInput;
    public final InitialsAvatarBinding header;
    public final TextInputEditText nameInput;
    /**
     * A boxed Integer, so null is a possible value besides any position.
     */
    public Integer mPosition;
    public TaskMode mTaskMode;
    public TaskVM mViewModel;
    public final TextInputEditText notesInput;
    public final TextInputEditText phoneInput;
    /**
     * A field of its own, separate from the root view; getRoot() still returns the _root view
     * passed to super.
     */
    public final ConstraintLayout root;
    public final TextInputEditText startInput;

    public abstract void setPosition(Integer num);

    public abstract void setTaskMode(TaskMode taskMode);

    public abstract void setViewModel(TaskVM taskVM);

    public TaskDetailBinding(DataBindingComponent _bindingComponent, View _root, InitialsAvatarBinding header2, MaterialButton deleteButton2, ConstraintLayout root2, TextInputEditText nameInput2, TextInputEditText emailInput2, TextInputEditText phoneInput2, TextInputEditText addressInput2, TextInputEditText notesInput2, TextInputEditText startInput2, TextInputEditText endInput2) {
        // Reserves three local observable field slots. The parameters arrive in a different order
        // from the field declarations, and each view is assigned by name.
        super(_bindingComponent, _root, 3);
        this.header = header2;
        this.deleteButton = deleteButton2;
        this.root = root2;
        this.nameInput = nameInput2;
        this.emailInput = emailInput2;
        this.phoneInput = phoneInput2;
        this.addressInput = addressInput2;
        this.notesInput = notesInput2;
        this.startInput = startInput2;
        this.endInput = endInput2;
    }
}
