/*
 * Supplies the activity's default view model factory to code that asks for it lazily.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.flow.dispatch.MessageTemplateDetailsBaseActivity

class MessageTemplateDetailsBaseFactoryProducer(
  private val activity: MessageTemplateDetailsBaseActivity
) : () -> Any {
  override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
