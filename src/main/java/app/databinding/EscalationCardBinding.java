/*
 * Fills an escalation card from three inputs: a label string, an ActiveEscalation item and a
 * selected flag. Setters store the input, set its bit in dirtyFlags under the lock and request a
 * rebind. executeBindings() then snapshots and clears the bits and works through a chain of
 * conditions, in which each branch taken sets a higher bit that gates the next step. Active
 * escalations get one background color, level and next-attempt details, and a title chosen by
 * selection; ended escalations get the other color and a title formatted from who ended them and
 * when.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.DrawableAdapters;
import escalation.ActivatedLevel;
import escalation.ActiveEscalation;
import escalation.EscalationLadder;
import app.models.roster.DepartmentItem;
import app.support3.DateTimeUtilsKt;
import app.support3.TextUtilsKt;

import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.escalation.models.EscalationType;
import com.melvedor.drarolio.users.models.User;

import java.time.LocalDateTime;

/**
 * Binds label, item and selected. Input bits: 1 label, 2 item, 4 selected, 8 full rebind. Higher
 * bits are set only inside executeBindings() to record which side of each condition was taken.
 */
public final class EscalationCardBinding extends BaseStatsBinding {

	/**
	 * Maps the title view's id to binding index 6 of the seven-slot array that mapBindings()
	 * fills.
	 */
	public static final SparseIntArray SPARSE_VIEW_IDS;

	static {
		SPARSE_VIEW_IDS = new SparseIntArray();

		SPARSE_VIEW_IDS.put(R.id.title_view, 6);
	}

	/**
	 * Starts clean, and the constructor does not call invalidateAll(), so nothing is applied until a setter or
	 * invalidateAll() sets a bit.
	 */
	public long dirtyFlags = 0L;

	/**
	 * mapBindings() collects the seven views into an array, which the private constructor casts
	 * into fields.
	 */
	public EscalationCardBinding(DataBindingComponent bindingComponent, View v) {
		this(bindingComponent, v, mapBindings(bindingComponent, v, 7, null, EscalationCardBinding.SPARSE_VIEW_IDS));
	}

	private EscalationCardBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings6) {
		this(bindingComponent, v, (MaterialCardView) objArrMapBindings6[0], (LinearLayout) objArrMapBindings6[3], (TextView) objArrMapBindings6[4], (TextView) objArrMapBindings6[2], (TextView) objArrMapBindings6[1], (TextView) objArrMapBindings6[5]);
		// Every bit is set first, but invalidateAll() at the end replaces the flags with 8, so the
		// first pass is a full rebind.
		this.dirtyFlags = -1L;
		// Clears the binding tags that mapBindings() read, now that the views are held in fields.
		this.cardView.setTag(null);
		this.container.setTag(null);
		this.titleView.setTag(null);
		this.valueView.setTag(null);
		this.labelView.setTag(null);
		this.hintView.setTag(null);
		this.setRootTag(v);
		this.invalidateAll();
	}

	public EscalationCardBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardView,
			LinearLayout container, TextView hintView, TextView labelView, TextView startedAt, TextView titleView) {
		super(bindingComponent, root, cardView, container, hintView, labelView, startedAt, titleView);

	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// This binding observes nothing, so only the setters and invalidateAll() can make it dirty.
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 8 is in masks 9, 0xa and 0xe, and every view write in executeBindings() is gated
			// by one of them, so a full rebind rewrites each view.
			dirtyFlags = 8L;
		}

		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;

		// 114, 31 and 28 are the variable ids for label, item and selected. Any other id returns
		// false, so the caller knows the value was not taken.
		if (114 == variableId) {
			setLabel((String) variable);
		} else if (31 == variableId) {
			setItem((ActiveEscalation) variable);
		} else if (28 == variableId) {
			// Selected has no setter here, so this branch stores it and sets bit 4 itself. Bit 4
			// is only in mask 0xe, so a selection change can rewrite only the title.
			selected = (Boolean) variable;

			synchronized (this) {
				dirtyFlags |= 4L;
			}

			notifyPropertyChanged(28);
			requestRebind();
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public final void setItem(ActiveEscalation item) {
		this.item = item;

		synchronized (this) {
			dirtyFlags |= 2L;
		}

		notifyPropertyChanged(31);
		requestRebind();
	}

	@Override
	public final void setLabel(String label) {
		this.label = label;

		synchronized (this) {
			dirtyFlags |= 1L;
		}

		notifyPropertyChanged(114);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;

		// Snapshot and clear under the lock, so a setter that runs during this pass marks the next
		// pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		String label = this.label;
		ActiveEscalation item = this.item;
		Boolean selected = this.selected;

		// Mask 9 means a label change or a full rebind. TextUtils.isEmpty() is true for null as
		// well as for an empty label.
		boolean labelEmpty = (dirtyFlags & 9L) != 0L ? TextUtils.isEmpty(label) : false;
		// Starts at 1, meaning missing; in the department branch, only a non-null department name
		// clears it.
		int departmentNameMissing = 1;

		ActivatedLevel activatedLevel;
		int hasItem;
		String nextAttemptText;
		boolean isActive;
		int backgroundColor;

		// Mask 0xe is item, selected or full rebind: every input that can change the title or the
		// item views.
		if ((0xeL & dirtyFlags) != 0L) {
			long itemFlags = dirtyFlags & 0xaL;

			if (itemFlags != 0L) {
				// read item.activatedLevel
				if (item != null) {
					activatedLevel = item.getActivatedLevel();
				} else {
					activatedLevel = null;
				}

				if (item != null) {
					hasItem = 1;
				} else {
					hasItem = 0;
				}

				if (itemFlags != 0L) {
					if (hasItem != 0) {
						// 0x20000 records that an item exists; it later gates the departmental
						// check and the type text.
						dirtyFlags |= 0x20000L;
					} else {
						dirtyFlags |= 0x10000L;
					}
				}

				// A missing item or level passes null to formatDateTime().
				nextAttemptText = DateTimeUtilsKt
						.formatDateTime(activatedLevel != null ? activatedLevel.getNextAttemptAt() : null);
			} else {
				activatedLevel = null;
				nextAttemptText = null;
				hasItem = 0;
			}

			// read item.active
			if (item != null) {
				// isActive is read whenever mask 0xe matches, including selection-only passes,
				// because the choice of title depends on it.
				isActive = item.isActive();
			} else {
				isActive = false;
			}

			if ((dirtyFlags & 0xaL) != 0L) {
				// 2097184 is 0x200000 plus 0x20, and 1048592 is 0x100000 plus 0x10. The 0x20 set
				// for an active item is what makes the level be read further on.
				dirtyFlags |= isActive ? 2097184L : 1048592L;
			}

			// active cards show the level text, ended cards show who ended them
			if ((dirtyFlags & 0xeL) != 0L) {
				// 0x200 (active) leads to the level or selection title, and 0x100 (ended) leads to
				// the ended-by title.
				if (isActive) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}

			// The value stays 0 when the item bits are clear; in that case the card color is not
			// written.
			backgroundColor = (dirtyFlags & 0xaL) != 0L
					? isActive ? ViewDataBinding.getColorFromResource(cardView, 2131100645) : ViewDataBinding.getColorFromResource(cardView, 2131100646)
					: 0;
		} else {
			backgroundColor = 0;
			activatedLevel = null;
			nextAttemptText = null;
			hasItem = 0;
			isActive = false;
		}

		String endedByName;
		String endedAtText;
		int endedByMissing;
		boolean hasLevel;
		int isDepartmental;
		int level;

		// 0x20120 covers the branches that need more item data: ended (0x100), active with item
		// bits (0x20) and item present (0x20000).
		if ((dirtyFlags & 0x20120L) != 0L) {
			long endedFlags = dirtyFlags & 0x100L;

			if (endedFlags != 0L) {
				User endedBy;
				LocalDateTime endedAt;
				if (item != null) {
					endedBy = item.getEndedBy();
					endedAt = item.getEndedAt();
				} else {
					endedAt = null;
					endedBy = null;
				}

				// read item.endedBy?.fullName
				if (endedBy != null) {
					endedByName = endedBy.getFullName();
				} else {
					endedByName = null;
				}

				endedAtText = DateTimeUtilsKt.formatDateTime(endedAt);

				if (endedByName == null) {
					endedByMissing = 1;
				} else {
					endedByMissing = 0;
				}

				if (endedFlags != 0L) {
					// 128 marks a missing ended-by name and 64 a present one; a missing name is
					// replaced by an empty string when the text is built.
					dirtyFlags |= endedByMissing != 0 ? 128L : 64L;
				}
			} else {
				endedAtText = null;
				endedByName = null;
				endedByMissing = 0;
			}

			if ((dirtyFlags & 0x20L) != 0L) {
				// read item?.activatedLevel?.level ?: 0
				if (item != null) {
					// activatedLevel is read again from the item because the earlier read happens
					// only when bit 2 or 8 is set.
					activatedLevel = item.getActivatedLevel();
				}

				if (activatedLevel != null) {
					level = activatedLevel.getLevel();
				} else {
					level = 0;
				}

				// Only a level above 0 counts; for example, level 0 keeps the container hidden
				// even on an active card.
				if (level > 0) {
					hasLevel = true;
				} else {
					hasLevel = false;
				}
			} else {
				level = 0;
				hasLevel = false;
			}

			long typeFlags = dirtyFlags & 0x20000L;

			// 0x80000 marks a departmental escalation, and 0x40000 marks any other type or a null
			// type.
			if (typeFlags != 0L) {
				// read item?.type == DEPARTMENTAL
				if ((item != null ? item.getType() : null) == EscalationType.DEPARTMENTAL) {
					isDepartmental = 1;
				} else {
					isDepartmental = 0;
				}

				if (typeFlags != 0L) {
					if (isDepartmental != 0) {
						dirtyFlags |= 0x80000L;
					} else {
						dirtyFlags |= 0x40000L;
					}
				}
			} else {
				isDepartmental = 0;
			}
		} else {
			isDepartmental = 0;
			level = 0;
			endedAtText = null;
			endedByName = null;
			endedByMissing = 0;
			hasLevel = false;
		}

		long selectedFlags = dirtyFlags & 0x200L;
		boolean isSelected;

		if (selectedFlags != 0L) {
			// read safeUnbox(selected)
			isSelected = ViewDataBinding.safeUnbox(selected);

			if (selectedFlags != 0L) {
				if (isSelected) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
		} else {
			isSelected = false;
		}

		// The container shows only when the item bits are set, the escalation is active and its
		// level is above 0.
		boolean containerVisible = (dirtyFlags & 0xaL) != 0L ? !isActive ? false : hasLevel : false;

		String endedText;
		if ((dirtyFlags & 0x100L) != 0L) {
			// A missing name is passed as an empty string, so the format string still gets both
			// arguments.
			String name = endedByMissing != 0 ? "" : endedByName;
			endedText = titleView.getResources().getString(2132017956, name, endedAtText);
		} else {
			endedText = null;
		}

		int levelMissing;
		String departmentName;

		// 0x81000 covers an unselected active card (0x1000) and a departmental item (0x80000).
		if ((0x81000L & dirtyFlags) != 0L) {
			long unselectedFlags = dirtyFlags & 0x1000L;

			if (unselectedFlags != 0L) {
				// In a selection-only pass the level was not read yet, so it is read here. For
				// example, deselecting an active card at level 2 gives levelMissing 0 and so sets
				// 0x4000.
				if (item != null) {
					activatedLevel = item.getActivatedLevel();
				}

				if (activatedLevel != null) {
					level = activatedLevel.getLevel();
				}

				// A level of 0 or less counts as missing: 0x8000 marks that case, and 0x4000 marks
				// a level to show.
				if (level <= 0) {
					levelMissing = 1;
				} else {
					levelMissing = 0;
				}

				if (unselectedFlags != 0L) {
					if (levelMissing != 0) {
						dirtyFlags |= 0x8000L;
					} else {
						dirtyFlags |= 0x4000L;
					}
				}
			} else {
				levelMissing = 0;
			}

			long departmentFlags = dirtyFlags & 0x80000L;

			if (departmentFlags != 0L) {
				// read item.ladder.department.name
				EscalationLadder ladder;
				DepartmentItem department;
				if (item != null && (ladder = item.getLadder()) != null) {
					department = ladder.getDepartment();
				} else {
					department = null;
				}

				if (department != null) {
					departmentName = department.getName();
				} else {
					departmentName = null;
				}

				if (departmentName != null) {
					departmentNameMissing = 0;
				}

				if (departmentFlags != 0L) {
					dirtyFlags |= departmentNameMissing != 0 ? 2048L : 1024L;
				}
			} else {
				departmentName = null;
				departmentNameMissing = 0;
			}
		} else {
			departmentName = null;
			levelMissing = 0;
			departmentNameMissing = 0;
		}

		String levelText;
		if ((dirtyFlags & 0x4000L) != 0L) {
			// The attempt number is formatted as an ordinal and passed with the level. For
			// example, level 2 at attempt 3 gives the arguments (2, formatOrdinal(3)).
			int currentAttempt = activatedLevel != null ? activatedLevel.getCurrentAttempt() : 0;
			Object[] formatArgs = new Object[2];
			String ordinal = TextUtilsKt.formatOrdinal(currentAttempt);
			Resources resources = titleView.getResources();
			formatArgs[0] = level;
			formatArgs[1] = ordinal;
			levelText = resources.getString(2132017959, formatArgs);
		} else {
			levelText = null;
		}

		String typeText;
		if ((dirtyFlags & 0x80000L) != 0L) {
			String name = departmentNameMissing != 0 ? "" : departmentName;
			typeText = labelView.getResources().getString(2132017949, name);
		} else {
			typeText = null;
		}

		// From here each check can overwrite levelText or typeText, so the last matching case
		// wins. An unselected card with no level gets a fixed string instead of the formatted one.
		if ((dirtyFlags & 0x1000L) != 0L) {
			if (levelMissing != 0) {
				levelText = titleView.getResources().getString(2132017907);
			}
		} else {
			levelText = null;
		}

		// Items that are not departmental get a fixed string in place of the department text.
		if ((dirtyFlags & 0x20000L) != 0L) {
			if (isDepartmental == 0) {
				typeText = labelView.getResources().getString(2132018642);
			}
		} else {
			typeText = null;
		}

		// A selected active card shows a fixed string instead of any level text. An inactive card
		// gets null here and takes endedText instead.
		if ((dirtyFlags & 0x200L) != 0L) {
			if (isSelected) {
				levelText = titleView.getResources().getString(2132017316);
			}
		} else {
			levelText = null;
		}

		long itemFlags = dirtyFlags & 0xaL;
		// Type text is dropped when the item bits are clear or the item is null.
		if (itemFlags == 0L || hasItem == 0) {
			typeText = null;
		}

		long activeFlags = 0xeL & dirtyFlags;
		// Active cards take levelText and ended cards take endedText. With no item, isActive is
		// false, so the ended text is shown.
		String statusText = activeFlags != 0L ? isActive ? levelText : endedText : null;

		// Each group of views is written only when its inputs' bits were set; for example, a
		// label-only change leaves the card color and title untouched.
		if (itemFlags != 0L) {
			cardView.setCardBackgroundColor(backgroundColor);
			DrawableAdapters.setVisible(container, containerVisible);
			TextViewBindingAdapter.setText(hintView, nextAttemptText);
			TextViewBindingAdapter.setText(valueView, typeText);
		}
		if ((dirtyFlags & 9L) != 0L) {
			TextViewBindingAdapter.setText(labelView, label);
			DrawableAdapters.setHidden(labelView, labelEmpty);
		}
		if (activeFlags != 0L) {
			TextViewBindingAdapter.setText(titleView, statusText);
		}
	}
}
