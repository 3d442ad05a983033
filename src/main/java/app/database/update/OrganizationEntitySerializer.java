/*
 * Returns the shared OrganizationSettingsDTOSerializer singleton, typed only as a raw KSerializer,
 * on every call.
 */
package app.database.update;

import com.melvedor.drarolio.organizations.data.OrganizationSettingsDTOSerializer;
import kotlinx.serialization.KSerializer;

public final class OrganizationEntitySerializer {
    public final KSerializer serializer() {
        return OrganizationSettingsDTOSerializer.INSTANCE;
    }
}
