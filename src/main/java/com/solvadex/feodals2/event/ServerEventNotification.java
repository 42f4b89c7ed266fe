/*
 * Keeps a static registry of callbacks per server notification type and dispatches incoming
 * protocol notifications to them. raiseNotificationByType wraps the message in an instance
 * exposing its type, integer params and data, then calls every callback registered for that type;
 * add and remove change the registry between dispatches.
 */
package com.solvadex.feodals2.event;

import android.util.Log;

import com.solvadex.feodals2.event.callbacks.NotificationCallback;
import com.solvadex.proto.MessengerProtocol;
import com.solvadex.proto.MessengerProtocol.NotificationType;
import com.solvadex.util.SolvadexCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ServerEventNotification
{
	/**
	 * Each type maps to a set, so adding the same callback twice keeps one entry.
	 */
	private final static HashMap<NotificationType, HashSet<SolvadexCallback>> callbacks = new HashMap<NotificationType, HashSet<SolvadexCallback>>();
	private NotificationType type = null;
	private ArrayList<Integer> params = null;
	private String data = null;
	private MessengerProtocol.ServerNotification note = null;
	
	private ServerEventNotification(NotificationType type)
	{
		this.type = type;
	}
	
	private ServerEventNotification(MessengerProtocol.ServerNotification note)
	{
		this.note = note;
		this.type = note.getType();
		this.data = note.getData();
		// params stays null when the message has none; getParams then returns a new empty list.
		if(note.getParamsCount() > 0)
			this.params = new ArrayList<Integer>(note.getParamsList());
	}
	
	public NotificationType getType()
	{
		return type;
	}
	
	public ArrayList<Integer> getParams()
	{
		return params == null ? new ArrayList<Integer>() : params;
	}
	
	public String getData()
	{
		return data;
	}
	
	public MessengerProtocol.ServerNotification getNote()
	{
		return note;
	}
	
	public final static SolvadexCallback addCallbackFunction(NotificationType type, SolvadexCallback cb)
	{
		Log.d("WebSocketClient.ServerEventNotification", "addCallbackFunction");
		if(type == null || cb == null)
			cb = null;
		else
		{
			if(!callbacks.containsKey(type))
				callbacks.put(type, new HashSet<SolvadexCallback>());
			callbacks.get(type).add(cb);
			Log.d("WebSocketClient.ServerEventNotification", "added for type "+type.name()+" (id="+type.getNumber()+")");
		}
		// Returns the registered callback, or null when the type or the callback is null and
		// nothing was added.
		return cb;
	}
	
	public final static void removeCallbackFunction(NotificationType type, SolvadexCallback cb)
	{
		if(type != null && cb != null && callbacks.containsKey(type) && callbacks.get(type).contains(cb))
			callbacks.get(type).remove(cb);
	}
	
	public final static void raiseNotificationByType(MessengerProtocol.ServerNotification note)
	{
		Log.d("WebSocketClient.ServerEventNotification", "raiseNotificationByType for typeId="+note.getType().name()+" ("+note.getType().getNumber()+")");
		ServerEventNotification notification = null;
		try
		{
			// A constructor exception is printed and then logged as a parse failure, and no
			// callback runs.
			notification = new ServerEventNotification(note);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		if(notification == null)
			Log.e("WebSocketClient.ServerEventNotification", "cant parse notification!!!");
		else if(callbacks.containsKey(notification.type))
		{
			// Dispatch runs over an array copy, so a callback may add or remove registrations
			// without disturbing this loop.
			Object[] oCallbacks = callbacks.get(notification.type).toArray();
			for(Object oCb : oCallbacks)
				if(oCb != null)
				{
					// Each registered callback must be a NotificationCallback, or the cast throws
					// ClassCastException.
					Log.d("WebSocketClient.ServerEventNotification", "raiseNotificationByType calling callback!");
					((NotificationCallback)oCb).execute(notification, new NotificationType[]{note.getType()});
				}
		}
	}
}
