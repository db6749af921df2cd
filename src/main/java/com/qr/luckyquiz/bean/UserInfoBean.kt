/*
 * Holds the current user's profile together with server-driven settings in one flat object. It
 * covers balances such as gold, diamond and money, and feature switches that the field comments
 * describe as 0/1 values, held as integers or strings. It also carries ad unit ids for feeds,
 * videos, inserts and banners (with Loop and OldUser variants), game entry icons and links, and
 * version update data. Gson builds an instance from JSON by matching each property to the key
 * named in its @SerializedName. The class is also java.io.Serializable, so an instance can be
 * written to a byte stream or put into an Android Bundle, and the companion's version constant
 * governs that path.
 */
package com.qr.luckyquiz.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson uses it. A key missing from the JSON therefore leaves the default written here:
 * answerCountdown stays 60, IntegralTask 1000, mustUpdateVersionStatus -1, languageButtonDisplay
 * 1, and ironOfferWallID keeps its literal text. The property name and the wire key are
 * independent: homeId is read from home_id, so a property can be renamed freely, but editing an
 * annotation string changes which key is read. As a data class with var properties, its equals,
 * hashCode and copy cover all of them, so mutating an instance changes its hash.
 */
data class UserInfoBean(
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("diamond") var diamond: Int = 0,
    @SerializedName("gold") var gold: Int = 0,
    @SerializedName("home_id") var homeId: Long = 0L,
    @SerializedName("nickname") var nickname: String? = null,
    @SerializedName("novice_question_type") var noviceQuestionType: Int = 0,
    @SerializedName("role") var role: Int = 0,
    @SerializedName("bottom_status") var bottomStatus: Int = 0,
    @SerializedName("t409") var t409: String = "",
    @SerializedName("bottom_num") var bottomNum: Int = 0,
    @SerializedName("pop_num") var popNum: Int = 0,
    @SerializedName("gold_coin") var gold_coin: Int = 0,
    @SerializedName("withdraw_chance") var withdraw_chance: Int = 0,
    @SerializedName("piece") var piece: Int = 0,
    @SerializedName("money") var money: String? = "",
    @SerializedName("GoldToDollars") var goldToDollars: Int = 0,
    @SerializedName("MonetaryUnit") var monetaryUnit: String = "",
    @SerializedName("MonopolyFeeds") var monopolyFeeds: String = "",
    @SerializedName("MonopolyFeedsLoop") var monopolyFeedsLoop: String = "",
    @SerializedName("monopolyUrl") var monopolyUrl: String = "",
    @SerializedName("share_url") var shareUrl: String = "",
    @SerializedName("user_type") var userType: Int = 0,
    @SerializedName("is_sign") var isSign: Int = 0,
    @SerializedName("country") var country: Int = 0,
    /** 0：登录不弹送钻石 1：登录弹送钻石 */
    @SerializedName("LoginRewards") var LoginRewards: Int = 0,
    //0:关闭好评弹窗 1：开启好评弹窗
    @SerializedName("ScoringPopUp") var ScoringPopUp: Int = 0,
    //积分兑换按钮展示后点击弹窗广告概率
    @SerializedName("IntegralTask") var IntegralTask: Int = 1000,
    @SerializedName("GuaranteedVideoID") var guaranteedVideoID: AdBean? = AdBean(),
    @SerializedName("google_block_at") var google_block_at: Long = 0L,
    @SerializedName("text51") var text51: String? = null,
    @SerializedName("t4401") var t4401: String? = null,
    //邀请转盘开关（0关闭，1开启）
    @SerializedName("InvitationRankingSwitch") var InvitationRankingSwitch: Int = 0,
    // 答题指引 0 不展示 1 展示
    @SerializedName("AnswerTips") var AnswerTips: Int = 0,
    // 是否双倍领取后关闭页面插屏
    @SerializedName("DoubleCloseInsert") var doubleCloseInsert: Int = 0,
    //是否开启提现页面插屏
    @SerializedName("OpenWithdrawalInsert") var openWithdrawalInsert: Int = 0,
    // 是否开启任务页面插屏
    @SerializedName("OpenTaskInsert") var openTaskInsert: Int = 0,
    //答题倒计时
    @SerializedName("AnswerCountdown") var answerCountdown: Int = 60,
    //答题弹窗流id
    @SerializedName("AnswerFeeds") var answerFeeds: String = "",

    //答题弹窗视频id
    @SerializedName("AnswerVideo") var answerVideo: String = "",
    //签到金币转盘抽取抽奖，点击预加载广播;竖版前贴片视频
    @SerializedName("DrawAutoVideo") var drawAutoVideo: String = "",
    //签到金币转盘抽取抽奖，点击预加载广播，签到刮卡;任务页提现 点击礼包宝箱 弹窗流
    @SerializedName("DrawFeeds") var drawFeeds: String = "",
    //签到金币转盘抽取抽奖，点击预加载广播
    @SerializedName("DrawInsert") var drawInsert: String = "",
    //签到金币转盘抽取抽奖，点击预加载广播
    @SerializedName("DrawVideo") var drawVideo: String = "",
    @SerializedName("DoubleCorrectNumber") var doubleCorrectNumber: Int = 5,
    //新手答错题数
    @SerializedName("NoviceQuestionsNumber") var noviceQuestionsNumber: Int = 0,
    //友情悬浮钻石限额
    @SerializedName("FriendDiamondLimit") var friendDiamondLimit: Int = 0,
    //老用户答题弹窗流id
    @SerializedName("OldUserAnswerFeeds") var oldUserAnswerFeeds: String = "",
    //老用户答题弹窗视频id
    @SerializedName("OldUserAnswerVideo") var oldUserAnswerVideo: String = "",
    /**
     * 老用户签到金币转盘抽取抽奖，点击预加载广播
     */
    @SerializedName("OldUserDrawAutoVideo") var oldUserDrawAutoVideo: String = "",
    /**
     * 老用户签到金币转盘抽取抽奖，每点击预加载广播；签到刮卡
     */
    @SerializedName("OldUserDrawFeeds") var oldUserDrawFeeds: String = "",
    /**
     * 老用户签到金币转盘抽取抽奖，点击预加载广播
     */
    @SerializedName("OldUserDrawInsert") var oldUserDrawInsert: String = "",
    /**
     * 老用户签到金币转盘抽取抽奖，点击预加载广播
     */
    @SerializedName("OldUserDrawVideo") var oldUserDrawVideo: String = "",
    //老用户签到弹窗流id
    @SerializedName("OldUserSignInFeeds") var oldUserSignInFeeds: String = "",
    //老用户签到弹窗视频id
    @SerializedName("OldUserSignInVideo") var oldUserSignInVideo: String = "",

    //老用户任务视频播放
    @SerializedName("OldUserTaskVideo") var oldUserTaskVideo: String = "",
    //老用户任务,点击转盘抽取按钮，弹窗流
    @SerializedName("OldUserTurntableFeeds") var oldUserTurntableFeeds: String = "",
    //签到弹窗流id
    @SerializedName("SignInFeeds") var signInFeeds: String = "",
    //签到弹窗视频id
    @SerializedName("SignInVideo") var signInVideo: String = "",
    //答题视频播放，答题广播加载预加载id
    @SerializedName("TaskVideo") var taskVideo: String = "",
    /**
     * 任务,点击转盘抽取按钮，弹窗流
     */
    @SerializedName("TurntableFeeds") var turntableFeeds: String = "",

    /**
     * 我的页面每日福利，点击礼品卡兑换，加载展示流
     */
    @SerializedName("MyFeeds") var myFeeds: String = "",

    /**
     * 老虎机答题中，游戏结束 浮层流id
     */
    @SerializedName("SlotMachineFeeds") var slotMachineFeeds: String = "",

    /**
     * 老虎机弹窗流轮询id
     */
    @SerializedName("SlotMachineFeedsLoop") var slotMachineFeedsLoop: String = "",

    /**
     * 老虎机答题中,浮层流id
     */
    @SerializedName("SlotFeeds") var slotFeeds: String = "",

    /**
     * 老虎机浮层流轮询id
     */
    @SerializedName("SlotFeedsLoop") var slotFeedsLoop: String = "",

    /**
     * 互动游戏,页面展示，加载流id
     */
    @SerializedName("InteractionFeeds") var interactionFeeds: String = "",

    /**
     * 互动游戏页面加载展示流id轮询
     */
    @SerializedName("InteractionFeedsLoop") var interactionFeedsLoop: String = "",
    /**
     * 老用户 我的页面每日福利，点击礼品卡兑换，加载展示流
     */
    @SerializedName("OldUserMyFeeds") var oldUserMyFeeds: String = "",


    //币安邀请链接
    @SerializedName("BinanceURL") var BinanceURL: String = "",
    // 是否检查版本更新
    @SerializedName("isCheckVersion") var isCheckVersion: Int = 0,
    // 是否展示语言切换按钮 0 不展示，1 展示
    @SerializedName("LanguageButtonDisplay") var languageButtonDisplay: Int = 1,
    //隐私协议地址
    @SerializedName("ShowPrivacyAgreement") var ShowPrivacyAgreement: String? = "",
    @SerializedName("SmileBindingAddress") var smileBindingAddress: String? = null,
    // 开屏广告开关
    @SerializedName("AppOpenADUsing") var openScreenAds: Int = 0,
    //分享文案
    @SerializedName("shareContent") var shareContent: List<String> = emptyList(),

    /**
     * 下载任务广告流轮询id
     */
    @SerializedName("DownloadTasksAD") var DownloadTasksAD: String = "",

    /**
     * 观看任务广告流轮询id
     */
    @SerializedName("ViewTasksAD") var viewTasksAD: String = "",

    /**
     * 金币转盘页面，分享页，每日签到弹窗，抽奖页那四个广告，老用户开关
     */
    @SerializedName("TurntableFeedsLoop") var turntableFeedsLoop: String = "",

    /**
     * 答题界面、有答题弹窗的界面、群答题，老用户均适用
     */
    @SerializedName("AnswerFeedsLoop") var answerFeedsLoop: String = "",

    /**
     * 签到刮卡，老用户均适用
     */
    @SerializedName("SignInFeedsLoop") var signInFeedsLoop: String = "",

    /**
     * 签到和转盘抽奖，老用户均适用
     */
    @SerializedName("DrawFeedsLoop") var drawFeedsLoop: String = "",

    /**
     * 我的界面，老用户均适用
     */
    @SerializedName("MyFeedsLoop") var myFeedsLoop: String = "",

    /**
     * 观看任务下载任务给开关
     */
    @SerializedName("ViewTasksADLoop") var viewTasksADLoop: String = "",

    /**
     * 强制更新字段
     */
    @SerializedName("MustUpdateVersionStatus") var mustUpdateVersionStatus: Int = -1,

    /**
     * 下载地址
     */
    @SerializedName("DownloadAddress") var downloadAddress: String = "",

    /**
     * 版本号
     */
    @SerializedName("LatestVersion") var latestVersion: String = "",

    /**
     * 更新文案
     */
    @SerializedName("VersionUpgradeDesc") var versionUpgradeDesc: String = "",

    /**
     * 更新文案2
     */
    @SerializedName("VersionUpgradeDesc2") var versionUpgradeDesc2: String = "",
    @SerializedName("IronOfferWallID") var ironOfferWallID: String? = "IRONSOURCE_APP_KEY",
    @SerializedName("OpenScreenID") var OpenScreenID: String? = null,

    /**
     * 更新开关字段
     */
    @SerializedName("UpdateSwitch") var updateSwitch: String = "",
    //评价入口开关0关 1开
    @SerializedName("EvaluationInletSwitch") var EvaluationInletSwitch: Int = 0,
    /**
     * 信息流开关0：关闭 1：开启
     */
    @SerializedName("InformationFlowSwitch") var InformationFlowSwitch: String = "",
    /**
     * 客服链接
     */
    @SerializedName("customerServiceUrl") var customerServiceUrl: String = "",

    //首页下方入口
    @SerializedName("HomeShowSmallGameEntry") var homeShowSmallGameEntry: Int = 0,
    //任务页入口 0未展示 1展示
    @SerializedName("TaskShowSmallGameEntry") var TaskShowSmallGameEntry: Int = 0,
    //老虎机是否解锁,根据次数 已解锁可以进入
    @SerializedName("machine_num") var machine_num: Int = 0,
    //大富翁是否解锁,根据次数 已解锁可以进入
    @SerializedName("monopoly_num") var monopoly_num: Int = 0,
    //扑克是否解锁,根据次数 已解锁可以进入
    @SerializedName("card_num") var card_num: Int = 0,
    //抽奖是否解锁,根据次数 已解锁可以进入
    @SerializedName("lottery_num") var lottery_num: Int = 0,

    @SerializedName("HomeInteractiveSwitch") var homeInteractiveSwitch: Int = 0,

    /**
     * “互动游戏”入口开关
     * 0：游戏入口不展示 1 展示
     */
    @SerializedName("TaskInteractiveSwitch") var taskInteractiveSwitch: Int = 0,

    /**
     * 三方登录
     */
    @SerializedName("login_type") var loginType: String = "",
    //大富翁图标
    @SerializedName("InteractiveMonopolyIcon") var InteractiveMonopolyIcon: String = "",
    //大富翁链接
    @SerializedName("InteractiveMonopolyLink") var InteractiveMonopolyLink: String = "",
    /**
     * 老虎机图标
     */
    @SerializedName("InteractiveSlotMachineIcon") var InteractiveSlotMachineIcon: String = "",
    /**
     * 老虎机链接
     */
    @SerializedName("InteractiveSlotMachineLink") var InteractiveSlotMachineLink: String = "",
    /**
     * 扑克图标
     */
    @SerializedName("InteractiveCardIcon") var InteractiveCardIcon: String = "",
    /**
     * 扑克链接
     */
    @SerializedName("InteractiveCardLink") var InteractiveCardLink: String = "",
    //幸运抽奖图标
    @SerializedName("InteractiveLotteryIcon") var InteractiveLotteryIcon: String = "",
    /**
     * 幸运抽奖链接
     */
    @SerializedName("InteractiveLotteryLink") var InteractiveLotteryLink: String = "",


    //首页banner流id
    @SerializedName("HomeBanner") var homeBanner: String = "",
    //首页banner轮询
    @SerializedName("HomeBannerLoop") var homeBannerLoop: String = "",
    //任务和福利中心banner流id
    @SerializedName("TaskBanner") var taskBanner: String = "",
    //任务和福利中心banner流id轮询
    @SerializedName("TaskBannerLoop") var taskBannerLoop: String = "",
    //扑克游戏页（未进入游戏界面）和链接页banner流id
    @SerializedName("CardBanner") var cardBanner: String = "",
    //扑克游戏banner流id轮询
    @SerializedName("CardBannerLoop") var cardBannerLoop: String = "",
    //大富翁游戏页（未进入游戏界面）和链接页banner流id
    @SerializedName("MonopolyBanner") var monopolyBanner: String = "",
    //大富翁banner流id轮询
    @SerializedName("MonopolyBannerLoop") var monopolyBannerLoop: String = ""
) : Serializable {
    // Pairs an id string with an integer type, defaulting to empty and 0 and read from the keys id
    // and type. It shares its name with the GuaranteedVideoID JSON key, but the outer
    // guaranteedVideoID property is declared as AdBean, so Gson reads that key into AdBean and
    // does not construct this class for it. As a nested rather than inner class, it holds no
    // reference to an enclosing UserInfoBean and can be serialized on its own.
    data class GuaranteedVideoID(
        @SerializedName("id") var id: String = "",
        @SerializedName("type") var type: Int = 0,
    ) : Serializable

    // Holds only the serialization version constant. A const val in a companion object compiles to
    // a static field of UserInfoBean itself, which is where Java serialization looks for it.
    companion object {
        /**
         * Java serialization compares this number between the writer and the reader of a stream.
         * Fixing it at 1 keeps stored or passed instances readable after fields are added or
         * removed, instead of failing with InvalidClassException on a recomputed value. Fields
         * absent from an older stream are not filled from the Kotlin defaults, because
         * deserialization does not run this class's constructor, so an added String property
         * arrives as null and an Int as 0 despite their declared types. Change the number only
         * when older streams must be rejected.
         */
        private const val serialVersionUID = 1L
    }
}
