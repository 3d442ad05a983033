/*
 * Wraps a single outgoing text message as request parameters, with equality going through the
 * message's own equals.
 */
package app.chat.request;

import app.chat.message.OutgoingTextMessage;

public final class OutgoingParams {

  public final OutgoingTextMessage outgoingMessage;

  public OutgoingParams( OutgoingTextMessage outgoingMessage) {
    this.outgoingMessage = outgoingMessage;
  }

  @Override
  public final boolean equals( Object other) {
    if (this == other) return true;
    if (!(other instanceof OutgoingParams)) return false;
     OutgoingParams thing = (OutgoingParams) other;
    if (!outgoingMessage.equals(thing.outgoingMessage)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash comes from the message's unique id rather than from the message object, so it is
    // only as consistent with equals as OutgoingTextMessage makes it.
    return outgoingMessage.getUniqueId().hashCode();
  }

  @Override
  public final String toString() {
    return "Params(outgoingMessage=" + outgoingMessage + ")";
  }
}
