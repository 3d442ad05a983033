/*
 * Hilt base for an activity. At construction it registers an ActivityInjectionListener. It lazily
 * builds a single ActivityComponentManager that supplies the generated component, and it ties a
 * SavedStateHandleHolder to the activity's lifetime. onCreate fetches that holder and gives it the
 * default view-model creation extras when it reports itself invalid. onDestroy clears the holder
 * after the superclass runs.
 */
package app.auth.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.changepassword.ChangePasswordActivity;

import app.callback.ActivityInjectionListener;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();

    public SavedStateHandleHolder componentManagerState;
    /**
     * Volatile, so a manager published inside componentLock is seen fully built by threads that
     * read it without the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public boolean injected = false;

    public HiltBaseActivity() {
        // This runs before any context exists and passes this cast to ChangePasswordActivity, so
        // constructing any other subclass throws ClassCastException.
        addOnContextAvailableListener(new ActivityInjectionListener((ChangePasswordActivity) this, 25));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked: once the manager is built, the unlocked read skips locking, and the
        // second read inside the lock stops two first callers from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a GeneratedComponentManagerHolder, componentManagerState stays
        // null; onDestroy allows for that.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            this.componentManagerState = componentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder, so a valid one keeps what it already has.
            if (this.componentManagerState.isInvalid()) {
                this.componentManagerState.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentManager = this.componentManagerState;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
