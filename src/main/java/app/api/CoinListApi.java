/*
 * Retrofit declarations for three paged history lists; each sends page and page_size as form
 * fields, with the diamond and gold lists sharing the CoinDetailBean response type and withdrawals
 * using WithdrawDetailBean.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.CoinDetailBean;
import com.qr.luckyquiz.bean.WithdrawDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CoinListApi {

    @FormUrlEncoded
    @POST("/api/v1/diamondList")
    Observable<BaseResponse<CoinDetailBean>> getDiamondList(@Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("/api/v1/withdrawDetail")
    Observable<BaseResponse<WithdrawDetailBean>> getWithdrawDetail(@Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("/api/v1/goldList")
    Observable<BaseResponse<CoinDetailBean>> getGoldList(@Field("page") int page, @Field("page_size") int page_size);
}
