/*
 * Lazily builds synthetic members of an enum scope, chosen by kind. Kind 0 gives the valueOf and
 * values methods for the scope's owner. Any other kind gives the entries property when
 * includeEntries is set, and otherwise an empty list.
 */
package resolution;

import util.collections.ListUtils;
import elements.Text;
import factory.EnumMemberFactory;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class ListProvider implements Function0 {
    public final int kind;
    public final StaticEnumScope source;

    public ListProvider(StaticEnumScope scope, int i) {
        this.kind = i;
        this.source = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ListUtils.listOf(new Text[]{EnumMemberFactory.createValueOfMethod(this.source.owner), EnumMemberFactory.createValuesMethod(this.source.owner)});
            default:
                StaticEnumScope scope = this.source;
                // listOfNotNull drops a null result, so the list can be empty even when
                // includeEntries is true.
                return scope.includeEntries ? ListUtils.listOfNotNull(EnumMemberFactory.createEntriesProperty(scope.owner)) : EmptyList.INSTANCE;
        }
    }
}
