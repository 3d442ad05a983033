/*
 * Fills one escalation level row from an EscalationLevelVM. setSheet, or setVariable with id 47,
 * stores the sheet and marks bit 1. The next executeBindings then writes the name and level text
 * and rebuilds the member rows from scratch, inflating and binding one child row per member.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvedor.drarolio.R;

import escalation.EscalationLevelVM;
import escalation.EscalationMember;

/**
 * The escalation level row of getpaidsetilelayout (ClickableItemAdapter's rows): the level's name in
 * titleText, its level number in bodyText and one view_escalation_level_member row per member in
 * container. The layout has no frame, action text, loading view or dividers, so those stay null.
 * Dirty bits: 1 is the sheet, 2 a full rebind.
 */
public final class ContentFrameBindingImpl extends ContentFrameBinding {

    public long dirtyFlags;

    public ContentFrameBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Four slots: 0 is the root LinearLayout, 1 the title, 2 the body text and 3 the member
        // container.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 4, null, null));
    }

    private ContentFrameBindingImpl(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, (LinearLayout) bindings[3], null, (TextView) bindings[1], (TextView) bindings[2], null, null, null, null);
        // Overwritten by invalidateAll below, which leaves only bit 2, so the first pass builds
        // the whole row.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.container.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 47 is the only variable; any other id sets nothing.
        if (47 != variableId) {
            return false;
        }
        setSheet((EscalationLevelVM) value);
        return true;
    }

    @Override
    public void setSheet(EscalationLevelVM sheet) {
        this.mSheet = sheet;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            dirtyFlags = 0L;
        }
        EscalationLevelVM sheet = mSheet;
        // Mask 3 is bit 1 (sheet) joined with bit 2 (full rebind), so either one redoes every view
        // in the row.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleText, sheet != null ? sheet.getName() : null);
            // A null sheet clears both texts, and the member loop below is skipped, so the
            // container stays empty.
            TextViewBindingAdapter.setText(bodyText, sheet != null ? bodyText.getResources().getString(R.string.escalation_ladder_level_value, sheet.getLevel()) : null);
            // Without this, each pass would append to the old rows: a level with 3 members bound
            // twice would show 6 rows.
            container.removeAllViews();
            if (sheet != null) {
                for (EscalationMember member : sheet.getMembers()) {
                    // The row is inflated unattached and its bindings run at once, so its text is
                    // already set when addView places it in the container.
                    UserInfoBinding row = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.view_escalation_level_member, container, false);
                    row.setItem(member);
                    row.executePendingBindings();
                    container.addView(row.getRoot());
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which already covers every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
