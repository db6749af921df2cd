/*
 * Retrofit declarations for ad endpoints: fetchAd loads the ad layout for a position string sent
 * as a form field, two bodiless posts report video and native ad clicks, and collaborateCallback
 * posts an AdReportBean as the request body.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.AdBean;
import com.qr.luckyquiz.bean.AdBlockBean;
import com.qr.luckyquiz.bean.AdReportBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdApi {

    @FormUrlEncoded
    @POST("/api/v1/layout")
    Observable<BaseResponse<AdBean>> fetchAd(@Field("position") String position);

    @POST("/api/v1/taskDownloadUp")
    Observable<BaseResponse<Object>> clickVideoAd();

    @POST("/api/v1/taskViewUp")
    Observable<BaseResponse<Object>> clickNativeAd();

    @POST("/api/poster")
    Observable<BaseResponse<AdBlockBean>> collaborateCallback(@Body AdReportBean body);
}
