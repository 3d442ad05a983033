/*
 * Abstract binding for the contacts fragment layout. It holds the app bar, the favorites and
 * contacts lists, an empty-state include and two subtitle includes, plus the contacts view model
 * and a nullable has-contacts flag. Subclasses implement the two setters and the bound
 * expressions, and inflate goes through DataBindingUtil so the binding for this layout is
 * returned.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM;

public abstract class ContactsBinding extends ViewDataBinding {
    public static final int dummyId = 0;
    public Boolean hasContacts;
    public final CoordinatorLayout coordinatorLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout contentLayout;
    public final TwoLabelBinding appBarBinding;
    public final RecyclerView contactsList;
    public final RecyclerView favoritesList;
    public final ImageToggleBinding emptyStateBinding;
    public final TextView titleView;
    public final SubtitleBinding firstBinding;
    public final SubtitleBinding secondBinding;
    public ContactsFragmentVM contactsViewModel;

    public ContactsBinding(DataBindingComponent dataBindingComponent, View view, CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout constraintLayout, TwoLabelBinding twoLabelBinding, RecyclerView recyclerView, RecyclerView recyclerView2, ImageToggleBinding imageToggleBinding, TextView textView, SubtitleBinding subtitleBinding, SubtitleBinding subtitleBinding2) {
        // Reserves eleven observable local-field slots for the subclass to register.
        super(dataBindingComponent, view, 11);
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.contentLayout = constraintLayout;
        this.appBarBinding = twoLabelBinding;
        this.contactsList = recyclerView;
        this.favoritesList = recyclerView2;
        this.emptyStateBinding = imageToggleBinding;
        this.titleView = textView;
        this.firstBinding = subtitleBinding;
        this.secondBinding = subtitleBinding2;
    }

    /**
     * With attachToParent false, parent supplies only layout parameters and the caller adds the
     * root view itself.
     */
    public static ContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) { return androidx.databinding.DataBindingUtil.inflate(inflater, com.melvedor.drarolio.R.layout.fragment_contacts, parent, attachToParent); }

    public abstract void setContactsViewModel(ContactsFragmentVM contactsFragmentVM);

    /**
     * Takes a boxed Boolean, so null can arrive and each subclass must decide how to treat it.
     */
    public abstract void setHasContacts(Boolean bool);
}
