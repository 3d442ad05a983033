/*
 * Shared activity base whose inject performs Hilt field injection for one of three activity
 * subclasses, chosen by kind at construction. Each branch runs at most once per instance: injected
 * is set before the component is fetched, so later calls return at once.
 */
package app.ui.base3;

import app.di2.ActivityComponentImpl;
import app.viewmodel.ViewModelEntryPoint;
import app.featureflags.FeatureFlags;
import app.ui.base.DialogManager;
import app.ui.base.LoggingActivity;

import com.melvedor.drarolio.ui.auth.password.ForgotPasswordActivity;
import com.melvedor.drarolio.ui.tasks.TaskActivity;
import com.melvedor.drarolio.ui.tasks.TaskListActivity;

public abstract class HiltActivity extends LoggingActivity {
    public boolean injected;
    public final int kind;

    @Override
    public final void inject() {
        // Each branch casts this to the subclass its kind expects, so a mismatched kind throws
        // ClassCastException before any injected field is assigned.
        switch (this.kind) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // Kind 0 needs a TaskActivity; its dialog helper comes from the activity
                    // component and its feature flags from the singleton component.
                    BaseEntryPoint entryPoint = (BaseEntryPoint) this.generatedComponent();
                    TaskActivity activity = (TaskActivity) this;
                    ActivityComponentImpl component = (ActivityComponentImpl) entryPoint;
                    activity.dialogHelper = (DialogManager) component.dialogManagerProvider.get();
                    activity.prefs = (FeatureFlags) component.singletonComponent.featureFlagsProvider.get();
                }

                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // The activity's fragment factory, which builds its task list fragment
                    ViewModelEntryPoint entryPoint = (ViewModelEntryPoint) this.generatedComponent();
                    TaskListActivity activity = (TaskListActivity) this;
                    activity.setFragmentFactory(((ActivityComponentImpl) entryPoint).fragmentFactoryProvider.get());
                }

                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Any kind other than 0 or 1 injects only the dialog manager of a
                    // ForgotPasswordActivity.
                    BaseHolder entryPoint = (BaseHolder) this.generatedComponent();
                    ((ForgotPasswordActivity) this).dialogManager = (DialogManager) ((ActivityComponentImpl) entryPoint).dialogManagerProvider.get();
                }

                return;
        }
    }

    public HiltActivity(int kind) {
        super();
        this.kind = kind;
    }
}
