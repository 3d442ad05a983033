/*
 * Concrete binding for the recipient row. Setters and observable callbacks mark bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears the flags under the lock, derives
 * the recipient's chat member and whether it is an admin, and pushes them into the title and the
 * included recipient-info binding before running that include's own bindings. A click on the root
 * goes through onClick to the view model with the recipient's member.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.DrawableAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege;
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM;
import app.chat.member.ChatMember;
import chatsettings.RecipientItem;

public final class FenreDorBindingImpl extends FenreDorBinding2 implements ClickHandler {
    /**
     * Describes the one include: at root index 0, the recipient-info layout lands in slot 2 of the
     * three-slot array that mapBindings returns.
     */
    public static final IncludedLayouts dummyBinding;

    /**
     * Bits: 1 recipient, 2 included item changed, 4 conversation view model, 8 full rebind.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        dummyBinding = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_recipient_info_with_avatar"}, new int[]{2}, new int[]{R.layout.view_recipient_info_with_avatar});
    }

    public FenreDorBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, dummyBinding, null));
    }

    private FenreDorBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (SelectableItemBinding) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        SelectableItemBinding selectableItemBinding2 = this.recipientInfoBinding;
        if (selectableItemBinding2 != null) {
            setContainedBinding(selectableItemBinding2);
        }
        setRootTag(view);
        // Created once here and attached to the root only during a full-rebind pass.
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The row also counts as pending while the included item has unapplied changes.
        if (this.recipientInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The include is reset too, so a full rebind redraws both layouts.
        this.recipientInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i6) {
        // Slot 0 is the recipient registered in setRecipient; slot 1 is the included item. Only
        // property id 0, a change of the whole object, marks a bit; other ids return false and
        // trigger no rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            SelectableItemBinding selectableItemBinding = (SelectableItemBinding) obj;
            if (i6 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        RecipientItem recipientItem = (RecipientItem) obj;
        if (i6 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (47 == i) {
            setRecipient((RecipientItem) obj);
        } else if (5 != i) {
            return false;
        } else {
            setConversationViewModel((FenreDorVM) obj);
        }
        return true;
    }

    @Override
    public final void setConversationViewModel(FenreDorVM fenreDorVM) {
        // Sets bit 4, but executeBindings() writes nothing for it. The view model is read only when a click
        // arrives.
        this.conversationViewModel = fenreDorVM;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setRecipient(RecipientItem recipientItem) {
        // Registering before storing moves observation from the previous recipient to this one, so
        // its whole-object changes set bit 1.
        updateRegistration(0, recipientItem);
        this.recipient = recipientItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        FenreDorVM fenreDorVM = this.conversationViewModel;
        RecipientItem recipientItem = this.recipient;
        // Without both a view model and a recipient the click is ignored.
        if (fenreDorVM != null && recipientItem != null) {
            fenreDorVM.onRecipientClick(recipientItem.getRecipient());
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        long j2;
        ChatMemberPrivilege chatMemberPrivilege;
        ChatMember chatMember;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecipientItem recipientItem = this.recipient;
        // 9 is 8|1: a full rebind or a recipient change. Example: a recipient whose member has
        // privilege ADMIN gives z true, so the title is enabled; a null recipient gives a null
        // member, z false and setItem(null).
        long j6 = 9 & j;
        if (j6 != 0) {
            if (recipientItem != null) {
                chatMember = recipientItem.getRecipient();
            } else {
                chatMember = null;
            }
            if (chatMember != null) {
                chatMemberPrivilege = chatMember.getPrivilege();
            } else {
                chatMemberPrivilege = null;
            }
            if (chatMemberPrivilege == ChatMemberPrivilege.ADMIN) {
                z = true;
            } else {
                z = false;
            }
            j2 = j6;
        } else {
            j2 = j6;
            z = false;
            chatMember = null;
        }
        // One-time setup per full rebind: the click listener and an always-true enabled flag on
        // the include.
        if ((j & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            Boolean bool = Boolean.TRUE;
            SelectableItemBinding selectableItemBinding = this.recipientInfoBinding;
            selectableItemBinding.setEnabledFlag(bool);
        }
        if (j2 != 0) {
            DrawableAdapters.setEnabledState(this.titleView, z);
            this.recipientInfoBinding.setItem(chatMember);
        }
        // Runs on every pass. Bit 2 triggers no write in this method, so changes inside the
        // include are applied only through this call.
        executeBindingsOn(this.recipientInfoBinding);
    }
}
