package app.visitors

/**
 * Handed to a filled-in value of a template message when the review list asks for its view type;
 * the value answers with its own layout.
 */
interface ConversationTypeVisitor
