/*
 * Retrofit declarations for the slot machine: configuration, a paged spin record, a bodiless spin
 * returning SlotPrideBean, and doubleGold on the shared goldDouble path.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.GoldDoubleBean;
import com.qr.luckyquiz.bean.SlotPrideBean;
import com.qr.luckyquiz.bean.SlotRecordBean;
import com.qr.luckyquiz.bean.SlotsConfigBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SlotsApi {

    @POST("/api/v1/machineConfig")
    Observable<BaseResponse<SlotsConfigBean>> getSlotsConfig();

    @FormUrlEncoded
    @POST("/api/v1/machineRecord")
    Observable<BaseResponse<SlotRecordBean>> getSlotRecord(@Field("page") int page, @Field("page_size") int page_size);

    /**
     * spinSlots takes no parameters, so each call is a plain post with no form fields or body.
     */
    @POST("/api/v1/machine")
    Observable<BaseResponse<SlotPrideBean>> spinSlots();

    @FormUrlEncoded
    @POST("/api/v1/goldDouble")
    Observable<BaseResponse<GoldDoubleBean>> doubleGold(@Field("type") int type, @Field("gold") int gold, @Field("double") int mul);


}
