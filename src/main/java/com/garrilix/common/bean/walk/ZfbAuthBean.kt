package com.garrilix.common.bean.walk

// The walk module's Alipay answer; its fields come with the page that reads them.
class ZfbAuthBean
