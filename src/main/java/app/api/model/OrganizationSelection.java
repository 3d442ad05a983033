/*
 * Three stateless OrganizationBaseSelections values with no fields or equals, so each is
 * recognised only by comparing against the exact named instance.
 */
package app.api.model;

public final class OrganizationSelection implements OrganizationBaseSelections {
    public static final OrganizationSelection INSTANCE = new OrganizationSelection();
    public static final OrganizationSelection INSTANCE_B = new OrganizationSelection();
    public static final OrganizationSelection INSTANCE_C = new OrganizationSelection();
}
