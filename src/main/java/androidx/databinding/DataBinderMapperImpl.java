package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name. It merges the sports mapper (which brings in the
 * appbase, BRVAH, MvvmHelper and adapters mappers through collectDependencies) and the login
 * mapper, which no other mapper lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrono.sports.DataBinderMapperImpl());
    addMapper(new com.ralrono.login.DataBinderMapperImpl());
  }
}
