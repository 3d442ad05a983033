/*
 * Supplies the activity's default creation extras to code that asks for them lazily.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.flow.dispatch.MessageTemplateDetailsBaseActivity

class MessageTemplateDetailsBaseExtrasProducer(
  private val activity: MessageTemplateDetailsBaseActivity
) : () -> Any {
  override fun invoke(): Any = activity.defaultViewModelCreationExtras
}
