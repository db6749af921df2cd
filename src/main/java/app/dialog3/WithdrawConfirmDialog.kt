/*
 * A bottom-sheet form where the user enters payout account details for one withdrawal channel.
 * initView reads the channel title, name requirement, saved account and withdrawal item from
 * arguments. It then picks the hint and background, adds document-id and account-type fields for
 * PIX, and routes the submit and info buttons to WithdrawSubmitListener. WithdrawViewModel events
 * drive the rest: a chosen account type fills the field, a tip event goes to the host and closes
 * the form, and an error message opens a TipsDialog.
 */
package app.dialog3

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import com.qr.luckyquiz.R
import app.databinding.FragmentAccountFormBinding
import com.qr.luckyquiz.bean.IsShowWithdrawTipBean
import com.qr.luckyquiz.bean.PayAccountBean
import com.qr.luckyquiz.bean.WithdrawBean
import com.qr.luckyquiz.support.DebouncedClickListener
import base.BaseDialogFragment

class WithdrawConfirmDialog : BaseDialogFragment<FragmentAccountFormBinding, WithdrawViewModel>() {

    interface Listener {
        fun onWithdrawTip(showTip: Boolean, isShowWithdrawTipBean: IsShowWithdrawTipBean)
    }

    companion object {
        /**
         * initView reads these keys from arguments.
         */
        private const val PARAM_NEEDNAME = "PARAM_NEEDNAME"
        private const val PARAM_ID = "PARAM_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_ISEDIT = "PARAM_ISEDIT"
        private const val PARAM_PAYINFO = "PARAM_PAYINFO"
        private const val PARAM_BEAN = "PARAM_BEAN"
    }

    @JvmField
    var listener: Listener? = null

    @JvmField
    var needName = -1

    @JvmField
    var accountId = -1

    @JvmField
    var title = ""

    /**
     * Null when no saved account was passed. The field prefill and the PIX locking check it.
     */
    private var payAccount: PayAccountBean? = null

    private var withdrawItem: WithdrawBean.Item? = null

    override fun onContextAttached(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }

    override fun getStyle(): Int {
        return STYLE_NO_TITLE
    }

    override fun getThemeResId(): Int {
        return com.google.android.material.R.style.Theme_Material3_Light_BottomSheetDialog
    }

    override fun getLayoutResId(savedInstanceState: Bundle?): Int = R.layout.dialog_account_confirm

    override fun getWindowWidth(): Int {
        return RelativeLayout.LayoutParams.MATCH_PARENT
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun initViewObservable() {
        // Fires after the user picks a PIX account type. The value goes into both the field and
        // viewModel.selectedType, and the arrow is hidden.
        viewModel.events.accountTypeEvent.observe(this) { accountType ->
            binding.accountTypeText.setText(accountType.toString())
            viewModel.selectedType = accountType
            binding.accountTypeArrow.visibility = View.GONE
        }

        viewModel.events.tipEvent.observe(this) { tip ->
            Handler(Looper.getMainLooper()).post { listener?.onWithdrawTip(tip.isOpenPopup, tip) }
            dismiss()
        }

        viewModel.events.messageEvent.observe(this) { errorMessage ->
            val dialog = TipsDialog.newInstance(
                getString(R.string.alert),
                errorMessage.toString(),
                getString(R.string.okay),
                4113
            )
            // Shown through childFragmentManager, so it belongs to this dialog. 4113 is passed as
            // it stands.
            dialog.show(childFragmentManager)
        }
    }

    override fun initView() {
        arguments?.let {
            // These casts require each key to be present with that type. A missing key gives null,
            // and `null as Int` throws.
            needName = it.get(PARAM_NEEDNAME) as Int
            accountId = it.get(PARAM_ID) as Int
            title = it.get(PARAM_TITLE) as String
            it.get(PARAM_ISEDIT) as Boolean
            // getSerializable with a nullable cast lets the saved account and item be absent.
            payAccount = it.getSerializable(PARAM_PAYINFO) as PayAccountBean?
            withdrawItem = it.getSerializable(PARAM_BEAN) as WithdrawBean.Item?
        }
        setDialogCancelable(false)

        (parentFragment as? Listener)?.let { listener = it }

        binding.submitButton.setOnClickListener {
            // Each tap builds a new WithdrawSubmitListener and passes it the submit button as the
            // clicked view.
            WithdrawSubmitListener(this, 2).onClick(binding.submitButton)
        }

        //Select placeholder
        val placeHolder = when {
            // contentEquals is exact and case-sensitive. "Binance" gets the pay-id hint, while
            // "binance" or "DANA" falls through to the country-code hint.
            title.contentEquals("Binance") -> {
                resources.getString(R.string.input_binance_pay_id)
            }

            title.contentEquals("PagBank") -> {
                resources.getString(R.string.input_pay_number)
            }

            else -> {
                resources.getString(R.string.input_with_country_code)
            }
        }

        // needName is -1 when there are no arguments, so the field is shown.
        if (needName == 0) {
            binding.nameLayout.visibility = View.GONE
        } else {
            binding.nameLayout.visibility = View.VISIBLE
        }

        binding.titleText.text = resources.getString(R.string.withdraw) + " " + title
        // For example, "PagBank" gives a hint of "PagBank " followed by the pay-number string.
        binding.accountInput.hint = "$title $placeHolder"

        val helpText = binding.helpText
        helpText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // A 1000 ms debounce ignores repeat taps. The help dialog goes on parentFragmentManager
        // because this dialog is dismissed right after, and its child fragments go with it.
        helpText.setOnClickListener(DebouncedClickListener(View.OnClickListener {
            val dialog = IsShowHelpDialog.newInstance(title)
            dialog.show(parentFragmentManager)
            dismiss()
        }, 1000L))

        //Select background
        when (title) {
            "OVO" -> binding.backgroundView.setBackgroundResource(R.drawable.bg_withdraw_ovo)
            "DANA" -> binding.backgroundView.setBackgroundResource(R.drawable.bg_withdraw_dana)
            "GoPay" -> binding.backgroundView.setBackgroundResource(R.drawable.bg_withdraw_gopay)
            "PagSmile" -> binding.backgroundView.setBackgroundResource(R.drawable.bg_withdraw_pagsmile)
            "PagBank" -> binding.backgroundView.setBackgroundResource(R.drawable.bg_withdraw_pagbank)
            "PIX" -> {
                binding.backgroundView.setBackgroundResource(R.drawable.bg_withdraw_pix)
                binding.documentIdLayout.visibility = View.VISIBLE
                // A saved document id is shown and the field is disabled so it cannot be edited.
                if (payAccount?.documentId != null) {
                    binding.documentIdInput.text = payAccount?.documentId.toString()
                    binding.documentIdInput.isEnabled = false
                }
                binding.accountTypeLayout.visibility = View.VISIBLE
                // The picker is wired to both views only when no account type is saved. With a
                // saved type, tapping does nothing.
                if (payAccount?.accountType.isNullOrBlank()) {
                    binding.accountTypeLayout.setOnClickListener(
                        DebouncedClickListener(View.OnClickListener {
                            viewModel.pixAccountTypeSelect(parentFragmentManager, withdrawItem?.pixCpfTypes)
                        }, 1000L)
                    )
                    binding.accountTypeArrow.setOnClickListener(
                        DebouncedClickListener(View.OnClickListener {
                            viewModel.pixAccountTypeSelect(parentFragmentManager, withdrawItem?.pixCpfTypes)
                        }, 1000L)
                    )
                }
                // Shows the preselected type whenever selectAccountType returns one.
                viewModel.selectAccountType(withdrawItem, payAccount?.accountType)?.let { selectedType ->
                    binding.accountTypeText.setText(selectedType.toString())
                }
            }

            else  -> binding.backgroundView.setBackgroundResource(R.drawable.bg_withdraw_all_sns)

        }

        //Set user info
        payAccount?.let { payAccount ->
            binding.nameInput.setText(payAccount.name)
            // This runs after the channel switch. For PIX it sets documentIdInput again from the
            // same saved value.
            binding.accountInput.setText(payAccount.account)
            binding.documentIdInput.setText(payAccount.documentId)
        }

        // Same path as submit, but with a 2000 ms debounce.
        binding.infoButton.setOnClickListener(DebouncedClickListener(View.OnClickListener {

            WithdrawSubmitListener(this, 2).onClick(binding.infoButton)
        }, 2000L))
    }

}
