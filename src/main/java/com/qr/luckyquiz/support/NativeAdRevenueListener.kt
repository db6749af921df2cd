/*
 * Reports each paid revenue event of a MAX native ad through NativeAdHelper, after logging the raw
 * revenue and the ad.
 */
package com.qr.luckyquiz.support

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class NativeAdRevenueListener(
    private val adHelper: NativeAdHelper,
    private val position: String
) : MaxAdRevenueListener {


    /**
     * position is the slot tag from NativeAdHelper. With a null ad, source, source_id and cpm each
     * become the string "null".
     */
    override fun onAdRevenuePaid(ad: MaxAd?) {
        adHelper.logger.debug(StringBuilder().append("onAdRevenuePaid ").append(ad?.revenue).append(", ")
            .append(ad).toString())
        // The revenue goes as the adCpm string, so 0.0012 is sent as the text 0.0012.
        adHelper.reportAd(
            AdEventType.Revenue,
            "${ad?.networkName}",
            "${ad?.adUnitId}",
            position,
            adCpm = "${ad?.revenue}"
        )
    }

}
