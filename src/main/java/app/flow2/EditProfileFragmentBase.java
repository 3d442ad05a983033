/*
 * Fragment base for EditProfileFragment that lazily creates its Hilt FragmentComponentManager. It
 * exposes a context wrapper tied to this fragment through getContext() and the layout inflater. On
 * first attach it fills optionalHelper from AppComponentImpl.publicDatabase and fills visitor.
 * Whichever onAttach overload runs first performs the injection, and the injected flag turns later
 * calls into no-ops. onAttach(Activity) rejects an attach to any activity other than the one the
 * existing wrapper belongs to.
 */
package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;
import app.visitor.InviteVisitor;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.melvedor.drarolio.ui.profile.EditProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class EditProfileFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built when first needed and then kept; onAttach(Activity) compares against its activity.
     */
    public ContextWrapper hiltContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; when true,
     * getContext() keeps returning the wrapper after detach.
     */
    public boolean contextReady;
    /**
     * Volatile, together with the re-check under componentLock, means that concurrent callers of
     * componentManager() or generatedComponent() all get a single manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The fragment's component manager, made once under componentLock like generatedComponent().
     */
    @Override
    public final FragmentComponentManager componentManager() {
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
        // Before attach, or after detach with contextReady false, there is no context to wrap, so
        // null is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextIfNeeded();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextIfNeeded();
        // Both steps can be repeated without effect: initContextIfNeeded() keeps an existing
        // wrapper and injectFields() checks its flag.
        this.injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // Fails when a wrapper already exists and points at a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectFields();
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            // Set before the casts, so even a failing cast leaves the fragment marked as injected.
            this.injected = true;
            EditProfileFragmentInjector injector = (EditProfileFragmentInjector) this.generatedComponent();
            EditProfileFragment editProfileFragment = (EditProfileFragment) this;
            // The component is reached as a FragmentComponentImpl, and its appComponent is passed
            // to the static publicDatabase accessor.
            editProfileFragment.optionalHelper = AppComponentImpl.publicDatabase(((FragmentComponentImpl) injector).appComponent);
            // A new InviteVisitor is made per injection, not taken from the component.
            editProfileFragment.visitor = new InviteVisitor(0);
        }
    }
}
