/*
 * Gives DataBindingUtil one entry point whose constructor registers a single mapper before any
 * binding lookup runs.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: it hands every lookup to the app's mapper, which brings
 * in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nornelin.kuaipaizhengjianzhao.DataBinderMapperImpl());
  }
}
