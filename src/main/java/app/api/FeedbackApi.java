/*
 * Retrofit declarations for user feedback: a paged list fetched with form fields, plus submission
 * and detail requests whose HashMap bodies go through the Retrofit converter, so the caller
 * chooses their keys.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.FeedItemBean;
import com.qr.luckyquiz.bean.FeedbackDetailBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackApi {
    @FormUrlEncoded
    @POST("/api/v1/feedbackList")
    Observable<BaseResponse<FeedItemBean>> getFeedbackList(@Field("page") int page, @Field("page_size") int page_size);

    @POST("/api/v1/feedback")
    Observable<BaseResponse<Object>> submitFeedback(@Body HashMap<String, Object> body);

    /**
     * The detail lookup takes its identifying keys in the map body rather than as form fields.
     */
    @POST("/api/v1/feedbackDetail")
    Observable<BaseResponse<FeedbackDetailBean>> getFeedbackDetail(@Body HashMap<String, Object> body);
}
