package callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import app.model.ExecutorHolder;
import app.viewmodel.ViewModelFactories;
import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodDF;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import logging.Logger;

/**
 * Hilt injection base for {@link SelectUnavailabilityPeriodDF}. Injection runs once, on the first
 * attach: the logger comes from the singleton component. The graph binds no ExecutorHolder, so
 * the dialog's executorHolder (which it never reads) is left unset.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    public android.content.ContextWrapper componentManager;
    public boolean contextFixApplied;
    public boolean injected = false;

    /** Builds the context wrapper once, from super.getContext() (this class's getContext calls back here). */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** The flag is set first, so both onAttach overloads inject at most once. */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            AppComponentImpl appComponent = component.singletonComponent;
            SelectUnavailabilityPeriodDF fragment = (SelectUnavailabilityPeriodDF) this;
            fragment.logger = (Logger) appComponent.loggerProvider.get();
            fragment.executorHolder = (ExecutorHolder) appComponent.executorHolderProvider.get();
        }
    }

    /** The fragment's component manager, made once under componentLock like the component it holds. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return ((dagger.hilt.android.internal.managers.FragmentComponentManager) componentManager()).generatedComponent();
    }

    /** Null only while no base context exists and the context fix is off; otherwise the component-aware wrapper. */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentManager;
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
