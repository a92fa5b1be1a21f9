package com.garrilix.common;

import androidx.databinding.DataBinderMapper;

/**
 * Maps this module's layouts to their binding classes; none of them is in the build yet.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
