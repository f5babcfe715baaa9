package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates: the app's mapper, which brings in the UI kit's and
 * the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanlalor.nft.DataBinderMapperImpl());
    }
}
