// Stand-in: this library's data-binding mapper; it holds no layouts that the app binds.
package me.hgj.jetpackmvvm;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
