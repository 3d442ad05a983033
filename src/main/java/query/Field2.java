package query;

public abstract class Field2 {
    /**
     * Column name.
     */
    public abstract String getColumnName();

    /**
     * Whether column is required.
     */
    public boolean isRequired() {
        // A field is optional unless a subclass overrides this to return true.
        return false;
    }
}
