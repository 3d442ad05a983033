/*
 * A diffable rule that counts visitor matches and can be reset.
 */
package app.form;

import app.model.DiffableItem;
import app.visitors.TypeVisitor;

public interface ValidationRule extends DiffableItem {

    int countMatches(TypeVisitor visitor);

    void reset();
}
