/*
 * Contract for report details that output themselves through printSelf.
 */
package com.solvadex.feodals2.data;

public  interface IReportDetail {
	void printSelf();
}
