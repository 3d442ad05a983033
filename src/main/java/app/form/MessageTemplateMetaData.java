/*
 * Wraps one flag as an immutable value, so two instances are equal exactly when their flags match.
 */
package app.form;

public final class MessageTemplateMetaData {
    public final boolean isEnabledForGroupChat;

    public MessageTemplateMetaData(boolean isEnabledForGroupChat) {
        this.isEnabledForGroupChat = isEnabledForGroupChat;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MessageTemplateMetaData))
            return false;
        MessageTemplateMetaData o = (MessageTemplateMetaData) other;
        return this.isEnabledForGroupChat == o.isEnabledForGroupChat;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isEnabledForGroupChat);
    }

    public final String toString() {
        return "MessageTemplateMetaData(isEnabledForGroupChat=" + this.isEnabledForGroupChat + ")";
    }
}
