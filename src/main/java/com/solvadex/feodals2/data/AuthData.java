/*
 * Loads a saved sign-in record from the first row of a database cursor, and answers which login
 * and password fit the current state.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

public class AuthData {

    public static final int AUTH_STATE_FIRST_START = 0;
    public static final int AUTH_STATE_HAS_NAME = 1;
    public static final int AUTH_STATE_REGISTRED = 2;

    public int state = 0;
    public String email;
    public String password;
    public String userName;

    /**
     * Moves to the first row; an empty result leaves the state at first start with all strings
     * null.
     */
    public AuthData(Cursor cursor) {
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            state = cursor.getInt(cursor.getColumnIndex("state"));
            userName = cursor.getString(cursor.getColumnIndex("user_name"));
            email = cursor.getString(cursor.getColumnIndex("email"));
            password = cursor.getString(cursor.getColumnIndex("password"));
        } else {
            state = AUTH_STATE_FIRST_START;
        }
    }

    /**
     * Resets to first start with empty strings rather than null, so getLogin and getPassword then
     * return empty strings.
     */
    public void clear() {
        state = AUTH_STATE_FIRST_START;
        userName = "";
        password = "";
        email = "";
    }

    /**
     * Registered users log in with their email and name-only users with their name; first start,
     * or any other state, gives an empty string.
     */
    public String getLogin() {
        String res = "";
        switch (state) {
            case AUTH_STATE_REGISTRED:
                res += email;
                break;
            case AUTH_STATE_HAS_NAME:
                res += userName;
                break;
        }
        return res;
    }

    public String getPassword() {
        String res = "";
        switch (state) {
            case AUTH_STATE_REGISTRED:
                res += password;
                break;
            // A name-only account uses its user name as the password as well.
            case AUTH_STATE_HAS_NAME:
                res += userName;
                break;
        }
        return res;
    }
}
