package androidx.databinding;

/**
 * The class DataBindingUtil instantiates (an app build normally generates it): it merges the
 * app module's mapper, which in turn lists the mappers of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dravaria.DataBinderMapperImpl());
    }
}
