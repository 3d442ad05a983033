package com.melvedor.drarolio.chat.message.data

import com.melvedor.drarolio.common.db.AuthDatabase

// The auth database's DAOs under the names MessageRemoteMediator gives them.

/** The messages (`message`). */
internal fun AuthDatabase.messageDao() = messageWithSenderDao()

/** The delivery receipts (`message_delivery_receipt`), cleared with the read receipts on a refresh. */
internal fun AuthDatabase.messageMetadataDao() = deliveryReceiptDao()

/** The template forms (`message_template_form`). */
internal fun AuthDatabase.messageTemplateRepository() = messageTemplateDao()

/** The template fields (`message_template_field`). */
internal fun AuthDatabase.formFieldDao() = templateFieldDao()

/** The links placing each field in a form (`message_template_form_field`). */
internal fun AuthDatabase.fieldOptionDao() = templateOptionDao()

/** How each form is answered per template type (`message_template_form_type`). */
internal fun AuthDatabase.formSectionDao() = templateResponseDao()
