/*
 * Binds the department escalation form: a department card, a card whose text shows the starting
 * level's name, a reason field, a submit button, a loading include and a footer stub. The view
 * model and the origin arrive through setters. The view model and the LiveData read from it are
 * registered at observed slots, and each change sets a bit in dirtyFlags. executeBindings reads
 * these bits, derives further bits from the values it reads, and applies only the view updates
 * whose masks are dirty. Text typed in the reason field is written back to the view model, and a
 * submit click copies the reason and the level into its escalation builder.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationVM;
import com.melvedor.drarolio.ui.home.escalation.models.StartEscalationOrigin;

import callbacks.OnChangeListener;
import app.models.roster.DepartmentItem;
import adapters.DrawableAdapters;
import com.melvedor.drarolio.escalation.models.EscalationLevel;
import events.Event;
import callback.ClickHandler;
import callback.ClickListener;

public final class DepartmentEscalationBinding3 extends EscalationFormBinding implements ClickHandler, OnChangeListener.Listener {
    /**
     * There are sixteen mapped slots, and the root (index 0) contains the loading layout at slot
     * 9.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(16);
    /**
     * Views found by id rather than by binding tag map to slot 8 and slots 10 to 15.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Attached to reasonEdit as its text watcher on a full rebind.
     */
    public final OnChangeListener accessibilityDelegate = new OnChangeListener(this, 7);
    // Bit set of the bindings that still have to be refreshed
    public long dirtyFlags = -1L;
    public final ProgressBinding loadingBinding;
    public final NestedScrollView scrollView;
    /**
     * Built with this binding as its handler, so submit clicks reach onClick; a full rebind
     * attaches it to the button.
     */
    public final ClickListener clickListener;

    static {
        INCLUDES.setIncludes(0, new String[]{"view_loading"}, new int[]{9}, new int[]{2131558846});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.chatLayout, 8);
        VIEW_IDS.put(R.id.statusView, 10);
        VIEW_IDS.put(R.id.titleView, 11);
        VIEW_IDS.put(R.id.subtitleView, 12);
        VIEW_IDS.put(R.id.bar, 13);
        VIEW_IDS.put(R.id.info, 14);
        VIEW_IDS.put(R.id.avatar, 15);
    }

    /**
     * mapBindings fills 16 slots from binding tags, INCLUDES and VIEW_IDS, with no
     * DataBindingComponent.
     */
    public DepartmentEscalationBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, INCLUDES, VIEW_IDS));
    }

    /**
     * The superclass receives slot 7 (submit button), 2 and 4 (the two cards), 6 (reason field), 8
     * (footer stub, wrapped in a ViewStubProxy), and 3 and 5 (two text views).
     */
    private DepartmentEscalationBinding3(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[7], (MaterialCardView) bindings[2],
                (MaterialCardView) bindings[4], (TextInputEditText) bindings[6],
                new ViewStubProxy((ViewStub) bindings[8]), (TextView) bindings[3], (TextView) bindings[5]);
        // Views of the layout that this binding does not keep
        View bar = (View) bindings[13];
        ImageButton info = (ImageButton) bindings[14];
        ImageButton avatar = (ImageButton) bindings[15];
        TextView statusView = (TextView) bindings[10];
        TextView subtitleView = (TextView) bindings[12];
        TextView titleView = (TextView) bindings[11];
        submitButton.setTag(null);
        cvDepartment.setTag(null);
        cvEscalationLogic.setTag(null);
        reasonEdit.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        loadingBinding = (ProgressBinding) bindings[9];
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);
        // Ties the stub's binding to this binding once it is inflated. Footer bindings are touched
        // only while isInflated() is true.
        footer.setContainingBinding(this);
        titleView.setTag(null);
        messageView.setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(1, 0, this);
        // clickListener is built before this call, so the first full rebind can attach it.
        invalidateAll();
    }

    /**
     * Maps observed slots to bits. Slot 0 (department LiveData) sets 1. Slot 1 (view model) sets 2
     * for a whole-object change (fieldId 0) or 0x80 for field id 32. Slots 2 to 5 (LiveData) set
     * 4, 8, 0x10 and 0x20. Other field ids and unknown slots return false, and no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            LiveData liveData = (LiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    dirtyFlags |= 0x20L;
                                    changed = true;
                                }
                            }
                            return changed;
                        }
                        LiveData liveData = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            DepartmentEscalationVM vm = (DepartmentEscalationVM) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
            } else {
                if (fieldId != 32) {
                    return changed;
                }
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
            }
            return true;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The loading include gets the same owner. Without an owner, the LiveData registered by these
     * bindings is not observed.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        loadingBinding.setLifecycleOwner(owner);
    }

    /**
     * Variable id 37 is the view model and 71 is the origin, and other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (37 == variableId) {
            setViewModel((DepartmentEscalationVM) variable);
        } else {
            if (71 != variableId) {
                return false;
            }
            setOrigin((StartEscalationOrigin) variable);
        }
        return true;
    }

    /**
     * updateRegistration at slot 1 removes the listener from any earlier view model and makes this
     * one's property changes reach onFieldChange.
     */
    @Override
    public final void setViewModel(DepartmentEscalationVM vm) {
        updateRegistration(1, vm);
        viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    /**
     * The origin is not observable, so it is only stored and marked with bit 0x40.
     */
    @Override
    public final void setOrigin(StartEscalationOrigin origin) {
        this.origin = origin;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    /**
     * Submit click handler, which ignores the click when there is no view model. The starting
     * level must be set or the call throws IllegalStateException. The reason and the level's
     * escalation id go into the builder, and then a new Event is set on the pending event
     * LiveData, which must happen on the main thread.
     */
    @Override
    public final void onClick(int sourceId) {
        DepartmentEscalationVM vm = viewModel;
        if (vm != null) {
            EscalationLevel ladder = vm.getStartingLevel();
            if (ladder == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String reason = vm.getEscalationMessage();
            vm.getEscalationBuilder().message(reason).ladder(ladder.getEscalationId());
            vm.getPendingEvent().setValue(new Event(kotlin.Unit.INSTANCE));
        }
    }

    /**
     * Bits 1 to 0x100 are inputs, and higher bits are derived while values are read. 0x400 and
     * 0x200 mean a level is present or absent. 0x10000 and 0x8000 mean the reason is non-empty or
     * empty. 0x4000 and 0x800 mean loading, while 0x2000 and 0x1000 mean not loading. 0x40000 and
     * 0x20000 mean the origin is or is not Message.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DepartmentEscalationVM vm = viewModel;
        StartEscalationOrigin origin = this.origin;
        String defaultText = null;
        LiveData departmentData;
        DepartmentItem department;
        String departmentText;
        String reason;
        boolean hasReason;
        LiveData ladderData;
        Boolean loadingValue;
        boolean isLoading;
        boolean notLoading;
        EscalationLevel ladder;
        boolean hasLadder;
        // The mask 0x1bf covers every input except the origin, so a change to only the origin
        // skips this block and leaves its values at their defaults.
        if ((0x1bfL & flags) != 0L) {
            if ((flags & 0x103L) != 0L) {
                departmentData = vm != null ? vm.getDepartment() : null;
                // Registering at slot 0 sends later department values back as bit 1. A null view
                // model registers null, which drops the earlier observer.
                updateLiveDataRegistration(0, departmentData);
                if (departmentData != null) {
                    department = (DepartmentItem) departmentData.getValue();
                } else {
                    department = null;
                }
                departmentText = department != null ? department.getName() : null;
            } else {
                departmentData = null;
                department = null;
                departmentText = null;
            }
            // The mask 0x186 covers the view model, its field 32, the level list and a full
            // rebind.
            long reasonDirty = flags & 0x186L;
            if (reasonDirty != 0L) {
                if (vm != null) {
                    reason = vm.getEscalationMessage();
                } else {
                    reason = null;
                }
                // TextUtils.isEmpty treats null and an empty string alike, so having no view model
                // also means having no reason.
                boolean empty = TextUtils.isEmpty(reason);
                hasReason = !empty;
                if (reasonDirty != 0L) {
                    if (!empty) {
                        flags |= 0x10000L;
                    } else {
                        flags |= 0x8000L;
                    }
                }
            } else {
                hasReason = false;
                reason = null;
            }
            long ladderDirty = flags & 0x106L;
            if (ladderDirty != 0L) {
                // The ladder is the view model's starting level (a level per ladder), an observable
                // property, chosen among the starting levels this binding observes.
                ladderData = vm != null ? vm.getStartingLevelList() : null;
                // Slot 2 observes the starting level list, so a new list causes the chosen level
                // to be read again.
                updateLiveDataRegistration(2, ladderData);
                ladder = vm != null ? vm.getStartingLevel() : null;
                if (ladder != null) {
                    hasLadder = true;
                } else {
                    hasLadder = false;
                }
                if (ladderDirty != 0L) {
                    if (hasLadder) {
                        flags |= 0x400L;
                    } else {
                        flags |= 0x200L;
                    }
                }
            } else {
                ladderData = null;
                ladder = null;
                hasLadder = false;
            }
            if ((flags & 0x13aL) != 0L) {
                LiveData loadingData;
                if (vm != null) {
                    loadingData = vm.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(4, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                // safeUnbox turns a null loading value into false.
                isLoading = ViewDataBinding.safeUnbox(loadingValue);
                if ((flags & 0x11aL) != 0L) {
                    if (isLoading) {
                        flags |= 0x4000L;
                    } else {
                        flags |= 0x2000L;
                    }
                }
                long notLoadingDirty = flags & 0x132L;
                if (notLoadingDirty != 0L) {
                    notLoading = !isLoading;
                    if (notLoadingDirty != 0L) {
                        if (!isLoading) {
                            flags |= 0x1000L;
                        } else {
                            flags |= 0x800L;
                        }
                    }
                } else {
                    notLoading = false;
                }
            } else {
                loadingValue = null;
                isLoading = false;
                notLoading = false;
            }
        } else {
            departmentData = null;
            ladderData = null;
            loadingValue = null;
            department = null;
            departmentText = null;
            reason = null;
            ladder = null;
            isLoading = false;
            hasReason = false;
            hasLadder = false;
            notLoading = false;
        }
        // The mask 0x143 covers the view model, the department, the origin or a full rebind.
        long originDirty = flags & 0x143L;
        boolean departmentOrigin;
        int messageOrigin;
        if (originDirty != 0L) {
            // True only when the origin bit or the full-rebind bit is dirty and the origin is the
            // Department instance.
            departmentOrigin = (flags & 0x140L) != 0L && origin == StartEscalationOrigin.Department.INSTANCE;
            if (origin == StartEscalationOrigin.Message.INSTANCE) {
                messageOrigin = 1;
            } else {
                messageOrigin = 0;
            }
            if (originDirty != 0L) {
                if (messageOrigin != 0) {
                    flags |= 0x40000L;
                } else {
                    flags |= 0x20000L;
                }
            }
        } else {
            messageOrigin = 0;
            departmentOrigin = false;
        }
        boolean hasEvent;
        boolean showStub;
        boolean hasDepartment;
        // Runs only for derived bits. A Message origin reads the department, a non-empty reason
        // reads the level again, and not loading reads the event and footer values.
        if ((flags & 0x53000L) != 0L) {
            if ((flags & 0x40000L) != 0L) {
                departmentData = vm != null ? vm.getDepartment() : null;
                updateLiveDataRegistration(0, departmentData);
                // Falls back to the department read in the first block when no LiveData is
                // available.
                if ((departmentData != null ? (DepartmentItem) departmentData.getValue() : department) != null) {
                    hasDepartment = true;
                } else {
                    hasDepartment = false;
                }
            } else {
                hasDepartment = false;
            }
            if ((flags & 0x10000L) != 0L) {
                if (vm != null) {
                    ladderData = vm.getStartingLevelList();
                }
                updateLiveDataRegistration(2, ladderData);
                ladder = vm != null ? vm.getStartingLevel() : null;
                if (ladder != null) {
                    hasLadder = true;
                } else {
                    hasLadder = false;
                }
                if ((flags & 0x106L) != 0L) {
                    if (hasLadder) {
                        flags |= 0x400L;
                    } else {
                        flags |= 0x200L;
                    }
                }
            }
            if ((flags & 0x2000L) != 0L) {
                LiveData eventsData;
                if (vm != null) {
                    eventsData = null; // the view model has no support events
                } else {
                    eventsData = null;
                }
                updateLiveDataRegistration(3, eventsData);
                if ((eventsData != null ? (Event) eventsData.getValue() : null) != null) {
                    hasEvent = true;
                } else {
                    hasEvent = false;
                }
            } else {
                hasEvent = false;
            }
            if ((flags & 0x1000L) != 0L) {
                LiveData stubData;
                if (vm != null) {
                    stubData = null; // nor a shown footer
                } else {
                    stubData = null;
                }
                updateLiveDataRegistration(5, stubData);
                showStub = ViewDataBinding.safeUnbox(stubData != null ? (Boolean) stubData.getValue() : null);
            } else {
                showStub = false;
            }
        } else {
            showStub = false;
            hasDepartment = false;
            hasEvent = false;
        }
        long notLoadingDirty = flags & 0x132L;
        // The footer flag can stay true only when it was just recomputed and nothing is loading.
        if (notLoadingDirty == 0L || !notLoading) {
            showStub = false;
        }
        long formDirty = flags & 0x11aL;
        // hideForm is true while loading or when an event is present, and it goes to setGone for
        // the scroll view.
        boolean hideForm = formDirty != 0L ? isLoading ? true : hasEvent : false;
        long submitDirty = flags & 0x186L;
        boolean submitEnabled;
        if (submitDirty != 0L) {
            // For example, a typed reason with a chosen level gives true, and an empty reason
            // gives false whatever the level.
            submitEnabled = hasReason ? hasLadder : false;
        } else {
            submitEnabled = false;
        }
        long departmentCardDirty = flags & 0x143L;
        // True only for the Message origin with a department present; any other origin gives
        // false.
        boolean departmentCardEnabled = departmentCardDirty != 0L ? messageOrigin == 0 ? false : hasDepartment : false;
        String ladderTitle = (flags & 0x400L) != 0L && ladder != null ? ladder.getName() : null;
        long ladderTextDirty = flags & 0x106L;
        // With no level, the message view shows a fixed string resource instead of a level name.
        String ladderText = ladderTextDirty != 0L ? hasLadder ? ladderTitle : messageView.getResources().getString(2132017905) : defaultText;
        if (submitDirty != 0L) {
            submitButton.setEnabled(submitEnabled);
        }
        // Only on a full rebind: the listener, the input setup and the text watcher are attached,
        // and footer variable 105 is set if the stub is inflated.
        if ((flags & 0x100L) != 0L) {
            submitButton.setOnClickListener(clickListener);
            DrawableAdapters.prepareInput(reasonEdit);
            TextViewBindingAdapter.setTextWatcher(reasonEdit, null, null, null, accessibilityDelegate);
            if (footer.isInflated()) {
                ((ViewDataBinding) footer.getBinding()).setVariable(105, Boolean.FALSE);
            }
        }
        if (departmentCardDirty != 0L) {
            cvDepartment.setEnabled(departmentCardEnabled);
        }
        if (ladderTextDirty != 0L) {
            cvEscalationLogic.setEnabled(hasLadder);
            TextViewBindingAdapter.setText(messageView, ladderText);
        }
        if ((0x182L & flags) != 0L) {
            // The mask 0x182 leaves out the level list bit, so a new list does not rewrite the
            // reason text.
            TextViewBindingAdapter.setText(reasonEdit, reason);
        }
        if ((flags & 0x140L) != 0L) {
            // The focus flag from the origin goes to requestFocusIf for the reason field.
            DrawableAdapters.requestFocusIf(reasonEdit, departmentOrigin);
        }
        if ((0x112L & flags) != 0L) {
            // The raw Boolean, which may be null, goes to the loading include.
            loadingBinding.setLoading(loadingValue);
        }
        if (formDirty != 0L) {
            DrawableAdapters.setGone(scrollView, hideForm);
        }
        if (notLoadingDirty != 0L && footer.isInflated()) {
            ((ViewDataBinding) footer.getBinding()).setVariable(96, showStub);
        }
        if ((flags & 0x103L) != 0L) {
            TextViewBindingAdapter.setText(titleView, departmentText);
        }
        // The includes run last, after they have received their values, and the footer binding
        // exists only after inflation.
        executeBindingsOn(loadingBinding);
        ViewDataBinding stubBinding = (ViewDataBinding) footer.getBinding();
        if (stubBinding != null) {
            stubBinding.executePendingBindings();
        }
    }

    /**
     * Checks this binding's bits and the loading include, but not the footer binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only 0x100 is set, and every input mask above contains it, so a full pass updates every
     * view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    /** The reason field's text watcher (source 7): the typed text goes back into the view model's reason. */
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        String reason = TextViewBindingAdapter.getTextString(reasonEdit);
        DepartmentEscalationVM vm = viewModel;
        // With no view model, the typed text is not stored.
        if (vm != null) {
            vm.setEscalationMessage(reason);
        }
    }
}
