package app.siteid;

public interface HasRawValue {

    /**
     * SiteId returns its stored int unchanged, with no range check.
     */
    public int getRawValue();

}
