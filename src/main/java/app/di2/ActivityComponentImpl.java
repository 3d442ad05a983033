/*
 * Holds one activity's dependency graph. The constructor creates one SwitchingProvider per
 * binding, with ids 0 to 44, and wraps most of them in DoubleCheckProvider or SingleCheckProvider;
 * fields typed SwitchingProvider stay bare. Each provider is given the singleton component and
 * this component, so a binding can reach both scopes. The activity-retained component is kept only
 * so it can be handed down to fragment components through fragmentComponentBuilder. viewModelMap
 * lists view-model class names, and createOrganizationsManager and createProfileManager build
 * services straight from singleton providers.
 */
package app.di2;

import android.app.Activity;

import app.common.Checks;

import app.di.DependencyProvider;
import app.di.DoubleCheckProvider;
import app.di.SingleCheckProvider;
import app.di.ViewModelKeyMap;

import app.featureflags.FeatureFlags;

import app.flow.dispatch.DispatchToolbarHolder;
import app.flow.dispatch.DispatchViewHolder;

import app.flow2.FlowHolder;

import logging.Logger;

import com.google.common.collect.ImmutableMap;
import com.melvedor.drarolio.common.prefs.PreferenceStore;
import com.melvedor.drarolio.organizations.OrganizationService;
import com.melvedor.drarolio.organizations.data.OrganizationRepository;
import com.melvedor.drarolio.users.data.UserRepository;
import com.melvedor.drarolio.users.profile.UserProfileService;

/**
 * Implements the activity-level entry points and holder interfaces so that callers can cast this
 * one object to whichever interface they need. Hilt's ActivityComponent and GeneratedComponent
 * types mark it as the activity component, and FragmentComponentBuilderEntryPoint makes it the
 * source of fragment component builders.
 */
public final class ActivityComponentImpl implements
        app.entry.ActivityEntryPoint,
        app.listeners.ListenerHolder,
        app.maintenance.MaintenanceEntryPoint,
        app.welnoro.WelnoRoEntryPoint,
        app.emailverification.EmailVerificationHolder,
        app.flowmapping.FlowMappingHolder,
        app.queue.QueueHolder,
        app.visibility.VisibilityHolder,
        app.authui.AuthUiEntryPoint,
        app.auth.AuthHolder,
        app.view.ViewAwareHolder,
        app.mirivel.MiriVelEntryPoint,
        app.contacts.listeners.ContactsEntryPoint,
        app.contacts.listeners.ContactsMarker,
        app.fragments.MessageTemplateComponent,
        app.status.StatusHolder,
        app.chatlist.ChatListEntryPoint,
        app.chatlist.ChatListHolder2,
        app.util.UtilHolder,
        app.department.DepartmentEntryPoint,
        app.escalate.EscalateEntryPoint,
        app.home.HomeEntryPoint,
        app.callbacks.CallbackHolder,
        app.intro.OnboardingEntryPoint,
        app.injection.ActivityInjector,
        FlowHolder,
        app.settings.notifications.SettingsNotificationsHolder,
        app.settings.status.SettingsStatusHolder,
        app.ui.base3.BaseHolder,
        app.ui.base3.BaseEntryPoint,
        app.flow.dispatch.DispatchHolder,
        app.flow.dispatch.DispatchEntryPoint,
        DispatchViewHolder,
        DispatchToolbarHolder,
        app.activitybase.ActivityBaseHolder,
        app.activitybase.ActivityBaseEntryPoint,
        app.versionupdate.VersionUpdateHolder,
        app.viewmodel.ViewModelHolder,
        app.viewmodel.ViewModelEntryPoint,
        app.viewmodel.ActivityEntryPoint,
        app.home.status.HomeStatusComponent,
        app.templatemessage.MessageTemplateListComponent,
        app.activity.base.EulaActivityComponent,
        app.activity.base.TosActivityComponent,
        app.callback.LauncherComponent,
        di.FragmentFactoryEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent {
    // Points at this instance. Field initializers run before the constructor body, so this field
    // is already set when the constructor passes it to each SwitchingProvider.
    public final ActivityComponentImpl activityComponentImpl = this;
    // The application-wide component. Singleton-scoped providers are read from it directly, as
    // createOrganizationsManager and createProfileManager do.
    public final AppComponentImpl singletonComponent;
    // The activity's fragment factory, which MessageTemplateDetailsBaseActivity and the nav hosts' bases set on their fragment managers.
    public final javax.inject.Provider<androidx.fragment.app.FragmentFactory> fragmentFactoryProvider;
    // The activity-retained component this activity component was built under. In this class only
    // fragmentComponentBuilder reads it, passing it on to each fragment component.
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    // The activity this component was created for, stored as given.
    public final Activity activity;
    // provider n holds the SwitchingProvider built with id n, so the field number is the id to
    // look for when tracing a binding. Fields typed DependencyProvider hold that provider inside a
    // DoubleCheckProvider or SingleCheckProvider wrapper.
    public final DependencyProvider provider0;
    public final DependencyProvider provider1;
    public final DependencyProvider provider2;
    public final DependencyProvider provider3;
    public final DependencyProvider provider4;
    public final DependencyProvider provider5;
    public final DependencyProvider provider6;
    public final DependencyProvider provider7;
    // Fields typed SwitchingProvider are 8, 10 to 12, 14, 16, 18 and 20 to 29, and they hold the
    // bare provider with no wrapper. Wrapping one of them would also mean changing its declared
    // type to DependencyProvider.
    public final SwitchingProvider provider8;
    public final DependencyProvider provider9;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final DependencyProvider provider13;
    public final SwitchingProvider provider14;
    public final DependencyProvider provider15;
    public final SwitchingProvider provider16;
    public final DependencyProvider provider17;
    public final SwitchingProvider provider18;
    public final DependencyProvider provider19;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final DependencyProvider provider30;
    public final DependencyProvider provider31;
    public final DependencyProvider provider32;
    public final DependencyProvider provider33;
    public final DependencyProvider provider34;
    // Providers read by name (the activities' and fragments' injectors), one per activity.
    public final DependencyProvider dialogManagerProvider;
    public final DependencyProvider snackbarHelperProvider;
    public final DependencyProvider pinLockHelperProvider;
    public final DependencyProvider inAppUpdateHelperProvider;
    public final DependencyProvider dateTimeHolderProvider;
    // UnReadMessageTemplateDetailsActivity's name for the DialogManager provider.
    public final DependencyProvider alertDialogHelperProvider;
    // MessageTemplateListActivity's pager adapter; unscoped, a new one per injection.
    public final SwitchingProvider messageTemplatePagerAdapter;
    // TOSActivity's view-model factory (TosViewModelFactory).
    public final DependencyProvider tosViewModelFactory;
    // The join-organization screens' invite repository (invite.InviteRepository).
    public final DependencyProvider inviteRepositoryProvider;
    // The on-call screen's activity-scoped support (oncall.OnCallSupport).
    public final DependencyProvider locatingAdapter;
    // The join-organization flow's navigator (JoinOrganizationFlow.Navigator) of EmailVerificationActivity's steps.
    public final DependencyProvider joinOrganizationNavigatorProvider;

    // Assigns each final field exactly once. The ids run from 0 to 44 with no gaps, one per
    // provider, and the fourth SwitchingProvider argument is 0 in every call.
    public ActivityComponentImpl(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedImpl, Activity activity) {
        this.singletonComponent = singletonComponent;
        // The lambda captures this but calls singletonComponent.fragmentFactory(this) only when
        // get() runs. The singleton therefore receives a fully built component, as long as get()
        // is not called during construction.
        this.fragmentFactoryProvider = DoubleCheckProvider.ofOrSelf((DependencyProvider) () -> singletonComponent.fragmentFactory(this));
        this.activityRetainedImpl = activityRetainedImpl;
        this.activity = activity;
        // Assignment order does not follow the field numbers: 1 comes before 0, 9 before 8, and 7
        // comes near the end. Every provider receives the same two components and no other
        // provider, so the order of these lines does not change what any of them is given.
        this.provider1 = SingleCheckProvider.of(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 1, 0));
        // provider0 uses DoubleCheckProvider. The SingleCheckProvider fields are 1, 4, 6, 9, 17,
        // 30 and 33, plus tosViewModelFactory. Every other wrapped field uses DoubleCheckProvider.
        this.provider0 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 0, 0));
        this.provider2 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 2, 0));
        this.provider3 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 3, 0));
        this.provider4 = SingleCheckProvider.of(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 4, 0));
        this.provider5 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 5, 0));
        this.provider6 = SingleCheckProvider.of(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 6, 0));
        this.provider9 = SingleCheckProvider.of(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 9, 0));
        // No wrapper here, so every get() goes straight to the SwitchingProvider with id 8.
        this.provider8 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 8, 0);
        this.provider10 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 10, 0);
        this.provider11 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 11, 0);
        this.provider13 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 13, 0));
        this.provider12 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 12, 0);
        this.provider15 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 15, 0));
        this.provider14 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 14, 0);
        this.provider17 = SingleCheckProvider.of(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 17, 0));
        this.provider16 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 16, 0);
        this.provider19 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 19, 0));
        this.provider18 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 18, 0);
        this.provider20 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 20, 0);
        this.provider21 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 21, 0);
        this.provider22 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 22, 0);
        this.provider23 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 23, 0);
        this.provider24 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 24, 0);
        this.provider25 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 25, 0);
        this.provider26 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 26, 0);
        this.provider27 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 27, 0);
        this.provider28 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 28, 0);
        this.provider29 = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 29, 0);
        this.provider7 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 7, 0));
        this.provider30 = SingleCheckProvider.of(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 30, 0));
        this.provider31 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 31, 0));
        this.provider32 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 32, 0));
        this.provider33 = SingleCheckProvider.of(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 33, 0));
        this.provider34 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 34, 0));
        // Ids 35 to 44 continue the numbering after provider34, for the fields that are read by
        // name.
        this.dialogManagerProvider = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 35, 0));
        this.snackbarHelperProvider = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 36, 0));
        this.pinLockHelperProvider = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 37, 0));
        this.inAppUpdateHelperProvider = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 38, 0));
        this.dateTimeHolderProvider = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 39, 0));
        // Reuses the same wrapper object, so both names hand out whatever that one
        // DoubleCheckProvider returns. This assignment must stay below the dialogManagerProvider
        // assignment, because Java rejects reading a final field through this before the field is
        // assigned.
        this.alertDialogHelperProvider = this.dialogManagerProvider;
        this.messageTemplatePagerAdapter = new SwitchingProvider(singletonComponent, this.activityComponentImpl, 40, 0);
        this.tosViewModelFactory = SingleCheckProvider.of(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 41, 0));
        this.inviteRepositoryProvider = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 42, 0));
        this.locatingAdapter = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 43, 0));
        this.joinOrganizationNavigatorProvider = DoubleCheckProvider.ofOrSelf(new SwitchingProvider(singletonComponent, this.activityComponentImpl, 44, 0));
    }

    // Builds a new map on every call, from view-model class names to Boolean.TRUE, and wraps it in
    // ViewModelKeyMap. Only names are listed here; no view model is created.
    public final ViewModelKeyMap viewModelMap() {
        // 57 is the number of keys added below, two of which wrap onto a second line. Keep this
        // value and the constructor argument in step when adding or removing a view model.
        Checks.checkNonnegative(57, "expectedSize");
        // Guava's builderWithExpectedSize only presizes the builder for 57 entries.
        ImmutableMap.Builder keys = ImmutableMap.builderWithExpectedSize(57);
        // One shared TRUE value is used for every key; the keys carry the information.
        Boolean included = Boolean.TRUE;
        keys.put("com.melvedor.drarolio.ui.home.escalation.ActiveEscalationListVM", included);
        keys.put("com.melvedor.drarolio.ui.profile.AddEditNoteVM", included);
        keys.put("com.melvedor.drarolio.ui.home.chat.ArchivedConversationListActivityVM", included);
        keys.put("com.melvedor.drarolio.ui.home.chat.ArchivedConversationListVM", included);
        keys.put("com.melvedor.drarolio.ui.home.chat.message.AttachmentOptionsSelectorVM", included);
        keys.put("com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserVM", included);
        keys.put("com.melvedor.drarolio.changepassword.ChangePasswordVM", included);
        keys.put("com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel", included);
        keys.put("com.melvedor.drarolio.ui.home.chat.ChatListVM", included);
        keys.put("com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg.ConfirmOrganizationViewModel",
                included);
        keys.put("com.melvedor.drarolio.ui.contacts.ContactListVM", included);
        keys.put("com.melvedor.drarolio.ui.contacts.ContactsFragmentVM", included);
        keys.put("com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM", included);
        keys.put("com.melvedor.drarolio.ui.auth.signup.account.CreateAccountViewModel", included);
        keys.put("com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationViewModel",
                included);
        keys.put("com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM", included);
        // Two keys end in EmailVerificationVM and two in PhoneVerificationVM, one of each in the
        // ui.common and ui.auth packages. Their full names differ, so all four stay as separate
        // keys.
        keys.put("com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM", included);
        keys.put("com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel", included);
        keys.put("com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM", included);
        keys.put("com.melvedor.drarolio.ui.common.mirivel.MiriVelViewModel", included);
        keys.put("com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM", included);
        keys.put("com.melvedor.drarolio.onboarding.welnoro.WelnoRoViewModel", included);
        keys.put("com.melvedor.drarolio.ui.launcher.LauncherViewModel", included);
        keys.put("com.melvedor.drarolio.ui.auth.login.LoginViewModel", included);
        keys.put("com.melvedor.drarolio.ui.MainViewModel", included);
        keys.put("com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM", included);
        keys.put("com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM", included);
        keys.put("com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM", included);
        keys.put("com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragmentVM", included);
        keys.put("com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM", included);
        keys.put("com.melvedor.drarolio.ui.home.schedule.MyScheduleVM", included);
        keys.put("com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM", included);
        keys.put("com.melvedor.drarolio.ui.oncall.OnCallFragmentVM", included);
        keys.put("com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteViewModel", included);
        keys.put("com.melvedor.drarolio.ui.common.verifyphone.PhoneVerificationVM", included);
        keys.put("com.melvedor.drarolio.ui.profile.ProfileNoteVM", included);
        keys.put("com.melvedor.drarolio.ui.profile.ProfileVM", included);
        keys.put("com.melvedor.drarolio.ui.auth.signup.RegionSelectorVM", included);
        keys.put("com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodViewModel", included);
        keys.put("com.melvedor.drarolio.ui.auth.SetAddressVisibilityVM", included);
        keys.put("com.melvedor.drarolio.ui.settings.SettingsFragmentVM", included);
        keys.put("com.melvedor.drarolio.ui.home.chat.ShareWithConversationListActivityVM", included);
        keys.put("com.melvedor.drarolio.ui.home.chat.ShareWithConversationListVM", included);
        keys.put("com.melvedor.drarolio.ui.auth.login.SignInVM", included);
        keys.put("com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberVM", included);
        keys.put("com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailRegistrationVM", included);
        keys.put("com.melvedor.drarolio.ui.auth.signup.SignUpViewModel", included);
        keys.put("com.melvedor.drarolio.ui.tasks.TaskListVM", included);
        keys.put("com.melvedor.drarolio.ui.tasks.TaskVM", included);
        keys.put("com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListVM", included);
        keys.put("com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfViewModel", included);
        keys.put("com.melvedor.drarolio.versioncontrol.viewmodel.UpdateReminderViewModel", included);
        keys.put("com.melvedor.drarolio.ui.home.UpdateStatusPreferenceVM", included);
        keys.put("com.melvedor.drarolio.ui.home.UpdateStatusWhenBusyVM", included);
        keys.put("com.melvedor.drarolio.ui.home.UpdateStatusWhenUnAvailableVM", included);
        keys.put("com.melvedor.drarolio.ui.auth.verifyemail.EmailVerificationVM", included);
        keys.put("com.melvedor.drarolio.ui.auth.verifyphone.PhoneVerificationVM", included);
        // Throws IllegalArgumentException if the same class name was put twice. The resulting
        // ImmutableMap keeps insertion order.
        ImmutableMap map = keys.buildOrThrow();
        return new ViewModelKeyMap(map);
    }

    // Builds a new OrganizationService on every call from three singleton providers: the
    // organization repository, the preference store, and the Logger read from dispatchersProvider.
    // No activity-scoped binding goes in, so the result does not depend on which activity asks for
    // it.
    public final OrganizationService createOrganizationsManager() {
        return new OrganizationService((OrganizationRepository)this.singletonComponent.organizationsDataProvider.get(), (PreferenceStore)this.singletonComponent.preferencesProvider.get(), (Logger)this.singletonComponent.dispatchersProvider.get());
    }

    // Builds a new UserProfileService on every call. The user repository and feature flags come
    // from singleton provider81 and provider27. The note and self-profile repositories come from
    // AppComponentImpl's static helpers, given the singleton component. The Logger comes from
    // dispatchersProvider.
    public final UserProfileService createProfileManager() {
        return new UserProfileService((UserRepository)this.singletonComponent.provider81.get(), AppComponentImpl.createNoteRepo(this.singletonComponent), AppComponentImpl.createSelfProfileRepo(this.singletonComponent), (FeatureFlags)this.singletonComponent.provider27.get(), (Logger)this.singletonComponent.dispatchersProvider.get());
    }

    /** The activity's fragment factory, as FragmentFactoryEntryPoint hands it to MessageActivity. */
    @Override
    public final androidx.fragment.app.FragmentFactory fragmentFactory() {
        return fragmentFactoryProvider.get();
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on every call, carrying the singleton, activity-retained and this
        // activity component. Every fragment component built from it therefore shares these three
        // parents.
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedImpl, this.activityComponentImpl);
    }
}
