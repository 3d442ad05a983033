/*
 * Turns an integer id into a freshly constructed object for one of two component levels. get()
 * chooses a lookup table by kind, and that table switches on id and calls a constructor, pulling
 * shared dependencies out of the components' providers and casting them to the expected types. A
 * set of static helpers wraps the provider lookups and the small services that several view models
 * need. The instance holds only its four final fields, so one SwitchingProvider always serves the
 * same binding.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import app.auth.ui.PasswordRepositoryHolder;
import app.bridge.DelegatingHandler;
import app.chat.params.ChatRepositoryHolderB;
import app.chat.params.ChatRepositoryHolderR;
import app.chat.params.ChatRepositoryHolderU;
import app.chat.params.MessagesPagingSource;
import app.chat.params.MessagesPagingSourceH;
import app.chat.request.ChatRemoteMediator;
import app.chat.request.RepositoryHolder;
import app.data.query.ApolloDataSource;
import app.featureflags.FeatureFlagClient;
import com.apollographql.apollo3.ApolloClient;
import com.auth0.android.Auth0;
import com.melvedor.drarolio.auth.ClearCacheUseCase;
import com.melvedor.drarolio.auth.CreateAccountUseCase;
import com.melvedor.drarolio.auth.SignInService;
import com.melvedor.drarolio.auth.data.AuthRemoteDataSource;
import com.melvedor.drarolio.auth.data.ResetPasswordDataSource;
import com.melvedor.drarolio.auth.data.ResetPasswordRepository;
import com.melvedor.drarolio.changepassword.ChangePasswordVM;
import com.melvedor.drarolio.chat.ArchiveConversationUseCase;
import com.melvedor.drarolio.chat.DraftMessageUseCase;
import com.melvedor.drarolio.chat.LeaveConversationUseCase;
import com.melvedor.drarolio.chat.MuteConversationUseCase;
import com.melvedor.drarolio.chat.RemoveMemberUseCase;
import com.melvedor.drarolio.chat.SetConversationAvatarUseCase;
import com.melvedor.drarolio.chat.SetConversationNameUseCase;
import com.melvedor.drarolio.chat.UnArchiveChatUseCase;
import com.melvedor.drarolio.chat.UnMuteConversationUseCase;
import com.melvedor.drarolio.chat.UpdateMemberPrivilegeUseCase;
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource;
import com.melvedor.drarolio.chat.data.ChatRepository;
import com.melvedor.drarolio.chat.message.AddMessageDraftUseCase;
import com.melvedor.drarolio.chat.message.AddPendingOutgoingAttachments;
import com.melvedor.drarolio.chat.message.AddReadReceiptUseCase;
import com.melvedor.drarolio.chat.message.RemoveMessageWithUniqueIdUseCase;
import com.melvedor.drarolio.chat.message.RetryMessageWithUniqueIdUseCase;
import com.melvedor.drarolio.chat.message.SendMessageUseCase;
import com.melvedor.drarolio.chat.message.SendReadReceiptsUseCase;
import com.melvedor.drarolio.chat.message.UpdateMessageToStatusUseCase;
import com.melvedor.drarolio.escalation.FetchActiveEscalationsUseCase;
import com.melvedor.drarolio.escalation.data.EscalationRepository;
import com.melvedor.drarolio.locating.ActivateTeamCodeUseCase;
import com.melvedor.drarolio.locating.LocatingService;
import com.melvedor.drarolio.locating.data.LocatingRepository;
import com.melvedor.drarolio.media.DownloadMedia;
import com.melvedor.drarolio.media.UploadMedia;
import com.melvedor.drarolio.notification.NotificationHelper;
import com.melvedor.drarolio.notification.NotificationService;
import com.melvedor.drarolio.onboarding.welnoro.WelnoRoViewModel;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg.ConfirmOrganizationViewModel;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationViewModel;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.navigator.EmailVerificationNavigator;
import com.melvedor.drarolio.organizations.AcceptOrganizationInviteUseCase;
import com.melvedor.drarolio.organizations.DeclineOrganizationInviteUseCase;
import com.melvedor.drarolio.organizations.FetchOrganizationTosStatusUseCase;
import com.melvedor.drarolio.organizations.GetOrganizationPendingInviteUseCase;
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource;
import com.melvedor.drarolio.organizations.data.OrganizationRepository;
import com.melvedor.drarolio.session.SessionService;
import com.melvedor.drarolio.tasks.data.TaskRemoteDataSource;
import com.melvedor.drarolio.tasks.data.TaskRepository;
import com.melvedor.drarolio.templatemessage.AcknowledgeMessageTemplate;
import com.melvedor.drarolio.templatemessage.AddMessageTemplateFormFiledValue;
import com.melvedor.drarolio.templatemessage.FavourMessageTemplateWithId;
import com.melvedor.drarolio.templatemessage.LoadMessageTemplateForms;
import com.melvedor.drarolio.templatemessage.MessageTemplateFormWithId;
import com.melvedor.drarolio.templatemessage.ReplyNoToMessageTemplate;
import com.melvedor.drarolio.templatemessage.ReplyToMessageTemplate;
import com.melvedor.drarolio.templatemessage.ReplyYesToMessageTemplate;
import com.melvedor.drarolio.templatemessage.SendMessageTemplate;
import com.melvedor.drarolio.templatemessage.UnFavourMessageTemplateWithId;
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository;
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository2;
import com.melvedor.drarolio.ui.BottomSheetVisibility;
import com.melvedor.drarolio.ui.MainViewModel;
import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserVM;
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityVM;
import com.melvedor.drarolio.ui.auth.login.LoginViewModel;
import com.melvedor.drarolio.ui.auth.login.SignInVM;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;
import com.melvedor.drarolio.ui.auth.signup.SignUpRepositories;
import com.melvedor.drarolio.ui.auth.signup.SignUpViewModel;
import com.melvedor.drarolio.ui.auth.signup.account.CreateAccountViewModel;
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailRegistrationVM;
import com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberVM;
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM;
import com.melvedor.drarolio.ui.common.mirivel.MiriVelViewModel;
import com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM;
import com.melvedor.drarolio.ui.common.verifyphone.PhoneVerificationVM;
import com.melvedor.drarolio.ui.contacts.ContactListVM;
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM;
import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListActivityVM;
import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListVM;
import com.melvedor.drarolio.ui.home.chat.ChatListVM;
import com.melvedor.drarolio.ui.home.chat.ShareWithConversationListActivityVM;
import com.melvedor.drarolio.ui.home.chat.ShareWithConversationListVM;
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM;
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM;
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM;
import com.melvedor.drarolio.ui.home.escalation.ActiveEscalationListVM;
import com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteViewModel;
import com.melvedor.drarolio.ui.home.schedule.MyScheduleVM;
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM;
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM;
import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListVM;
import com.melvedor.drarolio.ui.profile.AddEditNoteVM;
import com.melvedor.drarolio.ui.profile.ProfileNoteVM;
import com.melvedor.drarolio.ui.profile.ProfileVM;
import com.melvedor.drarolio.ui.settings.SettingsFragmentVM;
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;
import com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel;
import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodViewModel;
import com.melvedor.drarolio.ui.tasks.TaskListVM;
import com.melvedor.drarolio.ui.tasks.TaskVM;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM;
import com.melvedor.drarolio.users.ChangeUserStatusUseCase;
import com.melvedor.drarolio.users.FetchEulaStatusUseCase;
import com.melvedor.drarolio.users.GetSelfUser;
import com.melvedor.drarolio.users.GetSupportUserId;
import com.melvedor.drarolio.users.LoadUsersUseCase;
import com.melvedor.drarolio.users.ObserveSelfUser;
import com.melvedor.drarolio.users.data.UserRepository;
import com.melvedor.drarolio.users.profile.ProfileRepository;
import com.melvedor.drarolio.versioncontrol.viewmodel.UpdateReminderViewModel;
import contacts.ContactRepository;
import contacts.core.Contacts;
import domain.INotificationRepository;
import kotlinx.coroutines.CoroutineScope;
import serialization.ChatSessionManager;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import logging.AppLogger;
import logging.ErrorLogger;
import modules.AppModule;
import okhttp3.OkHttpClient;
import usecase.CreateOrganizationUseCase;
import usecase.IsAddressAvailable;
import usecases.AddMembersToChat;
import usecases.FetchArchivedChatsUseCase;
import usecases.ObserveChatMembers;
import usecases.ObserveChatMinimalWithId;
import userstatus.UserLookup;
import versioncontrol.AppVersionFetcher;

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
 * <p>The view-model table lists the view models of the key map, at the ids AppComponentImpl2 gives
 * their providers (HiltViewModelFactory maps each view model's class name to that provider); each
 * is built with new use cases over the singleton component's repositories. The component's other
 * ids (its scoped use cases) have no entry. An id with no entry throws AssertionError carrying that
 * id, when get() runs.
 */
public final class SwitchingProvider implements Provider2 {
    /**
     * Read only by the view-model table. The activity table reaches the singleton through the
     * activity component instead.
     */
    public final AppComponentImpl singletonComponent;
    /**
     * Typed as Object because it holds an ActivityComponentImpl for kind 0 and an
     * AppComponentImpl2 for kind 1. Each table casts it on entry, so a kind paired with the wrong
     * component type throws ClassCastException from get().
     */
    public final Object component;
    /**
     * Key into the table that kind selects. The same number means different bindings per kind: 36
     * builds a SnackbarHelper under kind 0 but a CreateOrganizationViewModel under kind 1.
     */
    public final int id;
    /**
     * Must be 0 or 1. Any other value reaches the default branch of get() and throws.
     */
    public final int kind;

    /**
     * Stores the four values without checking them. An unknown kind or id surfaces only later, as
     * an AssertionError when get() is first called.
     */
    public SwitchingProvider(AppComponentImpl singletonComponent, Object component, int id, int kind) {
        this.singletonComponent = singletonComponent;
        this.component = component;
        this.id = id;
        this.kind = kind;
    }

    /**
     * Delegates to one of the two tables and returns whatever that table builds. Nothing is
     * remembered between calls, so two get() calls on the same provider give two distinct objects.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return activityBinding();
            case 1:
                return viewModelBinding();
            default:
                // The AssertionError's message is the offending kind, for example "2".
                throw new AssertionError(this.kind);
        }
    }

    // The activity component's bindings: 35 and up are the ones its injectors read by name; the
    // other ids are not built yet and have no entry.
    private Object activityBinding() {
        // Only kind 0 reaches this cast, so the component is expected to be the activity component
        // here.
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) this.component;
        // The singleton component is taken from the activity component, not from this provider's
        // own field. The two may be different objects.
        AppComponentImpl app = activityComponent.singletonComponent;
        switch (this.id) {
            case 35:
                // The activity is cast to FragmentActivity. If the activity is only a plain
                // Activity, this id throws ClassCastException at get().
                return new DialogManager((FragmentActivity) activityComponent.activity);
            case 36:
                return new SnackbarHelper((FragmentActivity) activityComponent.activity);
            case 37:
                // This id needs only a ComponentActivity. createOrganizationsManager() runs on
                // each call, so each PinLockHelper gets its own organizations manager beside the
                // app-wide AppLock and logger.
                return new PinLockHelper((ComponentActivity) activityComponent.activity, (AppLock) app.appLock.get(),
                        activityComponent.createOrganizationsManager(), (Logger) app.loggerProvider.get());
            case 38:
                return new InAppUpdateHelper((FragmentActivity) activityComponent.activity, (Logger) app.loggerProvider.get());
            case 39:
                // The activity is passed uncast, so this binding works for any activity type. Its
                // formatter comes from the singleton's date-time formatter provider.
                return new DateTimeHolder(activityComponent.activity, (DateTimeFormatter) app.dateTimeFormatterProvider.get());
            case 40:
                return new MessageTemplatePagerAdapter((FragmentActivity) activityComponent.activity);
            case 41:
                // The factory receives this provider itself. Through it the factory reaches the
                // same singleton and activity components.
                return new TosViewModelFactory(this);
            case 42:
                // These two bindings take no arguments and do not touch the activity or the
                // singleton component.
                return new invite.InviteRepository();
            case 43:
                return new oncall.OnCallSupport();
            case 44:
                return new EmailVerificationNavigator((FragmentActivity) activityComponent.activity);
            default:
                break;
        }
        // Unknown ids leave the switch by break and land here. For example, id 10 throws an
        // AssertionError whose message is "10".
        throw new AssertionError(this.id);
    }

    /**
     * The view-model table. Each case builds a view model and wires new use cases over the
     * singleton's repositories and providers, drawing on the helper methods further down.
     */
    private Object viewModelBinding() {
        AppComponentImpl app = this.singletonComponent;
        AppComponentImpl2 vm = (AppComponentImpl2) this.component;
        // These lookups run before the switch on every kind-1 call. They run even for the cases
        // that take no arguments, such as 12, 95 and 112 to 114, and for unknown ids that then
        // throw.
        Logger logger = (Logger) app.loggerProvider.get();
        PreferenceStore prefs = (PreferenceStore) app.preferencesProvider.get();
        // The application context comes from the AppModule extension over the component's context
        // holder. Cases 76, 86, 87 and 93 cast it to Application or BaseDrarolioApplication, so
        // they rely on it being the application object itself.
        Context context = GraphLinksKt.getAppContext(AppModule.INSTANCE, app.getContextHolder());
        switch (this.id) {
            case 0:
                // The escalation repository comes from provider 85 and is wrapped in a new
                // FetchActiveEscalationsUseCase on each call.
                return new ActiveEscalationListVM(new FetchActiveEscalationsUseCase((EscalationRepository) app.getProvider85().get(), logger));
            case 2:
                // Two different formatters are passed, from provider84 and from the date-time
                // formatter provider. Their order must match the view model's constructor, because
                // both have the same type and swapping them would still compile.
                return new AddEditNoteVM(context, (DateTimeFormatter) app.provider84.get(), (DateTimeFormatter) app.dateTimeFormatterProvider.get(),
                        AppComponentImpl.createNoteRepo(app), AppComponentImpl.Companion.createActivityDependency(app), logger);
            case 3:
                return new ArchivedConversationListActivityVM((ChatSessionManager) app.provider70.get());
            case 4:
                // chats(app) is called once per use case. The use cases share one ChatRepository
                // only if chatDataSourceProvider caches, and the messages paging source is new
                // each time.
                return new ArchivedConversationListVM((ChatSessionManager) app.provider70.get(), messagesPagingSource(app, prefs, logger),
                        new ArchiveConversationUseCase(chats(app), logger), new FetchArchivedChatsUseCase((ChatRemoteDataSource) app.getProvider58().get(),
                        app.getTumblrKeyEncryptor(), prefs, logger), new RepositoryHolder(chats(app)), new ChatRepositoryHolderU(chats(app)),
                        new ChatRepositoryHolderB(chats(app)), new AddReadReceiptUseCase(chats(app), logger), logger, new DraftMessageUseCase(chats(app)),
                        AppComponentImpl2.createAnnouncementsUseCase(vm), (FeatureFlags) app.featureFlagsProvider.get(), prefs,
                        new UnArchiveChatUseCase(chats(app), logger));
            case 12:
                return new AttachmentOptionsSelectorVM();
            case 13:
                // The SignInService is built per view model over the auth repository, the
                // preferences and the logger. Cases 101 and 104 build their own in the same way.
                return new AuthViaEmbeddedBrowserVM(new SignInService(app.authRepository(), prefs, logger));
            case 15:
                // The SessionService comes from provider43. It is shared only as far as that
                // provider caches it, unlike the per-call PasswordRepositoryHolder.
                return new ChangePasswordVM(new PasswordRepositoryHolder(app.authRepository()), (SessionService) app.provider43.get(),
                        AppComponentImpl.Companion.createActivityDependency(app));
            case 17:
                return new ChangeStatusViewModel(context, new ChangeUserStatusUseCase(users(app)), new UserLookup(users(app)),
                        new ProfileRepository(users(app)), logger);
            case 19:
                // Construction is left to the view-model component's own factory methods. The same
                // holds for cases 50 and 97, so their dependencies are not visible here.
                return ((AppComponentImpl2) this.component).createChatListVM();
            case 20:
                return new ConfirmOrganizationViewModel(organizations(app));
            case 21:
                // The logger is cast to AppLogger. This case therefore needs the logger binding to
                // implement AppLogger, or get() throws ClassCastException.
                return new ContactListVM(AppComponentImpl2.createUsersUseCase(vm), new ContactRepository(users(app), 0),
                        AppComponentImpl.Companion.createActivityDependency(app), Dispatchers.getIO(), vm.createProfileUseCase(),
                        vm.createOrganizationsHandler(), (AppLogger) logger, prefs);
            case 22:
                return new ContactsFragmentVM(AppComponentImpl2.createUsersUseCase(vm), users(app), vm.createOrganizationsHandler(), prefs);
            case 23:
                // Two separate ObserveChatMembers instances are made: one nested inside
                // ObserveChatMinimalWithId and one passed directly. Some use cases take the logger
                // cast to ErrorLogger, which requires the logger to implement that type.
                return new FenreDorVM(context, prefs, new ObserveChatMinimalWithId(chats(app), new ObserveChatMembers(chats(app), prefs)),
                        new ObserveChatMembers(chats(app), prefs), new AddMembersToChat(chats(app)), new RemoveMemberUseCase(chats(app)),
                        new UpdateMemberPrivilegeUseCase(chats(app), (ErrorLogger) logger), new LeaveConversationUseCase(chats(app)),
                        new MuteConversationUseCase(chats(app), logger), new UnMuteConversationUseCase(chats(app), (ErrorLogger) logger),
                        new SetConversationNameUseCase(chats(app), logger), new SetConversationAvatarUseCase(chats(app), logger),
                        AppComponentImpl.Companion.createActivityDependency(app), app.createWorkManager(), logger);
            case 34:
                // The account use case runs on the coroutine scope from the task scope provider
                // and reports through the analytics tracker from featureApiProvider.
                return new CreateAccountViewModel(new CreateAccountUseCase(app.authRepository(), (CoroutineScope) app.getTaskScopeProvider().get(),
                        (AnalyticsTracker) app.featureApiProvider.get(), logger), AppComponentImpl.Companion.createActivityDependency(app));
            case 36:
                // organizationsDataProvider is read directly here, which gives the same lookup
                // that organizations(app) wraps.
                return new CreateOrganizationViewModel(new CreateOrganizationUseCase((OrganizationRepository) app.organizationsDataProvider.get()));
            case 37:
                return new DepartmentCalendarVM(context, locatingService(app, logger));
            case 40:
                return new EmailVerificationVM(new IsAddressAvailable((AuthRemoteDataSource) app.getProvider20().get()), notificationService(app, logger));
            case 43:
                return new EmailVerificationViewModel(vm.createProfileUseCase(), AppComponentImpl2.createOrganizationsUseCase(vm),
                        notificationService(app, logger));
            case 44:
                // Each get() builds a fresh public Apollo client over provider23's OkHttpClient
                // and the default event sink. It then wraps that client in a new data source and a
                // new password-reset repository.
                return new ForgotPasswordVM(context, new ResetPasswordRepository(new ResetPasswordDataSource(AppModule.createPublicApolloClientV1(
                        (OkHttpClient) app.getProvider23().get(), AppModule.getDefaultEventSink(), logger), logger)), logger);
            case 45:
                return new MiriVelViewModel(vm.createOrganizationsHandler(), new ContactRepository(users(app), 0),
                        (AnalyticsTracker) app.featureApiProvider.get());
            case 46:
                // The address-book Contacts is created over the application context. Both the IO
                // and the Default dispatchers are passed, the IO one first.
                return new InviteUserToOrganizationVM(new Contacts(context), (Json) app.getSerializerProvider().get(), Dispatchers.getIO(),
                        Dispatchers.getDefault(), logger, (FeatureFlags) app.featureFlagsProvider.get());
            case 47:
                return new WelnoRoViewModel(AppComponentImpl2.createOrganizationsUseCase(vm), notificationService(app, logger));
            case 48:
                // The preferences come from a second preferencesProvider.get() rather than from
                // prefs. Both come from the same provider, so they match whenever that provider
                // caches.
                return new LauncherViewModel(new UserLoggedInUseCase(app.authRepository()),
                        ((AppComponentImpl2) this.component).createSessionUseCase(), (FeatureFlags) app.featureFlagsProvider.get(),
                        (MaintenancePageRepository) app.maintenancePageService.get(), (PreferenceStore) app.preferencesProvider.get());
            case 49:
                return new LoginViewModel(AppComponentImpl2.createReminderUseCase(vm), prefs);
            case 50:
                return ((AppComponentImpl2) this.component).createMainViewModel();
            case 58:
                // The view model gets the ChatRepository itself plus the ChatSessionManager from
                // provider70. The escalation use case comes from the view-model component.
                return new MessageActivityVM(context, chats(app), (ChatSessionManager) app.provider70.get(), AppComponentImpl2.createEscalationUseCase(vm),
                        prefs, logger);
            case 62:
                // The remote mediator is built here over the chat remote data source, the
                // component's key encryptor, the data mapper and a DelegatingHandler over the JSON
                // serializer. Each of the nine message use cases gets its own chats(app) lookup,
                // and chats(app) is also passed on its own.
                return new MessageFragmentVM(context, (ChatSessionManager) app.provider70.get(), new AddMessageDraftUseCase(chats(app), logger),
                        new ChatRemoteMediator((ChatRemoteDataSource) app.getProvider58().get(), app.getTumblrKeyEncryptor(), app.dataMapper(),
                        new DelegatingHandler((Json) app.getSerializerProvider().get()), logger),
                        new SendMessageUseCase(chats(app), logger), new SendReadReceiptsUseCase(chats(app), logger),
                        new AddReadReceiptUseCase(chats(app), logger), new RepositoryHolder(chats(app)),
                        new RemoveMessageWithUniqueIdUseCase(chats(app), logger), new RetryMessageWithUniqueIdUseCase(chats(app), logger),
                        new UpdateMessageToStatusUseCase(chats(app), logger), new AddPendingOutgoingAttachments(chats(app), logger),
                        app.createWorkManager(), AppComponentImpl.Companion.createActivityDependency(app), logger, chats(app),
                        (FeatureFlags) app.featureFlagsProvider.get(), prefs);
            case 71:
                // The three template use cases each look up MessageTemplateRepository2 separately.
                // Template loading runs on the IO dispatcher.
                return new MessageTemplateListActivityVM(new LoadMessageTemplateForms(Dispatchers.getIO(), templates(app), logger),
                        new FavourMessageTemplateWithId(templates(app), logger), new UnFavourMessageTemplateWithId(templates(app), logger),
                        AppComponentImpl.Companion.createActivityDependency(app), logger);
            case 75:
                return new MessageTemplateListFragmentVM();
            case 76:
                // The form-field use case uses a MessageTemplateRepository built here over the key
                // encryptor, not the MessageTemplateRepository2 the other template use cases
                // share. UploadMedia and DownloadMedia both use provider2's OkHttpClient and
                // provider53's NotificationHelper.
                return new MessageTemplateVM((Application) context, new MessageTemplateFormWithId(Dispatchers.getIO(), templates(app), logger),
                        new AddMessageTemplateFormFiledValue(new MessageTemplateRepository(app.getTumblrKeyEncryptor()), logger), (DateTimeFormatter) app.dateTimeFormatterProvider.get(),
                        new SendMessageTemplate(chats(app), logger), new ReplyToMessageTemplate(templates(app), logger),
                        new AcknowledgeMessageTemplate(templates(app), logger), new ReplyYesToMessageTemplate(templates(app), logger),
                        new ReplyNoToMessageTemplate(templates(app), logger),
                        new UploadMedia(context, Dispatchers.getIO(), (OkHttpClient) app.getProvider2().get(), (AnalyticsTracker) app.featureApiProvider.get(),
                                (NotificationHelper) app.provider53.get(), (Json) app.getSerializerProvider().get(), logger),
                        new DownloadMedia(context, Dispatchers.getIO(), (OkHttpClient) app.getProvider2().get(), (NotificationHelper) app.provider53.get(), logger),
                        AppComponentImpl.Companion.createActivityDependency(app), prefs, logger);
            case 84:
                // The schedule's formatter comes from provider92, a third formatter source besides
                // provider84 and the date-time formatter provider. Its Apollo data source wraps
                // the authorised client.
                return new MyScheduleVM(new ApolloDataSource((ApolloClient) app.getAuthClientProvider().get(), logger), (FeatureFlags) app.featureFlagsProvider.get(),
                        (DateTimeFormatter) app.getProvider92().get(), vm.createOrganizationsHandler(), context);
            case 86:
                // The context is cast to BaseDrarolioApplication. This case, like 87 and 93, fails
                // with ClassCastException if the application context is another type.
                return new NotificationSettingsVM((BaseDrarolioApplication) context, new ObserveSelfUser(users(app), logger), notificationService(app, logger),
                        vm.createProfileUseCase(), logger);
            case 87:
                return new OnCallFragmentVM((BaseDrarolioApplication) context, locatingService(app, logger), prefs, (FeatureFlags) app.featureFlagsProvider.get(),
                        (AnalyticsTracker) app.featureApiProvider.get(), logger);
            case 88:
                // Get, accept and decline each wrap their own organizations(app) lookup, alongside
                // the analytics tracker.
                return new PendingInviteViewModel(new GetOrganizationPendingInviteUseCase(organizations(app), logger),
                        new AcceptOrganizationInviteUseCase(organizations(app), logger), new DeclineOrganizationInviteUseCase(organizations(app), logger),
                        (AnalyticsTracker) app.featureApiProvider.get());
            case 91:
                return new PhoneVerificationVM(new IsAddressAvailable((AuthRemoteDataSource) app.getProvider20().get()), notificationService(app, logger),
                        (AnalyticsTracker) app.featureApiProvider.get(), prefs);
            case 92:
                return new ProfileNoteVM(AppComponentImpl.createNoteRepo(app), AppComponentImpl.Companion.createActivityDependency(app), logger);
            case 93:
                // FeatureFlagClient comes from the user cache provider. app.chatRepository() is
                // passed in addition to the ChatRepositoryHolderR over chats(app).
                return new ProfileVM((BaseDrarolioApplication) context, AppComponentImpl.Companion.createActivityDependency(app), new ChatRepositoryHolderR(chats(app)),
                        (FeatureFlagClient) app.getUserCacheProvider().get(), vm.createProfileUseCase(), vm.createOrganizationsHandler(), prefs,
                        app.chatRepository(), logger);
            case 94:
                return new RegionSelectorVM((PreferenceStore) app.preferencesProvider.get());
            case 95:
                return new SelectUnavailabilityPeriodViewModel();
            case 96:
                return new SetAddressVisibilityVM(vm.createOrganizationsHandler());
            case 97:
                return ((AppComponentImpl2) this.component).createSettingsFragmentVM();
            case 99:
                return new ShareWithConversationListActivityVM(new UserLoggedInUseCase(app.authRepository()),
                        (MaintenancePageRepository) app.maintenancePageService.get(), prefs);
            case 100:
                // MessagesPagingSourceH takes the same five arguments as messagesPagingSource()
                // but is a different class. Apart from that, the list is built much like case 4,
                // without the archived-chats and unarchive use cases.
                return new ShareWithConversationListVM(new MessagesPagingSourceH((ChatRemoteDataSource) app.getProvider58().get(), app.getTumblrKeyEncryptor(),
                        new Wa.MessagePreviewFactory(app.getTumblrKeyEncryptor()), prefs, logger), (FeatureFlags) app.featureFlagsProvider.get(), (ChatSessionManager) app.provider70.get(), prefs,
                        new ArchiveConversationUseCase(chats(app), logger), new RepositoryHolder(chats(app)), new ChatRepositoryHolderU(chats(app)),
                        new ChatRepositoryHolderB(chats(app)), new AddReadReceiptUseCase(chats(app), logger), logger, new DraftMessageUseCase(chats(app)),
                        AppComponentImpl2.createAnnouncementsUseCase(vm));
            case 101:
                return new SignInVM(logger, new SignInService(app.authRepository(), prefs, logger), (FeatureFlags) app.featureFlagsProvider.get(),
                        (MaintenancePageRepository) app.maintenancePageService.get(), prefs);
            case 102:
                return new SignUpAddPhoneNumberVM(new SignUpRepositories(app.authRepository(), prefs));
            case 103:
                return new SignUpEmailRegistrationVM((AnalyticsTracker) app.featureApiProvider.get(),
                        new IsAddressAvailable((AuthRemoteDataSource) app.getProvider20().get()), new SignUpRepositories(app.authRepository(), prefs),
                        notificationService(app, logger), (FeatureFlags) app.featureFlagsProvider.get());
            case 104:
                return new SignUpViewModel(new SignInService(app.authRepository(), prefs, logger));
            case 105:
                // Cases 105 and 108 each get a new TaskRepository from tasks(), so the task list
                // and the task screen do not share one.
                return new TaskListVM(tasks(app, prefs, logger), AppComponentImpl.Companion.createActivityDependency(app), logger);
            case 108:
                return new TaskVM(new ContactRepository(users(app), 0), tasks(app, prefs, logger), AppComponentImpl.Companion.createActivityDependency(app));
            case 109:
                return new TeamDistributionListVM(new ActivateTeamCodeUseCase((LocatingRepository) app.getProvider79().get(), chats(app), logger));
            case 110:
                return new TellAboutYourselfViewModel((AnalyticsTracker) app.featureApiProvider.get());
            case 111:
                // The extension creates a new DependencyProvider on each read. Every
                // UpdateReminderViewModel therefore gets its own AppVersionFetcher over the
                // feature flags from provider27.
                return new UpdateReminderViewModel((AppVersionFetcher) GraphLinks2Kt.getAppVersionFetcher(app).get());
            case 112:
                return new UpdateStatusPreferenceVM();
            case 113:
                return new UpdateStatusWhenBusyVM();
            case 114:
                return new UpdateStatusWhenUnAvailableVM();
            case 115: {
                // One EmailChallenges instance is passed for both challenge parameters, so both
                // roles act on the same object.
                usecases.EmailChallenges challenges = new usecases.EmailChallenges(notificationService(app, logger));
                // The class is named in full because the imported EmailVerificationVM, built in
                // case 40, is a different class with the same simple name.
                return new com.melvedor.drarolio.ui.auth.verifyemail.EmailVerificationVM(
                        new usecases.EmailAvailability(new IsAddressAvailable((AuthRemoteDataSource) app.getProvider20().get())), challenges, challenges);
            }
            case 116:
                // Named in full because it clashes with the imported PhoneVerificationVM of case
                // 91. Only the token request uses the notification service, and the saved region
                // is read through the preferences.
                return new com.melvedor.drarolio.ui.auth.verifyphone.PhoneVerificationVM(new token.RequestTokenForPhoneNumber(notificationService(app, logger)),
                        new token.VerifyTokenForPhoneNumber(), (AnalyticsTracker) app.featureApiProvider.get(), new region.GetSavedRegion(prefs, logger));
            default:
                // Ids with no case, such as 1 or 5, throw here with the id as the message.
                throw new AssertionError(this.id);
        }
    }

    /**
     * Each helper below performs a provider get() on each call and stores nothing. Sharing between
     * use cases therefore comes only from how the component wraps the provider.
     */
    private static ChatRepository chats(AppComponentImpl app) {
        return (ChatRepository) app.chatDataSourceProvider.get();
    }

    private static UserRepository users(AppComponentImpl app) {
        return (UserRepository) app.provider81.get();
    }

    private static OrganizationRepository organizations(AppComponentImpl app) {
        return (OrganizationRepository) app.organizationsDataProvider.get();
    }

    private static MessageTemplateRepository2 templates(AppComponentImpl app) {
        return (MessageTemplateRepository2) app.getMessageTemplateProvider().get();
    }

    /**
     * Builds a new paging source on each call, over the chat remote data source, the key
     * encryptor, the preferences and the logger.
     */
    private static MessagesPagingSource messagesPagingSource(AppComponentImpl app, PreferenceStore prefs, Logger logger) {
        return new MessagesPagingSource((ChatRemoteDataSource) app.getProvider58().get(), app.getTumblrKeyEncryptor(), new Wa.MessagePreviewFactory(app.getTumblrKeyEncryptor()), prefs, logger);
    }

    private static NotificationService notificationService(AppComponentImpl app, Logger logger) {
        // Creates a NotificationService per call over users(app) and the notification repository
        // from provider46. The logger is cast to ErrorLogger, so it must implement that type.
        return new NotificationService(users(app), (ErrorLogger) logger, (INotificationRepository) app.getProvider46().get());
    }

    private static LocatingService locatingService(AppComponentImpl app, Logger logger) {
        // The note repository is created anew through createNoteRepo on each call. The chat
        // repository is wrapped in a ChatRepositoryHolderR.
        return new LocatingService((LocatingRepository) app.getProvider79().get(), AppComponentImpl.createNoteRepo(app),
                new ChatRepositoryHolderR(chats(app)), logger);
    }

    private static TaskRepository tasks(AppComponentImpl app, PreferenceStore prefs, Logger logger) {
        // Both the remote data source and the repository are new on each call, over the authorised
        // Apollo client.
        return new TaskRepository(new TaskRemoteDataSource((ApolloClient) app.getAuthClientProvider().get(), logger), prefs, logger);
    }

    private static ClearCacheUseCase clearCache(AppComponentImpl app) {
        // Builds a ClearCacheUseCase on the IO dispatcher. It takes the auth repository, the
        // OkHttp clients from authClient and socketClient, and the normalized store.
        return new ClearCacheUseCase(Dispatchers.getIO(), app.authRepository(), (OkHttpClient) app.authClient.get(),
                (OkHttpClient) app.socketClient.get(), app.normalizedStore());
    }
}
