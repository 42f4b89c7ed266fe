/*
 * Holds the mail dialog list for paged display, with six rows per page. AddDialog inserts each
 * dialog so that a list kept in descending mailId order stays in that order.
 * GetDialogsForCurrentPage slices that list by currentPage. UpdateCountDialogs takes a total count
 * and derives lastPage from it.
 */
package com.solvadex.feodals2.data;

import android.util.Log;

import java.util.ArrayList;

public class MailDialogsContainer {

	public static final int countRowsOnPage = 6;
	
    private int countDialogs = 0;
    public int currentPage = 1;
    public int lastPage = 1;
	private ArrayList<MailDialog> mailDialogsList = new ArrayList<MailDialog>();
	
	public boolean needRebuildSliderBlocks = false;
	public boolean needGetDialogsCountAfter = false;
	
	public MailDialogsContainer() {
	} 
	
	public ArrayList<MailDialog> GetDialogs() {
		return mailDialogsList;
	}
	
	public ArrayList<MailDialog> GetDialogsForCurrentPage() {
		ArrayList<MailDialog> result = new ArrayList<MailDialog>();
		// Page n covers indexes (n-1)*6 up to but not including n*6, so page 2 covers 6 to 11.
		// Indexes past the list are skipped, so a page beyond the end gives an empty list.
		int start = (currentPage - 1) * countRowsOnPage;
		int end = start + countRowsOnPage;
		MailDialog md;
		for(int i = start; i < end; i++) {
			if(i >= 0 && i < mailDialogsList.size()) {
				md = mailDialogsList.get(i);
				result.add(md);
			}
		}
		return result;
	}
	
	public MailDialog GetDialogByOpponentId(int opponentId) {
		for(MailDialog dialog : mailDialogsList) {
			if(dialog.opponentId == opponentId) {
				return dialog;
			}
		}
		return null;
	}

	/**
	 * Inserts just after the last element with a larger mailId. Example: adding 5 to [9, 7, 3]
	 * moves index to 1 and then 2, giving [9, 7, 5, 3]. An equal id goes in front of the existing
	 * entry.
	 */
	public void AddDialog(MailDialog md) {
		if(md != null) {
			int k, index;
			index = 0;
			for(k = 0; k < mailDialogsList.size(); k++) {
				if(md.mailId < mailDialogsList.get(k).mailId) {
					index = k + 1;
				}
			}
			mailDialogsList.add(index, md);
		} else Log.e("error add dialog", "null dialog");
	} 
	
	/**
	 * MailDialog defines no equals, so this removes by reference.
	 */
	public void DelDialog(MailDialog md) {
		if(md != null) {
			mailDialogsList.remove(md);
		} else Log.e("error del dialog", "null dialog");
	} 
	
	public void UpdateCountDialogs(int count) {
		this.countDialogs = count;
		// Example: 13 dialogs give ceil(13 / 6) = 3 pages, and 0 dialogs give 0.
		this.lastPage = (int) Math.ceil(this.countDialogs / (double) countRowsOnPage); 
		Log.e("UpdateCountDialogs", "after, lastPage=" + this.lastPage + " countDialogs=" + this.countDialogs);
	}
	
	
}
