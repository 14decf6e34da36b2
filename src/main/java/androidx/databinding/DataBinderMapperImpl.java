package androidx.databinding;

/**
 * The mapper that the data binding runtime loads by this name; as the data binding compiler would
 * generate it, it merges the app module's mapper, which brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bravalix.v.DataBinderMapperImpl());
    }
}
