/*
 * Base for spacer rows with a width and height that each default to 16, and every subclass returns
 * the same constant from accept.
 */
package com.melvedor.drarolio.common.widget.models

import app.visitor.InviteVisitor
import app.visitor.Visitable

abstract class SpacerItem(val width: Float = 16f, val height: Float = 16f) : Visitable {

    override fun accept(visitor: InviteVisitor): Int = 2131558820
}
