/*
 * A no-argument action whose three untyped slots are cast according to the variant: removing a
 * profile field from a section, or building a search paging source.
 */
package app.flow2;

import app.chat.member.ProfileField;
import app.chat.member.ProfileItem;
import app.chat.member.ProfileSection;
import com.melvedor.drarolio.search.data.SearchRepository;
import logging.Logger;

import com.melvedor.drarolio.common.types.OrganizationId;
import com.melvedor.drarolio.search.data.SearchDataSource;
import com.melvedor.drarolio.search.data.SearchPagingSource;
import com.melvedor.drarolio.ui.profile.ProfileVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileSearchAction implements Function0 {

    public final int variant;

    public final Object target;

    public final Object holder;

    public final Object payload;

    public ProfileSearchAction(Object target, Object holder, Object payload, int variant) {
        this.variant = variant;
        this.target = target;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 1 remove the payload field from the holder's section through the view
            // model in target. Variant 1 first casts the payload to ProfileItem and then to
            // ProfileField, so it must be both.
            case 0:
                ((ProfileVM) this.target).removeField(((ProfileSection) this.holder).getSectionId(), (ProfileField) this.payload);
                return Unit.INSTANCE;
            case 1:
                ((ProfileVM) this.target).removeField(((ProfileSection) this.holder).getSectionId(), (ProfileField) ((ProfileItem) this.payload));
                return Unit.INSTANCE;
            // Default: the holder is a SearchRepository, the target the query string and the
            // payload an OrganizationId; a wrong slot type throws ClassCastException.
            default:
                SearchRepository layouts = (SearchRepository) this.holder;
                // Each invoke creates a new paging source from the repository's data source and
                // logger, scoped by the organization's raw value.
                return SearchPagingSource.create((String) this.target, (SearchDataSource) layouts.dataSource, (Logger) layouts.logger, ((OrganizationId) this.payload).getRawValue());
        }
    }
}
