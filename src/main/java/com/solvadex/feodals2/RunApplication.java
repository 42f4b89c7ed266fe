package com.solvadex.feodals2;

import android.app.Application;

import com.solvadex.feodals2.data.GameState;

public class RunApplication extends Application {
	/** Данные сессии игрока для идентификатора покупки. */
	public static UserInfo userInfo;

	public static class UserInfo {
		/** Игрок текущей сессии на выбранном сервере. */
		public String getSID() {
			return GameState.server + "-" + GameState.user_id;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		userInfo = new UserInfo();
	}
}
