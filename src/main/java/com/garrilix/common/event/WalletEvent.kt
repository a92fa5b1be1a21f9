package com.garrilix.common.event

/** The wallet's reward video at [position] played. */
data class WalletEvent(val position: Int)
