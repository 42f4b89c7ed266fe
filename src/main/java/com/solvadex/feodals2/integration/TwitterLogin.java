package com.solvadex.feodals2.integration;

import android.app.Activity;
import android.os.Bundle;

/**
 * Вход через Twitter (Run ждёт результат с кодом 1).
 * Вход в Twitter здесь недоступен: окно сразу закрывается с RESULT_CANCELED,
 * и Run.twitter остаётся null.
 */
public class TwitterLogin extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
