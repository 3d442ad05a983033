/*
 * Turns one EscalationLevelVM into the visible state of an escalation level row: status text,
 * level title, member list, dividers, a frame, and the included toggle binding's checked, loading
 * and icon state. setSheet and onFieldChange record what changed as bits in mDirtyFlags under the
 * instance lock. executeBindings snapshots and clears those bits, adds derived bits for the
 * branches it takes, and recomputes and writes only values whose mask matches. The masks are 0x21
 * for members and body text, 0x25 for visibility and enablement, 0x31 for the status message and
 * 0x2d for state and icons. The included binding is invalidated with this one and run at the end
 * of every pass.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvedor.drarolio.escalation.models.EscalationType;

import java.util.List;

import app.chat.mapping.ChatUtils;
import adapters.ViewAdapters;
import escalation.ActiveEscalation;
import escalation.EscalationLevelVM;
import escalation.EscalationOption;
import escalation.EscalationState;
import format.LevelFormat;

/**
 * Binds one escalation level sheet into the detail rows. Only bits 0x1 to 0x20 are ever stored:
 * 0x1 sheet replaced, 0x2 loading view, 0x4/0x8/0x10 sheet properties 111/110/114, 0x20 full
 * rebind. Higher bits live only inside one executeBindings() pass.
 */
public final class EscalationDetailBinding extends ContentFrameBinding {

	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	static {
		// Slot 0, the root, includes one layout whose binding lands at index 8; the two ids in
		// VIEW_IDS are mapped to slots 9 and 10.
		INCLUDES = new IncludedLayouts(11);
		INCLUDES.setIncludes(0, new String[]{"view_loading_complete_checked"}, new int[]{8},
			new int[]{2131558847});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(2131362458, 9);
		VIEW_IDS.put(2131363043, 10);
	}

	// last bound member list and item layout
	public List items;
	/**
	 * Hold the list and item layout from the previous pass. They are handed to
	 * ChatUtils.bindViewGroupItems next to the new ones and replaced only after that call.
	 */
	public int itemLayoutId;

	/**
	 * Every change except the constructor's -1 is made under the instance lock; invalidateAll then
	 * narrows -1 to 0x20.
	 */
	public long mDirtyFlags;

	public EscalationDetailBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 11, EscalationDetailBinding.INCLUDES, EscalationDetailBinding.VIEW_IDS));
	}

	// There are eleven entries, read through both the include and id tables. Index
	// 8 holds an included ToggleButtonBinding4 rather than a View, so it is cast
	// to the binding type.
	// The level container at 3 and the frame at 5 come before the text views at 1,
	// 2 and 4 in the constructor. Each cast keeps its array index.
	private EscalationDetailBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
		this(bindingComponent, view, (LinearLayout) mapped[3], (FrameLayout) mapped[5], (TextView) mapped[4], (TextView) mapped[1], (TextView) mapped[2], (ToggleButtonBinding4) mapped[8], (View) mapped[6], (View) mapped[7]);
		// Every bit is set for the moment; invalidateAll at the end replaces this with 0x20 and
		// requests the first rebind.
		this.mDirtyFlags = -1L;
		// Clears the layout tags the inflated views carry, so only the root keeps a binding tag,
		// set by setRootTag below.
		this.container.setTag(null);
		this.frame.setTag(null);
		((ConstraintLayout) mapped[0]).setTag(null);
		this.titleText.setTag(null);
		this.bodyText.setTag(null);
		this.actionText.setTag(null);
		// The included binding is registered as a child only when mapping found it.
		ViewDataBinding included = this.loadingView;
		if (included != null) {
		    setContainedBinding(included);
		}
		this.topDivider.setTag(null);
		this.bottomDivider.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	public EscalationDetailBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, FrameLayout frame, TextView titleText, TextView bodyText,
		TextView actionText, ToggleButtonBinding4 loadingView, View topDivider, View bottomDivider) {
		super(bindingComponent, root, container, frame, titleText, bodyText, actionText, loadingView, topDivider, bottomDivider);
	}

	@Override
	public final void setSheet(EscalationLevelVM sheet) {
		// Registers the sheet as local field 0, so its property changes come back through
		// onFieldChange with localFieldId 0. Passing null drops the previous registration.
		updateRegistration(0, sheet);
		this.mSheet = sheet;
		// Same lock executeBindings() uses to snapshot and clear, so a bit set during a pass stays for the next
		// one.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// 47 is the same id setVariable routes to this setter; requestRebind posts the rebind
		// rather than running it here.
		notifyPropertyChanged(47);
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean handled = false;
		// Any slot other than 0 and 1 returns false, so no rebind is requested for it.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			// the included loading view
			if (fieldId == 0) {
				// Only a whole-object change, fieldId 0, marks slot 1 dirty; any other id leaves
				// handled false.
				synchronized(this) {
					mDirtyFlags |= 0x2L;
					handled = true;
				}
			}
			return handled;
		}
		// the sheet and its observable properties
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
		} else if (fieldId == 111) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
		} else if (fieldId == 110) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
		} else {
			// Ids other than 0, 111, 110 and 114 leave the flags untouched and return false.
			if (fieldId != 114) {
				return handled;
			}
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
		}
		// Returning true makes the framework request a rebind for the recorded bit.
		return true;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear under the same lock the setters use, so a change arriving during this
		// pass lands in the fresh flags for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		// variables
		EscalationLevelVM vm = mSheet;
		// values
		boolean showChecked = false;
		List members;
		int departmental;
		boolean startingLevel;
		int failed;
		boolean pending;
		int active;
		EscalationState state;
		boolean completed;
		String statusMsg;
		boolean inProgress;
		boolean escalating;
		// 0x3d is every stored bit except 0x2, so a change in slot 1 alone skips all value work
		// and only runs the included binding at the end.
		if ((0x3dL & dirtyFlags) != 0L) {
			long membersFlags = dirtyFlags & 0x21L;
			if (membersFlags != 0L) {
				EscalationType type;
				// A sheet with no escalation, or an escalation with no type, counts as
				// DEPARTMENTAL. A null sheet gives a null type and so the non-departmental text.
				if (vm != null) {
					ActiveEscalation escalation = vm.getEscalation();
					if (escalation == null || (type = escalation.getType()) == null) {
						type = EscalationType.DEPARTMENTAL;
					}
					members = vm.getMembers();
				} else {
					type = null;
					members = null;
				}
				if (type == EscalationType.DEPARTMENTAL) {
					departmental = 1;
				} else {
					departmental = 0;
				}
				if (membersFlags != 0L) {
					if (departmental != 0) {
						// 0x800 marks the departmental case and later decides whether the level
						// title string is built.
						dirtyFlags |= 0x800L;
					} else {
						dirtyFlags |= 0x400L;
					}
				}
			} else {
				members = null;
				departmental = 0;
			}
			// startingLevel is read on 0x25, so it refreshes with the sheet, property 111 or a
			// full rebind.
			long startFlags = dirtyFlags & 0x25L;
			if (startFlags != 0L) {
				if (vm != null) {
					startingLevel = vm.startingLevel;
				} else {
					startingLevel = false;
				}
				if (startFlags != 0L) {
					dirtyFlags |= startingLevel ? 128L : 64L;
				}
			} else {
				startingLevel = false;
			}
			// The status message comes through the holder for property reference 2 on 0x31, so a
			// change to property 114 alone refreshes only this text.
			if ((dirtyFlags & 0x31L) != 0L && vm != null) {
				Rb.v_2 property = EscalationLevelVM.PROPERTY_REFERENCES[2];
				statusMsg = (String) vm.statusMessageHolder.getValue(property, vm);
			} else {
				statusMsg = null;
			}
			// State, completed and failed are read on 0x2d. Property 110 alone (0x8) reaches this
			// block but not the 0x25 view writes, so it refreshes only the icon and the action
			// text.
			if ((dirtyFlags & 0x2dL) != 0L) {
				if (vm != null) {
					state = vm.getState();
				} else {
					state = null;
				}
				if (state == EscalationOption.COMPLETED) {
					completed = true;
				} else {
					completed = false;
				}
				if (state == EscalationOption.FAILED) {
					failed = 1;
				} else {
					failed = 0;
				}
				// These higher bits live only for this pass and steer later branches: 0x40000
				// means not failed and opens the checked-icon path, and 0x80000000 means completed
				// and allows reading the checked value.
				if ((dirtyFlags & 0x25L) != 0L) {
					if (completed) {
						dirtyFlags |= 0x800000L;
					} else {
						dirtyFlags |= 0x400000L;
					}
				}
				if ((dirtyFlags & 0x1000L) != 0L) {
					if (completed) {
						dirtyFlags |= 0x20000000L;
					} else {
						dirtyFlags |= 0x10000000L;
					}
				}
				if ((dirtyFlags & 0x4002dL) != 0L) {
					if (completed) {
						dirtyFlags |= 0x80000000L;
					} else {
						dirtyFlags |= 0x40000000L;
					}
				}
				if ((dirtyFlags & 0x10000L) != 0L) {
					dirtyFlags |= failed != 0 ? 512L : 256L;
				}
				if ((dirtyFlags & 0x2dL) != 0L) {
					if (failed != 0) {
						dirtyFlags |= 0x80000L;
					} else {
						dirtyFlags |= 0x40000L;
					}
				}
				// pending, inProgress, escalating and active feed only the 0x25 view writes, so
				// they stay false otherwise.
				long stateFlags = dirtyFlags & 0x25L;
				if (stateFlags != 0L) {
					if (state == EscalationOption.PENDING) {
						pending = true;
					} else {
						pending = false;
					}
					if (state == EscalationOption.IN_PROGRESS) {
						inProgress = true;
					} else {
						inProgress = false;
					}
					if (state == EscalationOption.ESCALATING) {
						escalating = true;
					} else {
						escalating = false;
					}
					if (state == EscalationOption.ACTIVE) {
						active = 1;
					} else {
						active = 0;
					}
					if (stateFlags != 0L) {
						if (pending) {
							// 0x10000, meaning not pending, is what later selects a failed or
							// default title color.
							dirtyFlags |= 0x20000L;
						} else {
							dirtyFlags |= 0x10000L;
						}
					}
					if ((dirtyFlags & 0x25L) != 0L) {
						dirtyFlags |= inProgress ? 33554432L : 16777216L;
					}
					if ((dirtyFlags & 0x25L) != 0L) {
						dirtyFlags |= active != 0 ? 2097152L : 1048576L;
					}
				} else {
					active = 0;
					pending = false;
					inProgress = false;
					escalating = false;
				}
			} else {
				state = null;
				active = 0;
				completed = false;
				failed = 0;
				pending = false;
				inProgress = false;
				escalating = false;
			}
		} else {
			statusMsg = null;
			members = null;
			state = null;
			active = 0;
			departmental = 0;
			startingLevel = false;
			completed = false;
			failed = 0;
			pending = false;
			inProgress = false;
			escalating = false;
		}
		long viewFlags = dirtyFlags & 0x25L;
		boolean showStart;
		boolean activeOrInProgress;
		boolean inProgressOrEscalating;
		if (viewFlags != 0L) {
			// showStart is true for a starting level or a pending state. inProgressOrEscalating
			// drives the included binding's loading state.
			if (startingLevel) {
				showStart = true;
			} else {
				showStart = pending;
			}
			if (active != 0) {
				activeOrInProgress = true;
			} else {
				activeOrInProgress = inProgress;
			}
			inProgressOrEscalating = inProgress ? true : escalating;
			if (viewFlags != 0L) {
				if (showStart) {
					// 0x4000 marks showStart false, the only case where a QUEUED state is checked
					// for the frame.
					dirtyFlags |= 0x8000L;
				} else {
					dirtyFlags |= 0x4000L;
				}
			}
			if ((dirtyFlags & 0x25L) != 0L) {
				dirtyFlags |= activeOrInProgress ? 134217728L : 67108864L;
			}
		} else {
			activeOrInProgress = false;
			showStart = false;
			inProgressOrEscalating = false;
		}
		String levelTitle;
		// Reached on 0x800 (departmental) or 0x40000 (not failed).
		if ((dirtyFlags & 0x40800L) != 0L) {
			if ((dirtyFlags & 0x800L) != 0L) {
				// For a departmental sheet at level 3, LevelFormat.format(3) becomes the single
				// argument of string resource 2132017909.
				Object[] formatArgs = {LevelFormat.format(vm != null ? vm.getLevel() : 0)};
				levelTitle = bodyText.getResources().getString(2132017909, formatArgs);
			} else {
				levelTitle = null;
			}
			// Rereads the state for the not-failed case and sets the completed bits again from it.
			if ((dirtyFlags & 0x40000L) != 0L) {
				if (vm != null) {
					state = vm.getState();
				}
				if (state == EscalationOption.COMPLETED) {
					completed = true;
				} else {
					completed = false;
				}
				if ((dirtyFlags & 0x25L) != 0L) {
					dirtyFlags |= completed ? 8388608L : 4194304L;
				}
				if ((dirtyFlags & 0x1000L) != 0L) {
					dirtyFlags |= completed ? 536870912L : 268435456L;
				}
				if ((dirtyFlags & 0x4002dL) != 0L) {
					if (completed) {
						dirtyFlags |= 0x80000000L;
					} else {
						dirtyFlags |= 0x40000000L;
					}
				}
			}
		} else {
			levelTitle = null;
		}
		int titleColor;
		// Runs only when not pending: a failed state picks color 2131100638, and any other state
		// picks 2131100580.
		if ((dirtyFlags & 0x10000L) != 0L) {
			TextView colorView;
			int colorRes;
			if (failed != 0) {
				colorView = titleText;
				colorRes = 2131100638;
			} else {
				colorView = titleText;
				colorRes = 2131100580;
			}
			titleColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
		} else {
			titleColor = 0;
		}
		// Departmental sheets show the formatted level title in bodyText; the others show string
		// resource 2132018642.
		String bodyTitle = (dirtyFlags & 0x21L) != 0L ? departmental == 0 ? bodyText.getResources().getString(2132018642) : levelTitle : null;
		long enabledFlags = dirtyFlags & 0x25L;
		if (enabledFlags != 0L) {
			// A pending state overrides with color 2131100601, so the title color has three
			// outcomes: pending, failed or default.
			if (pending) {
				titleColor = ViewDataBinding.getColorFromResource(titleText, 2131100601);
			}
		} else {
			titleColor = 0;
		}
		boolean showTopDivider;
		if (enabledFlags != 0L) {
			// From here inProgress also covers a completed state; it is the enabled flag written
			// to both title and body below.
			if (completed) {
				inProgress = true;
			}
			if (activeOrInProgress) {
				showTopDivider = true;
			} else {
				showTopDivider = completed;
			}
		} else {
			showTopDivider = false;
			inProgress = false;
		}
		boolean checked;
		// checked is read through property reference 1 only when the state is completed (bit
		// 0x80000000) and a sheet exists.
		if ((dirtyFlags & 0x80000000L) != 0L && vm != null) {
			Rb.v_2 property = EscalationLevelVM.PROPERTY_REFERENCES[1];
			checked = (Boolean) vm.checkedHolder.getValue(property, vm);
		} else {
			checked = false;
		}
		// QUEUED matters only when showStart is false; with showStart true the frame is shown
		// regardless.
		boolean queued = (dirtyFlags & 0x4000L) != 0L && state == EscalationOption.QUEUED;
		boolean showFrame = enabledFlags != 0L ? !showStart ? queued : true : false;
		// showChecked is true only for a completed state whose checked value is true. When not
		// failed, it then sets 0x2000, and otherwise 0x1000.
		if ((dirtyFlags & 0x4002dL) != 0L) {
			if (completed) {
				showChecked = checked;
			}
			if ((dirtyFlags & 0x40000L) != 0L) {
				if (showChecked) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
		}
		Drawable stateIcon;
		// 0x1000 means not failed and not checked, so the icon is 2131231482 when completed and
		// 2131231466 otherwise.
		if ((dirtyFlags & 0x1000L) != 0L) {
			Context context;
			int iconRes;
			if (completed) {
				context = this.getRoot().getContext();
				iconRes = 2131231482;
			} else {
				context = this.getRoot().getContext();
				iconRes = 2131231466;
			}
			stateIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes);
		} else {
			stateIcon = null;
		}
		// A checked completed state replaces the icon with 2131231484; a failed state clears it
		// here.
		if ((dirtyFlags & 0x40000L) != 0L) {
			if (showChecked) {
				stateIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231484);
			}
		} else {
			stateIcon = null;
		}
		long iconFlags = dirtyFlags & 0x2dL;
		// Failed states use 2131231489 instead, so the icon precedence is failed, checked,
		// completed, then default.
		Drawable loadingIcon = iconFlags != 0L ? failed != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231489) : stateIcon : null;
		long itemFlags = dirtyFlags & 0x21L;
		if (itemFlags != 0L) {
			// Fills container from members with item layout 2131558829, passing the previous list
			// and layout alongside.
			ChatUtils.bindViewGroupItems(container, items, itemLayoutId, members, 2131558829);
			TextViewBindingAdapter.setText(bodyText, bodyTitle);
		}
		// Frame visibility, title and body enablement, title color and the included binding's
		// checked and loading state all move together on 0x25.
		if ((dirtyFlags & 0x25L) != 0L) {
			ViewAdapters.setVisible(frame, showFrame);
			titleText.setEnabled(inProgress);
			titleText.setTextColor(titleColor);
			bodyText.setEnabled(inProgress);
			loadingView.setChecked(pending);
			loadingView.setLoading(inProgressOrEscalating);
			ViewAdapters.setShown(topDivider, showTopDivider);
			ViewAdapters.setShown(bottomDivider, escalating);
		}
		if ((dirtyFlags & 0x31L) != 0L) {
			TextViewBindingAdapter.setText(titleText, statusMsg);
		}
		// actionText is shown only alongside the checked icon.
		if (iconFlags != 0L) {
			ViewAdapters.setShown(actionText, showChecked);
			loadingView.setIcon(loadingIcon);
		}
		// Stored after the call above so the next pass hands these in as the previous values.
		if (itemFlags != 0L) {
			items = members;
			itemLayoutId = 2131558829;
		}
		// Runs the included binding on every pass, even when none of this binding's bits were set.
		loadingView.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Pending when either this binding has bits set or the included one does.
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (loadingView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled = true;
		// Only id 47 is accepted; its value must be an EscalationLevelVM or null, since the cast
		// fails otherwise.
		if (47 == variableId) {
			setSheet((EscalationLevelVM) value);
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x20 lies in each of 0x21, 0x25, 0x31 and 0x2d, so one pass after this rewrites
			// every view.
			mDirtyFlags = 32L;
		}
		loadingView.invalidateAll();
		requestRebind();
	}
}
