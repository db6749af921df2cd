package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.InventLotteryBean;
import com.qr.luckyquiz.bean.InventLotteryPrideBean;

import retrofit2.http.POST;

public interface TurntableApi {

    @POST("/api/v1/turntableConfig")
    ud.m_2<BaseResponse<InventLotteryBean>> getTurntableConfig();

    @POST("/api/v1/turntable")
    ud.m_2<BaseResponse<InventLotteryPrideBean>> spinTurntable();
}
