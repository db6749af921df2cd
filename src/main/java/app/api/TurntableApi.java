/*
 * Retrofit declarations for the turntable: one bodiless post loads its configuration and another
 * spins it, returning InventLotteryPrideBean.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.InventLotteryBean;
import com.qr.luckyquiz.bean.InventLotteryPrideBean;

import retrofit2.http.POST;

public interface TurntableApi {

    @POST("/api/v1/turntableConfig")
    Observable<BaseResponse<InventLotteryBean>> getTurntableConfig();

    @POST("/api/v1/turntable")
    Observable<BaseResponse<InventLotteryPrideBean>> spinTurntable();
}
