/*
 * Wires MessageTemplateListActivity to its dependency component. The constructor registers an
 * ActivityInjectionListener before any context exists. The ActivityComponentManager is made lazily
 * under componentLock and shared by generatedComponent and componentManager. onCreate fetches the
 * SavedStateHandleHolder that onDestroy later clears.
 */
package app.flow.dispatch;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import app.callback.ActivityInjectionListener;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.viewmodel.ViewModelFactories;

public abstract class HiltListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null when the application does not hold a generated component, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder retainedState;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /** The activity's component manager, the same one generatedComponent() reads. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager activityComponentManager() {
        // The volatile read skips the lock once the manager is set, and the re-check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            retainedState = activityComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default view-model creation extras; a valid one
            // keeps what it already has.
            if (retainedState.isInvalid()) {
                retainedState.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retainedState != null) {
            retainedState.clear();
        }
    }

    public HiltListActivity() {
        // The cast runs during construction, so a subclass that is not MessageTemplateListActivity
        // fails with ClassCastException at once.
        addOnContextAvailableListener(new ActivityInjectionListener((MessageTemplateListActivity) this, 22));
    }

}
