/*
 * Builds a form-encoded POST with the fields id, param1, param2 and param3 and adds it to the
 * shared PostQueue. Only id, param1 and param3 are written to the log.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.event.PostQueue;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class IGetPostClick implements IClick {

	@Override
	public ReturnCodes onClick() {
		int id = 12;
		String value1 = "SampleUser";
		String value2 = "PASSWORD_PLACEHOLDER";
		String value3 = "1";
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
		nameValuePairs.add(new BasicNameValuePair("id", Integer.toString(id)));
		nameValuePairs.add(new BasicNameValuePair("param1", value1));
		nameValuePairs.add(new BasicNameValuePair("param2", value2));
		nameValuePairs.add(new BasicNameValuePair("param3", value3));
		Log.e("Request", id + " " + value1 + " " + value3);
		try {
			// UrlEncodedFormEntity uses its default ISO-8859-1 charset here. If encoding fails,
			// the stack trace is printed and nothing is queued, but OK is still returned.
			HttpEntity requestEntity = new UrlEncodedFormEntity(nameValuePairs);
			PostQueue.instance().addPost(requestEntity);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		return ReturnCodes.OK;
	}

}
