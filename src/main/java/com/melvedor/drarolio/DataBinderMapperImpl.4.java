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
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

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
import app.databinding.CheckableItemBinding;
import app.databinding.DepartmentCalendarTeamBinding;
import app.databinding.EscalationCardBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.ExpandableSectionHeaderBinding;
import app.databinding.FieldInputBinding;
import app.databinding.InitialsAvatarBinding;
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
import app.databinding.TitledToolbarBinding;
import app.databinding.ToggleBinding;
import app.databinding.ToggleButtonBinding;
import app.databinding.ToggleItemBinding2;
import app.databinding.ToggleLabelBinding;
import app.databinding.ToggleRowBinding2;
import app.databinding.ToggleRowBinding3;
import app.databinding.ToolbarPrimaryBinding;
import app.databinding.UserInfoBinding;
import app.databinding.ViewStateBinding;
import app.databinding.VisibilityBinding;
import app.databinding.WorkStatusAvatarBinding;

/**
 * Turns a layout index and its inflated root view into the matching binding object. Each case
 * first checks that the root view's tag names the expected layout, so a view from a different
 * layout fails at once instead of being cast to the wrong view types further down.
 */
public class DataBinderMapperImpl extends c_2 {

    /**
     * Initial capacity 241 sizes the backing arrays once. SparseIntArray still grows if more keys
     * are put.
     */
    public static final SparseIntArray layoutIdCodes = new SparseIntArray(241);

    // Builds the binding for the given layout index after checking the root view's tag.
    public static q_2 createBinding(int layoutId, View v, Object obj) {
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
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for list_item_unavailability_time is invalid. Received: "));
                }
                // This binding class takes only the root view and finds its own views, so no view
                // array is built for it here.
                return new PeriodPresetItemBinding(v);
            case 152:
                if (!"layout/list_item_update_reminder_feature_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for list_item_update_reminder_feature is invalid. Received: "));
                }
                // The count 3 matches the slots read below, 0 to 2: slot 0 is the root and slots 1
                // and 2 are the text views. Each cast must match the view type at that slot, or a
                // ClassCastException is thrown; adding a view to the layout means raising the
                // count and reading the new slot.
                Object[] objArrMapBindings = q_2.A(v, 3, null, null);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrMapBindings[0];
                TextView textView = (TextView) objArrMapBindings[2];
                TextView textView2 = (TextView) objArrMapBindings[1];
                PriceDetailBinding priceDetailBinding = new PriceDetailBinding(null, v, constraintLayout, textView, textView2);
                // -1L sets all 64 bits of dirtyFlags, so every flag is raised before the first y()
                // call; leaving it at 0 would start with none raised.
                priceDetailBinding.dirtyFlags = -1L;
                // Each view the binding holds gets its tag reset to null. The root's tag has
                // already been checked above, so nothing later in this method reads it.
                priceDetailBinding.rootLayout.setTag(null);
                priceDetailBinding.subtitleText.setTag(null);
                priceDetailBinding.titleText.setTag(null);
                // Every case that builds its binding inline ends the same way: dirtyFlags first,
                // then the tag resets, then H(v), then y(). A new case should keep this order.
                priceDetailBinding.H(v);
                priceDetailBinding.y();
                return priceDetailBinding;
            case 153:
                if (!"layout/list_item_update_reminder_header_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for list_item_update_reminder_header is invalid. Received: "));
                }
                Object[] objArrMapBindings2 = q_2.A(v, 3, null, null);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) objArrMapBindings2[0];
                TextView textView3 = (TextView) objArrMapBindings2[2];
                TextView textView4 = (TextView) objArrMapBindings2[1];
                PriceRowBinding priceRowBinding = new PriceRowBinding(null, v, constraintLayout2, textView3, textView4);
                priceRowBinding.dirtyFlags = -1L;
                priceRowBinding.rootLayout.setTag(null);
                priceRowBinding.subtitleText.setTag(null);
                priceRowBinding.titleText.setTag(null);
                priceRowBinding.H(v);
                priceRowBinding.y();
                return priceRowBinding;
            case 154:
                if (!"layout/loading_screen_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for loading_screen is invalid. Received: "));
                }
                Object sViewsWithIds = SingleViewBinding.sViewsWithIds;
                // The class's sViewsWithIds table goes in as the fourth argument and the third
                // stays null. Layouts with an included binding pass their sIncludes table third
                // instead.
                Object[] objArrMapBindings3 = q_2.A(v, 2, null, SingleViewBinding.sViewsWithIds);
                FrameLayout frameLayout = (FrameLayout) objArrMapBindings3[0];
                ProgressBar progressBar = (ProgressBar) objArrMapBindings3[1];
                SingleViewBinding singleViewBinding = new SingleViewBinding(null, v, frameLayout);
                singleViewBinding.dirtyFlags = -1L;
                ((FrameLayout) singleViewBinding.rootLayout).setTag(null);
                singleViewBinding.H(v);
                singleViewBinding.y();
                return singleViewBinding;
            case 155:
                if (!"layout/toolbar_main_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for toolbar_main is invalid. Received: "));
                }
                Object[] objArrMapBindings4 = q_2.A(v, 2, null, null);
                MaterialToolbar materialToolbar = (MaterialToolbar) objArrMapBindings4[0];
                TitledToolbarBinding titledToolbarBinding = new TitledToolbarBinding(null, v, materialToolbar, (TextView) objArrMapBindings4[1]);
                titledToolbarBinding.dirtyFlags = -1L;
                titledToolbarBinding.toolbar.setTag(null);
                titledToolbarBinding.titleText.setTag(null);
                titledToolbarBinding.H(v);
                titledToolbarBinding.y();
                return titledToolbarBinding;
            case 156:
                if (!"layout/toolbar_primary_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for toolbar_primary is invalid. Received: "));
                }
                // With one slot, the array is indexed directly. Slot 0 is the root in every case,
                // so for single-view layouts the root is also the bound view.
                MaterialToolbar materialToolbar2 = (MaterialToolbar) q_2.A(v, 1, null, null)[0];
                ToolbarPrimaryBinding toolbarPrimaryBinding = new ToolbarPrimaryBinding(null, v, materialToolbar2);
                toolbarPrimaryBinding.dirtyFlags = -1L;
                toolbarPrimaryBinding.toolbar.setTag(null);
                toolbarPrimaryBinding.H(v);
                toolbarPrimaryBinding.y();
                return toolbarPrimaryBinding;
            case 157:
                if (!"layout/view_action_forward_title_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_action_forward_title_subtitle is invalid. Received: "));
                }
                Object sViewsWithIds2 = StatsItemBinding.sViewsWithIds;
                // Five slots: 0 is the root, 1 and 2 are text views, 3 is an image and 4 is a
                // guideline. Only the two text views reach the constructor, and only the root's
                // tag is reset below; the other views keep theirs.
                Object[] objArrMapBindings5 = q_2.A(v, 5, null, StatsItemBinding.sViewsWithIds);
                Guideline guideline = (Guideline) objArrMapBindings5[4];
                ImageView imageView = (ImageView) objArrMapBindings5[3];
                TextView textView5 = (TextView) objArrMapBindings5[2];
                TextView textView6 = (TextView) objArrMapBindings5[1];
                StatsItemBinding statsItemBinding = new StatsItemBinding(null, v, textView5, textView6);
                statsItemBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings5[0]).setTag(null);
                statsItemBinding.H(v);
                statsItemBinding.y();
                return statsItemBinding;
            case 158:
                if (!"layout/view_active_escalation_banner_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_active_escalation_banner is invalid. Received: "));
                }
                Object sViewsWithIds3 = EscalationCardBinding.sViewsWithIds;
                // Seven slots, 0 to 6. The card, the details layout and four text views reach the
                // constructor, and their tags are reset below.
                Object[] objArrMapBindings6 = q_2.A(v, 7, null, EscalationCardBinding.sViewsWithIds);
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
                escalationCardBinding.H(v);
                escalationCardBinding.y();
                return escalationCardBinding;
            case 159:
                if (!"layout/view_alt_contact_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_alt_contact is invalid. Received: "));
                }
                Object sViewsWithIds4 = SectionHeaderBinding.sViewsWithIds;
                Object[] objArrMapBindings7 = q_2.A(v, 4, null, SectionHeaderBinding.sViewsWithIds);
                ImageButton imageButton = (ImageButton) objArrMapBindings7[3];
                TextView textView10 = (TextView) objArrMapBindings7[1];
                SectionHeaderBinding sectionHeaderBinding = new SectionHeaderBinding(null, v, (TextView) objArrMapBindings7[2]);
                sectionHeaderBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings7[0]).setTag(null);
                sectionHeaderBinding.H(v);
                sectionHeaderBinding.y();
                return sectionHeaderBinding;
            case 160:
                if (!"layout/view_announcement_banner_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_announcement_banner is invalid. Received: "));
                }
                Object sIncludes8 = ExpandableSectionHeaderBinding.sIncludes;
                // The includes table goes third here. Slot 2 comes back as an
                // ExpandableItemBinding rather than a View, which is how an included layout shows
                // up in the array.
                Object[] objArrMapBindings8 = q_2.A(v, 3, ExpandableSectionHeaderBinding.sIncludes, null);
                ExpandableItemBinding expandableItemBinding = (ExpandableItemBinding) objArrMapBindings8[2];
                TextView textView11 = (TextView) objArrMapBindings8[1];
                ExpandableSectionHeaderBinding expandableSectionHeaderBinding = new ExpandableSectionHeaderBinding(null, v, expandableItemBinding, textView11);
                expandableSectionHeaderBinding.dirtyFlags = -1L;
                ((LinearLayout) objArrMapBindings8[0]).setTag(null);
                // Points the included binding's r field at this enclosing binding. The null check
                // lets the method carry on if the include slot came back null.
                q_2 includedBinding = expandableSectionHeaderBinding.expandableItem;
                if (includedBinding != null) {
                    includedBinding.r = expandableSectionHeaderBinding;
                }
                expandableSectionHeaderBinding.titleText.setTag(null);
                expandableSectionHeaderBinding.H(v);
                expandableSectionHeaderBinding.y();
                return expandableSectionHeaderBinding;
            case 161:
                if (!"layout/view_avatar_20_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_avatar_20 is invalid. Received: "));
                }
                ImageView imageView2 = (ImageView) q_2.A(v, 1, null, null)[0];
                ViewStateBinding viewStateBinding = new ViewStateBinding(null, v, imageView2);
                viewStateBinding.dirtyFlags = -1L;
                ((ImageView) viewStateBinding.targetView).setTag(null);
                viewStateBinding.H(v);
                viewStateBinding.y();
                return viewStateBinding;
            case 162:
                if (!"layout/view_avatar_40_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_avatar_40 is invalid. Received: "));
                }
                ImageView imageView3 = (ImageView) q_2.A(v, 1, null, null)[0];
                InitialsAvatarBinding initialsAvatarBinding = new InitialsAvatarBinding(null, v, imageView3);
                initialsAvatarBinding.dirtyFlags = -1L;
                initialsAvatarBinding.avatarImage.setTag(null);
                initialsAvatarBinding.H(v);
                initialsAvatarBinding.y();
                return initialsAvatarBinding;
            case 163:
                if (!"layout/view_avatar_40_with_availability_dot_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_avatar_40_with_availability_dot is invalid. Received: "));
                }
                Object sIncludes = WorkStatusAvatarBinding.sIncludes;
                // Slot 2 is an included InitialsAvatarBinding, the same class built on its own for
                // view_avatar_40. Slot 1 is the status image.
                Object[] objArrMapBindings9 = q_2.A(v, 3, WorkStatusAvatarBinding.sIncludes, null);
                InitialsAvatarBinding initialsAvatarBinding2 = (InitialsAvatarBinding) objArrMapBindings9[2];
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrMapBindings9[1];
                WorkStatusAvatarBinding workStatusAvatarBinding = new WorkStatusAvatarBinding(null, v, initialsAvatarBinding2, appCompatImageView);
                workStatusAvatarBinding.dirtyFlags = -1L;
                // Same back-link as for the other included bindings. It is set after dirtyFlags
                // and before H(v).
                q_2 includedBinding2 = workStatusAvatarBinding.avatar;
                if (includedBinding2 != null) {
                    includedBinding2.r = workStatusAvatarBinding;
                }
                workStatusAvatarBinding.statusDot.setTag(null);
                ((ConstraintLayout) objArrMapBindings9[0]).setTag(null);
                workStatusAvatarBinding.H(v);
                workStatusAvatarBinding.y();
                return workStatusAvatarBinding;
            case 164:
                if (!"layout/view_avatar_48_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_avatar_48 is invalid. Received: "));
                }
                ImageView imageView4 = (ImageView) q_2.A(v, 1, null, null)[0];
                AvatarBinding3 avatarBinding3 = new AvatarBinding3(null, v, imageView4);
                avatarBinding3.dirtyFlags = -1L;
                avatarBinding3.avatarImage.setTag(null);
                avatarBinding3.H(v);
                avatarBinding3.y();
                return avatarBinding3;
            case 165:
                if (!"layout/view_avatar_large_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_avatar_large is invalid. Received: "));
                }
                ImageView imageView5 = (ImageView) q_2.A(v, 1, null, null)[0];
                ProfileImageBinding profileImageBinding = new ProfileImageBinding(null, v, imageView5);
                profileImageBinding.dirtyFlags = -1L;
                profileImageBinding.avatarImage.setTag(null);
                profileImageBinding.H(v);
                profileImageBinding.y();
                return profileImageBinding;
            case 166:
                if (!"layout/view_banner_address_missing_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_banner_address_missing is invalid. Received: "));
                }
                Object sIncludes2 = ActionCardBindingImpl.sViewsWithIds;
                // Only the card's tag is reset below. The button and the text view reach the
                // constructor but keep their tags, and the icon in slot 1 is not passed on.
                Object[] objArrMapBindings10 = q_2.A(v, 4, null, ActionCardBindingImpl.sViewsWithIds);
                MaterialButton materialButton = (MaterialButton) objArrMapBindings10[3];
                MaterialCardView materialCardView2 = (MaterialCardView) objArrMapBindings10[0];
                ImageView imageView6 = (ImageView) objArrMapBindings10[1];
                TextView textView12 = (TextView) objArrMapBindings10[2];
                ActionCardBindingImpl actionCardBindingImpl = new ActionCardBindingImpl(null, v, materialButton, materialCardView2, textView12);
                actionCardBindingImpl.dirtyFlags = -1L;
                actionCardBindingImpl.card.setTag(null);
                actionCardBindingImpl.H(v);
                actionCardBindingImpl.y();
                return actionCardBindingImpl;
            case 167:
                // Tests for a match first and throws afterwards, the reverse of most cases. The
                // result is the same either way.
                if ("layout/view_banner_synced_field_0".equals(obj)) {
                    return new ProfileCardBinding(v);
                }
                throw new IllegalArgumentException(d_2.k(obj, "The tag for view_banner_synced_field is invalid. Received: "));
            case 168:
                if (!"layout/view_banner_time_zone_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_banner_time_zone is invalid. Received: "));
                }
                Object sViewsWithIds5 = CardListItemBinding.sViewsWithIds;
                Object[] objArrMapBindings11 = q_2.A(v, 4, null, CardListItemBinding.sViewsWithIds);
                ConstraintLayout constraintLayout3 = (ConstraintLayout) objArrMapBindings11[1];
                ImageView imageView7 = (ImageView) objArrMapBindings11[2];
                MaterialCardView materialCardView3 = (MaterialCardView) objArrMapBindings11[0];
                TextView textView13 = (TextView) objArrMapBindings11[3];
                CardListItemBinding cardListItemBinding = new CardListItemBinding(null, v, materialCardView3, textView13);
                cardListItemBinding.dirtyFlags = -1L;
                cardListItemBinding.card.setTag(null);
                cardListItemBinding.H(v);
                cardListItemBinding.y();
                return cardListItemBinding;
            case 169:
                if (!"layout/view_body_item_checkable_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_body_item_checkable is invalid. Received: "));
                }
                Object sIncludes3 = ToggleRowBinding3.sIncludes;
                // Both tables are passed here. Slot 1 is an included TextViewBinding, the class
                // built alone for view_body_text_item, and slot 2 is a ToggleImageButton.
                Object[] objArrMapBindings12 = q_2.A(v, 3, ToggleRowBinding3.sIncludes, ToggleRowBinding3.sViewsWithIds);
                ToggleImageButton toggleImageButton = (ToggleImageButton) objArrMapBindings12[2];
                ToggleRowBinding3 toggleRowBinding3 = new ToggleRowBinding3(null, v, toggleImageButton, (TextViewBinding) objArrMapBindings12[1]);
                toggleRowBinding3.dirtyFlags = -1L;
                ((LinearLayout) objArrMapBindings12[0]).setTag(null);
                q_2 includedBinding3 = toggleRowBinding3.label;
                if (includedBinding3 != null) {
                    includedBinding3.r = toggleRowBinding3;
                }
                toggleRowBinding3.H(v);
                toggleRowBinding3.y();
                return toggleRowBinding3;
            case 170:
                if (!"layout/view_body_text_item_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_body_text_item is invalid. Received: "));
                }
                TextView textView14 = (TextView) q_2.A(v, 1, null, null)[0];
                TextViewBinding textViewBinding = new TextViewBinding(null, v, textView14);
                textViewBinding.dirtyFlags = -1L;
                textViewBinding.text.setTag(null);
                textViewBinding.H(v);
                textViewBinding.y();
                return textViewBinding;
            case 171:
                if (!"layout/view_body_text_item_14_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_body_text_item_14 is invalid. Received: "));
                }
                TextView textView15 = (TextView) q_2.A(v, 1, null, null)[0];
                // ViewStateBinding serves three layouts. The trailing int is 1 here and 2 for
                // view_h4_title, and view_avatar_20 uses the form without it. The root type
                // differs too: ImageView for the avatar and TextView for the two text layouts.
                ViewStateBinding viewStateBinding2 = new ViewStateBinding(null, v, textView15, 1);
                viewStateBinding2.dirtyFlags = -1L;
                ((TextView) viewStateBinding2.targetView).setTag(null);
                viewStateBinding2.H(v);
                viewStateBinding2.y();
                return viewStateBinding2;
            case 172:
                if (!"layout/view_body_text_item_selectable_with_start_icon_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_body_text_item_selectable_with_start_icon is invalid. Received: "));
                }
                TextView textView16 = (TextView) q_2.A(v, 1, null, null)[0];
                LabelBinding labelBinding = new LabelBinding(null, v, textView16);
                labelBinding.dirtyFlags = -1L;
                labelBinding.text.setTag(null);
                labelBinding.H(v);
                labelBinding.y();
                return labelBinding;
            case 173:
                if (!"layout/view_body_title_with_non_recyclable_list_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_body_title_with_non_recyclable_list is invalid. Received: "));
                }
                Object[] objArrMapBindings13 = q_2.A(v, 3, null, null);
                LinearLayout linearLayout2 = (LinearLayout) objArrMapBindings13[2];
                TextView textView17 = (TextView) objArrMapBindings13[1];
                ListItemBinding2 listItemBinding2 = new ListItemBinding2(null, v, linearLayout2, textView17);
                listItemBinding2.dirtyFlags = -1L;
                listItemBinding2.itemsLayout.setTag(null);
                ((LinearLayout) objArrMapBindings13[0]).setTag(null);
                listItemBinding2.titleText.setTag(null);
                listItemBinding2.H(v);
                listItemBinding2.y();
                return listItemBinding2;
            case 174:
                if (!"layout/view_body_title_with_recyclable_list_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_body_title_with_recyclable_list is invalid. Received: "));
                }
                Object sViewsWithIds6 = ChatTextBinding.sViewsWithIds;
                Object[] objArrMapBindings14 = q_2.A(v, 4, null, ChatTextBinding.sViewsWithIds);
                RecyclerView recyclerView = (RecyclerView) objArrMapBindings14[3];
                TextView textView18 = (TextView) objArrMapBindings14[2];
                TextView textView19 = (TextView) objArrMapBindings14[1];
                ChatTextBinding chatTextBinding = new ChatTextBinding(null, v, recyclerView, textView18, textView19);
                chatTextBinding.dirtyFlags = -1L;
                ((LinearLayout) objArrMapBindings14[0]).setTag(null);
                chatTextBinding.subtitleText.setTag(null);
                chatTextBinding.titleText.setTag(null);
                chatTextBinding.H(v);
                chatTextBinding.y();
                return chatTextBinding;
            case 175:
                if (!"layout/view_body_title_with_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_body_title_with_subtitle is invalid. Received: "));
                }
                Object[] objArrMapBindings15 = q_2.A(v, 3, null, null);
                ConstraintLayout constraintLayout4 = (ConstraintLayout) objArrMapBindings15[0];
                TextView textView20 = (TextView) objArrMapBindings15[2];
                TextView textView21 = (TextView) objArrMapBindings15[1];
                PairTextBinding pairTextBinding = new PairTextBinding(null, v, constraintLayout4, textView20, textView21);
                pairTextBinding.dirtyFlags = -1L;
                pairTextBinding.rootLayout.setTag(null);
                pairTextBinding.subtitleText.setTag(null);
                pairTextBinding.titleText.setTag(null);
                pairTextBinding.H(v);
                pairTextBinding.y();
                return pairTextBinding;
            case 176:
                if (!"layout/view_body_title_with_subtitle_checkable_1_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_body_title_with_subtitle_checkable_1 is invalid. Received: "));
                }
                Object sIncludes4 = ToggleItemBinding2.sViewsWithIds;
                Object[] objArrMapBindings16 = q_2.A(v, 5, null, ToggleItemBinding2.sViewsWithIds);
                ConstraintLayout constraintLayout5 = (ConstraintLayout) objArrMapBindings16[0];
                Guideline guideline2 = (Guideline) objArrMapBindings16[4];
                ToggleImageButton toggleImageButton2 = (ToggleImageButton) objArrMapBindings16[3];
                TextView textView22 = (TextView) objArrMapBindings16[2];
                TextView textView23 = (TextView) objArrMapBindings16[1];
                ToggleItemBinding2 toggleItemBinding2 = new ToggleItemBinding2(null, v, constraintLayout5, toggleImageButton2, textView22, textView23);
                // The listener is created before dirtyFlags is set and before y() runs, so it is
                // already in place on the first pass.
                toggleItemBinding2.toggleListener = new BindingListener(toggleItemBinding2, 25);
                toggleItemBinding2.dirtyFlags = -1L;
                toggleItemBinding2.rootLayout.setTag(null);
                toggleItemBinding2.toggleButton.setTag(null);
                toggleItemBinding2.subtitleText.setTag(null);
                toggleItemBinding2.titleText.setTag(null);
                toggleItemBinding2.H(v);
                toggleItemBinding2.y();
                return toggleItemBinding2;
            case 177:
                if (!"layout/view_body_title_with_subtitle_horizontal_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_body_title_with_subtitle_horizontal is invalid. Received: "));
                }
                Object[] objArrMapBindings17 = q_2.A(v, 3, null, null);
                LinearLayout linearLayout3 = (LinearLayout) objArrMapBindings17[0];
                TextView textView24 = (TextView) objArrMapBindings17[2];
                TextView textView25 = (TextView) objArrMapBindings17[1];
                TextPairBinding textPairBinding = new TextPairBinding(null, v, linearLayout3, textView24, textView25);
                textPairBinding.dirtyFlags = -1L;
                textPairBinding.rootLayout.setTag(null);
                textPairBinding.subtitleText.setTag(null);
                textPairBinding.titleText.setTag(null);
                textPairBinding.H(v);
                textPairBinding.y();
                return textPairBinding;
            case 178:
                if (!"layout/view_bodytitle_with_breadcrumb_with_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_bodytitle_with_breadcrumb_with_subtitle is invalid. Received: "));
                }
                Object sIncludes9 = ProfileSummaryBinding.sIncludes;
                Object[] objArrMapBindings18 = q_2.A(v, 4, ProfileSummaryBinding.sIncludes, null);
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
                q_2 includedBinding4 = profileSummaryBinding.breadcrumb;
                if (includedBinding4 != null) {
                    includedBinding4.r = profileSummaryBinding;
                }
                profileSummaryBinding.H(v);
                profileSummaryBinding.y();
                return profileSummaryBinding;
            case 179:
                if (!"layout/view_breadcrumb_regular_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_breadcrumb_regular is invalid. Received: "));
                }
                Object sViewsWithIds7 = TextWidgetBinding.sViewsWithIds;
                Object[] objArrMapBindings19 = q_2.A(v, 3, null, TextWidgetBinding.sViewsWithIds);
                ImageView imageView8 = (ImageView) objArrMapBindings19[2];
                TextWidgetBinding textWidgetBinding = new TextWidgetBinding(null, v, (TextView) objArrMapBindings19[1]);
                textWidgetBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings19[0]).setTag(null);
                textWidgetBinding.labelText.setTag(null);
                textWidgetBinding.H(v);
                textWidgetBinding.y();
                return textWidgetBinding;
            case 180:
                if (!"layout/view_busy_unavailable_banner_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_busy_unavailable_banner is invalid. Received: "));
                }
                return new AltContactBinding(v);
            case 181:
                if (!"layout/view_checkbox_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_checkbox is invalid. Received: "));
                }
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) q_2.A(v, 1, null, null)[0];
                CheckableItemBinding checkableItemBinding = new CheckableItemBinding(null, v, materialCheckBox);
                // As with the toggle item, the listener is assigned before the first y() call on
                // this binding.
                checkableItemBinding.checkListener = new BindingListener(checkableItemBinding, 26);
                checkableItemBinding.dirtyFlags = -1L;
                checkableItemBinding.checkBox.setTag(null);
                checkableItemBinding.H(v);
                checkableItemBinding.y();
                return checkableItemBinding;
            case 182:
                if (!"layout/view_conversation_locked_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_conversation_locked is invalid. Received: "));
                }
                Object sViewsWithIds8 = TitleTextBinding.sViewsWithIds;
                Object[] objArrMapBindings20 = q_2.A(v, 3, null, TitleTextBinding.sViewsWithIds);
                ImageView imageView9 = (ImageView) objArrMapBindings20[1];
                TitleTextBinding titleTextBinding = new TitleTextBinding(null, v, (TextView) objArrMapBindings20[2]);
                titleTextBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings20[0]).setTag(null);
                titleTextBinding.H(v);
                titleTextBinding.y();
                return titleTextBinding;
            case 183:
                if (!"layout/view_custom_unavailability_time_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_custom_unavailability_time is invalid. Received: "));
                }
                Object sIncludes5 = ToggleButtonBinding.sViewsWithIds;
                Object[] objArrMapBindings21 = q_2.A(v, 4, null, ToggleButtonBinding.sViewsWithIds);
                ToggleImageButton toggleImageButton3 = (ToggleImageButton) objArrMapBindings21[3];
                TextView textView28 = (TextView) objArrMapBindings21[2];
                TextView textView29 = (TextView) objArrMapBindings21[1];
                ToggleButtonBinding toggleButtonBinding = new ToggleButtonBinding(null, v, toggleImageButton3, textView28);
                toggleButtonBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings21[0]).setTag(null);
                toggleButtonBinding.H(v);
                toggleButtonBinding.y();
                return toggleButtonBinding;
            case 184:
                if ("layout/view_department_team_0".equals(obj)) {
                    return new DepartmentCalendarTeamBinding(v);
                }
                throw new IllegalArgumentException(d_2.k(obj, "The tag for view_department_team is invalid. Received: "));
            case 185:
                if ("layout/view_empty_0".equals(obj)) {
                    return new SubtitleBinding(v);
                }
                throw new IllegalArgumentException(d_2.k(obj, "The tag for view_empty is invalid. Received: "));
            case 186:
                if ("layout/view_empty_conversation_list_0".equals(obj)) {
                    return new VisibilityBinding(v);
                }
                throw new IllegalArgumentException(d_2.k(obj, "The tag for view_empty_conversation_list is invalid. Received: "));
            case 187:
                if ("layout/view_empty_message_template_list_0".equals(obj)) {
                    return new MessageTemplateItemBinding(v);
                }
                throw new IllegalArgumentException(d_2.k(obj, "The tag for view_empty_message_template_list is invalid. Received: "));
            case 188:
                if ("layout/view_empty_organization_list_0".equals(obj)) {
                    return new ToggleBinding(v);
                }
                throw new IllegalArgumentException(d_2.k(obj, "The tag for view_empty_organization_list is invalid. Received: "));
            case 189:
                if ("layout/view_empty_task_list_0".equals(obj)) {
                    return new ToggleLabelBinding(v);
                }
                throw new IllegalArgumentException(d_2.k(obj, "The tag for view_empty_task_list is invalid. Received: "));
            case 190:
                if (!"layout/view_escalating_message_banner_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_escalating_message_banner is invalid. Received: "));
                }
                Object sViewsWithIds9 = CardTextBinding.sViewsWithIds;
                Object[] objArrMapBindings22 = q_2.A(v, 3, null, CardTextBinding.sViewsWithIds);
                MaterialCardView materialCardView4 = (MaterialCardView) objArrMapBindings22[0];
                TextView textView30 = (TextView) objArrMapBindings22[2];
                CardTextBinding cardTextBinding = new CardTextBinding(null, v, materialCardView4, (TextView) objArrMapBindings22[1]);
                cardTextBinding.dirtyFlags = -1L;
                cardTextBinding.card.setTag(null);
                cardTextBinding.titleText.setTag(null);
                cardTextBinding.H(v);
                cardTextBinding.y();
                return cardTextBinding;
            case 191:
                if (!"layout/view_escalation_ladder_progress_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_escalation_ladder_progress is invalid. Received: "));
                }
                Object sViewsWithIds10 = ToggleRowBinding2.sViewsWithIds;
                // Ten slots, 0 to 9: the root, two FrameLayouts, three ToggleImageButtons and four
                // plain Views. The constructor receives none of them, so only the root's tag is
                // reset below.
                Object[] objArrMapBindings23 = q_2.A(v, 10, null, ToggleRowBinding2.sViewsWithIds);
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
                toggleRowBinding2.H(v);
                toggleRowBinding2.y();
                return toggleRowBinding2;
            case 192:
                if (!"layout/view_escalation_level_member_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_escalation_level_member is invalid. Received: "));
                }
                Object[] objArrMapBindings24 = q_2.A(v, 3, null, null);
                MaterialCardView materialCardView5 = (MaterialCardView) objArrMapBindings24[0];
                TextView textView31 = (TextView) objArrMapBindings24[2];
                UserInfoBinding userInfoBinding = new UserInfoBinding(null, v, materialCardView5, textView31, (TextView) objArrMapBindings24[1]);
                userInfoBinding.dirtyFlags = -1L;
                userInfoBinding.card.setTag(null);
                userInfoBinding.subtitleText.setTag(null);
                userInfoBinding.titleText.setTag(null);
                userInfoBinding.H(v);
                userInfoBinding.y();
                return userInfoBinding;
            case 193:
                if ("layout/view_favoritable_title_with_subtitle_0".equals(obj)) {
                    return new TemplateListItemBinding(v);
                }
                throw new IllegalArgumentException(d_2.k(obj, "The tag for view_favoritable_title_with_subtitle is invalid. Received: "));
            case 194:
                if (!"layout/view_h3_title_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_h3_title is invalid. Received: "));
                }
                TextView textView32 = (TextView) q_2.A(v, 1, null, null)[0];
                TextItemBinding textItemBinding = new TextItemBinding(null, v, textView32);
                textItemBinding.dirtyFlags = -1L;
                textItemBinding.titleText.setTag(null);
                textItemBinding.H(v);
                textItemBinding.y();
                return textItemBinding;
            case 195:
                if (!"layout/view_h3_title_with_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_h3_title_with_subtitle is invalid. Received: "));
                }
                Object[] objArrMapBindings25 = q_2.A(v, 3, null, null);
                TextView textView33 = (TextView) objArrMapBindings25[2];
                TitleSubtitleBinding3 titleSubtitleBinding3 = new TitleSubtitleBinding3(null, v, textView33, (TextView) objArrMapBindings25[1]);
                titleSubtitleBinding3.dirtyFlags = -1L;
                ((ConstraintLayout) objArrMapBindings25[0]).setTag(null);
                titleSubtitleBinding3.subtitleText.setTag(null);
                titleSubtitleBinding3.titleText.setTag(null);
                titleSubtitleBinding3.H(v);
                titleSubtitleBinding3.y();
                return titleSubtitleBinding3;
            case 196:
                if (!"layout/view_h4_title_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_h4_title is invalid. Received: "));
                }
                TextView textView34 = (TextView) q_2.A(v, 1, null, null)[0];
                ViewStateBinding viewStateBinding3 = new ViewStateBinding(null, v, textView34, 2);
                viewStateBinding3.dirtyFlags = -1L;
                ((TextView) viewStateBinding3.targetView).setTag(null);
                viewStateBinding3.H(v);
                viewStateBinding3.y();
                return viewStateBinding3;
            case 197:
                if ("layout/view_icon_with_text_vertical_0".equals(obj)) {
                    return new ActionButtonBinding3(v);
                }
                throw new IllegalArgumentException(d_2.k(obj, "The tag for view_icon_with_text_vertical is invalid. Received: "));
            case 198:
                if (!"layout/view_index_header_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_index_header is invalid. Received: "));
                }
                TextView textView35 = (TextView) q_2.A(v, 1, null, null)[0];
                TextValueBinding textValueBinding = new TextValueBinding(null, v, textView35);
                textValueBinding.dirtyFlags = -1L;
                textValueBinding.headerText.setTag(null);
                textValueBinding.H(v);
                textValueBinding.y();
                return textValueBinding;
            case 199:
                if (!"layout/view_input_text_date_outlined_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_input_text_date_outlined is invalid. Received: "));
                }
                Object sIncludes6 = FieldInputBinding.sViewsWithIds;
                Object[] objArrMapBindings26 = q_2.A(v, 4, null, FieldInputBinding.sViewsWithIds);
                TextInputEditText textInputEditText = (TextInputEditText) objArrMapBindings26[2];
                FieldInputBinding fieldInputBinding = new FieldInputBinding(null, v, textInputEditText, (TextInputLayout) objArrMapBindings26[3], (TextView) objArrMapBindings26[1]);
                // Listener assignment comes before dirtyFlags and y() here as well. Slot 3 is the
                // TextInputLayout and slot 2 the edit text inside the layout.
                fieldInputBinding.textListener = new BindingListener(fieldInputBinding, 29);
                fieldInputBinding.dirtyFlags = -1L;
                fieldInputBinding.editText.setTag(null);
                ((ConstraintLayout) objArrMapBindings26[0]).setTag(null);
                fieldInputBinding.labelText.setTag(null);
                fieldInputBinding.H(v);
                fieldInputBinding.y();
                return fieldInputBinding;
            case 200:
                if (!"layout/view_input_text_multi_outlined_0".equals(obj)) {
                    throw new IllegalArgumentException(d_2.k(obj, "The tag for view_input_text_multi_outlined is invalid. Received: "));
                }
                Object sIncludes7 = InputFieldBinding2.sViewsWithIds;
                Object[] objArrMapBindings27 = q_2.A(v, 4, null, InputFieldBinding2.sViewsWithIds);
                TextInputEditText textInputEditText2 = (TextInputEditText) objArrMapBindings27[2];
                InputFieldBinding2 inputFieldBinding2 = new InputFieldBinding2(null, v, textInputEditText2, (TextInputLayout) objArrMapBindings27[3], (TextView) objArrMapBindings27[1]);
                // The multi-line input uses BindingClickListener, where the date input above uses
                // BindingListener. In both cases it is set before the first y() call.
                inputFieldBinding2.textListener = new BindingClickListener(inputFieldBinding2, 0);
                inputFieldBinding2.dirtyFlags = -1L;
                inputFieldBinding2.editText.setTag(null);
                ((LinearLayout) objArrMapBindings27[0]).setTag(null);
                inputFieldBinding2.labelText.setTag(null);
                inputFieldBinding2.H(v);
                inputFieldBinding2.y();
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
    public final List a() {
        // Capacity 1 matches the single mapper added below. Adding another mapper still works; the
        // list just grows.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
