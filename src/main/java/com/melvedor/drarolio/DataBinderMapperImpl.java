/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * the AndroidX data binding runtime. getDataBinder first maps the resource id to a positive
 * internal code through INTERNAL_LAYOUT_ID_LOOKUP, then uses (code - 1) / 50 to pick one of five
 * blocks of fifty codes. Blocks 0, 2 and 3 go to bindLayoutByTag, createListItemBinding and
 * createBinding; blocks 1 and 4 are switched inline. Every branch compares the root view's tag
 * with that layout's expected "layout/<name>_0" string, then either builds the binding or throws
 * IllegalArgumentException naming the layout and the tag it received. getLayoutId goes the other
 * way, from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * names bindable property ids through InnerBrLookup; the code numbers in the switches and the
 * values put into INTERNAL_LAYOUT_ID_LOOKUP have to be kept in step with each other.
 */
package com.melvedor.drarolio;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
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
import app.databinding.WatermelonToggleBinding;
import app.databinding.MiriVelBinding2;
import app.databinding.EscalationStatusBinding2;
import app.databinding.QuantityBinding;
import app.databinding.ChatHeaderBinding;
import app.databinding.InviteUserDialogBinding;
import app.databinding.MessageTemplateFragmentBinding;
import app.databinding.InviteUserBinding3;
import app.databinding.MessageTemplateFragmentBinding2;
import app.databinding.RegionSelectorBinding2;
import app.databinding.MessageTemplateListBindingImpl;
import app.databinding.SendPageBinding2;
import app.databinding.TitledToolbarBinding;
import app.databinding.ToolbarPrimaryBinding;
import app.databinding.CoordinatorBinding;
import app.databinding.TeamDistributionBinding2;
import app.databinding.SettingsFormBinding;
import app.databinding.OnboardingPageBinding;
import app.databinding.PendingInviteFragmentBinding;
import app.databinding.NotificationSettingsBinding3;
import app.databinding.ProfileFragmentBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.ChatListBinding2;
import app.databinding.ConfirmOrgBinding2;
import app.databinding.AddEditNoteBinding2;
import app.databinding.ContactsFragmentBinding;
import app.databinding.FenreDorBinding4;
import app.databinding.HCBannerBinding;
import app.databinding.TaskActivityBinding;
import app.databinding.TaskDetailBinding2;
import app.databinding.AppBarBinding2;
import app.databinding.ChangeStatusBinding2;
import app.databinding.TermsOfServiceBindingImpl;
import app.databinding.ButtonListBinding;
import app.databinding.IndexedListBinding;
import app.databinding.DepartmentCalendarBinding4;
import app.databinding.DepartmentCalendarBinding3;
import app.databinding.EscalationItemBinding;
import app.databinding.HeaderBinding;
import app.databinding.ProgressBinding;
import app.databinding.DepartmentCalendarBinding5;
import app.databinding.DepartmentCalendarBinding7;
import app.databinding.ActiveEscalationListBinding;
import app.databinding.ListButtonBinding;
import app.databinding.EmailVerificationBinding2;
import app.databinding.SelectedCountBinding;
import app.databinding.ToggleButtonBinding5Impl;
import app.databinding.OrganizationListSwitcherBinding;
import app.databinding.ForgotPasswordBinding7;
import app.databinding.MainButtonsBinding;
import app.databinding.AuthBrowserBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.MainActivityBinding2;
import bindings.AddBackupContactBinding;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.widget.NoTouchRecyclerView;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;
import databinding.RemovableDraggableFieldOldBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.AddressItemBinding;
import app.databinding.WorkStatusToggleBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.ToggleClickListener;
import app.databinding.ScheduleItemBinding;
import app.databinding.AvatarTextBinding;
import app.databinding.ChatUserBinding;
import app.databinding.UserAvatarBinding;
import app.databinding.TemplateAttachmentOptionBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.AvatarProfileBinding;
import app.databinding.TextInputBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.AvatarCardBinding;
import databinding.IncomingTemplatedMessageBinding;
import app.databinding.ItemCardBinding;
import app.databinding.AvatarBinding;
import app.databinding.MediaItemBinding2;
import app.databinding.MediaItemBinding3;
import app.databinding.TimestampBinding;
import app.databinding.MessageTimeBinding;
import app.databinding.ItemEntryBinding;
import app.databinding.RecipientInfoBinding;
import app.databinding.InitialsAvatarBinding;
import app.databinding.MessagePriorityItemBinding;
import app.databinding.OnCallDepartmentBinding;
import app.databinding.OnCallRoleBinding;
import app.databinding.OnCallRoleBinding2;
import app.databinding.ToggleItemBinding;
import app.databinding.OrganizationItemBinding;
import app.databinding.ListItemBinding;
import app.databinding.ContactItemBinding2;
import app.databinding.StatusTextBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.RotatingIconBinding;
import app.databinding.ConversationMessageBinding;
import app.databinding.MiriVelOptionsBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.TitleBinding;
import app.databinding.AddFieldButtonBinding;
import databinding.OutcomingTemplatedMessageBinding;
import app.databinding.ToggleButtonBinding4;
import com.melvedor.drarolio.databinding.ListItemOutcomingTextMessageBinding;
import app.databinding.ProfilePhoneFieldBinding;
import app.databinding.UserRowBinding;
import app.databinding.ProfileFieldDropdownBinding;
import app.databinding.OrganizationInviteBinding;
import app.databinding.ProfileFieldTextBinding;
import app.databinding.ImageToggleItemBinding;
import databinding.RemovableDraggableFieldBinding;
import app.databinding.ListItemBinding4;
import android.widget.ProgressBar;
import com.google.android.material.checkbox.MaterialCheckBox;
import java.util.ArrayList;
import java.util.List;
import app.databinding.ActionButtonBinding3;
import app.databinding.ActionCardBindingImpl;
import app.databinding.AvatarBinding3;
import app.databinding.BreadcrumbBinding;
import app.databinding.CardListItemBinding;
import app.databinding.CardTextBinding;
import app.databinding.ChatTextBinding;
import app.databinding.CheckableBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.DepartmentCalendarTeamBinding;
import app.databinding.EscalationCardBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.ExpandableSectionHeaderBinding;
import app.databinding.FieldInputBinding;
import app.databinding.InputFieldBinding2;
import app.databinding.LabelBinding;
import app.databinding.MessageTemplateItemBinding;
import app.databinding.PairTextBinding;
import app.databinding.PeriodPresetItemBinding;
import app.databinding.PriceDetailBinding;
import app.databinding.PriceRowBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.ProfileImageBinding;
import app.databinding.ProfileSummaryBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.SingleViewBinding;
import app.databinding.StatsItemBinding;
import app.databinding.SubtitleBinding;
import app.databinding.TemplateListItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextPairBinding;
import app.databinding.TextValueBinding;
import app.databinding.TextViewBinding;
import app.databinding.TextWidgetBinding;
import app.databinding.TitleSubtitleBinding3;
import app.databinding.TitleTextBinding;
import app.databinding.ToggleBinding;
import app.databinding.ToggleButtonBinding;
import app.databinding.ToggleItemBinding2;
import app.databinding.ToggleLabelBinding;
import app.databinding.ToggleRowBinding2;
import app.databinding.ToggleRowBinding3;
import app.databinding.UserInfoBinding;
import app.databinding.ViewStateBinding;
import app.databinding.VisibilityBinding;
import app.databinding.WorkStatusAvatarBinding;
import android.widget.RadioGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import app.databinding.ActionButtonBinding4;
import app.databinding.ToggleImageBinding3;
import app.databinding.AttachmentOptionItemBinding;
import app.databinding.AutoCompleteInputBinding;
import app.databinding.ButtonGroupBinding;
import app.databinding.CalendarBinding2;
import app.databinding.ChangeStatusBinding4;
import app.databinding.ChatListItemBinding;
import app.databinding.ChatMessageBinding3;
import app.databinding.ChatMessageItemBinding;
import app.databinding.CompoundButtonBinding;
import app.databinding.ConstraintRowBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ContactItemBinding3;
import app.databinding.FenreDorBindingImpl;
import app.databinding.FenreDorItemBinding;
import app.databinding.CreateAccountBinding2;
import app.databinding.DepartmentEscalationBinding2;
import app.databinding.DepartmentEscalationBinding3;
import app.databinding.DividerOptionsBinding;
import app.databinding.EditProfileBinding;
import app.databinding.EmailVerificationBinding4;
import app.databinding.EmptyStateBinding;
import app.databinding.EscalateMessageBinding2;
import app.databinding.EscalateMessageBinding4;
import app.databinding.ExpandableRowBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.ForgotPasswordBinding3;
import app.databinding.ForgotPasswordBinding5;
import app.databinding.ForgotPasswordFragmentBinding;
import app.databinding.MiriVelBinding3;
import app.databinding.JobTitleBinding;
import app.databinding.LoadingProgressBinding;
import app.databinding.MessageCardBinding;
import app.databinding.MessageFragmentBinding;
import app.databinding.MessageInputBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.MessageTemplateBinding3;
import app.databinding.ChatMessageItemBinding2;
import app.databinding.MessageTemplateListBinding4;
import app.databinding.MessageTextBinding;
import app.databinding.NotificationSettingsBinding;
import databinding.OnBoardingBinding;
import app.databinding.OnCallFragmentBinding;
import app.databinding.PhoneVerificationBinding2;
import app.databinding.PhoneVerificationBinding3;
import databinding.ProfileAboutOpcBinding;
import app.databinding.ProfileBinding10;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ProfileBinding5;
import app.databinding.ProfileBinding7;
import app.databinding.ProfileBinding8;
import app.databinding.RadioGroupBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ReplyingToBinding;
import app.databinding.ActionButtonBinding2;
import app.databinding.ScrollTextBinding;
import app.databinding.SectionHeaderExpandableBinding;
import app.databinding.SetAddressBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SignInBinding;
import app.databinding.SignInBinding3;
import app.databinding.SignUpAddPhoneBinding;
import app.databinding.SignUpEmailBinding2;
import app.databinding.SignUpEmailRegistrationBindingImpl;
import app.databinding.SwitchItemBinding;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TaskListBinding2;
import app.databinding.TaskTitleBinding;
import app.databinding.TellAboutYourselfBinding2;
import app.databinding.TextInputBinding3;
import app.databinding.TextInputBinding4;
import app.databinding.ToggleButtonBinding6;
import app.databinding.WorkStatusBinding;
import app.databinding.UserHeaderBinding;
import app.databinding.UserHeaderBinding2;
import app.databinding.UserNameBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.ViewSwitcherBinding;
import app.databinding.WelnoRoBinding2;
import app.databinding.ProfileBinding4;
import app.databinding.MainActivityBinding;
import app.databinding.ProfileDateFieldBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.AltContactBinding;
import app.databinding.CreateOrganizationBinding;
import app.databinding.ContactListBinding3;
import app.databinding.ChangePasswordBinding2;

// Maps layout resource ids to internal layout codes, filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the internal codes that getDataBinder switches on.
   * SparseIntArray.get returns 0 for a key that was never put, and no entry here stores 0, so
   * getDataBinder can read any code of 0 or below as a layout this mapper does not handle. The 241
   * is only the starting capacity: the static block puts more entries than that, and the array
   * grows to fit. The field is public, static and mutable, so a put made anywhere at run time
   * changes which binding a layout gets.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);

  static {
    // The codes rise with the literal keys, but SparseIntArray keeps its keys sorted by key
    // whatever order they are put in, so the order of these lines has no effect on lookups. A
    // code's value fixes both its block and its case label. For example, code 1 gives (1 - 1) / 50
    // = 0 and is handled by the LAYOUT_ACTIVITYARCHIVEDCONVERSATIONLIST case in bindLayoutByTag.
    // Renumbering an entry therefore means moving its case to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558429, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558430, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558431, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558432, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558433, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558434, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558435, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558436, 8);
    // The literal keys are not consecutive, and that is harmless: lookups are by exact key. A
    // resource id that was never put here gets 0 from get and is not bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558438, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558442, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558443, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558444, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558445, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558447, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558448, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558449, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558450, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558451, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558452, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558453, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558455, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558456, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558459, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558460, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558461, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558462, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558463, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558466, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558467, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558470, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558471, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558472, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558474, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558475, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558499, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558500, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558501, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558502, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558503, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558504, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558505, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558506, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558507, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558509, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558520, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558521, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558522, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558524, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558525, 49);
    // Code 50 is the last code of block 0, because (50 - 1) / 50 = 49 / 50 = 0 under integer
    // division, so bindLayoutByTag handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558526, 50);
    // Code 51 opens block 1, because (51 - 1) / 50 = 1. getDataBinder switches on that block
    // inline instead of passing it to a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558527, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558528, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558529, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558531, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558532, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558533, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558534, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558535, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558536, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558537, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558538, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558539, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558540, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558544, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558547, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558550, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558551, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558553, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558554, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558555, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558556, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558557, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558558, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558559, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558560, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558561, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558562, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558563, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558564, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558565, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558566, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558567, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558568, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558569, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558570, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558571, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558572, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558573, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558574, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558575, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558587, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558588, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558591, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558592, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558594, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558595, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558598, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558599, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558600, 99);
    // Code 100 still belongs to block 1, because (100 - 1) / 50 = 99 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558601, 100);
    // Code 101 opens block 2, because (101 - 1) / 50 = 2, and getDataBinder passes it to
    // createListItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558602, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558603, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558604, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558605, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558606, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558607, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558608, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558609, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558610, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558611, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558612, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558613, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558614, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558615, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558616, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558617, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558618, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558619, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558620, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558621, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558622, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558623, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558624, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558625, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558626, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558627, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558628, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558629, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558630, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558631, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558632, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558633, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558634, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558635, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558636, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558637, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558638, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558639, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558640, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558641, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558642, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558643, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558644, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558645, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558646, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558647, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558648, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558649, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558650, 149);
    // Code 150 is the last code of block 2: (150 - 1) / 50 = 149 / 50 = 2, and the remainder is
    // dropped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558651, 150);
    // Code 151 opens block 3, because (151 - 1) / 50 = 3, which createBinding handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558652, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558653, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558654, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558656, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558780, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558781, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558782, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558783, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558785, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558786, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558787, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558788, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558789, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558790, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558791, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558793, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558794, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558795, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558797, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558798, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558799, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558800, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558801, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558802, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558803, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558804, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558805, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558806, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558807, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558808, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558809, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558811, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558812, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558815, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558822, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558823, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558824, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558825, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558826, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558827, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558828, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558829, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558830, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558832, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558833, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558834, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558835, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558837, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558838, 199);
    // Code 200 closes block 3, because (200 - 1) / 50 = 199 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558839, 200);
    // Code 201 opens block 4, because (201 - 1) / 50 = 4. getDataBinder switches on that block
    // inline and can hand its cases the caller's component.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558840, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558841, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558842, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558843, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558846, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558847, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558848, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558849, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558850, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558851, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558853, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558854, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558855, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558856, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558857, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558858, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558859, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558860, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558861, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558862, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558863, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558864, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558865, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558866, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558867, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558868, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558869, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558872, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558873, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558874, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558876, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558877, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558879, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558881, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558882, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558883, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558884, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558885, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558887, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558888, 240);
    // Code 241 is the last entry with a literal key. The entries after it take their keys from
    // R.layout constants and continue the codes from 242, all still inside block 4, which ends at
    // code 250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558889, 241);
    // The checkable site row (CheckableSiteAdapter inflates it through DataBindingUtil) takes the
    // next free code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_checkable, 242);
    // The older home screen (ui/home/MainActivity sets it as its content view) takes the next one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 243);
    // The profile's tabs and pager (TabsPagerBinding.inflate, ProfileFragment) take the next one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout, 244);
    // The rows of a template message's bubble (chat.bubble.MessageAdapter inflates PairTextBinding).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pair_text, 249);
    // The department escalation review's rows: the message header (StringItemAdapter) and the
    // level rows (ClickableItemAdapter).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setileitemtype, 245);
    // Code 246 gives (246 - 1) / 50 = 4, so it is handled inline in getDataBinder's block 4, where
    // its case is built with the component passed in by the caller.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.getpaidsetilelayout, 246);
    // The rows of the on-call options sheets (SubtitleDelegate) and the escalation status's banner
    // row (ChatMessageAdapter).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_subtitle, 247);
    // Code 248 also falls in block 4. Code 249 was put a few lines earlier; that causes no
    // conflict, because the order of puts matters only when two puts share a key, and then the
    // later put replaces the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setistatus_layout, 248);
  }



  /**
   * Named constants exist only for codes 1 to 50, and only bindLayoutByTag uses them as case
   * labels. Each value must equal the code put into INTERNAL_LAYOUT_ID_LOOKUP for the same layout.
   * If it does not, the switch lands on another layout's case, the tag comparison there fails, and
   * an IllegalArgumentException names the wrong layout.
   */
  private static final int LAYOUT_ACTIVITYARCHIVEDCONVERSATIONLIST = 1;

  /**
   * These constants are static final ints initialised with literals, which makes them compile-time
   * constants, as Java requires for switch case labels. The other blocks write their case labels
   * as bare numbers instead.
   */
  private static final int LAYOUT_ACTIVITYAUTHVIAEMBEDDEDBROWSER = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHANGESTATUS = 4;

  private static final int LAYOUT_ACTIVITYCHOOSECONTACTLIST = 5;

  private static final int LAYOUT_ACTIVITYCONTACTSELECTIONLIST = 6;

  private static final int LAYOUT_ACTIVITYDEPARMENTCALENDARCONTENT = 7;

  private static final int LAYOUT_ACTIVITYDEPARTMENTCALENDAR = 8;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  /**
   * Code 11 is bound to MainActivityBinding. activity_main is a separate layout with its own code,
   * 243, and its own binding class, so the two must not be confused when you edit either case.
   */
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

  /**
   * 50 is the highest value a constant here can take and still reach bindLayoutByTag. A code of 51
   * computes (51 - 1) / 50 = 1 and goes to the inline block 1 switch instead.
   */
  private static final int LAYOUT_FRAGMENTCONTACTS = 50;

  // Creates the binding for one of the layouts 1 to 50 after checking the root view's tag.
  public static ViewDataBinding bindLayoutByTag(int layoutId, View view, Object tag) {
        // The switch is on the internal code that the caller read from INTERNAL_LAYOUT_ID_LOOKUP,
        // not on the resource id. This helper takes no DataBindingComponent, so every constructor
        // below that accepts one is given null.
        switch (layoutId) {
            // Each case compares the string literal against the tag, calling equals on the
            // literal, so a null tag just fails the test and goes to the throw. It never causes a
            // NullPointerException here.
            case  LAYOUT_ACTIVITYARCHIVEDCONVERSATIONLIST: {
                // String.equals is exact and case-sensitive, so the root tag has to match this
                // text character for character. The same text is the key for this layout in
                // InnerLayoutIdLookup, and the two have to change together.
                if ("layout/activity_archived_conversation_list_0".equals(tag)) {
                    // This constructor takes a component before the view; it receives null because
                    // bindLayoutByTag has none to forward.
                    return new HCBannerBinding(null, view);
                }
                // Every mismatch ends here: another layout's tag on this view, or a code that does
                // not belong to this view. The message puts the received tag after the expected
                // layout name so both can be read side by side in a stack trace.
                throw new IllegalArgumentException("The tag for activity_archived_conversation_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUTHVIAEMBEDDEDBROWSER: {
                if ("layout/activity_auth_via_embedded_browser_0".equals(tag)) {
                    // AuthBrowserBinding2 is one of the two-argument constructors in this helper,
                    // so its component argument is also null.
                    return new AuthBrowserBinding2(null, view);
                }
                throw new IllegalArgumentException("The tag for activity_auth_via_embedded_browser is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    // ChangePasswordBinding2 takes only the view, so no component question arises
                    // for code 3.
                    return new ChangePasswordBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGESTATUS: {
                if ("layout/activity_change_status_0".equals(tag)) {
                    return new ChangeStatusBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_change_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHOOSECONTACTLIST: {
                if ("layout/activity_choose_contact_list_0".equals(tag)) {
                    // Code 5 builds ContactListBinding3 from the view alone. A tag from a
                    // different contact list layout fails the equals test, even though the names
                    // are similar.
                    return new ContactListBinding3(view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_contact_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTACTSELECTIONLIST: {
                if ("layout/activity_contact_selection_list_0".equals(tag)) {
                    // IndexedListBinding takes a component first, and here it is null, like every
                    // two-argument constructor in this helper.
                    return new IndexedListBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_selection_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEPARMENTCALENDARCONTENT: {
                if ("layout/activity_deparment_calendar_content_0".equals(tag)) {
                    // The expected tag must match the InnerLayoutIdLookup key for the same layout
                    // exactly, spelling included; the two strings agree here.
                    return new DepartmentCalendarBinding5(view);
                }
                throw new IllegalArgumentException("The tag for activity_deparment_calendar_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEPARTMENTCALENDAR: {
                if ("layout/activity_department_calendar_0".equals(tag)) {
                    // Code 8 and code 7 are separate layouts with separate classes,
                    // DepartmentCalendarBinding7 and DepartmentCalendarBinding5, and each checks
                    // only its own tag.
                    return new DepartmentCalendarBinding7(null, view);
                }
                throw new IllegalArgumentException("The tag for activity_department_calendar is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
                if ("layout/activity_email_verification_0".equals(tag)) {
                    return new EmailVerificationBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    // ForgotPasswordBinding7 binds the activity-level layout for code 10. The
                    // fragment layouts at codes 60 to 62 and 81 each build a different class in
                    // block 1.
                    return new ForgotPasswordBinding7(null, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    // The activity_home tag leads to MainActivityBinding with a null component.
                    // The tag activity_main does not match here, even though its key sits next to
                    // this one in InnerLayoutIdLookup.
                    return new MainActivityBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVITECOLLEAGUES: {
                if ("layout/activity_invite_colleagues_0".equals(tag)) {
                    // MiriVelBinding2 binds the activity layout for code 12. Code 64 binds the
                    // related fragment layout with MiriVelBinding3, so a change to one does not
                    // reach the other.
                    return new MiriVelBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_colleagues is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJOINORGANIZATION: {
                if ("layout/activity_join_organization_0".equals(tag)) {
                    return new WelnoRoBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_join_organization is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGE: {
                if ("layout/activity_message_0".equals(tag)) {
                    // Code 14 builds ChatHeaderBinding with a null component. Code 65,
                    // fragment_message, is a separate layout bound by MessageFragmentBinding.
                    return new ChatHeaderBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGETEMPLATE: {
                if ("layout/activity_message_template_0".equals(tag)) {
                    // Codes 15, 16 and 17 are three neighbouring layouts with three distinct
                    // binding classes, and each accepts only its own tag.
                    return new MessageTemplateFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_message_template is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGETEMPLATEDETAILS: {
                if ("layout/activity_message_template_details_0".equals(tag)) {
                    // MessageTemplateFragmentBinding2 takes only the view; the details layout
                    // shares nothing with code 15 at bind time.
                    return new MessageTemplateFragmentBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_message_template_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGETEMPLATELIST: {
                if ("layout/activity_message_template_list_0".equals(tag)) {
                    // MessageTemplateListBindingImpl binds the activity layout for code 17. Code
                    // 67, fragment_message_template_list, uses MessageTemplateListBinding4.
                    return new MessageTemplateListBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for activity_message_template_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
                if ("layout/activity_notification_settings_0".equals(tag)) {
                    // CoordinatorBinding takes only the view. Code 70,
                    // fragment_notification_settings, is bound by NotificationSettingsBinding
                    // instead.
                    return new CoordinatorBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYONBOARDING: {
                if ("layout/activity_on_boarding_0".equals(tag)) {
                    // OnboardingPageBinding gets a null component. The fragment layout at code 72
                    // builds OnBoardingBinding, which is imported from a different package.
                    return new OnboardingPageBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPENDINGINVITE: {
                if ("layout/activity_pending_invite_0".equals(tag)) {
                    return new PendingInviteFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_pending_invite is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILE: {
                if ("layout/activity_profile_0".equals(tag)) {
                    // Code 21, activity_profile, builds ProfileFragmentBinding2 from the view
                    // alone.
                    return new ProfileFragmentBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHAREWITHCONVERSATIONLIST: {
                if ("layout/activity_share_with_conversation_list_0".equals(tag)) {
                    // ToolbarBinding takes a component first, and null is passed, as everywhere in
                    // this helper.
                    return new ToolbarBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_with_conversation_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTASK: {
                if ("layout/activity_task_0".equals(tag)) {
                    return new TaskActivityBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTASKCONTENT: {
                if ("layout/activity_task_content_0".equals(tag)) {
                    // Code 24 and code 23 are separate layouts. Each builds its own class,
                    // TaskDetailBinding2 or TaskActivityBinding, after checking its own tag.
                    return new TaskDetailBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_task_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTASKLIST: {
                if ("layout/activity_task_list_0".equals(tag)) {
                    // AppBarBinding2 for code 25 is built with a null component. The fragment task
                    // list at code 89 uses TaskListBinding2.
                    return new AppBarBinding2(null, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTOS: {
                if ("layout/activity_tos_0".equals(tag)) {
                    // TermsOfServiceBindingImpl takes the view alone. A view inflated from any
                    // other layout fails this check, even if its structure is similar.
                    return new TermsOfServiceBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for activity_tos is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPDATEREMINDER: {
                if ("layout/activity_update_reminder_0".equals(tag)) {
                    // ButtonListBinding, with a null component, binds the activity layout for code
                    // 27. The bottom sheet at code 33 builds MainButtonsBinding instead.
                    return new ButtonListBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_BANNERLAYOUT: {
                if ("layout/banner_layout_0".equals(tag)) {
                    // Code 28 builds HeaderBinding with a null component.
                    return new HeaderBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETACTIVEESCALATIONLIST: {
                if ("layout/bottom_sheet_active_escalation_list_0".equals(tag)) {
                    // Codes 29 to 34 are all bottom sheet layouts, but each has its own class and
                    // tag, and no case here accepts another's tag.
                    return new ActiveEscalationListBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_active_escalation_list is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETMESSAGEPRIORITYTYPE: {
                if ("layout/bottom_sheet_message_priority_type_0".equals(tag)) {
                    return new ListButtonBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_message_priority_type is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETNOTIFICATIONSUNSECURED: {
                if ("layout/bottom_sheet_notifications_unsecured_0".equals(tag)) {
                    // SelectedCountBinding gets a null component, like the other two-argument
                    // constructors in this helper.
                    return new SelectedCountBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_notifications_unsecured is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETORGANIZATIONLISTSWITCHER: {
                if ("layout/bottom_sheet_organization_list_switcher_0".equals(tag)) {
                    return new OrganizationListSwitcherBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_organization_list_switcher is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETUPDATEREMINDER: {
                if ("layout/bottom_sheet_update_reminder_0".equals(tag)) {
                    return new MainButtonsBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_update_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETUPDATESTATUSPREFERENCE: {
                if ("layout/bottom_sheet_update_status_preference_0".equals(tag)) {
                    // WatermelonToggleBinding is given null for its component. Code 34 is the last
                    // bottom sheet layout before the dialog layouts that begin at code 35.
                    return new WatermelonToggleBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_update_status_preference is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTADDEDITNOTE: {
                if ("layout/dialog_fragment_add_edit_note_0".equals(tag)) {
                    // Code 35 opens the dialog fragment layouts. AddEditNoteBinding2 takes only
                    // the view.
                    return new AddEditNoteBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_add_edit_note is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTESCALATIONSTATUS: {
                if ("layout/dialog_fragment_escalation_status_0".equals(tag)) {
                    // EscalationStatusBinding2 takes the view alone, and its layout's tag must be
                    // exactly this string.
                    return new EscalationStatusBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_escalation_status is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTINVITECONFIRMATION: {
                if ("layout/dialog_fragment_invite_confirmation_0".equals(tag)) {
                    // QuantityBinding gets a null component for code 37.
                    return new QuantityBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_invite_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTINVITEUSERTOORGANIZATION: {
                if ("layout/dialog_fragment_invite_user_to_organization_0".equals(tag)) {
                    // Codes 38 and 39 are separate invite layouts with separate classes. A view
                    // from the contacts variant carries the longer tag and fails this comparison.
                    return new InviteUserDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_invite_user_to_organization is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTINVITEUSERTOORGANIZATIONFROMCONTACTS: {
                if ("layout/dialog_fragment_invite_user_to_organization_from_contacts_0".equals(tag)) {
                    return new InviteUserBinding3(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_invite_user_to_organization_from_contacts is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTREGIONSELECTOR: {
                if ("layout/dialog_fragment_region_selector_0".equals(tag)) {
                    // RegionSelectorBinding2 takes only the view.
                    return new RegionSelectorBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_region_selector is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTSENDPAGE: {
                if ("layout/dialog_fragment_send_page_0".equals(tag)) {
                    return new SendPageBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_send_page is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTTEAMDISTRIBUTIONLIST: {
                if ("layout/dialog_fragment_team_distribution_list_0".equals(tag)) {
                    return new TeamDistributionBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_team_distribution_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTUNAVAILABILITYPERIOD: {
                if ("layout/dialog_fragment_unavailability_period_0".equals(tag)) {
                    // SettingsFormBinding receives null for its component argument.
                    return new SettingsFormBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_unavailability_period is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTUPDATESTATUSWHENAVAILABLE: {
                if ("layout/dialog_fragment_update_status_when_available_0".equals(tag)) {
                    // MainActivityBinding2 binds the update-status dialog layout for code 44. The
                    // class is unrelated at bind time to the MainActivityBinding built for code
                    // 11.
                    return new MainActivityBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_update_status_when_available is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDBACKUPCONTACT: {
                if ("layout/fragment_add_backup_contact_0".equals(tag)) {
                    // AddBackupContactBinding is imported from a package of its own, unlike most
                    // bindings here, and receives a null component.
                    return new AddBackupContactBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_backup_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBACKUPCONTACTLIST: {
                if ("layout/fragment_backup_contact_list_0".equals(tag)) {
                    // NotificationSettingsBinding3 gets null for its component. Code 70 binds a
                    // different notification settings layout with NotificationSettingsBinding.
                    return new NotificationSettingsBinding3(null, view);
                }
                throw new IllegalArgumentException("The tag for fragment_backup_contact_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHATLIST: {
                if ("layout/fragment_chat_list_0".equals(tag)) {
                    // ChatListBinding2 takes only the view.
                    return new ChatListBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONFIRMORGANIZATION: {
                if ("layout/fragment_confirm_organization_0".equals(tag)) {
                    return new ConfirmOrgBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm_organization is invalid. Received: " + tag);
            }
            // This is the highest-numbered case in this helper, matching LAYOUT_FRAGMENTCONTACTS =
            // 50.
            case  LAYOUT_FRAGMENTCONTACTS: {
                if ("layout/fragment_contacts_0".equals(tag)) {
                    return new ContactsFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
            }
        }
        // Any code that no case above matches comes here. getDataBinder hands this null straight
        // back to its own caller, so the view goes unbound rather than causing an error.
        return null;
    }



    // Builds the binding for the list item layouts 101 to 150 after checking the root view's tag.
    public static ViewDataBinding createListItemBinding(int layoutId, View view, Object tag) {
        // Receives only codes whose (code - 1) / 50 is 2, that is 101 to 150. It tests with a
        // negated equals and throws first, where bindLayoutByTag returns first, but each tag gets
        // the same result either way. The extra braces around some cases have no run-time effect,
        // since each message variable already lives inside its own if block. Every case leaves by
        // return or throw, so none falls through to the next label.
        switch (layoutId) {
            case 101:
                if (!"layout/list_item_checkable_option_0".equals(tag)) {
                    // The received tag is appended to the fixed prefix, so the
                    // message carries whatever value actually arrived, null included.
                    String message = "The tag for list_item_checkable_option is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // ToggleItemBinding takes only the view. Like every constructor in this helper, it
                // is reached only after the tag has matched.
                return new ToggleItemBinding(view);
            case 102:
                if (!"layout/list_item_contact_0".equals(tag)) {
                    String message = "The tag for list_item_contact is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContactItemBinding2(view);
            case 103:
                {
                    // The negated test means a null tag also enters the throw branch, because
                    // equals on a non-null literal returns false for null.
                    if (!"layout/list_item_contact_index_header_0".equals(tag)) {
                        String message = "The tag for list_item_contact_index_header is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // ItemTitleBinding's first argument is a component; null is passed because
                    // createListItemBinding has no component to forward.
                    return new ItemTitleBinding(null, view);
                }
            case 104:
                if (!"layout/list_item_contact_section_header_0".equals(tag)) {
                    String message = "The tag for list_item_contact_section_header is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // Code 104 builds RotatingIconBinding from the view alone. The index header at
                // code 103 is a different layout with a different class.
                return new RotatingIconBinding(view);
            case 105:
                if (!"layout/list_item_contacts_invite_header_0".equals(tag)) {
                    String message = "The tag for list_item_contacts_invite_header is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new MiriVelOptionsBinding(view);
            case 106:
                {
                    if (!"layout/list_item_conversation_message_footer_0".equals(tag)) {
                        String message = "The tag for list_item_conversation_message_footer is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // TitleBinding receives null for its component, like every two-argument
                    // constructor in this helper.
                    return new TitleBinding(null, view);
                }
            case 107:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_add_button_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_other_info_field_add_button is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Codes 107 to 111 are separate layouts from the same family of editable
                    // profile fields. Each one gets its own class, and a tag from a sibling layout
                    // fails here.
                    return new AddFieldButtonBinding(null, view);
                }
            case 108:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_date_picker_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_other_info_field_date_picker is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // ProfileDateFieldBinding is built with a null component once the date picker
                    // tag matches.
                    return new ProfileDateFieldBinding(null, view);
                }
            case 109:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_phone_number_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_other_info_field_phone_number is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // ProfilePhoneFieldBinding also gets a null component. Only the phone number
                    // layout's tag passes the check above.
                    return new ProfilePhoneFieldBinding(null, view);
                }
            case 110:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_spinner_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_other_info_field_spinner is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new ProfileFieldDropdownBinding(null, view);
                }
            case 111:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_text_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_other_info_field_text is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // ProfileFieldTextBinding receives null for its component.
                    return new ProfileFieldTextBinding(null, view);
                }
            case 112:
                if (!"layout/list_item_edit_profile_removable_and_draggable_field_0".equals(tag)) {
                    String message = "The tag for list_item_edit_profile_removable_and_draggable_field is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // Codes 112 and 113 are sibling layouts, the second suffixed _old. Each has its
                // own tag and class, so a view inflated from one cannot be bound as the other.
                return new RemovableDraggableFieldBinding(view);
            case 113:
                {
                    if (!"layout/list_item_edit_profile_removable_and_draggable_field_old_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_removable_and_draggable_field_old is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // RemovableDraggableFieldOldBinding comes from the same package as
                    // RemovableDraggableFieldBinding but takes a component first, which is null
                    // here.
                    return new RemovableDraggableFieldOldBinding(null, view);
                }
            case 114:
                {
                    if (!"layout/list_item_edit_profile_removable_field_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_removable_field is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Code 114 builds AddressItemBinding with a null component.
                    return new AddressItemBinding(null, view);
                }
            case 116:
                {
                    if (!"layout/list_item_field_option_0".equals(tag)) {
                        String message = "The tag for list_item_field_option is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // ItemStatusBinding is given null for its component after the field option tag
                    // matches.
                    return new ItemStatusBinding(null, view);
                }
            case 117:
                {
                    if (!"layout/list_item_incoming_attachment_message_0".equals(tag)) {
                        String message = "The tag for list_item_incoming_attachment_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Codes 117 to 121 cover the incoming message rows. Each kind of message has
                    // its own tag and class, so a row inflated from the wrong layout throws
                    // instead of being bound with the wrong fields.
                    return new ChatUserBinding(null, view);
                }
            case 118:
                {
                    if (!"layout/list_item_incoming_image_message_0".equals(tag)) {
                        String message = "The tag for list_item_incoming_image_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new AvatarProfileBinding(null, view);
                }
            case 119:
                {
                    if (!"layout/list_item_incoming_system_message_0".equals(tag)) {
                        String message = "The tag for list_item_incoming_system_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new ProfileHeaderBinding2(null, view);
                }
            case 120:
                {
                    if (!"layout/list_item_incoming_templated_message_0".equals(tag)) {
                        String message = "The tag for list_item_incoming_templated_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // IncomingTemplatedMessageBinding comes from a package other than
                    // app.databinding. Code 138 binds the outgoing counterpart with
                    // OutcomingTemplatedMessageBinding from that same package.
                    return new IncomingTemplatedMessageBinding(null, view);
                }
            case 121:
                {
                    if (!"layout/list_item_incoming_text_message_0".equals(tag)) {
                        String message = "The tag for list_item_incoming_text_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // ChatMessageBinding2 binds incoming text rows with a null component. Code 139
                    // binds the outgoing text row with a different class.
                    return new ChatMessageBinding2(null, view);
                }
            case 122:
                {
                    if (!"layout/list_item_inline_team_avatar_0".equals(tag)) {
                        String message = "The tag for list_item_inline_team_avatar is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // AvatarBinding receives null for its component.
                    return new AvatarBinding(null, view);
                }
            case 123:
                if (!"layout/list_item_media_attachment_0".equals(tag)) {
                    String message = "The tag for list_item_media_attachment is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // Codes 123 and 124 have separate tags and classes, MediaItemBinding2 and
                // MediaItemBinding3, so the squared and plain attachment views are not
                // interchangeable.
                return new MediaItemBinding2(view);
            case 124:
                if (!"layout/list_item_media_attachment_squared_0".equals(tag)) {
                    String message = "The tag for list_item_media_attachment_squared is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // MediaItemBinding3 takes only the view, as MediaItemBinding2 does for code 123.
                return new MediaItemBinding3(view);
            case 125:
                {
                    if (!"layout/list_item_message_date_header_0".equals(tag)) {
                        String message = "The tag for list_item_message_date_header is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // TimestampBinding gets a null component after the date header tag matches.
                    return new TimestampBinding(null, view);
                }
            case 126:
                {
                    if (!"layout/list_item_message_details_header_0".equals(tag)) {
                        String message = "The tag for list_item_message_details_header is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Codes 126 and 127 are two header layouts with distinct classes; the template
                    // variant carries the longer tag.
                    return new MessageTimeBinding(null, view);
                }
            case 127:
                {
                    if (!"layout/list_item_message_details_header_for_message_template_0".equals(tag)) {
                        String message = "The tag for list_item_message_details_header_for_message_template is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // ItemEntryBinding receives null for its component.
                    return new ItemEntryBinding(null, view);
                }
            case 128:
                {
                    if (!"layout/list_item_message_details_recipient_0".equals(tag)) {
                        String message = "The tag for list_item_message_details_recipient is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new RecipientInfoBinding(null, view);
                }
            case 129:
                if (!"layout/list_item_message_priority_type_0".equals(tag)) {
                    String message = "The tag for list_item_message_priority_type is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // MessagePriorityItemBinding takes only the view. The bottom sheet layout at code
                // 30 is a separate layout bound by ListButtonBinding.
                return new MessagePriorityItemBinding(view);
            case 130:
                if (!"layout/list_item_oncall_department_0".equals(tag)) {
                    String message = "The tag for list_item_oncall_department is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // Codes 130 to 132 are the on-call rows, and each builds its own class from the
                // view alone.
                return new OnCallDepartmentBinding(view);
            case 131:
                if (!"layout/list_item_oncall_favorite_role_0".equals(tag)) {
                    String message = "The tag for list_item_oncall_favorite_role is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // Code 131 accepts only the plain favourite role tag; the tag ending in
                // _with_notes belongs to code 132.
                return new OnCallRoleBinding(view);
            case 132:
                if (!"layout/list_item_oncall_favorite_role_with_notes_0".equals(tag)) {
                    String message = "The tag for list_item_oncall_favorite_role_with_notes is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // OnCallRoleBinding2 binds the role-with-notes row.
                return new OnCallRoleBinding2(view);
            case 133:
                {
                    if (!"layout/list_item_organization_0".equals(tag)) {
                        String message = "The tag for list_item_organization is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // OrganizationItemBinding gets a null component.
                    return new OrganizationItemBinding(null, view);
                }
            case 134:
                {
                    if (!"layout/list_item_other_info_field_0".equals(tag)) {
                        String message = "The tag for list_item_other_info_field is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new ListItemBinding(null, view);
                }
            case 135:
                {
                    if (!"layout/list_item_other_info_section_0".equals(tag)) {
                        String message = "The tag for list_item_other_info_section is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new StatusTextBinding(null, view);
                }
            case 136:
                {
                    if (!"layout/list_item_outcoming_attachment_message_0".equals(tag)) {
                        String message = "The tag for list_item_outcoming_attachment_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Codes 136 to 139 cover the outgoing message rows, which mirror the incoming
                    // ones at codes 117 to 121. Each kind of row checks only its own tag.
                    return new ConversationMessageBinding(null, view);
                }
            case 137:
                if (!"layout/list_item_outcoming_image_message_0".equals(tag)) {
                    String message = "The tag for list_item_outcoming_image_message is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // MessageItemBindingImpl takes only the view for the outgoing image row.
                return new MessageItemBindingImpl(view);
            case 138:
                {
                    if (!"layout/list_item_outcoming_templated_message_0".equals(tag)) {
                        String message = "The tag for list_item_outcoming_templated_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // OutcomingTemplatedMessageBinding takes a component first, which is null
                    // here.
                    return new OutcomingTemplatedMessageBinding(null, view);
                }
            case 139:
                {
                    if (!"layout/list_item_outcoming_text_message_0".equals(tag)) {
                        String message = "The tag for list_item_outcoming_text_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // This class is imported from the app's own databinding package rather than
                    // app.databinding; it still receives a null component, like its neighbours.
                    return new ListItemOutcomingTextMessageBinding(null, view);
                }
            case 140:
                {
                    if (!"layout/list_item_pending_invite_0".equals(tag)) {
                        String message = "The tag for list_item_pending_invite is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // UserRowBinding receives null for its component.
                    return new UserRowBinding(null, view);
                }
            case 141:
                if (!"layout/list_item_pending_organization_invite_0".equals(tag)) {
                    String message = "The tag for list_item_pending_organization_invite is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new OrganizationInviteBinding(view);
            case 142:
                {
                    if (!"layout/list_item_phone_contact_0".equals(tag)) {
                        String message = "The tag for list_item_phone_contact is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // ImageToggleItemBinding is given null for its component after the phone
                    // contact tag matches.
                    return new ImageToggleItemBinding(null, view);
                }
            case 143:
                {
                    if (!"layout/list_item_profile_contact_method_0".equals(tag)) {
                        String message = "The tag for list_item_profile_contact_method is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new ListItemBinding4(null, view);
                }
            case 144:
                if (!"layout/list_item_profile_notes_0".equals(tag)) {
                    String message = "The tag for list_item_profile_notes is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // ProfileHeaderBinding takes only the view. The class that binds the incoming
                // system message at code 119 is ProfileHeaderBinding2, which is unrelated at bind
                // time.
                return new ProfileHeaderBinding(view);
            case 145:
                if (!"layout/list_item_schedule_shift_0".equals(tag)) {
                    String message = "The tag for list_item_schedule_shift is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // ItemSummaryBinding binds the schedule shift row from the view alone.
                return new ItemSummaryBinding(view);
            case 146:
                {
                    if (!"layout/list_item_status_preset_0".equals(tag)) {
                        String message = "The tag for list_item_status_preset is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // WorkStatusToggleBinding gets a null component.
                    return new WorkStatusToggleBinding(null, view);
                }
            case 147:
                {
                    if (!"layout/list_item_task_0".equals(tag)) {
                        String message = "The tag for list_item_task is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // ScheduleItemBinding receives null for its component. The task list itself,
                    // at codes 25 and 89, uses other classes.
                    return new ScheduleItemBinding(null, view);
                }
            case 148:
                {
                    if (!"layout/list_item_team_distribution_0".equals(tag)) {
                        String message = "The tag for list_item_team_distribution is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new UserAvatarBinding(null, view);
                }
            case 149:
                {
                    if (!"layout/list_item_template_attachment_option_0".equals(tag)) {
                        String message = "The tag for list_item_template_attachment_option is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // TemplateAttachmentOptionBinding gets a null component. The plain attachment
                    // option row is code 96, in block 1.
                    return new TemplateAttachmentOptionBinding(null, view);
                }
            case 150:
                {
                    if (!"layout/list_item_template_message_request_title_0".equals(tag)) {
                        String message = "The tag for list_item_template_message_request_title is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Code 150 is the last code this helper can receive, because (151 - 1) / 50 =
                    // 3 goes to createBinding instead.
                    return new TextInputBinding(null, view);
                }
            // A code with no case returns null rather than throwing. That includes a code from
            // another block if this method is called directly instead of through getDataBinder.
            default:
                return null;
        }
    }



    // Builds the binding for the given layout index after checking the root view's tag.
    public static ViewDataBinding createBinding(int layoutId, View v, Object obj) {
        // Receives codes 151 to 200, block 3 of getDataBinder. The parameters v and obj play the
        // same roles as view and tag elsewhere. Like the other helpers it has no component, so
        // two-argument constructors get null. Most cases throw first and return after, but a few
        // test the tag positively; both forms reject the same tags.
        switch (layoutId) {
            case 151:
                if (!"layout/list_item_unavailability_time_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for list_item_unavailability_time is invalid. Received: " + obj);
                }
                // PeriodPresetItemBinding takes only the view.
                return new PeriodPresetItemBinding(v);
            case 152:
                if (!"layout/list_item_update_reminder_feature_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for list_item_update_reminder_feature is invalid. Received: " + obj);
                }
                // Codes 152 and 153 are two rows of one update reminder list, with separate tags
                // and classes, PriceDetailBinding and PriceRowBinding.
                return new PriceDetailBinding(null, v);
            case 153:
                if (!"layout/list_item_update_reminder_header_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for list_item_update_reminder_header is invalid. Received: " + obj);
                }
                return new PriceRowBinding(null, v);
            case 154:
                if (!"layout/loading_screen_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for loading_screen is invalid. Received: " + obj);
                }
                // SingleViewBinding receives null for its component.
                return new SingleViewBinding(null, v);
            case 155:
                if (!"layout/toolbar_main_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + obj);
                }
                // Codes 155 and 156 are separate toolbar layouts. TitledToolbarBinding accepts
                // only the toolbar_main tag.
                return new TitledToolbarBinding(null, v);
            case 156:
                if (!"layout/toolbar_primary_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for toolbar_primary is invalid. Received: " + obj);
                }
                // ToolbarPrimaryBinding gets a null component.
                return new ToolbarPrimaryBinding(null, v);
            case 157:
                if (!"layout/view_action_forward_title_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_action_forward_title_subtitle is invalid. Received: " + obj);
                }
                // StatsItemBinding is built with a null component after the tag matches.
                return new StatsItemBinding(null, v);
            case 158:
                if (!"layout/view_active_escalation_banner_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_active_escalation_banner is invalid. Received: " + obj);
                }
                // The same EscalationCardBinding class is built again for code 248 in
                // getDataBinder, where it receives the caller's component instead of null. A
                // change to the class affects both layouts.
                return new EscalationCardBinding(null, v);
            case 159:
                if (!"layout/view_alt_contact_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_alt_contact is invalid. Received: " + obj);
                }
                // Which class binds which layout is fixed only by its case, so trace a layout to
                // its binding by code number. SectionHeaderBinding here receives a null component.
                return new SectionHeaderBinding(null, v);
            case 160:
                if (!"layout/view_announcement_banner_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_announcement_banner is invalid. Received: " + obj);
                }
                return new ExpandableSectionHeaderBinding(null, v);
            case 161:
                if (!"layout/view_avatar_20_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_avatar_20 is invalid. Received: " + obj);
                }
                // ViewStateBinding serves three layouts, codes 161, 171 and 196, which differ only
                // in the third argument: 0, 1 or 2. A change to that class, or to these integers,
                // affects all three layouts.
                return new ViewStateBinding(null, v, 0);
            case 162:
                if (!"layout/view_avatar_40_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_avatar_40 is invalid. Received: " + obj);
                }
                // InitialsAvatarBinding receives null for its component. Each avatar size, codes
                // 161 to 165, is a separate layout with its own tag.
                return new InitialsAvatarBinding(null, v);
            case 163:
                if (!"layout/view_avatar_40_with_availability_dot_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_avatar_40_with_availability_dot is invalid. Received: " + obj);
                }
                return new WorkStatusAvatarBinding(null, v);
            case 164:
                if (!"layout/view_avatar_48_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_avatar_48 is invalid. Received: " + obj);
                }
                // AvatarBinding3 is built with a null component for code 164.
                return new AvatarBinding3(null, v);
            case 165:
                if (!"layout/view_avatar_large_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_avatar_large is invalid. Received: " + obj);
                }
                return new ProfileImageBinding(null, v);
            case 166:
                if (!"layout/view_banner_address_missing_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_banner_address_missing is invalid. Received: " + obj);
                }
                // ActionCardBindingImpl gets a null component once the address-missing banner's
                // tag matches.
                return new ActionCardBindingImpl(null, v);
            case 167:
                // This case tests the tag positively and returns inside the if, then throws after
                // it. It accepts exactly the same tags as the negated form used by its neighbours.
                if ("layout/view_banner_synced_field_0".equals(obj)) {
                    return new ProfileCardBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_banner_synced_field is invalid. Received: " + obj);
            case 168:
                if (!"layout/view_banner_time_zone_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_banner_time_zone is invalid. Received: " + obj);
                }
                // CardListItemBinding receives null for its component.
                return new CardListItemBinding(null, v);
            case 169:
                if (!"layout/view_body_item_checkable_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_item_checkable is invalid. Received: " + obj);
                }
                // ToggleRowBinding3 gets a null component for code 169. ToggleRowBinding2 at code
                // 191 binds a different layout.
                return new ToggleRowBinding3(null, v);
            case 170:
                if (!"layout/view_body_text_item_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_text_item is invalid. Received: " + obj);
                }
                // TextViewBinding gets null for its component.
                return new TextViewBinding(null, v);
            case 171:
                if (!"layout/view_body_text_item_14_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_text_item_14 is invalid. Received: " + obj);
                }
                // This is the second ViewStateBinding layout, told apart from code 161 and code
                // 196 only by the integer 1.
                return new ViewStateBinding(null, v, 1);
            case 172:
                if (!"layout/view_body_text_item_selectable_with_start_icon_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_text_item_selectable_with_start_icon is invalid. Received: " + obj);
                }
                // LabelBinding receives a null component after the selectable text item's tag
                // matches.
                return new LabelBinding(null, v);
            case 174:
                if (!"layout/view_body_title_with_recyclable_list_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_title_with_recyclable_list is invalid. Received: " + obj);
                }
                // ChatTextBinding gets a null component for code 174.
                return new ChatTextBinding(null, v);
            case 175:
                if (!"layout/view_body_title_with_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_title_with_subtitle is invalid. Received: " + obj);
                }
                // The same PairTextBinding class is built for code 249 in getDataBinder, where it
                // receives the caller's component instead of null.
                return new PairTextBinding(null, v);
            case 176:
                if (!"layout/view_body_title_with_subtitle_checkable_1_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_title_with_subtitle_checkable_1 is invalid. Received: " + obj);
                }
                // ToggleItemBinding2 receives null for its component. ToggleItemBinding, at code
                // 101, is a separate class taking only the view.
                return new ToggleItemBinding2(null, v);
            case 177:
                if (!"layout/view_body_title_with_subtitle_horizontal_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_title_with_subtitle_horizontal is invalid. Received: " + obj);
                }
                // TextPairBinding gets a null component for the horizontal title and subtitle
                // layout.
                return new TextPairBinding(null, v);
            case 178:
                if (!"layout/view_bodytitle_with_breadcrumb_with_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_bodytitle_with_breadcrumb_with_subtitle is invalid. Received: " + obj);
                }
                return new ProfileSummaryBinding(null, v);
            case 179:
                if (!"layout/view_breadcrumb_regular_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_breadcrumb_regular is invalid. Received: " + obj);
                }
                // TextWidgetBinding is built with a null component.
                return new TextWidgetBinding(null, v);
            case 180:
                if (!"layout/view_busy_unavailable_banner_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_busy_unavailable_banner is invalid. Received: " + obj);
                }
                // AltContactBinding takes only the view. Code 159, view_alt_contact, is a
                // different layout bound by SectionHeaderBinding.
                return new AltContactBinding(v);
            case 181:
                if (!"layout/view_checkbox_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_checkbox is invalid. Received: " + obj);
                }
                // CheckableItemBinding receives null for its component. Code 242 binds a different
                // checkable layout through CheckableBinding.bind.
                return new CheckableItemBinding(null, v);
            case 182:
                if (!"layout/view_conversation_locked_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_conversation_locked is invalid. Received: " + obj);
                }
                // TitleTextBinding is also built for code 247 in getDataBinder, where it is given
                // the caller's component; both layouts depend on this one class.
                return new TitleTextBinding(null, v);
            case 183:
                if (!"layout/view_custom_unavailability_time_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_custom_unavailability_time is invalid. Received: " + obj);
                }
                // ToggleButtonBinding gets a null component.
                return new ToggleButtonBinding(null, v);
            case 184:
                // The cases from code 184 to 189 test positively and return first; a null or
                // mismatched tag skips the return and reaches the throw.
                if ("layout/view_department_team_0".equals(obj)) {
                    return new DepartmentCalendarTeamBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_department_team is invalid. Received: " + obj);
            case 185:
                if ("layout/view_empty_0".equals(obj)) {
                    // SubtitleBinding takes only the view. Codes 185 to 189 are separate
                    // empty-state layouts, each with its own tag and class.
                    return new SubtitleBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + obj);
            case 186:
                if ("layout/view_empty_conversation_list_0".equals(obj)) {
                    return new VisibilityBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_empty_conversation_list is invalid. Received: " + obj);
            case 187:
                if ("layout/view_empty_message_template_list_0".equals(obj)) {
                    return new MessageTemplateItemBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_empty_message_template_list is invalid. Received: " + obj);
            case 188:
                if ("layout/view_empty_organization_list_0".equals(obj)) {
                    return new ToggleBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_empty_organization_list is invalid. Received: " + obj);
            case 189:
                if ("layout/view_empty_task_list_0".equals(obj)) {
                    return new ToggleLabelBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_empty_task_list is invalid. Received: " + obj);
            case 190:
                if (!"layout/view_escalating_message_banner_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_escalating_message_banner is invalid. Received: " + obj);
                }
                // CardTextBinding is built here with a null component, and again for code 245 with
                // the caller's component.
                return new CardTextBinding(null, v);
            case 191:
                if (!"layout/view_escalation_ladder_progress_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_escalation_ladder_progress is invalid. Received: " + obj);
                }
                return new ToggleRowBinding2(null, v);
            case 192:
                if (!"layout/view_escalation_level_member_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_escalation_level_member is invalid. Received: " + obj);
                }
                // UserInfoBinding receives null for its component.
                return new UserInfoBinding(null, v);
            case 193:
                if ("layout/view_favoritable_title_with_subtitle_0".equals(obj)) {
                    // TemplateListItemBinding takes only the view.
                    return new TemplateListItemBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_favoritable_title_with_subtitle is invalid. Received: " + obj);
            case 194:
                if (!"layout/view_h3_title_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_h3_title is invalid. Received: " + obj);
                }
                // TextItemBinding gets a null component. Codes 194 to 196 are separate title
                // layouts, each with its own tag.
                return new TextItemBinding(null, v);
            case 195:
                if (!"layout/view_h3_title_with_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_h3_title_with_subtitle is invalid. Received: " + obj);
                }
                // TitleSubtitleBinding3 receives null for its component.
                return new TitleSubtitleBinding3(null, v);
            case 196:
                if (!"layout/view_h4_title_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_h4_title is invalid. Received: " + obj);
                }
                // This is the third ViewStateBinding layout, told apart from codes 161 and 171
                // only by the integer 2.
                return new ViewStateBinding(null, v, 2);
            case 197:
                if ("layout/view_icon_with_text_vertical_0".equals(obj)) {
                    // ActionButtonBinding3 takes only the view. Codes 224 and 226 bind other
                    // layouts with ActionButtonBinding2 and ActionButtonBinding4.
                    return new ActionButtonBinding3(v);
                }
                throw new IllegalArgumentException("The tag for view_icon_with_text_vertical is invalid. Received: " + obj);
            case 198:
                if (!"layout/view_index_header_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_index_header is invalid. Received: " + obj);
                }
                return new TextValueBinding(null, v);
            case 199:
                if (!"layout/view_input_text_date_outlined_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_input_text_date_outlined is invalid. Received: " + obj);
                }
                // FieldInputBinding gets a null component for the date input layout.
                return new FieldInputBinding(null, v);
            case 200:
                if (!"layout/view_input_text_multi_outlined_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_input_text_multi_outlined is invalid. Received: " + obj);
                }
                // Code 200 is the last code this helper can receive, because (200 - 1) / 50 = 3,
                // while code 201 moves to block 4.
                return new InputFieldBinding2(null, v);
            // As in the other helpers, a code with no case returns null instead of throwing.
            default:
                return null;
        }
    }

    // Mappers of the library modules this app depends on.
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call builds a fresh list holding one mapper, the baseAdapters mapper from the data
        // binding library, so the data binding runtime can also ask that mapper about layouts and
        // BR ids this class does not cover. The capacity of 1 matches the single entry added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

  /**
   * This class maps a layout id to a positive code through INTERNAL_LAYOUT_ID_LOOKUP, then picks a binding class
   * by that code. The view's tag is then checked against the layout's expected tag.
   */


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // A layout id that was never put into INTERNAL_LAYOUT_ID_LOOKUP gives 0 here, because
            // SparseIntArray.get returns 0 by default.
            int codeId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            // Returning null instead of throwing leaves a layout this mapper does not know to
            // other mappers, such as the one from collectDependencies.
            if (codeId <= 0) {
                return null;
            }
            // The tag is read only after the layout is known to belong here, so views from
            // unrelated layouts never need one.
            Object tag = view.getTag();
            // For a layout this mapper handles, a root with no tag is a hard error, not a "not
            // mine" null. RuntimeException is unchecked, so callers are not forced to catch it.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding codes are handled in blocks of 50
            switch((codeId - 1) / 50) {
                    // Codes 1 to 50 land here, because (1 - 1) / 50 through (50 - 1) / 50 are all
                    // 0.
                    case 0: {
                        // Passes the internal code, not layoutId, because bindLayoutByTag's case
                        // labels are the LAYOUT_ constants, which equal the codes. The component
                        // is not forwarded.
                        return bindLayoutByTag(codeId, view, tag);
                    }
                    // Codes 51 to 100 are switched inline. Unlike the helpers, these cases could
                    // pass the component; a few do, and the rest use single-argument constructors.
                    case 1: {
                        // The inner switch runs on the full code, so its labels are the real codes
                        // from 51 to 100, not offsets within the block.
                        switch(codeId) {
                                // Code 51 is the first code of block 1, because (51 - 1) / 50 = 1.
                                case 51: {
                                    if ("layout/fragment_conversation_settings_0".equals(tag)) {
                                        // FenreDorBinding4 takes only the view. The two chat
                                        // settings rows at codes 99 and 100 build
                                        // FenreDorItemBinding and FenreDorBindingImpl.
                                        return new FenreDorBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_conversation_settings is invalid. Received: " + tag);
                                }
                                case 52: {
                                    if ("layout/fragment_create_account_0".equals(tag)) {
                                        return new CreateAccountBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
                                }
                                case 53: {
                                    if ("layout/fragment_create_organization_0".equals(tag)) {
                                        // CreateOrganizationBinding takes only the view. Code 13's
                                        // join organization activity is a separate layout.
                                        return new CreateOrganizationBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_create_organization is invalid. Received: " + tag);
                                }
                                case 54: {
                                    if ("layout/fragment_department_escalation_0".equals(tag)) {
                                        // Codes 54 and 79 are separate department escalation
                                        // layouts, bound by DepartmentEscalationBinding3 and
                                        // DepartmentEscalationBinding2.
                                        return new DepartmentEscalationBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_department_escalation is invalid. Received: " + tag);
                                }
                                case 55: {
                                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                                        // EditProfileBinding takes only the view. The older edit
                                        // profile layouts are bound at codes 91 and 92.
                                        return new EditProfileBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                                }
                                case 56: {
                                    if ("layout/fragment_email_input_0".equals(tag)) {
                                        // VerifyEmailBinding binds the email input layout for code
                                        // 56.
                                        return new VerifyEmailBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_email_input is invalid. Received: " + tag);
                                }
                                case 58: {
                                    if ("layout/fragment_email_verification_0".equals(tag)) {
                                        // EmailVerificationBinding4 binds the fragment layout. The
                                        // activity layout at code 9 uses
                                        // EmailVerificationBinding2.
                                        return new EmailVerificationBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
                                }
                                case 59: {
                                    if ("layout/fragment_email_verification_success_0".equals(tag)) {
                                        return new ConstraintRowBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_email_verification_success is invalid. Received: " + tag);
                                }
                                case 60: {
                                    if ("layout/fragment_enter_email_0".equals(tag)) {
                                        // Codes 60, 61 and 62 are the separate steps of one flow,
                                        // and each builds its own class from the view alone.
                                        return new ForgotPasswordBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_enter_email is invalid. Received: " + tag);
                                }
                                case 61: {
                                    if ("layout/fragment_enter_new_password_0".equals(tag)) {
                                        // ForgotPasswordBinding3 accepts only the new password
                                        // layout's tag.
                                        return new ForgotPasswordBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_enter_new_password is invalid. Received: " + tag);
                                }
                                case 62: {
                                    if ("layout/fragment_enter_reset_code_0".equals(tag)) {
                                        // ForgotPasswordBinding5 binds the reset code step.
                                        return new ForgotPasswordBinding5(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_enter_reset_code is invalid. Received: " + tag);
                                }
                                case 63: {
                                    if ("layout/fragment_escalate_message_0".equals(tag)) {
                                        return new EscalateMessageBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_escalate_message is invalid. Received: " + tag);
                                }
                                case 64: {
                                    if ("layout/fragment_invite_colleagues_0".equals(tag)) {
                                        // MiriVelBinding3 binds the fragment layout. The activity
                                        // version at code 12 uses MiriVelBinding2.
                                        return new MiriVelBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_invite_colleagues is invalid. Received: " + tag);
                                }
                                case 65: {
                                    if ("layout/fragment_message_0".equals(tag)) {
                                        // MessageFragmentBinding takes only the view. The activity
                                        // layout for messages is code 14.
                                        return new MessageFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                                }
                                case 66: {
                                    // This case uses the negated test so the return with the
                                    // component sits after the check; the accepted tags are the
                                    // same as with the positive form.
                                    if (!"layout/fragment_message_template_instructions_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for fragment_message_template_instructions is invalid. Received: " + tag);
                                    }
                                    // ScrollTextBinding is the first binding in block 1 to receive
                                    // the caller's component rather than null; code 98 does the
                                    // same.
                                    return new ScrollTextBinding(component, view);
                                }
                                case 67: {
                                    if ("layout/fragment_message_template_list_0".equals(tag)) {
                                        // MessageTemplateListBinding4 binds the fragment list. The
                                        // activity list at code 17 uses
                                        // MessageTemplateListBindingImpl.
                                        return new MessageTemplateListBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_message_template_list is invalid. Received: " + tag);
                                }
                                case 68: {
                                    if ("layout/fragment_message_template_review_request_0".equals(tag)) {
                                        return new MessageTemplateBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_message_template_review_request is invalid. Received: " + tag);
                                }
                                case 69: {
                                    if ("layout/fragment_my_schedule_0".equals(tag)) {
                                        // CalendarBinding2 binds the personal schedule layout from
                                        // the view alone.
                                        return new CalendarBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_my_schedule is invalid. Received: " + tag);
                                }
                                case 70: {
                                    if ("layout/fragment_notification_settings_0".equals(tag)) {
                                        return new NotificationSettingsBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
                                }
                                case 71: {
                                    if ("layout/fragment_old_profile_0".equals(tag)) {
                                        // ProfileBinding7 binds the layout whose tag marks it
                                        // _old_profile. The newer profile layouts at codes 77 and
                                        // 78 use other ProfileBinding classes.
                                        return new ProfileBinding7(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_old_profile is invalid. Received: " + tag);
                                }
                                case 72: {
                                    if ("layout/fragment_on_boarding_0".equals(tag)) {
                                        // OnBoardingBinding is imported from a different package
                                        // than OnboardingPageBinding, which code 19 builds.
                                        return new OnBoardingBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
                                }
                                case 73: {
                                    if ("layout/fragment_on_call_0".equals(tag)) {
                                        // OnCallFragmentBinding takes only the view. The on-call
                                        // rows are in block 2 at codes 130 to 132.
                                        return new OnCallFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_on_call is invalid. Received: " + tag);
                                }
                                case 74: {
                                    if ("layout/fragment_phone_input_0".equals(tag)) {
                                        // Codes 74 and 75 are the phone input and validation
                                        // steps, bound by PhoneVerificationBinding2 and
                                        // PhoneVerificationBinding3.
                                        return new PhoneVerificationBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_phone_input is invalid. Received: " + tag);
                                }
                                case 75: {
                                    if ("layout/fragment_phone_validation_0".equals(tag)) {
                                        // PhoneVerificationBinding3 accepts only the validation
                                        // layout's tag.
                                        return new PhoneVerificationBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_phone_validation is invalid. Received: " + tag);
                                }
                                case 77: {
                                    if ("layout/fragment_profile_about_0".equals(tag)) {
                                        // ProfileBinding8 binds fragment_profile_about. The
                                        // layout_profile_about variants at codes 93 and 94 use
                                        // ProfileBinding5 and ProfileAboutOpcBinding.
                                        return new ProfileBinding8(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_profile_about is invalid. Received: " + tag);
                                }
                                case 78: {
                                    if ("layout/fragment_profile_note_0".equals(tag)) {
                                        return new ProfileBinding10(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_profile_note is invalid. Received: " + tag);
                                }
                                case 79: {
                                    if ("layout/fragment_review_department_escalation_0".equals(tag)) {
                                        // DepartmentEscalationBinding2 binds the review layout;
                                        // code 54 binds the edit layout with
                                        // DepartmentEscalationBinding3.
                                        return new DepartmentEscalationBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_review_department_escalation is invalid. Received: " + tag);
                                }
                                case 80: {
                                    if ("layout/fragment_review_individual_escalation_0".equals(tag)) {
                                        // EscalateMessageBinding4 binds the individual review
                                        // layout. Code 63 binds fragment_escalate_message with
                                        // EscalateMessageBinding2.
                                        return new EscalateMessageBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_review_individual_escalation is invalid. Received: " + tag);
                                }
                                case 81: {
                                    if ("layout/fragment_select_where_to_send_code_0".equals(tag)) {
                                        // ForgotPasswordFragmentBinding takes only the view.
                                        return new ForgotPasswordFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_select_where_to_send_code is invalid. Received: " + tag);
                                }
                                case 82: {
                                    if ("layout/fragment_set_address_visibility_0".equals(tag)) {
                                        return new SetAddressBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_set_address_visibility is invalid. Received: " + tag);
                                }
                                case 83: {
                                    if ("layout/fragment_settings_0".equals(tag)) {
                                        // SettingsFragmentBinding takes only the view.
                                        return new SettingsFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                                }
                                case 84: {
                                    if ("layout/fragment_sign_in_enter_email_0".equals(tag)) {
                                        // Codes 84 and 85 are the two sign-in steps;
                                        // SignInBinding3 accepts only the email step's tag.
                                        return new SignInBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_sign_in_enter_email is invalid. Received: " + tag);
                                }
                                case 85: {
                                    if ("layout/fragment_sign_in_enter_password_0".equals(tag)) {
                                        // SignInBinding binds the password step.
                                        return new SignInBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_sign_in_enter_password is invalid. Received: " + tag);
                                }
                                case 86: {
                                    if ("layout/fragment_sign_up_add_phone_number_0".equals(tag)) {
                                        return new SignUpAddPhoneBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_sign_up_add_phone_number is invalid. Received: " + tag);
                                }
                                case 87: {
                                    if ("layout/fragment_sign_up_email_verification_0".equals(tag)) {
                                        // SignUpEmailRegistrationBindingImpl binds the email
                                        // verification step of sign-up. Codes 9 and 58 are other
                                        // email verification layouts with their own classes.
                                        return new SignUpEmailRegistrationBindingImpl(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_sign_up_email_verification is invalid. Received: " + tag);
                                }
                                case 88: {
                                    if ("layout/fragment_sign_up_enter_email_0".equals(tag)) {
                                        return new SignUpEmailBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_sign_up_enter_email is invalid. Received: " + tag);
                                }
                                case 89: {
                                    if ("layout/fragment_task_list_0".equals(tag)) {
                                        return new TaskListBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
                                }
                                case 90: {
                                    if ("layout/fragment_tell_about_yourself_0".equals(tag)) {
                                        return new TellAboutYourselfBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_tell_about_yourself is invalid. Received: " + tag);
                                }
                                case 91: {
                                    if ("layout/layout_edit_profile_old_0".equals(tag)) {
                                        // Codes 91 to 94 are four profile layouts, old and opc
                                        // variants of edit and about, and each builds its own
                                        // class from the view alone.
                                        return new ProfileEditBindingImpl(view);
                                    }
                                    throw new IllegalArgumentException("The tag for layout_edit_profile_old is invalid. Received: " + tag);
                                }
                                case 92: {
                                    if ("layout/layout_edit_profile_opc_0".equals(tag)) {
                                        // ProfileBinding4 accepts only the layout_edit_profile_opc
                                        // tag.
                                        return new ProfileBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for layout_edit_profile_opc is invalid. Received: " + tag);
                                }
                                case 93: {
                                    if ("layout/layout_profile_about_0".equals(tag)) {
                                        // ProfileBinding5 binds layout_profile_about.
                                        return new ProfileBinding5(view);
                                    }
                                    throw new IllegalArgumentException("The tag for layout_profile_about is invalid. Received: " + tag);
                                }
                                case 94: {
                                    if ("layout/layout_profile_about_opc_0".equals(tag)) {
                                        // ProfileAboutOpcBinding is imported from a package other
                                        // than app.databinding.
                                        return new ProfileAboutOpcBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for layout_profile_about_opc is invalid. Received: " + tag);
                                }
                                case 95: {
                                    if ("layout/list_item_active_escalation_0".equals(tag)) {
                                        // Code 95 is the first list-item layout to appear in block
                                        // 1. List-item codes run on into block 2 from code 101,
                                        // but the block depends only on the number.
                                        return new EscalationItemBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for list_item_active_escalation is invalid. Received: " + tag);
                                }
                                case 96: {
                                    if ("layout/list_item_attachment_option_0".equals(tag)) {
                                        return new AttachmentOptionItemBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for list_item_attachment_option is invalid. Received: " + tag);
                                }
                                case 97: {
                                    if ("layout/list_item_chat_0".equals(tag)) {
                                        // ChatListItemBinding takes only the view. The section
                                        // header row at code 98 is built with the component.
                                        return new ChatListItemBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for list_item_chat is invalid. Received: " + tag);
                                }
                                case 98: {
                                    // The negated test places the throw first; a null or different
                                    // tag never reaches the constructor below.
                                    if (!"layout/list_item_chat_section_header_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for list_item_chat_section_header is invalid. Received: " + tag);
                                    }
                                    // TaskTitleBinding receives the caller's component.
                                    return new TaskTitleBinding(component, view);
                                }
                                case 99: {
                                    if ("layout/list_item_chat_settings_header_0".equals(tag)) {
                                        // Codes 99 and 100 are the chat settings header and
                                        // recipient rows, bound by FenreDorItemBinding and
                                        // FenreDorBindingImpl.
                                        return new FenreDorItemBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for list_item_chat_settings_header is invalid. Received: " + tag);
                                }
                                case 100: {
                                    if ("layout/list_item_chat_settings_recipient_0".equals(tag)) {
                                        // Code 100 is the last code this block can receive,
                                        // because (101 - 1) / 50 = 2 belongs to
                                        // createListItemBinding.
                                        return new FenreDorBindingImpl(view);
                                    }
                                    throw new IllegalArgumentException("The tag for list_item_chat_settings_recipient is invalid. Received: " + tag);
                                }
                        }
                        // A code from 51 to 100 with no case above lands here and gets null, even
                        // though the tag was already confirmed to be present.
                        return null;
                    }
                    // Codes 101 to 150 land here, because (101 - 1) / 50 through (150 - 1) / 50
                    // are all 2.
                    case 2: {
                        // The component is dropped at this call; createListItemBinding has no
                        // parameter for it, so its two-argument constructors get null.
                        return createListItemBinding(codeId, view, tag);
                    }
                    // Codes 151 to 200 land here, because (151 - 1) / 50 = 3 and (200 - 1) / 50 =
                    // 3.
                    case 3: {
                        // As in block 2, the component is not forwarded to createBinding.
                        return createBinding(codeId, view, tag);
                    }
                    case 4: {
                        // This switch handles codes 201 to 241. It mixes bindings built by their
                        // own constructor with bindings assembled inline from ViewDataBinding.A.
                        switch(codeId) {
                                // Code 201 gives (201 - 1) / 50 = 4, the first code of this block.
                                case 201: {
                                    if ("layout/view_input_text_outlined_0".equals(tag)) {
                                        return new TextInputBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_input_text_outlined is invalid. Received: " + tag);
                                }
                                case 202: {
                                    if ("layout/view_invite_colleagues_header_0".equals(tag)) {
                                        // EmptyStateBinding takes only the view. Codes 202 and 203
                                        // are the header and options layouts, and each has its own
                                        // class.
                                        return new EmptyStateBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_invite_colleagues_header is invalid. Received: " + tag);
                                }
                                case 203: {
                                    if ("layout/view_invite_colleagues_options_0".equals(tag)) {
                                        return new DividerOptionsBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_invite_colleagues_options is invalid. Received: " + tag);
                                }
                                case 204: {
                                    if ("layout/view_item_contact_0".equals(tag)) {
                                        // ContactItemBinding3 binds view_item_contact.
                                        // ContactItemBinding, at code 217, is a different class
                                        // built with the component.
                                        return new ContactItemBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_item_contact is invalid. Received: " + tag);
                                }
                                case 205: {
                                    if ("layout/view_loading_0".equals(tag)) {
                                        // Codes 205 to 207 are three loading layouts, each checked
                                        // against its own tag.
                                        return new ProgressBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
                                }
                                case 206: {
                                    if ("layout/view_loading_complete_checked_0".equals(tag)) {
                                        // ToggleImageBinding3 takes only the view.
                                        return new ToggleImageBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_loading_complete_checked is invalid. Received: " + tag);
                                }
                                case 207: {
                                    if ("layout/view_loading_small_0".equals(tag)) {
                                        // LoadingProgressBinding binds the small loading layout.
                                        return new LoadingProgressBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_loading_small is invalid. Received: " + tag);
                                }
                                case 208: {
                                    if (!"layout/view_media_preview_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_media_preview is invalid. Received: " + tag);
                                    }
                                    // RecyclerListBinding receives the caller's component, the
                                    // first in this block to do so.
                                    return new RecyclerListBinding(component, view);
                                }
                                case 209: {
                                    if ("layout/view_message_input_panel_0".equals(tag)) {
                                        // MessageInputBinding takes only the view.
                                        return new MessageInputBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_message_input_panel is invalid. Received: " + tag);
                                }
                                case 210: {
                                    if ("layout/view_pending_invite_0".equals(tag)) {
                                        // ToggleButtonBinding5Impl binds the pending invite view
                                        // for code 210. The list row for pending invites is code
                                        // 140.
                                        return new ToggleButtonBinding5Impl(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_pending_invite is invalid. Received: " + tag);
                                }
                                case 211: {
                                    if ("layout/view_profile_section_header_0".equals(tag)) {
                                        // UserHeaderBinding2 takes only the view.
                                        // UserHeaderBinding, at code 219, is a separate class
                                        // built with the component.
                                        return new UserHeaderBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_profile_section_header is invalid. Received: " + tag);
                                }
                                case 212: {
                                    if (!"layout/view_quoted_message_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_quoted_message is invalid. Received: " + tag);
                                    }
                                    // ReplyingToBinding receives the caller's component.
                                    return new ReplyingToBinding(component, view);
                                }
                                case 213: {
                                    if (!"layout/view_radio_button_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_radio_button is invalid. Received: " + tag);
                                    }
                                    // CompoundButtonBinding serves two layouts, codes 213 and 237,
                                    // which differ only in the third argument, 0 here and 1 there.
                                    // A change to the class affects both.
                                    return new CompoundButtonBinding(component, view, 0);
                                }
                                case 214: {
                                    if (!"layout/view_radio_group_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_radio_group is invalid. Received: " + tag);
                                    }
                                    // RadioGroupBinding receives the caller's component.
                                    return new RadioGroupBinding(component, view);
                                }
                                case 215: {
                                    if (!"layout/view_recipient_info_with_avatar_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_recipient_info_with_avatar is invalid. Received: " + tag);
                                    }
                                    // JobTitleBinding receives the caller's component.
                                    return new JobTitleBinding(component, view);
                                }
                                case 216: {
                                    if (!"layout/view_replied_to_attachment_message_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_replied_to_attachment_message is invalid. Received: " + tag);
                                    }
                                    // Codes 216 to 219 are the four "replied to" layouts. Each is
                                    // built with the component and accepts only its own tag.
                                    return new UserNameBinding(component, view);
                                }
                                case 217: {
                                    if (!"layout/view_replied_to_image_message_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_replied_to_image_message is invalid. Received: " + tag);
                                    }
                                    // ContactItemBinding receives the component for the replied-to
                                    // image layout.
                                    return new ContactItemBinding(component, view);
                                }
                                case 218: {
                                    if (!"layout/view_replied_to_message_template_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_replied_to_message_template is invalid. Received: " + tag);
                                    }
                                    // ChatMessageItemBinding receives the caller's component. Code
                                    // 222 uses ChatMessageItemBinding2, which takes only the view.
                                    return new ChatMessageItemBinding(component, view);
                                }
                                case 219: {
                                    if (!"layout/view_replied_to_text_message_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_replied_to_text_message is invalid. Received: " + tag);
                                    }
                                    // UserHeaderBinding is the last of the "replied to" layouts to
                                    // get the component.
                                    return new UserHeaderBinding(component, view);
                                }
                                case 220: {
                                    if ("layout/view_replying_to_attachment_message_0".equals(tag)) {
                                        // Codes 220 to 223 are the four "replying to" layouts.
                                        // They mirror codes 216 to 219 but build their classes
                                        // from the view alone.
                                        return new MessageCardBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_replying_to_attachment_message is invalid. Received: " + tag);
                                }
                                case 221: {
                                    if ("layout/view_replying_to_image_message_0".equals(tag)) {
                                        // ChatMessageBinding3 takes only the view.
                                        return new ChatMessageBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_replying_to_image_message is invalid. Received: " + tag);
                                }
                                case 222: {
                                    if ("layout/view_replying_to_message_template_0".equals(tag)) {
                                        // ChatMessageItemBinding2 binds the replying-to template
                                        // layout.
                                        return new ChatMessageItemBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_replying_to_message_template is invalid. Received: " + tag);
                                }
                                case 223: {
                                    if ("layout/view_replying_to_text_message_0".equals(tag)) {
                                        // MessageItemBinding2 binds the replying-to text layout.
                                        return new MessageItemBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_replying_to_text_message is invalid. Received: " + tag);
                                }
                                case 224: {
                                    if ("layout/view_resource_load_state_0".equals(tag)) {
                                        // Codes 224 to 226 are resource-state layouts.
                                        // ActionButtonBinding2 accepts only the load state tag.
                                        return new ActionButtonBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_resource_load_state is invalid. Received: " + tag);
                                }
                                case 225: {
                                    if ("layout/view_resource_unavailable_goback_0".equals(tag)) {
                                        // ButtonGroupBinding takes only the view.
                                        return new ButtonGroupBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_resource_unavailable_goback is invalid. Received: " + tag);
                                }
                                case 226: {
                                    if ("layout/view_resource_unavailable_retry_0".equals(tag)) {
                                        // ActionButtonBinding4 binds the retry layout; the go-back
                                        // layout at code 225 builds ButtonGroupBinding instead.
                                        return new ActionButtonBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_resource_unavailable_retry is invalid. Received: " + tag);
                                }
                                case 227: {
                                    if ("layout/view_role_with_shifts_and_notes_0".equals(tag)) {
                                        // DepartmentCalendarBinding3 binds the role-with-shifts
                                        // layout from the view alone.
                                        return new DepartmentCalendarBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_role_with_shifts_and_notes is invalid. Received: " + tag);
                                }
                                case 228: {
                                    if (!"layout/view_search_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
                                    }
                                    // TextInputBinding3 receives the caller's component. The
                                    // outlined input at code 201 uses TextInputBinding4 without
                                    // one.
                                    return new TextInputBinding3(component, view);
                                }
                                case 229: {
                                    if (!"layout/view_section_header_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_section_header is invalid. Received: " + tag);
                                    }
                                    // MessageTextBinding receives the component for
                                    // view_section_header.
                                    return new MessageTextBinding(component, view);
                                }
                                case 230: {
                                    if ("layout/view_section_header_expandable_0".equals(tag)) {
                                        // ExpandableItemBinding takes only the view.
                                        return new ExpandableItemBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_section_header_expandable is invalid. Received: " + tag);
                                }
                                case 231: {
                                    if (!"layout/view_section_pending_invites_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_section_pending_invites is invalid. Received: " + tag);
                                    }
                                    // SectionHeaderExpandableBinding receives the caller's
                                    // component.
                                    return new SectionHeaderExpandableBinding(component, view);
                                }
                                case 232: {
                                    if ("layout/view_site_filter_0".equals(tag)) {
                                        // ExpandableRowBinding binds the site filter layout from
                                        // the view alone.
                                        return new ExpandableRowBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_site_filter is invalid. Received: " + tag);
                                }
                                case 233: {
                                    if (!"layout/view_spinner_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
                                    }
                                    // AutoCompleteInputBinding receives the caller's component.
                                    return new AutoCompleteInputBinding(component, view);
                                }
                                case 234: {
                                    if ("layout/view_status_message_0".equals(tag)) {
                                        // ChangeStatusBinding4 takes only the view. Code 4's
                                        // activity layout uses ChangeStatusBinding2.
                                        return new ChangeStatusBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_status_message is invalid. Received: " + tag);
                                }
                                case 235: {
                                    if (!"layout/view_switcher_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_switcher is invalid. Received: " + tag);
                                    }
                                    // Codes 235 to 238 are the switcher layouts. This one gets
                                    // SwitchItemBinding with the component.
                                    return new SwitchItemBinding(component, view);
                                }
                                case 236: {
                                    if ("layout/view_switcher_left_wrapped_0".equals(tag)) {
                                        // SwitchSettingsBinding takes only the view.
                                        return new SwitchSettingsBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_switcher_left_wrapped is invalid. Received: " + tag);
                                }
                                case 237: {
                                    if (!"layout/view_switcher_right_wrapped_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_switcher_right_wrapped is invalid. Received: " + tag);
                                    }
                                    // This is the second CompoundButtonBinding layout, told apart
                                    // from code 213 only by the integer 1.
                                    return new CompoundButtonBinding(component, view, 1);
                                }
                                case 238: {
                                    if (!"layout/view_switcher_with_subtitle_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_switcher_with_subtitle is invalid. Received: " + tag);
                                    }
                                    // ViewSwitcherBinding receives the caller's component.
                                    return new ViewSwitcherBinding(component, view);
                                }
                                case 239: {
                                    if ("layout/view_text_toggle_filled_watermelon_0".equals(tag)) {
                                        // ToggleButtonBinding6 takes only the view.
                                        return new ToggleButtonBinding6(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_text_toggle_filled_watermelon is invalid. Received: " + tag);
                                }
                                case 240: {
                                    if (!"layout/view_unavailable_until_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_unavailable_until is invalid. Received: " + tag);
                                    }
                                    // WorkStatusBinding receives the caller's component.
                                    return new WorkStatusBinding(component, view);
                                }
                                // Code 242 gives (242 - 1) / 50 = 4 and so belongs in this block,
                                // even though its resource key comes from R.layout rather than a
                                // literal.
                                case 242: {
                                    if (!"layout/item_site_checkable_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for item_site_checkable is invalid. Received: " + tag);
                                    }
                                    // Built through a static bind factory that takes the component
                                    // and the view, not through a constructor like the cases
                                    // above.
                                    return CheckableBinding.bind(component, view);
                                }
                                case 243: {
                                    if (!"layout/activity_main_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                                    }
                                    // Written with its full package name because this class is not
                                    // imported. It is a different class from the
                                    // MainActivityBinding built for code 11.
                                    return com.melvedor.drarolio.databinding.ActivityMainBinding.bind(component, view);
                                }
                                case 244: {
                                    if (!"layout/tab_layout_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
                                    }
                                    // TabLayoutBinding is also named by its full package name
                                    // rather than imported, and it takes only the view.
                                    return new app.databinding.TabLayoutBinding(view);
                                }
                                // The order of cases in a switch does not affect matching. 249 is
                                // listed before 245 to 248, but each label still matches only its
                                // own code.
                                case 249: {
                                    if (!"layout/pair_text_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for pair_text is invalid. Received: " + tag);
                                    }
                                    // This is the same PairTextBinding class that createBinding
                                    // builds for code 175 with a null component; here it receives
                                    // the caller's component.
                                    return new app.databinding.PairTextBinding(component, view);
                                }
                                case 245: {
                                    if (!"layout/setileitemtype_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for setileitemtype is invalid. Received: " + tag);
                                    }
                                    // CardTextBinding is also built for code 190 in createBinding,
                                    // there with a null component.
                                    return new CardTextBinding(component, view);
                                }
                                case 246: {
                                    if (!"layout/getpaidsetilelayout_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for getpaidsetilelayout is invalid. Received: " + tag);
                                    }
                                    // ContentFrameBindingImpl is named by its full package name
                                    // and receives the caller's component.
                                    return new app.databinding.ContentFrameBindingImpl(component, view);
                                }
                                case 247: {
                                    if (!"layout/title_subtitle_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for title_subtitle is invalid. Received: " + tag);
                                    }
                                    // TitleTextBinding here gets the component; for code 182
                                    // createBinding gives it null.
                                    return new TitleTextBinding(component, view);
                                }
                                case 248: {
                                    if (!"layout/setistatus_layout_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for setistatus_layout is invalid. Received: " + tag);
                                    }
                                    // EscalationCardBinding here gets the component; for code 158
                                    // createBinding gives it null.
                                    return new EscalationCardBinding(component, view);
                                }
                        }
                        // Block 4 covers codes 201 to 250, but only 201 to 249 have cases.
                        // Any other code of the block reaches this line and gets null even though
                        // its tag was checked.
                        return null;
                    }
            }
        // Reached for codes above 250, whose block number is 5 or more. For example, code 251
        // gives (251 - 1) / 50 = 5, which no case matches.
        return null;
    }

    /**
     * Handles the form of the call that passes several root views. It performs the same tag check
     * as the single-view form, on the first view only, and otherwise returns null on every path,
     * so no layout is bound through this overload.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first, so views[0] below is read only when at least one view exists.
        if (views.length == 0) {
            return null;
        }
        // The && operator stops early: the tag is read only when the layout maps to a positive
        // code, so unrelated layouts with untagged views pass through to null.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A known layout whose first view carries a tag also ends here with null; no binding is
        // constructed in this overload.
        return null;
    }

  /**
   * Does the reverse of getDataBinder's lookup, turning a root tag string into its layout resource
   * id through InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tested before the map lookup so that a null tag returns 0 at once. HashMap itself would
    // accept a null key and also find nothing for it.
    if (tag == null) {
      return 0;
    }
    // The result is held as Integer, not int, because unboxing a null Integer throws
    // NullPointerException, and get returns null for an unknown tag.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is missing from the map and a null tag both give 0.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Turns a BR id back into its property name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so an unknown BR id gives null,
    // not an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  // The root tag of each layout above, mapped to its layout id.
  private static class InnerLayoutIdLookup {
    /**
     * The nested class is initialised on first use, so this map is filled on the first getLayoutId
     * call. Its keys are the full tag strings the switches compare against, so a key and its
     * case's expected tag must change together. 241 is only the initial capacity; the HashMap
     * grows past it. getLayoutId answers from this map alone, whether or not getDataBinder has a
     * case for the layout.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(241);

    static {
      // The order of puts does not affect lookups; a second put with the same key would replace
      // the first value.
      sKeys.put("layout/activity_archived_conversation_list_0", R.layout.activity_archived_conversation_list);
      sKeys.put("layout/activity_auth_via_embedded_browser_0", R.layout.activity_auth_via_embedded_browser);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_status_0", R.layout.activity_change_status);
      sKeys.put("layout/activity_choose_contact_list_0", R.layout.activity_choose_contact_list);
      sKeys.put("layout/activity_contact_selection_list_0", R.layout.activity_contact_selection_list);
      sKeys.put("layout/activity_deparment_calendar_content_0", R.layout.activity_deparment_calendar_content);
      sKeys.put("layout/activity_department_calendar_0", R.layout.activity_department_calendar);
      sKeys.put("layout/activity_email_verification_0", R.layout.activity_email_verification);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      // activity_main has code 243 in INTERNAL_LAYOUT_ID_LOOKUP even though its key sits among the
      // block 0 layouts here. Position in this map has no bearing on codes.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_invite_colleagues_0", R.layout.activity_invite_colleagues);
      sKeys.put("layout/activity_join_organization_0", R.layout.activity_join_organization);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_template_0", R.layout.activity_message_template);
      sKeys.put("layout/activity_message_template_details_0", R.layout.activity_message_template_details);
      sKeys.put("layout/activity_message_template_list_0", R.layout.activity_message_template_list);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_pending_invite_0", R.layout.activity_pending_invite);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_share_with_conversation_list_0", R.layout.activity_share_with_conversation_list);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_task_content_0", R.layout.activity_task_content);
      sKeys.put("layout/activity_task_list_0", R.layout.activity_task_list);
      sKeys.put("layout/activity_tos_0", R.layout.activity_tos);
      sKeys.put("layout/activity_update_reminder_0", R.layout.activity_update_reminder);
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/bottom_sheet_active_escalation_list_0", R.layout.bottom_sheet_active_escalation_list);
      sKeys.put("layout/bottom_sheet_message_priority_type_0", R.layout.bottom_sheet_message_priority_type);
      sKeys.put("layout/bottom_sheet_notifications_unsecured_0", R.layout.bottom_sheet_notifications_unsecured);
      sKeys.put("layout/bottom_sheet_organization_list_switcher_0", R.layout.bottom_sheet_organization_list_switcher);
      sKeys.put("layout/bottom_sheet_update_reminder_0", R.layout.bottom_sheet_update_reminder);
      sKeys.put("layout/bottom_sheet_update_status_preference_0", R.layout.bottom_sheet_update_status_preference);
      sKeys.put("layout/dialog_fragment_add_edit_note_0", R.layout.dialog_fragment_add_edit_note);
      sKeys.put("layout/dialog_fragment_escalation_status_0", R.layout.dialog_fragment_escalation_status);
      sKeys.put("layout/dialog_fragment_invite_confirmation_0", R.layout.dialog_fragment_invite_confirmation);
      sKeys.put("layout/dialog_fragment_invite_user_to_organization_0", R.layout.dialog_fragment_invite_user_to_organization);
      sKeys.put("layout/dialog_fragment_invite_user_to_organization_from_contacts_0", R.layout.dialog_fragment_invite_user_to_organization_from_contacts);
      sKeys.put("layout/dialog_fragment_region_selector_0", R.layout.dialog_fragment_region_selector);
      sKeys.put("layout/dialog_fragment_send_page_0", R.layout.dialog_fragment_send_page);
      sKeys.put("layout/dialog_fragment_team_distribution_list_0", R.layout.dialog_fragment_team_distribution_list);
      sKeys.put("layout/dialog_fragment_unavailability_period_0", R.layout.dialog_fragment_unavailability_period);
      sKeys.put("layout/dialog_fragment_update_status_when_available_0", R.layout.dialog_fragment_update_status_when_available);
      sKeys.put("layout/fragment_add_backup_contact_0", R.layout.fragment_add_backup_contact);
      sKeys.put("layout/fragment_backup_contact_list_0", R.layout.fragment_backup_contact_list);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_confirm_organization_0", R.layout.fragment_confirm_organization);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      // These keys belong to the layouts with codes 242 to 249 in INTERNAL_LAYOUT_ID_LOOKUP. Here
      // they map tags to R.layout values, not to codes.
      sKeys.put("layout/item_site_checkable_0", R.layout.item_site_checkable);
      sKeys.put("layout/tab_layout_0", R.layout.tab_layout);
      sKeys.put("layout/pair_text_0", R.layout.pair_text);
      sKeys.put("layout/setileitemtype_0", R.layout.setileitemtype);
      sKeys.put("layout/getpaidsetilelayout_0", R.layout.getpaidsetilelayout);
      sKeys.put("layout/title_subtitle_0", R.layout.title_subtitle);
      sKeys.put("layout/setistatus_layout_0", R.layout.setistatus_layout);
      // From here the keys follow the list-item layouts that createListItemBinding checks. The
      // values are resource ids, not the codes 101 to 150.
      sKeys.put("layout/list_item_checkable_option_0", R.layout.list_item_checkable_option);
      sKeys.put("layout/list_item_contact_0", R.layout.list_item_contact);
      sKeys.put("layout/list_item_contact_index_header_0", R.layout.list_item_contact_index_header);
      sKeys.put("layout/list_item_contact_section_header_0", R.layout.list_item_contact_section_header);
      sKeys.put("layout/list_item_contacts_invite_header_0", R.layout.list_item_contacts_invite_header);
      sKeys.put("layout/list_item_conversation_message_footer_0", R.layout.list_item_conversation_message_footer);
      sKeys.put("layout/list_item_edit_profile_other_info_field_add_button_0", R.layout.list_item_edit_profile_other_info_field_add_button);
      sKeys.put("layout/list_item_edit_profile_other_info_field_date_picker_0", R.layout.list_item_edit_profile_other_info_field_date_picker);
      sKeys.put("layout/list_item_edit_profile_other_info_field_phone_number_0", R.layout.list_item_edit_profile_other_info_field_phone_number);
      sKeys.put("layout/list_item_edit_profile_other_info_field_spinner_0", R.layout.list_item_edit_profile_other_info_field_spinner);
      sKeys.put("layout/list_item_edit_profile_other_info_field_text_0", R.layout.list_item_edit_profile_other_info_field_text);
      sKeys.put("layout/list_item_edit_profile_removable_and_draggable_field_0", R.layout.list_item_edit_profile_removable_and_draggable_field);
      sKeys.put("layout/list_item_edit_profile_removable_and_draggable_field_old_0", R.layout.list_item_edit_profile_removable_and_draggable_field_old);
      sKeys.put("layout/list_item_edit_profile_removable_field_0", R.layout.list_item_edit_profile_removable_field);
      sKeys.put("layout/list_item_escalation_level_0", R.layout.list_item_escalation_level);
      sKeys.put("layout/list_item_field_option_0", R.layout.list_item_field_option);
      sKeys.put("layout/list_item_incoming_attachment_message_0", R.layout.list_item_incoming_attachment_message);
      sKeys.put("layout/list_item_incoming_image_message_0", R.layout.list_item_incoming_image_message);
      sKeys.put("layout/list_item_incoming_system_message_0", R.layout.list_item_incoming_system_message);
      sKeys.put("layout/list_item_incoming_templated_message_0", R.layout.list_item_incoming_templated_message);
      sKeys.put("layout/list_item_incoming_text_message_0", R.layout.list_item_incoming_text_message);
      sKeys.put("layout/list_item_inline_team_avatar_0", R.layout.list_item_inline_team_avatar);
      sKeys.put("layout/list_item_media_attachment_0", R.layout.list_item_media_attachment);
      sKeys.put("layout/list_item_media_attachment_squared_0", R.layout.list_item_media_attachment_squared);
      sKeys.put("layout/list_item_message_date_header_0", R.layout.list_item_message_date_header);
      sKeys.put("layout/list_item_message_details_header_0", R.layout.list_item_message_details_header);
      sKeys.put("layout/list_item_message_details_header_for_message_template_0", R.layout.list_item_message_details_header_for_message_template);
      sKeys.put("layout/list_item_message_details_recipient_0", R.layout.list_item_message_details_recipient);
      sKeys.put("layout/list_item_message_priority_type_0", R.layout.list_item_message_priority_type);
      sKeys.put("layout/list_item_oncall_department_0", R.layout.list_item_oncall_department);
      sKeys.put("layout/list_item_oncall_favorite_role_0", R.layout.list_item_oncall_favorite_role);
      sKeys.put("layout/list_item_oncall_favorite_role_with_notes_0", R.layout.list_item_oncall_favorite_role_with_notes);
      sKeys.put("layout/list_item_organization_0", R.layout.list_item_organization);
      sKeys.put("layout/list_item_other_info_field_0", R.layout.list_item_other_info_field);
      sKeys.put("layout/list_item_other_info_section_0", R.layout.list_item_other_info_section);
      sKeys.put("layout/list_item_outcoming_attachment_message_0", R.layout.list_item_outcoming_attachment_message);
      sKeys.put("layout/list_item_outcoming_image_message_0", R.layout.list_item_outcoming_image_message);
      sKeys.put("layout/list_item_outcoming_templated_message_0", R.layout.list_item_outcoming_templated_message);
      sKeys.put("layout/list_item_outcoming_text_message_0", R.layout.list_item_outcoming_text_message);
      sKeys.put("layout/list_item_pending_invite_0", R.layout.list_item_pending_invite);
      sKeys.put("layout/list_item_pending_organization_invite_0", R.layout.list_item_pending_organization_invite);
      sKeys.put("layout/list_item_phone_contact_0", R.layout.list_item_phone_contact);
      sKeys.put("layout/list_item_profile_contact_method_0", R.layout.list_item_profile_contact_method);
      sKeys.put("layout/list_item_profile_notes_0", R.layout.list_item_profile_notes);
      sKeys.put("layout/list_item_schedule_shift_0", R.layout.list_item_schedule_shift);
      sKeys.put("layout/list_item_status_preset_0", R.layout.list_item_status_preset);
      sKeys.put("layout/list_item_task_0", R.layout.list_item_task);
      sKeys.put("layout/list_item_team_distribution_0", R.layout.list_item_team_distribution);
      sKeys.put("layout/list_item_template_attachment_option_0", R.layout.list_item_template_attachment_option);
      sKeys.put("layout/list_item_template_message_request_title_0", R.layout.list_item_template_message_request_title);
      // These keys match the tags that createBinding compares against for codes 151 to 200.
      sKeys.put("layout/list_item_unavailability_time_0", R.layout.list_item_unavailability_time);
      sKeys.put("layout/list_item_update_reminder_feature_0", R.layout.list_item_update_reminder_feature);
      sKeys.put("layout/list_item_update_reminder_header_0", R.layout.list_item_update_reminder_header);
      sKeys.put("layout/loading_screen_0", R.layout.loading_screen);
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
      sKeys.put("layout/toolbar_primary_0", R.layout.toolbar_primary);
      sKeys.put("layout/view_action_forward_title_subtitle_0", R.layout.view_action_forward_title_subtitle);
      sKeys.put("layout/view_active_escalation_banner_0", R.layout.view_active_escalation_banner);
      sKeys.put("layout/view_alt_contact_0", R.layout.view_alt_contact);
      sKeys.put("layout/view_announcement_banner_0", R.layout.view_announcement_banner);
      sKeys.put("layout/view_avatar_20_0", R.layout.view_avatar_20);
      sKeys.put("layout/view_avatar_40_0", R.layout.view_avatar_40);
      sKeys.put("layout/view_avatar_40_with_availability_dot_0", R.layout.view_avatar_40_with_availability_dot);
      sKeys.put("layout/view_avatar_48_0", R.layout.view_avatar_48);
      sKeys.put("layout/view_avatar_large_0", R.layout.view_avatar_large);
      sKeys.put("layout/view_banner_address_missing_0", R.layout.view_banner_address_missing);
      sKeys.put("layout/view_banner_synced_field_0", R.layout.view_banner_synced_field);
      sKeys.put("layout/view_banner_time_zone_0", R.layout.view_banner_time_zone);
      sKeys.put("layout/view_body_item_checkable_0", R.layout.view_body_item_checkable);
      sKeys.put("layout/view_body_text_item_0", R.layout.view_body_text_item);
      sKeys.put("layout/view_body_text_item_14_0", R.layout.view_body_text_item_14);
      sKeys.put("layout/view_body_text_item_selectable_with_start_icon_0", R.layout.view_body_text_item_selectable_with_start_icon);
      sKeys.put("layout/view_body_title_with_non_recyclable_list_0", R.layout.view_body_title_with_non_recyclable_list);
      sKeys.put("layout/view_body_title_with_recyclable_list_0", R.layout.view_body_title_with_recyclable_list);
      sKeys.put("layout/view_body_title_with_subtitle_0", R.layout.view_body_title_with_subtitle);
      sKeys.put("layout/view_body_title_with_subtitle_checkable_1_0", R.layout.view_body_title_with_subtitle_checkable_1);
      sKeys.put("layout/view_body_title_with_subtitle_horizontal_0", R.layout.view_body_title_with_subtitle_horizontal);
      sKeys.put("layout/view_bodytitle_with_breadcrumb_with_subtitle_0", R.layout.view_bodytitle_with_breadcrumb_with_subtitle);
      sKeys.put("layout/view_breadcrumb_regular_0", R.layout.view_breadcrumb_regular);
      sKeys.put("layout/view_busy_unavailable_banner_0", R.layout.view_busy_unavailable_banner);
      sKeys.put("layout/view_checkbox_0", R.layout.view_checkbox);
      sKeys.put("layout/view_conversation_locked_0", R.layout.view_conversation_locked);
      sKeys.put("layout/view_custom_unavailability_time_0", R.layout.view_custom_unavailability_time);
      sKeys.put("layout/view_department_team_0", R.layout.view_department_team);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      sKeys.put("layout/view_empty_conversation_list_0", R.layout.view_empty_conversation_list);
      sKeys.put("layout/view_empty_message_template_list_0", R.layout.view_empty_message_template_list);
      sKeys.put("layout/view_empty_organization_list_0", R.layout.view_empty_organization_list);
      sKeys.put("layout/view_empty_task_list_0", R.layout.view_empty_task_list);
      sKeys.put("layout/view_escalating_message_banner_0", R.layout.view_escalating_message_banner);
      sKeys.put("layout/view_escalation_ladder_progress_0", R.layout.view_escalation_ladder_progress);
      sKeys.put("layout/view_escalation_level_member_0", R.layout.view_escalation_level_member);
      sKeys.put("layout/view_favoritable_title_with_subtitle_0", R.layout.view_favoritable_title_with_subtitle);
      sKeys.put("layout/view_h3_title_0", R.layout.view_h3_title);
      sKeys.put("layout/view_h3_title_with_subtitle_0", R.layout.view_h3_title_with_subtitle);
      sKeys.put("layout/view_h4_title_0", R.layout.view_h4_title);
      sKeys.put("layout/view_icon_with_text_vertical_0", R.layout.view_icon_with_text_vertical);
      sKeys.put("layout/view_index_header_0", R.layout.view_index_header);
      sKeys.put("layout/view_input_text_date_outlined_0", R.layout.view_input_text_date_outlined);
      sKeys.put("layout/view_input_text_multi_outlined_0", R.layout.view_input_text_multi_outlined);
      // The layouts whose cases sit inline in getDataBinder's block 1 are listed here, after the
      // block 3 layouts; the order in this map carries no meaning.
      sKeys.put("layout/fragment_conversation_settings_0", R.layout.fragment_conversation_settings);
      sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
      sKeys.put("layout/fragment_create_organization_0", R.layout.fragment_create_organization);
      sKeys.put("layout/fragment_department_escalation_0", R.layout.fragment_department_escalation);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_email_input_0", R.layout.fragment_email_input);
      sKeys.put("layout/fragment_email_validation_0", R.layout.fragment_email_validation);
      sKeys.put("layout/fragment_email_verification_0", R.layout.fragment_email_verification);
      sKeys.put("layout/fragment_email_verification_success_0", R.layout.fragment_email_verification_success);
      sKeys.put("layout/fragment_enter_email_0", R.layout.fragment_enter_email);
      sKeys.put("layout/fragment_enter_new_password_0", R.layout.fragment_enter_new_password);
      sKeys.put("layout/fragment_enter_reset_code_0", R.layout.fragment_enter_reset_code);
      sKeys.put("layout/fragment_escalate_message_0", R.layout.fragment_escalate_message);
      sKeys.put("layout/fragment_invite_colleagues_0", R.layout.fragment_invite_colleagues);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_template_instructions_0", R.layout.fragment_message_template_instructions);
      sKeys.put("layout/fragment_message_template_list_0", R.layout.fragment_message_template_list);
      sKeys.put("layout/fragment_message_template_review_request_0", R.layout.fragment_message_template_review_request);
      sKeys.put("layout/fragment_my_schedule_0", R.layout.fragment_my_schedule);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_old_profile_0", R.layout.fragment_old_profile);
      sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_on_call_0", R.layout.fragment_on_call);
      sKeys.put("layout/fragment_phone_input_0", R.layout.fragment_phone_input);
      sKeys.put("layout/fragment_phone_validation_0", R.layout.fragment_phone_validation);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_about_0", R.layout.fragment_profile_about);
      sKeys.put("layout/fragment_profile_note_0", R.layout.fragment_profile_note);
      sKeys.put("layout/fragment_review_department_escalation_0", R.layout.fragment_review_department_escalation);
      sKeys.put("layout/fragment_review_individual_escalation_0", R.layout.fragment_review_individual_escalation);
      sKeys.put("layout/fragment_select_where_to_send_code_0", R.layout.fragment_select_where_to_send_code);
      sKeys.put("layout/fragment_set_address_visibility_0", R.layout.fragment_set_address_visibility);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_enter_email_0", R.layout.fragment_sign_in_enter_email);
      sKeys.put("layout/fragment_sign_in_enter_password_0", R.layout.fragment_sign_in_enter_password);
      sKeys.put("layout/fragment_sign_up_add_phone_number_0", R.layout.fragment_sign_up_add_phone_number);
      sKeys.put("layout/fragment_sign_up_email_verification_0", R.layout.fragment_sign_up_email_verification);
      sKeys.put("layout/fragment_sign_up_enter_email_0", R.layout.fragment_sign_up_enter_email);
      sKeys.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
      sKeys.put("layout/fragment_tell_about_yourself_0", R.layout.fragment_tell_about_yourself);
      sKeys.put("layout/layout_edit_profile_old_0", R.layout.layout_edit_profile_old);
      sKeys.put("layout/layout_edit_profile_opc_0", R.layout.layout_edit_profile_opc);
      sKeys.put("layout/layout_profile_about_0", R.layout.layout_profile_about);
      sKeys.put("layout/layout_profile_about_opc_0", R.layout.layout_profile_about_opc);
      sKeys.put("layout/list_item_active_escalation_0", R.layout.list_item_active_escalation);
      sKeys.put("layout/list_item_attachment_option_0", R.layout.list_item_attachment_option);
      sKeys.put("layout/list_item_chat_0", R.layout.list_item_chat);
      sKeys.put("layout/list_item_chat_section_header_0", R.layout.list_item_chat_section_header);
      sKeys.put("layout/list_item_chat_settings_header_0", R.layout.list_item_chat_settings_header);
      sKeys.put("layout/list_item_chat_settings_recipient_0", R.layout.list_item_chat_settings_recipient);
      // These keys match the tags of the block 4 cases from code 201 onward.
      sKeys.put("layout/view_input_text_outlined_0", R.layout.view_input_text_outlined);
      sKeys.put("layout/view_invite_colleagues_header_0", R.layout.view_invite_colleagues_header);
      sKeys.put("layout/view_invite_colleagues_options_0", R.layout.view_invite_colleagues_options);
      sKeys.put("layout/view_item_contact_0", R.layout.view_item_contact);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
      sKeys.put("layout/view_loading_complete_checked_0", R.layout.view_loading_complete_checked);
      sKeys.put("layout/view_loading_small_0", R.layout.view_loading_small);
      sKeys.put("layout/view_media_preview_0", R.layout.view_media_preview);
      sKeys.put("layout/view_message_input_panel_0", R.layout.view_message_input_panel);
      sKeys.put("layout/view_pending_invite_0", R.layout.view_pending_invite);
      sKeys.put("layout/view_profile_section_header_0", R.layout.view_profile_section_header);
      sKeys.put("layout/view_quoted_message_0", R.layout.view_quoted_message);
      sKeys.put("layout/view_radio_button_0", R.layout.view_radio_button);
      sKeys.put("layout/view_radio_group_0", R.layout.view_radio_group);
      sKeys.put("layout/view_recipient_info_with_avatar_0", R.layout.view_recipient_info_with_avatar);
      sKeys.put("layout/view_replied_to_attachment_message_0", R.layout.view_replied_to_attachment_message);
      sKeys.put("layout/view_replied_to_image_message_0", R.layout.view_replied_to_image_message);
      sKeys.put("layout/view_replied_to_message_template_0", R.layout.view_replied_to_message_template);
      sKeys.put("layout/view_replied_to_text_message_0", R.layout.view_replied_to_text_message);
      sKeys.put("layout/view_replying_to_attachment_message_0", R.layout.view_replying_to_attachment_message);
      sKeys.put("layout/view_replying_to_image_message_0", R.layout.view_replying_to_image_message);
      sKeys.put("layout/view_replying_to_message_template_0", R.layout.view_replying_to_message_template);
      sKeys.put("layout/view_replying_to_text_message_0", R.layout.view_replying_to_text_message);
      sKeys.put("layout/view_resource_load_state_0", R.layout.view_resource_load_state);
      sKeys.put("layout/view_resource_unavailable_goback_0", R.layout.view_resource_unavailable_goback);
      sKeys.put("layout/view_resource_unavailable_retry_0", R.layout.view_resource_unavailable_retry);
      sKeys.put("layout/view_role_with_shifts_and_notes_0", R.layout.view_role_with_shifts_and_notes);
      sKeys.put("layout/view_search_0", R.layout.view_search);
      sKeys.put("layout/view_section_header_0", R.layout.view_section_header);
      sKeys.put("layout/view_section_header_expandable_0", R.layout.view_section_header_expandable);
      sKeys.put("layout/view_section_pending_invites_0", R.layout.view_section_pending_invites);
      sKeys.put("layout/view_site_filter_0", R.layout.view_site_filter);
      sKeys.put("layout/view_spinner_0", R.layout.view_spinner);
      sKeys.put("layout/view_status_message_0", R.layout.view_status_message);
      sKeys.put("layout/view_switcher_0", R.layout.view_switcher);
      sKeys.put("layout/view_switcher_left_wrapped_0", R.layout.view_switcher_left_wrapped);
      sKeys.put("layout/view_switcher_right_wrapped_0", R.layout.view_switcher_right_wrapped);
      sKeys.put("layout/view_switcher_with_subtitle_0", R.layout.view_switcher_with_subtitle);
      sKeys.put("layout/view_text_toggle_filled_watermelon_0", R.layout.view_text_toggle_filled_watermelon);
      sKeys.put("layout/view_unavailable_until_0", R.layout.view_unavailable_until);
      sKeys.put("layout/view_user_shift_0", R.layout.view_user_shift);
    }
  }

  // The names of the bindable property ids in BR.
  private static class InnerBrLookup {
    /**
     * The nested class is initialised on first use, so these names are filled when
     * convertBrIdToString is first called. The 13 matches the number of puts below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(13);

    static {
      // BR._all is the data binding library's id that stands for every property at once; it is
      // named like any other id so that convertBrIdToString covers it too.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.allowResend, "allowResend");
      sKeys.put(BR.checked, "checked");
      sKeys.put(BR.color, "color");
      sKeys.put(BR.expanded, "expanded");
      sKeys.put(BR.password, "password");
      sKeys.put(BR.requestTitle, "requestTitle");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.selectedField, "selectedField");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.title, "title");
      // Each name must match its BR field exactly, because convertBrIdToString returns this text
      // unchanged.
      sKeys.put(BR.username, "username");
    }
  }
}
