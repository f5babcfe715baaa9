/*
 * Copies the resultStatus, result and memo entries of a raw payment result map into nullable
 * fields.
 */
package app.pay

import android.text.TextUtils

internal class PayResult(rawResult: Map<String, String>) {

    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        // Only these three keys are copied. Other keys are ignored, and a missing key leaves its
        // field null.
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }

    /**
     * Renders all three fields in one string, with "null" for any unset field.
     */
    override fun toString(): String {
        return ("resultStatus={$resultStatus};memo={$memo};result={$result}")
    }
}
