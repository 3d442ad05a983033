package com.melvedor.drarolio;

import Y.c_2;
import Y.q_2;

import android.support.v4.media.session.d_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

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
import app.databinding.ExpandableItemBinding;
import app.databinding.ExpandableRowBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.ForgotPasswordBinding3;
import app.databinding.ForgotPasswordBinding5;
import app.databinding.ForgotPasswordFragmentBinding;
import app.databinding.InitialsAvatarBinding;
import app.databinding.MiriVelBinding3;
import app.databinding.JobTitleBinding;
import databinding.LoadingSmallBinding;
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
import app.databinding.ProgressBinding;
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
import app.databinding.ToggleButtonBinding5;
import app.databinding.ToggleButtonBinding6;
import app.databinding.UserCardBinding;
import app.databinding.UserCardBinding2;
import app.databinding.UserHeaderBinding;
import app.databinding.UserHeaderBinding2;
import app.databinding.UserNameBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.ViewSwitcherBinding;

/**
 * This class maps a layout id to a positive code through layoutIdCodes, then picks a binding class
 * by that code. The view's tag is then checked against the layout's expected tag.
 */
public class DataBinderMapperImpl extends c_2 {

    /**
     * The capacity of 241 equals the highest code handled in this class. Reads here never resize
     * the array.
     */
    public static final SparseIntArray layoutIdCodes = new SparseIntArray(241);

    /**
     * For a known layout, the view must have a non-null tag equal to "layout/<name>_0". The method
     * returns null for an unknown layout or for a code with no case. It throws RuntimeException
     * for a null tag and IllegalArgumentException for a mismatched tag.
     */
    @Override
    public final q_2 b(int layoutId, View view) {
            int codeId = layoutIdCodes.get(layoutId);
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
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_conversation_settings is invalid. Received: "));
                                }
                                case 52: {
                                    if ("layout/fragment_create_account_0".equals(tag)) {
                                        return new CreateAccountBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_create_account is invalid. Received: "));
                                }
                                case 53: {
                                    if ("layout/fragment_create_organization_0".equals(tag)) {
                                        return new CreateOrganizationBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_create_organization is invalid. Received: "));
                                }
                                case 54: {
                                    if ("layout/fragment_department_escalation_0".equals(tag)) {
                                        return new DepartmentEscalationBinding3(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_department_escalation is invalid. Received: "));
                                }
                                case 55: {
                                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                                        return new EditProfileBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_edit_profile is invalid. Received: "));
                                }
                                case 56: {
                                    if ("layout/fragment_email_input_0".equals(tag)) {
                                        return new VerifyEmailBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_email_input is invalid. Received: "));
                                }
                                case 57: {
                                    if ("layout/fragment_email_validation_0".equals(tag)) {
                                        return new EmailVerificationBinding3(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_email_validation is invalid. Received: "));
                                }
                                case 58: {
                                    if ("layout/fragment_email_verification_0".equals(tag)) {
                                        return new EmailVerificationBinding4(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_email_verification is invalid. Received: "));
                                }
                                case 59: {
                                    if ("layout/fragment_email_verification_success_0".equals(tag)) {
                                        return new ConstraintRowBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_email_verification_success is invalid. Received: "));
                                }
                                case 60: {
                                    if ("layout/fragment_enter_email_0".equals(tag)) {
                                        return new ForgotPasswordBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_enter_email is invalid. Received: "));
                                }
                                case 61: {
                                    if ("layout/fragment_enter_new_password_0".equals(tag)) {
                                        return new ForgotPasswordBinding3(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_enter_new_password is invalid. Received: "));
                                }
                                case 62: {
                                    if ("layout/fragment_enter_reset_code_0".equals(tag)) {
                                        return new ForgotPasswordBinding5(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_enter_reset_code is invalid. Received: "));
                                }
                                case 63: {
                                    if ("layout/fragment_escalate_message_0".equals(tag)) {
                                        return new EscalateMessageBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_escalate_message is invalid. Received: "));
                                }
                                case 64: {
                                    if ("layout/fragment_invite_colleagues_0".equals(tag)) {
                                        return new MiriVelBinding3(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_invite_colleagues is invalid. Received: "));
                                }
                                case 65: {
                                    if ("layout/fragment_message_0".equals(tag)) {
                                        return new MessageFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_message is invalid. Received: "));
                                }
                                case 66: {
                                    if (!"layout/fragment_message_template_instructions_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_message_template_instructions is invalid. Received: "));
                                    }
                                    // The array size passed here bounds the indices read below.
                                    // With size 3, only indices 0 to 2 exist, and any wider read
                                    // throws ArrayIndexOutOfBoundsException.
                                    Object[] bindings = q_2.A(view, 3, null, null);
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
                                    // constructor and before y(), and every inline case below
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
                                    // y() is called only after the fields, the flags, the cleared
                                    // tags and the keyed tag are all in place. Each inline case
                                    // keeps this call last before the return.
                                    binding.y();
                                    return binding;
                                }
                                case 67: {
                                    if ("layout/fragment_message_template_list_0".equals(tag)) {
                                        return new MessageTemplateListBinding4(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_message_template_list is invalid. Received: "));
                                }
                                case 68: {
                                    if ("layout/fragment_message_template_review_request_0".equals(tag)) {
                                        return new MessageTemplateBinding3(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_message_template_review_request is invalid. Received: "));
                                }
                                case 69: {
                                    if ("layout/fragment_my_schedule_0".equals(tag)) {
                                        return new CalendarBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_my_schedule is invalid. Received: "));
                                }
                                case 70: {
                                    if ("layout/fragment_notification_settings_0".equals(tag)) {
                                        return new NotificationSettingsBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_notification_settings is invalid. Received: "));
                                }
                                case 71: {
                                    if ("layout/fragment_old_profile_0".equals(tag)) {
                                        return new ProfileBinding7(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_old_profile is invalid. Received: "));
                                }
                                case 72: {
                                    if ("layout/fragment_on_boarding_0".equals(tag)) {
                                        return new OnBoardingBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_on_boarding is invalid. Received: "));
                                }
                                case 73: {
                                    if ("layout/fragment_on_call_0".equals(tag)) {
                                        return new OnCallFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_on_call is invalid. Received: "));
                                }
                                case 74: {
                                    if ("layout/fragment_phone_input_0".equals(tag)) {
                                        return new PhoneVerificationBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_phone_input is invalid. Received: "));
                                }
                                case 75: {
                                    if ("layout/fragment_phone_validation_0".equals(tag)) {
                                        return new PhoneVerificationBinding3(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_phone_validation is invalid. Received: "));
                                }
                                case 76: {
                                    if ("layout/fragment_profile_0".equals(tag)) {
                                        return new ProfileFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_profile is invalid. Received: "));
                                }
                                case 77: {
                                    if ("layout/fragment_profile_about_0".equals(tag)) {
                                        return new ProfileBinding8(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_profile_about is invalid. Received: "));
                                }
                                case 78: {
                                    if ("layout/fragment_profile_note_0".equals(tag)) {
                                        return new ProfileBinding10(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_profile_note is invalid. Received: "));
                                }
                                case 79: {
                                    if ("layout/fragment_review_department_escalation_0".equals(tag)) {
                                        return new DepartmentEscalationBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_review_department_escalation is invalid. Received: "));
                                }
                                case 80: {
                                    if ("layout/fragment_review_individual_escalation_0".equals(tag)) {
                                        return new EscalateMessageBinding4(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_review_individual_escalation is invalid. Received: "));
                                }
                                case 81: {
                                    if ("layout/fragment_select_where_to_send_code_0".equals(tag)) {
                                        return new ForgotPasswordFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_select_where_to_send_code is invalid. Received: "));
                                }
                                case 82: {
                                    if ("layout/fragment_set_address_visibility_0".equals(tag)) {
                                        return new SetAddressBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_set_address_visibility is invalid. Received: "));
                                }
                                case 83: {
                                    if ("layout/fragment_settings_0".equals(tag)) {
                                        return new SettingsFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_settings is invalid. Received: "));
                                }
                                case 84: {
                                    if ("layout/fragment_sign_in_enter_email_0".equals(tag)) {
                                        return new SignInBinding3(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_sign_in_enter_email is invalid. Received: "));
                                }
                                case 85: {
                                    if ("layout/fragment_sign_in_enter_password_0".equals(tag)) {
                                        return new SignInBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_sign_in_enter_password is invalid. Received: "));
                                }
                                case 86: {
                                    if ("layout/fragment_sign_up_add_phone_number_0".equals(tag)) {
                                        return new SignUpAddPhoneBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_sign_up_add_phone_number is invalid. Received: "));
                                }
                                case 87: {
                                    if ("layout/fragment_sign_up_email_verification_0".equals(tag)) {
                                        return new SignUpEmailRegistrationBindingImpl(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_sign_up_email_verification is invalid. Received: "));
                                }
                                case 88: {
                                    if ("layout/fragment_sign_up_enter_email_0".equals(tag)) {
                                        return new SignUpEmailBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_sign_up_enter_email is invalid. Received: "));
                                }
                                case 89: {
                                    if ("layout/fragment_task_list_0".equals(tag)) {
                                        return new TaskListBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_task_list is invalid. Received: "));
                                }
                                case 90: {
                                    if ("layout/fragment_tell_about_yourself_0".equals(tag)) {
                                        return new TellAboutYourselfBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for fragment_tell_about_yourself is invalid. Received: "));
                                }
                                case 91: {
                                    if ("layout/layout_edit_profile_old_0".equals(tag)) {
                                        return new ProfileBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for layout_edit_profile_old is invalid. Received: "));
                                }
                                case 92: {
                                    if ("layout/layout_edit_profile_opc_0".equals(tag)) {
                                        return new ProfileHolder(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for layout_edit_profile_opc is invalid. Received: "));
                                }
                                case 93: {
                                    if ("layout/layout_profile_about_0".equals(tag)) {
                                        return new ProfileBinding5(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for layout_profile_about is invalid. Received: "));
                                }
                                case 94: {
                                    if ("layout/layout_profile_about_opc_0".equals(tag)) {
                                        return new ProfileAboutOpcBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for layout_profile_about_opc is invalid. Received: "));
                                }
                                case 95: {
                                    if ("layout/list_item_active_escalation_0".equals(tag)) {
                                        return new EscalationItemBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for list_item_active_escalation is invalid. Received: "));
                                }
                                case 96: {
                                    if ("layout/list_item_attachment_option_0".equals(tag)) {
                                        return new AttachmentOptionItemBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for list_item_attachment_option is invalid. Received: "));
                                }
                                case 97: {
                                    if ("layout/list_item_chat_0".equals(tag)) {
                                        return new ChatListItemBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for list_item_chat is invalid. Received: "));
                                }
                                case 98: {
                                    if (!"layout/list_item_chat_section_header_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for list_item_chat_section_header is invalid. Received: "));
                                    }
                                    // A size of 1 means index 0 is the only valid slot. That slot
                                    // holds the header TextView passed to the constructor.
                                    TextView headerText = (TextView) q_2.A(view, 1, null, null)[0];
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
                                    binding.y();
                                    return binding;
                                }
                                case 99: {
                                    if ("layout/list_item_chat_settings_header_0".equals(tag)) {
                                        return new FenreDorItemBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for list_item_chat_settings_header is invalid. Received: "));
                                }
                                case 100: {
                                    if ("layout/list_item_chat_settings_recipient_0".equals(tag)) {
                                        return new FenreDorBindingImpl(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for list_item_chat_settings_recipient is invalid. Received: "));
                                }
                        }
                        return null;
                    }
                    // Codes 101 to 150 are passed on with the checked tag.
                    case 2: {
                        return bindLayoutByTagInThirdBlock(codeId, view, tag);
                    }
                    // Codes 151 to 200 are passed on with the checked tag.
                    case 3: {
                        return createBinding(codeId, view, tag);
                    }
                    case 4: {
                        // This switch handles codes 201 to 241. It mixes bindings built by their
                        // own constructor with bindings assembled inline from q_2.A.
                        switch(codeId) {
                                case 201: {
                                    if ("layout/view_input_text_outlined_0".equals(tag)) {
                                        return new TextInputBinding4(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_input_text_outlined is invalid. Received: "));
                                }
                                case 202: {
                                    if ("layout/view_invite_colleagues_header_0".equals(tag)) {
                                        return new EmptyStateBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_invite_colleagues_header is invalid. Received: "));
                                }
                                case 203: {
                                    if ("layout/view_invite_colleagues_options_0".equals(tag)) {
                                        return new DividerOptionsBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_invite_colleagues_options is invalid. Received: "));
                                }
                                case 204: {
                                    if ("layout/view_item_contact_0".equals(tag)) {
                                        return new ContactItemBinding3(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_item_contact is invalid. Received: "));
                                }
                                case 205: {
                                    if ("layout/view_loading_0".equals(tag)) {
                                        return new ProgressBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_loading is invalid. Received: "));
                                }
                                case 206: {
                                    if ("layout/view_loading_complete_checked_0".equals(tag)) {
                                        return new AlternateContactBase(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_loading_complete_checked is invalid. Received: "));
                                }
                                case 207: {
                                    if ("layout/view_loading_small_0".equals(tag)) {
                                        return new LoadingSmallBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_loading_small is invalid. Received: "));
                                }
                                case 208: {
                                    if (!"layout/view_media_preview_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_media_preview is invalid. Received: "));
                                    }
                                    // Slot 0 holds the ConstraintLayout, whose tag is cleared, and
                                    // slot 1 holds the RecyclerView passed to the constructor. A
                                    // size of 2 allows only those two slots.
                                    Object[] bindings = q_2.A(view, 2, null, RecyclerListBinding.sViewsWithIds);
                                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                                    RecyclerListBinding binding = new RecyclerListBinding(null, view, recyclerView);
                                    // The root container's plain tag is cleared after the flags
                                    // are set and before H(view) and y(). This matches the order
                                    // used in the other cases that pass a sViewsWithIds table.
                                    binding.dirtyFlags = -1L;
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 209: {
                                    if ("layout/view_message_input_panel_0".equals(tag)) {
                                        return new MessageInputBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_message_input_panel is invalid. Received: "));
                                }
                                case 210: {
                                    if ("layout/view_pending_invite_0".equals(tag)) {
                                        return new ToggleButtonBinding5(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_pending_invite is invalid. Received: "));
                                }
                                case 211: {
                                    if ("layout/view_profile_section_header_0".equals(tag)) {
                                        return new UserHeaderBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_profile_section_header is invalid. Received: "));
                                }
                                case 212: {
                                    if (!"layout/view_quoted_message_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_quoted_message is invalid. Received: "));
                                    }
                                    // Size 5 gives slot 0 to the FrameLayout and slots 1 to 4 to
                                    // the included reply bindings. The constructor order
                                    // (attachment, image, text, template) maps to slots 3, 2, 1
                                    // and 4, not 1 to 4 in order. The casts fail at runtime if an
                                    // included layout's binding class changes.
                                    Object[] bindings = q_2.A(view, 5, ReplyingToBinding.sIncludes, null);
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
                                    q_2 attachmentReply = binding.attachmentReply;
                                    if (attachmentReply != null) {
                                        attachmentReply.r = binding;
                                    }
                                    q_2 imageReply = binding.imageReply;
                                    if (imageReply != null) {
                                        imageReply.r = binding;
                                    }
                                    ((FrameLayout) bindings[0]).setTag(null);
                                    q_2 textReply = binding.textReply;
                                    if (textReply != null) {
                                        textReply.r = binding;
                                    }
                                    q_2 templateReply = binding.templateReply;
                                    if (templateReply != null) {
                                        templateReply.r = binding;
                                    }
                                    // Cases that pass a sViewsWithIds or sIncludes table call
                                    // H(view) at this point. The single-view cases instead set the
                                    // keyed tag on view directly, each with the same key.
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 213: {
                                    if (!"layout/view_radio_button_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_radio_button is invalid. Received: "));
                                    }
                                    MaterialRadioButton radioButton = (MaterialRadioButton) q_2.A(view, 1, null, null)[0];
                                    CompoundButtonBinding binding = new CompoundButtonBinding(null, view, radioButton);
                                    binding.dirtyFlags = -1L;
                                    ((MaterialRadioButton) binding.button).setTag(null);
                                    view.setTag(2131362230, binding);
                                    binding.y();
                                    return binding;
                                }
                                case 214: {
                                    if (!"layout/view_radio_group_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_radio_group is invalid. Received: "));
                                    }
                                    // Slot 2 is the RadioGroup and slot 1 the label, while the
                                    // constructor takes (group, label). Reading them in array
                                    // order would pass them in the wrong positions and fail the
                                    // casts at runtime.
                                    Object[] bindings = q_2.A(view, 3, null, RadioGroupBinding.sViewsWithIds);
                                    RadioGroup group = (RadioGroup) bindings[2];
                                    TextView label = (TextView) bindings[1];
                                    RadioGroupBinding binding = new RadioGroupBinding(null, view, group, label);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) bindings[0]).setTag(null);
                                    binding.label.setTag(null);
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 215: {
                                    if (!"layout/view_recipient_info_with_avatar_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_recipient_info_with_avatar is invalid. Received: "));
                                    }
                                    // Size 5 covers slots 0 to 4. Slot 3 is an included
                                    // InitialsAvatarBinding, so its cast depends on the include
                                    // table passed here. Slot 4 is read as a Guideline, and that
                                    // cast throws if the layout's view at that slot changes type.
                                    Object[] bindings = q_2.A(view, 5, JobTitleBinding.sIncludes, JobTitleBinding.sViewsWithIds);
                                    InitialsAvatarBinding avatar = (InitialsAvatarBinding) bindings[3];
                                    Guideline guideline = (Guideline) bindings[4];
                                    TextView primaryText = (TextView) bindings[1];
                                    TextView secondaryText = (TextView) bindings[2];
                                    // The argument order is (avatar, primaryText, secondaryText),
                                    // taken from slots 3, 1 and 2.
                                    JobTitleBinding binding = new JobTitleBinding(null, view, avatar, primaryText, secondaryText);
                                    binding.dirtyFlags = -1L;
                                    q_2 avatarBinding = binding.avatar;
                                    if (avatarBinding != null) {
                                        avatarBinding.r = binding;
                                    }
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    binding.primaryText.setTag(null);
                                    binding.secondaryText.setTag(null);
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 216: {
                                    if (!"layout/view_replied_to_attachment_message_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_replied_to_attachment_message is invalid. Received: "));
                                    }
                                    // Size 6 allows slots 0 to 5. Every one of them is cast here,
                                    // so a layout change at any slot breaks this case, not only at
                                    // the slots passed on.
                                    Object[] bindings = q_2.A(view, 6, null, UserNameBinding.sViewsWithIds);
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
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 217: {
                                    if (!"layout/view_replied_to_image_message_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_replied_to_image_message is invalid. Received: "));
                                    }
                                    // Size 8 is the widest array in this block, with slots 0 to 7.
                                    // The Barrier at slot 7 is the highest index read, so
                                    // shrinking the size below 8 throws on that line.
                                    Object[] bindings = q_2.A(view, 8, null, ContactItemBinding.sViewsWithIds);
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
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 218: {
                                    if (!"layout/view_replied_to_message_template_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_replied_to_message_template is invalid. Received: "));
                                    }
                                    // Cases 218 and 219 read an identical slot layout: senderText
                                    // at 1, messageText at 2, a Guideline at 3, the type icon at 4
                                    // and the close icon at 5. Only the binding class and its
                                    // sViewsWithIds table differ, so a slot change in one layout
                                    // does not carry over to the other.
                                    Object[] bindings = q_2.A(view, 6, null, ChatMessageItemBinding.sViewsWithIds);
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
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 219: {
                                    if (!"layout/view_replied_to_text_message_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_replied_to_text_message is invalid. Received: "));
                                    }
                                    // The slot order is the same as case 218. The table passed in
                                    // belongs to UserHeaderBinding, and it has to stay the one for
                                    // the class constructed below.
                                    Object[] bindings = q_2.A(view, 6, null, UserHeaderBinding.sViewsWithIds);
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
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 220: {
                                    if ("layout/view_replying_to_attachment_message_0".equals(tag)) {
                                        return new MessageCardBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_replying_to_attachment_message is invalid. Received: "));
                                }
                                case 221: {
                                    if ("layout/view_replying_to_image_message_0".equals(tag)) {
                                        return new ChatMessageBinding3(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_replying_to_image_message is invalid. Received: "));
                                }
                                case 222: {
                                    if ("layout/view_replying_to_message_template_0".equals(tag)) {
                                        return new MessageTemplateEmptyBindingPlaceholder(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_replying_to_message_template is invalid. Received: "));
                                }
                                case 223: {
                                    if ("layout/view_replying_to_text_message_0".equals(tag)) {
                                        return new MessageItemBinding2(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_replying_to_text_message is invalid. Received: "));
                                }
                                case 224: {
                                    if ("layout/view_resource_load_state_0".equals(tag)) {
                                        return new ResourceLoadStateBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_resource_load_state is invalid. Received: "));
                                }
                                case 225: {
                                    if ("layout/view_resource_unavailable_goback_0".equals(tag)) {
                                        return new ButtonGroupBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_resource_unavailable_goback is invalid. Received: "));
                                }
                                case 226: {
                                    if ("layout/view_resource_unavailable_retry_0".equals(tag)) {
                                        return new ActionButtonBinding4(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_resource_unavailable_retry is invalid. Received: "));
                                }
                                case 227: {
                                    if ("layout/view_role_with_shifts_and_notes_0".equals(tag)) {
                                        return new DepartmentCalendarBinding3(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_role_with_shifts_and_notes is invalid. Received: "));
                                }
                                case 228: {
                                    if (!"layout/view_search_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_search is invalid. Received: "));
                                    }
                                    // Here slot 0 is passed into the binding as inputLayout rather
                                    // than being treated as a root container to clear, and slot 1
                                    // is the input. Both tags are cleared after the flags are set.
                                    Object[] bindings = q_2.A(view, 2, null, null);
                                    TextInputEditText input = (TextInputEditText) bindings[1];
                                    TextInputLayout inputLayout = (TextInputLayout) bindings[0];
                                    TextInputBinding3 binding = new TextInputBinding3(null, view, input, inputLayout);
                                    // The listener is attached before the dirty flags and y(), so
                                    // it already exists when y() runs. Cases 235 and 237 follow
                                    // the same order, each with its own integer argument.
                                    binding.textAttrChanged = new BindingAttrChangedListener(binding, 5);
                                    binding.dirtyFlags = -1L;
                                    binding.input.setTag(null);
                                    binding.inputLayout.setTag(null);
                                    view.setTag(2131362230, binding);
                                    binding.y();
                                    return binding;
                                }
                                case 229: {
                                    if (!"layout/view_section_header_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_section_header is invalid. Received: "));
                                    }
                                    TextView headerText = (TextView) q_2.A(view, 1, null, null)[0];
                                    MessageTextBinding binding = new MessageTextBinding(null, view, headerText);
                                    binding.dirtyFlags = -1L;
                                    binding.headerText.setTag(null);
                                    view.setTag(2131362230, binding);
                                    binding.y();
                                    return binding;
                                }
                                case 230: {
                                    if ("layout/view_section_header_expandable_0".equals(tag)) {
                                        return new ExpandableItemBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_section_header_expandable is invalid. Received: "));
                                }
                                case 231: {
                                    if (!"layout/view_section_pending_invites_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_section_pending_invites is invalid. Received: "));
                                    }
                                    // Slot 1 is the included ExpandableItemBinding header and slot
                                    // 2 the LinearLayout container. The constructor takes
                                    // (container, header), which reverses the array order.
                                    Object[] bindings = q_2.A(view, 3, SectionHeaderExpandableBinding.sIncludes, SectionHeaderExpandableBinding.sViewsWithIds);
                                    LinearLayout container = (LinearLayout) bindings[2];
                                    ExpandableItemBinding header = (ExpandableItemBinding) bindings[1];
                                    SectionHeaderExpandableBinding binding = new SectionHeaderExpandableBinding(null, view, container, header);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) bindings[0]).setTag(null);
                                    // The header include is handled after the root tag is cleared.
                                    // It is still guarded against null like the other includes.
                                    q_2 headerBinding = binding.header;
                                    if (headerBinding != null) {
                                        headerBinding.r = binding;
                                    }
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 232: {
                                    if ("layout/view_site_filter_0".equals(tag)) {
                                        return new ExpandableRowBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_site_filter is invalid. Received: "));
                                }
                                case 233: {
                                    if (!"layout/view_spinner_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_spinner is invalid. Received: "));
                                    }
                                    // Size 4 allows slots 0 to 3. The label is at 1, the
                                    // TextInputLayout at 2 and the MaterialAutoCompleteTextView at
                                    // 3, and the constructor takes them as (inputLayout,
                                    // autoComplete, label).
                                    Object[] bindings = q_2.A(view, 4, null, AutoCompleteInputBinding.sViewsWithIds);
                                    TextInputLayout inputLayout = (TextInputLayout) bindings[2];
                                    MaterialAutoCompleteTextView autoComplete = (MaterialAutoCompleteTextView) bindings[3];
                                    TextView label = (TextView) bindings[1];
                                    AutoCompleteInputBinding binding = new AutoCompleteInputBinding(null, view, inputLayout, autoComplete, label);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) bindings[0]).setTag(null);
                                    binding.label.setTag(null);
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 234: {
                                    if ("layout/view_status_message_0".equals(tag)) {
                                        return new ChangeStatusBinding4(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_status_message is invalid. Received: "));
                                }
                                case 235: {
                                    if (!"layout/view_switcher_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_switcher is invalid. Received: "));
                                    }
                                    // Slot 0 is the only slot, and it must be a SwitchMaterial for
                                    // this cast to succeed.
                                    SwitchMaterial switchView = (SwitchMaterial) q_2.A(view, 1, null, null)[0];
                                    SwitchItemBinding binding = new SwitchItemBinding(null, view, switchView);
                                    // The listener is created before the flags are set and before
                                    // y(), matching case 228.
                                    binding.checkedAttrChanged = new BindingAttrChangedListener(binding, 7);
                                    binding.dirtyFlags = -1L;
                                    binding.switchView.setTag(null);
                                    view.setTag(2131362230, binding);
                                    binding.y();
                                    return binding;
                                }
                                case 236: {
                                    if ("layout/view_switcher_left_wrapped_0".equals(tag)) {
                                        return new SwitchSettingsBinding(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_switcher_left_wrapped is invalid. Received: "));
                                }
                                case 237: {
                                    if (!"layout/view_switcher_right_wrapped_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_switcher_right_wrapped is invalid. Received: "));
                                    }
                                    // This builds the same binding class as case 213, but with a
                                    // SwitchMaterial. That is why the cast at the setTag call
                                    // names SwitchMaterial here.
                                    SwitchMaterial switchView = (SwitchMaterial) q_2.A(view, 1, null, null)[0];
                                    CompoundButtonBinding binding = new CompoundButtonBinding(null, view, switchView);
                                    // The listener must exist before y() runs, as in cases 228 and
                                    // 235.
                                    binding.checkedAttrChanged = new BindingAttrChangedListener(binding, 9);
                                    binding.dirtyFlags = -1L;
                                    ((SwitchMaterial) binding.button).setTag(null);
                                    view.setTag(2131362230, binding);
                                    binding.y();
                                    return binding;
                                }
                                case 238: {
                                    if (!"layout/view_switcher_with_subtitle_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_switcher_with_subtitle is invalid. Received: "));
                                    }
                                    // Slot 2 is the included SwitchItemBinding and slot 1 the
                                    // subtitle. Its cast depends on ViewSwitcherBinding.sIncludes
                                    // describing that include.
                                    Object[] bindings = q_2.A(view, 3, ViewSwitcherBinding.sIncludes, null);
                                    SwitchItemBinding switcher = (SwitchItemBinding) bindings[2];
                                    TextView subtitle = (TextView) bindings[1];
                                    ViewSwitcherBinding binding = new ViewSwitcherBinding(null, view, switcher, subtitle);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) bindings[0]).setTag(null);
                                    q_2 switcherBinding = binding.switcher;
                                    if (switcherBinding != null) {
                                        switcherBinding.r = binding;
                                    }
                                    binding.subtitle.setTag(null);
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 239: {
                                    if ("layout/view_text_toggle_filled_watermelon_0".equals(tag)) {
                                        return new ToggleButtonBinding6(view);
                                    }
                                    throw new IllegalArgumentException(d_2.k(tag, "The tag for view_text_toggle_filled_watermelon is invalid. Received: "));
                                }
                                case 240: {
                                    if (!"layout/view_unavailable_until_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_unavailable_until is invalid. Received: "));
                                    }
                                    // Size 4 allows slots 0 to 3. The ImageButton at slot 3 is
                                    // cast but is not among the constructor arguments, which are
                                    // titleText from slot 2 and subtitleText from slot 1.
                                    Object[] bindings = q_2.A(view, 4, null, UserCardBinding2.sViewsWithIds);
                                    ImageButton button = (ImageButton) bindings[3];
                                    TextView titleText = (TextView) bindings[2];
                                    TextView subtitleText = (TextView) bindings[1];
                                    UserCardBinding2 binding = new UserCardBinding2(null, view, titleText, subtitleText);
                                    binding.dirtyFlags = -1L;
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    binding.titleText.setTag(null);
                                    binding.subtitleText.setTag(null);
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                                case 241: {
                                    if (!"layout/view_user_shift_0".equals(tag)) {
                                        throw new IllegalArgumentException(d_2.k(tag, "The tag for view_user_shift is invalid. Received: "));
                                    }
                                    // Slot 2 is the included ShiftDetailsBinding, slot 3 the
                                    // detail text and slot 1 the label. The constructor takes them
                                    // in the order (shift, detailText, label).
                                    Object[] bindings = q_2.A(view, 4, UserCardBinding.sIncludes, UserCardBinding.sViewsWithIds);
                                    ShiftDetailsBinding shift = (ShiftDetailsBinding) bindings[2];
                                    TextView detailText = (TextView) bindings[3];
                                    TextView label = (TextView) bindings[1];
                                    UserCardBinding binding = new UserCardBinding(null, view, shift, detailText, label);
                                    binding.dirtyFlags = -1L;
                                    q_2 shiftBinding = binding.shift;
                                    if (shiftBinding != null) {
                                        shiftBinding.r = binding;
                                    }
                                    ((ConstraintLayout) bindings[0]).setTag(null);
                                    binding.label.setTag(null);
                                    binding.H(view);
                                    binding.y();
                                    return binding;
                                }
                        }
                        // Block 4 covers codes 201 to 250, but only 201 to 241 have cases. A code
                        // from 242 to 250 reaches this line and gets null even though its tag was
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
    public final q_2 c(View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        // The code lookup comes first, so an untagged view passed with an unknown layoutId returns
        // null instead of throwing, just as in b.
        if (layoutIdCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
