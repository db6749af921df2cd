package withdrawpage

import app.withdraw.WithdrawRuleFragment

/** A withdraw method's tab under the name the pager's builder gives it; the page is WithdrawRuleFragment. */
class WithdrawItemFragment : WithdrawRuleFragment()
