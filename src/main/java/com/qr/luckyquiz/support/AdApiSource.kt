/*
 * Lambda that fetches the AdApi from ServiceLocator each time it is invoked.
 */
package com.qr.luckyquiz.support

import app.api.AdApi
import app.network.ServiceLocator

val AdApiSource = source@{
    return@source ServiceLocator.get(AdApi::class.java)
}
