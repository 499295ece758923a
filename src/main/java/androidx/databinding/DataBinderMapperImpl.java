package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name: the build's data binding glue, joining the app's
 * layouts to the runtime.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talvatro.dchalli.DataBinderMapperImpl());
    }
}
