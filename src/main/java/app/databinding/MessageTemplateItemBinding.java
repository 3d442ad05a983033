/*
 * Binds a template-list header item. Given a MessageTemplateListPage and a favorite flag, it picks
 * title, subtitle and button strings depending on whether the page is FAVORITES, and shows or
 * hides the container by the flag. Each setter stores its value, sets its own dirty bit, notifies
 * and requests a rebind. executeBindings takes and clears the bits, then updates the texts only
 * when the page changed or a full rebind is pending, and the visibility only when the flag changed
 * or a full rebind is pending.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.home.chat.message.models.MessageTemplateListPage;

import adapters.BindingAdapters;

public final class MessageTemplateItemBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TextView subtitleView;
    public final TextView titleView;
    public final LinearLayout container;
    public MessageTemplateListPage page;
    public final void setPage(MessageTemplateListPage page) {
        this.page = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 72 is the id that setVariable routes to setPage.
        notifyPropertyChanged(72);
        requestRebind();
    }
    public Boolean favorite;
    public final void setFavorite(Boolean favorite) {
        this.favorite = favorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 93 is the id that setVariable routes to setFavorite.
        notifyPropertyChanged(93);
        requestRebind();
    }
    public MessageTemplateItemBinding(View root_) {
        // Four slots, with no includes and no id-only views.
        this(root_, ViewDataBinding.mapBindings(null, root_, 4, null, null));
    }
    private MessageTemplateItemBinding(View root_, Object[] bindings) {
        super(null, root_, 0);
        this.button = (MaterialButton) bindings[3];
        
        this.titleView = (TextView) bindings[2];
        
        this.subtitleView = (TextView) bindings[1];
        // -1 marks every bit dirty until invalidateAll() below replaces it with bit 2 alone.
        mDirtyFlags = -1L;
        this.button.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 72 or 93 returns false, leaving the variable unset.
        if (72 == variableId) {
            
            setPage((MessageTemplateListPage) variable);
        }
        else if (93 == variableId) {
            
            setFavorite((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so changes arrive only through the setters or setVariable.
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonAndroidStringStoreViewAll = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFavorite = false;
        boolean pageIsFavorites1 = false;
        MessageTemplateListPage page = this.page;
        java.lang.String titleViewAndroidStringStoreFavorites = null;
        java.lang.Boolean favorite = this.favorite;
        java.lang.String subtitleViewAndroidStringEmptyStoreFavoritesDescription = null;

        if ((dirtyFlags & 0x5L) != 0) {
            
                // Any other page, including null, takes the non-favorites strings.
                pageIsFavorites1 = page == MessageTemplateListPage.FAVORITES;
            if((dirtyFlags & 0x5L) != 0) {
                if(pageIsFavorites1) {
                        // These branch bits exist only on the local copy and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }


                // All three texts choose between two string resources by the same pageIsFavorites1
                // test, so they always switch together.
                titleViewAndroidStringStoreFavorites = titleView.getResources().getString(pageIsFavorites1 ? 2132017712 : 2132017716);
                buttonAndroidStringStoreViewAll = button.getResources().getString(pageIsFavorites1 ? 2132017324 : 2132017218);
                subtitleViewAndroidStringEmptyStoreFavoritesDescription = subtitleView.getResources().getString(pageIsFavorites1 ? 2132017713 : 2132017717);
        }
        // 0x6 means favorite changed or full rebind. favorite may be null here, so it goes through
        // ViewDataBinding.F instead of being unboxed directly.
        if ((dirtyFlags & 0x6L) != 0) {
            
                
                androidxDatabindingViewDataBindingSafeUnboxFavorite = ViewDataBinding.safeUnbox(favorite);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonAndroidStringStoreViewAll);
            TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringStoreFavorites);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewAndroidStringEmptyStoreFavoritesDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: favorite null makes safeUnbox return false, so setVisible receives false
            // for the container.
            BindingAdapters.setVisible(this.container, androidxDatabindingViewDataBindingSafeUnboxFavorite);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 drops the page and favorite bits, but 0x4 lies inside both the 0x5 and
            // 0x6 masks, so texts and visibility are all recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // bit 0: page, bit 1: favorite, bit 2: full rebind
    public long mDirtyFlags;
}
