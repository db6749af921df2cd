/*
 * Collects or shows a payout account for one withdrawal method, using the title, ids, saved
 * account and method item that newInstance puts into the arguments. The title selects the prompt
 * wording, the header background and any extra fields; PIX adds a document id and an account-type
 * picker backed by WithdrawViewModel. With isEdit the name and account fields are editable;
 * without it they are locked and filled from the saved account. observeData turns view model
 * events into UI: a chosen account type, a tip handed to a DispatchRunnable as the dialog
 * dismisses, or an error message shown in a TipsDialog.
 */
package app.dialog3

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import base.BaseDialogFragment
import app.databinding.DialogAccountFormBinding
import app.dispatch.DispatchRunnable
import com.facebook.internal.m0_2
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.IsShowWithdrawTipBean
import com.qr.luckyquiz.bean.PayAccountBean
import com.qr.luckyquiz.bean.WithdrawBean
import com.qr.luckyquiz.support.DebouncedClickListener

class WithdrawAccountDialog : BaseDialogFragment<DialogAccountFormBinding, WithdrawViewModel>() {
    /**
     * Exposed as plain Java fields and filled from the arguments in setupViews. accountId and
     * needName stay -1 when the bundle has no value for them.
     */
    @JvmField
    var withdrawItem: WithdrawBean.Item? = null
    @JvmField
    var payAccount: PayAccountBean? = null
    @JvmField
    var accountId = -1
    @JvmField
    var listener: Listener? = null
    @JvmField
    var title = ""
    @JvmField
    var needName = -1
    @JvmField
    var isEdit = false

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * id and needName are stored only when they are non-null, so setupViews falls back to the
         * -1 field defaults for them. Title, saved account, isEdit and item are always stored,
         * even when null.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            id: Int?,
            needName: Int?,
            payAccount: PayAccountBean?,
            isEdit: Boolean,
            item: WithdrawBean.Item?
        ): WithdrawAccountDialog {
            val dialog = WithdrawAccountDialog()
            val bundle = Bundle()
            if (id != null) {
                bundle.putInt("PARAM_ID", id)
            }
            if (needName != null) {
                bundle.putInt("PARAM_NEEDNAME", needName)
            }
            bundle.putString("PARAM_TITLE", title)
            bundle.putSerializable("PARAM_PAYINFO", payAccount)
            bundle.putBoolean("PARAM_ISEDIT", isEdit)
            bundle.putSerializable("PARAM_BEAN", item)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getThemeResId(): Int {
        return R.style.Full_Screen_Dialog
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogStyle(): Int {
        return DialogFragment.STYLE_NO_TITLE
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_alipay_account
    }

    override fun observeData() {
        viewModel.events.apply {
            // Shows the picked type and records it as the view model's selectedType, so the next
            // cycle in pixAccountTypeSelect starts from it. It then closes the dropdown.
            accountTypeEvent.observe(this@WithdrawAccountDialog, CallbackObserver({ accountType ->
                binding.tvAccountType.text = accountType.toString()
                viewModel.selectedType = accountType

                binding.accountTypeDropdown.visibility = View.GONE
            }, 0))

            tipEvent.observe(this@WithdrawAccountDialog, NavigationObserver({
                // Handler.post queues the runnable on the main thread, so it runs after this
                // callback returns and after dismiss() has been called.
                val handler = Handler(Looper.getMainLooper())
                handler.post(DispatchRunnable(this@WithdrawAccountDialog, it))
                dismiss()
            }, 0))

            messageEvent.observe(this@WithdrawAccountDialog, CallbackObserver({
                // Shows the view model's error message in a TipsDialog hosted by this dialog's
                // child fragment manager.
                TipsDialog.newInstance(getString(R.string.warm_tips), it.toString(), getString(R.string.got_it), 4113).show(childFragmentManager)
            }, 1))
        }
    }

    override fun setupViews() {
        this.arguments?.apply {
            needName = getInt("PARAM_NEEDNAME", needName)
            accountId = getInt("PARAM_ID", accountId)//额外传递的信息
            // Bundle.getString with a default returns "" here when "PARAM_TITLE" was stored as
            // null.
            title = getString("PARAM_TITLE", title)//标题
            // The cast has no fallback, so it requires "PARAM_ISEDIT" to be in the bundle;
            // newInstance always writes it.
            isEdit = this["PARAM_ISEDIT"] as Boolean
            payAccount = getSerializable("PARAM_PAYINFO") as PayAccountBean?
            withdrawItem = getSerializable("PARAM_BEAN") as WithdrawBean.Item?
        }

        setOutsideCancelable(false)

        //兼容fragment和activity调用
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        binding.ivClose.setOnClickListener(AccountSubmitListener(this, 0))

        // Chooses the method-specific suffix for the prompt and the account hint. Binance and
        // PagBank have their own strings, and every other title uses paypal_account.
        val temp = when {
            title.contentEquals("Binance") -> {
                resources.getString(R.string.binance_account)
            }
            title.contentEquals("PagBank") -> {
                resources.getString(R.string.tip_pagbank)
            }
            else -> {
                resources.getString(R.string.paypal_account)
            }
        }
        // needName 0 hides the name field and ends the prompt with the suffix; for example, title
        // "PayPal" gives fill_account + " PayPal " + paypal_account. Any other value, including
        // the -1 default, shows the name field and appends fill_tips instead.
        if (needName == 0) {
            binding.layoutName.visibility = View.GONE
            binding.tvFillAccount.text = resources.getString(R.string.fill_account) + " " + title + " " + temp
        } else {
            binding.layoutName.visibility = View.VISIBLE
            binding.tvFillAccount.text = resources.getString(R.string.fill_account) + " " + title + ". " + resources.getString(R.string.fill_tips)
        }
        binding.tvVerifyName.text = resources.getString(R.string.verify_name) + " " + title
        // The account hint is the title plus the same suffix, for example "Binance " +
        // binance_account.
        binding.etAccount.hint = title + " " + temp

        // Matches the exact title string. Unlisted titles get the red header, and only Binance
        // shows the underlined guide link.
        when (title) {
            "DANA" -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.drawable.gradient_8b21ed_551fdd)
            }
            "PayPal" -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.drawable.gradient_2d77d5)
            }
            "GoPay" -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.drawable.gradient_0f92e5)
            }
            "TrueMoney" -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.drawable.gradient_f69006)
            }
            "PagSmile" -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.drawable.gradient_f7a102)
            }
            "PagBank" -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.drawable.gradient_04b38b)
            }
            "PIX" -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.drawable.gradient_24c2a9)

                binding.layoutDocumentId.visibility = View.VISIBLE
                // The saved document id is filled in and locked only when one exists and the
                // dialog is not in edit mode.
                if (payAccount?.documentId != null && !isEdit) {
                    binding.etDocumentId.setText(payAccount?.documentId.toString())
                    binding.etDocumentId.isEnabled = false
                }

                // 选择帐户类型
                binding.layoutAccountType.visibility = View.VISIBLE
                // The type picker is clickable only when the saved account has no account type,
                // meaning null or blank. A saved type leaves the picker fixed.
                if (payAccount?.accountType.isNullOrBlank()) {
                    binding.layoutAccountType.setOnClickListener(DebouncedClickListener(AccountSubmitListener(this, 1)))
                    binding.accountTypeDropdown.setOnClickListener(DebouncedClickListener(m0_2(this)))

                }
                // Fills the view model's type list from withdrawItem and shows the initial type.
                // That is the saved code when it matches, otherwise the method's first type,
                // otherwise nothing.
                viewModel.selectAccountType(withdrawItem, payAccount?.accountType)?.apply {
                    binding.tvAccountType.text = this.toString()
                }
            }
            "OVO" -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.drawable.gradient_6700b8)
            }
            "CarrierBilling" -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.mipmap.withdraw_header_phone)
            }
            "เติมเงินโทรศัพท์" -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.mipmap.withdraw_header_phone)
            }
            "Binance" -> {
                binding.tvBinanceGuide.visibility = View.VISIBLE
                // Assigning only UNDERLINE_TEXT_FLAG replaces any other paint flags already set on
                // this text view.
                binding.tvBinanceGuide.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                binding.tvBinanceGuide.setOnClickListener(DebouncedClickListener(m0_2(binding.tvBinanceGuide)))
                binding.headerBackground.setBackgroundResource(R.drawable.tip_active_coinbase)
            }
            else -> {
                binding.tvBinanceGuide.visibility = View.GONE
                binding.headerBackground.setBackgroundResource(R.drawable.gradient_red)
            }
        }

        // Edit mode unlocks name and account for new input. Otherwise both fields are locked and
        // show the saved account's values; they are left as they are when payAccount is null.
        if (isEdit) {
            binding.etName.isEnabled = true
            binding.etAccount.isEnabled = true
        } else {
            binding.etName.isEnabled = false
            binding.etAccount.isEnabled = false
            payAccount?.apply {
                binding.etName.setText(this.name)
                binding.etAccount.setText(this.account)
            }
        }

        binding.btnSubmit.setOnClickListener(DebouncedClickListener(AccountSubmitListener(this, 2), 2000))
    }


    override fun onAttachContext(context: Context?) {
        if (context is Listener) {
            listener = context
        }
    }


    interface Listener {
        fun onWithdrawTip(isTip: Boolean, bean: IsShowWithdrawTipBean)
        fun onAccountSaved(title: String, type: Int?, needName: Int?, payForm: PayAccountBean?, isEdit: Boolean, item: WithdrawBean.Item?)
    }

}
