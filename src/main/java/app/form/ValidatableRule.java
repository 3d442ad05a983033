/*
 * Adds explicit validation and a validity query to a validation rule.
 */
package app.form;

public interface ValidatableRule extends ValidationRule {

    void validate();

    boolean isValid();
}
