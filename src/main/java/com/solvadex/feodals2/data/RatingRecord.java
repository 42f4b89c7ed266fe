/*
 * One row of a rating: the user, their points and place, and their clan.
 */
package com.solvadex.feodals2.data;

public class RatingRecord{
	public int userId;
	public String userName;
	public int points;
	public int place;
	public int clanId;
	public String clanName = "";

	public RatingRecord() {}
	
	public RatingRecord(int userId, String userName, int points, int place,
			int clanId, String clanName) {
		this.userId = userId;
		this.userName = userName;
		this.points = points;
		this.place = place;
		this.clanId = clanId;
		// A null clanName keeps the empty-string default, so the field is never null.
		if (clanName != null)
			this.clanName = clanName;
	}
}
