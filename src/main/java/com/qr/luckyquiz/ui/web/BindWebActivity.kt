package com.qr.luckyquiz.ui.web

import androidx.appcompat.app.AppCompatActivity

/**
 * The account-binding page: once bound, it returns the account's uuid to its caller under
 * KEY_UUID and closes (DispatchRunnable kind 24).
 */
class BindWebActivity : AppCompatActivity()
