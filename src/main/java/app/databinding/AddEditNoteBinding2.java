/*
 * Binds a note form made of a text input, a save button, a card, two text views, a toolbar include
 * and two toggle includes. Setters and onFieldChange() only OR bits into mDirtyFlags and request a
 * rebind. executeBindings() later takes and clears the mask under the object lock, re-registers
 * the view model's StateFlows and writes only the views whose bits are set. The boxed saved flag
 * sets the button label, the card's visibility and the two text views' enabled state, and on click
 * it picks updateNote() or createNote(). Typed note text returns to the view model through
 * mNoteWatcher, and the three includes are invalidated, given the lifecycle owner and executed
 * with this binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.profile.AddEditNoteVM;

import app.chat.mapping.ViewBindingAdapters;
import databinding.DividerBinding;
import callback.ClickHandler;
import callback.ClickListener;
import listeners.OnChangeListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AddEditNoteBinding2 extends AddEditNoteBinding implements ClickHandler, OnChangeListener.Listener {
  /**
   * The bindings array has fifteen slots. Slot 1 hosts the toolbar include at index 9 and slot 5
   * hosts the two toggle includes at indices 10 and 11, which matches the casts in the private
   * constructor.
   */
  public static final IncludedLayouts INCLUDES = new IncludedLayouts(15);

  public static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES.setIncludes(1,
        new String[] {"toolbar_primary"},
        new int[] {9},
        new int[] {R.layout.toolbar_primary});
    // The same toggle layout is included twice, so the two entries differ only by their slot
    // index.
    INCLUDES.setIncludes(5,
        new String[] {"view_body_title_with_subtitle_checkable_1", "view_body_title_with_subtitle_checkable_1"},
        new int[] {10, 11},
        new int[] {R.layout.view_body_title_with_subtitle_checkable_1,
        R.layout.view_body_title_with_subtitle_checkable_1});
    // These three ids are placed at indices 12 to 14 of the bindings array, and the constructor
    // reads them back as bindings[12] to bindings[14].
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.note_input_container, 12);
    VIEW_IDS.put(R.id.note_input_count, 13);
    VIEW_IDS.put(R.id.note_input_layout, 14);
  }

  // listeners
  public final OnChangeListener mNoteWatcher = new OnChangeListener(this, 3);
  /**
   * Starts with every bit set. invalidateAll() in the constructor narrows it to 0x800.
   */
  public long mDirtyFlags = -1L;
  /**
   * Click callback with source id 1. It is created before invalidateAll(), so the full pass can
   * attach it to saveButton, and each click then lands in onClick().
   */
  public final ClickListener mCallback3;

  public AddEditNoteBinding2(View root) {
    // mapBindings() walks the inflated view tree and fills a 15-entry array indexed as INCLUDES
    // and VIEW_IDS describe. The private constructor then casts each entry.
    this(root, ViewDataBinding.mapBindings(null, root, 15, INCLUDES, VIEW_IDS));
  }

  private AddEditNoteBinding2(View root, Object[] bindings) {
    // The index order must match the parent constructor's parameters. A layout whose view types
    // differ fails here with a ClassCastException.
    super(null, root, (MaterialButton) bindings[7], (MaterialCardView) bindings[2], (TextInputEditText) bindings[6],
        (ToolbarPrimaryBinding) bindings[9], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[4],
        (AbstractToggleItemBinding) bindings[11], (AbstractToggleItemBinding) bindings[10]);
    // These two views are only cast into locals, so the binding does not keep them.
    final LinearLayout noteInputContainer = (LinearLayout) bindings[12];
    final TextInputLayout noteInputLayout = (TextInputLayout) bindings[14];
    this.saveButton.setTag(null);
    this.cardView.setTag(null);
    this.noteInput.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[5]).setTag(null);
    // Slot 8 is bound through DividerBinding only when it holds a view.
    Object mboundView8 = bindings[8];
    if (mboundView8 != null) {
      DividerBinding.bind((View) mboundView8);
    }
    // Each include that is present is registered as a contained binding, so the include's rebind
    // requests go through this binding.
    if (this.contactView != null) {
      setContainedBinding(contactView);
    }
    this.titleView.setTag(null);
    this.countView.setTag(null);
    if (this.attachmentsView != null) {
      setContainedBinding(attachmentsView);
    }
    if (this.reactionsView != null) {
      setContainedBinding(reactionsView);
    }
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback3 = new ClickListener(1, 0, this);
    // Sets the 0x800 bit, so the first executeBindings() pass writes every view and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bits: 0x1 noteFlow, 0x2 view model, 0x4 savedFlow, 0x8 contactView, 0x10 titleFlow, 0x20
      // reactionsView, 0x40 attachmentsView, 0x80 note, 0x100 saved, 0x200 title, 0x400 view model
      // field 65, and 0x800 everything. executeBindings() derives bits from 0x1000 upward.
      mDirtyFlags = 0x800L;
    }
    // Each include keeps its own dirty mask, so a full invalidation has to reach each of them as
    // well.
    contactView.invalidateAll();
    reactionsView.invalidateAll();
    attachmentsView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The binding's own mask is read under the lock. The includes are then asked in turn, and the
    // first one with pending work returns true.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (contactView.hasPendingBindings()) {
      return true;
    }
    if (reactionsView.hasPendingBindings()) {
      return true;
    }
    if (attachmentsView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 129, 63, 26 and 121 go to the matching setters. Any other id returns false to show the
    // value was not taken, and a value of the wrong type throws ClassCastException at the cast.
    if (129 == variableId) {
      setViewModel((AddEditNoteVM) variable);
    }
    else if (63 == variableId) {
      setNote((String) variable);
    }
    else if (26 == variableId) {
      setSaved((Boolean) variable);
    }
    else if (121 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSaved(Boolean saved) {
    // The setter stores the value before marking bit 0x100, so the rebind it requests reads the
    // new value. executeBindings() picks this bit up through its 0x913 mask.
    this.mSaved = saved;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public final void setNote(String note) {
    this.mNote = note;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(63);
    requestRebind();
  }

  @Override
  public final void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(121);
    requestRebind();
  }

  @Override
  public final void setViewModel(AddEditNoteVM viewModel) {
    // updateRegistration() observes the view model in slot 1, so its property changes come back as
    // onFieldChange() with local id 1. A new object replaces the earlier observation.
    updateRegistration(1, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include is handed the same owner, so its own observations follow this binding's
    // lifecycle.
    contactView.setLifecycleOwner(lifecycleOwner);
    reactionsView.setLifecycleOwner(lifecycleOwner);
    attachmentsView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 2 and 4 are the StateFlows registered in executeBindings(), and 1 is the view
    // model. Ids 3, 5 and 6 receive the include bindings. A handler returns true only when it
    // marks a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNoteFlow((StateFlow) object, fieldId);
      case 1 :
        return onChangeViewModel((AddEditNoteVM) object, fieldId);
      case 2 :
        return onChangeViewModelSavedFlow((StateFlow) object, fieldId);
      case 3 :
        return onChangeContactView((ToolbarPrimaryBinding) object, fieldId);
      case 4 :
        return onChangeViewModelTitleFlow((StateFlow) object, fieldId);
      case 5 :
        return onChangeReactionsView((AbstractToggleItemBinding) object, fieldId);
      case 6 :
        return onChangeAttachmentsView((AbstractToggleItemBinding) object, fieldId);
      default:
        return false;
    }
  }
  private boolean onChangeViewModelNoteFlow(StateFlow ViewModelNoteFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(AddEditNoteVM ViewModel, int fieldId) {
    // Field id 0 marks 0x2, which re-reads every flow. Field id 65 marks only 0x400, which through
    // the 0xc02 mask refreshes only noteInput's text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 65) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSavedFlow(StateFlow ViewModelSavedFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContactView(ToolbarPrimaryBinding ContactView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleFlow(StateFlow ViewModelTitleFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReactionsView(AbstractToggleItemBinding ReactionsView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAttachmentsView(AbstractToggleItemBinding AttachmentsView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId) {
    // saved is unboxed safely here, so null counts as false. True (editing the note of
    // id note) updates it and false creates one.
    String note = this.mNote;
    AddEditNoteVM viewModel = mViewModel;
    // mNote is the variable set through setNote(), not the live text of noteInput. A null view
    // model turns the click into a no-op on both branches.
    if (ViewDataBinding.safeUnbox(mSaved)) {
      if (viewModel != null) {
        viewModel.updateNote(note);
      }
    }
    else if (viewModel != null) {
      viewModel.createNote();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the mask under the lock means a change that arrives during this pass
    // sets fresh bits for another pass and is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    AddEditNoteVM viewModel = mViewModel;
    Boolean saved = this.mSaved;
    String title = this.mTitle;
    String noSaveButtonText = null;
    StateFlow viewModelNoteFlow;
    String viewModelNoteFlowGetValue;
    boolean viewModelSavedFlowGetValue;
    StateFlow viewModelTitleFlow;
    String viewModelTitleFlowGetValue;
    String viewModelNote;

    // 0xc17 is the union of the four flow masks below (0x803, 0x806, 0x812 and 0xc02). When none
    // of them match, the else branch leaves the texts null and the valid state false.
    if ((0xc17L & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x803L) != 0L) {
        if (viewModel != null) {
          // The flow is registered in slot 0 before it is read, so later emissions reach
          // onChangeViewModelNoteFlow(). A null view model registers null, which drops the
          // previous observation.
          viewModelNoteFlow = viewModel.getCreatedByText();
        } else {
          viewModelNoteFlow = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNoteFlow);
        if (viewModelNoteFlow != null) {
          viewModelNoteFlowGetValue = (String) ((StateFlow) viewModelNoteFlow).getValue();
        } else {
          viewModelNoteFlowGetValue = null;
        }
      } else {
        viewModelNoteFlow = null;
        viewModelNoteFlowGetValue = null;
      }
      if ((dirtyFlags & 0x806L) != 0L) {
        StateFlow viewModelSavedFlow;
        if (viewModel != null) {
          viewModelSavedFlow = viewModel.getValidState();
        } else {
          viewModelSavedFlow = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSavedFlow);
        // safeUnbox() turns both a null flow and a null value into false, so saveButton stays
        // disabled until the flow holds true.
        viewModelSavedFlowGetValue = ViewDataBinding.safeUnbox(viewModelSavedFlow != null
            ? (Boolean) ((StateFlow) viewModelSavedFlow).getValue()
            : null);
      } else {
        viewModelSavedFlowGetValue = false;
      }
      if ((dirtyFlags & 0x812L) != 0L) {
        if (viewModel != null) {
          viewModelTitleFlow = viewModel.getUpdatedByText();
        } else {
          viewModelTitleFlow = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelTitleFlow);
        if (viewModelTitleFlow != null) {
          viewModelTitleFlowGetValue = (String) ((StateFlow) viewModelTitleFlow).getValue();
        } else {
          viewModelTitleFlowGetValue = null;
        }
      } else {
        viewModelTitleFlow = null;
        viewModelTitleFlowGetValue = null;
      }
      // Only the view model bit 0x2, its field-65 bit 0x400 or a full pass reload the text of
      // noteInput.
      if ((dirtyFlags & 0xc02L) != 0L && viewModel != null) {
        viewModelNote = viewModel.getNoteText();
      } else {
        viewModelNote = null;
      }
    } else {
      viewModelNoteFlow = null;
      viewModelNoteFlowGetValue = null;
      viewModelTitleFlow = null;
      viewModelNote = null;
      viewModelTitleFlowGetValue = null;
      viewModelSavedFlowGetValue = false;
    }

    boolean savedBoolean;
    String saveButtonText;
    // 0x913 covers the saved bit 0x100 and every mask that needs the saved value. saved is unboxed
    // once, with null counting as false, and is spread into derived bits: 0x2000 or 0x1000 for
    // countView, 0x8000 or 0x4000 for titleView, and 0x20000 or 0x10000 for the button label.
    if ((dirtyFlags & 0x913L) != 0L) {
      savedBoolean = ViewDataBinding.safeUnbox(saved);
      if ((dirtyFlags & 0x912L) != 0L) {
        if (savedBoolean) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      if ((dirtyFlags & 0x903L) != 0L) {
        if (savedBoolean) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      }
      if ((dirtyFlags & 0x900L) != 0L) {
        dirtyFlags |= savedBoolean ? 0x20000L : 0x10000L;
      }
      // Example: setSaved(true) on its own gives a mask of 0x100. The flow block is skipped, bits
      // 0x2000, 0x8000 and 0x20000 are added, and the label becomes save_changes. With false or
      // null the label is discard_changes.
      saveButtonText = (dirtyFlags & 0x900L) != 0L
          ? savedBoolean
              ? saveButton.getResources().getString(R.string.save_changes)
              : saveButton.getResources().getString(R.string.discard_changes)
          : noSaveButtonText;
    } else {
      saveButtonText = null;
      savedBoolean = false;
    }

    long titleFlags = dirtyFlags & 0xa00L;
    boolean titleViewState;
    boolean viewModelNoteFlowValueIsNotEmpty;
    boolean countViewState;
    // A saved-true bit re-reads its flow here, because the flow block above may have been skipped
    // and left the locals null. Continuing the example, with only 0x100 dirty both flows are
    // fetched here and registered again in slots 0 and 4.
    if ((dirtyFlags & 0xa000L) != 0L) {
      if ((dirtyFlags & 0x8000L) != 0L) {
        if (viewModel != null) {
          viewModelNoteFlow = viewModel.getCreatedByText();
        }
        titleViewState = false;
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNoteFlow);
        if (viewModelNoteFlow != null) {
          viewModelNoteFlowGetValue = (String) ((StateFlow) viewModelNoteFlow).getValue();
        }
        // A null flow value counts as not empty, so titleView ends up enabled. Only an empty
        // string disables it.
        viewModelNoteFlowValueIsNotEmpty =
            !(viewModelNoteFlowGetValue != null ? viewModelNoteFlowGetValue.isEmpty() : false);
      } else {
        titleViewState = false;
        viewModelNoteFlowValueIsNotEmpty = false;
      }
      if ((dirtyFlags & 0x2000L) != 0L) {
        if (viewModel != null) {
          viewModelTitleFlow = viewModel.getUpdatedByText();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelTitleFlow);
        if (viewModelTitleFlow != null) {
          viewModelTitleFlowGetValue = (String) ((StateFlow) viewModelTitleFlow).getValue();
        }
        countViewState = !(viewModelTitleFlowGetValue != null ? viewModelTitleFlowGetValue.isEmpty() : false);
      } else {
        countViewState = false;
      }
    } else {
      titleViewState = false;
      countViewState = false;
      viewModelNoteFlowValueIsNotEmpty = false;
    }
    long countViewFlags = dirtyFlags & 0x912L;
    // When saved is false, no saved-true bit was set, so both states stay false and each view is
    // disabled whenever its mask is dirty.
    if (countViewFlags == 0L || !savedBoolean) {
      countViewState = false;
    }
    long titleViewFlags = dirtyFlags & 0x903L;
    if (titleViewFlags != 0L && savedBoolean) {
      titleViewState = viewModelNoteFlowValueIsNotEmpty;
    }

    if ((dirtyFlags & 0x806L) != 0L) {
      this.saveButton.setEnabled(viewModelSavedFlowGetValue);
    }
    // This block runs on full passes only. It attaches the click callback and the note text
    // watcher, prepares the input and sets the toolbar icon, and passes without 0x800 never reach
    // it.
    if ((dirtyFlags & 0x800L) != 0L) {
      this.saveButton.setOnClickListener(mCallback3);
      adapters.DrawableAdapters.prepareInput(this.noteInput);
      TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, mNoteWatcher);
      this.contactView.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_add_edit_note_back));
    }
    if ((dirtyFlags & 0x900L) != 0L) {
      TextViewBindingAdapter.setText(this.saveButton, saveButtonText);
      // cardView is visible only when saved unboxes to true.
      ViewBindingAdapters.setViewVisible(this.cardView, savedBoolean);
    }
    if ((0xc02L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.noteInput, viewModelNote);
    }
    // titleFlags (0xa00) follows the title variable and full passes, and the title is shown by the
    // toolbar include rather than by titleView.
    if (titleFlags != 0L) {
      this.contactView.setTitle(title);
    }
    if ((dirtyFlags & 0x803L) != 0L) {
      // titleView shows the getCreatedByText() value and countView shows the getUpdatedByText()
      // value. Their enabled states come from the saved branch above.
      TextViewBindingAdapter.setText(this.titleView, viewModelNoteFlowGetValue);
    }
    if (titleViewFlags != 0L) {
      ViewBindingAdapters.setEnabledState(this.titleView, titleViewState);
    }
    if ((dirtyFlags & 0x812L) != 0L) {
      TextViewBindingAdapter.setText(this.countView, viewModelTitleFlowGetValue);
    }
    if (countViewFlags != 0L) {
      ViewBindingAdapters.setEnabledState(this.countView, countViewState);
    }
    // The includes run after this binding's own writes, so values handed to them earlier in this
    // pass, such as the toolbar title, are applied in the same pass.
    executeBindingsOn(contactView);
    executeBindingsOn(reactionsView);
    executeBindingsOn(attachmentsView);
  }

  /** The note field's text watcher (source 3): the typed text goes back into the view model's noteText. */
  @Override
  public final void _internalCallbackOnChange(int sourceId) {
    // Reads the current input text as a String and hands it to the view model. With no view model
    // the edit is dropped. mNoteWatcher is attached only in the full pass, so edits made before
    // the first executeBindings() are not reported.
    String note = TextViewBindingAdapter.getTextString(this.noteInput);
    AddEditNoteVM viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.setNoteText(note);
    }
  }
}
