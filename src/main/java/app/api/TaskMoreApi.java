/*
 * Retrofit declarations for extra tasks: getTaskMoreIndex loads the list as an AdWebBean, and
 * addTaskMore posts a task id form field and returns a CardPrideBean.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.AdWebBean;
import com.qr.luckyquiz.bean.CardPrideBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaskMoreApi {

    @POST("/api/v1/taskMoreIndex")
    Observable<BaseResponse<AdWebBean>> getTaskMoreIndex();

    @FormUrlEncoded
    @POST("/api/v1/taskMoreAdd")
    Observable<BaseResponse<CardPrideBean>> addTaskMore(@Field("id") int id);
}
