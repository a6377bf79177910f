package androidx.databinding;

/**
 * The app-level mapper that data binding generates for every app: it merges the app's own mapper
 * with the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's own mapper is the only one added, so lookups for its layouts all go through it.
    addMapper(new com.lanvania.app.DataBinderMapperImpl());
  }
}
