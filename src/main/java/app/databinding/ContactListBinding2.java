/*
 * Binds the contact list screen. A ContactListVM and a ConfirmListener arrive through
 * setViewModel, setSection or setVariable; each setter marks a bit in mDirtyFlags and requests a
 * rebind, and executeBindings later reads those bits to decide which flows to re-read and which
 * views to update. StateFlows from the view model are observed through numbered registration
 * slots, and a change in slot N reaches onFieldChange, which marks bit 1<<N. The included layouts
 * are held as contained bindings: they get their values here and are executed, invalidated, polled
 * for pending work and handed the lifecycle owner together with this binding.
 */
package app.databinding;

import kotlinx.coroutines.flow.StateFlow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.MainViewModel;
import com.melvedor.drarolio.ui.contacts.ContactListVM;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import app.address.handlers.ConfirmListener;
import app.address.handlers.StateMarker;
import callback.ClickHandler;
import callback.ClickListener;
import app.chat.mapping.ViewBindingAdapters;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class ContactListBinding2 extends ContactListBinding implements ClickHandler {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(9);

  static {
    // Nine views are mapped. Root index 0 holds three included layouts at indices 6, 7 and 8, and
    // index 2 holds one at index 5.
    sIncludes.setIncludes(0, new String[] {"view_empty", "view_loading", "view_resource_unavailable_retry"}, new int[] {6,7,8}, new int[] {R.layout.view_empty,R.layout.view_loading,R.layout.view_resource_unavailable_retry});
    sIncludes.setIncludes(2, new String[] {"view_invite_colleagues_options"}, new int[] {5}, new int[] {R.layout.view_invite_colleagues_options});
  }

  @NonNull
  public final ProgressBinding inviteOptions;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ClickListener inviteClick;

  public ContactListBinding2(@NonNull View root) {
    // mapBindings walks the inflated tree and returns nine entries indexed as in sIncludes; the
    // private constructor then casts each entry to its view or binding type.
    this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, null));
  }

  private ContactListBinding2(View root,
      @NonNull Object[] bindings) {
    super(null, root
        , (IndexFastScrollRecyclerView) bindings[4]
        , (TwoLabelBinding) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[3]
        , (SubtitleBinding) bindings[6]
        , (ButtonStateBinding) bindings[8]
        );
    // All bits are set here, but invalidateAll at the end of the constructor overwrites them with
    // 0x800.
    mDirtyFlags = -1;
    this.recyclerView.setTag(null);
    this.inviteOptions = (ProgressBinding) bindings[7];
    // Registering inviteOptions as contained ties it to this binding, so lifecycle and
    // pending-binding checks reach it too.
    setContainedBinding(this.inviteOptions);
    this.appBar = (AppBarLayout) bindings[1];
    this.appBar.setTag(null);

    ((ConstraintLayout) bindings[2]).setTag(null);
    this.emptyText.setTag(null);
    getRoot().setTag(null);
    setContainedBinding(this.listHeader);
    setContainedBinding(this.loading);
    setContainedBinding(this.toolbar);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);

    // Listener id 1 routes taps back to onClick; it is attached to emptyText only during the full
    // rebind under bit 0x800.
    this.inviteClick = new ClickListener(1, 0, this);
    // invalidate for expressions with updated values
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldIndex, Object fieldType, int fieldValue) {
    // Maps a registration slot to its dirty bit: slot N sets bit 1<<N, so slot 0 gives 0x1 and
    // slot 7 gives 0x80. A fieldId other than 0, or an unknown slot, returns false and schedules
    // no rebind.
    switch(fieldIndex) {
      case 0 :
      return onChangeContacts((StateFlow) fieldType, fieldValue);
      case 1 :
      return onChangeLoading((SubtitleBinding) fieldType, fieldValue);
      case 2 :
      return onChangeInviteOptions((StateFlow) fieldType, fieldValue);
      case 3 :
      return onChangePendingInviteHeader((StateFlow) fieldType, fieldValue);
      case 4 :
      return onChangeListHeader((TwoLabelBinding) fieldType, fieldValue);
      case 5 :
      return onChangeSearchResultsEmpty((StateFlow) fieldType, fieldValue);
      case 6 :
      return onChangeToolbar((ButtonStateBinding) fieldType, fieldValue);
      case 7 :
      return onChangeShowInviteSection((StateFlow) fieldType, fieldValue);
    }
    return false;
  }

  private boolean onChangeContacts(StateFlow model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1;
      }
      return true;
    }
      return false;
  }

  private boolean onChangeLoading(SubtitleBinding model,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2;
      }
      return true;
    }
      return false;
  }

  /**
   * Slot 2 is the slot executeBindings registers the pending-invite-header flow under, so a new
   * value from that flow sets 0x4.
   */
  private boolean onChangeInviteOptions(StateFlow model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4;
      }
      return true;
    }
      return false;
  }

  /**
   * Slot 3 carries the contact items flow in executeBindings, so its changes land on 0x8.
   */
  private boolean onChangePendingInviteHeader(StateFlow model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8;
      }
      return true;
    }
      return false;
  }

  private boolean onChangeListHeader(TwoLabelBinding model,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10;
      }
      return true;
    }
      return false;
  }

  private boolean onChangeSearchResultsEmpty(StateFlow model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x20;
      }
      return true;
    }
      return false;
  }

  private boolean onChangeToolbar(ButtonStateBinding model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x40;
      }
      return true;
    }
      return false;
  }

  private boolean onChangeShowInviteSection(StateFlow model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x80;
      }
      return true;
    }
      return false;
  }

  /**
   * Sets the lifecycle owner.
   *
   * @param lifecycleOwner The LifecycleOwner to which this Binding will be bound.
   * @see androidx.lifecycle.LifecycleOwner
   * @see androidx.lifecycle.Lifecycle
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding the owner to the four contained bindings makes observation inside them follow the
    // same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.listHeader.setLifecycleOwner(lifecycleOwner);
    this.loading.setLifecycleOwner(lifecycleOwner);
    this.inviteOptions.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setSection(@Nullable ConfirmListener handlers) {
    this.mSection = handlers;
    synchronized (this) {
      // Bit 0x400 is read only through the 0xc00 mask, so a new handler just updates listHeader's
      // section. onClick reads mSection at tap time and needs no view update.
      mDirtyFlags |= 0x400;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ContactListVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x100 is in every flow mask, so a new view model makes executeBindings re-read and
      // re-register all of its flows.
      mDirtyFlags |= 0x100;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  public void onClick(int handlerId) {
    // fire listener implementation
    ConfirmListener handlers = this.mSection;
    // With no handler set, a tap on emptyText does nothing.
    if (handlers != null) {
      handlers.getCallback().invoke(StateMarker.third);
    }
  }

  /**
   * Executes pending rebindings.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reset dirty state flags at start
    synchronized (this) {
      // Taking and clearing the flags under the lock means a change arriving while views are
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final ContactListVM viewModel = this.mViewModel;
    final ConfirmListener handlers = this.mSection;
    Boolean contactsValue = null;
    Boolean pendingInviteHeaderIsLoading = null;
    boolean showPendingInviteHeader = false;
    boolean isPendingInviteHeaderHidden = false;
    boolean showInviteSection = false;
    // 0x9ad is the union of the bits that need one of the three first-level flows: 0x1, 0x4, 0x8,
    // 0x20, 0x80, 0x100 and 0x800.
    if ((dirtyFlags & 0x9adL) != 0) {
      if ((dirtyFlags & 0x901L) != 0) {
        StateFlow contacts = null;
        if (viewModel != null) {
          contacts = viewModel.getContacts();
        }
        // Re-pointing slot 0 at the current flow keeps onFieldChange tied to the present view
        // model's flow. A null view model leaves contactsValue null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, contacts);
        if (contacts != null) {
          contactsValue = (Boolean) ((StateFlow) contacts).getValue();
        }
      }
      if ((dirtyFlags & 0x92cL) != 0) {
        StateFlow pendingInviteHeader = null;
        if (viewModel != null) {
          pendingInviteHeader = viewModel.getPendingInviteHeaderFlow();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, pendingInviteHeader);
        if (pendingInviteHeader != null) {
          pendingInviteHeaderIsLoading = (Boolean) ((StateFlow) pendingInviteHeader).getValue();
        }
        // safeUnbox turns a null value into false, so a missing view model or flow counts as the
        // header not shown.
        showPendingInviteHeader = ViewDataBinding.safeUnbox(pendingInviteHeaderIsLoading);
        // The derived bits steer the later steps: 0x2000 means the header is shown, and 0x1000
        // means it is not, which alone triggers reading the contact items.
        if ((dirtyFlags & 0x90cL) != 0) {
          if (showPendingInviteHeader) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
        // 0x8000 marks the header hidden and gates the search-results read; 0x4000 marks it shown.
        if ((dirtyFlags & 0x924L) != 0) {
          isPendingInviteHeaderHidden = !showPendingInviteHeader;
          if (isPendingInviteHeaderHidden) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      }
      if ((dirtyFlags & 0x980L) != 0) {
        StateFlow showInviteSectionState = null;
        if (viewModel != null) {
          showInviteSectionState = viewModel.getShowInviteSection();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, showInviteSectionState);
        // A null flow or a null value gives false.
        showInviteSection = ViewDataBinding.safeUnbox(showInviteSectionState != null
            ? (Boolean) ((StateFlow) showInviteSectionState).getValue() : null);
      }
    }
    // the contact list is only read while the pending invite header is hidden
    boolean hideContacts = false;
    // Example: the header flow holds false, so 0x1000 was set. An empty item list then gives
    // hideContacts true, while a null flow or a null list leaves it false.
    if ((dirtyFlags & 0x1000L) != 0) {
      StateFlow contactItems = null;
      if (viewModel != null) {
        contactItems = viewModel.getContactItems();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 3, contactItems);
      List contactItemsValue = null;
      if (contactItems != null) {
        contactItemsValue = (List) ((StateFlow) contactItems).getValue();
      }
      if (contactItemsValue != null) {
        hideContacts = contactItemsValue.isEmpty();
      }
    }
    boolean isPendingInviteHeaderHiddenAndSearchResultsEmpty = false;
    // Reached only when the header is hidden; a null flow or value counts as false.
    if ((dirtyFlags & 0x8000L) != 0) {
      StateFlow searchResultsEmpty = null;
      if (viewModel != null) {
        searchResultsEmpty = viewModel.getSearchResultsEmpty();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 5, searchResultsEmpty);
      isPendingInviteHeaderHiddenAndSearchResultsEmpty = ViewDataBinding.safeUnbox(searchResultsEmpty != null
          ? (Boolean) ((StateFlow) searchResultsEmpty).getValue() : null);
    }
    // When the header or view-model bits are dirty, a shown header forces hideContacts true, so
    // the list is gone whenever the header is shown or the item list is empty. Otherwise the value
    // is reset, and the recyclerView update under the same mask is skipped.
    if ((dirtyFlags & 0x90cL) != 0) {
      if (showPendingInviteHeader) {
        hideContacts = true;
      }
    } else {
      hideContacts = false;
    }
    // Loading is shown only when the header is hidden and the search-results flow holds true.
    // Example: header false and search true gives setShow(true); header true gives false without
    // reading search results.
    if ((dirtyFlags & 0x924L) == 0 || !isPendingInviteHeaderHidden) {
      isPendingInviteHeaderHiddenAndSearchResultsEmpty = false;
    }
    if ((dirtyFlags & 0x90cL) != 0) {
      ViewBindingAdapters.setGoneIf(this.recyclerView, hideContacts);
    }
    if ((dirtyFlags & 0xc00L) != 0) {
      this.listHeader.setSection(handlers);
    }
    // pendingInviteHeaderIsLoading is passed as the raw Boolean, so a null flow value reaches
    // inviteOptions as null rather than false.
    if ((dirtyFlags & 0x904L) != 0) {
      this.inviteOptions.setLoading(pendingInviteHeaderIsLoading);
    }
    if ((dirtyFlags & 0x980L) != 0) {
      ViewBindingAdapters.setVisible(this.appBar, showInviteSection);
    }
    // Bit 0x800 is set only by invalidateAll, so the click listener, the two resource strings and
    // the toolbar selection are applied once per full rebind.
    if ((dirtyFlags & 0x800L) != 0) {
      this.emptyText.setOnClickListener(inviteClick);
      this.loading.setSubtitle(getRoot().getResources().getString(2132017726));
      this.loading.setTitle(getRoot().getResources().getString(2132017727));
      this.toolbar.setSelected(Boolean.TRUE);
    }
    if ((dirtyFlags & 0x924L) != 0) {
      this.loading.setShow(isPendingInviteHeaderHiddenAndSearchResultsEmpty);
    }
    // contactsValue may be null here when there is no view model or no flow.
    if ((dirtyFlags & 0x901L) != 0) {
      this.toolbar.setShow(contactsValue);
    }
    // Contained bindings run after their variables were set above, so they apply the new values in
    // this same pass.
    executeBindingsOn(this.listHeader);
    executeBindingsOn(this.loading);
    executeBindingsOn(this.inviteOptions);
    executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    // Own dirty bits are checked first, then each contained binding, so pending work in an
    // included layout also counts.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (listHeader.hasPendingBindings()) {
      return true;
    }
    if (loading.hasPendingBindings()) {
      return true;
    }
    if (inviteOptions.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the flags rather than ORing them. 0x800 is in every direct mask of
      // executeBindings, and the derived bits follow from it.
      mDirtyFlags = 0x800L;
    }
    listHeader.invalidateAll();
    loading.invalidateAll();
    inviteOptions.invalidateAll();
    toolbar.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (5 == variableId) {
        setSection((ConfirmListener) variable);
      }
      else if (4 == variableId) {
        MainViewModel primaryElement = (MainViewModel) variable;
      }
      else if (129 == variableId) {
        setViewModel((ContactListVM) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  /**
   * Bit layout: 0x1 to 0x80 are registration slots 0 to 7, 0x100 is the view model, 0x400 the
   * section handler and 0x800 the full rebind. Bits 0x1000 to 0x8000 are derived only inside
   * executeBindings.
   */
  public long mDirtyFlags;
}
