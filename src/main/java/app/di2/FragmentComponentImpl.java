/*
 * Holds one fragment's bindings. The constructor builds SwitchingProvider2 instances with ids 0 to
 * 10, each given the singleton component, the parent activity component and this component, and
 * wraps every one in SingleCheckProvider or DoubleCheckProvider. Several fields are second names
 * for the same component or provider objects, so the Hilt bases that read a name and the code that
 * reads a number share one source. The inject methods set fragment fields from singleton providers
 * and from these fragment providers; the two sign-in methods set nothing.
 */
package app.di2;

import app.di.DependencyProvider;
import app.di.DoubleCheckProvider;
import app.di.SingleCheckProvider;

import app.contacts.listeners.ContactsFactory;

import app.flow2.FlowEntryPoint;
import app.flow2.FlowMarker2;
import app.flow2.ProfileMarker;
import app.flow2.ProfileStub;
import app.flow2.SendPageComponent;

import app.util.ChatRecipient;
import app.util.UtilHandler;

import app.flow.dispatch.HiltReviewRequestComponent;
import app.flow.dispatch.HiltReviewResponseComponent;

/**
 * Implements the fragment-level entry points, factories and injector interfaces, so that each
 * fragment's Hilt base can cast this one object to its own interface.
 */
public final class FragmentComponentImpl implements
        app.viewmodel.FragmentEntryPoint,
        app.emailverification.FragmentComponentHolder,
        app.emailverification.EmailVerificationEntryPoint,
        app.verification.EmailVerificationFactory,
        app.chatmapping.ChatMappingEntryPoint,
        app.fragments.FragmentHolder3,
        app.visibility.FragmentComponentHolder2,
        app.authui.VisibilityFactory,
        app.authui.AuthUiFactory,
        app.auth.AuthUiListener,
        app.auth.AuthFactory,
        app.auth.AuthListener,
        app.auth.AuthModule,
        app.auth.SelectWhereToSendCodeFragment_GeneratedInjector,
        app.view.AuthProvider,
        app.view.ViewModule,
        app.views.ViewFactory,
        app.onboarding.OnboardingHolder,
        app.signin.XHolder,
        app.signin.Auth2Holder3,
        app.signup.Auth2Listener,
        app.screens.ZHolder,
        app.screens.FragmentHolder2,
        app.ui.base.FragmentProvider,
        app.flow.FlowFactory,
        app.flow.FlowListener,
        app.flow.FlowProvider,
        app.verifyemail.VerifyEmailFactory,
        app.verifyemail.VerifyEmailListener2,
        app.verifyphone.PhoneVerifyHolder,
        app.verifyphone.PhoneVerifyListener,
        app.contacts.listeners.ContactsListener,
        ContactsFactory,
        app.status.StatusFactory,
        app.status.StatusListener,
        app.status.StatusProvider,
        app.status.StatusModule,
        app.status.StatusMarker,
        app.status.StatusHolder3,
        app.chatlist.ChatListFactory,
        app.chatlist.ChatListListener,
        app.chatlist.ChatListProvider,
        app.util.UtilListener,
        ChatRecipient,
        UtilHandler,
        app.pages.FragmentComponentHolder5,
        app.panels.PanelHolder,
        app.lists.ListHolder,
        app.department.DepartmentHolder,
        app.department.DepartmentListener2,
        app.escalate.EscalateHolder,
        app.escalate.EscalateListener,
        app.escalation.EscalationHolder,
        app.section.SectionHolder,
        app.details.FragmentHolder4,
        app.adapters.AdapterHolder,
        app.flow2.FlowFactory,
        app.flow2.FlowListener2,
        app.flow2.FlowProvider,
        ProfileMarker,
        ProfileStub,
        FlowEntryPoint,
        FlowMarker2,
        SendPageComponent,
        app.overview.FragmentHolder5,
        app.settings.notifications.NotificationsFactory,
        app.settings.notifications.NotificationsListener,
        app.settings.notifications.NotificationsProvider,
        app.ui.base2.Base2Holder,
        app.ui.base3.Base3Holder,
        app.ui.base3.Base3Entry,
        app.flow.dispatch.DispatchModule,
        app.flow.dispatch.DispatchFactory,
        app.flow.dispatch.DispatchListener,
        app.flow.dispatch.DispatchCallbacks,
        HiltReviewRequestComponent,
        HiltReviewResponseComponent,
        app.hilt.fragment.PageNumberSheetComponent,
        app.hilt.fragment.ChangePasswordBindingBase,
        app.flow.GeneralUserBaseSelections,
        app.versionupdate.UpdateHolder,
        app.viewmodel.ViewModelFactory,
        v8.MyScheduleFragmentComponent,
        app.api.model.ChatDaoImpl,
        app.chat.items.MessageDetailsFragmentInjector,
        app.invite.MiriVelFragmentInjector,
        app.chatlist.ChatListFragment_MembersInjector,
        app.chatlist.ArchivedConversationListFragment_MembersInjector,
        app.chatlist.ShareWithConversationListFragment_MembersInjector,
        app.flow2.ProfileFragmentInjector,
        app.flow2.EditProfileFragmentInjector,
        app.flow2.OldProfileFragmentInjector,
        app.flow2.WorkStatusProxy,
        app.flow2.ChooseContactOptionInjector,
        app.flow2.AddEditNoteBindingBase,
        app.fragment.CreateOrganizationFragmentInjector,
        app.ui.auth2.IndexedListBindingBase,
        app.ui.auth.ProfileSectionSelections,
        app.ui.auth.PublicUserSelections,
        app.auth.EnterEmailFragment_GeneratedInjector,
        app.auth.EnterNewPasswordFragment_GeneratedInjector,
        app.auth.BaseBottomSheetFragment_GeneratedInjector,
        app.escalation.department.HiltInstructionsComponent,
        app.flow.InviteUserToOrganizationInjector,
        app.ui.auth2.BaseBottomSheetFragment,
        app.ui.base.FragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
    // The application component; appComponent refers to the same object.
    public final AppComponentImpl singletonComponent;
    /** The singleton component under the name the fragments' Hilt bases read it by. */
    public final AppComponentImpl appComponent;
    // The parent activity component; activityComponent and parentComponent are the same reference.
    // It is passed to every SwitchingProvider2 so that fragment bindings can reach activity-scoped
    // ones.
    public final ActivityComponentImpl activityComponentImpl;
    // provider n wraps the SwitchingProvider2 with id n.
    public final DependencyProvider provider0;
    public final DependencyProvider provider1;
    public final DependencyProvider provider2;
    public final DependencyProvider provider3;
    public final DependencyProvider provider4;
    public final DependencyProvider provider5;
    public final DependencyProvider provider6;
    public final DependencyProvider provider7;
    public final DependencyProvider provider8;
    public final DependencyProvider provider9;
    /** The activity component under the names the fragments' Hilt bases read it by. */
    public final ActivityComponentImpl activityComponent;
    public final ActivityComponentImpl parentComponent;
    /** The activity-retained component, under the name the fragments' Hilt bases read it by. */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Providers under the names the fragments' Hilt bases read them by: the repository holder (0),
     * the conversation navigator (1) and the escalation status dialog's view-model factory (6).
     */
    public final DependencyProvider repositoryHolderProvider;
    public final DependencyProvider conversationNavigatorProvider;
    // Holds provider6, whose SwitchingProvider2 id builds an EscalationStatusVMFactory.
    public final DependencyProvider publicUserSelections;
    // The message-details screen's formatter (2) and resource holder (3), and the chat settings screen's item view
    // types (4), under the names their Hilt bases read.
    public final DependencyProvider chatItemProvider;
    // Holds provider3, which yields ClientHolder objects, each built around its
    // SwitchingProvider2.
    public final DependencyProvider clientHolderProvider;
    public final DependencyProvider itemViewTypeFactoryProvider;
    // The department escalation form's view-model factory (10) and the settings list's row factory (9).
    public final DependencyProvider viewModelFactoryProvider;
    public final DependencyProvider settingsRowsProvider;
    // OnCallFragment's site visitor (8), under the name its Hilt base reads.
    public final DependencyProvider siteVisitor;

    // Takes the activity-retained component only to store it as activityRetainedComponent; it is
    // not passed to any SwitchingProvider2.
    public FragmentComponentImpl(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.appComponent = singletonComponent;
        // Must come before the providers below, which read this.activityComponentImpl. Java
        // rejects reading a final field before it is assigned, so moving this line down stops
        // compilation rather than passing null.
        this.activityComponentImpl = activityComponentImpl;
        // this escapes before construction ends. SwitchingProvider2 only stores it, and this
        // constructor calls no get(), so no binding sees a half-built component.
        this.provider0 = SingleCheckProvider.of(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 0));
        // SwitchingProvider2.get() builds a new object on every call, so any reuse within a
        // fragment depends on the wrapper chosen here. Indexes 0, 3, 5 and 6 use
        // SingleCheckProvider (10 too) and the rest use DoubleCheckProvider.
        this.provider1 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 1));
        this.provider2 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 2));
        this.provider3 = SingleCheckProvider.of(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 3));
        this.provider4 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 4));
        this.provider5 = SingleCheckProvider.of(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 5));
        this.provider6 = SingleCheckProvider.of(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 6));
        this.provider7 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 7));
        this.provider8 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 8));
        this.provider9 = DoubleCheckProvider.ofOrSelf(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 9));
        this.activityComponent = activityComponentImpl;
        this.parentComponent = activityComponentImpl;
        this.activityRetainedComponent = activityRetainedImpl;
        // These lines copy references, so each named field and its numbered field draw from the
        // same wrapper. Rewrapping one would leave the other unchanged. provider5 and provider7
        // get no second name.
        this.repositoryHolderProvider = this.provider0;
        this.conversationNavigatorProvider = this.provider1;
        this.publicUserSelections = this.provider6;
        this.chatItemProvider = this.provider2;
        this.clientHolderProvider = this.provider3;
        this.itemViewTypeFactoryProvider = this.provider4;
        // Id 10 has no numbered field; this named field is its only holder.
        this.viewModelFactoryProvider = SingleCheckProvider.of(new SwitchingProvider2(singletonComponent, this.activityComponentImpl, this, 10));
        this.settingsRowsProvider = this.provider9;
        this.siteVisitor = this.provider8;
    }

    /**
     * MyScheduleFragment's fields from the singleton component: the app logger (6), the year-month
     * formatter (87) and this fragment component's shift adapter factory (7).
     */
    @Override
    public void injectMyScheduleFragment(com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment fragment) {
        // The logger comes straight from the singleton component's loggerProvider, not from an
        // activity- or fragment-scoped binding.
        fragment.logger = (logging.Logger) this.singletonComponent.loggerProvider.get();
        // This formatter comes from otherDateTimeFormatterProvider. The ShiftsAdapterFactory from
        // provider7 is built with the singleton component's provider84, so the two formatters need
        // not be the same object.
        fragment.yearMonthFormatter = (java.time.format.DateTimeFormatter) this.singletonComponent.otherDateTimeFormatterProvider.get();
        // A bare SwitchingProvider2 would build a new ShiftsAdapterFactory on every get(); here
        // the call goes through provider7's DoubleCheckProvider wrapper.
        fragment.factory = (app.shifts.ShiftsAdapterFactory) this.provider7.get();
    }

    /** SignInEnterEmailFragment declares no injected fields: there is nothing to set. */
    @Override
    public void injectSignInEnterEmailFragment(com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment fragment) {
    }

    /** SignInEnterPasswordFragment declares no injected fields: there is nothing to set. */
    @Override
    public void injectSignInEnterPasswordFragment(com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment fragment) {
    }
}
