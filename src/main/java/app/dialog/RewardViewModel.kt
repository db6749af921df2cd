/*
 * An empty view model whose only role is to give RewardDialog a BaseViewModel type.
 */
package app.dialog

import android.app.Application
import base.BaseViewModel

class RewardViewModel(application: Application) : BaseViewModel(application) {

}
