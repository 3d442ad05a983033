package app.databinding

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM
import com.melvedor.drarolio.ui.templatemessage.requestTitle2
import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow's backing state flow, under the name the generated bindings read its value through. */
val <T> StateFlow<T>.j: StateFlow<T>
    get() = this

/** The template request title, as the template details binding reads it. */
fun MessageTemplateVM.getRequestTitle2(): String = requestTitle2
