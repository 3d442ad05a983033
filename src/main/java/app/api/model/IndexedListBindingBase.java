/*
 * A shared stateless value usable wherever ProfileSectionSelections is expected.
 */
package app.api.model;

public final class IndexedListBindingBase implements ProfileSectionSelections {
    public static final IndexedListBindingBase INSTANCE = new IndexedListBindingBase();
}
