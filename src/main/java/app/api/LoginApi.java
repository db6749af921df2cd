package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.GLoginBean;
import com.qr.luckyquiz.bean.LoginParam;
import com.qr.luckyquiz.bean.LoginResponse;
import com.qr.luckyquiz.bean.UserInfoBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {

    @POST("/api/v1/auth")
    ud.m_2<BaseResponse<LoginResponse>> authenticate(@Body GLoginBean gUserInfoBean);

    @POST("/api/v1/login")
    ud.m_2<BaseResponse<LoginResponse>> login(@Body LoginParam loginParam);

    @POST("/api/v1/userInfo")
    ud.m_2<BaseResponse<UserInfoBean>> getUserInfo();
}
