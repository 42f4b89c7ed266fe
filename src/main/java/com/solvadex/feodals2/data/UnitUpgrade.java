/*
 * Describes one level of a troop upgrade, loaded from a database row. getNextUpgrade finds the
 * next level in GameState.troopUpgrades. getUnitUpgradeResearch finds the research entry that
 * grants this upgrade.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

public class UnitUpgrade {
	public int id;
	public int troopId;
	public int upgradeType;
	public int upgradeLevel;
	public float addableBonus = 0;
	public float bonus = 0;

	public UnitUpgrade() {
	}

	public UnitUpgrade(Cursor curs) {
		this.id = curs.getInt(curs.getColumnIndex("_id"));
		this.troopId = curs.getInt(curs.getColumnIndex("troop_id"));
		this.upgradeType = curs.getInt(curs.getColumnIndex("upgrade_type"));
		this.upgradeLevel = curs.getInt(curs.getColumnIndex("upgrade_level"));
		// The bonus column fills addableBonus. The bonus field stays 0 here.
		this.addableBonus = (float) curs.getDouble(curs.getColumnIndex("bonus"));
	}

	/**
	 * Level 20 is treated as the cap, so getNextUpgrade returns null there.
	 */
	public boolean isLastUpgrade() {
		return this.upgradeLevel == 20;
	}

	public UnitUpgrade getNextUpgrade() {
		if (!this.isLastUpgrade()) {
			for (UnitUpgrade unitUpgr : GameState.troopUpgrades.values()) {
				// A match needs the same troop, the same upgrade type and a level exactly one
				// higher.
				if (unitUpgr.troopId == this.troopId && unitUpgr.upgradeType == this.upgradeType && unitUpgr.upgradeLevel == this.upgradeLevel + 1) {
					return unitUpgr;
				}
			}
		}
		return null;
	}

	public Research getUnitUpgradeResearch() {
		for ( Research item : GameState.researchListById.values() ) {
			// Research of type 2 points to an upgrade through its data field, which must equal
			// this upgrade's id.
			if ( item.type == 2 && item.data == this.id ) {
				return item;
			}
		}
		return null;
	}

}
