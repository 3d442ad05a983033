/*
 * Supplies EmailValidationFragment with a logger, a dialog helper, feature flags and a view-model
 * factory through Hilt. The FragmentComponentManager is created lazily under a lock and supplies
 * the component. On attach, the base context is wrapped once and injection runs once. getContext,
 * the layout inflater and the default view-model factory all go through that wrapper or factory,
 * so anything created from the fragment sees the injected graph.
 */
package app.verifyemail;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.DialogManager;
import app.featureflags.FeatureFlags;

import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di2.FragmentComponentImpl;
import app.di2.AppComponentImpl;
import app.di2.TosViewModelFactory;
import logging.Logger;

import app.viewmodel.ViewModelFactories;

public abstract class HiltEmailValidationFragment extends Fragment implements GeneratedComponentManagerHolder {

	/** The fragment's component manager, made once under the lock like the component it holds. */
	@Override
	public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
		if (generatedComponentManager == null) {
			synchronized (lock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return generatedComponentManager;
	}
	/**
	 * Volatile so that a manager written under the lock is seen fully built by threads that check
	 * it without the lock.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
	public final Object lock;
	/**
	 * Holds the context wrapper, not a manager; it stays null until initializeComponentContext
	 * first runs.
	 */
	public ContextWrapper componentManager;
	/**
	 * Taken from the base context when wrapping; when true, getContext still returns the wrapper
	 * after the base context is gone.
	 */
	public boolean contextInitialized;
	public boolean injected;

	public HiltEmailValidationFragment() {
		lock = new Object();
		injected = false;

	}

	@Override
	public final Object generatedComponent() {
		// Same check-lock-check as componentManager(), so whichever runs first creates the single
		// manager.
		if (generatedComponentManager == null) {
			synchronized (lock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}

			}
		}
		return generatedComponentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null only when there is no base context and the flag is false; otherwise it
		// guarantees the wrapper exists and returns it.
		if (super.getContext() == null && !contextInitialized) {
			return null;
		}
		initializeComponentContext();
		return componentManager;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentManager;
		// Fails with IllegalStateException when a wrapper already exists for a different activity,
		// so one instance cannot be attached to two hosts.
		Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
				componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	public final void initializeComponentContext() {
		// Only the first call wraps; later calls keep the wrapper made from the first base
		// context.
		if (componentManager == null) {
			componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void inject() {
		if (!injected) {
			// Set first, so the two onAttach overloads together inject only once, and a provider
			// that throws leaves the remaining fields unset with no retry.
			injected = true;
			// The component must be a FragmentComponentImpl for the cast on the next lines to
			// succeed.
			VerifyEmailListener2 injector = (VerifyEmailListener2) (generatedComponent());
			// Must be an EmailValidationFragment or the cast fails. Logger and sessionStore come
			// from the app component, dialogHelper from the activity component.
			EmailValidationFragment fragment = (EmailValidationFragment) this;
			FragmentComponentImpl component = (FragmentComponentImpl) injector;
			AppComponentImpl appComponent = component.appComponent;
			fragment.logger = (Logger) appComponent.loggerProvider.get();
			fragment.dialogHelper = (DialogManager) component.activityComponent.dialogManagerProvider.get();
			fragment.sessionStore = (FeatureFlags) appComponent.featureFlagsProvider.get();
			// viewModelFactory comes from the activity component's tosViewModelFactory and must be
			// a TosViewModelFactory.
			fragment.viewModelFactory = (TosViewModelFactory) component.activityComponent.tosViewModelFactory.get();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(
			Bundle savedInstanceState) {
		LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater onto a wrapper so that inflated views get the component context
		// instead of the bare host context.
		return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass's default factory with ViewModelFactories.fromFragment and returns
		// the result.
		return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
	}


}
