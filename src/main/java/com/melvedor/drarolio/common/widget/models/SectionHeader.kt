/*
 * Models a plain titled header row for the visitor-based list, compared and hashed by its title
 * alone.
 */
package com.melvedor.drarolio.common.widget.models

import app.visitor.InviteVisitor
import app.visitor.Visitable

class SectionHeader(val title: String) : Visitable {

    override fun accept(visitor: InviteVisitor): Int = 2131558875

    override fun equals(other: Any?) = (other is SectionHeader && title == other.title)

    override fun hashCode() = title.hashCode()

    override fun toString(): String = "SectionHeader(title=$title)"
}
