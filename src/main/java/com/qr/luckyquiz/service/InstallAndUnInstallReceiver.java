package com.qr.luckyquiz.service;

import receiver.BaseInstallReceiver;

/**
 * 应用安装卸载监听
 */
public class InstallAndUnInstallReceiver extends BaseInstallReceiver {

}
