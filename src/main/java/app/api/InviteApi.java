/*
 * Retrofit declarations for inviting friends and the invite ranking: a paged friend list, invite
 * configuration, rank awards, a rank list keyed by last_rank, a paged invite list for a rank, and
 * drawRank, which sends a reward number as the no field.
 */
package app.api;

import io.reactivex.Observable;
import com.kaka.base.bean.BaseResponse;
import com.qr.luckyquiz.bean.InventBean;
import com.qr.luckyquiz.bean.LanneNexBeanV2;
import com.qr.luckyquiz.bean.RankAwardBean;
import com.qr.luckyquiz.bean.BellaLixBean;
import com.qr.luckyquiz.bean.RankListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InviteApi {

    @FormUrlEncoded
    @POST("/api/v1/inviteFriend")
    Observable<BaseResponse<InventBean>> getInviteFriends(@Field("page") int page, @Field("page_size") int page_size);

    @POST("/api/v1/inviteConfig")
    Observable<BaseResponse<LanneNexBeanV2>> getInviteConfig();

    @POST("/api/v1/rankAward")
    Observable<BaseResponse<RankAwardBean>> getRankAward();

    /**
     * last_rank is sent as a form field; getRankInvite takes the same value together with page and
     * page_size.
     */
    @FormUrlEncoded
    @POST("/api/v1/rankList")
    Observable<BaseResponse<RankListBean>> getRankList(@Field("last_rank") int lastRank);

    @FormUrlEncoded
    @POST("/api/v1/rankInvite")
    Observable<BaseResponse<InventBean>> getRankInvite(@Field("last_rank") int lastRank, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("/api/v1/rankDraw")
    Observable<BaseResponse<BellaLixBean>> drawRank(@Field("no") int no);
}
