/*
 * A DiffableItem that can produce an Integer id from a Visitor.
 */
package app.models.roster;

import app.model.DiffableItem;

public interface IdLookup extends DiffableItem {
    Integer lookupId(Visitor visitor);
}
