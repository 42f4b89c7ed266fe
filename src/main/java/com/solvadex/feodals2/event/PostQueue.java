/*
 * Single shared queue of HTTP entities waiting to be posted, paired with a map from each entity to
 * its ICallback. Adding and taking are synchronized on the instance.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.event.callbacks.ICallback;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;

public class PostQueue extends PriorityQueue<HttpEntity> {

	private PostQueue()
	{
		super(100,new PostComparator());
	}

	private static PostQueue instance = null;
	public ConcurrentHashMap<HttpEntity,ICallback> postCallback = new ConcurrentHashMap<HttpEntity,ICallback>();
	private static final long serialVersionUID = 1L;
	
	public static PostQueue instance()
	{
		if (instance == null) instance = new PostQueue();
		return instance;
	}
	
	public synchronized void addPost(HttpEntity pst)
	{
		add(pst);
	}

	public synchronized HttpEntity getNextPost() 
	{
		// Gives null when empty instead of throwing.
		return (size() == 0) ? null : poll();
	}
	
	private static class PostComparator implements Comparator<HttpEntity>
	{

		@Override
		public int compare(HttpEntity ent1, HttpEntity ent2) {
			// Every pair compares as equal, so the queue ranks no post above another.
			return 0;
		}
	}
}
