/*
 * Abstract binding base for the profile edit layout. It holds final references to the action
 * buttons, the name, email and phone inputs with their layouts, the country and region lists, and
 * an included ProfileImageBinding toolbar, plus the ProfileVM variable in mProfileViewModel. The
 * view-model setter is left to a subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.profile.ProfileVM;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public ProfileVM mProfileViewModel;
    public final MaterialButton cancelButton;
    public final RecyclerView countryList;
    public final MaterialButton deleteButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    /**
     * A nested binding for an included layout, with its own variables and rebind cycle.
     */
    public final ProfileImageBinding profileToolbar;
    public final RecyclerView regionList;
    public final MaterialButton saveButton;



    /**
     * Parameter order differs from field order, so callers must follow this signature rather than
     * the order of the declarations.
     */
    public ProfileEditBinding(DataBindingComponent _bindingComponent, View _root,
            ProfileImageBinding profileToolbar, MaterialButton cancelButton,
            MaterialButton deleteButton, MaterialButton saveButton,
            TextInputEditText emailInput, TextInputEditText nameInput,
            TextInputEditText phoneInput, RecyclerView countryList,
            RecyclerView regionList, TextInputLayout emailLayout,
            TextInputLayout nameLayout, TextInputLayout phoneLayout) {
        // Six is the number of local-field slots a subclass can register observables under.
        super(_bindingComponent, _root, 6);
        this.cancelButton = cancelButton;
        
        this.countryList = countryList;
        
        this.deleteButton = deleteButton;
        
        this.emailInput = emailInput;
        
        this.emailLayout = emailLayout;
        
        this.nameInput = nameInput;
        
        this.nameLayout = nameLayout;
        
        this.phoneInput = phoneInput;
        
        this.phoneLayout = phoneLayout;
        
        this.profileToolbar = profileToolbar;
            
        this.regionList = regionList;
        
        this.saveButton = saveButton;
        
        
    }
    public abstract void setProfileViewModel(ProfileVM profileViewModel);

}
