package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, in the form the databinding compiler gives: the base
 * library's bindings, and the app module's mapper (com.common.game.DataBinderMapperImpl) looked
 * up by name when a layout is not found.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.base.DataBinderMapperImpl());
    addMapper("com.common.game");
  }
}
