/*
 * Shows a ProfileNote in a profile header. The included avatar shows the note's creator, nameView
 * shows the note text and statusView names the creator, while a view group appears when the view
 * model's profile user reports isSelf(). setNote() and setViewModel() mark their bits and request
 * a rebind. executeBindings() reads the note and the view model's profile StateFlow, registering
 * the flow as observed field 0 so that new values mark 0x1 and cause another pass. Mask 0x14
 * recomputes the note-driven views and mask 0x19 the group visibility, and the avatar's own
 * bindings run at the end of each pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.melvedor.drarolio.users.models.User;
import app.notes.ProfileNote;
import app.util.DrawableAdapters;
import kotlinx.coroutines.flow.StateFlow;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.profile.ProfileVM;

/**
 * Binds a ProfileNote contact and a ProfileVM to the profile header. Dirty bits: 0x1 and 0x2 are
 * observed fields 0 and 1, 0x4 is the contact, 0x8 is the view model and 0x10 is a full rebind.
 * Bits 0x20 to 0x100 are branch bits that only executeBindings() sets, on its local copy.
 */
public final class ProfileHeaderBinding extends ProfileBindingBase {
  /**
   * There are thirteen binding slots. The avatar layout is included inside the view at slot 1, and
   * its binding lands in slot 6.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(13);

  static {
    sIncludes.setIncludes(1, new String[]{"view_avatar_40"}, new int[]{6}, new int[] {
      R.layout.view_avatar_40});
  }

  /**
   * These views are located by id instead of by binding tag, in slots 7 to 12. Slots 9 to 11 go to
   * the base class, 12 is kept as statusView, and 7 and 8 are not kept.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatarGuide, 7);
    sViewsWithIds.put(R.id.barrier, 8);
    sViewsWithIds.put(R.id.dmButton, 9);
    sViewsWithIds.put(R.id.editNameButton, 10);
    sViewsWithIds.put(R.id.menuButton, 11);
    sViewsWithIds.put(R.id.statusView, 12);
  }

  /**
   * The constructor's call to invalidateAll() overwrites this with the full-rebind bit.
   */
  public long mDirtyFlags = -1L;

  public final Group statusGroup;

  /** The line naming who wrote the note. */
  public final TextView statusView;

  public ProfileHeaderBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 13, sIncludes, sViewsWithIds));
  }

  private ProfileHeaderBinding(View view, Object[] bindings) {
    super(null, view, (InitialsAvatarBinding) bindings[6], (ImageButton) bindings[9], (TextView) bindings[10],
        (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[11]);
    // Links the included avatar binding to this one, so the avatar's rebind requests are routed
    // through this binding.
    if (avatarBinding != null) {
      setContainedBinding(avatarBinding);
    }
    ((CardView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.statusGroup = (Group) bindings[2];
    statusGroup.setTag(null);
    this.statusView = (TextView) bindings[12];
    nameView.setTag(null);
    emailView.setTag(null);
    statusView.setTag(null);

    setRootTag(view);

    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the profile StateFlow registered in executeBindings(). A whole-value change
    // (fieldId 0) marks 0x1, so the group visibility is recomputed. Field 1 marks 0x2. Any other
    // field returns false.
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // 47 selects the note and 129 the view model. The cast throws if the object is of another
    // type.
    if (47 == variableId) {
      setNote((ProfileNote) variable);
    }
    else {
      if (129 != variableId) {
        return false;
      }
      setViewModel((ProfileVM) variable);
    }
    return true;
  }

  @Override
  public final void setNote(final ProfileNote value) {
    this.note = value;
    synchronized(this) {
      // 0x4 falls inside the 0x14 mask, so only the note-driven views are recomputed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    requestRebind();
  }

  @Override
  public final void setViewModel(final ProfileVM value) {
    this.viewModel = value;
    synchronized(this) {
      // 0x8 falls inside the 0x19 mask, which also re-registers the StateFlow of the new view
      // model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long bindingFlags;
    synchronized(this) {
      bindingFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProfileNote contact = this.note;
    ProfileVM viewModel = this.viewModel;
    // Either the note bit 0x4 or the full-rebind bit 0x10 triggers the note branch.
    long contactDirty = bindingFlags & 0x14L;
    boolean emailGone = true;
    User createdBy;
    String state;
    boolean createdBySelf;
    boolean statusMissing;
    if (contactDirty != 0L) {
      User status;
      if (contact != null) {
        createdBy = contact.getCreatedBy();
        // getNote() supplies the text shown in nameView. The getEditedBy() result matters here
        // only as to whether it is null.
        state = contact.getNote();
        status = contact.getEditedBy();
      }
      else {
        status = null;
        state = null;
        createdBy = null;
      }
      if (createdBy != null) {
        createdBySelf = createdBy.isSelf();
      }
      else {
        createdBySelf = false;
      }
      if (contactDirty != 0L) {
        // Picks one of two strings for statusView: 0x100 when the creator's isSelf() is true, 0x80
        // otherwise.
        if (createdBySelf) {
          bindingFlags |= 0x100L;
        }
        else {
          bindingFlags |= 0x80L;
        }
      }
      statusMissing = status == null;
      // 0x20 means an editor exists, which lets the updatedAt check below run. 0x40 means there is
      // no editor.
      if ((bindingFlags & 0x14L) != 0L) {
        if (statusMissing) {
          bindingFlags |= 0x40L;
        }
        else {
          bindingFlags |= 0x20L;
        }
      }
    }
    else {
      statusMissing = false;
      createdBySelf = false;
      state = null;
      createdBy = null;
    }
    long viewModelDirty = bindingFlags & 0x19L;
    boolean viewerIsSelf;
    if (viewModelDirty != 0L) {
      StateFlow profileState;
      if (viewModel != null) {
        profileState = viewModel.getProfileState();
      }
      else {
        profileState = null;
      }
      // Passing null when there is no view model drops the previous registration, so an old view
      // model's flow stops marking this binding dirty.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, profileState);
      User value;
      if (profileState != null) {
        // Reads the flow's current value directly. A null value leaves viewerIsSelf false, which
        // hides the group.
        value = (User) ((StateFlow) profileState).getValue();
      }
      else {
        value = null;
      }
      if (value != null) {
        viewerIsSelf = value.isSelf();
      }
      else {
        viewerIsSelf = false;
      }
    }
    else {
      viewerIsSelf = false;
    }
    String selfStatusText;
    String otherStatusText;
    if ((bindingFlags & 0x180L) != 0L) {
      String fullName;
      if (createdBy != null) {
        fullName = createdBy.getFullName();
      }
      else {
        fullName = null;
      }
      // Both strings format the creator's full name, which is null when there is no creator.
      selfStatusText = (0x100L & bindingFlags) != 0L ? statusView.getResources().getString(2132018441, fullName) : null;
      if ((0x80L & bindingFlags) != 0L) {
        otherStatusText = statusView.getResources().getString(2132018440, fullName);
      }
      else {
        otherStatusText = null;
      }
    }
    else {
      selfStatusText = null;
      otherStatusText = null;
    }
    // Example: a note with an editor but no updatedAt gives 0x20 and notUpdated true, so emailView
    // is hidden. With an editor and an updatedAt, it is shown. With no editor, emailGone keeps its
    // initial true.
    boolean notUpdated = (0x20L & bindingFlags) != 0L && (contact != null ? contact.getUpdatedAt() : null) == null;
    long contactBound = bindingFlags & 0x14L;
    if (contactBound != 0L) {
      if (!statusMissing) {
        emailGone = notUpdated;
      }
      // For a creator whose isSelf() is false, the other string replaces the self string, so
      // statusView receives exactly one of the two.
      if (!createdBySelf) {
        selfStatusText = otherStatusText;
      }
    }
    else {
      emailGone = false;
      selfStatusText = null;
    }
    if (contactBound != 0L) {
      // Passes the creator to the included avatar, which applies it when executeBindingsOn runs at
      // the end of this pass.
      avatarBinding.setUser(createdBy);
      TextViewBindingAdapter.setText(this.nameView, state);
      DrawableAdapters.setGone(this.emailView, emailGone);
      TextViewBindingAdapter.setText(this.statusView, selfStatusText);
    }
    if (viewModelDirty != 0L) {
      DrawableAdapters.setVisible(this.statusGroup, viewerIsSelf);
    }
    // Runs the avatar's pending bindings in this same pass so it updates in step with the header.
    executeBindingsOn(avatarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
          return true;
      }
    }
    // The header counts as pending while the avatar still has work.
    if (avatarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit, which both dirty masks (0x14 and 0x19) include, and then
      // invalidates the avatar as well.
      mDirtyFlags = 16L;
    }
    avatarBinding.invalidateAll();

    requestRebind();
  }

}
