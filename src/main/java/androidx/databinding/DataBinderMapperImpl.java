package androidx.databinding;

/**
 * The application's mapper, which DataBindingUtil creates by this name: it merges the app
 * module's mapper, whose dependencies bring in the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.midelix.onapp.DataBinderMapperImpl());
  }
}
