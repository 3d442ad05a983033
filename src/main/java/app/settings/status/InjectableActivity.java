/*
 * Hilt base for the status-change screen. It lazily makes one component manager, registers an
 * injection listener up front and wraps the view-model factory. The saved-state holder is taken in
 * onCreate and cleared in onDestroy.
 */
package app.settings.status;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.ActivityInjectionListener;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.transport.runtime.IndexedListBindingBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
	public volatile ActivityComponentManager generatedComponentManager;
	public final Object lock = new Object();
	public SavedStateHandleHolder stateHolder;
	public boolean injected = false;

	public InjectableActivity() {
		// The cast requires every instance to be a ChangeStatusActivity, so any other subclass
		// throws ClassCastException while it is being constructed.
		this.addOnContextAvailableListener(new ActivityInjectionListener((ChangeStatusActivity) this, 16));
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	@Override
	public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
	}

	public final ActivityComponentManager componentManager() {
		// This uses double-checked locking. The volatile field lets the fast path skip the lock,
		// and the second check keeps two threads from each making a manager.
		if (this.generatedComponentManager == null) {
			synchronized (this.lock) {
				if (this.generatedComponentManager == null) {
					this.generatedComponentManager = new ActivityComponentManager(this);
				}
			}
		}

		return this.generatedComponentManager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The holder is only fetched when the application holds a component. Otherwise stateHolder
		// stays null and onDestroy skips clearing it.
		if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
			SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
			this.stateHolder = holder;
			if (holder.isInvalid()) {
				this.stateHolder.setExtras(this.getDefaultViewModelCreationExtras());
			}
		}

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (this.stateHolder != null) {
			this.stateHolder.clear();
		}

	}
}
