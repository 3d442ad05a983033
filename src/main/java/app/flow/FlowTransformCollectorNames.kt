package app.flow

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM

// The fill-form screen's members that FlowTransformCollector's kind 11 reads under its own names.

/** The request form's fields, which the screen fills when a new request is sent ([MessageTemplateVM.requestFields]). */
internal val MessageTemplateVM.photoUri get() = requestFields.value

/** The response form's fields, which the screen fills when responding ([MessageTemplateVM.responseFields]). */
internal val MessageTemplateVM.galleryUri get() = responseFields.value

/** The fill-form screen's log tag (its class name). */
internal val MessageTemplateFillFormFragment.logTag: String get() = MessageTemplateFillFormFragment::class.java.simpleName
