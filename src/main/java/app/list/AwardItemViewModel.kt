/*
 * Wraps one award record for a row and formats its time once, when the row is built.
 */
package app.list

import com.qr.luckyquiz.bean.MonopolyRecordBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One row of the monopoly awards: when it was won and its gold. */
class AwardItemViewModel(@JvmField val bean: MonopolyRecordBean.MonopolyRecordBeanItem) {

    /**
     * createdAt is in seconds, so it is multiplied by 1000L, in Long arithmetic, to get
     * milliseconds. SimpleDateFormat uses the device's default time zone.
     */
    @JvmField
    val time: String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(bean.createdAt * 1000L))
}
