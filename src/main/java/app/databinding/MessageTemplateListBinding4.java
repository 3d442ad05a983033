/*
 * Binds a message template list page. A recycler view is hidden when the view model's template
 * list is empty, and an included layout receives that empty flag and the current page. The view
 * model's two StateFlows are registered as local fields 1 and 2, so their emissions come back
 * through onFieldChange as dirty bits, and the setter and invalidateAll add their own bits.
 * executeBindings re-reads a flow only when its own bit, the view model bit or the
 * full-invalidation bit is set, then flushes the include.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DrawableAdapters;
import androidx.databinding.ViewDataBindingKtx;
import com.melvedor.drarolio.ui.home.chat.message.models.MessageTemplateListPage;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragmentVM;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;


public final class MessageTemplateListBinding4 extends MessageTemplateListBinding3 {

    public static final IncludedLayouts includes;
    /**
     * Bit 1 means the include changed, 2 the templates emitted, 4 the page emitted, 8 the view
     * model was set and 16 a full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        // mapBindings fills a 3-slot array. The root in slot 0 includes one layout into slot 2,
        // and the list sits in slot 1.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"view_empty_message_template_list"}, new int[] {2}, new int[] {2131558824});
    }

    public MessageTemplateListBinding4(final View root) {
        this(root, mapBindings(null, root, 3, includes, null));
    }

    private MessageTemplateListBinding4(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1], (MessageTemplateItemBinding) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        templateList.setTag(null);
        final ViewDataBinding emptyBinding = nestedBinding;
        if(emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the registrations made in executeBindings: 1 is the
        // templates flow and 2 the page flow. Field 0 is the include.
        switch(localFieldId) {
            case 0:
                return onChangeNestedBinding((MessageTemplateItemBinding) object, fieldId);
            case 1:
                return onChangeViewModelTemplates((StateFlow) object, fieldId);
            case 2:
                return onChangeViewModelPageFlow((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNestedBinding(final MessageTemplateItemBinding emptyBinding, final int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTemplates(final StateFlow templates, final int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageFlow(final StateFlow pageFlow, final int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.nestedBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean handled;
        // Only id 129, the view model, is accepted.
        if(129 == variableId) {
            setViewModel((MessageTemplateListFragmentVM) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(final MessageTemplateListFragmentVM viewModel) {
        super.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MessageTemplateListFragmentVM viewModel = super.viewModel;
        MessageTemplateListPage page = null;
        boolean empty = false;
        // Mask 30 is every bit except the include's bit 1, so an include change alone reads
        // nothing here.
        if((flags & 30L) != 0L) {
            // Mask 26 means templates emitted (2), view model set (8) or full invalidation (16).
            // For example, a templates emission gives flags 2, so this block runs but the page
            // block (mask 28) does not.
            if((flags & 26L) != 0L) {
                StateFlow templates;
                if(viewModel != null) {
                    templates = viewModel.getTemplates();
                } else {
                    templates = null;
                }

                // Registering again at local field 1 follows the flow of a new view model; a null
                // view model passes null here.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, templates);
                List values;
                if(templates != null) {
                    values = (List) ((StateFlow) templates).getValue();
                } else {
                    values = null;
                }

                // A null view model, flow or list leaves empty false, so the list is not hidden.
                if(values != null) {
                    empty = values.isEmpty();
                }
            }

            // Mask 28 means page emitted (4), view model set (8) or full invalidation (16).
            if((flags & 28L) != 0L) {
                StateFlow pageFlow;
                if(viewModel != null) {
                    pageFlow = viewModel.getPageFlow();
                } else {
                    pageFlow = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, pageFlow);
                if(pageFlow != null) {
                    // The flow's value is cast to MessageTemplateListPage. A null view model or
                    // flow leaves page null.
                    page = (MessageTemplateListPage) ((StateFlow) pageFlow).getValue();
                }
            }
        }

        if((flags & 26L) != 0L) {
            // The list's visibility and the include's favorite flag take the same empty value, so
            // they always change together.
            DrawableAdapters.setGone(this.templateList, empty);
            this.nestedBinding.setFavorite(empty);
        }

        if((flags & 28L) != 0L) {
            this.nestedBinding.setPage(page);
        }

        // The include is flushed on every pass, after its inputs are set (executeBindingsOn: asking it for
        // its pending bindings would hand back to this binding, which is executing).
        executeBindingsOn(this.nestedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding's own mask is clear, pending work in the include still counts.
        return this.nestedBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }
        // Invalidating the include makes the next pass rebind it fully as well.
        this.nestedBinding.invalidateAll();
        this.requestRebind();
    }
}
