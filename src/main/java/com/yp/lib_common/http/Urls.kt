/*
 * Builds every backend and run-club page address once, at the object's first use, by joining
 * BASE_URL with a fixed path. app adds the API prefix, web adds the page prefix, and a few values
 * join BASE_URL directly. Each string is fixed at that point, so a change of the test flag reaches
 * these values only in a new process. @JvmField makes each value a plain static field for Java
 * callers.
 */
package com.yp.lib_common.http

import com.yp.lib_common.base.ServerEnvironment

/**
 * Addresses of the app's backend. The host is ServerEnvironment.baseUrl(): a setting read at start
 * (test or production), never a fixed address. Paths follow /api/main/app/<module>/<action>.
 */
object Urls {
    /**
     * ServerEnvironment.baseUrl strips a trailing slash, so the joins below never produce a double
     * slash.
     */
    @JvmField
    val BASE_URL: String = ServerEnvironment.baseUrl()

    /**
     * Prefixes an API path: app("address/myList") yields BASE_URL followed by
     * /api/main/app/address/myList. It reads BASE_URL at call time, so BASE_URL must stay declared
     * above every value that uses this helper; otherwise that value would be built while BASE_URL
     * is still null.
     */
    private fun app(path: String) = "$BASE_URL/api/main/app/$path"

    /**
     * Builds a run-club page address on the same host, outside the API prefix: web("rules") yields
     * BASE_URL followed by /h5/runClub/rules.
     */
    private fun web(page: String) = "$BASE_URL/h5/runClub/$page"

    /**
     * Built directly on BASE_URL rather than through app, so this path lacks the /app segment:
     * BASE_URL followed by /api/main/getLoginUser.
     */
    @JvmField
    val USER_INFO = "$BASE_URL/api/main/getLoginUser"

    /**
     * Also skips app, so the path sits under /api/main/common rather than /api/main/app.
     */
    @JvmField
    val UPLOAD_PHOTO = "$BASE_URL/api/main/common/file/uploadFile"

    /**
     * address/myList here and USER_ADDRESS's address/list are separate paths in the same module,
     * so choose by path rather than by constant name.
     */
    @JvmField
    val ADDRESS_LIST = app("address/myList")

    @JvmField
    val ADD_ADDRESS = app("address/add")

    @JvmField
    val EDIT_ADDRESS = app("address/edit")

    @JvmField
    val DELETE_ADDRESS = app("address/delete")

    /**
     * The contest module backs many values in this object, each a separate action under
     * /api/main/app/contest, such as addPlayer here and joinTeam below.
     */
    @JvmField
    val ADD_PLAYER = app("contest/addPlayer")

    @JvmField
    val ADD_TEAM = app("contest/joinTeam")

    @JvmField
    val AD_DATA = app("ad/startAd")

    @JvmField
    val ALL_REPLY_LIST = app("comment/replyPage")

    @JvmField
    val AREA = app("common/areaList")

    @JvmField
    val ATTENTION_LIST = app("social/followDynamicPage")

    @JvmField
    val BADGE_ALL_NUM = app("badge/getBadgeCount")

    @JvmField
    val BADGE_LIST = app("badge/list")

    /**
     * A separate action, badge/listV2, alongside BADGE_LIST's badge/list; both remain available.
     */
    @JvmField
    val BADGE_LIST_V2 = app("badge/listV2")

    @JvmField
    val CERTIFICATE_LIST = app("contest/certificatePage")

    @JvmField
    val CERTIFICATE_NUMBER = app("contest/certificateCount")

    @JvmField
    val CHANGE_ORDER_ADDRESS = app("order/changeAddress")

    @JvmField
    val CHANGE_PLAN_SPORTS_NAME = app("plan/editSportPlanName")

    @JvmField
    val CHANGE_PLAYER = app("contest/editPlayer")

    @JvmField
    val CHANGE_USER_INFO = app("user/edit")

    @JvmField
    val CHECK_JOIN_TEAM = app("contest/checkJoinTeam")

    @JvmField
    val CHECK_NAME_REPEAT = app("user/checkName")

    /**
     * The path is dict/list in the dict module, not under contest like the other clock-in values.
     */
    @JvmField
    val CLOCK_IN_CLAIM_PRIZE_LIST = app("dict/list")

    @JvmField
    val CLOCK_IN_CLAIM_PRIZE_SAVE = app("contest/clockRefund")

    @JvmField
    val CLOCK_IN_DETAIL = app("contest/clockDetail")

    @JvmField
    val CLOCK_IN_SETTLEMENT = app("contest/clockSettlement")

    @JvmField
    val CLOCK_SIGN_UP_DETAIL = app("contest/clockSignUpDetail")

    @JvmField
    val COACH_COURSE_LIST = app("coach/coursePage")

    @JvmField
    val COACH_PHOTO = app("coach/photoList")

    /**
     * Uses comment/like in the comment module, whereas COMMENT_LIST reads message/commentList.
     */
    @JvmField
    val COMMENT_LIKE = app("comment/like")

    @JvmField
    val COMMENT_LIST = app("message/commentList")

    @JvmField
    val CONFIRM_RECEIPT = app("order/confirmReceipt")

    @JvmField
    val CONNECT_DESC_LIST = app("machine/connectTipList")

    @JvmField
    val CONTEST_DETAIL = app("contest/detail")

    @JvmField
    val CONTEST_LIST = app("contest/page")

    @JvmField
    val CONTEST_REPEATEDLY_SETTLEMENT = app("contest/repeatedlySettlement")

    @JvmField
    val CONTEST_SETTLEMENT = app("contest/settlement")

    @JvmField
    val CONTEST_SETTLEMENT_ACCEPT_AWARD = app("contest/acceptAward")

    @JvmField
    val CONTEST_SPORTS_RESULT = app("sport/uploadContestResult")

    @JvmField
    val CONTEST_TEAM_HALL_LIST = app("contest/teamPage")

    @JvmField
    val CONTEST_TEAM_SETTLEMENT = app("contest/teamSettlement")

    @JvmField
    val COURSE_DETAIL = app("course/detail")

    @JvmField
    val COURSE_DETAIL_COLLECT = app("course/collect")

    /**
     * Despite the COURSE_DETAIL prefix, this value and the comment count below use the comment
     * module: comment/page and comment/count.
     */
    @JvmField
    val COURSE_DETAIL_COMMENT_LIST = app("comment/page")

    @JvmField
    val COURSE_DETAIL_COURSE_COMMENT_ALL_NUM = app("comment/count")

    @JvmField
    val COURSE_DETAIL_RECOMMEND_COURSE = app("course/recommendList")

    @JvmField
    val COURSE_DEVICE_LIST = app("machine/getMachineTypeList")

    @JvmField
    val COURSE_LIST = app("course/page")

    @JvmField
    val CREATE_TEAM = app("contest/createTeam")

    @JvmField
    val DEFAULT_ADDRESS = app("address/default")

    @JvmField
    val DELETE_PLAN = app("plan/delSportPlanBatch")

    @JvmField
    val DELETE_PLAYER = app("contest/delPlayer")

    /**
     * Uses social/delDynamic; HIDE_UPDAPTES uses social/hideDynamic, a separate action.
     */
    @JvmField
    val DELETE_UPDAPTES = app("social/delDynamic")

    @JvmField
    val DEVICE_INFO = app("machine/userMachineDetail")

    @JvmField
    val DEVICE_MODEL_LIST = app("machine/getMachineModelList")

    @JvmField
    val DEVICE_NAME_GET_DEVICE_INFO = app("machine/getMachineInfoByName")

    @JvmField
    val DEVICE_UNBIND = app("machine/unbind")

    @JvmField
    val DISBAND_TEAM = app("contest/disbandTeam")

    @JvmField
    val EDIT_USER_WEIGHT = app("user/editWeight")

    @JvmField
    val ENCOURAGE_PHRASES = app("share/encouragePhrases")

    @JvmField
    val ERROR_UPLOAD = app("log/errorUpload")

    @JvmField
    val FANS_LIST = app("message/fansList")

    @JvmField
    val FARM_PROPS = app("farm/props")

    @JvmField
    val FILTER_LIST_DATA = app("course/filterList")

    @JvmField
    val FLOAT_DATA = app("home/float")

    @JvmField
    val FOCUS = app("social/follow")

    @JvmField
    val FREE_RUN_THEME_LIST = app("theme/list")

    @JvmField
    val GET_USER_DEVICE_TYPE = app("user/getMachineType")

    @JvmField
    val GOODS_DETATIL = app("mall/goodsDetail")

    @JvmField
    val GOODS_EXCHANGE = app("mall/exchange")

    @JvmField
    val HIDE_UPDAPTES = app("social/hideDynamic")

    @JvmField
    val HOME_AD = app("home/ad")

    @JvmField
    val HOME_CONTENT = app("home/content")

    @JvmField
    val HOME_PAGE = app("user/homePage")

    @JvmField
    val HOME_PAGE_UPDATES_LIST = app("social/userDynamicPage")

    @JvmField
    val HOT_LIST = app("social/hotDynamicPage")

    @JvmField
    val INTEGRAL_RECORD_LIST = app("farm/scoreRecordPage")

    @JvmField
    val INTEGRAL_RECORD_STATISTICS = app("farm/scoreRecordStats")

    @JvmField
    val LEADERBOARD = app("contest/rankPage")

    @JvmField
    val LIKE_LIST = app("message/likeList")

    /**
     * Sign-in posts to login/smsLogin; VERIFICATION_CODE's login/sendSms is in the same module.
     */
    @JvmField
    val LOGIN = app("login/smsLogin")

    /**
     * This value points at user/cancelAccount, while SIGN_OUT points at login/logout. They are
     * distinct actions and must not be swapped.
     */
    @JvmField
    val LOGOUT = app("user/cancelAccount")

    @JvmField
    val MODULE_COURSE_DETAIL = app("home/moduleCoursePage")

    @JvmField
    val MY_DEVICE_LIST = app("machine/myMachineList")

    @JvmField
    val MY_LIKE = app("social/myLikePage")

    @JvmField
    val MY_USER_FOLLOW = app("social/myFollowPage")

    @JvmField
    val MY_WEEK_TARGET = app("target/myWeekTarget")

    @JvmField
    val NAV_LIST = app("home/navList")

    @JvmField
    val NOTICE_DETAIL = app("message/noticeDetail")

    @JvmField
    val NOTICE_LIST = app("message/noticeList")

    @JvmField
    val OPEN_CALL = app("contest/openCall")

    @JvmField
    val ORDER_DETAIL = app("order/detail")

    @JvmField
    val ORDER_LIST = app("order/page")

    @JvmField
    val PLAN_ADD = app("plan/addSportPlan")

    @JvmField
    val PLAN_SPORTS_LIST = app("plan/getSportPlanPage")

    @JvmField
    val PLAN_STAGE_EDIT = app("plan/editSportPlanStage")

    @JvmField
    val PLAN_STAGE_INQUIRY = app("plan/getSportPlanStage")

    @JvmField
    val PLAYER_LIST = app("contest/playerList")

    @JvmField
    val POINTS_MALL_GOODS_LIST = app("mall/goodsList")

    @JvmField
    val POINTS_MALL_LABEL = app("mall/labelList")

    @JvmField
    val PREVENT_ADDICTION_STATUS = app("user/preventAddiction")

    @JvmField
    val REALISTIC_VIEW_RUN = app("scene/realList")

    @JvmField
    val REAL_DETAIL = app("scene/realDetail")

    @JvmField
    val RECORD_APP_START = app("log/appStart")

    @JvmField
    val RECORD_COURSE_PLAY_NUM = app("course/recordPlay")

    @JvmField
    val RELATION_DEVICE = app("machine/relationMachine")

    @JvmField
    val RELEASE = app("social/release")

    @JvmField
    val REPORT = app("social/report")

    @JvmField
    val RUN_CLUB_SOCIAL_HOME = app("runClub/home")

    @JvmField
    val RUN_CLUB_SOCIAL_STORY_LIST = app("runClub/storyPage")

    @JvmField
    val RUN_SUGGESTION = app("user/runSuggestion")

    @JvmField
    val SCAN_LOGIN = app("login/scanLogin")

    @JvmField
    val SCENE_DETAIL = app("scene/detail")

    @JvmField
    val SEND_COMMENT = app("comment/add")

    @JvmField
    val SEND_MESSAGE = app("contest/sendMessage")

    @JvmField
    val SEND_REPLY = app("comment/reply")

    @JvmField
    val SERIES_LIST = app("theme/seriesList")

    @JvmField
    val SERIES_UNLOCK = app("theme/unlockSeries")

    @JvmField
    val SET_PREVENT_ADDICTION = app("user/setPreventAddiction")

    @JvmField
    val SET_USER_DEVICE_TYPE = app("user/setMachineType")

    @JvmField
    val SET_WEEK_TARGET = app("target/setWeekTarget")

    @JvmField
    val SET_WEEK_TARGET_DATA = app("target/weekTargetData")

    @JvmField
    val SHARE_CONFIG = app("share/config")

    @JvmField
    val SHARE_LINK_JUMP_TEAM = app("contest/shareLink")

    /**
     * Uses login/logout, the counterpart under login to LOGIN's smsLogin.
     */
    @JvmField
    val SIGN_OUT = app("login/logout")

    @JvmField
    val SIGN_UP = app("contest/signUp")

    @JvmField
    val SIGN_UP_DETATIL = app("contest/signUpDetail")

    @JvmField
    val SOFTWARE_VERSION = app("machine/softwareVersion")

    @JvmField
    val SPECIAL_EFFECT_VERSION = app("effect/versionInfo")

    /**
     * Uses sport/uploadResult; CONTEST_SPORTS_RESULT uses sport/uploadContestResult in the same
     * module.
     */
    @JvmField
    val SPORTS_RESULT = app("sport/uploadResult")

    @JvmField
    val SPORTS_SCENCES_LIST = app("scene/list")

    /**
     * The statistics values use the stats module: this one plus WEEK_MONTH_FAT_DATA,
     * WEIGHT_INFO_STATISTICS, WEIGHT_STATISTICS_CHART and YEAR_FAT_DATA.
     */
    @JvmField
    val SPORTS_STATISTICS = app("stats/sportIntegrateStatsInfo")

    @JvmField
    val TEAM_DETAIL = app("contest/teamDetail")

    @JvmField
    val TEAM_SPORTS_DATA_DETAIL = app("contest/teamSportData")

    @JvmField
    val TOPIC_ATTENTION = app("social/followTopic")

    @JvmField
    val TOPIC_DETAIL = app("social/topicDetail")

    @JvmField
    val TOPIC_DETAIL_LIST = app("social/topicDynamicPage")

    @JvmField
    val TOPIC_LIST = app("social/topicList")

    @JvmField
    val UNLOCK_THEME = app("theme/unlock")

    @JvmField
    val UPDATES_DETAIL = app("social/dynamicDetail")

    @JvmField
    val UPDATES_LIKE = app("social/like")

    @JvmField
    val USER_ADDRESS = app("address/list")

    @JvmField
    val USER_FARM_SCORE = app("farm/score")

    @JvmField
    val USER_PHYSIQUE_INFO = app("user/physique")

    /**
     * Uses user/isVip in the user module, apart from the vip module used by the three VIP_ values.
     */
    @JvmField
    val USER_VIP = app("user/isVip")

    @JvmField
    val VERIFICATION_CODE = app("login/sendSms")

    @JvmField
    val VERSION_UPDATE = app("version/latest")

    @JvmField
    val VIDEO_SPECIAL_EFFECT = app("effect/videoEffect")

    @JvmField
    val VIP_ACTIVATION = app("vip/activate")

    @JvmField
    val VIP_BUY = app("vip/packageInfo")

    /**
     * Uses vip/subRecordPage, the third value under the vip module after vip/activate and
     * vip/packageInfo.
     */
    @JvmField
    val VIP_SUBRECORD = app("vip/subRecordPage")

    @JvmField
    val WEEK_MONTH_FAT_DATA = app("stats/fatData")

    @JvmField
    val WEIGHT_INFO_STATISTICS = app("stats/weightInfo")

    @JvmField
    val WEIGHT_STATISTICS_CHART = app("stats/weightChart")

    /**
     * Both payment values sit in the pay module: pay/wxPrepay here and pay/orderState below.
     */
    @JvmField
    val WX_PAY_PARAMETER = app("pay/wxPrepay")

    @JvmField
    val WX_PAY_STATE = app("pay/orderState")

    @JvmField
    val YEAR_FAT_DATA = app("stats/yearFatData")

    /**
     * These three sport values share the sport module with SPORTS_RESULT: sport/detail,
     * sport/detailPower and sport/page.
     */
    @JvmField
    val sport_detail = app("sport/detail")

    @JvmField
    val sport_detail_pow = app("sport/detailPower")

    @JvmField
    val sport_list = app("sport/page")

    /**
     * The RUN_CLUB_WEB values from here down are built by web rather than app, so each one is
     * BASE_URL followed by /h5/runClub/ and the page name.
     */
    @JvmField
    val RUN_CLUB_WEB_HOME = web("home")

    @JvmField
    val RUN_CLUB_WEB_LEADERBOARD = web("leaderboard")

    @JvmField
    val RUN_CLUB_WEB_PAST_REVIEWS = web("pastReviews")

    @JvmField
    val RUN_CLUB_WEB_PAST_REVIEW_DETAIL = web("pastReviewDetail")

    @JvmField
    val RUN_CLUB_WEB_PRIZES = web("prizes")

    @JvmField
    val RUN_CLUB_WEB_RACE = web("race")

    @JvmField
    val RUN_CLUB_WEB_RULES = web("rules")

    @JvmField
    val RUN_CLUB_WEB_STORIES = web("stories")

    @JvmField
    val RUN_CLUB_WEB_STORY_DETAIL = web("storyDetail")

    /**
     * Like the other web values, this one carries no query string, so any parameters must be
     * appended by the caller.
     */
    @JvmField
    val RUN_CLUB_WEB_SUBMIT = web("submit")
}
