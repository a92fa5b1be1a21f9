package com.garrilix.common.bean.qcjb

// The answer module's answers. Their fields come with the answer module's pages, which read them.

class AlipayAuthBean {
    class Result
}

class AnswerHomeBean {
    class Result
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
    class Result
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
    class Result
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
