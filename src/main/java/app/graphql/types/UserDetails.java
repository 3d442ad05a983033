/*
 * Immutable value of a first name, last name and role, each held as an Apollo Optional.Present,
 * compared, hashed and printed over all three fields.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.Optional;

public final class UserDetails {
  public final Optional.Present<String> firstname;
  public final Optional.Present<String> lastname;
  public final Optional.Present<String> role;

  public UserDetails(
    final Optional.Present<String> firstname,
    final Optional.Present<String> lastname,
    final Optional.Present<String> role
  ) {
    this.firstname = firstname;
    this.lastname = lastname;
    this.role = role;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof UserDetails)) return false;
    final UserDetails that = (UserDetails) other;
    // Each field is dereferenced without a null check, so the constructor's arguments are expected
    // to be non-null.
    if (!(firstname.equals(that.firstname))) return false;
    if (!(lastname.equals(that.lastname))) return false;
    if (!(role.equals(that.role))) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the hashes in field order as (first*31 + last)*31 + role; with hashes 1, 2 and 3 that
    // gives (31+2)*31+3 = 1026, matching what equals compares.
    int result = firstname.hashCode();
    result = (result * 31) + lastname.hashCode();
    result = (result * 31) + role.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "UserDetails(" + "firstname=" + firstname + ", " + "lastname=" + lastname + ", " + "role=" + role + ")";
  }
}
