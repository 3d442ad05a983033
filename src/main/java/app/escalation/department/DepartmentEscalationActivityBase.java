/*
 * Hosts the department escalation screen as an AppCompat activity that owns a lazily built Hilt
 * activity component manager. A context-available listener is registered at construction, and the
 * component is reached through componentManager, generatedComponent and getActivityComponent,
 * which all share one manager instance. onCreate links the manager's saved-state holder to the
 * activity's default creation extras, and onDestroy clears that holder again.
 */
package app.escalation.department;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityInjectionListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.viewmodel.ViewModelFactories;
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationActivity;

public abstract class DepartmentEscalationActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /** The activity's component manager, the one getActivityComponent builds. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getActivityComponent();
    }
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder creationExtrasHolder;
    /**
     * Volatile so the double-checked creation in getActivityComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    /**
     * Guards the one-time creation of activityComponentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public DepartmentEscalationActivityBase() {
        // AndroidX calls context-available listeners before onCreate runs, so registering here in
        // the constructor lets the listener act before any lifecycle callback.
        addOnContextAvailableListener(new ActivityInjectionListener((DepartmentEscalationActivity) this, 29));
    }

    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is passed in to be wrapped, not replaced, so ViewModels
        // without Hilt bindings can still be created.
        return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponent() {
        // The first null check skips the lock once the manager exists; the second one stops two
        // threads that both saw null from each building a manager.
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only set up when the application itself holds a component manager;
        // otherwise creationExtrasHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            creationExtrasHolder = getActivityComponent().getSavedStateHandleHolder();
            // Extras are set only while the holder reports invalid, so an existing valid holder
            // keeps its current extras.
            if (creationExtrasHolder.isInvalid()) {
                creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final void onDestroy() {
        super.onDestroy();
        // Copied to a local so the null check and the clear call act on the same reference.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder = creationExtrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
