/*
 * Helpers for money and counts. The multiply and discount methods do their arithmetic in
 * BigDecimal built from each value's decimal string and round half-up to two places. The format
 * methods render numbers or numeric strings through DecimalFormat patterns, and some of those
 * patterns add a yuan sign. formatNegativePrice builds on formatYuanText, and formatYuanFloat
 * builds on formatYuan.
 */
package app.util

import com.blankj.utilcode.util.TimeUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object PriceFormatter {
    fun multiplyDoubleAmount(int: Double, number: Double) =
        BigDecimal(int.toString()).multiply(BigDecimal(number.toString())).setScale(2, RoundingMode.HALF_UP).toDouble()

    fun multiplyIntAmount(int: Int, int2: Float) =
        BigDecimal(int).multiply(BigDecimal(int2.toString())).setScale(2, RoundingMode.HALF_UP).toFloat()

    fun multiplyLongAmount(int: Long, int2: Float) =
        BigDecimal(int).multiply(BigDecimal(int2.toString())).setScale(2, RoundingMode.HALF_UP).toFloat()

    fun applyDiscount(price: Float, discount: Float): Float {
        // The discount is read in tenths, so 8.5 means 85%. With price 50 and discount 8.5, the
        // result is 0.85 × 50 = 42.50, returned as 42.5.
        return BigDecimal(discount.toString()).divide(BigDecimal(10)).multiply(BigDecimal(price.toString()))
            .setScale(2, RoundingMode.HALF_UP).toFloat()
    }
    @JvmStatic
    fun formatNegativePrice(str: String?): String {
        // A null or empty input yields "-0.00" with no yuan sign, because formatYuanText then
        // returns a plain "0.00".
        return "-" + formatYuanText(str)
    }
    @JvmStatic
    fun formatPrice(price: Double?): String {
        if (price == null) return "0"
        // Whole values print without decimals, so 12.0 gives "12" while 12.5 gives "12.50".
        val pattern =
            if (!((price.toString().split(".").size > 1) && (price.toString().split(".")[1].toFloat() > 0)))
                DecimalFormat("##0")
            else DecimalFormat("##0.00")
        return pattern.format(price) ?: "0"
    }
    @JvmStatic
    fun formatAmount(price: Double): String {
       val pattern = DecimalFormat("##0.00")
       return pattern.format(price)
    }
    @JvmStatic
    fun formatFloatAmount(price: Float): String {
        val pattern = DecimalFormat("##0.00")
        return pattern.format(price)
    }
    @JvmStatic
    fun formatAmountText(price: String?): String {
        if (price.isNullOrEmpty())return "0.00"
        val pattern = DecimalFormat("##0.00")
        // Text that is not a number makes toFloat throw NumberFormatException.
        return pattern.format(price.toFloat())
    }
    @JvmStatic
    fun formatYuan(price: Double): String {
        val pattern = DecimalFormat("￥##0.00")
        return pattern.format(price)
    }
    @JvmStatic
    fun formatYuanFloat(price: Float): String {
       return formatYuan(price.toDouble())
    }
    @JvmStatic
    fun formatYuanText(price: String?): String {
        if (price.isNullOrEmpty())return "0.00"
        val pattern = DecimalFormat("￥##0.00")
        return pattern.format(price.toFloat())
    }
    @JvmStatic
    fun formatQuantity(quantity: String?): String {
        // A null or non-numeric input counts as 0 and gives "0人".
        val q = quantity?.toLongOrNull() ?: 0L
        return when {
            q >= 10000 -> {
                val df = DecimalFormat("##0.0")
                df.roundingMode = RoundingMode.DOWN
                // Rounding DOWN truncates, so 12345 becomes 1.2345, then "1.2万+".
                df.format(q / 10000.0) + "万+"
            }
            q >= 1000 ->
                ((q / 1000) * 1000).toString() + "+"
            else ->
                q.toString() + "人"
        }
    }

    /**
     * 提取路径的最后一个片段（文件名或最后一个目录）
     */
    fun lastPathSegment(url: String): String {
        // For example, "a/b/c.png" gives "c.png", and a trailing slash gives an empty string.
        val segments = url.split("/").toTypedArray()
        return if (segments.isEmpty()) TimeUtils.getNowString()
        else segments.last()
    }
}
