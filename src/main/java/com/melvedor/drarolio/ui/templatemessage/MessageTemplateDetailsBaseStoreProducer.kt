/*
 * Supplies the activity's view model store to code that asks for it lazily.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.flow.dispatch.MessageTemplateDetailsBaseActivity

class MessageTemplateDetailsBaseStoreProducer(
  private val activity: MessageTemplateDetailsBaseActivity
) : () -> Any {
  override fun invoke(): Any = activity.viewModelStore
}
