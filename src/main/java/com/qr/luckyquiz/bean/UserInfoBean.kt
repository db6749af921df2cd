package com.qr.luckyquiz.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and an instance built without arguments holds only these defaults. Most defaults are 0, "" or
 * null, but a few are not: AnswerCountdown is 60, IntegralTask is 1000, DoubleCorrectNumber is 5,
 * LanguageButtonDisplay is 1 (shown), and MustUpdateVersionStatus is -1, outside the 0/1 used by
 * the other switches. A caller that tests these fields for 0 sees a non-zero value when the field
 * was never set. The string fields are not all alike: avatar, nickname, money, text51, t4401,
 * ShowPrivacyAgreement, SmileBindingAddress, OpenScreenID and IronOfferWallID are nullable and
 * need null checks, while the rest default to "". As a data class with var properties, equals and
 * hashCode cover every property, so changing any field changes the hash of an instance already
 * stored in a hash set or used as a map key. copy() is shallow, so shareContent and
 * guaranteedVideoID stay shared with the original object.
 */
data class UserInfoBean(
    @b_2("avatar") var avatar: String? = null,
    @b_2("diamond") var diamond: Int = 0,
    @b_2("gold") var gold: Int = 0,
    @b_2("home_id") var homeId: Long = 0L,
    @b_2("nickname") var nickname: String? = null,
    @b_2("novice_question_type") var noviceQuestionType: Int = 0,
    @b_2("role") var role: Int = 0,
    @b_2("bottom_status") var bottomStatus: Int = 0,
    @b_2("t409") var t409: String = "",
    @b_2("bottom_num") var bottomNum: Int = 0,
    @b_2("pop_num") var popNum: Int = 0,
    @b_2("gold_coin") var gold_coin: Int = 0,
    @b_2("withdraw_chance") var withdraw_chance: Int = 0,
    @b_2("piece") var piece: Int = 0,
    @b_2("money") var money: String? = "",
    @b_2("GoldToDollars") var goldToDollars: Int = 0,
    @b_2("MonetaryUnit") var monetaryUnit: String = "",
    @b_2("MonopolyFeeds") var monopolyFeeds: String = "",
    @b_2("MonopolyFeedsLoop") var monopolyFeedsLoop: String = "",
    @b_2("monopolyUrl") var monopolyUrl: String = "",
    @b_2("share_url") var shareUrl: String = "",
    @b_2("user_type") var userType: Int = 0,
    @b_2("is_sign") var isSign: Int = 0,
    @b_2("country") var country: Int = 0,
    /** 0：登录不弹送钻石 1：登录弹送钻石 */
    @b_2("LoginRewards") var LoginRewards: Int = 0,
    //0:关闭好评弹窗 1：开启好评弹窗
    @b_2("ScoringPopUp") var ScoringPopUp: Int = 0,
    //积分兑换按钮展示后点击弹窗广告概率
    @b_2("IntegralTask") var IntegralTask: Int = 1000,
    @b_2("GuaranteedVideoID") var guaranteedVideoID: AdBean? = AdBean(),
    @b_2("google_block_at") var google_block_at: Long = 0L,
    @b_2("text51") var text51: String? = null,
    @b_2("t4401") var t4401: String? = null,
    //邀请转盘开关（0关闭，1开启）
    @b_2("InvitationRankingSwitch") var InvitationRankingSwitch: Int = 0,
    // 答题指引 0 不展示 1 展示
    @b_2("AnswerTips") var AnswerTips: Int = 0,
    // 是否双倍领取后关闭页面插屏
    @b_2("DoubleCloseInsert") var doubleCloseInsert: Int = 0,
    //是否开启提现页面插屏
    @b_2("OpenWithdrawalInsert") var openWithdrawalInsert: Int = 0,
    // 是否开启任务页面插屏
    @b_2("OpenTaskInsert") var openTaskInsert: Int = 0,
    //答题倒计时
    @b_2("AnswerCountdown") var answerCountdown: Int = 60,
    //答题弹窗流id
    @b_2("AnswerFeeds") var answerFeeds: String = "",

    //答题弹窗视频id
    @b_2("AnswerVideo") var answerVideo: String = "",
    //签到金币转盘抽取抽奖，点击预加载广播;竖版前贴片视频
    @b_2("DrawAutoVideo") var drawAutoVideo: String = "",
    //签到金币转盘抽取抽奖，点击预加载广播，签到刮卡;任务页提现 点击礼包宝箱 弹窗流
    @b_2("DrawFeeds") var drawFeeds: String = "",
    //签到金币转盘抽取抽奖，点击预加载广播
    @b_2("DrawInsert") var drawInsert: String = "",
    //签到金币转盘抽取抽奖，点击预加载广播
    @b_2("DrawVideo") var drawVideo: String = "",
    @b_2("DoubleCorrectNumber") var doubleCorrectNumber: Int = 5,
    //新手答错题数
    @b_2("NoviceQuestionsNumber") var noviceQuestionsNumber: Int = 0,
    //友情悬浮钻石限额
    @b_2("FriendDiamondLimit") var friendDiamondLimit: Int = 0,
    //老用户答题弹窗流id
    @b_2("OldUserAnswerFeeds") var oldUserAnswerFeeds: String = "",
    //老用户答题弹窗视频id
    @b_2("OldUserAnswerVideo") var oldUserAnswerVideo: String = "",
    /**
     * 老用户签到金币转盘抽取抽奖，点击预加载广播
     */
    @b_2("OldUserDrawAutoVideo") var oldUserDrawAutoVideo: String = "",
    /**
     * 老用户签到金币转盘抽取抽奖，每点击预加载广播；签到刮卡
     */
    @b_2("OldUserDrawFeeds") var oldUserDrawFeeds: String = "",
    /**
     * 老用户签到金币转盘抽取抽奖，点击预加载广播
     */
    @b_2("OldUserDrawInsert") var oldUserDrawInsert: String = "",
    /**
     * 老用户签到金币转盘抽取抽奖，点击预加载广播
     */
    @b_2("OldUserDrawVideo") var oldUserDrawVideo: String = "",
    //老用户签到弹窗流id
    @b_2("OldUserSignInFeeds") var oldUserSignInFeeds: String = "",
    //老用户签到弹窗视频id
    @b_2("OldUserSignInVideo") var oldUserSignInVideo: String = "",

    //老用户任务视频播放
    @b_2("OldUserTaskVideo") var oldUserTaskVideo: String = "",
    //老用户任务,点击转盘抽取按钮，弹窗流
    @b_2("OldUserTurntableFeeds") var oldUserTurntableFeeds: String = "",
    //签到弹窗流id
    @b_2("SignInFeeds") var signInFeeds: String = "",
    //签到弹窗视频id
    @b_2("SignInVideo") var signInVideo: String = "",
    //答题视频播放，答题广播加载预加载id
    @b_2("TaskVideo") var taskVideo: String = "",
    /**
     * 任务,点击转盘抽取按钮，弹窗流
     */
    @b_2("TurntableFeeds") var turntableFeeds: String = "",

    /**
     * 我的页面每日福利，点击礼品卡兑换，加载展示流
     */
    @b_2("MyFeeds") var myFeeds: String = "",

    /**
     * 老虎机答题中，游戏结束 浮层流id
     */
    @b_2("SlotMachineFeeds") var slotMachineFeeds: String = "",

    /**
     * 老虎机弹窗流轮询id
     */
    @b_2("SlotMachineFeedsLoop") var slotMachineFeedsLoop: String = "",

    /**
     * 老虎机答题中,浮层流id
     */
    @b_2("SlotFeeds") var slotFeeds: String = "",

    /**
     * 老虎机浮层流轮询id
     */
    @b_2("SlotFeedsLoop") var slotFeedsLoop: String = "",

    /**
     * 互动游戏,页面展示，加载流id
     */
    @b_2("InteractionFeeds") var interactionFeeds: String = "",

    /**
     * 互动游戏页面加载展示流id轮询
     */
    @b_2("InteractionFeedsLoop") var interactionFeedsLoop: String = "",
    /**
     * 老用户 我的页面每日福利，点击礼品卡兑换，加载展示流
     */
    @b_2("OldUserMyFeeds") var oldUserMyFeeds: String = "",


    //币安邀请链接
    @b_2("BinanceURL") var BinanceURL: String = "",
    // 是否检查版本更新
    @b_2("isCheckVersion") var isCheckVersion: Int = 0,
    // 是否展示语言切换按钮 0 不展示，1 展示
    @b_2("LanguageButtonDisplay") var languageButtonDisplay: Int = 1,
    //隐私协议地址
    @b_2("ShowPrivacyAgreement") var ShowPrivacyAgreement: String? = "",
    @b_2("SmileBindingAddress") var smileBindingAddress: String? = null,
    // 开屏广告开关
    @b_2("AppOpenADUsing") var openScreenAds: Int = 0,
    //分享文案
    @b_2("shareContent") var shareContent: List<String> = emptyList(),

    /**
     * 下载任务广告流轮询id
     */
    @b_2("DownloadTasksAD") var DownloadTasksAD: String = "",

    /**
     * 观看任务广告流轮询id
     */
    @b_2("ViewTasksAD") var viewTasksAD: String = "",

    /**
     * 金币转盘页面，分享页，每日签到弹窗，抽奖页那四个广告，老用户开关
     */
    @b_2("TurntableFeedsLoop") var turntableFeedsLoop: String = "",

    /**
     * 答题界面、有答题弹窗的界面、群答题，老用户均适用
     */
    @b_2("AnswerFeedsLoop") var answerFeedsLoop: String = "",

    /**
     * 签到刮卡，老用户均适用
     */
    @b_2("SignInFeedsLoop") var signInFeedsLoop: String = "",

    /**
     * 签到和转盘抽奖，老用户均适用
     */
    @b_2("DrawFeedsLoop") var drawFeedsLoop: String = "",

    /**
     * 我的界面，老用户均适用
     */
    @b_2("MyFeedsLoop") var myFeedsLoop: String = "",

    /**
     * 观看任务下载任务给开关
     */
    @b_2("ViewTasksADLoop") var viewTasksADLoop: String = "",

    /**
     * 强制更新字段
     */
    @b_2("MustUpdateVersionStatus") var mustUpdateVersionStatus: Int = -1,

    /**
     * 下载地址
     */
    @b_2("DownloadAddress") var downloadAddress: String = "",

    /**
     * 版本号
     */
    @b_2("LatestVersion") var latestVersion: String = "",

    /**
     * 更新文案
     */
    @b_2("VersionUpgradeDesc") var versionUpgradeDesc: String = "",

    /**
     * 更新文案2
     */
    @b_2("VersionUpgradeDesc2") var versionUpgradeDesc2: String = "",
    @b_2("IronOfferWallID") var ironOfferWallID: String? = "IRONSOURCE_APP_KEY",
    @b_2("OpenScreenID") var OpenScreenID: String? = null,

    /**
     * 更新开关字段
     */
    @b_2("UpdateSwitch") var updateSwitch: String = "",
    //评价入口开关0关 1开
    @b_2("EvaluationInletSwitch") var EvaluationInletSwitch: Int = 0,
    /**
     * 信息流开关0：关闭 1：开启
     */
    @b_2("InformationFlowSwitch") var InformationFlowSwitch: String = "",
    /**
     * 客服链接
     */
    @b_2("customerServiceUrl") var customerServiceUrl: String = "",

    //首页下方入口
    @b_2("HomeShowSmallGameEntry") var homeShowSmallGameEntry: Int = 0,
    //任务页入口 0未展示 1展示
    @b_2("TaskShowSmallGameEntry") var TaskShowSmallGameEntry: Int = 0,
    //老虎机是否解锁,根据次数 已解锁可以进入
    @b_2("machine_num") var machine_num: Int = 0,
    //大富翁是否解锁,根据次数 已解锁可以进入
    @b_2("monopoly_num") var monopoly_num: Int = 0,
    //扑克是否解锁,根据次数 已解锁可以进入
    @b_2("card_num") var card_num: Int = 0,
    //抽奖是否解锁,根据次数 已解锁可以进入
    @b_2("lottery_num") var lottery_num: Int = 0,

    @b_2("HomeInteractiveSwitch") var homeInteractiveSwitch: Int = 0,

    /**
     * “互动游戏”入口开关
     * 0：游戏入口不展示 1 展示
     */
    @b_2("TaskInteractiveSwitch") var taskInteractiveSwitch: Int = 0,

    /**
     * 三方登录
     */
    @b_2("login_type") var loginType: String = "",
    //大富翁图标
    @b_2("InteractiveMonopolyIcon") var InteractiveMonopolyIcon: String = "",
    //大富翁链接
    @b_2("InteractiveMonopolyLink") var InteractiveMonopolyLink: String = "",
    /**
     * 老虎机图标
     */
    @b_2("InteractiveSlotMachineIcon") var InteractiveSlotMachineIcon: String = "",
    /**
     * 老虎机链接
     */
    @b_2("InteractiveSlotMachineLink") var InteractiveSlotMachineLink: String = "",
    /**
     * 扑克图标
     */
    @b_2("InteractiveCardIcon") var InteractiveCardIcon: String = "",
    /**
     * 扑克链接
     */
    @b_2("InteractiveCardLink") var InteractiveCardLink: String = "",
    //幸运抽奖图标
    @b_2("InteractiveLotteryIcon") var InteractiveLotteryIcon: String = "",
    /**
     * 幸运抽奖链接
     */
    @b_2("InteractiveLotteryLink") var InteractiveLotteryLink: String = "",


    //首页banner流id
    @b_2("HomeBanner") var homeBanner: String = "",
    //首页banner轮询
    @b_2("HomeBannerLoop") var homeBannerLoop: String = "",
    //任务和福利中心banner流id
    @b_2("TaskBanner") var taskBanner: String = "",
    //任务和福利中心banner流id轮询
    @b_2("TaskBannerLoop") var taskBannerLoop: String = "",
    //扑克游戏页（未进入游戏界面）和链接页banner流id
    @b_2("CardBanner") var cardBanner: String = "",
    //扑克游戏banner流id轮询
    @b_2("CardBannerLoop") var cardBannerLoop: String = "",
    //大富翁游戏页（未进入游戏界面）和链接页banner流id
    @b_2("MonopolyBanner") var monopolyBanner: String = "",
    //大富翁banner流id轮询
    @b_2("MonopolyBannerLoop") var monopolyBannerLoop: String = ""
) : Serializable {
    // Nested holder for an id string and an integer type, both defaulting to empty or zero. The
    // guaranteedVideoID property above is typed as AdBean, not as this class.
    data class GuaranteedVideoID(
        @b_2("id") var id: String = "",
        @b_2("type") var type: Int = 0,
    ) : Serializable

    // The companion object holds only the serialization version constant.
    companion object {
        /**
         * The version is pinned so the JVM does not derive one from the class shape. Adding or
         * removing properties then still lets older serialized streams be read. Java
         * deserialization runs no Kotlin constructor, so a field missing from the stream gets the
         * JVM default (0 or null), not the default declared above. For example, answerCountdown
         * reads as 0 instead of 60, and a non-null String such as shareUrl can hold null.
         */
        private const val serialVersionUID = 1L
    }
}
