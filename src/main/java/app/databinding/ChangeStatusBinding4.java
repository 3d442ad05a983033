/*
 * Binds a status editor. The view model's status message fills statusEdit, and text typed there
 * goes back to the view model through statusClickListener. The view model's WorkStatus LiveData
 * chooses the drawable shown in statusIcon. The view model itself is observed as local id 0 and
 * its status LiveData as id 1. Bits 1 (view model object), 2 (status LiveData), 4 (view model
 * property 114) and 8 (first full pass) come from outside; executeBindings adds 16, 32, 64 and 128
 * during a pass to record which icon branch applies.
 */
package app.databinding;

import listeners.OnChangeListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel;
import com.melvedor.drarolio.users.models.WorkStatus;


@SuppressWarnings("this-escape")
public final class ChangeStatusBinding4 extends ChangeStatusBinding3 implements OnChangeListener.Listener {

    public static final SparseIntArray viewsWithIds;
    public final OnChangeListener statusClickListener;
    public long dirtyFlags = -1L;

    public ChangeStatusBinding4(View view) {
        // Five bound slots, 0 to 4; no layouts are included.
        this(view, mapBindings(null, view, 5, null, viewsWithIds));
    }

    private ChangeStatusBinding4(View view, Object[] objArr) {

        super(null, view, (TextInputEditText) objArr[2], (ImageView) objArr[1]);

        // Text changes in statusEdit reach _internalCallbackOnChange through this listener.
        this.statusClickListener = new OnChangeListener(this, 6);

        Guideline guideline = (Guideline) objArr[3];

        TextInputLayout textInputLayout = (TextInputLayout) objArr[4];

        this.statusEdit.setTag(null);

        this.statusIcon.setTag(null);

        ((ConstraintLayout) objArr[0]).setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        LiveData liveData;

        switch (i) {
            case 0:
                ChangeStatusViewModel changeStatusViewModel = (ChangeStatusViewModel) obj;
                // A whole-object change marks bit 1; a change of property 114 marks bit 4, which
                // only the message update tests; any other property is ignored.
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (i2 != 114) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            case 1:
                // Id 1 is the status LiveData registered in executeBindings.
                liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (129 != i) {
            return false;
        }

        setViewModel((ChangeStatusViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(ChangeStatusViewModel changeStatusViewModel) {
        // Observing the new view model as id 0 replaces the registration of any earlier one.
        updateRegistration(0, changeStatusViewModel);
        this.viewModel = changeStatusViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        String c;
        int i;
        long j2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChangeStatusViewModel changeStatusViewModel = this.viewModel;
        WorkStatus workStatus = null;
        // 15 covers all four input bits; with none set, every view step below is skipped.
        if ((j & 15) != 0) {
            // 13 is 1 + 4 + 8, the cases where the message may differ. With only bit 2 set, c
            // stays null, but the text is then not written either.
            if ((j & 13) == 0 || changeStatusViewModel == null) {
                c = null;
            } else {
                c = changeStatusViewModel.getStatusMessage();
            }
            // 11 is 1 + 2 + 8: the status source or its value may have changed, so id 1 is
            // re-registered to the current LiveData and its value is read.
            if ((j & 11) != 0) {
                LiveData<WorkStatus> liveData = changeStatusViewModel != null ? changeStatusViewModel.getStatus() : null;
                updateLiveDataRegistration(1, liveData);
                WorkStatus b = liveData != null ? liveData.getValue() : null;
                z = b == null;
                // 0x80 marks a missing work status, 0x40 a present one
                if ((j & 11) != 0) {
                    if (z) {
                        j2 = j | 128;
                    } else {
                        j2 = j | 64;
                    }
                    j = j2;
                }
                workStatus = b;
            } else {
                z = false;
            }
            z2 = false;
            j2 = j;

        } else {
            z = false;
            j2 = j;
            z2 = false;
            c = null;

        }
        Drawable drawable = null;
        // Bit 64 is set only when a status exists, and an icon id of 0 counts as no icon. For
        // example, a status whose getIcon returns 0 gives z2 true, then bit 32, and statusIcon is
        // cleared.
        if ((j2 & 64) != 0) {
            i = workStatus != null ? workStatus.getIcon() : 0;
            z2 = i == 0;
        } else {
            i = 0;
        }
        // 0x20 marks that no icon is shown, 0x10 that the status icon is loaded
        if ((j2 & 11) != 0) {
            // A missing status also means no icon.
            if (z) {
                z2 = true;
            }
            if ((j2 & 11) != 0) {
                if (z2) {
                    j2 |= 32;
                } else {
                    j2 |= 16;
                }
            }
        }
        // Bit 16 means a status with a non-zero icon id, so only then is the drawable loaded from
        // the root view's context.
        if ((j2 & 16) != 0) {
            if (workStatus != null) {
                i = workStatus.getIcon();
            }

            drawable = getRoot().getContext().getDrawable(i);
        }
        Drawable drawable2 = drawable;
        long j3 = 11 & j2;
        // The image is replaced only under mask 11, and with null whenever no icon applies.
        Drawable drawable3 = j3 != 0 ? z2 ? null : drawable2 : null;
        if ((j2 & 13) != 0) {
            TextViewBindingAdapter.setText(this.statusEdit, c);
        }
        if ((j2 & 8) != 0) {
            // The text watcher is attached once, on the first pass or after invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.statusEdit, null, null, null, this.statusClickListener);
        }
        if (j3 != 0) {
            this.statusIcon.setImageDrawable(drawable3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The guideline takes slot 3 and the other id takes slot 4.
        sparseIntArray.put(R.id.end_guideline, 3);
        sparseIntArray.put(2131363173, 4);
    }

    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // The typed status message goes back into the view model.
        ChangeStatusViewModel changeStatusViewModel = this.viewModel;
        // With no view model bound, the typed text is not stored.
        if (changeStatusViewModel != null) {
            changeStatusViewModel.setStatusMessage(TextViewBindingAdapter.getTextString(this.statusEdit));
        }
    }
}
