/*
 * Retrofit declarations for the task list and reward claims: getTaskList loads tasks, and each
 * claim method is a bodiless post to its own task path returning a PrideBean, differing from the
 * others only in that path. setInvite is the only form-encoded call here.
 */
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
    Observable<BaseResponse<PrideBean>> claimOfferwallTask();

    @POST("/api/v1/taskViewDown")
    Observable<BaseResponse<PrideBean>> claimNativeAdTask();

    @POST("/api/v1/taskDownloadDown")
    Observable<BaseResponse<PrideBean>> claimDownloadTask();

    @POST("/api/v1/taskQuestion")
    Observable<BaseResponse<PrideBean>> claimQuizTask();

    @POST("/api/v1/taskDraw")
    Observable<BaseResponse<PrideBean>> claimLotteryTask();

    @POST("/api/v1/taskCard")
    Observable<BaseResponse<PrideBean>> claimScratchTask();

    @POST("/api/v1/taskMonopoly")
    Observable<BaseResponse<PrideBean>> claimMonopolyTask();

    @POST("/api/v1/taskInviteCode")
    Observable<BaseResponse<PrideBean>> claimInviteCodeTask();

    @POST("/api/v1/taskInviteFriend")
    Observable<BaseResponse<PrideBean>> claimInviteTask();

    /**
     * getVideoTask follows the same bodiless PrideBean pattern as the claim methods despite its
     * get prefix.
     */
    @POST("/api/v1/taskVideo")
    Observable<BaseResponse<PrideBean>> getVideoTask();

    @POST("/api/v1/taskFriendVideo")
    Observable<BaseResponse<PrideBean>> claimShareTask();

    @POST("/api/v1/taskMachine")
    Observable<BaseResponse<PrideBean>> claimSlotsTask();

    /**
     * invite_id travels as a String form field, unlike the int fields used across the other APIs.
     */
    @FormUrlEncoded
    @POST("/api/v1/setInvite")
    Observable<BaseResponse<Object>> setInvite(@Field("invite_id") String invite_id);
}
