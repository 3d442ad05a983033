package app.visitors

/**
 * Handed to a form field of a template message when the list asks for its view type; the field
 * answers with its own layout.
 */
interface TypeVisitor
