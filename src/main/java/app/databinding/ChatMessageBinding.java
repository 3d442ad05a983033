/*
 * Abstract binding base for the message screen layout. It holds final references to the layout's
 * views, an included compose-bar binding and five view stubs, plus the two view models, hint flag
 * and selected escalation that the layout binds. Setters are left to a subclass. The static
 * inflate builds an instance from the fragment_message layout through the library's internal
 * inflation.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM;
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM;

import escalation.ActiveEscalation;

public abstract class ChatMessageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    /**
     * Bound variable values; this class never assigns them itself.
     */
    public MessageFragmentVM mFragmentViewModel;
    public Boolean mHintVisible;
    public ActiveEscalation mSelectedItem;
    public MessageActivityVM mActivityViewModel;
    public final FrameLayout container;
    public final MaterialButton actionButton;
    public final FloatingActionButton fab;
    /**
     * A nested binding for an included layout, not a plain view, so it has its own variables and
     * rebind cycle.
     */
    public final ComposeBarBinding include;
    public final RecyclerView recyclerView;
    /**
     * A ViewStubProxy holds its ViewStub until the stub is inflated, and afterwards gives access
     * to the inflated view.
     */
    public final ViewStubProxy firstStub;
    public final ViewStubProxy secondStub;
    public final ViewStubProxy thirdStub;
    public final ViewStubProxy fourthStub;
    public final ViewStubProxy fifthStub;

    static {
        DEFAULT_FLAG = 0;
    }

    public ChatMessageBinding(DataBindingComponent _bindingComponent,
            View _root, FrameLayout container, MaterialButton actionButton,
            FloatingActionButton fab, ComposeBarBinding include,
            RecyclerView recyclerView, ViewStubProxy firstStub, ViewStubProxy secondStub,
            ViewStubProxy thirdStub, ViewStubProxy fourthStub, ViewStubProxy fifthStub) {
        // Six is the number of local-field slots a subclass can register observables under;
        // onFieldChange receives these indices.
        super(_bindingComponent, _root, 6);
        this.container = container;
        
        this.actionButton = actionButton;
        
        this.fab = fab;
        
        this.include = include;
            
        this.recyclerView = recyclerView;
        
        // The five ViewStubProxy slots keep parameter order, first through fifth.
        this.firstStub = firstStub;
        this.secondStub = secondStub;
        this.thirdStub = thirdStub;
        this.fourthStub = fourthStub;
        this.fifthStub = fifthStub;
    }
    public abstract void setActivityViewModel(MessageActivityVM activityViewModel);

    public abstract void setFragmentViewModel(MessageFragmentVM fragmentViewModel);

    public abstract void setHintVisible(Boolean hintVisible);
    public abstract void setSelectedItem(ActiveEscalation selectedItem);

    public static ChatMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_message with the default DataBindingComponent; when attachToRoot is
        // true, the inflated view is added to root.
        return ViewDataBinding.<ChatMessageBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_message, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
