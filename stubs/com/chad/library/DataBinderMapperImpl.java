// Stand-in: this library's data-binding mapper; it holds no layouts that the app binds.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
