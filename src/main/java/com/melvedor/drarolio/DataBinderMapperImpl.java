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
import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import callback.BindingCallback;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.widget.EditableProfileFieldLayout;
import com.melvedor.drarolio.ui.widget.HCAddFieldButton;
import com.melvedor.drarolio.ui.widget.HCDatePicker;
import com.melvedor.drarolio.ui.widget.HCPhoneNumberInput;
import com.melvedor.drarolio.ui.widget.NoTouchRecyclerView;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;
import databinding.RemovableDraggableFieldOldBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.AddressItemBinding;
import app.databinding.WorkStatusToggleBinding;
import app.databinding.EscalationDetailBinding;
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
import app.databinding.ChatMessageBinding2;
import databinding.AvatarBinding;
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
import app.databinding.MessageItemBinding3;
import app.databinding.TitleBinding;
import app.databinding.FieldButtonBinding;
import databinding.OutcomingTemplatedMessageBinding;
import app.databinding.ToggleButtonBinding4;
import app.databinding.DateFieldChangeListener;
import app.databinding.ProfileDateFieldBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.PhoneFieldChangeListener;
import app.databinding.ProfilePhoneFieldBinding;
import app.databinding.UserRowBinding;
import app.databinding.ProfileFieldCallback;
import app.databinding.ProfileFieldDropdownBinding;
import app.databinding.OrganizationInviteBinding;
import app.databinding.ProfileFieldSyncListener;
import app.databinding.ProfileFieldTextBinding;
import app.databinding.ImageToggleItemBinding;
import databinding.RemovableDraggableFieldBinding;
import app.databinding.ListItemBinding4;
import android.widget.ProgressBar;
import com.google.android.material.checkbox.MaterialCheckBox;
import java.util.ArrayList;
import java.util.List;
import callback.BindingListener;
import app.databinding.ActionButtonBinding3;
import app.databinding.ActionCardBindingImpl;
import app.databinding.AltContactBinding;
import app.databinding.AvatarBinding3;
import app.databinding.BindingClickListener;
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
import app.databinding.ListItemBinding2;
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
import databinding.AlternateContactBase;
import app.databinding.AttachmentOptionItemBinding;
import app.databinding.AutoCompleteInputBinding;
import databinding.BindingAttrChangedListener;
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
import app.databinding.FenreDorBinding4;
import app.databinding.FenreDorBindingImpl;
import app.databinding.FenreDorItemBinding;
import app.databinding.CreateAccountBinding2;
import app.databinding.CreateOrganizationBinding;
import app.databinding.DepartmentCalendarBinding3;
import app.databinding.DepartmentEscalationBinding2;
import app.databinding.DepartmentEscalationBinding3;
import app.databinding.DividerOptionsBinding;
import app.databinding.EditProfileBinding;
import app.databinding.EmailVerificationBinding3;
import app.databinding.EmailVerificationBinding4;
import app.databinding.EmptyStateBinding;
import app.databinding.EscalateMessageBinding2;
import app.databinding.EscalateMessageBinding4;
import app.databinding.EscalationItemBinding;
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
import databinding.MessageTemplateEmptyBindingPlaceholder;
import app.databinding.MessageTemplateListBinding4;
import app.databinding.MessageTextBinding;
import app.databinding.NotificationSettingsBinding;
import databinding.OnBoardingBinding;
import app.databinding.OnCallFragmentBinding;
import app.databinding.PhoneVerificationBinding2;
import app.databinding.PhoneVerificationBinding3;
import databinding.ProfileAboutOpcBinding;
import app.databinding.ProfileBinding10;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding5;
import app.databinding.ProfileBinding7;
import app.databinding.ProfileBinding8;
import app.databinding.ProfileFragmentBinding;
import databinding.ProfileHolder;
import app.databinding.RadioGroupBinding;
import app.databinding.RecyclerListBinding;
import databinding.ReplyingToAttachmentBinding;
import app.databinding.ReplyingToBinding;
import databinding.ReplyingToImageBinding;
import databinding.ReplyingToTemplateBinding;
import databinding.ReplyingToTextBinding;
import databinding.ResourceLoadStateBinding;
import app.databinding.ScrollTextBinding;
import databinding.SectionHeaderExpandableBinding;
import app.databinding.SetAddressBinding;
import app.databinding.SettingsFragmentBinding;
import databinding.ShiftDetailsBinding;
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
import app.databinding.UserCardBinding;
import app.databinding.UserCardBinding2;
import app.databinding.UserHeaderBinding;
import app.databinding.UserHeaderBinding2;
import app.databinding.UserNameBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.ViewSwitcherBinding;

// Maps layout resource ids to internal layout codes, filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for exactly 241 entries, the number of put calls below, so filling the map never grows
   * its backing arrays. One more entry past that count makes the first extra put reallocate. That
   * is harmless, but the capacity then no longer matches the content. The field is final but the
   * map is not: final fixes only the reference, so a put made anywhere else changes the lookup for
   * every caller.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);

  static {
    // Codes run from 1 up to 241, and none is zero. SparseIntArray.get(key) returns 0 for an
    // absent key, so 0 can mean "no mapping" only while no entry uses it; a new entry should take
    // 242, never 0. Keys are put in strictly ascending order, so each put lands at the end of the
    // sorted key array without shifting earlier entries. A key added out of order still works but
    // costs a shift. A repeated key silently replaces the earlier code, leaving that code
    // unreachable. The whole block runs once, during class initialization, which the language
    // completes before any other thread can read the field through this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558429, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558430, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558431, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558432, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558433, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558434, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558435, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558436, 8);
    // Keys may skip values while the codes stay consecutive, because the code is the entry's
    // position in this list, counted from 1, not an offset from the key. For example, 2131558436
    // maps to 8 and 2131558438 maps to 9, although the keys differ by 2.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558526, 50);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558601, 100);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558651, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558652, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558653, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558654, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558656, 154);
    // The same holds across wide jumps: 2131558656 maps to 154 and 2131558780 maps to 155, a key
    // step of 124 for a code step of 1. No arithmetic on a key gives its code; only a lookup in
    // this map does.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558839, 200);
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
    // This is the 241st entry, matching the initial capacity. The highest code equals the entry
    // count only while the codes stay consecutive from 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558889, 241);
    // The checkable site row (CheckableSiteAdapter inflates it through DataBindingUtil) takes the
    // next free code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_checkable, 242);
  }

  /**
   * Maps the integer layout ids declared below to their binding classes. Each id has exactly one
   * case in bindLayoutByTag, and each case accepts exactly one tag string for its layout.
   */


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
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, HCBannerBinding.INCLUDES, HCBannerBinding.VIEW_ID_MAP);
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
                throw new IllegalArgumentException("The tag for activity_archived_conversation_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUTHVIAEMBEDDEDBROWSER: {
                if ("layout/activity_auth_via_embedded_browser_0".equals(tag)) {
                    // Here the root is bindings[0], which is also passed to the constructor as the
                    // container. The count 3 stays above the largest index read, 2.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, AuthBrowserBinding2.includedLayouts, AuthBrowserBinding2.viewsWithIds);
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
                throw new IllegalArgumentException("The tag for activity_auth_via_embedded_browser is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    // This binding is built from the view alone. The tag check above is the only
                    // check this case makes.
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
                    return new ContactListBinding3(view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_contact_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTACTSELECTIONLIST: {
                if ("layout/activity_contact_selection_list_0".equals(tag)) {
                    // The count 6 stays above the largest index read here, 5, the fast-scroll
                    // list.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, IndexedListBinding.sIncludes, IndexedListBinding.sViewsWithIds);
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
                throw new IllegalArgumentException("The tag for activity_contact_selection_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEPARMENTCALENDARCONTENT: {
                if ("layout/activity_deparment_calendar_content_0".equals(tag)) {
                    return new DepartmentCalendarBinding5(view);
                }
                throw new IllegalArgumentException("The tag for activity_deparment_calendar_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEPARTMENTCALENDAR: {
                if ("layout/activity_department_calendar_0".equals(tag)) {
                    // Only includes are passed and no id map, so every view this case reads comes
                    // from indices 0 to 3. The count is 4.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, DepartmentCalendarBinding7.sIncludes, null);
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
                    // Only the id map is passed and no includes, so this case has no child binding
                    // to link. The count 5 stays above the largest index read, 3.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ForgotPasswordBinding7.sViewsWithIds);
                    // The button is bindings[3] and the toolbar is bindings[2]. Neither has its
                    // tag cleared here, only the root at index 0.
                    ForgotPasswordBinding7 binding = new ForgotPasswordBinding7(null, view, (MaterialButton) bindings[3], (MaterialToolbar) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    // The count 8 is one above the largest index read, bindings[7], the bottom
                    // navigation view.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, MainActivityBinding.INCLUDES, MainActivityBinding.VIEW_IDS);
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
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVITECOLLEAGUES: {
                if ("layout/activity_invite_colleagues_0".equals(tag)) {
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
                    // The count 9 stays above the largest index read, 7. Indices 4, 6 and 8 are
                    // not read in this case.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, ChatHeaderBinding.sViewsWithIds);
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
                throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGETEMPLATE: {
                if ("layout/activity_message_template_0".equals(tag)) {
                    return new MessageTemplateFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_message_template is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGETEMPLATEDETAILS: {
                if ("layout/activity_message_template_details_0".equals(tag)) {
                    return new MessageTemplateFragmentBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_message_template_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGETEMPLATELIST: {
                if ("layout/activity_message_template_list_0".equals(tag)) {
                    return new MessageTemplateListBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_message_template_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
                if ("layout/activity_notification_settings_0".equals(tag)) {
                    return new CoordinatorBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYONBOARDING: {
                if ("layout/activity_on_boarding_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, OnboardingPageBinding.sViewsWithIds);
                    // The two MaterialButton arguments are bindings[6] then bindings[5], out of
                    // index order. Keep that pairing when editing.
                    OnboardingPageBinding binding = new OnboardingPageBinding(null, view, (ImageView) bindings[4], (MaterialButton) bindings[6], (ViewPager2) bindings[1], (PageIndicatorView) bindings[3], (MaterialButton) bindings[5]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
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
                    return new ProfileFragmentBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHAREWITHCONVERSATIONLIST: {
                if ("layout/activity_share_with_conversation_list_0".equals(tag)) {
                    // The count 4 stays above the largest index read, 2. The only child binding is
                    // the toolbar include.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, ToolbarBinding.sIncludes, ToolbarBinding.sViewsWithIds);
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
                    return new TaskDetailBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_task_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTASKLIST: {
                if ("layout/activity_task_list_0".equals(tag)) {
                    // Same shape as the share list case, except the app bar is also a constructor
                    // argument.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, AppBarBinding2.sIncludes, AppBarBinding2.sViewsWithIds);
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
                throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTOS: {
                if ("layout/activity_tos_0".equals(tag)) {
                    return new TermsOfServiceBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for activity_tos is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPDATEREMINDER: {
                if ("layout/activity_update_reminder_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ButtonListBinding.sViewsWithIds);
                    // The buttons come in as bindings[4] then bindings[3]. Both have the same
                    // type, so the order matters.
                    ButtonListBinding binding = new ButtonListBinding(null, view, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (RecyclerView) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_update_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_BANNERLAYOUT: {
                if ("layout/banner_layout_0".equals(tag)) {
                    // The count 3 is passed, but only bindings[0] is read, because the root itself
                    // is the banner layout.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, HeaderBinding.sViewsWithIds);
                    HeaderBinding binding = new HeaderBinding(null, view, (LinearLayout) bindings[0]);
                    // bannerLayout is bindings[0], so clearing its tag clears the root's tag
                    // before setRootTag runs.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) binding.bannerLayout).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETACTIVEESCALATIONLIST: {
                if ("layout/bottom_sheet_active_escalation_list_0".equals(tag)) {
                    return new ActiveEscalationListBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_active_escalation_list is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETMESSAGEPRIORITYTYPE: {
                if ("layout/bottom_sheet_message_priority_type_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ListButtonBinding.sViewsWithIds);
                    // The button is bindings[3] and the list is bindings[4]. The count 5 stays
                    // above both.
                    ListButtonBinding binding = new ListButtonBinding(null, view, (MaterialButton) bindings[3], (RecyclerView) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_message_priority_type is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETNOTIFICATIONSUNSECURED: {
                if ("layout/bottom_sheet_notifications_unsecured_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, SelectedCountBinding.sViewsWithIds);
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
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, MainButtonsBinding.sViewsWithIds);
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
                throw new IllegalArgumentException("The tag for bottom_sheet_update_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETUPDATESTATUSPREFERENCE: {
                if ("layout/bottom_sheet_update_status_preference_0".equals(tag)) {
                    // The count 10 stays above every index read, the largest being 5.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, WatermelonToggleBinding.sIncludes, WatermelonToggleBinding.sViewsWithIds);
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
                throw new IllegalArgumentException("The tag for bottom_sheet_update_status_preference is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTADDEDITNOTE: {
                if ("layout/dialog_fragment_add_edit_note_0".equals(tag)) {
                    return new AddEditNoteBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_add_edit_note is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTESCALATIONSTATUS: {
                if ("layout/dialog_fragment_escalation_status_0".equals(tag)) {
                    return new EscalationStatusBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_escalation_status is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTINVITECONFIRMATION: {
                if ("layout/dialog_fragment_invite_confirmation_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, QuantityBinding.sViewsWithIds);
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
                throw new IllegalArgumentException("The tag for dialog_fragment_invite_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTINVITEUSERTOORGANIZATION: {
                if ("layout/dialog_fragment_invite_user_to_organization_0".equals(tag)) {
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
                    // The count 12 stays above the largest index read, 9. Four includes come in
                    // through this array.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, SettingsFormBinding.sIncludes, SettingsFormBinding.sViewsWithIds);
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
                throw new IllegalArgumentException("The tag for dialog_fragment_unavailability_period is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTUPDATESTATUSWHENAVAILABLE: {
                if ("layout/dialog_fragment_update_status_when_available_0".equals(tag)) {
                    return new UpdateStatusWhenAvailableBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_update_status_when_available is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDBACKUPCONTACT: {
                if ("layout/fragment_add_backup_contact_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, AddBackupContactBinding.sViewsWithIds);
                    // The buttons are bindings[5] then bindings[3], out of index order. The count
                    // 7 stays above both.
                    AddBackupContactBinding binding = new AddBackupContactBinding(null, view, (MaterialButton) bindings[5], (MaterialButton) bindings[3]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_add_backup_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBACKUPCONTACTLIST: {
                if ("layout/fragment_backup_contact_list_0".equals(tag)) {
                    // The count 9 stays above the largest index read, 7.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, ButtonPairBinding2.sIncludes, ButtonPairBinding2.sViewsWithIds);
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
                throw new IllegalArgumentException("The tag for fragment_backup_contact_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHATLIST: {
                if ("layout/fragment_chat_list_0".equals(tag)) {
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
            case  LAYOUT_FRAGMENTCONTACTLIST: {
                if ("layout/fragment_contact_list_0".equals(tag)) {
                    return new ContactListBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONTACTS: {
                if ("layout/fragment_contacts_0".equals(tag)) {
                    return new ContactsFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
            }
        }
        // This is reached only for a layoutId with no case. Callers get null, not an exception,
        // and must check for it.
        return null;
    }

  /**
   * Handles the list item layout ids 101 to 150. Every id here checks the tag before any view is
   * read, so a view with a mismatched tag never reaches a binding constructor or a cast.
   */


    // Builds the binding for the list item layouts 101 to 150 after checking the root view's tag.
    public static ViewDataBinding createListItemBinding(int layoutId, View view, Object tag) {
        // Ids outside 101 to 150 fall to default and return null rather than throwing. Only a
        // known id with a wrong tag throws.
        switch (layoutId) {
            case 101:
                // The tag must equal the expected string exactly, including the trailing "_0". Any
                // other string, a null tag or a non-String object makes equals return false, so
                // the case throws IllegalArgumentException.
                if (!"layout/list_item_checkable_option_0".equals(tag)) {
                    // The received tag is appended to the fixed prefix, so the
                    // message carries whatever value actually arrived, null included.
                    String message = "The tag for list_item_checkable_option is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // Cases that only call a one-argument constructor leave all field setup to that
                // constructor. The braced cases below do the same steps inline.
                return new ToggleItemBinding(view);
            case 102:
                if (!"layout/list_item_contact_0".equals(tag)) {
                    String message = "The tag for list_item_contact is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContactItemBinding2(view);
            // The braces give each case its own scope. Without them, redeclaring binding and
            // mapped in the next case would not compile, because all case labels share one switch
            // scope.
            case 103:
                {
                    if (!"layout/list_item_contact_index_header_0".equals(tag)) {
                        String message = "The tag for list_item_contact_index_header is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // The array has one entry, so the only bound view is index 0. It is cast
                    // straight to TextView, and if that layout's view at 0 is anything else, this
                    // line throws ClassCastException.
                    TextView indexText = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    ItemTitleBinding binding = new ItemTitleBinding(null, view, indexText);
                    // -1L sets all 64 bits, so no dirty flag starts clear before the first invalidateAll()
                    // call.
                    binding.dirtyFlags = -1L;
                    // The tag is cleared only after the check above has passed. It is therefore
                    // gone from the view before setRootTag(view) and invalidateAll() run.
                    binding.indexText.setTag(null);
                    // setRootTag(view) and invalidateAll() come last, after every field is assigned. New field setup
                    // belongs above these two calls.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 104:
                if (!"layout/list_item_contact_section_header_0".equals(tag)) {
                    String message = "The tag for list_item_contact_section_header is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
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
                    // This has the same one-entry shape as the contact index header: the footer
                    // TextView is index 0.
                    TextView footerText = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    TitleBinding binding = new TitleBinding(null, view, footerText);
                    binding.dirtyFlags = -1L;
                    binding.footerText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 107:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_add_button_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_other_info_field_add_button is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // The only entry is the add field button itself, cast to HCAddFieldButton.
                    // Another view type at index 0 throws ClassCastException.
                    HCAddFieldButton addFieldButton = (HCAddFieldButton) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    FieldButtonBinding binding = new FieldButtonBinding(null, view, addFieldButton);
                    // The callback is stored before dirtyFlags and before invalidateAll(), so it is already
                    // set when invalidateAll() runs.
                    binding.callback = new BindingCallback(binding, 16);
                    binding.dirtyFlags = -1L;
                    binding.addFieldButton.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 108:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_date_picker_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_other_info_field_date_picker is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // There are two entries: index 0 is the editable field layout and index 1 is
                    // the date picker. The count of 2 must cover both.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 2, null, null);
                    EditableProfileFieldLayout fieldLayout = (EditableProfileFieldLayout) mapped[0];
                    HCDatePicker datePicker = (HCDatePicker) mapped[1];
                    ProfileDateFieldBinding binding = new ProfileDateFieldBinding(null, view, fieldLayout, datePicker);
                    // All three listeners share this binding and differ only by the index 0 to 2
                    // they are built with. Each is assigned before invalidateAll().
                    binding.firstListener = new DateFieldChangeListener(binding, 0);
                    binding.secondListener = new DateFieldChangeListener(binding, 1);
                    binding.thirdListener = new DateFieldChangeListener(binding, 2);
                    binding.dirtyFlags = -1L;
                    // Both mapped views have their tags cleared, matching the two entries read
                    // above.
                    binding.fieldLayout.setTag(null);
                    binding.datePicker.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 109:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_phone_number_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_other_info_field_phone_number is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // This uses the same two-entry layout as the date picker case, with the phone
                    // number input at index 1.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 2, null, null);
                    EditableProfileFieldLayout fieldLayout = (EditableProfileFieldLayout) mapped[0];
                    HCPhoneNumberInput phoneInput = (HCPhoneNumberInput) mapped[1];
                    ProfilePhoneFieldBinding binding = new ProfilePhoneFieldBinding(null, view, fieldLayout, phoneInput);
                    // There are four listeners here, built with indices 0 to 3, one more than the
                    // date and text field variants. All are set before invalidateAll().
                    binding.firstListener = new PhoneFieldChangeListener(binding, 0);
                    binding.secondListener = new PhoneFieldChangeListener(binding, 1);
                    binding.thirdListener = new PhoneFieldChangeListener(binding, 2);
                    binding.fourthListener = new PhoneFieldChangeListener(binding, 3);
                    binding.dirtyFlags = -1L;
                    binding.fieldLayout.setTag(null);
                    binding.phoneInput.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 110:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_spinner_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_other_info_field_spinner is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // There are three entries: 0 is the field layout, 1 the input layout and 2 the
                    // dropdown. The constructor takes them in that same order.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 3, null, null);
                    EditableProfileFieldLayout fieldLayout = (EditableProfileFieldLayout) mapped[0];
                    TextInputLayout inputLayout = (TextInputLayout) mapped[1];
                    MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) mapped[2];
                    ProfileFieldDropdownBinding binding = new ProfileFieldDropdownBinding(null, view, fieldLayout, inputLayout, dropdown);
                    // The three callbacks carry indices 0 to 2 and are all assigned before
                    // dirtyFlags and invalidateAll().
                    binding.firstCallback = new ProfileFieldCallback(binding, 0);
                    binding.secondCallback = new ProfileFieldCallback(binding, 1);
                    binding.thirdCallback = new ProfileFieldCallback(binding, 2);
                    binding.dirtyFlags = -1L;
                    // All three mapped views have their tags cleared, in array order.
                    binding.getFieldLayout().setTag(null);
                    binding.inputLayout.setTag(null);
                    binding.dropdown.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 111:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_text_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_other_info_field_text is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // There are three entries: 0 is the field layout, 1 the input layout and 2 the
                    // edit text.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 3, null, null);
                    EditableProfileFieldLayout fieldLayout = (EditableProfileFieldLayout) mapped[0];
                    // The edit text is read from index 2 before the input layout at index 1,
                    // because the constructor takes the edit text first. The casts must follow
                    // array indices, not argument order, or they throw ClassCastException.
                    TextInputEditText editText = (TextInputEditText) mapped[2];
                    TextInputLayout inputLayout = (TextInputLayout) mapped[1];
                    ProfileFieldTextBinding binding = new ProfileFieldTextBinding(null, view, fieldLayout, editText, inputLayout);
                    // The three listeners are built with indices 0 to 2 on the same binding,
                    // before invalidateAll().
                    binding.firstListener = new ProfileFieldSyncListener(binding, 0);
                    binding.secondListener = new ProfileFieldSyncListener(binding, 1);
                    binding.thirdListener = new ProfileFieldSyncListener(binding, 2);
                    binding.dirtyFlags = -1L;
                    binding.getFieldLayout().setTag(null);
                    binding.getEditText().setTag(null);
                    binding.inputLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 112:
                if (!"layout/list_item_edit_profile_removable_and_draggable_field_0".equals(tag)) {
                    String message = "The tag for list_item_edit_profile_removable_and_draggable_field is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new RemovableDraggableFieldBinding(view);
            case 113:
                {
                    if (!"layout/list_item_edit_profile_removable_and_draggable_field_old_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_removable_and_draggable_field_old is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RemovableDraggableFieldOldBinding.sViewsWithIds;
                    // The count of 7 covers indices 0 to 6, which are read below. Index 0 is the
                    // LinearLayout root; it has its tag cleared but is not passed to the
                    // constructor.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 7, null, RemovableDraggableFieldOldBinding.sViewsWithIds);
                    // The trailing button is the last entry at index 6, while the leading button
                    // is at 1. The constructor order does not follow array order, so each cast
                    // must keep its own index.
                    ImageButton trailingButton = (ImageButton) mapped[6];
                    ImageButton leadingButton = (ImageButton) mapped[1];
                    TextInputEditText editText = (TextInputEditText) mapped[2];
                    TextInputLayout inputLayout = (TextInputLayout) mapped[3];
                    TextInputLayout secondInputLayout = (TextInputLayout) mapped[4];
                    MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) mapped[5];
                    RemovableDraggableFieldOldBinding binding = new RemovableDraggableFieldOldBinding(null, view, trailingButton, leadingButton, editText, inputLayout, dropdown);
                    binding.dirtyFlags = -1L;
                    // Tags are cleared on the leading button, the edit text and the root only. The
                    // trailing button, the input layout and the dropdown keep whatever tags they
                    // hold.
                    binding.leadingButton.setTag(null);
                    binding.editText.setTag(null);
                    ((LinearLayout) mapped[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 114:
                {
                    if (!"layout/list_item_edit_profile_removable_field_0".equals(tag)) {
                        String message = "The tag for list_item_edit_profile_removable_field is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = AddressItemBinding.sViewsWithIds;
                    // The count of 6 covers indices 0 to 5. The LinearLayout root is at 0 and the
                    // remove button is the last entry at 5.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 6, null, AddressItemBinding.sViewsWithIds);
                    ImageButton removeButton = (ImageButton) mapped[5];
                    TextInputEditText editText = (TextInputEditText) mapped[2];
                    TextInputLayout inputLayout = (TextInputLayout) mapped[1];
                    TextInputLayout secondInputLayout = (TextInputLayout) mapped[3];
                    MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) mapped[4];
                    AddressItemBinding binding = new AddressItemBinding(null, view, removeButton, editText, inputLayout, dropdown);
                    binding.dirtyFlags = -1L;
                    // Only the edit text, the root and the input layout have their tags cleared
                    // here. The remove button and the dropdown are left as they are.
                    binding.editText.setTag(null);
                    ((LinearLayout) mapped[0]).setTag(null);
                    binding.inputLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 115:
                {
                    if (!"layout/list_item_escalation_level_0".equals(tag)) {
                        String message = "The tag for list_item_escalation_level is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = EscalationDetailBinding.sIncludes;
                    // There are eleven entries, read through both the include and id tables. Index
                    // 8 holds an included ToggleButtonBinding4 rather than a View, so it is cast
                    // to the binding type.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 11, EscalationDetailBinding.sIncludes, EscalationDetailBinding.sViewsWithIds);
                    // The level container at 3 and the frame at 5 come before the text views at 1,
                    // 2 and 4 in the constructor. Each cast keeps its array index.
                    LinearLayout levelContainer = (LinearLayout) mapped[3];
                    FrameLayout frameContainer = (FrameLayout) mapped[5];
                    Guideline guideline = (Guideline) mapped[9];
                    Space space = (Space) mapped[10];
                    TextView detailText = (TextView) mapped[4];
                    TextView levelText = (TextView) mapped[1];
                    TextView titleText = (TextView) mapped[2];
                    ToggleButtonBinding4 toggleBinding = (ToggleButtonBinding4) mapped[8];
                    View topDivider = (View) mapped[6];
                    View bottomDivider = (View) mapped[7];
                    EscalationDetailBinding binding = new EscalationDetailBinding(null, view, levelContainer, frameContainer, detailText, levelText, titleText, toggleBinding, topDivider, bottomDivider);
                    binding.dirtyFlags = -1L;
                    binding.levelContainer.setTag(null);
                    binding.frameContainer.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.detailText.setTag(null);
                    binding.levelText.setTag(null);
                    binding.titleText.setTag(null);
                    // The included binding's r field is set to this binding, but only when the
                    // include was actually present. A null include is skipped instead of throwing
                    // NullPointerException.
                    ViewDataBinding included = binding.includedBinding;
                    if (included != null) {
                        included.r = binding;
                    }
                    // The two divider views at 6 and 7 have their tags cleared after the include
                    // link. Nothing between them reads the tags.
                    binding.topDivider.setTag(null);
                    binding.bottomDivider.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 116:
                {
                    if (!"layout/list_item_field_option_0".equals(tag)) {
                        String message = "The tag for list_item_field_option is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    TextView optionText = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    ItemStatusBinding binding = new ItemStatusBinding(null, view, optionText);
                    binding.dirtyFlags = -1L;
                    binding.optionText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 117:
                {
                    if (!"layout/list_item_incoming_attachment_message_0".equals(tag)) {
                        String message = "The tag for list_item_incoming_attachment_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ChatUserBinding.sIncludes;
                    // There are seven entries. The ConstraintLayout root is 0, the four text views
                    // are 1 to 4, the avatar include is 5 and the flexbox is 6.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 7, ChatUserBinding.sIncludes, ChatUserBinding.sViewsWithIds);
                    FlexboxLayout flexboxLayout = (FlexboxLayout) mapped[6];
                    // Index 5 is an included InitialsAvatarBinding, not a View. It is passed to
                    // the constructor and linked back below.
                    InitialsAvatarBinding avatarBinding = (InitialsAvatarBinding) mapped[5];
                    TextView senderText = (TextView) mapped[2];
                    TextView attachmentText = (TextView) mapped[3];
                    TextView timeText = (TextView) mapped[4];
                    TextView headerText = (TextView) mapped[1];
                    ChatUserBinding binding = new ChatUserBinding(null, view, flexboxLayout, avatarBinding, senderText, attachmentText, timeText, headerText);
                    binding.dirtyFlags = -1L;
                    // The avatar include's r field is set to this binding, and only when the
                    // include exists.
                    ViewDataBinding included = binding.avatar;
                    if (included != null) {
                        included.r = binding;
                    }
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.senderText.setTag(null);
                    binding.attachmentText.setTag(null);
                    binding.timeText.setTag(null);
                    binding.headerText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 118:
                {
                    if (!"layout/list_item_incoming_image_message_0".equals(tag)) {
                        String message = "The tag for list_item_incoming_image_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = AvatarProfileBinding.sIncludes;
                    // There are eight entries: the image at 3, the avatar include at 6 and the
                    // flexbox at 7. The root at 0 is cleared directly.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 8, AvatarProfileBinding.sIncludes, AvatarProfileBinding.sViewsWithIds);
                    FlexboxLayout flexboxLayout = (FlexboxLayout) mapped[7];
                    InitialsAvatarBinding avatarBinding = (InitialsAvatarBinding) mapped[6];
                    ShapeableImageView imageView = (ShapeableImageView) mapped[3];
                    TextView senderText = (TextView) mapped[2];
                    TextView timeText = (TextView) mapped[4];
                    TextView statusText = (TextView) mapped[5];
                    TextView headerText = (TextView) mapped[1];
                    AvatarProfileBinding binding = new AvatarProfileBinding(null, view, flexboxLayout, avatarBinding, imageView, senderText, timeText, statusText, headerText);
                    binding.dirtyFlags = -1L;
                    // This links the avatar include to this binding. It is skipped when the
                    // include is null.
                    ViewDataBinding included = binding.avatar;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.imageView.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.senderText.setTag(null);
                    binding.timeText.setTag(null);
                    binding.statusText.setTag(null);
                    binding.headerText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 119:
                {
                    if (!"layout/list_item_incoming_system_message_0".equals(tag)) {
                        String message = "The tag for list_item_incoming_system_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    TextView messageText = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    ProfileHeaderBinding2 binding = new ProfileHeaderBinding2(null, view, messageText);
                    binding.dirtyFlags = -1L;
                    binding.messageText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 120:
                {
                    if (!"layout/list_item_incoming_templated_message_0".equals(tag)) {
                        String message = "The tag for list_item_incoming_templated_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = IncomingTemplatedMessageBinding.sIncludes;
                    // There are eight entries. Here the root at index 0 is passed into the
                    // constructor as rootLayout, so its tag is cleared through the binding rather
                    // than from the array.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 8, IncomingTemplatedMessageBinding.sIncludes, IncomingTemplatedMessageBinding.sViewsWithIds);
                    MaterialButton actionButton = (MaterialButton) mapped[3];
                    MaterialCardView cardView = (MaterialCardView) mapped[6];
                    ConstraintLayout rootLayout = (ConstraintLayout) mapped[0];
                    InitialsAvatarBinding avatarBinding = (InitialsAvatarBinding) mapped[5];
                    NoTouchRecyclerView recyclerView = (NoTouchRecyclerView) mapped[7];
                    TextView timeText = (TextView) mapped[4];
                    TextView senderText = (TextView) mapped[2];
                    TextView headerText = (TextView) mapped[1];
                    IncomingTemplatedMessageBinding binding = new IncomingTemplatedMessageBinding(null, view, actionButton, cardView, rootLayout, avatarBinding, recyclerView, timeText, senderText, headerText);
                    binding.dirtyFlags = -1L;
                    binding.actionButton.setTag(null);
                    binding.rootLayout.setTag(null);
                    // The avatar include is linked after the root, and only when present.
                    ViewDataBinding included = binding.avatar;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.timeText.setTag(null);
                    binding.senderText.setTag(null);
                    binding.headerText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 121:
                {
                    if (!"layout/list_item_incoming_text_message_0".equals(tag)) {
                        String message = "The tag for list_item_incoming_text_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ChatMessageBinding2.sIncludes;
                    // There are twelve entries. Five included bindings sit at indices 6 to 10, and
                    // each is linked below with its own null check.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 12, ChatMessageBinding2.sIncludes, ChatMessageBinding2.sViewsWithIds);
                    FlexboxLayout flexboxLayout = (FlexboxLayout) mapped[11];
                    InitialsAvatarBinding avatarBinding = (InitialsAvatarBinding) mapped[6];
                    AvatarTextBinding avatarTextBinding = (AvatarTextBinding) mapped[9];
                    AvatarItemBinding avatarItemBinding = (AvatarItemBinding) mapped[8];
                    FrameLayout messageContainer = (FrameLayout) mapped[3];
                    AvatarCardBinding avatarCardBinding = (AvatarCardBinding) mapped[10];
                    ItemCardBinding itemCardBinding = (ItemCardBinding) mapped[7];
                    TextView senderText = (TextView) mapped[2];
                    TextView messageText = (TextView) mapped[4];
                    TextView timeText = (TextView) mapped[5];
                    TextView headerText = (TextView) mapped[1];
                    // The constructor order does not follow array order: the avatar include at 6
                    // comes first, and the flexbox at 11 leads. Each cast keeps its own index.
                    ChatMessageBinding2 binding = new ChatMessageBinding2(null, view, flexboxLayout, avatarBinding, avatarTextBinding, avatarItemBinding, messageContainer, avatarCardBinding, itemCardBinding, senderText, messageText, timeText,
                            headerText);
                    binding.dirtyFlags = -1L;
                    // Each of the five includes gets its r field set to this binding. The null
                    // checks keep a missing include from throwing.
                    ViewDataBinding avatarIncluded = binding.avatar;
                    if (avatarIncluded != null) {
                        avatarIncluded.r = binding;
                    }
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    ViewDataBinding avatarTextIncluded = binding.avatarText;
                    if (avatarTextIncluded != null) {
                        avatarTextIncluded.r = binding;
                    }
                    ViewDataBinding avatarItemIncluded = binding.avatarItem;
                    if (avatarItemIncluded != null) {
                        avatarItemIncluded.r = binding;
                    }
                    // The message container at index 3 is the only FrameLayout here. Its tag is
                    // cleared alongside the text views.
                    binding.messageContainer.setTag(null);
                    ViewDataBinding avatarCardIncluded = binding.avatarCard;
                    if (avatarCardIncluded != null) {
                        avatarCardIncluded.r = binding;
                    }
                    ViewDataBinding itemCardIncluded = binding.itemCard;
                    if (itemCardIncluded != null) {
                        itemCardIncluded.r = binding;
                    }
                    binding.senderText.setTag(null);
                    binding.messageText.setTag(null);
                    binding.timeText.setTag(null);
                    binding.headerText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 122:
                {
                    if (!"layout/list_item_inline_team_avatar_0".equals(tag)) {
                        String message = "The tag for list_item_inline_team_avatar is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // The single entry at index 0 is cast to ImageView, not TextView, unlike the
                    // other one-entry layouts.
                    ImageView avatarImage = (ImageView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    AvatarBinding binding = new AvatarBinding(null, view, avatarImage);
                    binding.dirtyFlags = -1L;
                    binding.avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 123:
                if (!"layout/list_item_media_attachment_0".equals(tag)) {
                    String message = "The tag for list_item_media_attachment is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new MediaItemBinding2(view);
            case 124:
                if (!"layout/list_item_media_attachment_squared_0".equals(tag)) {
                    String message = "The tag for list_item_media_attachment_squared is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new MediaItemBinding3(view);
            case 125:
                {
                    if (!"layout/list_item_message_date_header_0".equals(tag)) {
                        String message = "The tag for list_item_message_date_header is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    TextView dateText = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    TimestampBinding binding = new TimestampBinding(null, view, dateText);
                    binding.dirtyFlags = -1L;
                    binding.dateText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 126:
                {
                    if (!"layout/list_item_message_details_header_0".equals(tag)) {
                        String message = "The tag for list_item_message_details_header is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // There are four entries with no include or id tables. The root LinearLayout
                    // is at 0 and the three text views are at 1 to 3.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 4, null, null);
                    // The title is read from index 2 and the subtitle from 1, because the
                    // constructor takes the title first. The casts keep array indices.
                    TextView titleText = (TextView) mapped[2];
                    TextView subtitleText = (TextView) mapped[1];
                    TextView detailText = (TextView) mapped[3];
                    MessageTimeBinding binding = new MessageTimeBinding(null, view, titleText, subtitleText, detailText);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) mapped[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.detailText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 127:
                {
                    if (!"layout/list_item_message_details_header_for_message_template_0".equals(tag)) {
                        String message = "The tag for list_item_message_details_header_for_message_template is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemEntryBinding.sViewsWithIds;
                    // The count of 5 covers indices 0 to 4. The header text at 1 is the last
                    // constructor argument.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 5, null, ItemEntryBinding.sViewsWithIds);
                    TextView titleText = (TextView) mapped[2];
                    TextView subtitleText = (TextView) mapped[3];
                    TextView detailText = (TextView) mapped[4];
                    TextView headerText = (TextView) mapped[1];
                    ItemEntryBinding binding = new ItemEntryBinding(null, view, titleText, subtitleText, detailText, headerText);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) mapped[0]).setTag(null);
                    // Tags are cleared on the root, title, subtitle and header. The detail text at
                    // index 4 is not cleared here.
                    binding.titleText.setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.headerText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 128:
                {
                    if (!"layout/list_item_message_details_recipient_0".equals(tag)) {
                        String message = "The tag for list_item_message_details_recipient is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = RecipientInfoBinding.sIncludes;
                    // There are three entries with an include table but no id table. The recipient
                    // include at index 2 is a SelectableItemBinding, not a View.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 3, RecipientInfoBinding.sIncludes, null);
                    TextView nameText = (TextView) mapped[1];
                    SelectableItemBinding recipientBinding = (SelectableItemBinding) mapped[2];
                    RecipientInfoBinding binding = new RecipientInfoBinding(null, view, nameText, recipientBinding);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.nameText.setTag(null);
                    // This links the recipient include to this binding, and only when present.
                    ViewDataBinding included = binding.recipientItem;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 129:
                if (!"layout/list_item_message_priority_type_0".equals(tag)) {
                    String message = "The tag for list_item_message_priority_type is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new MessagePriorityItemBinding(view);
            case 130:
                if (!"layout/list_item_oncall_department_0".equals(tag)) {
                    String message = "The tag for list_item_oncall_department is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new OnCallDepartmentBinding(view);
            case 131:
                if (!"layout/list_item_oncall_favorite_role_0".equals(tag)) {
                    String message = "The tag for list_item_oncall_favorite_role is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new OnCallRoleBinding(view);
            case 132:
                if (!"layout/list_item_oncall_favorite_role_with_notes_0".equals(tag)) {
                    String message = "The tag for list_item_oncall_favorite_role_with_notes is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new OnCallRoleBinding2(view);
            case 133:
                {
                    if (!"layout/list_item_organization_0".equals(tag)) {
                        String message = "The tag for list_item_organization is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // There are three entries: the ConstraintLayout root at 0, the logo at 1 and
                    // the name at 2.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 3, null, null);
                    ImageView logoImage = (ImageView) mapped[1];
                    TextView nameText = (TextView) mapped[2];
                    OrganizationItemBinding binding = new OrganizationItemBinding(null, view, logoImage, nameText);
                    binding.dirtyFlags = -1L;
                    binding.logoImage.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.nameText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 134:
                {
                    if (!"layout/list_item_other_info_field_0".equals(tag)) {
                        String message = "The tag for list_item_other_info_field is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // There are four entries. The root at index 0 is passed in as rootLayout, so
                    // its tag is cleared through the binding.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 4, null, null);
                    ConstraintLayout rootLayout = (ConstraintLayout) mapped[0];
                    ImageView iconImage = (ImageView) mapped[1];
                    // The value text is at index 3 and the label at 2. The constructor takes the
                    // value first, so the casts keep their array indices.
                    TextView valueText = (TextView) mapped[3];
                    TextView labelText = (TextView) mapped[2];
                    ListItemBinding binding = new ListItemBinding(null, view, rootLayout, iconImage, valueText, labelText);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.iconImage.setTag(null);
                    binding.valueText.setTag(null);
                    binding.labelText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 135:
                {
                    if (!"layout/list_item_other_info_section_0".equals(tag)) {
                        String message = "The tag for list_item_other_info_section is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // There are three entries. The root at 0 is a binding field here, and the body
                    // at 2 precedes the title at 1 in the constructor.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 3, null, null);
                    ConstraintLayout rootLayout = (ConstraintLayout) mapped[0];
                    TextView bodyText = (TextView) mapped[2];
                    TextView titleText = (TextView) mapped[1];
                    StatusTextBinding binding = new StatusTextBinding(null, view, rootLayout, bodyText, titleText);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.bodyText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 136:
                {
                    if (!"layout/list_item_outcoming_attachment_message_0".equals(tag)) {
                        String message = "The tag for list_item_outcoming_attachment_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ConversationMessageBinding.sIncludes;
                    // There are six entries. The footer at index 4 is an included TitleBinding,
                    // not a View, and the flexbox is at 5.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 6, ConversationMessageBinding.sIncludes, ConversationMessageBinding.sViewsWithIds);
                    FlexboxLayout flexboxLayout = (FlexboxLayout) mapped[5];
                    TextView headerText = (TextView) mapped[1];
                    TextView attachmentText = (TextView) mapped[2];
                    TextView timeText = (TextView) mapped[3];
                    TitleBinding footerBinding = (TitleBinding) mapped[4];
                    ConversationMessageBinding binding = new ConversationMessageBinding(null, view, flexboxLayout, headerText, attachmentText, timeText, footerBinding);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.headerText.setTag(null);
                    binding.attachmentText.setTag(null);
                    binding.timeText.setTag(null);
                    // The footer include is linked after the text tags are cleared, and only when
                    // present.
                    ViewDataBinding included = binding.footer;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 137:
                if (!"layout/list_item_outcoming_image_message_0".equals(tag)) {
                    String message = "The tag for list_item_outcoming_image_message is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new MessageItemBinding3(view);
            case 138:
                {
                    if (!"layout/list_item_outcoming_templated_message_0".equals(tag)) {
                        String message = "The tag for list_item_outcoming_templated_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = OutcomingTemplatedMessageBinding.sIncludes;
                    // There are seven entries: the action button at 2, the footer include at 4,
                    // the card at 5 and the recycler view at 6.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 7, OutcomingTemplatedMessageBinding.sIncludes, OutcomingTemplatedMessageBinding.sViewsWithIds);
                    MaterialButton actionButton = (MaterialButton) mapped[2];
                    MaterialCardView cardView = (MaterialCardView) mapped[5];
                    NoTouchRecyclerView recyclerView = (NoTouchRecyclerView) mapped[6];
                    TextView timeText = (TextView) mapped[3];
                    TextView headerText = (TextView) mapped[1];
                    TitleBinding footerBinding = (TitleBinding) mapped[4];
                    OutcomingTemplatedMessageBinding binding = new OutcomingTemplatedMessageBinding(null, view, actionButton, cardView, recyclerView, timeText, headerText, footerBinding);
                    binding.dirtyFlags = -1L;
                    binding.actionButton.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.timeText.setTag(null);
                    binding.headerText.setTag(null);
                    // The footer include's r field is set to this binding when the include exists.
                    ViewDataBinding included = binding.footer;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 139:
                {
                    if (!"layout/list_item_outcoming_text_message_0".equals(tag)) {
                        String message = "The tag for list_item_outcoming_text_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemDetailBinding.sIncludes;
                    // There are eleven entries. Includes sit at 5 to 9 around the message
                    // container at 2, and the footer TitleBinding is the last include at 9.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 11, ItemDetailBinding.sIncludes, ItemDetailBinding.sViewsWithIds);
                    FlexboxLayout flexboxLayout = (FlexboxLayout) mapped[10];
                    AvatarTextBinding avatarTextBinding = (AvatarTextBinding) mapped[7];
                    AvatarItemBinding avatarItemBinding = (AvatarItemBinding) mapped[6];
                    FrameLayout messageContainer = (FrameLayout) mapped[2];
                    AvatarCardBinding avatarCardBinding = (AvatarCardBinding) mapped[8];
                    ItemCardBinding itemCardBinding = (ItemCardBinding) mapped[5];
                    TextView headerText = (TextView) mapped[1];
                    TextView messageText = (TextView) mapped[3];
                    TextView timeText = (TextView) mapped[4];
                    TitleBinding footerBinding = (TitleBinding) mapped[9];
                    ItemDetailBinding binding = new ItemDetailBinding(null, view, flexboxLayout, avatarTextBinding, avatarItemBinding, messageContainer, avatarCardBinding, itemCardBinding, headerText, messageText, timeText, footerBinding);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    // Each of the five includes, ending with the footer, is linked to this binding
                    // under its own null check.
                    ViewDataBinding avatarTextIncluded = binding.avatarText;
                    if (avatarTextIncluded != null) {
                        avatarTextIncluded.r = binding;
                    }
                    ViewDataBinding avatarItemIncluded = binding.avatarItem;
                    if (avatarItemIncluded != null) {
                        avatarItemIncluded.r = binding;
                    }
                    binding.messageContainer.setTag(null);
                    ViewDataBinding avatarCardIncluded = binding.avatarCard;
                    if (avatarCardIncluded != null) {
                        avatarCardIncluded.r = binding;
                    }
                    ViewDataBinding itemCardIncluded = binding.itemCard;
                    if (itemCardIncluded != null) {
                        itemCardIncluded.r = binding;
                    }
                    binding.headerText.setTag(null);
                    binding.messageText.setTag(null);
                    binding.timeText.setTag(null);
                    ViewDataBinding footerIncluded = binding.footer;
                    if (footerIncluded != null) {
                        footerIncluded.r = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 140:
                {
                    if (!"layout/list_item_pending_invite_0".equals(tag)) {
                        String message = "The tag for list_item_pending_invite is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = UserRowBinding.sViewsWithIds;
                    // There are ten entries. The action button is at 5, the extra text at 7 and
                    // the more button at 8; the more button is the second constructor argument.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 10, null, UserRowBinding.sViewsWithIds);
                    Barrier barrier = (Barrier) mapped[9];
                    MaterialButton actionButton = (MaterialButton) mapped[5];
                    AppCompatImageButton moreButton = (AppCompatImageButton) mapped[8];
                    Guideline guideline = (Guideline) mapped[6];
                    ImageView avatarImage = (ImageView) mapped[1];
                    TextView nameText = (TextView) mapped[2];
                    TextView statusText = (TextView) mapped[4];
                    TextView detailText = (TextView) mapped[3];
                    TextView extraText = (TextView) mapped[7];
                    UserRowBinding binding = new UserRowBinding(null, view, actionButton, moreButton, avatarImage, nameText, statusText, detailText, extraText);
                    binding.dirtyFlags = -1L;
                    // Tags are cleared on the action button, avatar, root, name, status and detail
                    // views. The more button and the extra text keep theirs.
                    binding.actionButton.setTag(null);
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.nameText.setTag(null);
                    binding.statusText.setTag(null);
                    binding.detailText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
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
                    Object viewsWithIds = ImageToggleItemBinding.sViewsWithIds;
                    // There are seven entries: the avatar at 1, the name at 2, the detail at 3 and
                    // the toggle button at 4.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 7, null, ImageToggleItemBinding.sViewsWithIds);
                    Barrier barrier = (Barrier) mapped[6];
                    Guideline guideline = (Guideline) mapped[5];
                    ImageView avatarImage = (ImageView) mapped[1];
                    ToggleImageButton toggleButton = (ToggleImageButton) mapped[4];
                    TextView detailText = (TextView) mapped[3];
                    // The name text at index 2 is the last constructor argument, after the detail
                    // text at 3.
                    TextView nameText = (TextView) mapped[2];
                    ImageToggleItemBinding binding = new ImageToggleItemBinding(null, view, avatarImage, toggleButton, detailText, nameText);
                    // The callback is assigned before dirtyFlags and invalidateAll(), so it is already set
                    // when invalidateAll() runs.
                    binding.callback = new BindingCallback(binding, 18);
                    binding.dirtyFlags = -1L;
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.toggleButton.setTag(null);
                    binding.detailText.setTag(null);
                    binding.nameText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 143:
                {
                    if (!"layout/list_item_profile_contact_method_0".equals(tag)) {
                        String message = "The tag for list_item_profile_contact_method is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ListItemBinding4.sViewsWithIds;
                    // There are five entries. The icon is at 2, the label at 3 and the value at 4,
                    // with the value passed before the label.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 5, null, ListItemBinding4.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) mapped[0];
                    Guideline guideline = (Guideline) mapped[1];
                    ImageView iconImage = (ImageView) mapped[2];
                    TextView valueText = (TextView) mapped[4];
                    TextView labelText = (TextView) mapped[3];
                    ListItemBinding4 binding = new ListItemBinding4(null, view, rootLayout, iconImage, valueText, labelText);
                    binding.dirtyFlags = -1L;
                    // Only the root's tag is cleared, through binding.rootLayout. The icon, value
                    // and label views keep theirs.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 144:
                if (!"layout/list_item_profile_notes_0".equals(tag)) {
                    String message = "The tag for list_item_profile_notes is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ProfileHeaderBinding(view);
            case 145:
                if (!"layout/list_item_schedule_shift_0".equals(tag)) {
                    String message = "The tag for list_item_schedule_shift is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ItemSummaryBinding(view);
            case 146:
                {
                    if (!"layout/list_item_status_preset_0".equals(tag)) {
                        String message = "The tag for list_item_status_preset is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = WorkStatusToggleBinding.sViewsWithIds;
                    // There are six entries: the icon at 1, the title at 2, the detail at 3 and
                    // the toggle at 4.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 6, null, WorkStatusToggleBinding.sViewsWithIds);
                    Guideline guideline = (Guideline) mapped[5];
                    ImageView iconImage = (ImageView) mapped[1];
                    ToggleImageButton toggleButton = (ToggleImageButton) mapped[4];
                    TextView titleText = (TextView) mapped[2];
                    TextView detailText = (TextView) mapped[3];
                    WorkStatusToggleBinding binding = new WorkStatusToggleBinding(null, view, iconImage, toggleButton, titleText, detailText);
                    // This callback is also stored before dirtyFlags and invalidateAll().
                    binding.callback = new BindingCallback(binding, 19);
                    binding.dirtyFlags = -1L;
                    binding.iconImage.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.toggleButton.setTag(null);
                    binding.titleText.setTag(null);
                    binding.detailText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 147:
                {
                    if (!"layout/list_item_task_0".equals(tag)) {
                        String message = "The tag for list_item_task is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ScheduleItemBinding.sIncludes;
                    // There are nine entries. The leading toggle is at 1, the trailing toggle at 5
                    // and the avatar include at 6; the trailing toggle is the first constructor
                    // argument.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 9, ScheduleItemBinding.sIncludes, ScheduleItemBinding.sViewsWithIds);
                    Barrier barrier = (Barrier) mapped[8];
                    Barrier secondBarrier = (Barrier) mapped[7];
                    ToggleImageButton trailingToggle = (ToggleImageButton) mapped[5];
                    ToggleImageButton leadingToggle = (ToggleImageButton) mapped[1];
                    TextView dueText = (TextView) mapped[4];
                    TextView detailText = (TextView) mapped[3];
                    TextView titleText = (TextView) mapped[2];
                    InitialsAvatarBinding avatarBinding = (InitialsAvatarBinding) mapped[6];
                    ScheduleItemBinding binding = new ScheduleItemBinding(null, view, trailingToggle, leadingToggle, dueText, detailText, titleText, avatarBinding);
                    // The two click listeners share this binding with indices 0 and 1. Both are
                    // set before invalidateAll().
                    binding.firstListener = new ToggleClickListener(binding, 0);
                    binding.secondListener = new ToggleClickListener(binding, 1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.trailingToggle.setTag(null);
                    binding.leadingToggle.setTag(null);
                    binding.dueText.setTag(null);
                    binding.detailText.setTag(null);
                    binding.titleText.setTag(null);
                    // This links the avatar include to this binding, and only when it exists.
                    ViewDataBinding included = binding.avatar;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 148:
                {
                    if (!"layout/list_item_team_distribution_0".equals(tag)) {
                        String message = "The tag for list_item_team_distribution is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // There are four entries: the ConstraintLayout root at 0, the avatar at 1, the
                    // name at 2 and the detail at 3. The detail precedes the name in the
                    // constructor.
                    Object[] mapped = ViewDataBinding.mapBindings(null, view, 4, null, null);
                    ImageView avatarImage = (ImageView) mapped[1];
                    TextView detailText = (TextView) mapped[3];
                    TextView nameText = (TextView) mapped[2];
                    UserAvatarBinding binding = new UserAvatarBinding(null, view, avatarImage, detailText, nameText);
                    binding.dirtyFlags = -1L;
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.detailText.setTag(null);
                    binding.nameText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 149:
                {
                    if (!"layout/list_item_template_attachment_option_0".equals(tag)) {
                        String message = "The tag for list_item_template_attachment_option is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    TextView optionText = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    TemplateAttachmentOptionBinding binding = new TemplateAttachmentOptionBinding(null, view, optionText);
                    binding.dirtyFlags = -1L;
                    binding.optionText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 150:
                {
                    if (!"layout/list_item_template_message_request_title_0".equals(tag)) {
                        String message = "The tag for list_item_template_message_request_title is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // The single entry is cast to TextInputEditText rather than TextView. Another
                    // view type at index 0 throws ClassCastException.
                    TextInputEditText titleInput = (TextInputEditText) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    TextInputBinding binding = new TextInputBinding(null, view, titleInput);
                    // The callback is set before dirtyFlags and invalidateAll(), like the other
                    // callback-carrying cases.
                    binding.callback = new BindingCallback(binding, 20);
                    binding.dirtyFlags = -1L;
                    binding.titleInput.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            default:
                // Unknown ids return null instead of throwing. A caller that uses the result
                // without a null check gets NullPointerException.
                return null;
        }
    }

  /**
   * Turns a layout index and its inflated root view into the matching binding object. Each case
   * first checks that the root view's tag names the expected layout, so a view from a different
   * layout fails at once instead of being cast to the wrong view types further down.
   */


    // Builds the binding for the given layout index after checking the root view's tag.
    public static ViewDataBinding createBinding(int layoutId, View v, Object obj) {
        // Handles layout indices 151 through 200 only; every other index falls to the default
        // branch and yields null instead of throwing, so the caller must check the result. The tag
        // is compared by calling equals on the string literal, so a null or non-String tag counts
        // as a mismatch and throws IllegalArgumentException rather than NullPointerException.
        switch (layoutId) {
            case 151:
                // The expected tag is "layout/", then the layout name, then "_0"; for this index
                // that gives layout/list_item_unavailability_time_0. Renaming the layout means
                // changing both this literal and the message below.
                if (!"layout/list_item_unavailability_time_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for list_item_unavailability_time is invalid. Received: " + obj);
                }
                // This binding class takes only the root view and finds its own views, so no view
                // array is built for it here.
                return new PeriodPresetItemBinding(v);
            case 152:
                if (!"layout/list_item_update_reminder_feature_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for list_item_update_reminder_feature is invalid. Received: " + obj);
                }
                // The count 3 matches the slots read below, 0 to 2: slot 0 is the root and slots 1
                // and 2 are the text views. Each cast must match the view type at that slot, or a
                // ClassCastException is thrown; adding a view to the layout means raising the
                // count and reading the new slot.
                Object[] objArrMapBindings = ViewDataBinding.mapBindings(null, v, 3, null, null);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrMapBindings[0];
                TextView textView = (TextView) objArrMapBindings[2];
                TextView textView2 = (TextView) objArrMapBindings[1];
                PriceDetailBinding priceDetailBinding = new PriceDetailBinding(null, v, constraintLayout, textView, textView2);
                // -1L sets all 64 bits of dirtyFlags, so every flag is raised before the first invalidateAll()
                // call; leaving it at 0 would start with none raised.
                priceDetailBinding.dirtyFlags = -1L;
                // Each view the binding holds gets its tag reset to null. The root's tag has
                // already been checked above, so nothing later in this method reads it.
                priceDetailBinding.rootLayout.setTag(null);
                priceDetailBinding.subtitleText.setTag(null);
                priceDetailBinding.titleText.setTag(null);
                // Every case that builds its binding inline ends the same way: dirtyFlags first,
                // then the tag resets, then setRootTag(v), then invalidateAll(). A new case should keep this order.
                priceDetailBinding.setRootTag(v);
                priceDetailBinding.invalidateAll();
                return priceDetailBinding;
            case 153:
                if (!"layout/list_item_update_reminder_header_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for list_item_update_reminder_header is invalid. Received: " + obj);
                }
                Object[] objArrMapBindings2 = ViewDataBinding.mapBindings(null, v, 3, null, null);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) objArrMapBindings2[0];
                TextView textView3 = (TextView) objArrMapBindings2[2];
                TextView textView4 = (TextView) objArrMapBindings2[1];
                PriceRowBinding priceRowBinding = new PriceRowBinding(null, v, constraintLayout2, textView3, textView4);
                priceRowBinding.dirtyFlags = -1L;
                priceRowBinding.rootLayout.setTag(null);
                priceRowBinding.subtitleText.setTag(null);
                priceRowBinding.titleText.setTag(null);
                priceRowBinding.setRootTag(v);
                priceRowBinding.invalidateAll();
                return priceRowBinding;
            case 154:
                if (!"layout/loading_screen_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for loading_screen is invalid. Received: " + obj);
                }
                Object sViewsWithIds = SingleViewBinding.sViewsWithIds;
                // The class's sViewsWithIds table goes in as the fourth argument and the third
                // stays null. Layouts with an included binding pass their sIncludes table third
                // instead.
                Object[] objArrMapBindings3 = ViewDataBinding.mapBindings(null, v, 2, null, SingleViewBinding.sViewsWithIds);
                FrameLayout frameLayout = (FrameLayout) objArrMapBindings3[0];
                ProgressBar progressBar = (ProgressBar) objArrMapBindings3[1];
                SingleViewBinding singleViewBinding = new SingleViewBinding(null, v, frameLayout);
                singleViewBinding.dirtyFlags = -1L;
                ((FrameLayout) singleViewBinding.rootLayout).setTag(null);
                singleViewBinding.setRootTag(v);
                singleViewBinding.invalidateAll();
                return singleViewBinding;
            case 155:
                if (!"layout/toolbar_main_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + obj);
                }
                Object[] objArrMapBindings4 = ViewDataBinding.mapBindings(null, v, 2, null, null);
                MaterialToolbar materialToolbar = (MaterialToolbar) objArrMapBindings4[0];
                TitledToolbarBinding titledToolbarBinding = new TitledToolbarBinding(null, v, materialToolbar, (TextView) objArrMapBindings4[1]);
                titledToolbarBinding.dirtyFlags = -1L;
                titledToolbarBinding.toolbar.setTag(null);
                titledToolbarBinding.titleText.setTag(null);
                titledToolbarBinding.setRootTag(v);
                titledToolbarBinding.invalidateAll();
                return titledToolbarBinding;
            case 156:
                if (!"layout/toolbar_primary_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for toolbar_primary is invalid. Received: " + obj);
                }
                // With one slot, the array is indexed directly. Slot 0 is the root in every case,
                // so for single-view layouts the root is also the bound view.
                MaterialToolbar materialToolbar2 = (MaterialToolbar) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                ToolbarPrimaryBinding toolbarPrimaryBinding = new ToolbarPrimaryBinding(null, v, materialToolbar2);
                toolbarPrimaryBinding.dirtyFlags = -1L;
                toolbarPrimaryBinding.toolbar.setTag(null);
                toolbarPrimaryBinding.setRootTag(v);
                toolbarPrimaryBinding.invalidateAll();
                return toolbarPrimaryBinding;
            case 157:
                if (!"layout/view_action_forward_title_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_action_forward_title_subtitle is invalid. Received: " + obj);
                }
                Object sViewsWithIds2 = StatsItemBinding.sViewsWithIds;
                // Five slots: 0 is the root, 1 and 2 are text views, 3 is an image and 4 is a
                // guideline. Only the two text views reach the constructor, and only the root's
                // tag is reset below; the other views keep theirs.
                Object[] objArrMapBindings5 = ViewDataBinding.mapBindings(null, v, 5, null, StatsItemBinding.sViewsWithIds);
                Guideline guideline = (Guideline) objArrMapBindings5[4];
                ImageView imageView = (ImageView) objArrMapBindings5[3];
                TextView textView5 = (TextView) objArrMapBindings5[2];
                TextView textView6 = (TextView) objArrMapBindings5[1];
                StatsItemBinding statsItemBinding = new StatsItemBinding(null, v, textView5, textView6);
                statsItemBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings5[0]).setTag(null);
                statsItemBinding.setRootTag(v);
                statsItemBinding.invalidateAll();
                return statsItemBinding;
            case 158:
                if (!"layout/view_active_escalation_banner_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_active_escalation_banner is invalid. Received: " + obj);
                }
                Object sViewsWithIds3 = EscalationCardBinding.sViewsWithIds;
                // Seven slots, 0 to 6. The card, the details layout and four text views reach the
                // constructor, and their tags are reset below.
                Object[] objArrMapBindings6 = ViewDataBinding.mapBindings(null, v, 7, null, EscalationCardBinding.sViewsWithIds);
                MaterialCardView materialCardView = (MaterialCardView) objArrMapBindings6[0];
                LinearLayout linearLayout = (LinearLayout) objArrMapBindings6[3];
                TextView textView7 = (TextView) objArrMapBindings6[4];
                TextView textView8 = (TextView) objArrMapBindings6[2];
                TextView textView9 = (TextView) objArrMapBindings6[1];
                TextView textView36 = (TextView) objArrMapBindings6[5];
                TextView textView37 = (TextView) objArrMapBindings6[6];
                EscalationCardBinding escalationCardBinding = new EscalationCardBinding(null, v, materialCardView, linearLayout, textView7, textView8, textView9, textView36);
                escalationCardBinding.dirtyFlags = -1L;
                escalationCardBinding.card.setTag(null);
                escalationCardBinding.detailsLayout.setTag(null);
                escalationCardBinding.bodyText.setTag(null);
                escalationCardBinding.subtitleText.setTag(null);
                escalationCardBinding.titleText.setTag(null);
                escalationCardBinding.footerText.setTag(null);
                escalationCardBinding.setRootTag(v);
                escalationCardBinding.invalidateAll();
                return escalationCardBinding;
            case 159:
                if (!"layout/view_alt_contact_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_alt_contact is invalid. Received: " + obj);
                }
                Object sViewsWithIds4 = SectionHeaderBinding.sViewsWithIds;
                Object[] objArrMapBindings7 = ViewDataBinding.mapBindings(null, v, 4, null, SectionHeaderBinding.sViewsWithIds);
                ImageButton imageButton = (ImageButton) objArrMapBindings7[3];
                TextView textView10 = (TextView) objArrMapBindings7[1];
                SectionHeaderBinding sectionHeaderBinding = new SectionHeaderBinding(null, v, (TextView) objArrMapBindings7[2]);
                sectionHeaderBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings7[0]).setTag(null);
                sectionHeaderBinding.setRootTag(v);
                sectionHeaderBinding.invalidateAll();
                return sectionHeaderBinding;
            case 160:
                if (!"layout/view_announcement_banner_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_announcement_banner is invalid. Received: " + obj);
                }
                Object sIncludes8 = ExpandableSectionHeaderBinding.sIncludes;
                // The includes table goes third here. Slot 2 comes back as an
                // ExpandableItemBinding rather than a View, which is how an included layout shows
                // up in the array.
                Object[] objArrMapBindings8 = ViewDataBinding.mapBindings(null, v, 3, ExpandableSectionHeaderBinding.sIncludes, null);
                ExpandableItemBinding expandableItemBinding = (ExpandableItemBinding) objArrMapBindings8[2];
                TextView textView11 = (TextView) objArrMapBindings8[1];
                ExpandableSectionHeaderBinding expandableSectionHeaderBinding = new ExpandableSectionHeaderBinding(null, v, expandableItemBinding, textView11);
                expandableSectionHeaderBinding.dirtyFlags = -1L;
                ((LinearLayout) objArrMapBindings8[0]).setTag(null);
                // Points the included binding's r field at this enclosing binding. The null check
                // lets the method carry on if the include slot came back null.
                ViewDataBinding includedBinding = expandableSectionHeaderBinding.expandableItem;
                if (includedBinding != null) {
                    includedBinding.r = expandableSectionHeaderBinding;
                }
                expandableSectionHeaderBinding.titleText.setTag(null);
                expandableSectionHeaderBinding.setRootTag(v);
                expandableSectionHeaderBinding.invalidateAll();
                return expandableSectionHeaderBinding;
            case 161:
                if (!"layout/view_avatar_20_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_avatar_20 is invalid. Received: " + obj);
                }
                ImageView imageView2 = (ImageView) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                ViewStateBinding viewStateBinding = new ViewStateBinding(null, v, imageView2);
                viewStateBinding.dirtyFlags = -1L;
                ((ImageView) viewStateBinding.targetView).setTag(null);
                viewStateBinding.setRootTag(v);
                viewStateBinding.invalidateAll();
                return viewStateBinding;
            case 162:
                if (!"layout/view_avatar_40_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_avatar_40 is invalid. Received: " + obj);
                }
                ImageView imageView3 = (ImageView) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                InitialsAvatarBinding initialsAvatarBinding = new InitialsAvatarBinding(null, v, imageView3);
                initialsAvatarBinding.dirtyFlags = -1L;
                initialsAvatarBinding.avatarImage.setTag(null);
                initialsAvatarBinding.setRootTag(v);
                initialsAvatarBinding.invalidateAll();
                return initialsAvatarBinding;
            case 163:
                if (!"layout/view_avatar_40_with_availability_dot_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_avatar_40_with_availability_dot is invalid. Received: " + obj);
                }
                Object sIncludes = WorkStatusAvatarBinding.sIncludes;
                // Slot 2 is an included InitialsAvatarBinding, the same class built on its own for
                // view_avatar_40. Slot 1 is the status image.
                Object[] objArrMapBindings9 = ViewDataBinding.mapBindings(null, v, 3, WorkStatusAvatarBinding.sIncludes, null);
                InitialsAvatarBinding initialsAvatarBinding2 = (InitialsAvatarBinding) objArrMapBindings9[2];
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrMapBindings9[1];
                WorkStatusAvatarBinding workStatusAvatarBinding = new WorkStatusAvatarBinding(null, v, initialsAvatarBinding2, appCompatImageView);
                workStatusAvatarBinding.dirtyFlags = -1L;
                // Same back-link as for the other included bindings. It is set after dirtyFlags
                // and before setRootTag(v).
                ViewDataBinding includedBinding2 = workStatusAvatarBinding.avatar;
                if (includedBinding2 != null) {
                    includedBinding2.r = workStatusAvatarBinding;
                }
                workStatusAvatarBinding.statusDot.setTag(null);
                ((ConstraintLayout) objArrMapBindings9[0]).setTag(null);
                workStatusAvatarBinding.setRootTag(v);
                workStatusAvatarBinding.invalidateAll();
                return workStatusAvatarBinding;
            case 164:
                if (!"layout/view_avatar_48_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_avatar_48 is invalid. Received: " + obj);
                }
                ImageView imageView4 = (ImageView) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                AvatarBinding3 avatarBinding3 = new AvatarBinding3(null, v, imageView4);
                avatarBinding3.dirtyFlags = -1L;
                avatarBinding3.avatarImage.setTag(null);
                avatarBinding3.setRootTag(v);
                avatarBinding3.invalidateAll();
                return avatarBinding3;
            case 165:
                if (!"layout/view_avatar_large_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_avatar_large is invalid. Received: " + obj);
                }
                ImageView imageView5 = (ImageView) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                ProfileImageBinding profileImageBinding = new ProfileImageBinding(null, v, imageView5);
                profileImageBinding.dirtyFlags = -1L;
                profileImageBinding.avatarImage.setTag(null);
                profileImageBinding.setRootTag(v);
                profileImageBinding.invalidateAll();
                return profileImageBinding;
            case 166:
                if (!"layout/view_banner_address_missing_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_banner_address_missing is invalid. Received: " + obj);
                }
                Object sIncludes2 = ActionCardBindingImpl.sViewsWithIds;
                // Only the card's tag is reset below. The button and the text view reach the
                // constructor but keep their tags, and the icon in slot 1 is not passed on.
                Object[] objArrMapBindings10 = ViewDataBinding.mapBindings(null, v, 4, null, ActionCardBindingImpl.sViewsWithIds);
                MaterialButton materialButton = (MaterialButton) objArrMapBindings10[3];
                MaterialCardView materialCardView2 = (MaterialCardView) objArrMapBindings10[0];
                ImageView imageView6 = (ImageView) objArrMapBindings10[1];
                TextView textView12 = (TextView) objArrMapBindings10[2];
                ActionCardBindingImpl actionCardBindingImpl = new ActionCardBindingImpl(null, v, materialButton, materialCardView2, textView12);
                actionCardBindingImpl.dirtyFlags = -1L;
                actionCardBindingImpl.card.setTag(null);
                actionCardBindingImpl.setRootTag(v);
                actionCardBindingImpl.invalidateAll();
                return actionCardBindingImpl;
            case 167:
                // Tests for a match first and throws afterwards, the reverse of most cases. The
                // result is the same either way.
                if ("layout/view_banner_synced_field_0".equals(obj)) {
                    return new ProfileCardBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_banner_synced_field is invalid. Received: " + obj);
            case 168:
                if (!"layout/view_banner_time_zone_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_banner_time_zone is invalid. Received: " + obj);
                }
                Object sViewsWithIds5 = CardListItemBinding.sViewsWithIds;
                Object[] objArrMapBindings11 = ViewDataBinding.mapBindings(null, v, 4, null, CardListItemBinding.sViewsWithIds);
                ConstraintLayout constraintLayout3 = (ConstraintLayout) objArrMapBindings11[1];
                ImageView imageView7 = (ImageView) objArrMapBindings11[2];
                MaterialCardView materialCardView3 = (MaterialCardView) objArrMapBindings11[0];
                TextView textView13 = (TextView) objArrMapBindings11[3];
                CardListItemBinding cardListItemBinding = new CardListItemBinding(null, v, materialCardView3, textView13);
                cardListItemBinding.dirtyFlags = -1L;
                cardListItemBinding.card.setTag(null);
                cardListItemBinding.setRootTag(v);
                cardListItemBinding.invalidateAll();
                return cardListItemBinding;
            case 169:
                if (!"layout/view_body_item_checkable_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_item_checkable is invalid. Received: " + obj);
                }
                Object sIncludes3 = ToggleRowBinding3.sIncludes;
                // Both tables are passed here. Slot 1 is an included TextViewBinding, the class
                // built alone for view_body_text_item, and slot 2 is a ToggleImageButton.
                Object[] objArrMapBindings12 = ViewDataBinding.mapBindings(null, v, 3, ToggleRowBinding3.sIncludes, ToggleRowBinding3.sViewsWithIds);
                ToggleImageButton toggleImageButton = (ToggleImageButton) objArrMapBindings12[2];
                ToggleRowBinding3 toggleRowBinding3 = new ToggleRowBinding3(null, v, toggleImageButton, (TextViewBinding) objArrMapBindings12[1]);
                toggleRowBinding3.dirtyFlags = -1L;
                ((LinearLayout) objArrMapBindings12[0]).setTag(null);
                ViewDataBinding includedBinding3 = toggleRowBinding3.label;
                if (includedBinding3 != null) {
                    includedBinding3.r = toggleRowBinding3;
                }
                toggleRowBinding3.setRootTag(v);
                toggleRowBinding3.invalidateAll();
                return toggleRowBinding3;
            case 170:
                if (!"layout/view_body_text_item_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_text_item is invalid. Received: " + obj);
                }
                TextView textView14 = (TextView) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                TextViewBinding textViewBinding = new TextViewBinding(null, v, textView14);
                textViewBinding.dirtyFlags = -1L;
                textViewBinding.text.setTag(null);
                textViewBinding.setRootTag(v);
                textViewBinding.invalidateAll();
                return textViewBinding;
            case 171:
                if (!"layout/view_body_text_item_14_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_text_item_14 is invalid. Received: " + obj);
                }
                TextView textView15 = (TextView) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                // ViewStateBinding serves three layouts. The trailing int is 1 here and 2 for
                // view_h4_title, and view_avatar_20 uses the form without it. The root type
                // differs too: ImageView for the avatar and TextView for the two text layouts.
                ViewStateBinding viewStateBinding2 = new ViewStateBinding(null, v, textView15, 1);
                viewStateBinding2.dirtyFlags = -1L;
                ((TextView) viewStateBinding2.targetView).setTag(null);
                viewStateBinding2.setRootTag(v);
                viewStateBinding2.invalidateAll();
                return viewStateBinding2;
            case 172:
                if (!"layout/view_body_text_item_selectable_with_start_icon_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_text_item_selectable_with_start_icon is invalid. Received: " + obj);
                }
                TextView textView16 = (TextView) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                LabelBinding labelBinding = new LabelBinding(null, v, textView16);
                labelBinding.dirtyFlags = -1L;
                labelBinding.text.setTag(null);
                labelBinding.setRootTag(v);
                labelBinding.invalidateAll();
                return labelBinding;
            case 173:
                if (!"layout/view_body_title_with_non_recyclable_list_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_title_with_non_recyclable_list is invalid. Received: " + obj);
                }
                Object[] objArrMapBindings13 = ViewDataBinding.mapBindings(null, v, 3, null, null);
                LinearLayout linearLayout2 = (LinearLayout) objArrMapBindings13[2];
                TextView textView17 = (TextView) objArrMapBindings13[1];
                ListItemBinding2 listItemBinding2 = new ListItemBinding2(null, v, linearLayout2, textView17);
                listItemBinding2.dirtyFlags = -1L;
                listItemBinding2.itemsLayout.setTag(null);
                ((LinearLayout) objArrMapBindings13[0]).setTag(null);
                listItemBinding2.titleText.setTag(null);
                listItemBinding2.setRootTag(v);
                listItemBinding2.invalidateAll();
                return listItemBinding2;
            case 174:
                if (!"layout/view_body_title_with_recyclable_list_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_title_with_recyclable_list is invalid. Received: " + obj);
                }
                Object sViewsWithIds6 = ChatTextBinding.sViewsWithIds;
                Object[] objArrMapBindings14 = ViewDataBinding.mapBindings(null, v, 4, null, ChatTextBinding.sViewsWithIds);
                RecyclerView recyclerView = (RecyclerView) objArrMapBindings14[3];
                TextView textView18 = (TextView) objArrMapBindings14[2];
                TextView textView19 = (TextView) objArrMapBindings14[1];
                ChatTextBinding chatTextBinding = new ChatTextBinding(null, v, recyclerView, textView18, textView19);
                chatTextBinding.dirtyFlags = -1L;
                ((LinearLayout) objArrMapBindings14[0]).setTag(null);
                chatTextBinding.subtitleText.setTag(null);
                chatTextBinding.titleText.setTag(null);
                chatTextBinding.setRootTag(v);
                chatTextBinding.invalidateAll();
                return chatTextBinding;
            case 175:
                if (!"layout/view_body_title_with_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_title_with_subtitle is invalid. Received: " + obj);
                }
                Object[] objArrMapBindings15 = ViewDataBinding.mapBindings(null, v, 3, null, null);
                ConstraintLayout constraintLayout4 = (ConstraintLayout) objArrMapBindings15[0];
                TextView textView20 = (TextView) objArrMapBindings15[2];
                TextView textView21 = (TextView) objArrMapBindings15[1];
                PairTextBinding pairTextBinding = new PairTextBinding(null, v, constraintLayout4, textView20, textView21);
                pairTextBinding.dirtyFlags = -1L;
                pairTextBinding.rootLayout.setTag(null);
                pairTextBinding.subtitleText.setTag(null);
                pairTextBinding.titleText.setTag(null);
                pairTextBinding.setRootTag(v);
                pairTextBinding.invalidateAll();
                return pairTextBinding;
            case 176:
                if (!"layout/view_body_title_with_subtitle_checkable_1_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_title_with_subtitle_checkable_1 is invalid. Received: " + obj);
                }
                Object sIncludes4 = ToggleItemBinding2.sViewsWithIds;
                Object[] objArrMapBindings16 = ViewDataBinding.mapBindings(null, v, 5, null, ToggleItemBinding2.sViewsWithIds);
                ConstraintLayout constraintLayout5 = (ConstraintLayout) objArrMapBindings16[0];
                Guideline guideline2 = (Guideline) objArrMapBindings16[4];
                ToggleImageButton toggleImageButton2 = (ToggleImageButton) objArrMapBindings16[3];
                TextView textView22 = (TextView) objArrMapBindings16[2];
                TextView textView23 = (TextView) objArrMapBindings16[1];
                ToggleItemBinding2 toggleItemBinding2 = new ToggleItemBinding2(null, v, constraintLayout5, toggleImageButton2, textView22, textView23);
                // The listener is created before dirtyFlags is set and before invalidateAll() runs, so it is
                // already in place on the first pass.
                toggleItemBinding2.toggleListener = new BindingListener(toggleItemBinding2, 25);
                toggleItemBinding2.dirtyFlags = -1L;
                toggleItemBinding2.rootLayout.setTag(null);
                toggleItemBinding2.toggleButton.setTag(null);
                toggleItemBinding2.subtitleText.setTag(null);
                toggleItemBinding2.titleText.setTag(null);
                toggleItemBinding2.setRootTag(v);
                toggleItemBinding2.invalidateAll();
                return toggleItemBinding2;
            case 177:
                if (!"layout/view_body_title_with_subtitle_horizontal_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_title_with_subtitle_horizontal is invalid. Received: " + obj);
                }
                Object[] objArrMapBindings17 = ViewDataBinding.mapBindings(null, v, 3, null, null);
                LinearLayout linearLayout3 = (LinearLayout) objArrMapBindings17[0];
                TextView textView24 = (TextView) objArrMapBindings17[2];
                TextView textView25 = (TextView) objArrMapBindings17[1];
                TextPairBinding textPairBinding = new TextPairBinding(null, v, linearLayout3, textView24, textView25);
                textPairBinding.dirtyFlags = -1L;
                textPairBinding.rootLayout.setTag(null);
                textPairBinding.subtitleText.setTag(null);
                textPairBinding.titleText.setTag(null);
                textPairBinding.setRootTag(v);
                textPairBinding.invalidateAll();
                return textPairBinding;
            case 178:
                if (!"layout/view_bodytitle_with_breadcrumb_with_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_bodytitle_with_breadcrumb_with_subtitle is invalid. Received: " + obj);
                }
                Object sIncludes9 = ProfileSummaryBinding.sIncludes;
                Object[] objArrMapBindings18 = ViewDataBinding.mapBindings(null, v, 4, ProfileSummaryBinding.sIncludes, null);
                ConstraintLayout constraintLayout6 = (ConstraintLayout) objArrMapBindings18[0];
                TextView textView26 = (TextView) objArrMapBindings18[2];
                TextView textView27 = (TextView) objArrMapBindings18[1];
                // Slot 3 is an included BreadcrumbBinding, passed last to the constructor. The
                // back-link for it is set below, after the tag resets.
                ProfileSummaryBinding profileSummaryBinding = new ProfileSummaryBinding(null, v, constraintLayout6, textView26, textView27, (BreadcrumbBinding) objArrMapBindings18[3]);
                profileSummaryBinding.dirtyFlags = -1L;
                profileSummaryBinding.rootLayout.setTag(null);
                profileSummaryBinding.subtitleText.setTag(null);
                profileSummaryBinding.titleText.setTag(null);
                ViewDataBinding includedBinding4 = profileSummaryBinding.breadcrumb;
                if (includedBinding4 != null) {
                    includedBinding4.r = profileSummaryBinding;
                }
                profileSummaryBinding.setRootTag(v);
                profileSummaryBinding.invalidateAll();
                return profileSummaryBinding;
            case 179:
                if (!"layout/view_breadcrumb_regular_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_breadcrumb_regular is invalid. Received: " + obj);
                }
                Object sViewsWithIds7 = TextWidgetBinding.sViewsWithIds;
                Object[] objArrMapBindings19 = ViewDataBinding.mapBindings(null, v, 3, null, TextWidgetBinding.sViewsWithIds);
                ImageView imageView8 = (ImageView) objArrMapBindings19[2];
                TextWidgetBinding textWidgetBinding = new TextWidgetBinding(null, v, (TextView) objArrMapBindings19[1]);
                textWidgetBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings19[0]).setTag(null);
                textWidgetBinding.labelText.setTag(null);
                textWidgetBinding.setRootTag(v);
                textWidgetBinding.invalidateAll();
                return textWidgetBinding;
            case 180:
                if (!"layout/view_busy_unavailable_banner_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_busy_unavailable_banner is invalid. Received: " + obj);
                }
                return new AltContactBinding(v);
            case 181:
                if (!"layout/view_checkbox_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_checkbox is invalid. Received: " + obj);
                }
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                CheckableItemBinding checkableItemBinding = new CheckableItemBinding(null, v, materialCheckBox);
                // As with the toggle item, the listener is assigned before the first invalidateAll() call on
                // this binding.
                checkableItemBinding.checkListener = new BindingListener(checkableItemBinding, 26);
                checkableItemBinding.dirtyFlags = -1L;
                checkableItemBinding.checkBox.setTag(null);
                checkableItemBinding.setRootTag(v);
                checkableItemBinding.invalidateAll();
                return checkableItemBinding;
            case 182:
                if (!"layout/view_conversation_locked_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_conversation_locked is invalid. Received: " + obj);
                }
                Object sViewsWithIds8 = TitleTextBinding.sViewsWithIds;
                Object[] objArrMapBindings20 = ViewDataBinding.mapBindings(null, v, 3, null, TitleTextBinding.sViewsWithIds);
                ImageView imageView9 = (ImageView) objArrMapBindings20[1];
                TitleTextBinding titleTextBinding = new TitleTextBinding(null, v, (TextView) objArrMapBindings20[2]);
                titleTextBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings20[0]).setTag(null);
                titleTextBinding.setRootTag(v);
                titleTextBinding.invalidateAll();
                return titleTextBinding;
            case 183:
                if (!"layout/view_custom_unavailability_time_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_custom_unavailability_time is invalid. Received: " + obj);
                }
                Object sIncludes5 = ToggleButtonBinding.sViewsWithIds;
                Object[] objArrMapBindings21 = ViewDataBinding.mapBindings(null, v, 4, null, ToggleButtonBinding.sViewsWithIds);
                ToggleImageButton toggleImageButton3 = (ToggleImageButton) objArrMapBindings21[3];
                TextView textView28 = (TextView) objArrMapBindings21[2];
                TextView textView29 = (TextView) objArrMapBindings21[1];
                ToggleButtonBinding toggleButtonBinding = new ToggleButtonBinding(null, v, toggleImageButton3, textView28);
                toggleButtonBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings21[0]).setTag(null);
                toggleButtonBinding.setRootTag(v);
                toggleButtonBinding.invalidateAll();
                return toggleButtonBinding;
            case 184:
                if ("layout/view_department_team_0".equals(obj)) {
                    return new DepartmentCalendarTeamBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_department_team is invalid. Received: " + obj);
            case 185:
                if ("layout/view_empty_0".equals(obj)) {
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
                Object sViewsWithIds9 = CardTextBinding.sViewsWithIds;
                Object[] objArrMapBindings22 = ViewDataBinding.mapBindings(null, v, 3, null, CardTextBinding.sViewsWithIds);
                MaterialCardView materialCardView4 = (MaterialCardView) objArrMapBindings22[0];
                TextView textView30 = (TextView) objArrMapBindings22[2];
                CardTextBinding cardTextBinding = new CardTextBinding(null, v, materialCardView4, (TextView) objArrMapBindings22[1]);
                cardTextBinding.dirtyFlags = -1L;
                cardTextBinding.card.setTag(null);
                cardTextBinding.titleText.setTag(null);
                cardTextBinding.setRootTag(v);
                cardTextBinding.invalidateAll();
                return cardTextBinding;
            case 191:
                if (!"layout/view_escalation_ladder_progress_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_escalation_ladder_progress is invalid. Received: " + obj);
                }
                Object sViewsWithIds10 = ToggleRowBinding2.sViewsWithIds;
                // Ten slots, 0 to 9: the root, two FrameLayouts, three ToggleImageButtons and four
                // plain Views. The constructor receives none of them, so only the root's tag is
                // reset below.
                Object[] objArrMapBindings23 = ViewDataBinding.mapBindings(null, v, 10, null, ToggleRowBinding2.sViewsWithIds);
                FrameLayout frameLayout2 = (FrameLayout) objArrMapBindings23[2];
                FrameLayout frameLayout3 = (FrameLayout) objArrMapBindings23[6];
                ToggleImageButton toggleImageButton4 = (ToggleImageButton) objArrMapBindings23[1];
                ToggleImageButton toggleImageButton5 = (ToggleImageButton) objArrMapBindings23[5];
                ToggleImageButton toggleImageButton6 = (ToggleImageButton) objArrMapBindings23[9];
                View stepLine = (View) objArrMapBindings23[3];
                View stepLine2 = (View) objArrMapBindings23[4];
                View stepLine3 = (View) objArrMapBindings23[7];
                View stepLine4 = (View) objArrMapBindings23[8];
                ToggleRowBinding2 toggleRowBinding2 = new ToggleRowBinding2(0, v, null);
                toggleRowBinding2.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings23[0]).setTag(null);
                toggleRowBinding2.setRootTag(v);
                toggleRowBinding2.invalidateAll();
                return toggleRowBinding2;
            case 192:
                if (!"layout/view_escalation_level_member_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_escalation_level_member is invalid. Received: " + obj);
                }
                Object[] objArrMapBindings24 = ViewDataBinding.mapBindings(null, v, 3, null, null);
                MaterialCardView materialCardView5 = (MaterialCardView) objArrMapBindings24[0];
                TextView textView31 = (TextView) objArrMapBindings24[2];
                UserInfoBinding userInfoBinding = new UserInfoBinding(null, v, materialCardView5, textView31, (TextView) objArrMapBindings24[1]);
                userInfoBinding.dirtyFlags = -1L;
                userInfoBinding.card.setTag(null);
                userInfoBinding.subtitleText.setTag(null);
                userInfoBinding.titleText.setTag(null);
                userInfoBinding.setRootTag(v);
                userInfoBinding.invalidateAll();
                return userInfoBinding;
            case 193:
                if ("layout/view_favoritable_title_with_subtitle_0".equals(obj)) {
                    return new TemplateListItemBinding(v);
                }
                throw new IllegalArgumentException("The tag for view_favoritable_title_with_subtitle is invalid. Received: " + obj);
            case 194:
                if (!"layout/view_h3_title_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_h3_title is invalid. Received: " + obj);
                }
                TextView textView32 = (TextView) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                TextItemBinding textItemBinding = new TextItemBinding(null, v, textView32);
                textItemBinding.dirtyFlags = -1L;
                textItemBinding.titleText.setTag(null);
                textItemBinding.setRootTag(v);
                textItemBinding.invalidateAll();
                return textItemBinding;
            case 195:
                if (!"layout/view_h3_title_with_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_h3_title_with_subtitle is invalid. Received: " + obj);
                }
                Object[] objArrMapBindings25 = ViewDataBinding.mapBindings(null, v, 3, null, null);
                TextView textView33 = (TextView) objArrMapBindings25[2];
                TitleSubtitleBinding3 titleSubtitleBinding3 = new TitleSubtitleBinding3(null, v, textView33, (TextView) objArrMapBindings25[1]);
                titleSubtitleBinding3.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings25[0]).setTag(null);
                titleSubtitleBinding3.subtitleText.setTag(null);
                titleSubtitleBinding3.titleText.setTag(null);
                titleSubtitleBinding3.setRootTag(v);
                titleSubtitleBinding3.invalidateAll();
                return titleSubtitleBinding3;
            case 196:
                if (!"layout/view_h4_title_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_h4_title is invalid. Received: " + obj);
                }
                TextView textView34 = (TextView) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                ViewStateBinding viewStateBinding3 = new ViewStateBinding(null, v, textView34, 2);
                viewStateBinding3.dirtyFlags = -1L;
                ((TextView) viewStateBinding3.targetView).setTag(null);
                viewStateBinding3.setRootTag(v);
                viewStateBinding3.invalidateAll();
                return viewStateBinding3;
            case 197:
                if ("layout/view_icon_with_text_vertical_0".equals(obj)) {
                    return new ActionButtonBinding3(v);
                }
                throw new IllegalArgumentException("The tag for view_icon_with_text_vertical is invalid. Received: " + obj);
            case 198:
                if (!"layout/view_index_header_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_index_header is invalid. Received: " + obj);
                }
                TextView textView35 = (TextView) ViewDataBinding.mapBindings(null, v, 1, null, null)[0];
                TextValueBinding textValueBinding = new TextValueBinding(null, v, textView35);
                textValueBinding.dirtyFlags = -1L;
                textValueBinding.headerText.setTag(null);
                textValueBinding.setRootTag(v);
                textValueBinding.invalidateAll();
                return textValueBinding;
            case 199:
                if (!"layout/view_input_text_date_outlined_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_input_text_date_outlined is invalid. Received: " + obj);
                }
                Object sIncludes6 = FieldInputBinding.sViewsWithIds;
                Object[] objArrMapBindings26 = ViewDataBinding.mapBindings(null, v, 4, null, FieldInputBinding.sViewsWithIds);
                TextInputEditText textInputEditText = (TextInputEditText) objArrMapBindings26[2];
                FieldInputBinding fieldInputBinding = new FieldInputBinding(null, v, textInputEditText, (TextInputLayout) objArrMapBindings26[3], (TextView) objArrMapBindings26[1]);
                // Listener assignment comes before dirtyFlags and invalidateAll() here as well. Slot 3 is the
                // TextInputLayout and slot 2 the edit text inside the layout.
                fieldInputBinding.textListener = new BindingListener(fieldInputBinding, 29);
                fieldInputBinding.dirtyFlags = -1L;
                fieldInputBinding.editText.setTag(null);
                ((ConstraintLayout) objArrMapBindings26[0]).setTag(null);
                fieldInputBinding.labelText.setTag(null);
                fieldInputBinding.setRootTag(v);
                fieldInputBinding.invalidateAll();
                return fieldInputBinding;
            case 200:
                if (!"layout/view_input_text_multi_outlined_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_input_text_multi_outlined is invalid. Received: " + obj);
                }
                Object sIncludes7 = InputFieldBinding2.sViewsWithIds;
                Object[] objArrMapBindings27 = ViewDataBinding.mapBindings(null, v, 4, null, InputFieldBinding2.sViewsWithIds);
                TextInputEditText textInputEditText2 = (TextInputEditText) objArrMapBindings27[2];
                InputFieldBinding2 inputFieldBinding2 = new InputFieldBinding2(null, v, textInputEditText2, (TextInputLayout) objArrMapBindings27[3], (TextView) objArrMapBindings27[1]);
                // The multi-line input uses BindingClickListener, where the date input above uses
                // BindingListener. In both cases it is set before the first invalidateAll() call.
                inputFieldBinding2.textListener = new BindingClickListener(inputFieldBinding2, 0);
                inputFieldBinding2.dirtyFlags = -1L;
                inputFieldBinding2.editText.setTag(null);
                ((LinearLayout) objArrMapBindings27[0]).setTag(null);
                inputFieldBinding2.labelText.setTag(null);
                inputFieldBinding2.setRootTag(v);
                inputFieldBinding2.invalidateAll();
                return inputFieldBinding2;
            // Reached for any index outside 151 to 200, including ones handled elsewhere in the
            // mapper chain. The null result signals "not this method's layout" rather than an
            // error.
            default:
                return null;
        }
    }

    // Mappers of the library modules this app depends on.
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below. Adding another mapper still works; the
        // list just grows.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

  /**
   * This class maps a layout id to a positive code through INTERNAL_LAYOUT_ID_LOOKUP, then picks a binding class
   * by that code. The view's tag is then checked against the layout's expected tag.
   */


    /**
     * For a known layout, the view must have a non-null tag equal to "layout/<name>_0". The method
     * returns null for an unknown layout or for a code with no case. It throws RuntimeException
     * for a null tag and IllegalArgumentException for a mismatched tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            int codeId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            // SparseIntArray.get returns 0 for a key that was never put, so an unmapped layoutId
            // gives codeId 0 and returns null here. This check comes before the tag check, so an
            // unknown layout with an untagged view returns null instead of throwing. Negative
            // codes are treated the same as missing ones.
            if (codeId <= 0) {
                return null;
            }
            Object tag = view.getTag();
            // This is reached only for layouts with a positive code. From here on the tag is known
            // to be non-null, and the delegated blocks receive it in that state. A null tag is an
            // error here, not a null result, so callers cannot tell an untagged view apart from an
            // unknown layout by the return value alone.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding codes are handled in blocks of 50
            switch((codeId - 1) / 50) {
                    // The block index is (codeId - 1) / 50 in integer division. Subtracting 1
                    // first keeps each multiple of 50 at the end of its block. For example, 1 and
                    // 50 give 0, 51 and 100 give 1, 101 gives 2, 200 gives 3, and 201 and 241 give
                    // 4. Without the subtraction, 50 would land in block 1 and 100 in block 2. Any
                    // code moved between blocks must also move to the matching switch or helper,
                    // or it falls through to null.
                    case 0: {
                        // Codes 1 to 50 are passed on together with the tag, which has already
                        // been checked for null.
                        return bindLayoutByTag(codeId, view, tag);
                    }
                    case 1: {
                        // This switch handles codes 51 to 100. Each case either returns a new
                        // binding or throws on a tag mismatch.
                        switch(codeId) {
                                case 51: {
                                    // The literal is on the left of equals, so a tag of any other
                                    // type, such as an Integer, compares unequal and leads to the
                                    // IllegalArgumentException below rather than a
                                    // ClassCastException. The accepted tag is always "layout/" +
                                    // layout name + "_0". For example, fragment_message must carry
                                    // "layout/fragment_message_0". Every other case in this method
                                    // follows the same rule.
                                    if ("layout/fragment_conversation_settings_0".equals(tag)) {
                                        return new FenreDorBinding4(view);
                                    }
                                    // A known layout whose view carries any other tag, including
                                    // the tag of a different layout, throws. It never returns
                                    // null, so a view handed in with the wrong layoutId fails at
                                    // this point instead of being bound to the wrong class.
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
                                        return new CreateOrganizationBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_create_organization is invalid. Received: " + tag);
                                }
                                case 54: {
                                    if ("layout/fragment_department_escalation_0".equals(tag)) {
                                        return new DepartmentEscalationBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_department_escalation is invalid. Received: " + tag);
                                }
                                case 55: {
                                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                                        return new EditProfileBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                                }
                                case 56: {
                                    if ("layout/fragment_email_input_0".equals(tag)) {
                                        return new VerifyEmailBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_email_input is invalid. Received: " + tag);
                                }
                                case 57: {
                                    if ("layout/fragment_email_validation_0".equals(tag)) {
                                        return new EmailVerificationBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_email_validation is invalid. Received: " + tag);
                                }
                                case 58: {
                                    if ("layout/fragment_email_verification_0".equals(tag)) {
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
                                        return new ForgotPasswordBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_enter_email is invalid. Received: " + tag);
                                }
                                case 61: {
                                    if ("layout/fragment_enter_new_password_0".equals(tag)) {
                                        return new ForgotPasswordBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_enter_new_password is invalid. Received: " + tag);
                                }
                                case 62: {
                                    if ("layout/fragment_enter_reset_code_0".equals(tag)) {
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
                                        return new MiriVelBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_invite_colleagues is invalid. Received: " + tag);
                                }
                                case 65: {
                                    if ("layout/fragment_message_0".equals(tag)) {
                                        return new MessageFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                                }
                                case 66: {
                                    if (!"layout/fragment_message_template_instructions_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for fragment_message_template_instructions is invalid. Received: " + tag);
                                    }
                                    // The array size passed here bounds the indices read below.
                                    // With size 3, only indices 0 to 2 exist, and any wider read
                                    // throws ArrayIndexOutOfBoundsException.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
                                    NestedScrollView scrollView = (NestedScrollView) bindings[0];
                                    TextView contentText = (TextView) bindings[2];
                                    TextView headerText = (TextView) bindings[1];
                                    // The constructor takes (scrollView, contentText, headerText),
                                    // which is not array order: contentText comes from index 2 and
                                    // headerText from index 1. Both are TextView, so swapping them
                                    // still compiles and silently puts each text in the other's
                                    // place.
                                    ScrollTextBinding binding = new ScrollTextBinding(null, view, scrollView, contentText, headerText);
                                    // -1L has all 64 bits set, so every flag bit of the binding
                                    // reads as set from here on. This assignment comes after the
                                    // constructor and before invalidateAll(), and every inline case below
                                    // keeps that same order.
                                    binding.dirtyFlags = -1L;
                                    // After these calls getTag() on each child returns null. Any
                                    // later b(...) call made with one of these children as the
                                    // view, and a known layoutId, therefore throws "view must have
                                    // a tag".
                                    binding.scrollView.setTag(null);
                                    binding.contentText.setTag(null);
                                    binding.headerText.setTag(null);
                                    // data binding tag id
                                    view.setTag(2131362230, binding);
                                    // invalidateAll() is called only after the fields, the flags, the cleared
                                    // tags and the keyed tag are all in place. Each inline case
                                    // keeps this call last before the return.
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 67: {
                                    if ("layout/fragment_message_template_list_0".equals(tag)) {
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
                                        return new ProfileBinding7(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_old_profile is invalid. Received: " + tag);
                                }
                                case 72: {
                                    if ("layout/fragment_on_boarding_0".equals(tag)) {
                                        return new OnBoardingBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
                                }
                                case 73: {
                                    if ("layout/fragment_on_call_0".equals(tag)) {
                                        return new OnCallFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_on_call is invalid. Received: " + tag);
                                }
                                case 74: {
                                    if ("layout/fragment_phone_input_0".equals(tag)) {
                                        return new PhoneVerificationBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_phone_input is invalid. Received: " + tag);
                                }
                                case 75: {
                                    if ("layout/fragment_phone_validation_0".equals(tag)) {
                                        return new PhoneVerificationBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_phone_validation is invalid. Received: " + tag);
                                }
                                case 76: {
                                    if ("layout/fragment_profile_0".equals(tag)) {
                                        return new ProfileFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                                }
                                case 77: {
                                    if ("layout/fragment_profile_about_0".equals(tag)) {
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
                                        return new DepartmentEscalationBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_review_department_escalation is invalid. Received: " + tag);
                                }
                                case 80: {
                                    if ("layout/fragment_review_individual_escalation_0".equals(tag)) {
                                        return new EscalateMessageBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_review_individual_escalation is invalid. Received: " + tag);
                                }
                                case 81: {
                                    if ("layout/fragment_select_where_to_send_code_0".equals(tag)) {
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
                                        return new SettingsFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                                }
                                case 84: {
                                    if ("layout/fragment_sign_in_enter_email_0".equals(tag)) {
                                        return new SignInBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_sign_in_enter_email is invalid. Received: " + tag);
                                }
                                case 85: {
                                    if ("layout/fragment_sign_in_enter_password_0".equals(tag)) {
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
                                        return new ProfileBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for layout_edit_profile_old is invalid. Received: " + tag);
                                }
                                case 92: {
                                    if ("layout/layout_edit_profile_opc_0".equals(tag)) {
                                        return new ProfileHolder(view);
                                    }
                                    throw new IllegalArgumentException("The tag for layout_edit_profile_opc is invalid. Received: " + tag);
                                }
                                case 93: {
                                    if ("layout/layout_profile_about_0".equals(tag)) {
                                        return new ProfileBinding5(view);
                                    }
                                    throw new IllegalArgumentException("The tag for layout_profile_about is invalid. Received: " + tag);
                                }
                                case 94: {
                                    if ("layout/layout_profile_about_opc_0".equals(tag)) {
                                        return new ProfileAboutOpcBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for layout_profile_about_opc is invalid. Received: " + tag);
                                }
                                case 95: {
                                    if ("layout/list_item_active_escalation_0".equals(tag)) {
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
                                        return new ChatListItemBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for list_item_chat is invalid. Received: " + tag);
                                }
                                case 98: {
                                    if (!"layout/list_item_chat_section_header_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for list_item_chat_section_header is invalid. Received: " + tag);
                                    }
                                    // A size of 1 means index 0 is the only valid slot. That slot
                                    // holds the header TextView passed to the constructor.
                                    TextView headerText = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                                    TaskTitleBinding binding = new TaskTitleBinding(null, view, headerText);
                                    binding.dirtyFlags = -1L;
                                    binding.headerText.setTag(null);
                                    // This uses the same key as case 66. View.setTag(int, Object)
                                    // requires the key to be an application resource id and throws
                                    // IllegalArgumentException for other ints, so the key cannot
                                    // be replaced with an arbitrary number. A keyed tag does not
                                    // change what getTag() returns, so clearing the plain tag
                                    // above leaves the binding reachable under this key.
                                    view.setTag(2131362230, binding);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 99: {
                                    if ("layout/list_item_chat_settings_header_0".equals(tag)) {
                                        return new FenreDorItemBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for list_item_chat_settings_header is invalid. Received: " + tag);
                                }
                                case 100: {
                                    if ("layout/list_item_chat_settings_recipient_0".equals(tag)) {
                                        return new FenreDorBindingImpl(view);
                                    }
                                    throw new IllegalArgumentException("The tag for list_item_chat_settings_recipient is invalid. Received: " + tag);
                                }
                        }
                        return null;
                    }
                    // Codes 101 to 150 are passed on with the checked tag.
                    case 2: {
                        return createListItemBinding(codeId, view, tag);
                    }
                    // Codes 151 to 200 are passed on with the checked tag.
                    case 3: {
                        return createBinding(codeId, view, tag);
                    }
                    case 4: {
                        // This switch handles codes 201 to 241. It mixes bindings built by their
                        // own constructor with bindings assembled inline from ViewDataBinding.A.
                        switch(codeId) {
                                case 201: {
                                    if ("layout/view_input_text_outlined_0".equals(tag)) {
                                        return new TextInputBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_input_text_outlined is invalid. Received: " + tag);
                                }
                                case 202: {
                                    if ("layout/view_invite_colleagues_header_0".equals(tag)) {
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
                                        return new ContactItemBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_item_contact is invalid. Received: " + tag);
                                }
                                case 205: {
                                    if ("layout/view_loading_0".equals(tag)) {
                                        return new ProgressBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
                                }
                                case 206: {
                                    if ("layout/view_loading_complete_checked_0".equals(tag)) {
                                        return new AlternateContactBase(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_loading_complete_checked is invalid. Received: " + tag);
                                }
                                case 207: {
                                    if ("layout/view_loading_small_0".equals(tag)) {
                                        return new LoadingProgressBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_loading_small is invalid. Received: " + tag);
                                }
                                case 208: {
                                    if (!"layout/view_media_preview_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_media_preview is invalid. Received: " + tag);
                                    }
                                    // Slot 0 holds the ConstraintLayout, whose tag is cleared, and
                                    // slot 1 holds the RecyclerView passed to the constructor. A
                                    // size of 2 allows only those two slots.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, RecyclerListBinding.sViewsWithIds);
                                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                                    RecyclerListBinding binding = new RecyclerListBinding(null, view, recyclerView);
                                    // The root container's plain tag is cleared after the flags
                                    // are set and before setRootTag(view) and invalidateAll(). This matches the order
                                    // used in the other cases that pass a sViewsWithIds table.
                                    binding.dirtyFlags = -1L;
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 209: {
                                    if ("layout/view_message_input_panel_0".equals(tag)) {
                                        return new MessageInputBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_message_input_panel is invalid. Received: " + tag);
                                }
                                case 210: {
                                    if ("layout/view_pending_invite_0".equals(tag)) {
                                        return new ToggleButtonBinding5(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_pending_invite is invalid. Received: " + tag);
                                }
                                case 211: {
                                    if ("layout/view_profile_section_header_0".equals(tag)) {
                                        return new UserHeaderBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_profile_section_header is invalid. Received: " + tag);
                                }
                                case 212: {
                                    if (!"layout/view_quoted_message_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_quoted_message is invalid. Received: " + tag);
                                    }
                                    // Size 5 gives slot 0 to the FrameLayout and slots 1 to 4 to
                                    // the included reply bindings. The constructor order
                                    // (attachment, image, text, template) maps to slots 3, 2, 1
                                    // and 4, not 1 to 4 in order. The casts fail at runtime if an
                                    // included layout's binding class changes.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, ReplyingToBinding.sIncludes, null);
                                    ReplyingToAttachmentBinding attachment = (ReplyingToAttachmentBinding) bindings[3];
                                    ReplyingToImageBinding image = (ReplyingToImageBinding) bindings[2];
                                    ReplyingToTextBinding text = (ReplyingToTextBinding) bindings[1];
                                    ReplyingToTemplateBinding template = (ReplyingToTemplateBinding) bindings[4];
                                    ReplyingToBinding binding = new ReplyingToBinding(null, view, attachment, image, text, template);
                                    binding.dirtyFlags = -1L;
                                    // Each included binding is checked for null before its r is
                                    // assigned. An absent include therefore skips the assignment
                                    // instead of throwing NullPointerException. The same guard
                                    // comes back for every include in cases 215, 231, 238 and 241.
                                    ViewDataBinding attachmentReply = binding.attachmentReply;
                                    if (attachmentReply != null) {
                                        attachmentReply.r = binding;
                                    }
                                    ViewDataBinding imageReply = binding.imageReply;
                                    if (imageReply != null) {
                                        imageReply.r = binding;
                                    }
                                    ((FrameLayout) bindings[0]).setTag(null);
                                    ViewDataBinding textReply = binding.textReply;
                                    if (textReply != null) {
                                        textReply.r = binding;
                                    }
                                    ViewDataBinding templateReply = binding.templateReply;
                                    if (templateReply != null) {
                                        templateReply.r = binding;
                                    }
                                    // Cases that pass a sViewsWithIds or sIncludes table call
                                    // setRootTag(view) at this point. The single-view cases instead set the
                                    // keyed tag on view directly, each with the same key.
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 213: {
                                    if (!"layout/view_radio_button_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_radio_button is invalid. Received: " + tag);
                                    }
                                    MaterialRadioButton radioButton = (MaterialRadioButton) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                                    CompoundButtonBinding binding = new CompoundButtonBinding(null, view, radioButton);
                                    binding.dirtyFlags = -1L;
                                    ((MaterialRadioButton) binding.button).setTag(null);
                                    view.setTag(2131362230, binding);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 214: {
                                    if (!"layout/view_radio_group_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_radio_group is invalid. Received: " + tag);
                                    }
                                    // Slot 2 is the RadioGroup and slot 1 the label, while the
                                    // constructor takes (group, label). Reading them in array
                                    // order would pass them in the wrong positions and fail the
                                    // casts at runtime.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, RadioGroupBinding.sViewsWithIds);
                                    RadioGroup group = (RadioGroup) bindings[2];
                                    TextView label = (TextView) bindings[1];
                                    RadioGroupBinding binding = new RadioGroupBinding(null, view, group, label);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) bindings[0]).setTag(null);
                                    binding.label.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 215: {
                                    if (!"layout/view_recipient_info_with_avatar_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_recipient_info_with_avatar is invalid. Received: " + tag);
                                    }
                                    // Size 5 covers slots 0 to 4. Slot 3 is an included
                                    // InitialsAvatarBinding, so its cast depends on the include
                                    // table passed here. Slot 4 is read as a Guideline, and that
                                    // cast throws if the layout's view at that slot changes type.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, JobTitleBinding.sIncludes, JobTitleBinding.sViewsWithIds);
                                    InitialsAvatarBinding avatar = (InitialsAvatarBinding) bindings[3];
                                    Guideline guideline = (Guideline) bindings[4];
                                    TextView primaryText = (TextView) bindings[1];
                                    TextView secondaryText = (TextView) bindings[2];
                                    // The argument order is (avatar, primaryText, secondaryText),
                                    // taken from slots 3, 1 and 2.
                                    JobTitleBinding binding = new JobTitleBinding(null, view, avatar, primaryText, secondaryText);
                                    binding.dirtyFlags = -1L;
                                    ViewDataBinding avatarBinding = binding.avatar;
                                    if (avatarBinding != null) {
                                        avatarBinding.r = binding;
                                    }
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    binding.primaryText.setTag(null);
                                    binding.secondaryText.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 216: {
                                    if (!"layout/view_replied_to_attachment_message_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_replied_to_attachment_message is invalid. Received: " + tag);
                                    }
                                    // Size 6 allows slots 0 to 5. Every one of them is cast here,
                                    // so a layout change at any slot breaks this case, not only at
                                    // the slots passed on.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, UserNameBinding.sViewsWithIds);
                                    TextView messageText = (TextView) bindings[4];
                                    TextView senderText = (TextView) bindings[1];
                                    Guideline guideline = (Guideline) bindings[2];
                                    ImageView closeIcon = (ImageView) bindings[5];
                                    ImageView attachmentIcon = (ImageView) bindings[3];
                                    // The constructor takes closeIcon from slot 5, messageText
                                    // from slot 4 and senderText from slot 1. Only messageText,
                                    // and the card in slot 0, have their tags cleared afterwards.
                                    UserNameBinding binding = new UserNameBinding(null, view, closeIcon, messageText, senderText);
                                    binding.dirtyFlags = -1L;
                                    binding.messageText.setTag(null);
                                    ((MaterialCardView) bindings[0]).setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 217: {
                                    if (!"layout/view_replied_to_image_message_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_replied_to_image_message is invalid. Received: " + tag);
                                    }
                                    // Size 8 is the widest array in this block, with slots 0 to 7.
                                    // The Barrier at slot 7 is the highest index read, so
                                    // shrinking the size below 8 throws on that line.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ContactItemBinding.sViewsWithIds);
                                    Barrier barrier = (Barrier) bindings[7];
                                    Guideline guideline = (Guideline) bindings[3];
                                    ShapeableImageView imageView = (ShapeableImageView) bindings[2];
                                    TextView captionText = (TextView) bindings[5];
                                    TextView senderText = (TextView) bindings[1];
                                    ImageView closeIcon = (ImageView) bindings[6];
                                    ImageView typeIcon = (ImageView) bindings[4];
                                    // The argument order is (imageView, senderText, closeIcon),
                                    // taken from slots 2, 1 and 6. Both image and senderText have
                                    // their tags cleared afterwards.
                                    ContactItemBinding binding = new ContactItemBinding(null, view, imageView, senderText, closeIcon);
                                    binding.dirtyFlags = -1L;
                                    binding.image.setTag(null);
                                    binding.senderText.setTag(null);
                                    ((MaterialCardView) bindings[0]).setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 218: {
                                    if (!"layout/view_replied_to_message_template_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_replied_to_message_template is invalid. Received: " + tag);
                                    }
                                    // Cases 218 and 219 read an identical slot layout: senderText
                                    // at 1, messageText at 2, a Guideline at 3, the type icon at 4
                                    // and the close icon at 5. Only the binding class and its
                                    // sViewsWithIds table differ, so a slot change in one layout
                                    // does not carry over to the other.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ChatMessageItemBinding.sViewsWithIds);
                                    Guideline guideline = (Guideline) bindings[3];
                                    ImageView closeIcon = (ImageView) bindings[5];
                                    ImageView typeIcon = (ImageView) bindings[4];
                                    TextView messageText = (TextView) bindings[2];
                                    TextView senderText = (TextView) bindings[1];
                                    // closeIcon comes first in the constructor, ahead of both
                                    // texts, even though it has the highest slot index.
                                    ChatMessageItemBinding binding = new ChatMessageItemBinding(null, view, closeIcon, messageText, senderText);
                                    binding.dirtyFlags = -1L;
                                    ((MaterialCardView) bindings[0]).setTag(null);
                                    binding.messageText.setTag(null);
                                    binding.senderText.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 219: {
                                    if (!"layout/view_replied_to_text_message_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_replied_to_text_message is invalid. Received: " + tag);
                                    }
                                    // The slot order is the same as case 218. The table passed in
                                    // belongs to UserHeaderBinding, and it has to stay the one for
                                    // the class constructed below.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, UserHeaderBinding.sViewsWithIds);
                                    Guideline guideline = (Guideline) bindings[3];
                                    ImageView closeIcon = (ImageView) bindings[5];
                                    ImageView typeIcon = (ImageView) bindings[4];
                                    TextView messageText = (TextView) bindings[2];
                                    TextView senderText = (TextView) bindings[1];
                                    UserHeaderBinding binding = new UserHeaderBinding(null, view, closeIcon, messageText, senderText);
                                    binding.dirtyFlags = -1L;
                                    ((MaterialCardView) bindings[0]).setTag(null);
                                    binding.messageText.setTag(null);
                                    binding.senderText.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 220: {
                                    if ("layout/view_replying_to_attachment_message_0".equals(tag)) {
                                        return new MessageCardBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_replying_to_attachment_message is invalid. Received: " + tag);
                                }
                                case 221: {
                                    if ("layout/view_replying_to_image_message_0".equals(tag)) {
                                        return new ChatMessageBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_replying_to_image_message is invalid. Received: " + tag);
                                }
                                case 222: {
                                    if ("layout/view_replying_to_message_template_0".equals(tag)) {
                                        return new MessageTemplateEmptyBindingPlaceholder(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_replying_to_message_template is invalid. Received: " + tag);
                                }
                                case 223: {
                                    if ("layout/view_replying_to_text_message_0".equals(tag)) {
                                        return new MessageItemBinding2(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_replying_to_text_message is invalid. Received: " + tag);
                                }
                                case 224: {
                                    if ("layout/view_resource_load_state_0".equals(tag)) {
                                        return new ResourceLoadStateBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_resource_load_state is invalid. Received: " + tag);
                                }
                                case 225: {
                                    if ("layout/view_resource_unavailable_goback_0".equals(tag)) {
                                        return new ButtonGroupBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_resource_unavailable_goback is invalid. Received: " + tag);
                                }
                                case 226: {
                                    if ("layout/view_resource_unavailable_retry_0".equals(tag)) {
                                        return new ActionButtonBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_resource_unavailable_retry is invalid. Received: " + tag);
                                }
                                case 227: {
                                    if ("layout/view_role_with_shifts_and_notes_0".equals(tag)) {
                                        return new DepartmentCalendarBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_role_with_shifts_and_notes is invalid. Received: " + tag);
                                }
                                case 228: {
                                    if (!"layout/view_search_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
                                    }
                                    // Here slot 0 is passed into the binding as inputLayout rather
                                    // than being treated as a root container to clear, and slot 1
                                    // is the input. Both tags are cleared after the flags are set.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, null);
                                    TextInputEditText input = (TextInputEditText) bindings[1];
                                    TextInputLayout inputLayout = (TextInputLayout) bindings[0];
                                    TextInputBinding3 binding = new TextInputBinding3(null, view, input, inputLayout);
                                    // The listener is attached before the dirty flags and invalidateAll(), so
                                    // it already exists when invalidateAll() runs. Cases 235 and 237 follow
                                    // the same order, each with its own integer argument.
                                    binding.textAttrChanged = new BindingAttrChangedListener(binding, 5);
                                    binding.dirtyFlags = -1L;
                                    binding.input.setTag(null);
                                    binding.inputLayout.setTag(null);
                                    view.setTag(2131362230, binding);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 229: {
                                    if (!"layout/view_section_header_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_section_header is invalid. Received: " + tag);
                                    }
                                    TextView headerText = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                                    MessageTextBinding binding = new MessageTextBinding(null, view, headerText);
                                    binding.dirtyFlags = -1L;
                                    binding.headerText.setTag(null);
                                    view.setTag(2131362230, binding);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 230: {
                                    if ("layout/view_section_header_expandable_0".equals(tag)) {
                                        return new ExpandableItemBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_section_header_expandable is invalid. Received: " + tag);
                                }
                                case 231: {
                                    if (!"layout/view_section_pending_invites_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_section_pending_invites is invalid. Received: " + tag);
                                    }
                                    // Slot 1 is the included ExpandableItemBinding header and slot
                                    // 2 the LinearLayout container. The constructor takes
                                    // (container, header), which reverses the array order.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, SectionHeaderExpandableBinding.sIncludes, SectionHeaderExpandableBinding.sViewsWithIds);
                                    LinearLayout container = (LinearLayout) bindings[2];
                                    ExpandableItemBinding header = (ExpandableItemBinding) bindings[1];
                                    SectionHeaderExpandableBinding binding = new SectionHeaderExpandableBinding(null, view, container, header);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) bindings[0]).setTag(null);
                                    // The header include is handled after the root tag is cleared.
                                    // It is still guarded against null like the other includes.
                                    ViewDataBinding headerBinding = binding.header;
                                    if (headerBinding != null) {
                                        headerBinding.r = binding;
                                    }
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 232: {
                                    if ("layout/view_site_filter_0".equals(tag)) {
                                        return new ExpandableRowBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_site_filter is invalid. Received: " + tag);
                                }
                                case 233: {
                                    if (!"layout/view_spinner_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
                                    }
                                    // Size 4 allows slots 0 to 3. The label is at 1, the
                                    // TextInputLayout at 2 and the MaterialAutoCompleteTextView at
                                    // 3, and the constructor takes them as (inputLayout,
                                    // autoComplete, label).
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, AutoCompleteInputBinding.sViewsWithIds);
                                    TextInputLayout inputLayout = (TextInputLayout) bindings[2];
                                    MaterialAutoCompleteTextView autoComplete = (MaterialAutoCompleteTextView) bindings[3];
                                    TextView label = (TextView) bindings[1];
                                    AutoCompleteInputBinding binding = new AutoCompleteInputBinding(null, view, inputLayout, autoComplete, label);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) bindings[0]).setTag(null);
                                    binding.label.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 234: {
                                    if ("layout/view_status_message_0".equals(tag)) {
                                        return new ChangeStatusBinding4(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_status_message is invalid. Received: " + tag);
                                }
                                case 235: {
                                    if (!"layout/view_switcher_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_switcher is invalid. Received: " + tag);
                                    }
                                    // Slot 0 is the only slot, and it must be a SwitchMaterial for
                                    // this cast to succeed.
                                    SwitchMaterial switchView = (SwitchMaterial) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                                    SwitchItemBinding binding = new SwitchItemBinding(null, view, switchView);
                                    // The listener is created before the flags are set and before
                                    // invalidateAll(), matching case 228.
                                    binding.checkedAttrChanged = new BindingAttrChangedListener(binding, 7);
                                    binding.dirtyFlags = -1L;
                                    binding.switchView.setTag(null);
                                    view.setTag(2131362230, binding);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 236: {
                                    if ("layout/view_switcher_left_wrapped_0".equals(tag)) {
                                        return new SwitchSettingsBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_switcher_left_wrapped is invalid. Received: " + tag);
                                }
                                case 237: {
                                    if (!"layout/view_switcher_right_wrapped_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_switcher_right_wrapped is invalid. Received: " + tag);
                                    }
                                    // This builds the same binding class as case 213, but with a
                                    // SwitchMaterial. That is why the cast at the setTag call
                                    // names SwitchMaterial here.
                                    SwitchMaterial switchView = (SwitchMaterial) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                                    CompoundButtonBinding binding = new CompoundButtonBinding(null, view, switchView);
                                    // The listener must exist before invalidateAll() runs, as in cases 228 and
                                    // 235.
                                    binding.checkedAttrChanged = new BindingAttrChangedListener(binding, 9);
                                    binding.dirtyFlags = -1L;
                                    ((SwitchMaterial) binding.button).setTag(null);
                                    view.setTag(2131362230, binding);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 238: {
                                    if (!"layout/view_switcher_with_subtitle_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_switcher_with_subtitle is invalid. Received: " + tag);
                                    }
                                    // Slot 2 is the included SwitchItemBinding and slot 1 the
                                    // subtitle. Its cast depends on ViewSwitcherBinding.sIncludes
                                    // describing that include.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, ViewSwitcherBinding.sIncludes, null);
                                    SwitchItemBinding switcher = (SwitchItemBinding) bindings[2];
                                    TextView subtitle = (TextView) bindings[1];
                                    ViewSwitcherBinding binding = new ViewSwitcherBinding(null, view, switcher, subtitle);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) bindings[0]).setTag(null);
                                    ViewDataBinding switcherBinding = binding.switcher;
                                    if (switcherBinding != null) {
                                        switcherBinding.r = binding;
                                    }
                                    binding.subtitle.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 239: {
                                    if ("layout/view_text_toggle_filled_watermelon_0".equals(tag)) {
                                        return new ToggleButtonBinding6(view);
                                    }
                                    throw new IllegalArgumentException("The tag for view_text_toggle_filled_watermelon is invalid. Received: " + tag);
                                }
                                case 240: {
                                    if (!"layout/view_unavailable_until_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_unavailable_until is invalid. Received: " + tag);
                                    }
                                    // Size 4 allows slots 0 to 3. The ImageButton at slot 3 is
                                    // cast but is not among the constructor arguments, which are
                                    // titleText from slot 2 and subtitleText from slot 1.
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, UserCardBinding2.sViewsWithIds);
                                    ImageButton button = (ImageButton) bindings[3];
                                    TextView titleText = (TextView) bindings[2];
                                    TextView subtitleText = (TextView) bindings[1];
                                    UserCardBinding2 binding = new UserCardBinding2(null, view, titleText, subtitleText);
                                    binding.dirtyFlags = -1L;
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    binding.titleText.setTag(null);
                                    binding.subtitleText.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 241: {
                                    if (!"layout/view_user_shift_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_user_shift is invalid. Received: " + tag);
                                    }
                                    // Slot 2 is the included ShiftDetailsBinding, slot 3 the
                                    // detail text and slot 1 the label. The constructor takes them
                                    // in the order (shift, detailText, label).
                                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, UserCardBinding.sIncludes, UserCardBinding.sViewsWithIds);
                                    ShiftDetailsBinding shift = (ShiftDetailsBinding) bindings[2];
                                    TextView detailText = (TextView) bindings[3];
                                    TextView label = (TextView) bindings[1];
                                    UserCardBinding binding = new UserCardBinding(null, view, shift, detailText, label);
                                    binding.dirtyFlags = -1L;
                                    ViewDataBinding shiftBinding = binding.shift;
                                    if (shiftBinding != null) {
                                        shiftBinding.r = binding;
                                    }
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    binding.label.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                case 242: {
                                    if (!"layout/item_site_checkable_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for item_site_checkable is invalid. Received: " + tag);
                                    }
                                    return CheckableBinding.bind(component, view);
                                }
                        }
                        // Block 4 covers codes 201 to 250, but only 201 to 242 have cases. A code
                        // from 243 to 250 reaches this line and gets null even though its tag was
                        // checked.
                        return null;
                    }
            }
        // Only a code above 250 reaches this line, because it gives a block index of 5 or more.
        // Codes of 0 or less already returned null before the tag check.
        return null;
    }

    /**
     * An empty array returns null before any lookup. Only views[0] is checked, and only when the
     * layout has a positive code; an untagged first view then throws. Every other path ends in
     * null, so no binding is ever returned from this method.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        // The code lookup comes first, so an untagged view passed with an unknown layoutId returns
        // null instead of throwing, just as in b.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  // The root tag of each layout above, mapped to its layout id.
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(241);

    static {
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
      sKeys.put("layout/item_site_checkable_0", R.layout.item_site_checkable);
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
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(13);

    static {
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
      sKeys.put(BR.username, "username");
    }
  }
}
