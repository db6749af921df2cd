/*
 * Keeps the user, token and login flag in one process-wide singleton. login, clear and save write
 * it with SerializeUtil to the private file security.dat, and load reads it back. load replaces
 * the shared instance with the copy from the file, so read the session through getInstance after
 * loading.
 */
package com.qr.luckyquiz.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.util.SerializeUtil;
import com.google.gson.annotations.SerializedName;
import com.qr.luckyquiz.base.MyApplication;
import com.qr.luckyquiz.bean.UserInfoBean;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

public final class LoginSession implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final Object lock = new Object();
	public static final transient TaggedLogger logger = new TaggedLogger(LoginSession.class.getSimpleName());

	public static volatile LoginSession instance = null;

	@SerializedName("token")
	private String token = "";
	@SerializedName("mUser")
	private UserInfoBean user;
	@SerializedName("isLogin")
	private boolean loggedIn;

	/**
	 * Double-checked locking: because instance is volatile, the first check outside the lock sees
	 * only a fully built object.
	 */
	public static LoginSession getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new LoginSession();
				}
			}
		}
		return instance;
	}

	public void clear() {
		this.user = new UserInfoBean();
		this.loggedIn = false;
		this.token = "";
		save();
	}

	public String getToken() {
		return this.token;
	}

	public UserInfoBean getUser() {
		if (user != null) {
			return user;
		}
		user = new UserInfoBean();
		return user;
	}

	public boolean isLoggedIn() {
		// Counts as logged in only when the flag is set, the user's role equals 2 and the token is
		// non-empty.
		return loggedIn && (getUser().getRole() == 2) && !TextUtils.isEmpty(token);
	}

	public synchronized LoginSession load(@NonNull Context context) {
		LoginSession session = null;
		try {
			FileInputStream argFileInputStream = context.openFileInput("security.dat");
			session = SerializeUtil.readObject(argFileInputStream, LoginSession.class);
			// A missing or unreadable file is caught and ignored: the method returns null and
			// leaves instance and token unchanged.
			if (session != null) instance = session;
			if (session != null && instance.getUser() != null) {
				this.token = instance.token;
			} else {
				this.token = null;
			}
		} catch (Exception ignored) {
		}
		return session;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void login(UserInfoBean user) {
		this.loggedIn = true;
		this.user = user;
		// The flag is first set true, then recomputed, so it stays false if the user's role is not
		// 2 or the token is empty.
		this.loggedIn = isLoggedIn();
		save();
	}

	public synchronized void save() {
		try {
			FileOutputStream fos = MyApplication.getInstance().openFileOutput("security.dat", Context.MODE_PRIVATE);
			// Writes the singleton rather than this, so a call on any LoginSession object stores
			// the shared state.
			SerializeUtil.writeObject(fos, LoginSession.getInstance());
		} catch (IOException e) {
			e.printStackTrace();
			String stackTraceString = Log.getStackTraceString(e);
			logger.error(TextUtils.isEmpty(stackTraceString) ? e.getLocalizedMessage() : stackTraceString);
		}
	}
}
