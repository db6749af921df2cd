package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.CoinDetailBean;
import com.qr.luckyquiz.bean.WithdrawDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CoinListApi {

    @FormUrlEncoded
    @POST("/api/v1/diamondList")
    ud.m_2<BaseResponse<CoinDetailBean>> getDiamondList(@Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("/api/v1/withdrawDetail")
    ud.m_2<BaseResponse<WithdrawDetailBean>> getWithdrawDetail(@Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("/api/v1/goldList")
    ud.m_2<BaseResponse<CoinDetailBean>> getGoldList(@Field("page") int page, @Field("page_size") int page_size);
}
