package app.di2;

import app.analytics.events.AnalyticsTracker;
import app.inject.Provider2;
import app.hilt.fragment2.SnackbarHelper;
import app.time.DateTimeHolder;
import app.ui.base.DialogManager;
import app.message.adapters.MessageTemplatePagerAdapter;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.github.omadahealth.lollipin.lib.managers.AppLock;
import com.melvedor.drarolio.ui.applock.PinLockHelper;
import com.melvedor.drarolio.ui.common.InAppUpdateHelper;

import java.time.format.DateTimeFormatter;

import logging.Logger;

import com.melvedor.drarolio.common.prefs.PreferenceStore;
import com.melvedor.drarolio.ui.auth.signup.RegionSelectorVM;
import com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfViewModel;
import com.melvedor.drarolio.ui.home.UpdateStatusPreferenceVM;
import com.melvedor.drarolio.ui.home.UpdateStatusWhenBusyVM;
import com.melvedor.drarolio.ui.home.UpdateStatusWhenUnAvailableVM;
import com.melvedor.drarolio.ui.home.chat.message.AttachmentOptionsSelectorVM;
import com.melvedor.drarolio.ui.launcher.LauncherViewModel;
import com.melvedor.drarolio.auth.UserLoggedInUseCase;
import com.melvedor.drarolio.auth.SignInService;
import com.melvedor.drarolio.ui.auth.login.SignInVM;
import app.featureflags.FeatureFlags;
import app.maintenance.MaintenancePageRepository;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragmentVM;

/**
 * Switching provider of the activity component (kind 0, component is the ActivityComponentImpl)
 * and of the view-model component (kind 1, component is the AppComponentImpl2). Every get() builds
 * a new object for {@code id}, taking its dependencies from the components; caching is left to
 * the DoubleCheckProvider or SingleCheckProvider a component wraps it in.
 *
 * <p>The view-model table lists the built view models, at the ids AppComponentImpl2 gives their
 * providers (HiltViewModelFactory maps each view model's class name to that provider); a view
 * model that is not built yet has no entry and joins the table when it builds. An id with no
 * entry throws AssertionError carrying that id, when get() runs.
 */
public final class SwitchingProvider implements Provider2 {
    public final AppComponentImpl singletonComponent;
    public final Object component;
    public final int id;
    public final int kind;

    public SwitchingProvider(AppComponentImpl singletonComponent, Object component, int id, int kind) {
        this.singletonComponent = singletonComponent;
        this.component = component;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return activityBinding();
            case 1:
                return viewModelBinding();
            default:
                throw new AssertionError(this.kind);
        }
    }

    // The activity component's bindings: 35 and up are the ones its injectors read by name; the
    // other ids are not built yet and have no entry.
    private Object activityBinding() {
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) this.component;
        AppComponentImpl app = activityComponent.singletonComponent;
        switch (this.id) {
            case 35:
                return new DialogManager((FragmentActivity) activityComponent.activity);
            case 36:
                return new SnackbarHelper((FragmentActivity) activityComponent.activity);
            case 37:
                return new PinLockHelper((ComponentActivity) activityComponent.activity, (AppLock) app.appLock.get(),
                        activityComponent.createOrganizationsManager(), (Logger) app.loggerProvider.get());
            case 38:
                return new InAppUpdateHelper((FragmentActivity) activityComponent.activity, (Logger) app.loggerProvider.get());
            case 39:
                return new DateTimeHolder(activityComponent.activity, (DateTimeFormatter) app.dateTimeFormatterProvider.get());
            case 40:
                return new MessageTemplatePagerAdapter((FragmentActivity) activityComponent.activity);
            case 41:
                return new TosViewModelFactory(this);
            case 42:
                return new invite.InviteRepository();
            case 43:
                return new oncall.OnCallSupport();
            default:
                break;
        }
        throw new AssertionError(this.id);
    }

    private Object viewModelBinding() {
        AppComponentImpl app = this.singletonComponent;
        switch (this.id) {
            case 12:
                return new AttachmentOptionsSelectorVM();
            case 44:
                return ((AppComponentImpl2) this.component).createForgotPasswordVM();
            case 48:
                return new LauncherViewModel(new UserLoggedInUseCase(app.authRepository()),
                        ((AppComponentImpl2) this.component).createSessionUseCase(), (FeatureFlags) app.featureFlagsProvider.get(),
                        (MaintenancePageRepository) app.maintenancePageService.get(), (PreferenceStore) app.preferencesProvider.get());
            case 75:
                return new MessageTemplateListFragmentVM();
            case 94:
                return new RegionSelectorVM((PreferenceStore) app.preferencesProvider.get());
            case 101:
                return new SignInVM((Logger) app.loggerProvider.get(),
                        new SignInService(app.authRepository(), (PreferenceStore) app.preferencesProvider.get(), (Logger) app.loggerProvider.get()),
                        (FeatureFlags) app.featureFlagsProvider.get(), (MaintenancePageRepository) app.maintenancePageService.get(),
                        (PreferenceStore) app.preferencesProvider.get());
            case 110:
                return new TellAboutYourselfViewModel((AnalyticsTracker) app.featureApiProvider.get());
            case 112:
                return new UpdateStatusPreferenceVM();
            case 113:
                return new UpdateStatusWhenBusyVM();
            case 114:
                return new UpdateStatusWhenUnAvailableVM();
            default:
                throw new AssertionError(this.id);
        }
    }
}
