package com.garrilix.common.bean.qcjb

// The answer module's answers. Their fields come with the answer module's pages, which read them.

class AlipayAuthBean {
    class Result
}

class AnswerHomeBean {
    /** The answer page: the user's name, lives left, level, answers right, and red packet in yuan. */
    data class Result(
        var nickname: String = "",
        var lives: Int = 0,
        var level: Int = 0,
        var right_num: Int = 0,
        var money: String = ""
    )
}

class AnswerQYResultBean {
    class Result
}

class AnswerRollingBean {
    class Result
}

class AnswerSignInBean {
    class Result
}

class AnswerWithdrawBean {
    class Result
}

class ApplyWithdrawBean {
    class Result
}

class BindMobileBean {
    class Result
}

class DailyTaskResultBean {
    class Result
}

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

class GameTaskResultBean {
    class Result
}

class RankBean {
    class Result
}

class SendCodeBean {
    class Result
}

class SignInResultBean {
    class Result
}

class SignupActivityBean {
    /** A sign-up to the answer activity: "1" it went through, "0" it did not, with why. */
    data class Result(var bm_is_success: String? = null, var msg: String? = null)
}

class TakeLivesBean {
    class Result
}

class WithdrawResultBean {
    class Result
}

class YIDunAuthBean {
    class Result
}

class YiDunVerifyBean {
    class Result
}

class YiDunVerifyErrorBean {
    class Result
}

class WechatAuthBean
