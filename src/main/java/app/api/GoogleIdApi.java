package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.IpInfoBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GoogleIdApi {

    @GET("http://ip-api.com/json/?fields=country,countryCode,region,regionName,timezone,query")
    ud.m_2<IpInfoBean> fetchIpInfo();

    @POST("/api/v1/googleID")
    ud.m_2<BaseResponse<Object>> submitGoogleIpInfo(@Body IpInfoBean body);

    @POST("/api/v1/googleID")
    ud.m_2<BaseResponse<Object>> submitGoogleId(@Body HashMap<String, Object> body);

    @POST("/api/v1/googleID")
    ud.m_2<BaseResponse<Object>> updateGoogleId(@Body HashMap<String, Object> body);

    @POST("/api/v1/pList")
    ud.m_2<BaseResponse<Object>> postPList(@Body HashMap<String, Object> body);
}
