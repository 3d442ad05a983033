/*
 * Non-sealed MessageItem subtype whose items report a checked state through isChecked.
 */
package chat.bubble;

public non-sealed interface Checkable2 extends MessageItem {

  boolean isChecked();
}
