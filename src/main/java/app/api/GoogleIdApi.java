/*
 * Retrofit declarations that look up IP location data and post it, or caller-built maps, to the
 * googleID path; the three googleID methods differ only in body type, and postPList sends a map to
 * its own path.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.IpInfoBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GoogleIdApi {

    /**
     * An absolute URL here overrides the Retrofit base URL, and the reply is a bare IpInfoBean,
     * not wrapped in BaseResponse.
     */
    @GET("http://ip-api.com/json/?fields=country,countryCode,region,regionName,timezone,query")
    Observable<IpInfoBean> fetchIpInfo();

    @POST("/api/v1/googleID")
    Observable<BaseResponse<Object>> submitGoogleIpInfo(@Body IpInfoBean body);

    @POST("/api/v1/googleID")
    Observable<BaseResponse<Object>> submitGoogleId(@Body HashMap<String, Object> body);

    @POST("/api/v1/googleID")
    Observable<BaseResponse<Object>> updateGoogleId(@Body HashMap<String, Object> body);

    @POST("/api/v1/pList")
    Observable<BaseResponse<Object>> postPList(@Body HashMap<String, Object> body);
}
