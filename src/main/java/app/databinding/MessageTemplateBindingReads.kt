package app.databinding

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM
import com.melvedor.drarolio.ui.templatemessage.requestTitle2

/** The template request title, as the template details binding reads it. */
fun MessageTemplateVM.getRequestTitle2(): String = requestTitle2
