/*
 * Each DailyGold has two fields marked transient, which Gson leaves out. They are filled after
 * parsing through their setters, and the list defaults to an empty mutable one.
 */
package com.garrilix.common.bean.walk

/** The sign-in task: the gold of each day of the cycle. */
data class SignInDataHomeBean(var daily_gold: MutableList<DailyGold> = mutableListOf()) {

    /**
     * A day: its number, its gold, whether it is signed, whether today is it (istoday 1), and
     * whether a reward video comes with it (jlsp_num).
     */
    data class DailyGold(
        var day: Int = 0,
        var gold: Int = 0,
        var is_sign: Int = 0,
        var istoday: Int = 0,
        var jlsp_num: Int? = null
    ) {
        /** The day that is today, set on every day of the list. */
        @Transient
        var todayDay: Int = 0
            /**
             * Stays 0 until setToday runs, since parsing never sets it.
             */
            private set

        /** 1: the last day of the cycle, drawn larger. */
        @Transient
        var itemType: Int = 0
            private set

        /**
         * Only an istoday of 1 counts; 0, 2 or any other value is not today.
         */
        fun is_today() = istoday == 1

        fun setToday(day: Int) {
            todayDay = day
        }

        fun setItemType(type: Int) {
            itemType = type
        }
    }
}
