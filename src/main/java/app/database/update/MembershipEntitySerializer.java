/*
 * Returns the shared OrganizationDTOSerializer singleton as an untyped KSerializer.
 */
package app.database.update;

import kotlinx.serialization.KSerializer;

public final class MembershipEntitySerializer {
    public final KSerializer serializer() {
        return OrganizationDTOSerializer.INSTANCE;
    }
}
