/*
 * Pushes one UserProfile's work status, status message and alternate contact into a row of views.
 * setUser() stores the profile, marks dirty bit 0x1 and schedules a rebind. executeBindings() then
 * takes and clears the dirty bits under the lock, derives every display value from the profile in
 * one pass, and writes all views together. The derived values chain: the subtitle's visibility
 * feeds whether details exist, and that decides the spacer. onFieldChange() accepts no field
 * changes, so a changed profile appears after setUser() or invalidateAll() is called again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.member.UserProfile;
import app.util.DrawableAdapters;
import app.util.UtilKt;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.users.models.WorkStatus;

/**
 * Binds a UserProfile contact. Dirty bit 0x1 is the contact and 0x2 a full rebind. Branch bits: 0x4 and
 * 0x8 pick the subtitle string, 0x400 allows the BUSY check, 0x100 and 0x200 record whether the
 * subtitle shows, and 0x4000 and 0x8000 record whether details exist.
 */
public final class AltContactBinding extends DetailsBindingBase {
  /**
   * These views are found by resource id rather than by binding tag. Their indices 6 and 7 fill
   * the last two of the eight mapBindings slots, and this class does not keep them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The constructor's invalidateAll() replaces the -1 with the full-rebind bit 0x2.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.avatarGuide, 6);
    sViewsWithIds.put(R.id.barrier, 7);
  }

  public AltContactBinding(View view) {
    // mapBindings walks the view tree and fills eight slots. Indices 0 to 5 come from the layout's
    // binding tags, and 6 and 7 come from the id table.
    this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
  }

  private AltContactBinding(View view, Object[] bindings) {
    super(null, view, (MaterialButton) bindings[5], (AppCompatImageView) bindings[1], (Space) bindings[4],
        (TextView) bindings[2], (TextView) bindings[3]);
    // Clears the tags that mapBindings used to locate these views.
    editButton.setTag(null);
    avatarView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    spacer.setTag(null);
    nameView.setTag(null);
    emailView.setTag(null);

    setRootTag(view);

    // Marks a full rebind so the first pass writes every view, even while the user is still null.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to mark dirty.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet;
    // 79 is the variable id for the user. Any other id returns false and leaves the binding
    // unchanged.
    if (79 == variableId) {
      setUser((UserProfile) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setUser(final UserProfile value) {
    this.user = value;
    synchronized(this) {
      // The bit is set under the lock because executeBindings() reads and clears mDirtyFlags under
      // the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(79);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long bindingFlags;
    synchronized(this) {
      bindingFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    UserProfile contact = this.user;
    // Both the user bit 0x1 and the full-rebind bit 0x2 require recomputing everything, since
    // every view here depends on the user.
    long contactDirty = bindingFlags & 0x3L;
    UserProfile altContact;
    WorkStatus workStatus;
    boolean unavailable;
    boolean statusMessageEmpty;
    String altContactText;
    int iconTint;
    int backgroundColor;
    Drawable statusIcon;
    boolean noAltContact;
    if (contactDirty != 0L) {
      String statusMessage;
      // A null user gives the null-input defaults: no alternate contact, no work status and an
      // empty status message.
      if (contact != null) {
        altContact = contact.getAltContact();
        workStatus = contact.getWorkStatus();
        statusMessage = contact.getStatusMessage();
      }
      else {
        altContact = null;
        workStatus = null;
        statusMessage = null;
      }
      String altContactFullName = altContact != null ? altContact.getFullName() : null;
      noAltContact = altContact == null;
      unavailable = workStatus == WorkStatus.UNAVAILABLE;
      boolean active = workStatus == WorkStatus.ACTIVE;
      statusMessageEmpty = TextUtils.isEmpty(statusMessage);
      if (contactDirty != 0L) {
        // Records the branch for later steps. UNAVAILABLE sets 0x8 (unavailable text) plus 0x800.
        // Any other status sets 0x4 (subtitle text) plus 0x400, which allows the BUSY check.
        bindingFlags |= unavailable ? 2056L : 1028L;
      }
      if ((bindingFlags & 0x3L) != 0L) {
        bindingFlags |= active ? 8352L : 4176L;
      }
      // The button label is a formatted string resource with the alternate contact's full name as
      // its argument. It is built even when the button ends up hidden.
      altContactText = this.editButton.getResources().getString(2132018226, altContactFullName);
      // Tint, background and icon each choose between two resources depending on whether the
      // status is ACTIVE.
      iconTint = ViewDataBinding.getColorFromResource(this.avatarView, active ? 2131100601 : 2131100638);
      backgroundColor = active ? ViewDataBinding.getColorFromResource(this.rootLayout, 2131100602) : ViewDataBinding.getColorFromResource(this.rootLayout, 2131100647);
      statusIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), active ? 2131231239 : 2131231243);
    }
    else {
      // With no user change, these defaults are never written to views, because every view write
      // below is guarded by the same 0x3 mask.
      backgroundColor = 0;
      statusIcon = null;
      altContactText = null;
      unavailable = false;
      noAltContact = false;
      iconTint = 0;
      altContact = null;
      workStatus = null;
      statusMessageEmpty = false;
    }
    String unavailableText;
    String subtitleText;
    // At most one of the two strings is built: 0x8 when the status is UNAVAILABLE, 0x4 otherwise.
    // Each one formats the status expiry date.
    if ((0xcL & bindingFlags) != 0L) {
      String expiryDate = UtilKt.formatContactStateRemovedBy(contact != null ? contact.getStatusExpiryDate() : null);
      unavailableText = (0x8L & bindingFlags) != 0L ? this.nameView.getResources().getString(2132018227, expiryDate) : null;
      subtitleText = (0x4L & bindingFlags) != 0L ? this.nameView.getResources().getString(2132018225, expiryDate) : null;
    }
    else {
      subtitleText = null;
      unavailableText = null;
    }
    boolean showSubtitle;
    // A BUSY status shows the subtitle. 0x400 is set only when the status is not UNAVAILABLE, so
    // the two cases never overlap.
    if ((0x400L & bindingFlags) != 0L && workStatus == WorkStatus.BUSY) {
      showSubtitle = true;
    }
    else {
      showSubtitle = false;
    }
    long subtitleBound = bindingFlags & 0x3L;
    if (subtitleBound != 0L) {
      // For UNAVAILABLE, the unavailable text replaces the subtitle text and the subtitle is
      // forced visible.
      if (unavailable) {
        subtitleText = unavailableText;
      }
      if (unavailable) {
        showSubtitle = true;
      }
      if (subtitleBound != 0L) {
        if (showSubtitle) {
          bindingFlags |= 0x200L;
        }
        else {
          bindingFlags |= 0x100L;
        }
      }
    }
    else {
      subtitleText = null;
      showSubtitle = false;
    }
    boolean hasDetails;
    // With the subtitle hidden (0x100), details exist exactly when the status message is
    // non-empty. With it shown, the step below makes details exist. The net result is that
    // hasDetails equals showSubtitle OR a non-empty message.
    if ((0x100L & bindingFlags) != 0L) {
      hasDetails = !statusMessageEmpty;
    }
    else {
      hasDetails = false;
    }
    long detailsBound = bindingFlags & 0x3L;
    if (detailsBound != 0L) {
      if (showSubtitle) {
        hasDetails = true;
      }
      if (detailsBound != 0L) {
        if (hasDetails) {
          bindingFlags |= 0x8000L;
        }
        else {
          bindingFlags |= 0x4000L;
        }
      }
    }
    else {
      hasDetails = false;
    }
    long viewsBound = bindingFlags & 0x3L;
    // the spacer only shows when there is both an alternate contact and something below it
    boolean spacerVisible = viewsBound != 0L ? hasDetails ? (0x8000L & bindingFlags) != 0L && altContact != null : false : false;
    if (viewsBound != 0L) {
      TextViewBindingAdapter.setText(this.editButton, altContactText);
      // The button is removed from layout when there is no alternate contact.
      DrawableAdapters.setGone(this.editButton, noAltContact);
      DrawableAdapters.setDrawable(this.avatarView, statusIcon);
      this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
      DrawableAdapters.setVisible(this.spacer, spacerVisible);
      TextViewBindingAdapter.setText(this.nameView, subtitleText);
      DrawableAdapters.setVisible(this.nameView, showSubtitle);
      // This binding does not set emailView's text. It only hides the view when the status message
      // is empty.
      DrawableAdapters.setGone(this.emailView, statusMessageEmpty);
      // setImageTintList needs API 21, so on older platforms the icon stays untinted.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.avatarView.setImageTintList(ColorStateList.valueOf(iconTint));
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work whenever any dirty bit is set, including the full-rebind bit.
    synchronized(this) {
      if (mDirtyFlags == 0L) {
          return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because the full-rebind bit alone already covers every value and
      // makes earlier bits redundant.
      mDirtyFlags = 2L;
    }

    requestRebind();
  }

}
