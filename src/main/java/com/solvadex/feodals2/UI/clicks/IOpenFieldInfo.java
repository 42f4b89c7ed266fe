/*
 * Requests field info for the target city's id, then opens the field info window and returns null.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.User;
import com.solvadex.feodals2.event.PostHelper;

public class IOpenFieldInfo implements IClick{

	User user;
	City city;
	public IOpenFieldInfo(User targetUser, City targetCity){
		user = targetUser;
		city = targetCity;
	}
	@Override
	public ReturnCodes onClick() {
		// city must be non-null here, because its id is read directly.
		PostHelper.getFieldInfo(city.id);
		ControlHelper.openFieldInfo();
		return null;
	}

}
