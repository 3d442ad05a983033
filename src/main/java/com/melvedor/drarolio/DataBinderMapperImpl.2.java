package com.melvedor.drarolio;

import databinding.DataBinderMapper;
import databinding.ViewDataBinding;

import android.support.v4.media.session.d_2;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvedor.drarolio.ui.widget.HCBannerView;
import com.rd.PageIndicatorView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import app.databinding.MainActivityBinding;
import app.databinding.WatermelonToggleBinding;
import app.databinding.MiriVelBinding2;
import app.databinding.AddEditNoteBinding2;
import app.databinding.EscalationStatusBinding2;
import app.databinding.WelnoRoBinding2;
import app.databinding.QuantityBinding;
import app.databinding.ChatHeaderBinding;
import app.databinding.InviteUserDialogBinding;
import app.databinding.MessageTemplateFragmentBinding;
import app.databinding.InviteUserBinding3;
import app.databinding.MessageTemplateFragmentBinding2;
import app.databinding.RegionSelectorBinding2;
import app.databinding.MessageTemplateListBinding2;
import app.databinding.SendPageBinding2;
import app.databinding.TitledToolbarBinding;
import app.databinding.ToolbarPrimaryBinding;
import app.databinding.CoordinatorBinding;
import app.databinding.TeamDistributionBinding2;
import app.databinding.SettingsFormBinding;
import app.databinding.OnboardingPageBinding;
import app.databinding.PendingInviteFragmentBinding;
import app.databinding.ButtonPairBinding2;
import app.databinding.ProfileFragmentBinding2;
import bindings.ToolbarBinding;
import app.databinding.ChatListBinding2;
import app.databinding.HCBannerBinding;
import app.databinding.TaskActivityBinding;
import app.databinding.ConfirmOrgBinding2;
import app.databinding.ContactListBinding2;
import app.databinding.TaskDetailBinding2;
import app.databinding.ChangePasswordBinding2;
import app.databinding.ContactsFragmentBinding;
import app.databinding.AppBarBinding2;
import app.databinding.ChangeStatusBinding2;
import app.databinding.TermsOfServiceBindingImpl;
import app.databinding.ContactListBinding3;
import app.databinding.ButtonListBinding;
import app.databinding.IndexedListBinding;
import app.databinding.DepartmentCalendarBinding4;
import bindings.HeaderBinding;
import app.databinding.ProgressBinding;
import app.databinding.DepartmentCalendarBinding5;
import app.databinding.DepartmentCalendarBinding7;
import app.databinding.ActiveEscalationListBinding;
import app.databinding.ListButtonBinding;
import app.databinding.EmailVerificationBinding2;
import app.databinding.SelectedCountBinding;
import app.databinding.ToggleButtonBinding5;
import app.databinding.OrganizationListSwitcherBinding;
import app.databinding.ForgotPasswordBinding7;
import app.databinding.MainButtonsBinding;
import app.databinding.AuthBrowserBinding2;
import bindings.UnavailabilityHeaderBinding;
import bindings.UpdateStatusWhenAvailableBinding;
import bindings.AddBackupContactBinding;
import bindings.BackupContactHeaderBinding;

/**
 * Maps the integer layout ids declared below to their binding classes. Each id has exactly one
 * case in bindLayoutByTag, and each case accepts exactly one tag string for its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids run from 1 to 50 without gaps, in the same order as the case labels. Adding a layout
   * needs both a new constant and a new case, or bindLayoutByTag returns null for that id.
   */
  private static final int LAYOUT_ACTIVITYARCHIVEDCONVERSATIONLIST = 1;

  private static final int LAYOUT_ACTIVITYAUTHVIAEMBEDDEDBROWSER = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHANGESTATUS = 4;

  private static final int LAYOUT_ACTIVITYCHOOSECONTACTLIST = 5;

  private static final int LAYOUT_ACTIVITYCONTACTSELECTIONLIST = 6;

  private static final int LAYOUT_ACTIVITYDEPARMENTCALENDARCONTENT = 7;

  private static final int LAYOUT_ACTIVITYDEPARTMENTCALENDAR = 8;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYINVITECOLLEAGUES = 12;

  private static final int LAYOUT_ACTIVITYJOINORGANIZATION = 13;

  private static final int LAYOUT_ACTIVITYMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYMESSAGETEMPLATE = 15;

  private static final int LAYOUT_ACTIVITYMESSAGETEMPLATEDETAILS = 16;

  private static final int LAYOUT_ACTIVITYMESSAGETEMPLATELIST = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 18;

  private static final int LAYOUT_ACTIVITYONBOARDING = 19;

  private static final int LAYOUT_ACTIVITYPENDINGINVITE = 20;

  private static final int LAYOUT_ACTIVITYPROFILE = 21;

  private static final int LAYOUT_ACTIVITYSHAREWITHCONVERSATIONLIST = 22;

  private static final int LAYOUT_ACTIVITYTASK = 23;

  private static final int LAYOUT_ACTIVITYTASKCONTENT = 24;

  private static final int LAYOUT_ACTIVITYTASKLIST = 25;

  private static final int LAYOUT_ACTIVITYTOS = 26;

  private static final int LAYOUT_ACTIVITYUPDATEREMINDER = 27;

  private static final int LAYOUT_BANNERLAYOUT = 28;

  private static final int LAYOUT_BOTTOMSHEETACTIVEESCALATIONLIST = 29;

  private static final int LAYOUT_BOTTOMSHEETMESSAGEPRIORITYTYPE = 30;

  private static final int LAYOUT_BOTTOMSHEETNOTIFICATIONSUNSECURED = 31;

  private static final int LAYOUT_BOTTOMSHEETORGANIZATIONLISTSWITCHER = 32;

  private static final int LAYOUT_BOTTOMSHEETUPDATEREMINDER = 33;

  private static final int LAYOUT_BOTTOMSHEETUPDATESTATUSPREFERENCE = 34;

  private static final int LAYOUT_DIALOGFRAGMENTADDEDITNOTE = 35;

  private static final int LAYOUT_DIALOGFRAGMENTESCALATIONSTATUS = 36;

  private static final int LAYOUT_DIALOGFRAGMENTINVITECONFIRMATION = 37;

  private static final int LAYOUT_DIALOGFRAGMENTINVITEUSERTOORGANIZATION = 38;

  private static final int LAYOUT_DIALOGFRAGMENTINVITEUSERTOORGANIZATIONFROMCONTACTS = 39;

  private static final int LAYOUT_DIALOGFRAGMENTREGIONSELECTOR = 40;

  private static final int LAYOUT_DIALOGFRAGMENTSENDPAGE = 41;

  private static final int LAYOUT_DIALOGFRAGMENTTEAMDISTRIBUTIONLIST = 42;

  private static final int LAYOUT_DIALOGFRAGMENTUNAVAILABILITYPERIOD = 43;

  private static final int LAYOUT_DIALOGFRAGMENTUPDATESTATUSWHENAVAILABLE = 44;

  private static final int LAYOUT_FRAGMENTADDBACKUPCONTACT = 45;

  private static final int LAYOUT_FRAGMENTBACKUPCONTACTLIST = 46;

  private static final int LAYOUT_FRAGMENTCHATLIST = 47;

  private static final int LAYOUT_FRAGMENTCONFIRMORGANIZATION = 48;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 49;

  private static final int LAYOUT_FRAGMENTCONTACTS = 50;

  // Creates the binding for one of the layouts 1 to 50 after checking the root view's tag.
  public static ViewDataBinding bindLayoutByTag(int layoutId, View view, Object tag) {
        // There is no default branch, so any layoutId without a case, such as 0 or 51, skips every
        // check and reaches the null return at the end instead of throwing.
        switch (layoutId) {
            case  LAYOUT_ACTIVITYARCHIVEDCONVERSATIONLIST: {
                // The string literal is the receiver of equals, so a null tag compares false and
                // reaches the throw below rather than raising a NullPointerException.
                if ("layout/activity_archived_conversation_list_0".equals(tag)) {
                    // The count 5 stays above every index read below, which runs from 0 to 3. Keep
                    // that true when a view is added to this case.
                    Object[] bindings = ViewDataBinding.A(view, 5, HCBannerBinding.INCLUDES, HCBannerBinding.VIEW_ID_MAP);
                    HCBannerBinding binding = new HCBannerBinding(null, view, (HCBannerView) bindings[3], (ToolbarPrimaryBinding) bindings[2]);
                    // -1L has all 64 bits set, so every dirty flag is on before the first
                    // invalidateAll, and nothing bound from the start is treated as clean.
                    binding.mDirtyFlags = -1L;
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    // The included toolbar binding is pointed back at this binding as its
                    // container. The null check skips the link when the field holds no included
                    // binding.
                    ViewDataBinding toolbar = binding.toolbarPrimary;
                    if (toolbar != null) {
                        toolbar.mContainingBinding = binding;
                    }
                    // The root tag and invalidateAll come only after the fields are built, the
                    // tags are cleared and the child links are set. Every built-out case below
                    // keeps this order.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Any other tag, null included, throws here instead of building a binding over a
                // view tree of a different shape.
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_archived_conversation_list is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYAUTHVIAEMBEDDEDBROWSER: {
                if ("layout/activity_auth_via_embedded_browser_0".equals(tag)) {
                    // Here the root is bindings[0], which is also passed to the constructor as the
                    // container. The count 3 stays above the largest index read, 2.
                    Object[] bindings = ViewDataBinding.A(view, 3, AuthBrowserBinding2.includedLayouts, AuthBrowserBinding2.viewsWithIds);
                    AuthBrowserBinding2 binding = new AuthBrowserBinding2(null, view, (ProgressBinding) bindings[1], (FrameLayout) bindings[0], (WebView) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    // The progress include is linked to this binding before the container tag is
                    // cleared. Both steps still come before setRootTag.
                    ViewDataBinding progress = binding.progress;
                    if (progress != null) {
                        progress.mContainingBinding = binding;
                    }
                    // container is bindings[0], the same root view that the other cases clear
                    // through a cast.
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_auth_via_embedded_browser is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    // This binding is built from the view alone. The tag check above is the only
                    // check this case makes.
                    return new ChangePasswordBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_change_password is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYCHANGESTATUS: {
                if ("layout/activity_change_status_0".equals(tag)) {
                    return new ChangeStatusBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_change_status is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYCHOOSECONTACTLIST: {
                if ("layout/activity_choose_contact_list_0".equals(tag)) {
                    return new ContactListBinding3(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_choose_contact_list is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYCONTACTSELECTIONLIST: {
                if ("layout/activity_contact_selection_list_0".equals(tag)) {
                    // The count 6 stays above the largest index read here, 5, the fast-scroll
                    // list.
                    Object[] bindings = ViewDataBinding.A(view, 6, IndexedListBinding.sIncludes, IndexedListBinding.sViewsWithIds);
                    // Two included bindings come in here, progress at index 4 and the toolbar at
                    // index 3. Each is linked on its own further down.
                    IndexedListBinding binding = new IndexedListBinding(null, view, (ExtendedFloatingActionButton) bindings[2], (ProgressBinding) bindings[4], (IndexFastScrollRecyclerView) bindings[5], (ToolbarPrimaryBinding) bindings[3]);
                    binding.mDirtyFlags = -1L;
                    binding.fab.setTag(null);
                    // A null progress include is skipped without affecting the toolbar link that
                    // follows.
                    ViewDataBinding progress = binding.progress;
                    if (progress != null) {
                        progress.mContainingBinding = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    ViewDataBinding toolbar = binding.toolbarPrimary;
                    if (toolbar != null) {
                        toolbar.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_contact_selection_list is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYDEPARMENTCALENDARCONTENT: {
                if ("layout/activity_deparment_calendar_content_0".equals(tag)) {
                    return new DepartmentCalendarBinding5(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_deparment_calendar_content is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYDEPARTMENTCALENDAR: {
                if ("layout/activity_department_calendar_0".equals(tag)) {
                    // Only includes are passed and no id map, so every view this case reads comes
                    // from indices 0 to 3. The count is 4.
                    Object[] bindings = ViewDataBinding.A(view, 4, DepartmentCalendarBinding7.sIncludes, null);
                    DepartmentCalendarBinding7 binding = new DepartmentCalendarBinding7(null, view, (DepartmentCalendarBinding4) bindings[3], (ToolbarPrimaryBinding) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    // The content include is linked first and the toolbar include after the root
                    // tags are cleared. Both links are set before setRootTag.
                    ViewDataBinding content = binding.content;
                    if (content != null) {
                        content.mContainingBinding = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    ViewDataBinding toolbar = binding.toolbarPrimary;
                    if (toolbar != null) {
                        toolbar.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_department_calendar is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
                if ("layout/activity_email_verification_0".equals(tag)) {
                    return new EmailVerificationBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_email_verification is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    // Only the id map is passed and no includes, so this case has no child binding
                    // to link. The count 5 stays above the largest index read, 3.
                    Object[] bindings = ViewDataBinding.A(view, 5, null, ForgotPasswordBinding7.sViewsWithIds);
                    // The button is bindings[3] and the toolbar is bindings[2]. Neither has its
                    // tag cleared here, only the root at index 0.
                    ForgotPasswordBinding7 binding = new ForgotPasswordBinding7(null, view, (MaterialButton) bindings[3], (MaterialToolbar) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_forgot_password is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    // The count 8 is one above the largest index read, bindings[7], the bottom
                    // navigation view.
                    Object[] bindings = ViewDataBinding.A(view, 8, MainActivityBinding.INCLUDES, MainActivityBinding.VIEW_IDS);
                    // Three HCBannerView arguments are passed in the order 4, 3, 5. They share a
                    // type, so a swapped index still compiles and binds the wrong banner.
                    MainActivityBinding binding = new MainActivityBinding(null, view, (AppBarLayout) bindings[1], (BottomNavigationView) bindings[7], (HCBannerView) bindings[4], (HCBannerView) bindings[3], (HCBannerView) bindings[5], (CoordinatorLayout) bindings[0], (TitledToolbarBinding) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    // appBar is bindings[1] and coordinator is bindings[0]. Their tags are cleared
                    // through the fields rather than through casts.
                    binding.appBar.setTag(null);
                    binding.coordinator.setTag(null);
                    // The titled toolbar include at index 2 is the only child binding linked in
                    // this case.
                    ViewDataBinding toolbar = binding.titledToolbar;
                    if (toolbar != null) {
                        toolbar.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_home is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYINVITECOLLEAGUES: {
                if ("layout/activity_invite_colleagues_0".equals(tag)) {
                    return new MiriVelBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_invite_colleagues is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYJOINORGANIZATION: {
                if ("layout/activity_join_organization_0".equals(tag)) {
                    return new WelnoRoBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_join_organization is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYMESSAGE: {
                if ("layout/activity_message_0".equals(tag)) {
                    // The count 9 stays above the largest index read, 7. Indices 4, 6 and 8 are
                    // not read in this case.
                    Object[] bindings = ViewDataBinding.A(view, 9, null, ChatHeaderBinding.sViewsWithIds);
                    // The two TextView arguments are bindings[3] then bindings[2]. Being the same
                    // type, a swap compiles silently.
                    ChatHeaderBinding binding = new ChatHeaderBinding(null, view, (HCBannerView) bindings[7], (AppCompatImageView) bindings[1], (MaterialToolbar) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    // The avatar, the root and both text views have their tags cleared. The
                    // toolbar and banner keep theirs.
                    binding.avatarImage.setTag(null);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_message is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYMESSAGETEMPLATE: {
                if ("layout/activity_message_template_0".equals(tag)) {
                    return new MessageTemplateFragmentBinding(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_message_template is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYMESSAGETEMPLATEDETAILS: {
                if ("layout/activity_message_template_details_0".equals(tag)) {
                    return new MessageTemplateFragmentBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_message_template_details is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYMESSAGETEMPLATELIST: {
                if ("layout/activity_message_template_list_0".equals(tag)) {
                    return new MessageTemplateListBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_message_template_list is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
                if ("layout/activity_notification_settings_0".equals(tag)) {
                    return new CoordinatorBinding(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_notification_settings is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYONBOARDING: {
                if ("layout/activity_on_boarding_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.A(view, 7, null, OnboardingPageBinding.sViewsWithIds);
                    // The two MaterialButton arguments are bindings[6] then bindings[5], out of
                    // index order. Keep that pairing when editing.
                    OnboardingPageBinding binding = new OnboardingPageBinding(null, view, (ImageView) bindings[4], (MaterialButton) bindings[6], (ViewPager2) bindings[1], (PageIndicatorView) bindings[3], (MaterialButton) bindings[5]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_on_boarding is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYPENDINGINVITE: {
                if ("layout/activity_pending_invite_0".equals(tag)) {
                    return new PendingInviteFragmentBinding(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_pending_invite is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYPROFILE: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new ProfileFragmentBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_profile is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYSHAREWITHCONVERSATIONLIST: {
                if ("layout/activity_share_with_conversation_list_0".equals(tag)) {
                    // The count 4 stays above the largest index read, 2. The only child binding is
                    // the toolbar include.
                    Object[] bindings = ViewDataBinding.A(view, 4, ToolbarBinding.sIncludes, ToolbarBinding.sViewsWithIds);
                    ToolbarBinding binding = new ToolbarBinding(null, view, (ToolbarPrimaryBinding) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    ViewDataBinding toolbar = binding.toolbarPrimary;
                    if (toolbar != null) {
                        toolbar.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_share_with_conversation_list is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYTASK: {
                if ("layout/activity_task_0".equals(tag)) {
                    return new TaskActivityBinding(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_task is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYTASKCONTENT: {
                if ("layout/activity_task_content_0".equals(tag)) {
                    return new TaskDetailBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_task_content is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYTASKLIST: {
                if ("layout/activity_task_list_0".equals(tag)) {
                    // Same shape as the share list case, except the app bar is also a constructor
                    // argument.
                    Object[] bindings = ViewDataBinding.A(view, 4, AppBarBinding2.sIncludes, AppBarBinding2.sViewsWithIds);
                    AppBarBinding2 binding = new AppBarBinding2(null, view, (AppBarLayout) bindings[1], (ToolbarPrimaryBinding) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    // appBar is bindings[1] and is cleared through the field. The root at index 0
                    // is cleared through a cast.
                    binding.appBar.setTag(null);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ViewDataBinding toolbar = binding.toolbarPrimary;
                    if (toolbar != null) {
                        toolbar.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_task_list is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYTOS: {
                if ("layout/activity_tos_0".equals(tag)) {
                    return new TermsOfServiceBindingImpl(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_tos is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYUPDATEREMINDER: {
                if ("layout/activity_update_reminder_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.A(view, 5, null, ButtonListBinding.sViewsWithIds);
                    // The buttons come in as bindings[4] then bindings[3]. Both have the same
                    // type, so the order matters.
                    ButtonListBinding binding = new ButtonListBinding(null, view, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (RecyclerView) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for activity_update_reminder is invalid. Received: "));
            }
            case  LAYOUT_BANNERLAYOUT: {
                if ("layout/banner_layout_0".equals(tag)) {
                    // The count 3 is passed, but only bindings[0] is read, because the root itself
                    // is the banner layout.
                    Object[] bindings = ViewDataBinding.A(view, 3, null, HeaderBinding.sViewsWithIds);
                    HeaderBinding binding = new HeaderBinding(null, view, (LinearLayout) bindings[0]);
                    // bannerLayout is bindings[0], so clearing its tag clears the root's tag
                    // before setRootTag runs.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) binding.bannerLayout).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for banner_layout is invalid. Received: "));
            }
            case  LAYOUT_BOTTOMSHEETACTIVEESCALATIONLIST: {
                if ("layout/bottom_sheet_active_escalation_list_0".equals(tag)) {
                    return new ActiveEscalationListBinding(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for bottom_sheet_active_escalation_list is invalid. Received: "));
            }
            case  LAYOUT_BOTTOMSHEETMESSAGEPRIORITYTYPE: {
                if ("layout/bottom_sheet_message_priority_type_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.A(view, 5, null, ListButtonBinding.sViewsWithIds);
                    // The button is bindings[3] and the list is bindings[4]. The count 5 stays
                    // above both.
                    ListButtonBinding binding = new ListButtonBinding(null, view, (MaterialButton) bindings[3], (RecyclerView) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for bottom_sheet_message_priority_type is invalid. Received: "));
            }
            case  LAYOUT_BOTTOMSHEETNOTIFICATIONSUNSECURED: {
                if ("layout/bottom_sheet_notifications_unsecured_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.A(view, 6, null, SelectedCountBinding.sViewsWithIds);
                    // Three MaterialButton arguments are passed in the order 5, 4, 1. A swapped
                    // index still compiles because the types match.
                    SelectedCountBinding binding = new SelectedCountBinding(null, view, (ImageButton) bindings[2], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[1], (TextView) bindings[3]);
                    binding.mDirtyFlags = -1L;
                    // topButton and the LinearLayout root at index 0 are the only tags cleared in
                    // this case.
                    binding.topButton.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for bottom_sheet_notifications_unsecured is invalid. Received: "));
            }
            case  LAYOUT_BOTTOMSHEETORGANIZATIONLISTSWITCHER: {
                if ("layout/bottom_sheet_organization_list_switcher_0".equals(tag)) {
                    return new OrganizationListSwitcherBinding(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for bottom_sheet_organization_list_switcher is invalid. Received: "));
            }
            case  LAYOUT_BOTTOMSHEETUPDATEREMINDER: {
                if ("layout/bottom_sheet_update_reminder_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.A(view, 5, null, MainButtonsBinding.sViewsWithIds);
                    // The buttons are bindings[1] then bindings[4]. Only primaryButton, from
                    // bindings[1], has its tag cleared.
                    MainButtonsBinding binding = new MainButtonsBinding(null, view, (MaterialButton) bindings[1], (MaterialButton) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    binding.primaryButton.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for bottom_sheet_update_reminder is invalid. Received: "));
            }
            case  LAYOUT_BOTTOMSHEETUPDATESTATUSPREFERENCE: {
                if ("layout/bottom_sheet_update_status_preference_0".equals(tag)) {
                    // The count 10 stays above every index read, the largest being 5.
                    Object[] bindings = ViewDataBinding.A(view, 10, WatermelonToggleBinding.sIncludes, WatermelonToggleBinding.sViewsWithIds);
                    // Both toggle includes are ToggleButtonBinding5, passed as bindings[2] then
                    // bindings[1]. Swapping them compiles silently and exchanges the two toggles.
                    WatermelonToggleBinding binding = new WatermelonToggleBinding(null, view, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (ToggleButtonBinding5) bindings[2], (ToggleButtonBinding5) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // Each toggle include is linked and null-checked on its own, so a missing
                    // first toggle does not stop the second from being linked.
                    ViewDataBinding firstToggle = binding.firstToggle;
                    if (firstToggle != null) {
                        firstToggle.mContainingBinding = binding;
                    }
                    ViewDataBinding secondToggle = binding.secondToggle;
                    if (secondToggle != null) {
                        secondToggle.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for bottom_sheet_update_status_preference is invalid. Received: "));
            }
            case  LAYOUT_DIALOGFRAGMENTADDEDITNOTE: {
                if ("layout/dialog_fragment_add_edit_note_0".equals(tag)) {
                    return new AddEditNoteBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for dialog_fragment_add_edit_note is invalid. Received: "));
            }
            case  LAYOUT_DIALOGFRAGMENTESCALATIONSTATUS: {
                if ("layout/dialog_fragment_escalation_status_0".equals(tag)) {
                    return new EscalationStatusBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for dialog_fragment_escalation_status is invalid. Received: "));
            }
            case  LAYOUT_DIALOGFRAGMENTINVITECONFIRMATION: {
                if ("layout/dialog_fragment_invite_confirmation_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.A(view, 6, null, QuantityBinding.sViewsWithIds);
                    // The buttons are bindings[2] then bindings[5], and the text is bindings[1].
                    // The count 6 stays above the largest of these.
                    QuantityBinding binding = new QuantityBinding(null, view, (MaterialButton) bindings[2], (MaterialButton) bindings[5], (TextView) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    // The action button, the root and the message text have their tags cleared.
                    // The button at index 5 keeps its tag.
                    binding.actionButton.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.messageText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for dialog_fragment_invite_confirmation is invalid. Received: "));
            }
            case  LAYOUT_DIALOGFRAGMENTINVITEUSERTOORGANIZATION: {
                if ("layout/dialog_fragment_invite_user_to_organization_0".equals(tag)) {
                    return new InviteUserDialogBinding(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for dialog_fragment_invite_user_to_organization is invalid. Received: "));
            }
            case  LAYOUT_DIALOGFRAGMENTINVITEUSERTOORGANIZATIONFROMCONTACTS: {
                if ("layout/dialog_fragment_invite_user_to_organization_from_contacts_0".equals(tag)) {
                    return new InviteUserBinding3(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for dialog_fragment_invite_user_to_organization_from_contacts is invalid. Received: "));
            }
            case  LAYOUT_DIALOGFRAGMENTREGIONSELECTOR: {
                if ("layout/dialog_fragment_region_selector_0".equals(tag)) {
                    return new RegionSelectorBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for dialog_fragment_region_selector is invalid. Received: "));
            }
            case  LAYOUT_DIALOGFRAGMENTSENDPAGE: {
                if ("layout/dialog_fragment_send_page_0".equals(tag)) {
                    return new SendPageBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for dialog_fragment_send_page is invalid. Received: "));
            }
            case  LAYOUT_DIALOGFRAGMENTTEAMDISTRIBUTIONLIST: {
                if ("layout/dialog_fragment_team_distribution_list_0".equals(tag)) {
                    return new TeamDistributionBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for dialog_fragment_team_distribution_list is invalid. Received: "));
            }
            case  LAYOUT_DIALOGFRAGMENTUNAVAILABILITYPERIOD: {
                if ("layout/dialog_fragment_unavailability_period_0".equals(tag)) {
                    // The count 12 stays above the largest index read, 9. Four includes come in
                    // through this array.
                    Object[] bindings = ViewDataBinding.A(view, 12, SettingsFormBinding.sIncludes, SettingsFormBinding.sViewsWithIds);
                    // The toggles are passed as bindings[6] then bindings[5], both
                    // ToggleButtonBinding5, so the index order here decides which field gets
                    // which.
                    SettingsFormBinding binding = new SettingsFormBinding(null, view, (UnavailabilityHeaderBinding) bindings[4], (ToolbarPrimaryBinding) bindings[3], (TextView) bindings[9], (RecyclerView) bindings[7], (ToggleButtonBinding5) bindings[6], (ToggleButtonBinding5) bindings[5]);
                    binding.mDirtyFlags = -1L;
                    // The header is linked before the three root tags are cleared, and the toolbar
                    // and toggles after. All four links still come before setRootTag.
                    ViewDataBinding header = binding.periodHeader;
                    if (header != null) {
                        header.mContainingBinding = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    ((ConstraintLayout) bindings[2]).setTag(null);
                    ViewDataBinding toolbar = binding.toolbarPrimary;
                    if (toolbar != null) {
                        toolbar.mContainingBinding = binding;
                    }
                    // Same null-guarded link as for the two toggles in the update status case.
                    ViewDataBinding firstToggle = binding.firstToggle;
                    if (firstToggle != null) {
                        firstToggle.mContainingBinding = binding;
                    }
                    ViewDataBinding secondToggle = binding.secondToggle;
                    if (secondToggle != null) {
                        secondToggle.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for dialog_fragment_unavailability_period is invalid. Received: "));
            }
            case  LAYOUT_DIALOGFRAGMENTUPDATESTATUSWHENAVAILABLE: {
                if ("layout/dialog_fragment_update_status_when_available_0".equals(tag)) {
                    return new UpdateStatusWhenAvailableBinding(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for dialog_fragment_update_status_when_available is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTADDBACKUPCONTACT: {
                if ("layout/fragment_add_backup_contact_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.A(view, 7, null, AddBackupContactBinding.sViewsWithIds);
                    // The buttons are bindings[5] then bindings[3], out of index order. The count
                    // 7 stays above both.
                    AddBackupContactBinding binding = new AddBackupContactBinding(null, view, (MaterialButton) bindings[5], (MaterialButton) bindings[3]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_add_backup_contact is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTBACKUPCONTACTLIST: {
                if ("layout/fragment_backup_contact_list_0".equals(tag)) {
                    // The count 9 stays above the largest index read, 7.
                    Object[] bindings = ViewDataBinding.A(view, 9, ButtonPairBinding2.sIncludes, ButtonPairBinding2.sViewsWithIds);
                    // The header include is bindings[4]. The root at index 0 is a
                    // NestedScrollView, and bindings[1] is a ConstraintLayout inside it.
                    ButtonPairBinding2 binding = new ButtonPairBinding2(null, view, (BackupContactHeaderBinding) bindings[4], (MaterialButton) bindings[7], (MaterialButton) bindings[2], (Group) bindings[3], (RecyclerView) bindings[6]);
                    binding.mDirtyFlags = -1L;
                    // The header is linked before any tag is cleared here. The only requirement
                    // kept across cases is that it happens before setRootTag.
                    ViewDataBinding header = binding.header;
                    if (header != null) {
                        header.mContainingBinding = binding;
                    }
                    // The add button, the content group and the views at indices 0 and 1 have
                    // their tags cleared. The button at index 7 and the list keep theirs.
                    binding.addButton.setTag(null);
                    binding.contentGroup.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_backup_contact_list is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCHATLIST: {
                if ("layout/fragment_chat_list_0".equals(tag)) {
                    return new ChatListBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_chat_list is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCONFIRMORGANIZATION: {
                if ("layout/fragment_confirm_organization_0".equals(tag)) {
                    return new ConfirmOrgBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_confirm_organization is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCONTACTLIST: {
                if ("layout/fragment_contact_list_0".equals(tag)) {
                    return new ContactListBinding2(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_contact_list is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCONTACTS: {
                if ("layout/fragment_contacts_0".equals(tag)) {
                    return new ContactsFragmentBinding(view);
                }
                throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_contacts is invalid. Received: "));
            }
        }
        // This is reached only for a layoutId with no case. Callers get null, not an exception,
        // and must check for it.
        return null;
    }

  }
