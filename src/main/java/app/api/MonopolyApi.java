/*
 * Retrofit declarations for the board game: initGame loads configuration, rollMonopoly posts a
 * step count and returns the prize, energyReward and confirm are bodiless posts returning
 * EnergyPointBean, getMonopolyRecord pages the history, and doubleReward uses the shared
 * goldDouble path.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.EnergyPointBean;
import com.qr.luckyquiz.bean.GoldDoubleBean;
import com.qr.luckyquiz.bean.MonopolyConfigBean;
import com.qr.luckyquiz.bean.MonopolyPrideBean;
import com.qr.luckyquiz.bean.MonopolyRecordBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MonopolyApi {

    /**获取大富翁配置信息*/
    @POST("/api/v1/monopolyConfig")
    Observable<BaseResponse<MonopolyConfigBean>> initGame();

    /**获取大富翁视频金币*/
    @POST("/api/v1/monopolyVideo")
    Observable<BaseResponse<EnergyPointBean>> energyReward();

    /**金币翻倍*/
    @FormUrlEncoded
    @POST("/api/v1/goldDouble")
    Observable<BaseResponse<GoldDoubleBean>> doubleReward(@Field("type") int type, @Field("gold") int gold, @Field("double") int mul);

    /**获取大富翁金币奖励*/
    @POST("/api/v1/monopolyGold")
    Observable<BaseResponse<EnergyPointBean>> confirm();

    /**大富翁记录*/
    @FormUrlEncoded
    @POST("/api/v1/monopolyRecord")
    Observable<BaseResponse<MonopolyRecordBean>> getMonopolyRecord(@Field("page") int page, @Field("page_size") int page_size);

    /**扔骰子*/
    @FormUrlEncoded
    @POST("/api/v1/monopoly")
    Observable<BaseResponse<MonopolyPrideBean>> rollMonopoly(@Field("step") int step);


}
