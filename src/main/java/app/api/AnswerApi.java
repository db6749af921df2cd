/*
 * Retrofit declarations for the quiz flow: getQuestion fetches an AnswerBean, submitAnswer posts
 * the answer number and an is_right flag as form fields and gets an AnswerBean back, getAnswerTips
 * and doubleGold return GoldDoubleBean, and submitCorrection sends a caller-built map as the body.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.AnswerBean;
import com.qr.luckyquiz.bean.GoldDoubleBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AnswerApi {
    @POST("/api/v1/question")
    Observable<BaseResponse<AnswerBean>> getQuestion();

    /**
     * is_right travels as an int form field, so callers pass a numeric flag rather than a boolean.
     */
    @FormUrlEncoded
    @POST("/api/v1/answer")
    Observable<BaseResponse<AnswerBean>> submitAnswer(@Field("number") int answerNum, @Field("is_right") int isRight);

    @POST("/api/v1/answerTips")
    Observable<BaseResponse<GoldDoubleBean>> getAnswerTips();

    @FormUrlEncoded
    @POST("/api/v1/goldDouble")
    Observable<BaseResponse<GoldDoubleBean>> doubleGold(@Field("type") int type, @Field("gold") int gold, @Field("double") int mul);

    @POST("/api/v1/correction")
    Observable<BaseResponse<Object>> submitCorrection(@Body HashMap<String, Object> body);
}
