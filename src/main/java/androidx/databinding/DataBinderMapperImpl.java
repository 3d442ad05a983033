package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which in turn brings in the mappers of the
 * library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melvedor.drarolio.DataBinderMapperImpl());
    }
}
