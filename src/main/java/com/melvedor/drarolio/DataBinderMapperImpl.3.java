package com.melvedor.drarolio;

import Y.c_2;
import Y.q_2;

import android.support.v4.media.session.d_2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import callback.BindingCallback;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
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

/**
 * Handles the list item layout ids 101 to 150. Every id here checks the tag before any view is
 * read, so a view with a mismatched tag never reaches a binding constructor or a cast.
 */
public class DataBinderMapperImpl extends c_2 {

    // Builds the binding for the list item layouts 101 to 150 after checking the root view's tag.
    public static q_2 createListItemBinding(int layoutId, View view, Object tag) {
        // Ids outside 101 to 150 fall to default and return null rather than throwing. Only a
        // known id with a wrong tag throws.
        switch (layoutId) {
            case 101:
                // The tag must equal the expected string exactly, including the trailing "_0". Any
                // other string, a null tag or a non-String object makes equals return false, so
                // the case throws IllegalArgumentException.
                if (!"layout/list_item_checkable_option_0".equals(tag)) {
                    // The received tag is handed to d_2.k along with the fixed prefix, so the
                    // message carries whatever value actually arrived, null included.
                    String message = d_2.k(tag, "The tag for list_item_checkable_option is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Cases that only call a one-argument constructor leave all field setup to that
                // constructor. The braced cases below do the same steps inline.
                return new ToggleItemBinding(view);
            case 102:
                if (!"layout/list_item_contact_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_contact is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ContactItemBinding2(view);
            // The braces give each case its own scope. Without them, redeclaring binding and
            // mapped in the next case would not compile, because all case labels share one switch
            // scope.
            case 103:
                {
                    if (!"layout/list_item_contact_index_header_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_contact_index_header is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The array has one entry, so the only bound view is index 0. It is cast
                    // straight to TextView, and if that layout's view at 0 is anything else, this
                    // line throws ClassCastException.
                    TextView indexText = (TextView) q_2.A(view, 1, null, null)[0];
                    ItemTitleBinding binding = new ItemTitleBinding(null, view, indexText);
                    // -1L sets all 64 bits, so no dirty flag starts clear before the first y()
                    // call.
                    binding.dirtyFlags = -1L;
                    // The tag is cleared only after the check above has passed. It is therefore
                    // gone from the view before H(view) and y() run.
                    binding.indexText.setTag(null);
                    // H(view) and y() come last, after every field is assigned. New field setup
                    // belongs above these two calls.
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 104:
                if (!"layout/list_item_contact_section_header_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_contact_section_header is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RotatingIconBinding(view);
            case 105:
                if (!"layout/list_item_contacts_invite_header_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_contacts_invite_header is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MiriVelOptionsBinding(view);
            case 106:
                {
                    if (!"layout/list_item_conversation_message_footer_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_conversation_message_footer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // This has the same one-entry shape as the contact index header: the footer
                    // TextView is index 0.
                    TextView footerText = (TextView) q_2.A(view, 1, null, null)[0];
                    TitleBinding binding = new TitleBinding(null, view, footerText);
                    binding.dirtyFlags = -1L;
                    binding.footerText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 107:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_add_button_0".equals(tag)) {
                        String message = d_2.k(tag,
                                "The tag for list_item_edit_profile_other_info_field_add_button is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The only entry is the add field button itself, cast to HCAddFieldButton.
                    // Another view type at index 0 throws ClassCastException.
                    HCAddFieldButton addFieldButton = (HCAddFieldButton) q_2.A(view, 1, null, null)[0];
                    FieldButtonBinding binding = new FieldButtonBinding(null, view, addFieldButton);
                    // The callback is stored before dirtyFlags and before y(), so it is already
                    // set when y() runs.
                    binding.callback = new BindingCallback(binding, 16);
                    binding.dirtyFlags = -1L;
                    binding.addFieldButton.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 108:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_date_picker_0".equals(tag)) {
                        String message = d_2.k(tag,
                                "The tag for list_item_edit_profile_other_info_field_date_picker is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // There are two entries: index 0 is the editable field layout and index 1 is
                    // the date picker. The count of 2 must cover both.
                    Object[] mapped = q_2.A(view, 2, null, null);
                    EditableProfileFieldLayout fieldLayout = (EditableProfileFieldLayout) mapped[0];
                    HCDatePicker datePicker = (HCDatePicker) mapped[1];
                    ProfileDateFieldBinding binding = new ProfileDateFieldBinding(null, view, fieldLayout, datePicker);
                    // All three listeners share this binding and differ only by the index 0 to 2
                    // they are built with. Each is assigned before y().
                    binding.firstListener = new DateFieldChangeListener(binding, 0);
                    binding.secondListener = new DateFieldChangeListener(binding, 1);
                    binding.thirdListener = new DateFieldChangeListener(binding, 2);
                    binding.dirtyFlags = -1L;
                    // Both mapped views have their tags cleared, matching the two entries read
                    // above.
                    binding.fieldLayout.setTag(null);
                    binding.datePicker.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 109:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_phone_number_0".equals(tag)) {
                        String message = d_2.k(tag,
                                "The tag for list_item_edit_profile_other_info_field_phone_number is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // This uses the same two-entry layout as the date picker case, with the phone
                    // number input at index 1.
                    Object[] mapped = q_2.A(view, 2, null, null);
                    EditableProfileFieldLayout fieldLayout = (EditableProfileFieldLayout) mapped[0];
                    HCPhoneNumberInput phoneInput = (HCPhoneNumberInput) mapped[1];
                    ProfilePhoneFieldBinding binding = new ProfilePhoneFieldBinding(null, view, fieldLayout, phoneInput);
                    // There are four listeners here, built with indices 0 to 3, one more than the
                    // date and text field variants. All are set before y().
                    binding.firstListener = new PhoneFieldChangeListener(binding, 0);
                    binding.secondListener = new PhoneFieldChangeListener(binding, 1);
                    binding.thirdListener = new PhoneFieldChangeListener(binding, 2);
                    binding.fourthListener = new PhoneFieldChangeListener(binding, 3);
                    binding.dirtyFlags = -1L;
                    binding.fieldLayout.setTag(null);
                    binding.phoneInput.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 110:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_spinner_0".equals(tag)) {
                        String message = d_2.k(tag,
                                "The tag for list_item_edit_profile_other_info_field_spinner is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // There are three entries: 0 is the field layout, 1 the input layout and 2 the
                    // dropdown. The constructor takes them in that same order.
                    Object[] mapped = q_2.A(view, 3, null, null);
                    EditableProfileFieldLayout fieldLayout = (EditableProfileFieldLayout) mapped[0];
                    TextInputLayout inputLayout = (TextInputLayout) mapped[1];
                    MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) mapped[2];
                    ProfileFieldDropdownBinding binding = new ProfileFieldDropdownBinding(null, view, fieldLayout, inputLayout, dropdown);
                    // The three callbacks carry indices 0 to 2 and are all assigned before
                    // dirtyFlags and y().
                    binding.firstCallback = new ProfileFieldCallback(binding, 0);
                    binding.secondCallback = new ProfileFieldCallback(binding, 1);
                    binding.thirdCallback = new ProfileFieldCallback(binding, 2);
                    binding.dirtyFlags = -1L;
                    // All three mapped views have their tags cleared, in array order.
                    binding.fieldLayout.setTag(null);
                    binding.inputLayout.setTag(null);
                    binding.dropdown.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 111:
                {
                    if (!"layout/list_item_edit_profile_other_info_field_text_0".equals(tag)) {
                        String message = d_2.k(tag,
                                "The tag for list_item_edit_profile_other_info_field_text is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // There are three entries: 0 is the field layout, 1 the input layout and 2 the
                    // edit text.
                    Object[] mapped = q_2.A(view, 3, null, null);
                    EditableProfileFieldLayout fieldLayout = (EditableProfileFieldLayout) mapped[0];
                    // The edit text is read from index 2 before the input layout at index 1,
                    // because the constructor takes the edit text first. The casts must follow
                    // array indices, not argument order, or they throw ClassCastException.
                    TextInputEditText editText = (TextInputEditText) mapped[2];
                    TextInputLayout inputLayout = (TextInputLayout) mapped[1];
                    ProfileFieldTextBinding binding = new ProfileFieldTextBinding(null, view, fieldLayout, editText, inputLayout);
                    // The three listeners are built with indices 0 to 2 on the same binding,
                    // before y().
                    binding.firstListener = new ProfileFieldSyncListener(binding, 0);
                    binding.secondListener = new ProfileFieldSyncListener(binding, 1);
                    binding.thirdListener = new ProfileFieldSyncListener(binding, 2);
                    binding.dirtyFlags = -1L;
                    binding.fieldLayout.setTag(null);
                    binding.editText.setTag(null);
                    binding.inputLayout.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 112:
                if (!"layout/list_item_edit_profile_removable_and_draggable_field_0".equals(tag)) {
                    String message = d_2.k(tag,
                            "The tag for list_item_edit_profile_removable_and_draggable_field is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RemovableDraggableFieldBinding(view);
            case 113:
                {
                    if (!"layout/list_item_edit_profile_removable_and_draggable_field_old_0".equals(tag)) {
                        String message = d_2.k(tag,
                                "The tag for list_item_edit_profile_removable_and_draggable_field_old is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RemovableDraggableFieldOldBinding.sViewsWithIds;
                    // The count of 7 covers indices 0 to 6, which are read below. Index 0 is the
                    // LinearLayout root; it has its tag cleared but is not passed to the
                    // constructor.
                    Object[] mapped = q_2.A(view, 7, null, RemovableDraggableFieldOldBinding.sViewsWithIds);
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
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 114:
                {
                    if (!"layout/list_item_edit_profile_removable_field_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_edit_profile_removable_field is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = AddressItemBinding.sViewsWithIds;
                    // The count of 6 covers indices 0 to 5. The LinearLayout root is at 0 and the
                    // remove button is the last entry at 5.
                    Object[] mapped = q_2.A(view, 6, null, AddressItemBinding.sViewsWithIds);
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
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 115:
                {
                    if (!"layout/list_item_escalation_level_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_escalation_level is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = EscalationDetailBinding.sIncludes;
                    // There are eleven entries, read through both the include and id tables. Index
                    // 8 holds an included ToggleButtonBinding4 rather than a View, so it is cast
                    // to the binding type.
                    Object[] mapped = q_2.A(view, 11, EscalationDetailBinding.sIncludes, EscalationDetailBinding.sViewsWithIds);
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
                    q_2 included = binding.includedBinding;
                    if (included != null) {
                        included.r = binding;
                    }
                    // The two divider views at 6 and 7 have their tags cleared after the include
                    // link. Nothing between them reads the tags.
                    binding.topDivider.setTag(null);
                    binding.bottomDivider.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 116:
                {
                    if (!"layout/list_item_field_option_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_field_option is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    TextView optionText = (TextView) q_2.A(view, 1, null, null)[0];
                    ItemStatusBinding binding = new ItemStatusBinding(null, view, optionText);
                    binding.dirtyFlags = -1L;
                    binding.optionText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 117:
                {
                    if (!"layout/list_item_incoming_attachment_message_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_incoming_attachment_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ChatUserBinding.sIncludes;
                    // There are seven entries. The ConstraintLayout root is 0, the four text views
                    // are 1 to 4, the avatar include is 5 and the flexbox is 6.
                    Object[] mapped = q_2.A(view, 7, ChatUserBinding.sIncludes, ChatUserBinding.sViewsWithIds);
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
                    q_2 included = binding.avatar;
                    if (included != null) {
                        included.r = binding;
                    }
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.senderText.setTag(null);
                    binding.attachmentText.setTag(null);
                    binding.timeText.setTag(null);
                    binding.headerText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 118:
                {
                    if (!"layout/list_item_incoming_image_message_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_incoming_image_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = AvatarProfileBinding.sIncludes;
                    // There are eight entries: the image at 3, the avatar include at 6 and the
                    // flexbox at 7. The root at 0 is cleared directly.
                    Object[] mapped = q_2.A(view, 8, AvatarProfileBinding.sIncludes, AvatarProfileBinding.sViewsWithIds);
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
                    q_2 included = binding.avatar;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.imageView.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.senderText.setTag(null);
                    binding.timeText.setTag(null);
                    binding.statusText.setTag(null);
                    binding.headerText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 119:
                {
                    if (!"layout/list_item_incoming_system_message_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_incoming_system_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    TextView messageText = (TextView) q_2.A(view, 1, null, null)[0];
                    ProfileHeaderBinding2 binding = new ProfileHeaderBinding2(null, view, messageText);
                    binding.dirtyFlags = -1L;
                    binding.messageText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 120:
                {
                    if (!"layout/list_item_incoming_templated_message_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_incoming_templated_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = IncomingTemplatedMessageBinding.sIncludes;
                    // There are eight entries. Here the root at index 0 is passed into the
                    // constructor as rootLayout, so its tag is cleared through the binding rather
                    // than from the array.
                    Object[] mapped = q_2.A(view, 8, IncomingTemplatedMessageBinding.sIncludes, IncomingTemplatedMessageBinding.sViewsWithIds);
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
                    q_2 included = binding.avatar;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.timeText.setTag(null);
                    binding.senderText.setTag(null);
                    binding.headerText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 121:
                {
                    if (!"layout/list_item_incoming_text_message_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_incoming_text_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ChatMessageBinding2.sIncludes;
                    // There are twelve entries. Five included bindings sit at indices 6 to 10, and
                    // each is linked below with its own null check.
                    Object[] mapped = q_2.A(view, 12, ChatMessageBinding2.sIncludes, ChatMessageBinding2.sViewsWithIds);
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
                    q_2 avatarIncluded = binding.avatar;
                    if (avatarIncluded != null) {
                        avatarIncluded.r = binding;
                    }
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    q_2 avatarTextIncluded = binding.avatarText;
                    if (avatarTextIncluded != null) {
                        avatarTextIncluded.r = binding;
                    }
                    q_2 avatarItemIncluded = binding.avatarItem;
                    if (avatarItemIncluded != null) {
                        avatarItemIncluded.r = binding;
                    }
                    // The message container at index 3 is the only FrameLayout here. Its tag is
                    // cleared alongside the text views.
                    binding.messageContainer.setTag(null);
                    q_2 avatarCardIncluded = binding.avatarCard;
                    if (avatarCardIncluded != null) {
                        avatarCardIncluded.r = binding;
                    }
                    q_2 itemCardIncluded = binding.itemCard;
                    if (itemCardIncluded != null) {
                        itemCardIncluded.r = binding;
                    }
                    binding.senderText.setTag(null);
                    binding.messageText.setTag(null);
                    binding.timeText.setTag(null);
                    binding.headerText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 122:
                {
                    if (!"layout/list_item_inline_team_avatar_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_inline_team_avatar is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The single entry at index 0 is cast to ImageView, not TextView, unlike the
                    // other one-entry layouts.
                    ImageView avatarImage = (ImageView) q_2.A(view, 1, null, null)[0];
                    AvatarBinding binding = new AvatarBinding(null, view, avatarImage);
                    binding.dirtyFlags = -1L;
                    binding.avatarImage.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 123:
                if (!"layout/list_item_media_attachment_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_media_attachment is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MediaItemBinding2(view);
            case 124:
                if (!"layout/list_item_media_attachment_squared_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_media_attachment_squared is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MediaItemBinding3(view);
            case 125:
                {
                    if (!"layout/list_item_message_date_header_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_message_date_header is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    TextView dateText = (TextView) q_2.A(view, 1, null, null)[0];
                    TimestampBinding binding = new TimestampBinding(null, view, dateText);
                    binding.dirtyFlags = -1L;
                    binding.dateText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 126:
                {
                    if (!"layout/list_item_message_details_header_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_message_details_header is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // There are four entries with no include or id tables. The root LinearLayout
                    // is at 0 and the three text views are at 1 to 3.
                    Object[] mapped = q_2.A(view, 4, null, null);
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
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 127:
                {
                    if (!"layout/list_item_message_details_header_for_message_template_0".equals(tag)) {
                        String message = d_2.k(tag,
                                "The tag for list_item_message_details_header_for_message_template is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ItemEntryBinding.sViewsWithIds;
                    // The count of 5 covers indices 0 to 4. The header text at 1 is the last
                    // constructor argument.
                    Object[] mapped = q_2.A(view, 5, null, ItemEntryBinding.sViewsWithIds);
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
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 128:
                {
                    if (!"layout/list_item_message_details_recipient_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_message_details_recipient is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = RecipientInfoBinding.sIncludes;
                    // There are three entries with an include table but no id table. The recipient
                    // include at index 2 is a SelectableItemBinding, not a View.
                    Object[] mapped = q_2.A(view, 3, RecipientInfoBinding.sIncludes, null);
                    TextView nameText = (TextView) mapped[1];
                    SelectableItemBinding recipientBinding = (SelectableItemBinding) mapped[2];
                    RecipientInfoBinding binding = new RecipientInfoBinding(null, view, nameText, recipientBinding);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.nameText.setTag(null);
                    // This links the recipient include to this binding, and only when present.
                    q_2 included = binding.recipientItem;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 129:
                if (!"layout/list_item_message_priority_type_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_message_priority_type is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MessagePriorityItemBinding(view);
            case 130:
                if (!"layout/list_item_oncall_department_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_oncall_department is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new OnCallDepartmentBinding(view);
            case 131:
                if (!"layout/list_item_oncall_favorite_role_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_oncall_favorite_role is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new OnCallRoleBinding(view);
            case 132:
                if (!"layout/list_item_oncall_favorite_role_with_notes_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_oncall_favorite_role_with_notes is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new OnCallRoleBinding2(view);
            case 133:
                {
                    if (!"layout/list_item_organization_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_organization is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // There are three entries: the ConstraintLayout root at 0, the logo at 1 and
                    // the name at 2.
                    Object[] mapped = q_2.A(view, 3, null, null);
                    ImageView logoImage = (ImageView) mapped[1];
                    TextView nameText = (TextView) mapped[2];
                    OrganizationItemBinding binding = new OrganizationItemBinding(null, view, logoImage, nameText);
                    binding.dirtyFlags = -1L;
                    binding.logoImage.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.nameText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 134:
                {
                    if (!"layout/list_item_other_info_field_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_other_info_field is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // There are four entries. The root at index 0 is passed in as rootLayout, so
                    // its tag is cleared through the binding.
                    Object[] mapped = q_2.A(view, 4, null, null);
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
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 135:
                {
                    if (!"layout/list_item_other_info_section_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_other_info_section is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // There are three entries. The root at 0 is a binding field here, and the body
                    // at 2 precedes the title at 1 in the constructor.
                    Object[] mapped = q_2.A(view, 3, null, null);
                    ConstraintLayout rootLayout = (ConstraintLayout) mapped[0];
                    TextView bodyText = (TextView) mapped[2];
                    TextView titleText = (TextView) mapped[1];
                    StatusTextBinding binding = new StatusTextBinding(null, view, rootLayout, bodyText, titleText);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.bodyText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 136:
                {
                    if (!"layout/list_item_outcoming_attachment_message_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_outcoming_attachment_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ConversationMessageBinding.sIncludes;
                    // There are six entries. The footer at index 4 is an included TitleBinding,
                    // not a View, and the flexbox is at 5.
                    Object[] mapped = q_2.A(view, 6, ConversationMessageBinding.sIncludes, ConversationMessageBinding.sViewsWithIds);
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
                    q_2 included = binding.footer;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 137:
                if (!"layout/list_item_outcoming_image_message_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_outcoming_image_message is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MessageItemBinding3(view);
            case 138:
                {
                    if (!"layout/list_item_outcoming_templated_message_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_outcoming_templated_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = OutcomingTemplatedMessageBinding.sIncludes;
                    // There are seven entries: the action button at 2, the footer include at 4,
                    // the card at 5 and the recycler view at 6.
                    Object[] mapped = q_2.A(view, 7, OutcomingTemplatedMessageBinding.sIncludes, OutcomingTemplatedMessageBinding.sViewsWithIds);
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
                    q_2 included = binding.footer;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 139:
                {
                    if (!"layout/list_item_outcoming_text_message_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_outcoming_text_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ItemDetailBinding.sIncludes;
                    // There are eleven entries. Includes sit at 5 to 9 around the message
                    // container at 2, and the footer TitleBinding is the last include at 9.
                    Object[] mapped = q_2.A(view, 11, ItemDetailBinding.sIncludes, ItemDetailBinding.sViewsWithIds);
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
                    q_2 avatarTextIncluded = binding.avatarText;
                    if (avatarTextIncluded != null) {
                        avatarTextIncluded.r = binding;
                    }
                    q_2 avatarItemIncluded = binding.avatarItem;
                    if (avatarItemIncluded != null) {
                        avatarItemIncluded.r = binding;
                    }
                    binding.messageContainer.setTag(null);
                    q_2 avatarCardIncluded = binding.avatarCard;
                    if (avatarCardIncluded != null) {
                        avatarCardIncluded.r = binding;
                    }
                    q_2 itemCardIncluded = binding.itemCard;
                    if (itemCardIncluded != null) {
                        itemCardIncluded.r = binding;
                    }
                    binding.headerText.setTag(null);
                    binding.messageText.setTag(null);
                    binding.timeText.setTag(null);
                    q_2 footerIncluded = binding.footer;
                    if (footerIncluded != null) {
                        footerIncluded.r = binding;
                    }
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 140:
                {
                    if (!"layout/list_item_pending_invite_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_pending_invite is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = UserRowBinding.sViewsWithIds;
                    // There are ten entries. The action button is at 5, the extra text at 7 and
                    // the more button at 8; the more button is the second constructor argument.
                    Object[] mapped = q_2.A(view, 10, null, UserRowBinding.sViewsWithIds);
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
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 141:
                if (!"layout/list_item_pending_organization_invite_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_pending_organization_invite is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new OrganizationInviteBinding(view);
            case 142:
                {
                    if (!"layout/list_item_phone_contact_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_phone_contact is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ImageToggleItemBinding.sViewsWithIds;
                    // There are seven entries: the avatar at 1, the name at 2, the detail at 3 and
                    // the toggle button at 4.
                    Object[] mapped = q_2.A(view, 7, null, ImageToggleItemBinding.sViewsWithIds);
                    Barrier barrier = (Barrier) mapped[6];
                    Guideline guideline = (Guideline) mapped[5];
                    ImageView avatarImage = (ImageView) mapped[1];
                    ToggleImageButton toggleButton = (ToggleImageButton) mapped[4];
                    TextView detailText = (TextView) mapped[3];
                    // The name text at index 2 is the last constructor argument, after the detail
                    // text at 3.
                    TextView nameText = (TextView) mapped[2];
                    ImageToggleItemBinding binding = new ImageToggleItemBinding(null, view, avatarImage, toggleButton, detailText, nameText);
                    // The callback is assigned before dirtyFlags and y(), so it is already set
                    // when y() runs.
                    binding.callback = new BindingCallback(binding, 18);
                    binding.dirtyFlags = -1L;
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.toggleButton.setTag(null);
                    binding.detailText.setTag(null);
                    binding.nameText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 143:
                {
                    if (!"layout/list_item_profile_contact_method_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_profile_contact_method is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ListItemBinding4.sViewsWithIds;
                    // There are five entries. The icon is at 2, the label at 3 and the value at 4,
                    // with the value passed before the label.
                    Object[] mapped = q_2.A(view, 5, null, ListItemBinding4.sViewsWithIds);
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
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 144:
                if (!"layout/list_item_profile_notes_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_profile_notes is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileHeaderBinding(view);
            case 145:
                if (!"layout/list_item_schedule_shift_0".equals(tag)) {
                    String message = d_2.k(tag, "The tag for list_item_schedule_shift is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemSummaryBinding(view);
            case 146:
                {
                    if (!"layout/list_item_status_preset_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_status_preset is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = WorkStatusToggleBinding.sViewsWithIds;
                    // There are six entries: the icon at 1, the title at 2, the detail at 3 and
                    // the toggle at 4.
                    Object[] mapped = q_2.A(view, 6, null, WorkStatusToggleBinding.sViewsWithIds);
                    Guideline guideline = (Guideline) mapped[5];
                    ImageView iconImage = (ImageView) mapped[1];
                    ToggleImageButton toggleButton = (ToggleImageButton) mapped[4];
                    TextView titleText = (TextView) mapped[2];
                    TextView detailText = (TextView) mapped[3];
                    WorkStatusToggleBinding binding = new WorkStatusToggleBinding(null, view, iconImage, toggleButton, titleText, detailText);
                    // This callback is also stored before dirtyFlags and y().
                    binding.callback = new BindingCallback(binding, 19);
                    binding.dirtyFlags = -1L;
                    binding.iconImage.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.toggleButton.setTag(null);
                    binding.titleText.setTag(null);
                    binding.detailText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 147:
                {
                    if (!"layout/list_item_task_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_task is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ScheduleItemBinding.sIncludes;
                    // There are nine entries. The leading toggle is at 1, the trailing toggle at 5
                    // and the avatar include at 6; the trailing toggle is the first constructor
                    // argument.
                    Object[] mapped = q_2.A(view, 9, ScheduleItemBinding.sIncludes, ScheduleItemBinding.sViewsWithIds);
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
                    // set before y().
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
                    q_2 included = binding.avatar;
                    if (included != null) {
                        included.r = binding;
                    }
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 148:
                {
                    if (!"layout/list_item_team_distribution_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_team_distribution is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // There are four entries: the ConstraintLayout root at 0, the avatar at 1, the
                    // name at 2 and the detail at 3. The detail precedes the name in the
                    // constructor.
                    Object[] mapped = q_2.A(view, 4, null, null);
                    ImageView avatarImage = (ImageView) mapped[1];
                    TextView detailText = (TextView) mapped[3];
                    TextView nameText = (TextView) mapped[2];
                    UserAvatarBinding binding = new UserAvatarBinding(null, view, avatarImage, detailText, nameText);
                    binding.dirtyFlags = -1L;
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.detailText.setTag(null);
                    binding.nameText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 149:
                {
                    if (!"layout/list_item_template_attachment_option_0".equals(tag)) {
                        String message = d_2.k(tag, "The tag for list_item_template_attachment_option is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    TextView optionText = (TextView) q_2.A(view, 1, null, null)[0];
                    TemplateAttachmentOptionBinding binding = new TemplateAttachmentOptionBinding(null, view, optionText);
                    binding.dirtyFlags = -1L;
                    binding.optionText.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            case 150:
                {
                    if (!"layout/list_item_template_message_request_title_0".equals(tag)) {
                        String message = d_2.k(tag,
                                "The tag for list_item_template_message_request_title is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The single entry is cast to TextInputEditText rather than TextView. Another
                    // view type at index 0 throws ClassCastException.
                    TextInputEditText titleInput = (TextInputEditText) q_2.A(view, 1, null, null)[0];
                    TextInputBinding binding = new TextInputBinding(null, view, titleInput);
                    // The callback is set before dirtyFlags and y(), like the other
                    // callback-carrying cases.
                    binding.callback = new BindingCallback(binding, 20);
                    binding.dirtyFlags = -1L;
                    binding.titleInput.setTag(null);
                    binding.H(view);
                    binding.y();
                    return binding;
                }
            default:
                // Unknown ids return null instead of throwing. A caller that uses the result
                // without a null check gets NullPointerException.
                return null;
        }
    }
}
