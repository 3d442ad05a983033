/*
 * Hilt base for the onboarding activity, built like InjectableActivity: a context-available
 * listener triggers injection, and one lazily created ActivityComponentManager serves both
 * generatedComponent and the default ViewModel factory. The saved-state handle holder taken in
 * onCreate is cleared in onDestroy, which is final here, so subclasses cannot override it.
 */
package app.ui.onboarding;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityInjectionListener;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class OnBoardingBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public OnBoardingBaseActivity() {
        this.componentLock = new Object();
        this.componentManager = null;
        this.injected = false;
        // Only OnBoardingActivity may extend this class; any other subclass fails this cast at
        // construction.
        OnBoardingActivity contextAwareInjectableActivity = (OnBoardingActivity) this;
        addOnContextAvailableListener(new ActivityInjectionListener(contextAwareInjectableActivity, 3));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        OnBoardingBaseActivity activity = this;
        return ViewModelFactories.fromActivity(activity, OnBoardingBaseActivity.super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on componentLock; the volatile cache ensures at most one ActivityComponentManager is
     * created and is seen by every thread.
     */
    public final ActivityComponentManager componentManager() {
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
        OnBoardingBaseActivity.super.onCreate(savedInstanceState);
        Application app = getApplication();
        // Short-circuit order matters: componentManager() and the holder lookup run only when the
        // application is a Hilt component holder, and extras go only to an invalid holder.
        if ((app instanceof GeneratedComponentManagerHolder) && (componentManager = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        OnBoardingBaseActivity.super.onDestroy();
        // The field is null when onCreate never fetched the holder, so clearing is skipped.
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
