/*
 * Retrofit declarations for daily sign-in: getSignList loads the sign list, signIn is a bodiless
 * post returning SignPrideBean, and doubleGold sends type, gold and double form fields to the
 * shared goldDouble path.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.GoldDoubleBean;
import com.qr.luckyquiz.bean.SignBean;
import com.qr.luckyquiz.bean.SignPrideBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SignApi {

    @POST("/api/v1/signList")
    Observable<BaseResponse<SignBean>> getSignList();

    @POST("/api/v1/signIn")
    Observable<BaseResponse<SignPrideBean>> signIn();
    
    @FormUrlEncoded
    @POST("/api/v1/goldDouble")
    Observable<BaseResponse<GoldDoubleBean>> doubleGold(@Field("type") int type, @Field("gold") int gold, @Field("double") int mul);


}
