package com.solvadex.feodals2.integration;

import com.facebook.Session;
import com.solvadex.feodals2.Run;

/**
 * Вход через Facebook: открывает сессию для Run.
 * Если сессия не открылась, игра остаётся без Facebook.
 */
public class FacebookHelper {
	public static void onClickLogin() {
		Session session = Session.getActiveSession();
		if (!session.isOpened()) {
			Session.openActiveSession(Run.getInstance(), true);
		}
	}
}
