/*
 * Serializable record for a track's name, audio URL and image URL.
 */
package com.garrilix.jxcd.model

import java.io.Serializable

data class MusicData(
    val musicName: String, val musicUrl: String,val imageUrl:String
):Serializable
