package app.databinding

import androidx.databinding.ViewStubProxy
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import escalation.ActiveEscalation

// The names MessageFragmentBinding gives to the fields and views of its base, ChatMessageBinding.

/** The message input panel included in fragment_message: ChatMessageBinding's compose bar. */
typealias MessageInputPanelBinding = ComposeBarBinding

var ChatMessageBinding.activityViewModel: MessageActivityVM?
    get() = mActivityViewModel
    set(value) {
        mActivityViewModel = value
    }

var ChatMessageBinding.fragmentViewModel: MessageFragmentVM?
    get() = mFragmentViewModel
    set(value) {
        mFragmentViewModel = value
    }

var ChatMessageBinding.selectedItem: ActiveEscalation?
    get() = mSelectedItem
    set(value) {
        mSelectedItem = value
    }

var ChatMessageBinding.hintVisible: Boolean?
    get() = mHintVisible
    set(value) {
        mHintVisible = value
    }

val ChatMessageBinding.inputPanel: MessageInputPanelBinding get() = include

val ChatMessageBinding.firstInnerBinding: ViewStubProxy get() = firstStub
val ChatMessageBinding.firstInnerBinding2: ViewStubProxy get() = secondStub
val ChatMessageBinding.firstInnerBinding3: ViewStubProxy get() = thirdStub
val ChatMessageBinding.firstInnerBinding4: ViewStubProxy get() = fourthStub
val ChatMessageBinding.firstInnerBinding5: ViewStubProxy get() = fifthStub

/** The input panel's fragment view model is the compose bar's view model variable. */
fun MessageInputPanelBinding.setFragmentViewModel(fragmentViewModel: MessageFragmentVM?) = setViewModel(fragmentViewModel)

/** Whether the input panel takes input: the compose bar's one flag, sendEnabled. */
fun MessageInputPanelBinding.setInputVisible(inputVisible: Boolean) = setSendEnabled(inputVisible)
