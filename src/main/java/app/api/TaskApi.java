package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.PrideBean;
import com.qr.luckyquiz.bean.TaskBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaskApi {

    @POST("/api/v1/taskList")
    Observable<BaseResponse<TaskBean>> getTaskList();

    @POST("/api/v1/taskIntegralDown")
    Observable<BaseResponse<PrideBean>> getIntegralDownTask();

    @POST("/api/v1/taskViewDown")
    Observable<BaseResponse<PrideBean>> getViewDownTask();

    @POST("/api/v1/taskDownloadDown")
    Observable<BaseResponse<PrideBean>> getDownloadDownTask();

    @POST("/api/v1/taskQuestion")
    Observable<BaseResponse<PrideBean>> getQuestionTask();

    @POST("/api/v1/taskDraw")
    Observable<BaseResponse<PrideBean>> getDrawTask();

    @POST("/api/v1/taskCard")
    Observable<BaseResponse<PrideBean>> getCardTask();

    @POST("/api/v1/taskMonopoly")
    Observable<BaseResponse<PrideBean>> getMonopolyTask();

    @POST("/api/v1/taskInviteCode")
    Observable<BaseResponse<PrideBean>> getInviteCodeTask();

    @POST("/api/v1/taskInviteFriend")
    Observable<BaseResponse<PrideBean>> getInviteFriendTask();

    @POST("/api/v1/taskVideo")
    Observable<BaseResponse<PrideBean>> getVideoTask();

    @POST("/api/v1/taskFriendVideo")
    Observable<BaseResponse<PrideBean>> getFriendVideoTask();

    @POST("/api/v1/taskMachine")
    Observable<BaseResponse<PrideBean>> getMachineTask();

    @FormUrlEncoded
    @POST("/api/v1/setInvite")
    Observable<BaseResponse<Object>> setInvite(@Field("invite_id") String invite_id);
}
