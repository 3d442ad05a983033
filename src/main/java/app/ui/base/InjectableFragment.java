/*
 * Hilt base for a NavHostFragment: on attach it wraps the host context in a Hilt context wrapper,
 * then injects once, setting the fragment factory from the activity component. getContext and the
 * layout inflater both expose that wrapped context, and a lazily built FragmentComponentManager
 * supplies the component.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.di2.FragmentComponentImpl;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.common.DefaultNavHostFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class InjectableFragment extends NavHostFragment implements GeneratedComponentManager<Object> {

    public InjectableFragment() {
        this.componentLock = new Object();
        this.componentManager = null;
        this.generatedComponentManager = null;
        this.injectedFlag = false;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Built once and reused by getContext; the injected flag is read from Hilt's
            // getContext-fix setting for this context.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            Context context = super.getContext();
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }

    @Override
    public void onAttach(Context context) {
        InjectableFragment.super.onAttach(context);
        // The wrapper is built first, then injection runs; inject's own flag turns a repeated
        // attach into a no-op for injection.
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        InjectableFragment.super.onAttach(activity);
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // being attached; reattaching to a different activity fails the check.
        boolean shouldSkipCheck = (componentManager == null) || (FragmentComponentManager.findActivity(componentManager) == activity);
        ConversionsKt.checkState(shouldSkipCheck, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        Context context;
        context = InjectableFragment.super.getContext();
        // Returns null only when the fragment has no host context and the fix flag is false;
        // otherwise it builds the wrapper if needed and returns it in place of the raw context.
        if (context == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    /**
     * Injects the fragment's dependencies once.
     */
    public final void inject() {
        if (!injectedFlag) {
            injectedFlag = true;
            InjectableFragment injectable = this;
            // The component must be a FragmentComponentImpl and this fragment a
            // DefaultNavHostFragment, or these casts throw; the factory comes from the activity
            // component's provider.
            FragmentInjector component = (FragmentInjector) generatedComponent();
            ((DefaultNavHostFragment) injectable).fragmentFactory = (FragmentFactory) ((FragmentComponentImpl) component).activityComponentImpl.fragmentFactoryProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activities: a volatile read outside the lock, then a
        // recheck under componentLock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = InjectableFragment.super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt wrapper as their context instead of the plain inflater
        // context.
        ContextWrapper wrapperCm = FragmentComponentManager.createContextWrapper(superInflater, this);
        return superInflater.cloneInContext(wrapperCm);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        InjectableFragment fragment = this;
        return ViewModelFactories.fromFragment(fragment, InjectableFragment.super.getDefaultViewModelProviderFactory());
    }

    public final Object componentLock;
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected;
    public boolean injectedFlag;
}
