/*
 * Retrofit declarations for scratch cards: getCardConfig and drawCard both return ScratchBean,
 * drawCard naming the card by card_num as a form field, and doubleGold posts to the goldDouble
 * path shared with other games.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.GoldDoubleBean;
import com.qr.luckyquiz.bean.ScratchBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ScratchApi {

    @POST("/api/v1/cardConfig")
    Observable<BaseResponse<ScratchBean>> getCardConfig();

    @FormUrlEncoded
    @POST("/api/v1/card")
    Observable<BaseResponse<ScratchBean>> drawCard(@Field("card_num") int card_num);

    @FormUrlEncoded
    @POST("/api/v1/goldDouble")
    Observable<BaseResponse<GoldDoubleBean>> doubleGold(@Field("type") int type, @Field("gold") int gold, @Field("double") int mul);
}
