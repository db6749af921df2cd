package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.PrideBean;
import com.qr.luckyquiz.bean.TaskBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaskApi {

    @POST("/api/v1/taskList")
    ud.m_2<BaseResponse<TaskBean>> getTaskList();

    @POST("/api/v1/taskIntegralDown")
    ud.m_2<BaseResponse<PrideBean>> getIntegralDownTask();

    @POST("/api/v1/taskViewDown")
    ud.m_2<BaseResponse<PrideBean>> getViewDownTask();

    @POST("/api/v1/taskDownloadDown")
    ud.m_2<BaseResponse<PrideBean>> getDownloadDownTask();

    @POST("/api/v1/taskQuestion")
    ud.m_2<BaseResponse<PrideBean>> getQuestionTask();

    @POST("/api/v1/taskDraw")
    ud.m_2<BaseResponse<PrideBean>> getDrawTask();

    @POST("/api/v1/taskCard")
    ud.m_2<BaseResponse<PrideBean>> getCardTask();

    @POST("/api/v1/taskMonopoly")
    ud.m_2<BaseResponse<PrideBean>> getMonopolyTask();

    @POST("/api/v1/taskInviteCode")
    ud.m_2<BaseResponse<PrideBean>> getInviteCodeTask();

    @POST("/api/v1/taskInviteFriend")
    ud.m_2<BaseResponse<PrideBean>> getInviteFriendTask();

    @POST("/api/v1/taskVideo")
    ud.m_2<BaseResponse<PrideBean>> getVideoTask();

    @POST("/api/v1/taskFriendVideo")
    ud.m_2<BaseResponse<PrideBean>> getFriendVideoTask();

    @POST("/api/v1/taskMachine")
    ud.m_2<BaseResponse<PrideBean>> getMachineTask();

    @FormUrlEncoded
    @POST("/api/v1/setInvite")
    ud.m_2<BaseResponse<Object>> setInvite(@Field("invite_id") String invite_id);
}
