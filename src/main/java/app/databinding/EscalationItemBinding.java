/*
 * Binds one active escalation to a card: a title built from the activated level's attempts, a
 * subtitle with the escalation message, and a hint that depends on the escalation type. The
 * setters store the escalation or listener, mark a dirty bit and request a rebind, and
 * executeBindings() turns the bits into text. onClick() handles ids 1 and 2, the ids given to the
 * ClickListeners on the primary and secondary buttons, and sends an OpenChat or OpenEscalation
 * event through the listener's onAction. Bit 0x1 marks a new escalation, 0x2 a new listener and
 * 0x4 a full invalidation; bits 0x8 to 0x100 are only set locally during a rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.chat.models.Chat;
import com.melvedor.drarolio.escalation.models.EscalationType;
import com.melvedor.drarolio.organizations.models.Organization;

import callback.ClickHandler;
import callback.ClickListener;
import app.models.roster.DepartmentItem;
import escalation.ActivatedLevel;
import escalation.ActiveEscalation;
import escalation.EscalationLadder;
import actions.ActiveEscalationListener;
import actions.OpenChat;
import actions.OpenEscalation;
import app.support3.DateTimeUtilsKt;
import functions.Lambdas;

import java.time.LocalDateTime;

/**
 * Binding for an active escalation card. Shows the escalation message, the attempts of the activated
 * level and a department line; the two buttons send a chat event or a detail event to the bound listener.
 */
public final class EscalationItemBinding extends DialogActionsBinding implements ClickHandler {
    /**
     * Maps three view ids to slots 6, 7 and 8 of the array that mapBindings() fills, so those
     * views are found even though they carry no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // The mask consisting of binding identifiers for observable fields.
    public long mDirtyFlags = -1L;
    // Listeners
    public final ClickListener callbackDetail;
    /**
     * Both listeners are created once in the constructor and are attached to the buttons only in a
     * rebind that carries bit 0x4.
     */
    public final ClickListener callbackContact;

    static {
        sViewsWithIds.put(2131362456, 6);
        sViewsWithIds.put(2131362290, 7);
        sViewsWithIds.put(2131362304, 8);
    }

    public EscalationItemBinding(View root) {
        // Nine slots: 0 is the card, 1 to 5 are the tagged text views and buttons, and 6 to 8 are
        // the views found through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private EscalationItemBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        View staticView = (View) bindings[7];
        View staticView1 = (View) bindings[8];
        Guideline guideline = (Guideline) bindings[6];
        // mapBindings() has already used these tags to fill the slots, so they are cleared here.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.tvHint.setTag(null);
        // Stores this binding on the root view's tag, where DataBindingUtil.getBinding() looks it
        // up.
        setRootTag(root);
        // listeners
        callbackDetail = new ClickListener(2, 0, this);
        callbackContact = new ClickListener(1, 0, this);
        // Runs last, so the first rebind sees bit 0x4 and wires both click listeners along with
        // the text.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable is registered, so every change report is declined and causes no rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 47 carries the escalation and id 5 the listener; any other id returns false, so the
        // caller knows the value was not consumed.
        if (47 == variableId) {
            setHandler((ActiveEscalation) value);
        }
        else {
            if (5 != variableId) {
                return false;
            }
            setModel((ActiveEscalationListener) value);
        }
        return true;
    }

    /**
     * Updates the listener that receives the escalation events.
     */
    @Override
    public final void setModel(ActiveEscalationListener model) {
        // Bit 0x2 lies in none of the masks executeBindings() checks, so a new listener changes no text. onClick
        // reads mModel at click time instead.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Updates the shown escalation and triggers a rebind so the views refresh.
     */
    @Override
    public final void setHandler(ActiveEscalation handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x1 is in the 0x5 mask, so the next executeBindings() recomputes all three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId) {
        // used when the ladder has no organization
        int organizationId = Integer.MIN_VALUE;
        switch (callbackId) {
            // Detail event: needs both a listener and an escalation; if either is missing, the
            // click does nothing.
            case 2 : {
                ActiveEscalationListener model = mModel;
                ActiveEscalation handler = mHandler;
                if (model != null && handler != null) {
                    // read handler.ladder
                    EscalationLadder ladder = handler.getLadder();
                    if (ladder != null) {
                        // read handler.ladder.organization
                        Organization organization = ladder.getOrganization();
                        if (organization != null) {
                            organizationId = organization.getId();
                        }
                    }
                    // The organization id stays Integer.MIN_VALUE both when the ladder is null and
                    // when its organization is null.
                    OpenEscalation escalationDetailEvent = new OpenEscalation(handler.getId(), organizationId);
                    model.onAction.invoke(escalationDetailEvent);
                }
                break;
            }
            // Chat event: needs an escalation that has a chat, plus a listener; without any of
            // them nothing is sent. The organization lookup is the same as in the detail case.
            case 1 : {
                ActiveEscalationListener model = mModel;
                ActiveEscalation handler = mHandler;
                if (handler != null) {
                    // read handler.chat
                    Chat handlerChat = handler.getChat();
                    if (handlerChat != null && model != null) {
                        // read handler.ladder
                        EscalationLadder ladder = handler.getLadder();
                        if (ladder != null) {
                            // read handler.ladder.organization
                            Organization organization = ladder.getOrganization();
                            if (organization != null) {
                                organizationId = organization.getId();
                            }
                        }
                        OpenChat chatEscalationEvent = new OpenChat(handlerChat, organizationId);
                        model.onAction.invoke(chatEscalationEvent);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the pending bits under the lock, so changes made during this pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ActiveEscalation handler = mHandler;
        // 0x5 is the set of bits that touch text: a new escalation or a full invalidation.
        long handlerDirtyFlags = dirtyFlags & 0x5L;
        ActivatedLevel activatedLevel;
        String handlerMessage;
        boolean isDepartmental;
        boolean noLevel;

        if (handlerDirtyFlags != 0L) {
            EscalationType handlerType;
            if (handler != null) {
                // read handler.activatedLevel
                activatedLevel = handler.getActivatedLevel();
                // read handler.type
                handlerType = handler.getType();
                // read handler.message
                handlerMessage = handler.getMessage();
            } else {
                activatedLevel = null;
                handlerType = null;
                handlerMessage = null;
            }

            // A missing activated level counts as level 0, which later selects the no-level text.
            int level = activatedLevel != null ? activatedLevel.getLevel() : 0;
            isDepartmental = handlerType == EscalationType.DEPARTMENTAL;
            if (handlerDirtyFlags != 0L) {
                if (isDepartmental) {
                    // 0x100 marks a departmental escalation and enables the department text below.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // noLevel covers 0 and any negative level; 0x8 lets the attempts text be built and
            // 0x10 marks the no-level case.
            noLevel = level <= 0;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (noLevel) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            noLevel = false;
            activatedLevel = null;
            isDepartmental = false;
            handlerMessage = null;
        }

        // The department name is read only for departmental escalations.
        long departmentDirtyFlags = dirtyFlags & 0x100L;
        String departmentName;
        boolean departmentNameMissing;
        if (departmentDirtyFlags != 0L) {
            EscalationLadder ladder;
            DepartmentItem department;
            if (handler != null && (ladder = handler.getLadder()) != null) {
                // read handler.ladder.department
                department = ladder.getDepartment();
            } else {
                department = null;
            }

            if (department != null) {
                // read handler.ladder.department.name
                departmentName = department.getName();
            } else {
                departmentName = null;
            }

            departmentNameMissing = departmentName == null;
            if (departmentDirtyFlags != 0L) {
                dirtyFlags |= departmentNameMissing ? 0x40L : 0x20L;
            }
        } else {
            departmentName = null;
            departmentNameMissing = false;
        }

        String attemptsText;
        if ((dirtyFlags & 0x8L) != 0L) {
            LocalDateTime nextAttemptAt;
            String members;
            int currentAttempt;
            if (activatedLevel != null) {
                currentAttempt = activatedLevel.getCurrentAttempt();
                nextAttemptAt = activatedLevel.getNextAttemptAt();
                // With limit -1, joinToString joins every member with ", " and no prefix or
                // postfix, so the "..." truncation marker never applies.
                members = kotlin.collections.CollectionsKt.joinToString((Iterable) activatedLevel.getMembers(), ", ", "", "", -1, "...", new Lambdas(2));
            } else {
                members = null;
                nextAttemptAt = null;
                currentAttempt = 0;
            }
            // Example: a level with members A and B and current attempt 3 gives the format
            // arguments "A, B", "3" and the formatted next-attempt time.
            Object[] formatArgs = {members, String.valueOf(currentAttempt), DateTimeUtilsKt.formatDateTime(nextAttemptAt)};
            // The format string's placeholders take members, attempt and time in that order.
            attemptsText = title.getResources().getString(2132017960, formatArgs);
        } else {
            attemptsText = null;
        }

        long textDirtyFlags = dirtyFlags & 0x5L;
        if (textDirtyFlags != 0L) {
            if (noLevel) {
                // With no level, the fixed string replaces the attempts text; that text is only
                // built above when the level is positive, so here it would otherwise be null.
                attemptsText = title.getResources().getString(2132017907);
            }
        } else {
            attemptsText = null;
        }

        String departmentText;
        if ((dirtyFlags & 0x100L) != 0L) {
            // A missing name becomes an empty string, so the format argument is never null.
            String name = departmentNameMissing ? "" : departmentName;
            departmentText = tvHint.getResources().getString(2132017949, name);
        } else {
            departmentText = null;
        }

        // Non-departmental escalations show a fixed hint; departmental ones show the department
        // text built above.
        String hintText = textDirtyFlags != 0L
                ? !isDepartmental ? tvHint.getResources().getString(2132018642) : departmentText
                : null;

        // Only a full invalidation wires the listeners: the primary button to the chat event (id
        // 1) and the secondary button to the detail event (id 2).
        if ((dirtyFlags & 0x4L) != 0L) {
            this.primaryButton.setOnClickListener(this.callbackContact);
            this.secondaryButton.setOnClickListener(this.callbackDetail);
        }
        // All three texts are written together, so each rebind with 0x1 or 0x4 replaces title,
        // subtitle and hint.
        if (textDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.title, attemptsText);
            TextViewBindingAdapter.setText(this.subtitle, handlerMessage);
            TextViewBindingAdapter.setText(this.tvHint, hintText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2, which executeBindings() then consumes without
            // changing any view.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; 0x4 falls in every text mask and in the listener
            // test, so the next rebind redraws the whole card.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
