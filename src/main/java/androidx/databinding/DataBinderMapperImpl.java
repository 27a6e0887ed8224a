package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's layouts and, through it, its libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.pwx.demo.DataBinderMapperImpl());
  }
}
