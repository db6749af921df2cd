package language

import android.app.Application
import base.BaseViewModel

/**
 * The language screen (LanguageActivity): it asks its screen to restart the app through
 * uiChange.startActivityEvent.
 */
class LanguageViewModel(application: Application) : BaseViewModel(application)
