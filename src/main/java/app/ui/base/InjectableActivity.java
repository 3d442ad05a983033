/*
 * Base activity wiring Hilt dependency injection: the constructor registers an
 * ActivityInjectionListener that fires once a context is available, and the component and the
 * default ViewModel factory both come from one lazily built ActivityComponentManager. onCreate
 * takes that manager's saved-state handle holder and onDestroy clears it. Subclasses provide
 * inject().
 */
package app.ui.base;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityInjectionListener;
import app.viewmodel.ViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public InjectableActivity() {
        this.componentLock = new Object();
        this.componentManager = null;
        // Every concrete subclass must be a LoggingActivity, or this cast throws
        // ClassCastException during construction.
        LoggingActivity contextAwareInjectableActivity = (LoggingActivity) this;
        addOnContextAvailableListener(new ActivityInjectionListener(contextAwareInjectableActivity, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        InjectableActivity activity = this;
        return ViewModelFactories.fromActivity(activity, InjectableActivity.super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile cache lets later calls skip the lock, and the inner
        // null check stops two threads from building separate managers.
        if (componentManagerCache == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        InjectableActivity.super.onCreate(savedInstanceState);
        Application app = getApplication();
        // The holder is fetched only when the application is itself a Hilt component holder, and
        // extras are set only if the holder reports itself invalid.
        if ((app instanceof GeneratedComponentManagerHolder) && (componentManager = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        InjectableActivity.super.onDestroy();
        // The field stays null when onCreate skipped the holder, hence the check.
        SavedStateHandleHolder manager = componentManager;
        if (manager != null) {
            manager.clear();
        }
    }

    public volatile ActivityComponentManager componentManagerCache;
    public SavedStateHandleHolder componentManager;
    public final Object componentLock;

    public abstract void inject();
}
