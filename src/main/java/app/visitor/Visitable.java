/*
 * A DiffableItem that accepts an InviteVisitor and returns an int result.
 */
package app.visitor;

import app.model.DiffableItem;

public interface Visitable extends DiffableItem {
    int accept(InviteVisitor inviteVisitor);
}
