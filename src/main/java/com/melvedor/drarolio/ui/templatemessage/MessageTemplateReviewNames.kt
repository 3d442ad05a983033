package com.melvedor.drarolio.ui.templatemessage

import app.databinding.MessageTemplateEmptyBinding

/** Whether the review list shows its empty state (the binding's empty variable). */
internal var MessageTemplateEmptyBinding.isEmpty: Boolean?
    get() = empty
    set(value) = setEmpty(value)
