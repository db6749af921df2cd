/*
 * Retrofit declarations for the lottery wheel: refreshRequest loads the draw configuration,
 * spinRequest posts a position and an is_video flag to draw, and drawRequest posts to the
 * goldDouble path with the same type, gold and double fields used by the other game APIs.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.GetLotteryPrizeBean;
import com.qr.luckyquiz.bean.GoldDoubleBean;
import com.qr.luckyquiz.bean.LotteryBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LotteryApi {

    @POST("/api/v1/drawConfig")
    Observable<BaseResponse<LotteryBean>> refreshRequest();

    @FormUrlEncoded
    @POST("/api/v1/draw")
    Observable<BaseResponse<GetLotteryPrizeBean>> spinRequest(@Field("position") int position, @Field("is_video") int isVideo);

    @FormUrlEncoded
    @POST("/api/v1/goldDouble")
    Observable<BaseResponse<GoldDoubleBean>> drawRequest(@Field("type") int type, @Field("gold") int gold, @Field("double") int mul);
}
