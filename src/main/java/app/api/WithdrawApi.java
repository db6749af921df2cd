/*
 * Retrofit declarations for withdrawals: getWithdrawList and getWithdrawAccount each send an id
 * form field, getWithdrawConfig loads settings, and submitWithdraw posts a caller-built map body
 * and returns a UserAccountNumBean.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.PayAccountBean;
import com.qr.luckyquiz.bean.UserAccountNumBean;
import com.qr.luckyquiz.bean.WithdrawBean;
import com.qr.luckyquiz.bean.WithdrawListBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WithdrawApi {
    @FormUrlEncoded
    @POST("/api/v1/withdrawList")
    Observable<BaseResponse<WithdrawListBean>> getWithdrawList(@Field("id") int id);

    @FormUrlEncoded
    @POST("/api/v1/withdrawAccount")
    Observable<BaseResponse<PayAccountBean>> getWithdrawAccount(@Field("id") int id);

    @POST("/api/v1/withdrawConfig")
    Observable<BaseResponse<WithdrawBean>> getWithdrawConfig();

    /**
     * Nothing here checks the map, so the caller alone decides which request fields the converter
     * writes.
     */
    @POST("/api/v1/withdraw")
    Observable<BaseResponse<UserAccountNumBean>> submitWithdraw(@Body HashMap<String, Object> body);
}
