/*
 * Fragment base for ProfileAboutFragment that gives it a Hilt component and injected fields. The
 * FragmentComponentManager is made lazily and shared by componentManager() and
 * generatedComponent(). getContext() and the layout inflater hand out contexts wrapped around this
 * fragment. Both onAttach overloads call initContextIfNeeded() and then injectFields(). That
 * method, in its one pass, copies six fields into the subclass, five of them from the app
 * component reached through FragmentComponentImpl.appComponent.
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
import app.featureflags.FeatureFlags;
import logging.ErrorLogger;
import app.model.ExecutorHolder;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;
import app.visitor.InviteVisitor;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import java.time.format.DateTimeFormatter;

public abstract class ProfileAboutFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper built once from the host context; onAttach(Activity) uses its activity to detect a
     * change of host.
     */
    public ContextWrapper hiltContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext() still
     * returns the wrapper after super.getContext() turns null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Lock for the one-time creation of generatedComponentHolder.
     */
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
        // Null is returned only when there is no host context and contextReady is false.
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
        // The wrapper comes first, then injection; both do nothing on repeat calls.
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
        // Passes on first attach, while hiltContext is null, or when the existing wrapper belongs
        // to this activity; otherwise the check fails.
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
            // The flag is set first, so re-entry from the other onAttach overload skips the block.
            this.injected = true;
            WorkStatusProxy workStatusProxy = (WorkStatusProxy) this.generatedComponent();
            ProfileAboutFragment fragment = (ProfileAboutFragment) this;
            // Every provider-backed field comes from this one app component; the casts need a
            // FragmentComponentImpl component and a ProfileAboutFragment instance.
            AppComponentImpl componentImpl = ((FragmentComponentImpl) workStatusProxy).appComponent;
            fragment.appExecutors = (ExecutorHolder) componentImpl.executorHolderProvider.get();
            fragment.ffs = (FeatureFlags) componentImpl.featureFlagsProvider.get();
            // Each injection makes its own InviteVisitor; the other fields come from the app
            // component's providers.
            fragment.visitor = new InviteVisitor(0);
            fragment.analyticsService = AppComponentImpl.publicDatabase(componentImpl);
            // dateFormatter and logger are read through provider get() calls and cast to their
            // field types, so each provider must yield that type.
            fragment.dateFormatter = (DateTimeFormatter) componentImpl.dateTimeFormatterProvider.get();
            fragment.logger = (ErrorLogger) componentImpl.coroutineDispatchers.get();
        }
    }
}
