/*
 * Abstract data-binding holder for the invite-user dialog layout: it keeps a button, an indexed
 * fast-scroll list, a toolbar and an included TextInputBinding3 named loadingView, plus the
 * InviteUserToOrganizationVM that a subclass applies through setViewModel. inflate creates the
 * binding from the layout resource using the default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class InviteUserBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    public static final int DEFAULT_INDEX;
    @NonNull
    public final IndexFastScrollRecyclerView indexRecyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextInputBinding3 loadingView;
    public InviteUserToOrganizationVM viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public InviteUserBinding2(DataBindingComponent bindingComponent, View root, MaterialButton button, IndexFastScrollRecyclerView indexRecyclerView, MaterialToolbar toolbar, TextInputBinding3 loadingView) {
        // 5 is the number of local observable fields a subclass may register with ViewDataBinding.
        super(bindingComponent, root, 5);
        this.button = button;
        this.indexRecyclerView = indexRecyclerView;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
    }

    public abstract void setViewModel(InviteUserToOrganizationVM viewModel);

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static InviteUserBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InviteUserBinding2>inflateInternal(inflater, com.melvedor.drarolio.R.layout.dialog_fragment_invite_user_to_organization_from_contacts, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
