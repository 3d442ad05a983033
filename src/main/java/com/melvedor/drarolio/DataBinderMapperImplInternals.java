/*
 * Maps a layout id and a view's root tag to a data binding for a handful of layouts, spread over
 * four static lookups that each switch on the id. Each known id accepts exactly one tag string,
 * and any other tag throws IllegalArgumentException naming the layout and the received tag. An id
 * a lookup does not know returns null instead.
 */
package com.melvedor.drarolio;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ContactListBinding2;
import app.databinding.EscalationDetailBinding;
import app.databinding.ListItemBinding2;
import app.databinding.EmailVerificationBinding3;
import app.databinding.ProfileFragmentBinding;
import app.databinding.UserCardBinding;

// DataBinderMapperImpl's cases of bindings still out of the build, moved unchanged; each goes back into its
// switch in DataBinderMapperImpl when its binding joins the build (until then the mapper returns null for it).
final class DataBinderMapperImplInternals {
  // DataBinderMapperImpl's layout codes that these cases name.
  private static final int LAYOUT_FRAGMENTCONTACTLIST = 49;

    /**
     * Only LAYOUT_FRAGMENTCONTACTLIST (49) is handled here. Layout 49 with the tag
     * "layout/fragment_contact_list_0" yields a ContactListBinding2, and any other tag, null
     * included, throws.
     */
    public static ViewDataBinding bindLayoutByTag(int layoutId, View view, Object tag) {
        switch (layoutId) {
            case  LAYOUT_FRAGMENTCONTACTLIST: {
                if ("layout/fragment_contact_list_0".equals(tag)) {
                    return new ContactListBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
            }
        }
        // An id other than 49 gives null without the tag being looked at.
        return null;
    }

    /**
     * Layout id 115 needs the tag "layout/list_item_escalation_level_0". The binding is built with
     * null as its first argument, unlike getDataBinder's UserCardBinding, which gets the
     * component.
     */
    public static ViewDataBinding createListItemBinding(int layoutId, View view, Object tag) {
        switch (layoutId) {
            case 115:
                {
                    if (!"layout/list_item_escalation_level_0".equals(tag)) {
                        String message = "The tag for list_item_escalation_level is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new EscalationDetailBinding(null, view);
                }
        }
        return null;
    }

    /**
     * Layout id 173 needs the tag "layout/view_body_title_with_non_recyclable_list_0". The tag
     * check comes first, so a mismatch throws before any binding is built.
     */
    public static ViewDataBinding createBinding(int layoutId, View v, Object obj) {
        switch (layoutId) {
            case 173:
                if (!"layout/view_body_title_with_non_recyclable_list_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_body_title_with_non_recyclable_list is invalid. Received: " + obj);
                }
                return new ListItemBinding2(null, v);
        }
        return null;
    }

    /**
     * Three ids each take their own tag. 57 and 76 build their bindings from the view alone, while
     * 241 also receives the DataBindingComponent passed in, and the other two ignore it.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int codeId, Object tag) {
                        switch(codeId) {
                                case 57: {
                                    if ("layout/fragment_email_validation_0".equals(tag)) {
                                        return new EmailVerificationBinding3(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_email_validation is invalid. Received: " + tag);
                                }
                                case 76: {
                                    if ("layout/fragment_profile_0".equals(tag)) {
                                        return new ProfileFragmentBinding(view);
                                    }
                                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                                }
                                case 241: {
                                    if (!"layout/view_user_shift_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for view_user_shift is invalid. Received: " + tag);
                                    }
                                    return new UserCardBinding(component, view);
                                }
                        }
                        // Any id other than 57, 76 or 241 falls through to null rather than
                        // throwing; only a known id with a wrong tag throws.
                        return null;
    }
}
