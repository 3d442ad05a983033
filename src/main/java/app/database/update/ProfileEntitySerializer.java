/*
 * Returns the shared MFExemptOrganizationDTOSerializer singleton as an untyped KSerializer.
 */
package app.database.update;

import kotlinx.serialization.KSerializer;

public final class ProfileEntitySerializer {
    public final KSerializer serializer() {
        return MFExemptOrganizationDTOSerializer.INSTANCE;
    }
}
