/*
 * Holds one list of outgoing attachment messages and gives it value semantics, with equality and
 * hash code taken straight from that list, so two instances match when their lists hold equal
 * elements in the same order.
 */
package app.chat.request;

import java.util.ArrayList;

public final class AttachmentParams {

  public final ArrayList<app.chat.message.OutgoingAttachmentMessage> attachments;

  public AttachmentParams( ArrayList<app.chat.message.OutgoingAttachmentMessage> attachments) {
    this.attachments = attachments;
  }

  @Override
  public final boolean equals( Object other) {
    if (this == other) return true;
    if (!(other instanceof AttachmentParams)) return false;
     AttachmentParams thing = (AttachmentParams) other;
    // The list must be non-null, since both equals and hashCode dereference it.
    if (!attachments.equals(thing.attachments)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return attachments.hashCode();
  }

  @Override
  public final String toString() {
    return "Params(attachments=" + attachments + ")";
  }
}
