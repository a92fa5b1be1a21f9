// Stand-in: this library's data-binding mapper; it holds no layouts that the app binds.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
