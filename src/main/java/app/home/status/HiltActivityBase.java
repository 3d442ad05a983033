/*
 * Gives an AppCompatActivity a Hilt ActivityComponentManager that is created lazily, once per
 * instance, and whose generated component is handed out through generatedComponent. The
 * constructor registers an ActivityInjectionListener as a context-available listener and passes it
 * this activity cast to MessageNotificationHandlerActivity. In onCreate the activity fetches a
 * SavedStateHandleHolder from the manager, but only when the application is itself a
 * GeneratedComponentManagerHolder, and onDestroy clears that holder. The default ViewModel factory
 * is the superclass one passed through ViewModelFactories.fromActivity.
 */
package app.home.status;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityInjectionListener;
import app.viewmodel.ViewModelFactories;
import com.melvedor.drarolio.ui.home.MessageNotificationHandlerActivity;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt injection base for {@link MessageNotificationHandlerActivity}. */
public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
	/**
	 * Monitor held while componentManagerCache is first created, so two threads cannot each build
	 * a manager.
	 */
	public final Object componentLock = new Object();
	/**
	 * Volatile so the unlocked first check in componentManager sees a manager only after it is
	 * fully built.
	 */
	public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
	public dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder;
	public boolean injected = false;


	public HiltActivityBase() {
		super();
		// The cast makes this base usable only by MessageNotificationHandlerActivity; any other
		// subclass throws ClassCastException here during construction.
		this.addOnContextAvailableListener(new ActivityInjectionListener((MessageNotificationHandlerActivity) this, 11));
	}

	public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
		if (componentManagerCache == null) {
			Object lock = this.componentLock;
			synchronized (lock) {
				// Checked again under the lock because another thread may have created the manager
				// between the first check and taking the lock.
				if (componentManagerCache == null) {
					componentManagerCache = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
				}
			}
		}

		return componentManagerCache;
	}

	@Override
	public final Object generatedComponent() {
		final dagger.hilt.android.internal.managers.ActivityComponentManager manager = componentManager();
		return manager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the application is not a GeneratedComponentManagerHolder, stateHolder stays null and
		// onDestroy skips clearing it.
		if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
			stateHolder = this.componentManager().getSavedStateHandleHolder();
			// Extras are set only while the holder reports itself invalid, so a holder that is
			// already set up keeps the extras it has.
			if (stateHolder.isInvalid()) {
				stateHolder.setExtras(this.getDefaultViewModelCreationExtras());
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = stateHolder;
		// Read into a local and null-checked, since onCreate may never have assigned the holder.
		if (holder != null) {
			holder.clear();
		}
	}
}
