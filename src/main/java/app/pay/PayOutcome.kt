/*
 * Models a payment attempt as one of four outcomes, with accessors that read the order id and the
 * error the same way for every case.
 */
package app.pay

sealed class PayOutcome {

    /** 成交异常 */
    data class Error(val error: String?) : PayOutcome()

    data class Unpaid(val orderId: String, val error: String?) : PayOutcome()

    /** 取消充值 */
    data class Cancel(val orderId: String, val error: String?) : PayOutcome()

    /**
     * unboxingUrl is optional and defaults to null.
     */
    data class Payed(val orderId: String, val unboxingUrl: String? = null) : PayOutcome()

    /**
     * Error carries no order id, so it yields an empty string.
     */
    fun readOrderId(): String = when (this) {
        is Error -> ""
        is Unpaid -> orderId
        is Cancel -> orderId
        is Payed -> orderId
    }

    /**
     * Payed never carries an error.
     */
    fun readError(): String? = when (this) {
        is Error -> error
        is Unpaid -> error
        is Cancel -> error
        is Payed -> null
    }
}
