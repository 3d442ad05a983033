/*
 * Fragment base for OldProfileFragment that ties it to Hilt without a separate injectFields()
 * method. Each onAttach overload builds the context wrapper and then, once per instance, requests
 * the fragment's component and checks its type. The FragmentComponentManager is created lazily
 * under componentLock, and getContext() and the layout inflater both expose contexts bound to this
 * fragment. The activity check in onAttach(Activity) forbids reusing the instance with another
 * host.
 */
package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.melvedor.drarolio.ui.profile.OldProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class OldProfileFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Stays set after detach; only initContextIfNeeded() assigns it, and only while it is null.
     */
    public ContextWrapper hiltContext;
    /**
     * True when the GetContext fix is disabled, which lets getContext() return hiltContext when
     * there is no host context.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup happens at most once.
     */
    public boolean injected = false;

    /**
     * The fragment's component manager, made once under componentLock like generatedComponent().
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second one, under the lock,
        // stops two threads from each creating a manager.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder;
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with contextReady false; any other call builds the
        // wrapper if it is missing.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextIfNeeded();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's ViewModelFactories, passing it the fragment's usual default factory.
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextIfNeeded();
        // The flag flips before generatedComponent() runs, so the component is created here on
        // first attach. The casts require an OldProfileFragmentInjector and an OldProfileFragment.
        if (!this.injected) {
            this.injected = true;
            OldProfileFragmentInjector injector = (OldProfileFragmentInjector) this.generatedComponent();
            OldProfileFragment fragment = (OldProfileFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the context ContextWrapper builds from this inflater and fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // The first attach has no wrapper and passes; a later one passes only if the wrapper's
        // activity is this activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            OldProfileFragmentInjector injector = (OldProfileFragmentInjector) this.generatedComponent();
            OldProfileFragment fragment = (OldProfileFragment) this;
        }
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
