package app.api;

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
    ud.m_2<BaseResponse<AdBean>> getAdLayout(@Field("position") String position);

    @POST("/api/v1/taskDownloadUp")
    ud.m_2<BaseResponse<Object>> uploadDownloadTask();

    @POST("/api/v1/taskViewUp")
    ud.m_2<BaseResponse<Object>> uploadViewTask();

    @POST("/api/poster")
    ud.m_2<BaseResponse<AdBlockBean>> postAdBlock(@Body AdReportBean body);
}
