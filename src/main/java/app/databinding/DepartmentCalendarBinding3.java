/*
 * Binds one role card of a department calendar: a RoleV2 item, a view model and a section-header
 * model feed the card's views and its included expandable header. The item is observed at
 * registration slot 0, so its property changes come back through onFieldChange as dirty bits that
 * executeBindings turns into view updates. Taps on the card and on the favourite toggle come back
 * through onClick. The toggle's checked change goes to _internalCallbackOnCheckedChanged, which
 * writes the checked state into the same item that onClick case 2 reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader;
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import callback.ClickHandler;
import callback.ClickListener;
import listeners.OnChangeListener;
import app.chat.mapping.ViewBindingAdapters;
import app.models.roster.RoleV2;
import app.util.CommonUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public final class DepartmentCalendarBinding3 extends DepartmentCalendarBinding2 implements ClickHandler, OnChangeListener.Listener {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
  public static final SparseIntArray sViewsWithIds;
  /**
   * Listener id 4 passes the favourite toggle's checked changes to
   * _internalCallbackOnCheckedChanged; it is attached during the full rebind under bit 0x20.
   */
  public final OnChangeListener sectionHeaderHandler = new OnChangeListener(this, 4);

  static {
    sIncludes.setIncludes(1, new String[] {"view_section_header_expandable"}, new int[] {7}, new int[] {R.layout.view_section_header_expandable});
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions get fixed indices 8 to 12 in the mapped array, and the
    // constructor reads them by those indices.
    sViewsWithIds.put(R.id.card, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.shifts_barrier, 10);
    sViewsWithIds.put(R.id.shifts_divider, 11);
    sViewsWithIds.put(R.id.anchor, 12);
  }

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ClickListener cardClick;

  @NonNull
  public final ClickListener expandClick;

  public DepartmentCalendarBinding3(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 13, sIncludes, sViewsWithIds));
  }

  private DepartmentCalendarBinding3(View root,
      @NonNull Object[] bindings) {
    super(null, root,
        (Group) bindings[6],
        (ToggleImageButton) bindings[2],
        (MaterialButton) bindings[9],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[12],
        (ExpandableItemBinding) bindings[7],
        (TextView) bindings[3],
        (TextView) bindings[5]);
    // All bits are set here, then replaced by 0x20 when invalidateAll runs at the end of the
    // constructor.
    mDirtyFlags = -1;
    this.contentGroup.setTag(null);
    this.favoriteButton.setTag(null);
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);

    Barrier shiftsBarrier = (Barrier) bindings[10];
    this.endLayout.setTag(null);
    setContainedBinding(this.header);

    Guideline cardGuide = (Guideline) bindings[8];

    ((ConstraintLayout) bindings[1]).setTag(null);

    MaterialDivider shiftsDivider = (MaterialDivider) bindings[11];
    this.titleView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);

    // Ids 1 and 2 are the cases of onClick: 1 for the card and 2 for the favourite button.
    this.cardClick = new ClickListener(1, 0, this);
    this.expandClick = new ClickListener(2, 0, this);
    // invalidate for expressions with updated values
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldIndex, Object fieldType, int fieldValue) {
    switch(fieldIndex) {
      case 0 :
      return onChangeCalendarItem((RoleV2) fieldType, fieldValue);
      case 1 :
      return onChangeCalendarShift((ExpandableSectionHeader) fieldType, fieldValue);
      case 2 :
      return onChangeSectionHeader((ExpandableItemBinding) fieldType, fieldValue);
    }
    return false;
  }

  private boolean onChangeCalendarShift(ExpandableSectionHeader model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2;
      }
      return true;
    }
      return false;
  }

  private boolean onChangeCalendarItem(RoleV2 model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized (this) {
          mDirtyFlags |= 0x10;
      }
      return true;
    }
      return false;
  }

  private boolean onChangeSectionHeader(ExpandableItemBinding model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4;
      }
      return true;
    }
      return false;
  }

  @Override
  public void setCalendarItem(@Nullable RoleV2 calendarItem) {
    // Registering before storing moves the slot-0 observer from the old item to the new one, so a
    // replaced item no longer marks this binding dirty.
    updateRegistration(0, calendarItem);
    this.mCalendarItem = calendarItem;
    synchronized (this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DepartmentCalendarVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 is in no mask of executeBindings, because the view model is read only when a tap
      // arrives.
      mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void onClick(int handlerId) {
    switch(handlerId) {
      case 1: {
        // fire listener implementation
        RoleV2 item = mCalendarItem;
        DepartmentCalendarVM viewModel = this.mViewModel;
        if (viewModel != null) {
          // item may be null here; it is passed on unchanged.
          viewModel.onRoleClicked(item);
        }
        break;
      }
      case 2: {
        // fire listener implementation
        RoleV2 item = mCalendarItem;
        DepartmentCalendarVM viewModel = this.mViewModel;

          // A null item ignores the favourite click. Otherwise the item's isFavorite at click
          // time (the toggle's new state) picks favor or unFavor.
          if (item != null) {
            if (item.isFavorite()) {
              if (viewModel != null) {
                viewModel.favor(item);
              }
            } else {
              if (viewModel != null) {
                viewModel.unFavor(item);
              }
            }
          }
        break;
      }
    }
  }

  @Override
  public void _internalCallbackOnCheckedChanged(int sourceId, View button, boolean checked) {
    // With no item set, the checked change is dropped.
    if (mCalendarItem != null) {
      mCalendarItem.setFavorite(checked);
    }
  }

  /**
   * Executes pending rebindings.
   */
  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    // Reset dirty state flags at start
    synchronized (this) {
      // Clearing under the lock keeps bits set during the view updates for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    boolean roleIsFavorite = false;
    List shifts = null;
    List notes = null;
    final RoleV2 item = mCalendarItem;
    boolean shiftsIsEmpty = false;
    String roleName = null;
    boolean notesIsEmpty = false;
    // 0x31 covers a new item (0x1), its property 34 (0x10) and the full rebind (0x20). Only 0x1
    // and 0x20 re-read shifts, notes and name.
    if ((dirtyFlags & 0x31L) != 0) {
      if ((dirtyFlags & 0x21L) != 0) {
        if (item != null) {
          shifts = item.getShifts();
          notes = item.getNotes();
          roleName = item.getName();
        }
        // A null list leaves its flag false, so it is treated as not empty.
        if (shifts != null) {
          shiftsIsEmpty = shifts.isEmpty();
        }
        if (notes != null) {
          notesIsEmpty = notes.isEmpty();
        }
      }
      if (item != null) {
        roleIsFavorite = item.isFavorite();
      }
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // Example: an item with no notes and two shifts makes contentGroup gone and endLayout shown,
      // and passes false for timeView.
      ViewBindingAdapters.setGoneIf(this.contentGroup, notesIsEmpty);
      ViewBindingAdapters.setGoneIf(this.endLayout, shiftsIsEmpty);
      TextViewBindingAdapter.setText(this.titleView, roleName);
      ViewBindingAdapters.setVisible(this.timeView, shiftsIsEmpty);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // This also runs for a property-34 change, which keeps the toggle in step with
      // item.isFavorite().
      CommonUtils.setCheckedIfChanged(this.favoriteButton, roleIsFavorite);
    }
    // Listeners are attached only on a full rebind. They read mCalendarItem when they fire, so a
    // new item needs no re-attach.
    if ((dirtyFlags & 0x20L) != 0) {
      this.favoriteButton.setOnClickListener(this.expandClick);
      CommonUtils.setCheckedChangeCallback(this.favoriteButton, sectionHeaderHandler);
      this.card.setOnClickListener(cardClick);
    }
    // The included header runs its own pending bindings after this card's views are set.
    executeBindingsOn(header);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the flags. 0x20 is in every mask of executeBindings, so it triggers a full
      // rebind.
      mDirtyFlags = 0x20L;
    }
    header.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (47 == variableId) {
        setCalendarItem((RoleV2) variable);
      }
      else if (64 == variableId) {
        // Id 64 is not stored here but handed straight to the included header's setItem.
        this.header.setItem((ExpandableSectionHeader) variable);
      }
      else if (5 == variableId) {
        setViewModel((DepartmentCalendarVM) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  /**
   * Bits: 0x1 item, 0x2 and 0x4 registration slots 1 and 2, 0x8 view model, 0x10 item property 34,
   * 0x20 full rebind.
   */
  public long mDirtyFlags;
}
