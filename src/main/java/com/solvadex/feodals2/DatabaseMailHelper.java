/*
 * Keeps the local SQLite mail table and the current user's in-memory mail chains in step. Incoming
 * mail JSON carrying a "mass" array goes through parseMessagesToDbAndLists. That method stores
 * each message not yet in the table and files it into the per-opponent list in
 * GameState.currentUser.mailChain, updating the unread counter. getMessageChain reloads pages of
 * stored mail through the same path, and the delete methods remove mail from both the lists and
 * the table. All work runs on the one database handle given to the constructor.
 */
package com.solvadex.feodals2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Mail;
import com.solvadex.feodals2.data.MailDialog;
import com.solvadex.feodals2.event.PostHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseMailHelper {
    /**
     * Database handle supplied by the caller; this class neither opens nor closes it.
     */
    private SQLiteDatabase db = null;
    
    public DatabaseMailHelper(SQLiteDatabase dbSource)
    {
		db = dbSource;
    }
    
	/**
	 * Returns the stored mail whose _id matches, built from that single row, or null when no row
	 * matches.
	 */
	private Mail getMailById(long mailId)
	{
		Mail res = null;
		Cursor cursor = db.rawQuery("SELECT _id, sender_id, receiver_id, sender_name, receiver_name, time, topic, message, receiver_read, sender_delete, receiver_delete, invite_id "+
				" FROM mail WHERE _id = ?", new String[]{String.valueOf(mailId)});
		
		if(cursor.getCount() == 1)
		{
			cursor.moveToFirst();
			res = new Mail(cursor);
		}
		
		cursor.close();
		return res;
	}
    
	//Добавить 1 письмо в таблицу mail
    public void addMail(JSONObject jso) throws JSONException
    {
		// Only keys that are present and non-null in the JSON are written, so absent columns are
		// left out of the insert. The JSON key "id" maps to the column _id, and the three flag
		// columns are set to 0 explicitly when missing.
		ContentValues values = new ContentValues();
		
		if (!jso.isNull("id")) 			values.put("_id"      	, jso.getLong("id"));
		if (!jso.isNull("sender_id")) 		values.put("sender_id"  , jso.getInt("sender_id"));
		if (!jso.isNull("receiver_id")) 	values.put("receiver_id", jso.getInt("receiver_id"));

		if (!jso.isNull("sender_name")) 	values.put("sender_name"  , jso.getString("sender_name"));
		if (!jso.isNull("receiver_name")) 	values.put("receiver_name", jso.getString("receiver_name"));		
		if (!jso.isNull("time")) 			values.put("time"	 	, jso.getLong("time"));
		if (!jso.isNull("topic")) 			values.put("topic"	    , jso.getString("topic"));
		if (!jso.isNull("message"))			values.put("message"	, jso.getString("message"));
		
		if (!jso.isNull("invite_id")) 	values.put("invite_id"  , jso.getString("invite_id"));
		
		if (!jso.isNull("receiver_read")) values.put("receiver_read"   , jso.getInt("receiver_read"));
		else 								 values.put("receiver_read"   , 0); //DEFAULT 0
		
		if (!jso.isNull("sender_delete")) values.put("sender_delete"   , jso.getInt("sender_delete"));
		else 							   values.put("sender_delete"   , 0); //DEFAULT 0
		
		if (!jso.isNull("receiver_delete")) values.put("receiver_delete"   , jso.getInt("receiver_delete"));
		else 								 values.put("receiver_delete"   , 0); //DEFAULT 0
		
		db.insert("mail", null, values);
		
    }
    
	/**
	 * Finds the newest mail exchanged with the opponent in either direction by ordering on _id
	 * descending. It returns that _id, or 0 when the two have no stored mail.
	 */
	public long getMaxMailIdFromMailChain(int opponentId)
	{
		long res = 0;
		int userId = GameState.currentUser.id;
		Cursor cursor = db.rawQuery("SELECT _id FROM mail WHERE " + 
										"(sender_id =? AND receiver_id =? ) OR " + 
										"(sender_id =? AND receiver_id =? ) " + 
										"ORDER BY _id DESC LIMIT 1"
									  ,new String[]{String.valueOf(userId), String.valueOf(opponentId), 
										  			String.valueOf(opponentId), String.valueOf(userId)});
		
		if(cursor.getCount() == 1)
		{
			cursor.moveToFirst();
			res = cursor.getLong(cursor.getColumnIndex("_id"));
		}
		
		cursor.close();
		Log.e("getMaxMailIdFromMailChain", "res=" + res);
		return res;
	}
    
	/**
	 * Reads every row of the cursor into Mail objects and closes the cursor. It returns null, not
	 * an empty list, for a null or empty cursor.
	 */
	private ArrayList<Mail> convertMailCursorToMails(Cursor cursor)
	{
		ArrayList<Mail> res = null;
		
		if(cursor != null)
		{
			Log.e("convertMailCursorToMails", "cursor.count=" + cursor.getCount());
			if(cursor.getCount() > 0)
			{
				res = new ArrayList<Mail>();
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) 
				{
					res.add(new Mail(cursor));
					cursor.moveToNext();
				}				
			}
			cursor.close();
		}
		
		return res;
	}
	
	/**
	 * key is the opponent's user id, and compare is inserted verbatim as the SQL operator. So
	 * compare "<" with mailId 500 loads at most 10 of the newest mails below _id 500, while mailId
	 * 0 drops the id filter and loads the 10 newest overall.
	 */
	public boolean getMessageChain(int key, String compare, long mailId)
	{
	/*
		В общую базу сообщения пишутся из разных диалогов
		Запрашиваем из базы сообщения с id больше или меньше определенного
		Достаем из полученного курсора сообщения-мейлы
		Собираем json из этих мейлов
		Дальше их парсим парсером и они пишутся на своем привычном месте
		В конце, если окно почты видно, обновляем его
	*/
		boolean res = false;
		int userId = GameState.currentUser.id;
		JSONObject jso = null;
		
		String condition = " WHERE ((sender_id = " + userId + " AND receiver_id = " + key + ") OR " +
				"(sender_id = " + key + " AND receiver_id = " + userId + ")) ";
				
		String where = mailId == 0 ? " " : (" AND (_id  "+ compare + " " + mailId + ") ");
				
		String query = "SELECT _id, sender_id, receiver_id, sender_name, receiver_name, time, topic, message, receiver_read, sender_delete, receiver_delete, invite_id " +
				" FROM mail" + condition + where + " ORDER BY _id DESC LIMIT ?";
		Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(10)});
		
		ArrayList<Mail> mails = null;
		if(cursor != null && cursor.getCount() > 0)
		{
			mails = new ArrayList<Mail>();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{
				long mId = cursor.getLong(cursor.getColumnIndex("_id"));
				Mail m = getMailById(mId);
				Log.e("DatabaseHelper.getMessageChain", "mId="+mId);
				mails.add(m);
				cursor.moveToNext();
			}
			cursor.close();
		}
		
		if(mails != null)
		{
			try {
				jso = Mail.convertMailsToMassJSON(mails);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		
		if(jso!=null)
		{
			try {
				// These mails are already in the table, so the parser skips their insert and only
				// files them into the in-memory chain. res becomes true only if at least one of
				// them was not already in the chain.
				res = parseMessagesToDbAndLists(jso);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		if(res)
		{
			UIWindow mailWnd = (UIWindow)ControlCollection.getInstance().getNamedControl("BodyMailWin");
			if(mailWnd != null && mailWnd.isVisible()) ControlHelper.UpdateControlBodyMail();
		}
		
		Log.e("DatabaseHelper.getMessageChain", "res="+res);
		return res;
	}
	
	public void deleteMail(JSONObject jso) throws JSONException //Удаление одного сообщения, переданного в листе почты (не цепочки)
	{
		Log.e("deleteMail", "start, jso:" + jso);
		
		if(jso.has("mass"))
		{
			JSONArray jsaMailList = jso.getJSONArray("mass");
			{
				// Only the first entry of "mass" is handled. It must carry mail_id, sender_id and
				// receiver_id, or getLong/getInt throw JSONException.
				JSONObject jsoMailInf = jsaMailList.getJSONObject(0);
				long mailId = jsoMailInf.getLong("mail_id");
				int senderId = jsoMailInf.getInt("sender_id");
				int receiverId = jsoMailInf.getInt("receiver_id");
				boolean decreaseCountUnReadMsgs = false;
				
				// The chain key is the other party: the receiver when the current user sent the
				// mail, otherwise the sender.
				int key = (senderId == GameState.currentUser.id)? receiverId : senderId;
				Mail m = Mail.getMailById(GameState.currentUser.mailChain.get(key), mailId);
				if(m != null)
				{
					boolean res = GameState.currentUser.mailChain.get(key).remove(m);
					if(res) 
					{
						Log.e("deleteMail", "сообщение m из переписки с key="+key+" удалено");
					}
					else
					{
						Log.e("deleteMail", "сообщение m из переписки с key="+key+" не было удалено");
					}
					// Счётчик непрочитанных уменьшаем, только если из списка удалено полученное нами непрочитанное письмо
					if(res&&(m.receiverId == GameState.currentUser.id)&&(m.receiverRead == 0))decreaseCountUnReadMsgs = true;
				}

				if(decreaseCountUnReadMsgs)
				{
					GameState.currentUser.unreadMailCount--;
					ControlHelper.updateMailCount();
				}
				
				int rowsAffected;
				// The table row is deleted whether or not the mail was found in memory.
				rowsAffected=db.delete("mail", "_id=?", new String[]{String.valueOf(mailId)});
				Log.e("deleteMail", "удаление из mail, rowsAffected:" + rowsAffected);
			}
		}
	}
	
	public void deleteMailChain(JSONObject jso) throws JSONException //Удаление цепочки с определенным opponentId
	{
		Log.e("deleteMailChain", "start, jso:" + jso);
		
		if(jso.has("mass"))
		{
			JSONArray jsaMailList = jso.getJSONArray("mass");
			{
				JSONObject jsoMailInf = jsaMailList.getJSONObject(0);
				int opponentId = jsoMailInf.getInt("opponent_id");
				int userId = GameState.currentUser.id;
				
				MailDialog md = null;
				// The dialog is looked up by opponent_id; if none matches, nothing is removed from
				// the lists or the table.
				for (MailDialog tmp : GameState.currentUser.mdc.GetDialogs()) {
					if(tmp.opponentId == opponentId)
					{
						md = tmp; 
						break;
					}
				}
				if(md != null)
				{
					GameState.currentUser.mdc.DelDialog(md);
					if(GameState.currentUser.mailChain.get(opponentId)!=null)
					{
						// The cast passes a boxed Integer, so the remove overload taking an Object
						// is chosen rather than one taking an int.
						GameState.currentUser.mailChain.remove((Object)opponentId);
					}
					int rowsAffected;
					// Removes every stored mail in both directions between the user and this
					// opponent.
					rowsAffected=
							db.delete("mail", "(sender_id=? AND receiver_id=?) OR (sender_id=? AND receiver_id=?)", 
									new String[]{String.valueOf(userId), String.valueOf(opponentId),
									String.valueOf(opponentId), String.valueOf(userId)});
					Log.e("deleteMail", "удаление из mail, rowsAffected:" + rowsAffected);
				}
				else 
				{
					Log.e("del mail chain error", "диалог не найден");
				}
			}
		}
	}
	
	/**
	 * Returns true if at least one mail was newly added to an in-memory chain. A null jso, or one
	 * without "mass", only logs and returns false.
	 */
	public boolean parseMessagesToDbAndLists(JSONObject jso) throws JSONException {
		boolean result = false;
		if(jso==null) Log.e("DatabaseHelper.parseMessagesToDbAndLists", "error, jso=null");
		if(jso != null && !jso.has("mass")) Log.e("DatabaseHelper.parseMessagesToDbAndLists", "error, !jso.has(mass)");
		if (jso != null && jso.has("mass")) {
			JSONArray jsaMailList = jso.getJSONArray("mass");

			if (jsaMailList.length() > 0) {
				for (int i = 0; i < jsaMailList.length(); i++) {
					JSONObject jsoMailInf = jsaMailList.getJSONObject(i);
					
					// Storage and list insertion are independent: a mail already in the table is
					// still offered to the lists. Each entry needs an "id", or getLong throws
					// JSONException.
					if (getMailById(jsoMailInf.getLong("id")) == null) {
						addMail(jsoMailInf);
					} 
					
					if(AddMailToLists(new Mail(jsoMailInf))) result = true;
				}
			
			}
		}
		
		//Если письма добавились, перезапрашиваем диалоги, т.к. есть обновление 
		if(result)
		{
			PostHelper.getMailDialogs(0);
		}
		return result;
	}
	
	/**
	 * Empties the table only; the in-memory chains and counters are left as they are.
	 */
	public void clearMails()
	{
		Log.e("DatabaseHelper.clearMails", "очистим таблицу mail");
		db.execSQL("DELETE FROM mail");
	}
	
	/**
	 * Inserts the mail into its opponent's list, which is kept newest first by mailId. It returns
	 * false when a mail with that id is already present.
	 */
	public boolean AddMailToLists(Mail m) {
			boolean res = false;
		boolean increaseCountUnReadMsgs = false;
		
		int key = (m.senderId == GameState.currentUser.id)? m.receiverId : m.senderId;
		
		if(GameState.currentUser.mailChain.get(key) == null){
			GameState.currentUser.mailChain.put(key,new ArrayList<Mail>());
		}
		
		if(Mail.getMailById(GameState.currentUser.mailChain.get(key), m.mailId) == null)
		{
			// index ends as one past the last entry with a larger mailId. For ids [30, 20, 10] and
			// new id 25, only 30 is larger, so index is 1 and the list becomes [30, 25, 20, 10].
			int index = 0;
			for (int k = 0; k < GameState.currentUser.mailChain.get(key).size(); k++)
			{
				if(m.mailId < GameState.currentUser.mailChain.get(key).get(k).mailId) index = k+1;
			}
			GameState.currentUser.mailChain.get(key).add(index, m);
			res = true;
			// The unread counter grows only when the new mail becomes the first entry in its
			// chain, is addressed to the current user and is unread. A mail placed behind a newer
			// one does not change it.
			if((index == 0)&&(m.receiverId == GameState.currentUser.id)&&(m.receiverRead == 0))increaseCountUnReadMsgs = true;
		}
		
		if(increaseCountUnReadMsgs)
		{
			GameState.currentUser.unreadMailCount ++;
			ControlHelper.updateMailCount();
		}
		
		return res;
		
	}

}
