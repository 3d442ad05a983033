/*
 * Binds a contacts screen to its view model and a hasContacts flag. Seven boolean state flows
 * decide which of the contacts list, favorites list, collapsing header and the included empty,
 * subtitle and loading views are shown. Each flow owns one local slot and one dirty bit, and the
 * view model, hasContacts and a full refresh own bits 0x800, 0x1000 and 0x2000. executeBindings
 * takes the dirty bits and reads only the flows whose groups are dirty. It adds derived bits from
 * 0x4000 upward that record each flow's outcome, and reads isSearching only when one of those
 * outcomes needs it. The included bindings receive their inputs first and are executed at the end.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM;
import androidx.databinding.ViewDataBindingKtx;
import app.chat.mapping.ViewBindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import databinding.DividerBinding;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ContactsFragmentBinding extends ContactsBinding implements ClickHandler {
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Slot bits: 1 empty state, 4 loading, 0x20 searching, 0x40 search results empty, 0x80
	 * contacts empty, 0x200 header hidden, 0x400 has search results. Bits 2, 8, 0x10 and 0x100
	 * belong to the included bindings in slots 1, 3, 4 and 8. Bits 0x4000 to 0x80000 are derived
	 * only within a pass.
	 */
	public long mDirtyFlags;
	public final ProgressBinding loadingBinding;
	public final ClickListener refreshCallback;

	static {
		sIncludes = new IncludedLayouts(15);
		// Container slot 0 holds three included layouts bound at slots 10, 11 and 12, two of them
		// the same layout; slots 2 and 4 hold one each, bound at 8 and 9.
		sIncludes.setIncludes(0, new String[] {"view_empty", "view_empty", "view_loading"}, new int[] {10, 11, 12}, new int[] {2131558822, 2131558822, 2131558846});
		sIncludes.setIncludes(2, new String[] {"view_invite_colleagues_options"}, new int[] {8}, new int[] {2131558842});
		sIncludes.setIncludes(4, new String[] {"view_site_filter"}, new int[] {9}, new int[] {2131558877});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362298, 7);
		sViewsWithIds.put(2131361983, 13);
		sViewsWithIds.put(2131363223, 14);
	}

	public ContactsFragmentBinding(View view) {
		this(view, ViewDataBinding.mapBindings(null, view, 15, sIncludes, sViewsWithIds));
	}

	private ContactsFragmentBinding(View root, Object[] objects) {
		super(null, root, (CoordinatorLayout) objects[0], (CollapsingToolbarLayout) objects[1], (ConstraintLayout) objects[2], (TwoLabelBinding) objects[8], (RecyclerView) objects[5], (RecyclerView) objects[6], (ImageToggleBinding) objects[9], (TextView) objects[3], (SubtitleBinding) objects[11], (SubtitleBinding) objects[10]);
		// Overwritten by invalidateAll at the end of the constructor.
		mDirtyFlags = -1;
		if(objects[7] != null) {
			// The divider's binding is created here but not stored.
			DividerBinding.bind((View) objects[7]);
		}
		AppBarLayout appBarLayout = (AppBarLayout) objects[13];
		MaterialToolbar materialToolbar = (MaterialToolbar) objects[14];
		coordinatorLayout.setTag(null);
		collapsingToolbar.setTag(null);
		contentLayout.setTag(null);
		if(appBarBinding != null)
			setContainedBinding(appBarBinding);
		loadingBinding = (ProgressBinding) objects[12];
		if(loadingBinding != null)
			setContainedBinding(loadingBinding);
		((LinearLayout) objects[4]).setTag(null);
		contactsList.setTag(null);
		favoritesList.setTag(null);
		if(emptyStateBinding != null)
			setContainedBinding(emptyStateBinding);
		titleView.setTag(null);
		if(firstBinding != null)
			setContainedBinding(firstBinding);
		if(secondBinding != null)
			setContainedBinding(secondBinding);
		setRootTag(root);
		// Attached to titleView on a full refresh; onClick ignores the id and calls refresh on the
		// current view model.
		refreshCallback = new ClickListener(1, 0, this);
		invalidateAll();
	}

	/**
	 * Slots 0, 2, 5, 6, 7, 9 and 10 are view-model flows, and 1, 3, 4 and 8 are included bindings.
	 * Each slot maps to bit 1 << slot, for example slot 8 to 256. Only field id 0 marks the slot
	 * dirty, and returning true makes the base class request a rebind.
	 */
	@Override
	public final boolean onFieldChange(int i, Object object, int j) {
		switch(i) {
		default:
			return false;
		case 0: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 1;
				}
				return true;
			} else {
				return false;
			}
		}
		case 1: {
			SubtitleBinding subtitleBinding = (SubtitleBinding) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 2;
				}
				return true;
			} else {
				return false;
			}
		}
		case 2: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 4;
				}
				return true;
			} else {
				return false;
			}
		}
		case 3: {
			ImageToggleBinding imageToggleBinding = (ImageToggleBinding) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 8;
				}
				return true;
			} else {
				return false;
			}
		}
		case 4: {
			TwoLabelBinding twoLabelBinding = (TwoLabelBinding) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 16;
				}
				return true;
			} else {
				return false;
			}
		}
		case 5: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 32;
				}
				return true;
			} else {
				return false;
			}
		}
		case 6: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 64;
				}
				return true;
			} else {
				return false;
			}
		}
		case 7: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 128;
				}
				return true;
			} else {
				return false;
			}
		}
		case 8: {
			SubtitleBinding subtitleBinding = (SubtitleBinding) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 256;
				}
				return true;
			} else {
				return false;
			}
		}
		case 9: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 512;
				}
				return true;
			} else {
				return false;
			}
		}
		case 10: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 1024;
				}
				return true;
			} else {
				return false;
			}
		}
		}
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Forwarded to all five included bindings, each of which must have been found by
		// mapBindings.
		super.setLifecycleOwner(lifecycleOwner);
		appBarBinding.setLifecycleOwner(lifecycleOwner);
		emptyStateBinding.setLifecycleOwner(lifecycleOwner);
		secondBinding.setLifecycleOwner(lifecycleOwner);
		firstBinding.setLifecycleOwner(lifecycleOwner);
		loadingBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		boolean flag = true;
		// 129 selects the view model and 33 selects the hasContacts flag; other ids return false.
		if(129 == i)
			setContactsViewModel((ContactsFragmentVM) obj);
		else
		if(33 == i)
			setHasContacts((Boolean) obj);
		else
			flag = false;
		return flag;
	}

	@Override
	public final void setHasContacts(Boolean flag) {
		hasContacts = flag;
		synchronized(this) {
			// 0x1000 is tested only through hasContactsMask (0x3000), so changing hasContacts
			// updates only the empty-state flag.
			mDirtyFlags = mDirtyFlags | 0x1000;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}

	@Override
	public final void setContactsViewModel(ContactsFragmentVM vm) {
		contactsViewModel = vm;
		synchronized(this) {
			// 0x800 is in every flow group of the 0x2ee5 block, so a new view model re-reads those
			// six flows. isSearching follows only when a derived bit asks for it.
			mDirtyFlags = mDirtyFlags | 0x800;
		}
		notifyPropertyChanged(129);
		super.requestRebind();
	}

	@Override
	public final void onClick(int i) {
		ContactsFragmentVM vm = contactsViewModel;
		if(vm != null)
			vm.refresh();
	}

	@Override
	public final void executeBindings() {
		long mask;
		synchronized(this) {
			mask = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ContactsFragmentVM vm = contactsViewModel;
		Boolean hasContacts = this.hasContacts;
		boolean isEmptyStateVisible;
		Boolean isLoadingContacts;
		Boolean searchResultsEmpty;
		Boolean contactsEmpty;
		boolean headerNotHidden;
		boolean hasSearchResults;
		// 0x2ee5 is the union of the six groups below. Each group is its slot bit plus 0x800 and
		// 0x2000. The empty-state, header and search groups also include 0x20, so a change in
		// isSearching re-reads the flows it is combined with.
		if((mask & 0x2ee5L) != 0) {
			long emptyStateMask = mask & 0x2821L;
			if(emptyStateMask != 0) {
				StateFlow flowField = null;
				if(vm != null)
					flowField = vm.isEmptyStateVisible();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flowField);
				isEmptyStateVisible = ViewDataBinding.safeUnbox(flowField != null ? (Boolean) ((StateFlow) flowField).getValue() : null);
				// Records the outcome as a derived bit: 0x80000 when the empty state is visible,
				// 0x40000 when it is not. Only 0x80000 is tested later.
				if(emptyStateMask != 0) {
					if(isEmptyStateVisible)
						mask = mask | 0x80000L;
					else
						mask = mask | 0x40000L;
				}
			} else {
				isEmptyStateVisible = false;
			}
			if((mask & 0x2804L) != 0) {
				StateFlow flowField = null;
				if(vm != null)
					flowField = vm.isLoadingContacts();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flowField);
				if(flowField != null)
					isLoadingContacts = (Boolean) ((StateFlow) flowField).getValue();
				else
					isLoadingContacts = null;
			} else {
				isLoadingContacts = null;
			}
			if((mask & 0x2840L) != 0) {
				StateFlow flowField = null;
				if(vm != null)
					flowField = vm.getSearchResultsEmpty();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flowField);
				if(flowField != null)
					searchResultsEmpty = (Boolean) ((StateFlow) flowField).getValue();
				else
					searchResultsEmpty = null;
			} else {
				searchResultsEmpty = null;
			}
			if((mask & 0x2880L) != 0) {
				StateFlow flowField = null;
				if(vm != null)
					flowField = vm.getContactsEmpty();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 7, flowField);
				if(flowField != null)
					contactsEmpty = (Boolean) ((StateFlow) flowField).getValue();
				else
					contactsEmpty = null;
			} else {
				contactsEmpty = null;
			}
			long headerMask = mask & 0x2a20L;
			if(headerMask != 0) {
				StateFlow flowField = null;
				if(vm != null)
					flowField = vm.isHeaderHidden();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 9, flowField);
				boolean headerHidden = ViewDataBinding.safeUnbox(flowField != null ? (Boolean) ((StateFlow) flowField).getValue() : null);
				headerNotHidden = !headerHidden;
				// Sets 0x20000 when the header is shown and 0x10000 when it is hidden. A hidden
				// header makes isSearching be read below, because searching can still show the
				// header.
				if(headerMask != 0)
					mask = mask | (!headerHidden ? 0x20000L : 0x10000L);
			} else {
				headerNotHidden = false;
			}
			long searchMask = mask & 0x2c20L;
			if(searchMask != 0) {
				StateFlow flowField = null;
				if(vm != null)
					flowField = vm.getHasSearchResults();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 10, flowField);
				hasSearchResults = ViewDataBinding.safeUnbox(flowField != null ? (Boolean) ((StateFlow) flowField).getValue() : null);
				// Sets 0x8000 when there are results and 0x4000 when there are none. Only 0x8000
				// leads to isSearching being read.
				if(searchMask != 0)
					mask = mask | (hasSearchResults ? 0x8000L : 0x4000L);
			} else {
				hasSearchResults = false;
			}
		} else {
			isLoadingContacts = null;
			searchResultsEmpty = null;
			isEmptyStateVisible = false;
			hasSearchResults = false;
			headerNotHidden = false;
			contactsEmpty = null;
		}
		long hasContactsMask = mask & 0x3000L;
		// the search flag is only read when one of the branches above asked for it
		boolean isSearching;
		boolean contactsShown;
		// 0x98000 is 0x80000 | 0x10000 | 0x8000. These are the three outcomes where isSearching
		// changes a result: empty state visible, header hidden, and search results present.
		if((mask & 0x98000L) != 0) {
			StateFlow flowField = null;
			if(vm != null)
				flowField = vm.isSearching();
			ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flowField);
			isSearching = ViewDataBinding.safeUnbox(flowField != null ? (Boolean) ((StateFlow) flowField).getValue() : null);
			// With 0x80000 set, contactsShown starts as !isSearching.
			if((mask & 0x80000L) != 0)
				contactsShown = !isSearching;
			else
				contactsShown = false;
		} else {
			isSearching = false;
			contactsShown = false;
		}
		long searchMask = mask & 0x2c20L;
		// Parsed as (searchMask != 0 && hasSearchResults) ? isSearching : false, so favoritesList
		// shows only while searching with results. For example, hasSearchResults true with
		// isSearching false gives false.
		boolean searchResultsShown = searchMask != 0 && hasSearchResults ? isSearching : false;
		long headerMask = mask & 0x2a20L;
		// headerVisible ends as !headerHidden || isSearching. For example, with headerHidden true
		// and isSearching true, bit 0x10000 made isSearching be read, headerNotHidden is false,
		// and the start value true stays.
		boolean headerVisible = isSearching;
		if(headerMask != 0) {
			if(headerNotHidden)
				headerVisible = true;
		} else {
			headerVisible = false;
		}
		long emptyStateMask = mask & 0x2821L;
		// Completes contactsShown = isEmptyStateVisible && !isSearching; when the group is not
		// dirty, the value is not applied.
		if(emptyStateMask == 0 || !isEmptyStateVisible)
			contactsShown = false;
		if(headerMask != 0)
			ViewBindingAdapters.setVisible(collapsingToolbar, headerVisible);
		if((mask & 0x2800L) != 0) {
			// The included bindings get the view model itself whenever it changes or on a full
			// refresh.
			appBarBinding.setItem(vm);
			emptyStateBinding.setItem(vm);
		}
		if((mask & 0x2804L) != 0)
			loadingBinding.setLoading(isLoadingContacts);
		if(emptyStateMask != 0)
			ViewBindingAdapters.setShown(contactsList, contactsShown);
		if(searchMask != 0)
			ViewBindingAdapters.setShown(favoritesList, searchResultsShown);
		if(hasContactsMask != 0)
			emptyStateBinding.setFlag(hasContacts);
		// The click listener and fixed resource strings depend on no flow, so they are set only on
		// a full refresh.
		if((mask & 0x2000L) != 0) {
			titleView.setOnClickListener(refreshCallback);
			firstBinding.setSubtitle(getRoot().getResources().getString(2132017486));
			secondBinding.setTitle(getRoot().getResources().getString(2132017490));
			secondBinding.setSubtitle(getRoot().getResources().getString(2132017491));
		}
		// searchResultsEmpty is null when the view model or its flow is null, and it is passed on
		// as that Boolean.
		if((mask & 0x2840L) != 0)
			firstBinding.setVisible(searchResultsEmpty);
		if((mask & 0x2880L) != 0)
			secondBinding.setVisible(contactsEmpty);
		// The included bindings run after their inputs were set above, so they apply them in this
		// same pass.
		executeBindingsOn(appBarBinding);
		executeBindingsOn(emptyStateBinding);
		executeBindingsOn(secondBinding);
		executeBindingsOn(firstBinding);
		executeBindingsOn(loadingBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0)
				return true;
		}
		if(appBarBinding.hasPendingBindings())
			return true;
		if(emptyStateBinding.hasPendingBindings())
			return true;
		if(secondBinding.hasPendingBindings())
			return true;
		if(firstBinding.hasPendingBindings())
			return true;
		if(loadingBinding.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x2000 is in every non-derived mask tested in executeBindings, so it drives a full
			// pass, and the derived bits are then set from the flow values.
			mDirtyFlags = 0x2000;
		}
		appBarBinding.invalidateAll();
		emptyStateBinding.invalidateAll();
		secondBinding.invalidateAll();
		firstBinding.invalidateAll();
		loadingBinding.invalidateAll();
		super.requestRebind();
	}
}
