/*
 * Abstract base for the profile editing layout. It holds the save and cancel buttons, three text
 * inputs with their input layouts, two rows, two lists, a scroll view and two included bindings.
 * The ProfileVM is set through the abstract setViewModel. Eight observed local fields are declared
 * to the superclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.profile.ProfileVM;

public abstract class ProfileBinding3 extends ViewDataBinding {

    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;

    public final ProfileImageBinding nestedBinding;

    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;

    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;

    public final LinearLayout firstRow;
    public final LinearLayout secondRow;

    public final RecyclerView listOne;
    public final RecyclerView listTwo;

    public final NestedScrollView scrollView;
    public final ProfileHeaderBinding4 headerBinding;

    public ProfileVM viewModel;

    public abstract void setViewModel(final ProfileVM viewModel);

    /**
     * The parameter order differs from the field order: the image include comes first, the header
     * include follows the inputs, and the input layouts come last. Callers must follow this list,
     * since swapped views of the same type would still compile.
     */
    public ProfileBinding3(final DataBindingComponent bindingComponent, final View root, final ProfileImageBinding nestedBinding, final MaterialButton saveButton, final MaterialButton cancelButton, final TextInputEditText firstNameInput, final TextInputEditText lastNameInput, final TextInputEditText emailInput, final ProfileHeaderBinding4 headerBinding, final LinearLayout firstRow, final LinearLayout secondRow, final NestedScrollView scrollView, final RecyclerView listOne, final RecyclerView listTwo, final TextInputLayout firstLayout, final TextInputLayout secondLayout, final TextInputLayout thirdLayout) {
        super(bindingComponent, root, 8);
        this.nestedBinding = nestedBinding;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.headerBinding = headerBinding;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.scrollView = scrollView;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
}
