/*
 * Builds a keyed ViewModel for a requested class. Each create call makes a fresh component from
 * the binding's singleton and activity-retained parts and fills a map from fully qualified class
 * names to that component's provider fields. It then looks the class up by name. A class found
 * there is built by its provider. The assisted path would instead apply a creation callback taken
 * from CreationExtras. The checks reject a class that is in neither map or in both, and a callback
 * that has no assisted factory to use. The returned ViewModel closes a per-call registry when it
 * is closed.
 */
package app.viewmodel;

import app.data.CursorUtil;
import app.di2.ViewModelComponentBuilderImpl;
import app.di2.ActivityRetainedComponentImpl;
import app.di2.AppComponentImpl;
import app.di2.AppComponentImpl2;
import kotlin.jvm.functions.Function1;
import app.inject.Provider2;

import app.common.Checks;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.common.collect.ImmutableMap;

import java.io.Closeable;
import java.util.Map;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Holds the singleton and activity-retained parts that each create call builds its component
     * from.
     */
    public final ViewModelComponentBuilderImpl binding;

    public HiltViewModelFactory(ViewModelComponentBuilderImpl buttonBinding) {
        this.binding = buttonBinding;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        ViewModel viewModel;
        // One registry per created ViewModel, closed through the Closeable attached at the end.
        final CloseableRegistry closeableRegistry = new CloseableRegistry();
        // Built from the extras. The getClass() call below throws NullPointerException if it came
        // back null.
        SavedStateHandle savedStateHandleCreateSavedStateHandle = SavedStateHandleSupport.createSavedStateHandle(creationExtras);
        ViewModelComponentBuilderImpl buttonBinding = this.binding;
        savedStateHandleCreateSavedStateHandle.getClass();
        // Built per call from the binding's two parts, then passed through the entry-point lookup
        // to get the instance whose provider fields fill the map.
        AppComponentImpl2 appComponentImpl2 = new AppComponentImpl2((AppComponentImpl) buttonBinding.singletonComponent, (ActivityRetainedComponentImpl) buttonBinding.activityRetainedImpl);
        AppComponentImpl2 appComponentImpl22 = (AppComponentImpl2) ((ViewModelComponentEntryPoint) CursorUtil.getEntryPoint(ViewModelComponentEntryPoint.class, appComponentImpl2));
        // Fails fast with NullPointerException if the entry-point lookup returned null.
        appComponentImpl22.getClass();
        // The size hint must be non-negative; 57 matches the 57 entries added below.
        Checks.checkNonnegative(57, "expectedSize");
        // The name map is rebuilt on every create call, from the component made for that call.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(57);
        // Keys are fully qualified class names, matched against cls.getName() below. For example,
        // a request for CreateOrganizationViewModel resolves to the contactRepo provider field.
        builder.put("com.melvedor.drarolio.ui.home.escalation.ActiveEscalationListVM", appComponentImpl22.organizationsRepoA);
        builder.put("com.melvedor.drarolio.ui.profile.AddEditNoteVM", appComponentImpl22.organizationsRepoB);
        builder.put("com.melvedor.drarolio.ui.home.chat.ArchivedConversationListActivityVM", appComponentImpl22.organizationsRepoC);
        builder.put("com.melvedor.drarolio.ui.home.chat.ArchivedConversationListVM", appComponentImpl22.usersRepo);
        builder.put("com.melvedor.drarolio.ui.home.chat.message.AttachmentOptionsSelectorVM", appComponentImpl22.authRepo);
        builder.put("com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserVM", appComponentImpl22.cryptoProvider);
        builder.put("com.melvedor.drarolio.changepassword.ChangePasswordVM", appComponentImpl22.announcementsRepo);
        builder.put("com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel", appComponentImpl22.profileRepo);
        builder.put("com.melvedor.drarolio.ui.home.chat.ChatListVM", appComponentImpl22.userRepo);
        builder.put("com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg.ConfirmOrganizationViewModel", appComponentImpl22.userRepoB);
        builder.put("com.melvedor.drarolio.ui.contacts.ContactListVM", appComponentImpl22.userRepoC);
        builder.put("com.melvedor.drarolio.ui.contacts.ContactsFragmentVM", appComponentImpl22.announcementsApi);
        builder.put("com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM", appComponentImpl22.reminderRepo);
        builder.put("com.melvedor.drarolio.ui.auth.signup.account.CreateAccountViewModel", appComponentImpl22.eventRepo);
        builder.put("com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationViewModel", appComponentImpl22.contactRepo);
        builder.put("com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM", appComponentImpl22.alertRepo);
        builder.put("com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM", appComponentImpl22.emailVerificationVMProvider);
        builder.put("com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel", appComponentImpl22.shareRepo);
        builder.put("com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM", appComponentImpl22.tripRepo);
        builder.put("com.melvedor.drarolio.ui.common.mirivel.MiriVelViewModel", appComponentImpl22.mapRepo);
        builder.put("com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM", appComponentImpl22.zoneRepo);
        builder.put("com.melvedor.drarolio.onboarding.welnoro.WelnoRoViewModel", appComponentImpl22.notificationRepo);
        builder.put("com.melvedor.drarolio.ui.launcher.LauncherViewModel", appComponentImpl22.chatRepo);
        builder.put("com.melvedor.drarolio.ui.auth.login.LoginViewModel", appComponentImpl22.mediaRepo);
        builder.put("com.melvedor.drarolio.ui.MainViewModel", appComponentImpl22.mainViewModelProvider);
        builder.put("com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM", appComponentImpl22.messageActivityVMProvider);
        builder.put("com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM", appComponentImpl22.messageFragmentVMProvider);
        builder.put("com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM", appComponentImpl22.messageTemplateListActivityVMProvider);
        builder.put("com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragmentVM", appComponentImpl22.messageTemplateListFragmentVMProvider);
        builder.put("com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM", appComponentImpl22.messageTemplateVMProvider);
        builder.put("com.melvedor.drarolio.ui.home.schedule.MyScheduleVM", appComponentImpl22.myScheduleVMProvider);
        builder.put("com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM", appComponentImpl22.notificationSettingsVMProvider);
        builder.put("com.melvedor.drarolio.ui.oncall.OnCallFragmentVM", appComponentImpl22.cacheRepo);
        builder.put("com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteViewModel", appComponentImpl22.pendingInviteViewModelProvider);
        builder.put("com.melvedor.drarolio.ui.common.verifyphone.PhoneVerificationVM", appComponentImpl22.phoneVerificationVMProvider);
        builder.put("com.melvedor.drarolio.ui.profile.ProfileNoteVM", appComponentImpl22.profileNoteVMProvider);
        builder.put("com.melvedor.drarolio.ui.profile.ProfileVM", appComponentImpl22.profileVMProvider);
        builder.put("com.melvedor.drarolio.ui.auth.signup.RegionSelectorVM", appComponentImpl22.regionSelectorVMProvider);
        builder.put("com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodViewModel", appComponentImpl22.selectUnavailabilityPeriodViewModelProvider);
        builder.put("com.melvedor.drarolio.ui.auth.SetAddressVisibilityVM", appComponentImpl22.setAddressVisibilityVMProvider);
        builder.put("com.melvedor.drarolio.ui.settings.SettingsFragmentVM", appComponentImpl22.settingsFragmentVMProvider);
        builder.put("com.melvedor.drarolio.ui.home.chat.ShareWithConversationListActivityVM", appComponentImpl22.shareWithConversationListActivityVMProvider);
        builder.put("com.melvedor.drarolio.ui.home.chat.ShareWithConversationListVM", appComponentImpl22.shareWithConversationListVMProvider);
        builder.put("com.melvedor.drarolio.ui.auth.login.SignInVM", appComponentImpl22.signInVMProvider);
        builder.put("com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberVM", appComponentImpl22.signUpAddPhoneNumberVMProvider);
        builder.put("com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailRegistrationVM", appComponentImpl22.signUpEmailRegistrationVMProvider);
        builder.put("com.melvedor.drarolio.ui.auth.signup.SignUpViewModel", appComponentImpl22.signUpViewModelProvider);
        builder.put("com.melvedor.drarolio.ui.tasks.TaskListVM", appComponentImpl22.taskListVMProvider);
        builder.put("com.melvedor.drarolio.ui.tasks.TaskVM", appComponentImpl22.taskVMProvider);
        builder.put("com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListVM", appComponentImpl22.teamDistributionListVMProvider);
        builder.put("com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfViewModel", appComponentImpl22.tellAboutYourselfViewModelProvider);
        builder.put("com.melvedor.drarolio.versioncontrol.viewmodel.UpdateReminderViewModel", appComponentImpl22.updateReminderViewModelProvider);
        builder.put("com.melvedor.drarolio.ui.home.UpdateStatusPreferenceVM", appComponentImpl22.updateStatusPreferenceVMProvider);
        builder.put("com.melvedor.drarolio.ui.home.UpdateStatusWhenBusyVM", appComponentImpl22.updateStatusWhenBusyVMProvider);
        builder.put("com.melvedor.drarolio.ui.home.UpdateStatusWhenUnAvailableVM", appComponentImpl22.lastFieldProvider);
        builder.put("com.melvedor.drarolio.ui.auth.verifyemail.EmailVerificationVM", appComponentImpl22.authEmailVerificationVMProvider);
        builder.put("com.melvedor.drarolio.ui.auth.verifyphone.PhoneVerificationVM", appComponentImpl22.authPhoneVerificationVMProvider);
        // buildOrThrow throws IllegalArgumentException if two entries share a key, so each name
        // may be listed only once.
        Map mapA = builder.buildOrThrow();
        // Checked after the map is built, so a null class gets this message instead of a
        // NullPointerException from getName.
        if (cls == null) {
            throw new IllegalArgumentException("Key must be a class");
        }
        // Lookup by name. For a class not put above, provider2 is null and the checks below decide
        // what is thrown.
        Provider2 provider2 = (Provider2) mapA.get(cls.getName());
        // Present only when the caller put a callback in the extras under the shared key, and null
        // otherwise.
        final Function1 function1 = (Function1) creationExtras.get(DelegatingViewModelFactory.creationCallbackKey);
        AppComponentImpl2 appComponentImpl23 = (AppComponentImpl2) ((ViewModelComponentEntryPoint) CursorUtil.getEntryPoint(ViewModelComponentEntryPoint.class, appComponentImpl2));
        appComponentImpl23.getClass();
        // The assisted map here is empty, so this lookup gives null for any class and the
        // non-assisted checks below decide the result.
        Object obj = ImmutableMap.of().get(cls);
        // Non-assisted path: a callback is refused because there is no assisted factory to give
        // it. A class absent from the name map fails with the multi-binding message.
        if (obj == null) {
            if (function1 != null) {
                throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
            }
            if (provider2 == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            // The provider supplies the instance. No callback is involved on this path.
            viewModel = (ViewModel) provider2.get();
        } else {
            // Assisted path: the class must not also be in the name map, and a callback is
            // required to turn the assisted factory into the ViewModel.
            if (provider2 != null) {
                throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
            }
            if (function1 == null) {
                throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
            }
            viewModel = (ViewModel) function1.invoke(obj);
        }
        // Closing the ViewModel runs closeAll on this call's registry, which first checks that it
        // is on the main thread.
        viewModel.addCloseable(new Closeable() {
            @Override // java.io.Closeable, java.lang.AutoCloseable
            public final void close() {
                closeableRegistry.closeAll();
            }
        });
        return viewModel;
    }
}
