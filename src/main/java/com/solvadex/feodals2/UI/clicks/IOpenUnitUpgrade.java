/*
 * Click for troop upgrades whose four constructors each fill a different subset of fields: a troop
 * list or an all-troops flag together with a control to hide, or an inside-click flag and an
 * attack flag, optionally with one troop and its research. onClick returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.TroopInfo;

import java.util.ArrayList;

public class IOpenUnitUpgrade implements IClick
{
	/**
	 * Stays null unless the list constructor is used.
	 */
	private ArrayList<TroopInfo> troops = null;
	private boolean insideClick = false;
    private boolean upgradeAttack = false;
    /**
     * troop and research are set only by the four-argument constructor.
     */
    private TroopInfo troop = null;
    private Research research = null;
    private boolean allTroops = false;
    private Control cntrlForHide;
	
	
	public IOpenUnitUpgrade(boolean insideClick, boolean flagAttack)
	{
		this.insideClick = insideClick;
        this.upgradeAttack = flagAttack;
	}
	
	public IOpenUnitUpgrade(TroopInfo troop, boolean insideClick, boolean flagAttack,  Research research)
	{
		this.insideClick = insideClick;
		this.troop = troop;
        this.upgradeAttack = flagAttack;
		this.research = research;
	}
	
	/**
	 * Both control-taking constructors force insideClick to false and store the control to hide.
	 */
	public IOpenUnitUpgrade(Control cntrl, ArrayList<TroopInfo> troops)
	{        
		this.insideClick = false;
		this.cntrlForHide = cntrl;
		this.troops = troops;
	}
    
     public IOpenUnitUpgrade(Control cntrl, boolean allTroops)
	{        
		this.insideClick = false;
		this.cntrlForHide = cntrl;
		this.allTroops = allTroops;
	}
    
    @Override
    public ReturnCodes onClick()
    {
        return IClick.ReturnCodes.OK;
    }
}
