package helpers;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledNamedType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledType;

import java.util.List;

import common.SelectionHelpers;

/**
 * Argument lists for compiled selection trees, as the Java selection files call them.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * The argument list of a field that takes one argument, name bound to value; see
     * SelectionHelpers.singleArgumentList.
     */
    public static List<CompiledArgument> argumentList(String name, Object value, List<? extends CompiledSelection> selections, String selectionsName) {
        return SelectionHelpers.singleArgumentList(name, value, selections, selectionsName);
    }

    /** The type [type]! of a required list whose entries may be null, for a field selecting selections. */
    public static CompiledType notNullList(CompiledNamedType type, List<? extends CompiledSelection> selections, String selectionsName) {
        return util.HashCombiner.paginated(type, selections, selectionsName);
    }
}
