/*
 * Binds a summary widget to a TitleSubtitleItem for two text views and a TextItem passed on to an
 * included breadcrumb footer. Setters and observed property changes set dirty bits, and
 * invalidateAll also invalidates the footer. executeBindings reads and clears the bits, recomputes
 * title or subtitle only when a bit feeding them is set, and replaces empty text with "". It then
 * hands the TextItem to the footer and runs the footer's bindings in the same pass. Bits: 0x1
 * footer, 0x2 second item, 0x4 first item, 0x8 and 0x10 first-item properties, 0x20 full rebind.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.widget.models.TextItem;
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem;

public final class ProfileSummaryBinding extends WidgetBindingBase {

  /**
   * Four binding slots; the include table below is what makes mapBindings build the footer
   * binding.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(4);

  public long mDirtyFlags;

  static {
    // Under the root (index 0), the view_breadcrumb_regular include goes into slot 3, which
    // becomes the BreadcrumbBinding footer.
    sIncludes.setIncludes(0, 
        new String[] {"view_breadcrumb_regular"},
        new int[] {3},
        new int[] {R.layout.view_breadcrumb_regular});
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the footer, slot 1 the second item and slot 2 the first item, matching the
    // updateRegistration calls in the setters.
    switch (localFieldId) {
      case 0 :
        return onChangeFooter((BreadcrumbBinding) object, fieldId);
      case 1 :
        return onChangeSecondItem((TextItem) object, fieldId);
      case 2 :
        return onChangeFirstItem((TitleSubtitleItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooter(BreadcrumbBinding Footer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondItem(TextItem SecondItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field 121 sets 0x8 and field 115 sets 0x10. Since the title mask 0x34 contains 0x10 and the
   * subtitle mask 0x2c contains 0x8, field 115 refreshes only the title and field 121 only the
   * subtitle.
   */
  private boolean onChangeFirstItem(TitleSubtitleItem FirstItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == 121) {
      synchronized(this) {
                mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 115) {
      synchronized(this) {
                mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included footer gets the same lifecycle owner, so anything it observes follows this
    // binding's lifecycle.
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Variable id 13 is the second item and 122 the first item. Unknown ids return false.
    if (13 == variableId) {
      setSecondItem((TextItem) variable);
    } else {
      if (122 != variableId) {
        return false;
      }
      setFirstItem((TitleSubtitleItem) variable);
    }
    return true;
  }

  @Override
  public final void setSecondItem(TextItem secondItem) {
    // Moves observer slot 1 to the new item before storing it, so that item's property changes
    // reach onFieldChange.
    updateRegistration(1, secondItem);
    this.secondItem = secondItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final void setFirstItem(TitleSubtitleItem firstItem) {
    updateRegistration(2, firstItem);
    this.firstItem = firstItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(122);
    requestRebind();
  }

  public ProfileSummaryBinding(DataBindingComponent bindingComponent, View v) {
    // Builds a four-slot array using the include table and no id map.
    this(bindingComponent, v, mapBindings(bindingComponent, v, 4, ProfileSummaryBinding.sIncludes, null));
  }

  private ProfileSummaryBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings18) {
    // Slot 0 is the container, 2 the primary text, 1 the secondary text and 3 the included footer.
    this(bindingComponent, v, (ConstraintLayout) objArrMapBindings18[0], (TextView) objArrMapBindings18[2], (TextView) objArrMapBindings18[1], (BreadcrumbBinding) objArrMapBindings18[3]);
    // Set after the delegated constructor; invalidateAll at the end narrows it to 0x20.
    this.mDirtyFlags = -1L;
    this.container.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    ViewDataBinding includedBinding4 = this.footer;
    if (includedBinding4 != null) {
        // Registering the footer as a contained binding ties its rebinds to this binding.
        setContainedBinding(includedBinding4);
    }
    this.setRootTag(v);
    this.invalidateAll();
  }

  public ProfileSummaryBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout container, TextView primaryText, TextView secondaryText,
      BreadcrumbBinding Footer) {
    super(bindingComponent, root, container, primaryText, secondaryText, Footer);
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear under the lock so that changes made during binding schedule a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TextItem secondItem = this.secondItem;
    TitleSubtitleItem firstItem = this.firstItem;
    boolean hasTitle = false;
    CharSequence subtitleText = null;
    CharSequence title;
    CharSequence subtitle;
    boolean hasSubtitle;

    // 0x3c is the union of the first item (0x4), its two properties (0x8, 0x10) and full rebind
    // (0x20). Only these can change the title or subtitle.
    if ((dirtyFlags & 0x3cL) != 0L) {
      long titleFlags = dirtyFlags & 0x34L;
      if (titleFlags != 0L) {
        if (firstItem != null) {
          title = firstItem.getTitle();
        } else {
          title = null;
        }
        boolean titleIsEmpty = TextUtils.isEmpty(title);
        hasTitle = !titleIsEmpty;
        if (titleFlags != 0L) {
          dirtyFlags |= !titleIsEmpty ? 0x80L : 0x40L;
        }
      } else {
        hasTitle = false;
        title = null;
      }
      long subtitleFlags = dirtyFlags & 0x2cL;
      if (subtitleFlags != 0L) {
        if (firstItem != null) {
          subtitle = firstItem.getSubtitle();
        } else {
          subtitle = null;
        }
        boolean subtitleIsEmpty = TextUtils.isEmpty(subtitle);
        hasSubtitle = !subtitleIsEmpty;
        if (subtitleFlags != 0L) {
          dirtyFlags |= !subtitleIsEmpty ? 0x200L : 0x100L;
        }
      } else {
        hasSubtitle = false;
        subtitle = null;
      }
    } else {
      hasSubtitle = false;
      subtitle = null;
      title = null;
    }
    // Example with a full rebind (0x20), a title of "Ann" and a null subtitle: the title mask
    // hits, so primaryText shows "Ann". The subtitle mask also hits, and because hasSubtitle is
    // false, secondaryText shows "".
    long titleFlags = 0x34L & dirtyFlags;
    if (titleFlags != 0L) {
      // empty text is shown as ""
      if (!hasTitle) {
        title = "";
      }
    } else {
      // Not used when null, because setText below runs only under the same mask.
      title = null;
    }
    long subtitleFlags = 0x2cL & dirtyFlags;
    if (subtitleFlags != 0L) {
      subtitleText = !hasSubtitle ? "" : subtitle;
    }
    if (titleFlags != 0L) {
      TextViewBindingAdapter.setText(this.primaryText, title);
    }
    if (subtitleFlags != 0L) {
      TextViewBindingAdapter.setText(this.secondaryText, subtitleText);
    }
    // 0x22 is a new second item or a full rebind. A property change inside the second item (0x2
    // from onChangeSecondItem) also lands here.
    if ((dirtyFlags & 0x22L) != 0L) {
      this.footer.setSummary(secondItem);
    }
    // Runs the footer's pending bindings now, so the summary set above appears in this same pass.
    executeBindingsOn(footer);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the footer counts as pending for this binding too.
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets exactly the full-rebind bit and invalidates the footer, so both rebind from scratch.
      mDirtyFlags = 0x20L;
    }
    footer.invalidateAll();
    requestRebind();
  }
}
