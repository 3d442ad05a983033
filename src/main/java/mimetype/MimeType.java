package mimetype;

/**
 * The MIME type of a contact data row (the Data table's mimetype column), which tells what kind of
 * data the row holds.
 */
public final class MimeType {
    public final String value;

    public MimeType(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MimeType && value.equals(((MimeType) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
