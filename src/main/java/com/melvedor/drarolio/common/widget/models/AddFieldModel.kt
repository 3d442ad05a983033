package com.melvedor.drarolio.common.widget.models

/** The add-field row under the name its button binding uses. */
typealias AddFieldModel = AddFieldElement

/** The fields the add-field button offers. */
val AddFieldElement.fieldOptions get() = fields
