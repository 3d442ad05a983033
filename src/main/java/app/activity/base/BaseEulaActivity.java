/*
 * Abstract AppCompatActivity base for the EULA screen that hooks it into Hilt. The constructor
 * registers an injection listener that runs once a context is available. A lazily built
 * ActivityComponentManager supplies the generated component and is shared by generatedComponent
 * and onCreate, so whichever runs first creates it. onCreate takes that manager's
 * SavedStateHandleHolder and onDestroy clears it.
 */
package app.activity.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityInjectionListener;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.tos.EULAActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseEulaActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder
{
    /**
     * Holds the SavedStateHandleHolder taken in onCreate; it stays null when the application is
     * not a GeneratedComponentManagerHolder.
     */
    public SavedStateHandleHolder activityComponentManager;

    /**
     * Lazily created component manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards the lazy creation of the component manager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseEulaActivity()
    {
        // The cast means only an EULAActivity subclass can be constructed; any other subclass
        // throws ClassCastException here.
        addOnContextAvailableListener(new ActivityInjectionListener((EULAActivity) this, 26));
    }

    @Override
    public final Object generatedComponent()
    {
        // Builds the component manager on first call if onCreate has not done so already.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hands the framework's default factory to ViewModelFactories.fromActivity and returns its
        // result; final, so subclasses cannot bypass it.
        return ViewModelFactories.fromActivity(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager()
    {
        // The unlocked check skips synchronization once the volatile field is set, and the second
        // check under the lock stops two threads from each creating a manager.
        if (componentManager == null)
        {
            Object lock = componentLock;
            synchronized (lock)
            {
                if (componentManager == null)
                {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When this check fails the holder field stays null, so onDestroy does nothing.
        if (getApplication() instanceof GeneratedComponentManagerHolder)
        {
            activityComponentManager = componentManager().getSavedStateHandleHolder();

            boolean invalid = activityComponentManager.isInvalid();

            if (invalid)
            {
                // Creation extras are supplied only when the holder reports itself invalid.
                activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (activityComponentManager != null)
        {
            activityComponentManager.clear();
        }
    }
}
