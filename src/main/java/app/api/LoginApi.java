/*
 * Retrofit declarations for sign-in: authenticate and login post different body types but both
 * return a LoginResponse, and getUserInfo sends no parameters of its own.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.GLoginBean;
import com.qr.luckyquiz.bean.LoginParam;
import com.qr.luckyquiz.bean.LoginResponse;
import com.qr.luckyquiz.bean.UserInfoBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {

    @POST("/api/v1/auth")
    Observable<BaseResponse<LoginResponse>> authenticate(@Body GLoginBean gUserInfoBean);

    @POST("/api/v1/login")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginParam loginParam);

    @POST("/api/v1/userInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();
}
