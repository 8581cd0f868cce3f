package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates; the Android build normally generates it. It
 * merges the app's own mapper, which in turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Package-private, so only code in androidx.databinding can create this mapper.
    addMapper(new org.bridedor.everystudent.DataBinderMapperImpl());
  }
}
