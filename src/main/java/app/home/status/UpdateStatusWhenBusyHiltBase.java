/*
 * Hilt base for UpdateStatusWhenBusyDF on SafeBottomSheetDialogFragment. initComponentManager
 * creates, once, the context wrapper that getContext returns. injectFragment then fills
 * appExecutors, analyticsService and logger on the subclass from the app component, which it
 * reaches through the fragment component. Both onAttach overloads run those two steps in that
 * order, and the injected flag keeps injection to a single run. The FragmentComponentManager is
 * cached in componentManagerCache and created once under componentLock.
 */
package app.home.status;

import app.status.StatusMarker;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import app.model.ExecutorHolder;
import app.ui.base.SafeBottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;
import com.melvedor.drarolio.ui.home.UpdateStatusWhenBusyDF;
import logging.Logger2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt injection base for {@link UpdateStatusWhenBusyDF}. */
public abstract class UpdateStatusWhenBusyHiltBase extends SafeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
	/**
	 * Held while componentManagerCache is first created.
	 */
	public final Object componentLock = new Object();
	/**
	 * Volatile so the unlocked check sees a fully built manager or null, nothing in between.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
	public android.content.ContextWrapper componentManager;
	public boolean contextFixApplied;
	/**
	 * Keeps injectFragment to one run across both onAttach overloads.
	 */
	public boolean injected = false;


	public final void initComponentManager() {
		// Only the first call with a null wrapper creates it; the wrapper then keeps that first
		// host context.
		if (componentManager == null) {
			Context baseContext = super.getContext();
			this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
			this.contextFixApplied = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}

	}

	public final void injectFragment() {
		if (!this.injected) {
			// Set before fetching, so a second call returns without touching the fields.
			this.injected = true;
			StatusMarker component = (StatusMarker) this.generatedComponent();
			UpdateStatusWhenBusyDF fragment = (UpdateStatusWhenBusyDF) this;
			// The component must be a FragmentComponentImpl, or this throws ClassCastException
			// before any field is set.
			FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
			AppComponentImpl appComponent = fragmentComponent.appComponent;
			// appExecutors is set from executorHolderProvider.get() cast to ExecutorHolder.
			fragment.appExecutors = (ExecutorHolder) appComponent.executorHolderProvider.get();
			// analyticsService comes from the static AppComponentImpl.publicDatabase call on the
			// app component, not from a provider field.
			fragment.analyticsService = AppComponentImpl.publicDatabase(appComponent);
			// logger takes coroutineDispatchers.get() cast to logging.Logger; the cast throws
			// ClassCastException if the provider yields another type.
			fragment.logger = (logging.Logger) appComponent.coroutineDispatchers.get();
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
		if (componentManagerCache == null) {
			Object lock = this.componentLock;
			synchronized (lock) {
				// A second check under the lock stops two threads from each creating a manager.
				if (componentManagerCache == null) {
					componentManagerCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}

		return componentManagerCache.generatedComponent();
	}

	@Override
	public final Context getContext() {
		Context context;
		// Example: before attach with the stored flag false this returns null; after attach it
		// returns the wrapper.
		if (super.getContext() == null && !this.contextFixApplied) {
			context = null;
		} else {
			this.initComponentManager();
			context = (Context) this.componentManager;
		}

		return context;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The wrapper is built before injection, so getContext returns it while the fields are
		// filled.
		this.initComponentManager();
		this.injectFragment();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Each call wraps the inflater's context anew instead of reusing componentManager.
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		android.content.ContextWrapper wrapper = this.componentManager;
		boolean sameActivity;
		// False only when a wrapper already exists and its activity differs from the one attaching
		// now.
		if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
			sameActivity = false;
		} else {
			sameActivity = true;
		}

		// Throws IllegalStateException on attach to a second activity, before any setup.
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initComponentManager();
		// After onAttach(Context) has run, injected is already true and this call sets nothing.
		this.injectFragment();
	}
}
