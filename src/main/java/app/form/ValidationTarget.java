/*
 * A diffable field value with an id, evaluated against a visitor.
 */
package app.form;

import app.model.DiffableItem;
import app.visitors.ConversationTypeVisitor;

public interface ValidationTarget extends DiffableItem, MessageTemplateFieldValue {

    String getId();

    int evaluate(ConversationTypeVisitor root);
}
