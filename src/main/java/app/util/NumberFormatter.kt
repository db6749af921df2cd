/*
 * Formats counts and gold balances for display, shortening large values to thousands with a k
 * suffix. formatGold reads the session user's monetary unit and gold-to-money rate. It then picks
 * the unit position and decimal places from the currency code, divides, and formats the result.
 */
package app.util

import com.qr.luckyquiz.support.LoginSession
import java.math.BigDecimal
import java.util.Locale

/**
 * 数字格式化工具：处理数量、金币显示等数字格式化。
 */
object NumberFormatter {

    /**
     * 格式化数字计数显示。
     * 如果不到 10 万，返回原数。
     * 如果大于等于 10 万，返回简化格式如 "12.34k"。
     */
    @JvmStatic
    fun formatCount(count: Int): String {
        // Values are truncated, not rounded, to two decimals of thousands: 123456 gives 123.45k,
        // and 100000 gives 100k once trailing zeros are stripped.
        return if (count < 100_000) {
            count.toString()
        } else {
            BigDecimal(count).divide(BigDecimal(1000), 2, BigDecimal.ROUND_DOWN)
                .stripTrailingZeros().toPlainString() + "k"
        }
    }

    /**
     * 将金币换算为金额并带上货币单位显示。
     */
    @JvmStatic
    fun formatGold(gold: Int): String {
        val monetaryUnit = LoginSession.getInstance().user.monetaryUnit
        val unit = monetaryUnit.uppercase(Locale.ROOT)
        // 为 true 时货币单位放在金额之后
        var isAfterUnit = false
        var valueScale = 0

        // Matching is case-insensitive through uppercasing. For Rp both flags keep their defaults,
        // so the unit goes first and no decimals are kept.
        if (unit != "Rp".uppercase(Locale.ROOT)) {
            when (unit) {
                // 阿根廷比索、智利比索：单位在后，保留 2 位小数
                "ARS", "CLP" -> {
                    isAfterUnit = true
                    valueScale = 2
                }
                // 哥伦比亚比索、秘鲁新索尔：单位在后，不保留小数
                "COP", "PEN" -> isAfterUnit = true
                else -> valueScale = 2
            }
        }

        // 计算最终金额：金币数 / 兑换率
        val result = BigDecimal(gold)
            .divide(BigDecimal(LoginSession.getInstance().user.goldToDollars), valueScale, BigDecimal.ROUND_HALF_UP)
            .stripTrailingZeros()

        // 转换为显示格式
        val amount = if (result < BigDecimal(100_000)) {
            // toPlainString turns a stripped value such as 1E+1 back into 10.
            result.toPlainString()
        } else {
            // 超过 10 万时，用 k 表示（千）
            result.divide(BigDecimal(1000), valueScale, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "k"
        }

        // The output uses the unit's original casing. For example, gold 1500 at rate 100 with unit
        // ARS gives 15.00, stripped to 15, then 15ARS.
        return if (isAfterUnit) amount + monetaryUnit else monetaryUnit + amount
    }
}
