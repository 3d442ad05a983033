/*
 * Provides the Hilt base of ForgetPasswordActivity. The constructor registers an
 * ActivityInjectionListener that runs once a context is available. componentManager lazily creates
 * the one ActivityComponentManager that generatedComponent reads from. onCreate fetches the
 * manager's saved-state handle holder and onDestroy clears it, so the holder lives for one
 * activity instance.
 */
package listeners;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityInjectionListener;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.forgetpassword.ForgetPasswordActivity;
import com.melvedor.drarolio.shared.FlowActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The Hilt base of ForgetPasswordActivity: the view-pager flow activity with its activity component
 * (ActivityInjectionListener kind 4 builds the component; nothing is injected).
 */
public abstract class BaseActivity extends FlowActivity implements GeneratedComponentManagerHolder {
    public BaseActivity() {
        this.componentLock = new Object();
        this.componentManager = null;
        this.injected = false;
        // The cast requires this object to be a ForgetPasswordActivity; any other subclass throws
        // ClassCastException on construction.
        addOnContextAvailableListener(new ActivityInjectionListener((ForgetPasswordActivity) this, 4));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Wraps the default ViewModel factory through ViewModelFactories.fromActivity, so view models
     * of this activity are created through it.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking creates one manager: the volatile cache lets the unlocked read see a
     * fully built manager, and the lock stops two threads from both creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // The holder is fetched and stored only when the application is a
        // GeneratedComponentManagerHolder. Its extras are set only when it reports itself invalid;
        // otherwise componentManager stays null.
        if ((app instanceof GeneratedComponentManagerHolder) && (componentManager = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never stored a holder.
        SavedStateHandleHolder manager = componentManager;
        if (manager != null) {
            manager.clear();
        }
    }

    public final Object componentLock;
    public volatile ActivityComponentManager componentManagerCache;
    public SavedStateHandleHolder componentManager;
    public boolean injected;
}
