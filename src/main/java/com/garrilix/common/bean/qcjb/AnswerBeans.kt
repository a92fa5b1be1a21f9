/*
 * Each outer class only names one answer and scopes its Result, the type that the matching
 * HttpRequest method's callback receives; the outer classes hold no data. Result fields default to
 * null, zero, false or an empty string, so readers must allow for unset values. Several Results
 * declare no fields. WechatAuthBean has no Result at all, and its request's callback is typed with
 * the bare class.
 */
package com.garrilix.common.bean.qcjb

// The answer module's answers. Their fields come with the answer module's pages, which read them.

class AlipayAuthBean {
    /** The string that starts Alipay's authorisation. */
    data class Result(var auth_str: String? = null)
}

/**
 * answerHome's callback gets this Result; money is text, not a number.
 */
class AnswerHomeBean {
    /**
     * The answer page: the user's name, lives left, level, answers right, red packet in yuan, the
     * rules' page, and whether WeChat and Alipay are bound for withdrawals.
     */
    data class Result(
        var nickname: String = "",
        var lives: Int = 0,
        var level: Int = 0,
        var right_num: Int = 0,
        var money: String = "",
        var ctivity_rules_link: String? = null,
        var bind_wx: Boolean = false,
        var bind_ali: Boolean = false
    )
}

/**
 * answerResult's callback gets this Result, which declares no fields.
 */
class AnswerQYResultBean {
    class Result
}

/**
 * answerRollingList's callback gets this Result, which declares no fields.
 */
class AnswerRollingBean {
    class Result
}

/**
 * answerSignInList's callback gets this Result; daily_gold and every server field of a day may be
 * null.
 */
class AnswerSignInBean {
    /** The sign-in days. */
    data class Result(var daily_gold: List<Daily_gold>? = null) {
        /**
         * A day: its number and red packet, whether it is today, and is_signed 1 while it can be
         * claimed; select and today are the dialog's.
         */
        data class Daily_gold(
            var day: Int? = null,
            var money: String? = null,
            var is_today: Boolean? = null,
            var is_signed: Int? = null,
            var status: String? = null,
            var select: Boolean = false,
            var today: Int = 0
        )
    }
}

/**
 * withdrawInfo's callback gets this Result; level_withdraw may be null, so the tasks sit two
 * nullable steps deep.
 */
class AnswerWithdrawBean {
    /**
     * The wallet: the balance in yuan, WeChat bound, the answer activity's sign-up (bmCgStatus),
     * the lives left, the rules' page, and the level's withdrawal tasks.
     */
    data class Result(
        var money: String? = null,
        var bind_wx: Boolean = false,
        var bmCgStatus: Int = 0,
        var lives: Int = 0,
        var ctivity_rules_link: String? = null,
        var level_withdraw: Level_withdraw? = null
    ) {
        /**
         * rule_list may be null as well as empty.
         */
        data class Level_withdraw(var title: String? = null, var desc: String? = null, var rule_list: List<Rule_list>? = null)

        /**
         * A withdrawal task: its amount, status (1 answer first, 2 can withdraw, else done), and
         * what it asks before paying: a phone check, the captcha (its id and mode), a reward ad
         * (jlsp_num 1).
         */
        data class Rule_list(
            var withdraw_id: Int? = null,
            var title: String? = null,
            var money: String? = null,
            var withdraw_status: Int = 0,
            var is_verify_phone: Int = 0,
            var is_verify_captcha: Boolean = false,
            var captcha_id: String? = null,
            var verify_mode: String? = null,
            var jlsp_num: Int = 0
        )
    }
}

/**
 * applyWithdraw's callback gets this Result; pay_type stays 1, WeChat, when the answer lacks it.
 */
class ApplyWithdrawBean {
    /** A withdrawal that went through: its amount and pay type (1 WeChat, 2 Alipay). */
    data class Result(var money: String? = null, var pay_type: Int = 1)
}

/**
 * bindMobile's callback gets this Result, which declares no fields.
 */
class BindMobileBean {
    class Result
}

class DailyTaskResultBean {
    class Result
}

/**
 * gameTaskList's callback gets this Result; taskList may be null.
 */
class GameTaskBean {
    /** The game tasks of a tab. */
    data class Result(var taskList: List<TaskItemBean>? = null) {
        /**
         * A task: its id, title and reward, its type (1 sign-in, 2/4/7 answering, 8 withdraw) and
         * status (0 to do, 1 reward to take, 2 taken).
         */
        data class TaskItemBean(
            var id: Int? = null,
            var title: String? = null,
            var red: String? = null,
            var type: Int = 0,
            var status: Int = 0
        )
    }
}

/**
 * gameTaskRed's callback gets this Result.
 */
class GameTaskResultBean {
    /** A task's red packet in yuan. */
    data class Result(var red: String? = null)
}

/**
 * rank's callback gets this Result, which declares no fields.
 */
class RankBean {
    class Result
}

/**
 * sendVerifyCode's callback gets this Result.
 */
class SendCodeBean {
    /** A code was sent to the phone. */
    data class Result(var phone: String? = null)
}

/**
 * answerSignIn's callback gets this Result.
 */
class SignInResultBean {
    /** A sign-in's red packet in yuan. */
    data class Result(var money: String? = null)
}

/**
 * signupActivity's observer gets this Result; bm_is_success is text, 1 or 0, not a Boolean.
 */
class SignupActivityBean {
    /** A sign-up to the answer activity: "1" it went through, "0" it did not, with why. */
    data class Result(var bm_is_success: String? = null, var msg: String? = null)
}

/**
 * takeLives' callback gets this Result.
 */
class TakeLivesBean {
    /** The lives after taking the free ones. */
    data class Result(var lives: Int = 0)
}

/**
 * withdraw's callback gets this Result.
 */
class WithdrawResultBean {
    /** A withdrawal step that went through: the amount and the tips that tell of it. */
    data class Result(var money: String? = null, var withdraw_tips_title: String? = null, var withdraw_tips: String? = null)
}

/**
 * phoneAuth's callback gets this Result, which declares no fields.
 */
class YIDunAuthBean {
    class Result
}

/**
 * verifyCaptcha's callback gets this Result; result is a nullable Boolean, so null must be handled
 * apart from true and false.
 */
class YiDunVerifyBean {
    /** Whether the captcha's token held. */
    data class Result(var result: Boolean? = null)
}

/**
 * captchaError's callback gets this Result; both fields may be null.
 */
class YiDunVerifyErrorBean {
    /** A failed captcha: whether its tries ran out, and what to tell the user. */
    data class Result(var captcha_verify_out: Boolean? = null, var captcha_verify_out_text: String? = null)
}

/**
 * wechatAuth's callback is typed with this class itself.
 */
class WechatAuthBean
