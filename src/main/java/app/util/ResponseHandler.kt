/*
 * A callback that accepts any response, including null, and does nothing with it.
 */
package app.util

import com.kaka.base.bean.BaseResponse

// 忽略响应结果
object ResponseHandler : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
    }
}
