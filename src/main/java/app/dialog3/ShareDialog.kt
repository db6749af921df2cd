/*
 * Builds the share sheet. It takes the share url from the logged-in user, renders that url as a QR
 * bitmap, picks a random share text, and wires each button to a listener carrying an action code.
 * ShareClickListener reads url and the content text back from this dialog, so both must be set in
 * initView before any click. Activity results are forwarded to ShareHelper's CallbackManager so
 * that the Facebook callback registered on a share click can receive the outcome.
 */
package app.dialog3

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.qr.luckyquiz.R
import app.databinding.FragmentShareBinding
import app.util.DimenUtil
import app.util.ShareHelper
import base.BaseDialogFragment
import base.BaseViewModel
import com.facebook.CallbackManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.qr.luckyquiz.support.DebouncedClickListener
import com.qr.luckyquiz.support.LoginSession
import java.util.Hashtable

class ShareDialog: BaseDialogFragment<FragmentShareBinding, BaseViewModel>() {
    /**
     * Assigned at the start of initView; reading it before then throws.
     */
    lateinit var url: String
    private var listener: ShareListener?=null

    interface ShareListener{

    }

    override fun onAttachContext(context: Context) {
        if(context is ShareListener){
            listener = context
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callbackManager:CallbackManager = ShareHelper.callbackManager
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        url = LoginSession.getInstance().getUser().shareUrl

        // A parent fragment that implements ShareListener replaces any listener found in
        // onAttachContext.
        if(parentFragment is ShareListener){
            listener = parentFragment as ShareListener
        }

        binding.closeButton.setOnClickListener(ShareClickListener(this,
            0
        ))

        binding.linkButton.setOnClickListener(ShareClickListener2(this,
            0
        ))

        binding.whatsAppButton.setOnClickListener(ShareClickListener(this,
            1
        ))

        binding.moreButton.setOnClickListener(DebouncedClickListener(ShareClickListener2(this,
            1
        ), 500L))

        val qrCodeData = url
        // 208 dp is converted to pixels for both sides, so the bitmap is square.
        val qrCodeDimension: Int = DimenUtil.dpToPx(208f)
        val qrCodeDimension2: Int = DimenUtil.dpToPx(208f)
        
        var bitmap:Bitmap?=null

        // An empty url skips encoding and leaves bitmap null, so qrImage is set to no image.
        if (!TextUtils.isEmpty(qrCodeData) && qrCodeDimension >= 0 && qrCodeDimension2 >= 0) {

            try {
                // The hints are UTF-8 text, error-correction level H, and a quiet-zone margin of 2
                // modules.
                val hints = Hashtable<EncodeHintType, String>()


                if (!TextUtils.isEmpty("UTF-8")) {
                    hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
                }

                if (!TextUtils.isEmpty("H")) {
                    hints[EncodeHintType.ERROR_CORRECTION] = "H"
                }

                if (!TextUtils.isEmpty("2")) {
                    hints[EncodeHintType.MARGIN] = "2"
                }

                val bitMatrix = QRCodeWriter().encode(
                    qrCodeData, BarcodeFormat.QR_CODE, qrCodeDimension,
                    qrCodeDimension2, hints
                )

                // The buffer is row-major: pixel (x, y) sits at y * width + x, so (3, 2) is at 2 *
                // width + 3. Set modules become black and all others white.
                val pixels = IntArray(qrCodeDimension * qrCodeDimension2)

                for (y in 0 until qrCodeDimension2) {
                    val offset = y * qrCodeDimension
                    for (x in 0 until qrCodeDimension) {
                        if (bitMatrix[x, y]) {
                            pixels[offset + x] = Color.BLACK
                        } else {
                            pixels[offset + x] = Color.WHITE
                        }

                    }
                }

                val bToken = Bitmap.createBitmap(
                    qrCodeDimension, qrCodeDimension2,
                    Bitmap.Config.ARGB_8888
                )
                // The stride equals the width, which matches the row-major layout of pixels.
                bToken.setPixels(pixels, 0, qrCodeDimension, 0, 0, qrCodeDimension, qrCodeDimension2)

                bitmap = bToken

            } catch (e: WriterException) {
                // When encoding fails, the trace is printed and bitmap stays null.
                e.printStackTrace()
            }

        }

        binding.qrImage.setImageBitmap(bitmap)


        binding.copyLinkButton.setOnClickListener(ShareClickListener(this,
            2
        ))

        binding.messengerButton.setOnClickListener(ShareClickListener2(this,
            2
        ))

        // Picks one template at random and replaces each {homeID} with the user's homeId; a null
        // or empty list leaves the text empty.
        binding.contentText.text = LoginSession.getInstance().getUser().shareContent?.randomOrNull()?.replace("{homeID}",LoginSession.getInstance().getUser().homeId.toString())

        // Code 3 falls into ShareClickListener's else branch, which is the Facebook link share.
        binding.shareButton.setOnClickListener(DebouncedClickListener(ShareClickListener(this,
            3
        ), 400L))
    }

    override fun getLayoutResId(savedInstanceState: Bundle?) = R.layout.dialog_share

    override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getStyle() = STYLE_NO_TITLE

    override fun isCancelableOnTouchOutside() = false

    companion object{
        const val DEFAULT_KIND = 0
    }
}
