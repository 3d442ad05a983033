/*
 * Binds a TellAboutYourselfViewModel to the sign-up form. executeBindings reads the form model's
 * first name, last name and job into three text inputs, and the form-state LiveData decides
 * whether the submit button is enabled. The form model is observed at slot 0, and its field
 * notifications map to separate dirty bits, so a change to one field rewrites only that input; the
 * LiveData is observed at slot 1. Text watchers and the click listener are attached only on the
 * invalidate-all pass, and a click calls the view model's submit.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfViewModel;

import callback.ClickHandler;
import callback.ClickListener;
import onboarding.AboutYourselfModel;
import onboarding.TellAboutYourselfViewState;

public final class TellAboutYourselfBinding2 extends TellAboutYourselfBinding implements ClickHandler {
    /**
     * Id-only views go to slots 5 to 9.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Each setter is passed to setTextWatcher as the text-change listener for one input, with 0
     * for firstNameInput, 1 for lastNameInput and 2 for emailInput.
     */
    public final TellAboutYourselfSetter firstNameInputandroidTextAttrChanged = new TellAboutYourselfSetter(this, 0);
    public final TellAboutYourselfSetter jobInputandroidTextAttrChanged = new TellAboutYourselfSetter(this, 2);
    public final TellAboutYourselfSetter lastNameInputandroidTextAttrChanged = new TellAboutYourselfSetter(this, 1);
    /**
     * Created once in the constructor with this binding as its handler, and attached to the submit
     * button on the invalidate-all pass.
     */
    public final ClickListener mCallback1;
    /**
     * Bits: 0x1 whole form, 0x2 form state, 0x4 view model, 0x8, 0x10 and 0x20 single form fields,
     * and 0x40 invalidate all.
     */
    public long dirtyFlags = -1L;

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.title_text, 5);
        TellAboutYourselfBinding2.viewsWithIds.put(R.id.subtitle_text, 6);
        TellAboutYourselfBinding2.viewsWithIds.put(R.id.job_input, 7);
        TellAboutYourselfBinding2.viewsWithIds.put(R.id.first_name_input, 8);
        TellAboutYourselfBinding2.viewsWithIds.put(R.id.last_name_input, 9);
    }

    public TellAboutYourselfBinding2(final View root) {
        // Ten slots cover indexes 0 to 9, and 5 to 9 are the id-only views.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewsWithIds));
    }

    private TellAboutYourselfBinding2(View root, Object[] bindings) {
        // The superclass receives the button from slot 4, the inputs from slots 1, 3 and 2, the
        // input layouts from 8, 9 and 7, and the texts from 6 and 5.
        super(null, root, (MaterialButton) bindings[4], (TextInputEditText) bindings[1], (TextInputEditText) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[8], (TextInputLayout) bindings[9], (TextInputLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        this.submitButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.lastNameInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.setRootTag(root);
        // mCallback1 is assigned before invalidateAll, since the 0x40 pass attaches it to the
        // button.
        this.mCallback1 = new ClickListener(1, 0, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the form model and slot 1 the form-state LiveData, both registered in
        // executeBindings.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeForm((AboutYourselfModel) object, fieldId);
            }
            case 1: {
                return this.onChangeFormState((LiveData<TellAboutYourselfViewState>) object, fieldId);
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (129 == variableId) {
            this.setViewModel((TellAboutYourselfViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final TellAboutYourselfViewModel viewModel) {
        // The view model itself is not registered as an observable; only its form and form state
        // are, inside executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in every mask, so a new view model reloads all three texts and the button
            // state.
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId) {
        // Reads the current view model at click time; with none set, the click does nothing. The
        // sourceId is not used.
        final TellAboutYourselfViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean enabled = false;
        String firstName = null;
        String lastName = null;
        String job = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TellAboutYourselfViewModel viewModel = this.viewModel;
        // 0x7F is every bit. 0x7D is every bit except the form-state bit 0x2, so a form-state
        // change skips the form getters.
        if ((dirtyFlags & 0x7FL) != 0L) {
            if ((dirtyFlags & 0x7DL) != 0L) {
                AboutYourselfModel aboutYourselfModel = (AboutYourselfModel) null;
                if (viewModel != null) {
                    aboutYourselfModel = viewModel.getForm();
                }
                // Registering again at slot 0 on each pass makes field notifications come from the
                // current form, or stop when it is null.
                this.updateRegistration(0, aboutYourselfModel);
                // Each field has its own mask: 0x4D for first name (bit 0x8), 0x65 for last name
                // (bit 0x20) and 0x55 for job (bit 0x10), each also holding 0x1, 0x4 and 0x40.
                // Example: fieldId 35 sets 0x8, and only 0x4D contains it, so only the first-name
                // input is rewritten.
                if ((dirtyFlags & 0x4DL) != 0L) {
                    if (aboutYourselfModel != null) {
                        firstName = aboutYourselfModel.getFirstName();
                    }
                }
                if ((dirtyFlags & 0x65L) != 0L) {
                    if (aboutYourselfModel != null) {
                        lastName = aboutYourselfModel.getLasName();
                    }
                }
                if ((dirtyFlags & 0x55L) != 0L) {
                    if (aboutYourselfModel != null) {
                        job = aboutYourselfModel.getJob();
                    }
                }
            }
            // 0x46 covers the form-state, view-model and invalidate-all bits.
            if ((dirtyFlags & 0x46L) != 0L) {
                LiveData<TellAboutYourselfViewState> liveData = (LiveData<TellAboutYourselfViewState>) null;
                if (viewModel != null) {
                    liveData = viewModel.getFormState();
                }
                // Observes the LiveData at slot 1 under the binding's lifecycle owner, and each
                // new value sets bit 0x2.
                this.updateLiveDataRegistration(1, liveData);
                TellAboutYourselfViewState value = null;
                if (liveData != null) {
                    value = liveData.getValue();
                }
                // With no view model, no LiveData or no value yet, enabled stays false and the
                // button is disabled.
                if (value != null) {
                    enabled = value.getEnableNextButton();
                }
            }
        }
        if ((dirtyFlags & 0x46L) != 0L) {
            this.submitButton.setEnabled(enabled);
        }
        // 0x40 is set only by invalidateAll, so the click listener and the three text watchers are
        // attached once per full rebind, not on every change.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.submitButton.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameInputandroidTextAttrChanged);
            // emailInput gets the job setter here and shows the job value below.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.jobInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4DL) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, firstName);
        }
        if ((dirtyFlags & 0x55L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, job);
        }
        if ((dirtyFlags & 0x65L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which every mask contains, so the next pass rebinds all values and
            // attaches the listeners.
            dirtyFlags = 64;
        }
        super.requestRebind();
    }

    private boolean onChangeForm(final AboutYourselfModel object, final int fieldId) {
        // fieldId 0 is the whole-object notification and marks 0x1, which every form mask
        // contains; the other ids each mark the bit of one field only.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 51) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 49) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        // Any other field id is ignored and triggers no rebind.
        return false;
    }

    private boolean onChangeFormState(final LiveData<TellAboutYourselfViewState> object, final int fieldId) {
        // Only the whole-object notification marks bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
}
