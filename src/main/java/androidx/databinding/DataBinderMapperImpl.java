package androidx.databinding;

/**
 * The application's mapper, which DataBindingUtil loads by this name: it merges the app module's
 * mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.midelix.onapp.DataBinderMapperImpl());
  }
}
