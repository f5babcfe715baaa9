package com.melnorel.dxrepository.data.model

/** The release calendar: the first-up products and the calendar of upcoming sends. */
data class ReleaseCalendar(
    val hasFirstUp: Boolean = false,
    val firstUpList: List<CalendarNft>? = null,
    val sendCalendars: List<SendCalendar>? = null,
) {
    data class SendCalendar(
        val title: String? = null,
        val nftList: List<CalendarNft>? = null,
    )

    /** delayHidden and shelfNumHidden mark values the calendar must not show yet. */
    data class CalendarNft(
        val goodsNo: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val head: String? = null,
        val boxFlag: String? = null,
        val status: Int = 0,
        val delayHidden: Boolean = false,
        val delayMs: Double = 0.0,
        val shelfNumHidden: Boolean = false,
        val shelfNum: Int = 0,
        val shelfTimingMs: Long? = null,
    )
}
