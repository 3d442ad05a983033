/*
 * Concrete binding for the password step of sign-in. It shows the view model's email and keeps the
 * password field and the view model's password flow in step both ways. It also enables the login
 * button from a flow and passes a loading flag to an included progress view. setViewModel sets a
 * dirty bit, and executeBindings then reads and registers the four StateFlows it needs, writes the
 * views, and runs the included toolbar and progress bindings. Flow changes return through
 * onFieldChange, which sets one bit per flow so the next pass touches only the views that depend
 * on it. Typed text flows back through _internalCallbackOnChange, and a login click calls
 * loginWithPassword.
 */
package app.databinding;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBindingKtx;
import app.listeners.OnChangeListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import callback.ClickListener;
import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.auth.login.SignInVM;

public final class SignInBinding extends SignInBindingBase implements ClickHandler, OnChangeListener.Listener {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(12);

    public static final SparseIntArray VIEW_IDS;

    /**
     * This binding is the watcher's listener, and executeBindings attaches the watcher to
     * passwordInput on the first pass.
     */
    public final OnChangeListener passwordTextListener = new OnChangeListener(this, 11);

    /**
     * Dirty bits are 0x1 login enabled, 0x2 email, 0x4 password, 0x8 toolbar, 0x10 loading, 0x20
     * view model and 0x40 full invalidation. The field starts at -1, with every bit set, until
     * invalidateAll replaces it.
     */
    public long dirty = -1L;

    /**
     * The included loading view is held only in this subclass. It is filled from slot 7 after the
     * super constructor returns.
     */
    public final LoadingProgressBinding loadingProgress;

    /**
     * Routes clicks to onClick. It must be assigned before the first binding pass attaches it to
     * loginButton.
     */
    public final ClickListener loginClickListener;

    static {
        // Twelve slots in all: slot 1 includes toolbar_primary into slot 6, and slot 4 includes
        // view_loading_small into slot 7.
        INCLUDES.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{6}, new int[]{2131558781});
        INCLUDES.setIncludes(4, new String[]{"view_loading_small"}, new int[]{7}, new int[]{2131558848});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363378, 8);
        VIEW_IDS.put(2131363165, 9);
        VIEW_IDS.put(2131362087, 10);
        VIEW_IDS.put(2131363256, 11);
    }

    public SignInBinding(View root) {
        this(root, mapBindings(null, root, 12, INCLUDES, VIEW_IDS));
    }

    private SignInBinding(View root, Object[] bindings) {
        // The slots go in as 10, 5, 4, 3, 9, 6, 11, 2. Same-typed neighbours, such as the two
        // buttons or the two text views, would still compile if swapped, so check each index
        // against the parameter list.
        super(null,
                root,
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[5],
                (FrameLayout) bindings[4],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[9],
                (ToolbarPrimaryBinding) bindings[6],
                (TextView) bindings[11],
                (TextView) bindings[2]
        );
        this.loginButton.setTag(null);
        this.loadingLayout.setTag(null);
        this.passwordInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.loadingProgress = (LoadingProgressBinding) bindings[7];
        if (this.loadingProgress != null) {
            setContainedBinding(loadingProgress);
        }
        if (this.toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.emailView.setTag(null);
        setRootTag(root);
        this.loginClickListener = new ClickListener(1, 0, this);
        // invalidateAll dereferences toolbar and loadingProgress, so both includes must be present
        // by this point.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewOwner) {
        super.setLifecycleOwner(viewOwner);
        // Forwards the owner to both included bindings so they share it.
        this.toolbar.setLifecycleOwner(viewOwner);
        this.loadingProgress.setLifecycleOwner(viewOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40, which every mask in executeBindings contains, so the next pass reruns
            // every branch and attaches the listeners.
            this.dirty = 0x40L;
        }
        this.toolbar.invalidateAll();
        this.loadingProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirty != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.loadingProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object update, int localDataVariableIndex) {
        // Each handler sets its bit and returns true only for fieldId 0. A false return tells the
        // framework not to schedule a rebind.
        switch (localFieldIndex) {
            case 0:
                return onChangeViewModelLoginEnabled((StateFlow) update, localDataVariableIndex);
            case 1:
                return onChangeViewModelEmail((MutableStateFlow) update, localDataVariableIndex);
            case 2:
                return onChangeViewModelPassword((MutableStateFlow) update, localDataVariableIndex);
            case 3:
                return onChangeToolbar((ToolbarPrimaryBinding) update, localDataVariableIndex);
            case 4:
                return onChangeViewModelIsLoading((StateFlow) update, localDataVariableIndex);
        }
        return false;
    }

    private boolean onChangeViewModelLoginEnabled(StateFlow viewModelLoginEnabledVar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEmail(MutableStateFlow viewModelEmailVar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPassword(MutableStateFlow viewModelPasswordVar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarPrimaryBinding toolbarVar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings tests 0x8, so a toolbar change brings a pass that
                // only runs the included bindings.
                this.dirty |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(StateFlow viewModelIsLoadingVar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet;
        // Only variable id 129 is accepted, and it goes to setViewModel; other ids return false.
        if (129 == localFieldId) {
            setViewModel((SignInVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SignInVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every branch mask, so a new view model has all four flows re-read and
            // re-registered and every bound view rewritten.
            this.dirty |= 0x20L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is ignored because this binding creates just one ClickListener. A click with no
        // view model does nothing.
        SignInVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loginWithPassword();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirty;
            this.dirty = 0L;
        }
        SignInVM viewModel = this.viewModel;
        boolean loginEnabled = false;
        Boolean isLoading = null;
        String email;
        String password;
        // 0x77 is every bit except the toolbar's 0x8. Each inner mask pairs one flow's bit with
        // 0x20 and 0x40.
        if ((0x77L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                StateFlow loginEnabledState;
                if (viewModel != null) {
                    loginEnabledState = viewModel.getEnableLogin();
                } else {
                    loginEnabledState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loginEnabledState);
                // safeUnbox turns a null flow or a null value into false, so the button stays
                // disabled without a view model.
                loginEnabled = safeUnbox(loginEnabledState != null ? (Boolean) loginEnabledState.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                StateFlow emailState;
                if (viewModel != null) {
                    emailState = viewModel.getEmailFlow();
                } else {
                    emailState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, emailState);
                if (emailState != null) {
                    email = (String) emailState.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                StateFlow passwordState;
                if (viewModel != null) {
                    passwordState = viewModel.getPasswordFlow();
                } else {
                    passwordState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, passwordState);
                if (passwordState != null) {
                    password = (String) passwordState.getValue();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                StateFlow loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loadingState);
                if (loadingState != null) {
                    isLoading = (Boolean) loadingState.getValue();
                }
            }
        } else {
            isLoading = null;
            email = null;
            password = null;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // For example, when enableLogin emits true, only bit 0x1 is set and this pass just
            // enables the button, leaving the text fields alone.
            this.loginButton.setEnabled(loginEnabled);
        }
        // Flag 0x40 marks the first pass: listeners and the toolbar icon are set once
        if ((0x40L & dirtyFlags) != 0L) {
            this.loginButton.setOnClickListener(this.loginClickListener);
            // The listener goes in as the inverse text-changed listener, and the before, on and
            // after callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextListener);
            this.toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
        }
        if ((0x64L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. Echoing a
            // typed password back from the flow therefore neither resets the cursor nor loops.
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            this.loadingProgress.setLoading(isLoading);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Email binds one way only: emailView gets the flow's value and nothing writes back.
            TextViewBindingAdapter.setText(this.emailView, email);
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.loadingProgress);
    }

    /** The password field's text watcher (source 11): the typed text goes back into the view model's password. */
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // The full path runs like this: typing fires this callback, and setValue emits the new
        // text. The flow then reports at index 2 and sets bit 0x4. The next pass writes the same
        // text back, which setText ignores.
        String password = TextViewBindingAdapter.getTextString(this.passwordInput);
        SignInVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getPasswordFlow().setValue(password);
        }
    }
}
