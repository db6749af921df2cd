/*
 * Receives Tapjoy placement callbacks for a TaskFragment. A successful request closes the
 * fragment's loading dialog when its activity is still alive, logs the event and then calls
 * placement.c(). The content show, dismiss and offerwall events are logged, and the purchase and
 * reward requests have empty bodies.
 */
package app.home.handlers

import com.tapjoy.TJActionRequest
import com.tapjoy.TJPlacement
import com.tapjoy.TJError
import com.tapjoy.TJPlacementListener
import com.tapjoy.TapjoyLog

class OfferwallListener(val fragment: TaskFragment) : TJPlacementListener {

    override fun onRequestSuccess(placement: TJPlacement) {
        // Dismisses loadingDialog only while the fragment is attached and its activity is not
        // finishing.
        if (fragment.activity != null && !fragment.requireActivity().isFinishing) {
            fragment.loadingDialog?.dismiss()
        }
        TapjoyLog.a(
                4, "TaskFragment",
                "onContentReady for placement " + placement.a()
        )
        // Runs whether or not the dialog was dismissed above.
        placement.c()
    }

    /**
     * Errors are only logged, and loadingDialog is not dismissed on this path.
     */
    override fun onRequestError(placement: TJPlacement, error: TJError) {
        TapjoyLog.a(4, "TaskFragment", "Offerwall error: " + error.message)

    }

    override fun onOfferwallSuccess(placement: TJPlacement) {
        TapjoyLog.a(4, "TaskFragment", "Offerwall success")
    }

    override fun onContentShow(placement: TJPlacement) {
        TapjoyLog.a(4, "TaskFragment", "onContentShow for placement " + placement.a())
    }

    override fun onContentDismiss(placement: TJPlacement) {
        TapjoyLog.a(4, "TaskFragment", "onContentDismiss for placement " + placement.a())
    }

    override fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, productId: String) {

    }

    override fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, itemId: String, quantity: Int) {

    }
}
