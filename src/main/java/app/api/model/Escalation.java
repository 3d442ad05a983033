/*
 * An empty marker interface beneath PublicUserSelections, implemented here by Escalation2.
 */
package app.api.model;

public interface Escalation extends PublicUserSelections {
}
