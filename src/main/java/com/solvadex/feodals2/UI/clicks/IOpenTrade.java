/*
 * Click handler for the trade screens, where the integer action code picks the behaviour in
 * onClick. The constructors each fill a different subset of public fields, and several fields
 * carry different meanings per action (time can hold a time, a city id, a lot id or a page index).
 * Lot-creating actions read resource images and counts from selectors inside mainWindow, map them
 * to resource keys, build JSON with the make* helpers and post it through PostHelper. Action 22
 * shows a confirmation popup and attaches new IOpenTrade instances with actions 23 and 24 to its
 * background and accept button, so one click creates the handlers for the next clicks.
 */
package com.solvadex.feodals2.UI.clicks;

import android.graphics.PointF;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIImage;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.TradeHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.TradeLot;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.ImageSet;

import org.json.JSONException;
import org.json.JSONObject;

public class IOpenTrade implements IClick 
{
   public  String exportRes;
   /**
    * For action 22 this holds the number of lots per page, set by the six-argument constructor
    * with a lot.
    */
   public  int exportCount;
   public  String importRes;
   public  int importCount;
   public  int action;
   /**
    * Text field whose "0" is cleared before the keyboard opens in action 2.
    */
   public  UIText changedControl;
   /**
    * Hidden at the start of every onClick, whatever the action code.
    */
   public  Control closeControl;
   /**
    * Depending on the constructor this holds a time, a city id, a lot id (action 24) or the
    * current page index (action 22).
    */
   public  int time;
   public  Control mainWindow;
   /**
    * Holds a lot id, a city id, a lot row index or, from the (int, String, int) constructor, the
    * count argument.
    */
   public  int id;
   public  int exportWood;
   public  int exportStone;
   public  int exportIron;
   public  int exportFood;
   public  int importWood;
   public  int importStone;
   public  int importIron;
   public  int importFood;

   public  int exportBlood;
   public  int importBlood;
   /**
    * tumbler, wnd1 and wnd2 are scratch fields that each click overwrites; they keep no state
    * between actions.
    */
   UITumbler tumbler;
   UIWindow wnd2;
   UIWindow wnd1;
   public  TradeLot lot;

    public IOpenTrade(int action)
    {
        this.action = action;       
    }
    
    /**
     * The count argument is stored in id, and action 21 passes exportRes and id on to
     * openTradeSearchLots.
     */
    public IOpenTrade(int action, String res, int count)
    {
        this.action = action;   
        this.exportRes = res;
        this.id = count;
    }
    
    /**
     * Case 22 builds the accept handler through this constructor with the city id as id and the
     * lot id as time, which action 24 passes on in that order.
     */
    public IOpenTrade(int action, int id, int time)
    {
        this.action = action;        
        this.id = id;
        this.time = time;
    }
    
    public IOpenTrade(int action, UIText text)
    {
    	this.action = action;
    	this.changedControl = text;
    }
    
    public IOpenTrade(int action, Control controlForHide)
    {
        this.action = action;
        this.closeControl = controlForHide;
    }
    
    /**
     * Case 22 uses this form for the popup's close handler (action 23), which needs only the row
     * index and the window.
     */
    public IOpenTrade(int action, int id, Control mainWindow)
    {
        this.action = action;
        this.id = id;
        this.mainWindow = mainWindow;
    }
    
    /**
     * The city id is stored in time, which action 1 passes as the second argument of tradeMakeLot.
     */
    public IOpenTrade(int action, int exportWood, int exportStone, int exportIron, int exportFood ,int importWood, int importStone, int importIron, int importFood, int cityId)
    {
    	this.action = action;    	
        this.exportWood = exportWood;
        this.exportStone = exportStone;
        this.exportIron = exportIron;
        this.exportFood = exportFood;
        this.importWood = importWood;
        this.importStone = importStone;
        this.importIron = importIron;
        this.importFood = importFood;
        this.time = cityId;
    }
    
    public IOpenTrade(int action, int exportWood, int exportStone, int exportIron, int exportFood ,int cityId)
    {
    	this.action = action;    	
        this.exportWood = exportWood;
        this.exportStone = exportStone;
        this.exportIron = exportIron;
        this.exportFood = exportFood;
        this.time = cityId;
    }
    
    /**
     * Page is stored in time and the lots-per-page count in exportCount; action 22 uses both to
     * work out which lot rows to show again.
     */
    public IOpenTrade(int action, int id, Control mainWindow, int page, int onPage, TradeLot lot)
    {
        this.action = action;
        this.id = id;
        this.mainWindow = mainWindow;
        this.time = page;
        this.exportCount = onPage;
        this.lot = lot;
    }

    @Override
    public ReturnCodes onClick() 
    {
    	// Runs before the switch, so the control is hidden even when the action then stops early.
    	if (closeControl != null)
    		closeControl.hide();
    	
        // An action code with no case does nothing and still returns OK.
        switch (action)
        {
            case 1: //сделать лот
            {
            	// mainWindow must hold these four controls; the casts and calls need it to be set
            	// for actions 1 and 15.
            	exportRes = ((UIWindow)mainWindow.getControlBySID("ExportImg")).getImageName();
            	exportCount = ((UISelector)mainWindow.getControlBySID("ExportSelector")).getCurrentCount();
            	importRes = ((UIWindow)mainWindow.getControlBySID("ImportImg")).getImageName();
            	importCount = ((UISelector)mainWindow.getControlBySID("ImportSelector")).getCurrentCount();
            	
            	// With no resource chosen or a count of zero or less, no request is posted and the
            	// window stays open, because mainWindow.hide is skipped.
            	if (exportRes == null || importRes == null || exportCount <= 0 || importCount <= 0)
            		break;
            	
            	// Maps the selected icon file to the resource key the server JSON uses, e.g.
            	// "ic_drova.png" becomes "wood"; any other image gives an empty key.
            	if (exportRes.equals("ic_blood.png"))
            		exportRes = "essence";
            	else if (exportRes.equals("ic_stone.png"))
            		exportRes = "stone";
            	else if (exportRes.equals("ic_zerno.png"))
            		exportRes = "food";
            	else if (exportRes.equals("ic_metall.png"))
            		exportRes = "iron";
            	else if (exportRes.equals("ic_drova.png"))
            		exportRes = "wood";
            	else
            		exportRes = "";

            	if (importRes.equals("ic_blood.png"))
            		importRes = "essence";
            	else if (importRes.equals("ic_stone.png"))
            		importRes = "stone";
            	else if (importRes.equals("ic_zerno.png"))
            		importRes = "food";
            	else if (importRes.equals("ic_metall.png"))
            		importRes = "iron";
            	else if (importRes.equals("ic_drova.png"))
            		importRes = "wood";
            	else
            		importRes = "";
            	
            	// Must run after the mapping above because makeJSONLot reads the mapped fields;
            	// exporting wood 100 for stone 50 gives
            	// {"require":{"stone":50},"offer":{"wood":100}}.
            	JSONObject jso = makeJSONLot();
                // Cleared for player lots; the NPC lot path (action 15) sets it to true instead.
                GameState.tmpFlag = false;
            	PostHelper.tradeMakeLot(GameState.currentCity.id, time, jso);
            	mainWindow.hide();
            	break;
            }
            case 2: //показать клавиатуру
            {            	
            	// Clears a lone "0" so the keyboard opens on an empty field rather than one with a
            	// leading zero.
            	if (changedControl.getText().equals("0")) //если 0 - обнуляем
            		changedControl.setText("");
            	
                // The keyboard handler is run at once by calling its onClick directly, not
                // attached to a control.
                IKeyboardInputTextClick kbd = new IKeyboardInputTextClick(changedControl);
                kbd.onClick();            	
            	break;  
            }
            case 3: //Отозвать лот
            {
            	// id and time come from the (int, int, int) constructor.
            	PostHelper.tradeCancelLot(id, time);
            	break;
            }  
            case 4: //отправить на лот
            {
            	// All five selectors are read; amounts of zero or less are left out of the JSON by
            	// makeJSONSendLot.
            	exportBlood = ((UISelector)mainWindow.getControlBySID("BloodSelector")).getCurrentCount();
            	exportWood = ((UISelector)mainWindow.getControlBySID("WoodSelector")).getCurrentCount();
            	exportIron = ((UISelector)mainWindow.getControlBySID("IronSelector")).getCurrentCount();
            	exportFood = ((UISelector)mainWindow.getControlBySID("FoodSelector")).getCurrentCount();
            	exportStone = ((UISelector)mainWindow.getControlBySID("StoneSelector")).getCurrentCount();
            	            
            	JSONObject jsoSend = makeJSONSendLot();
            	// Stores the target lot id in shared game state before the send request is posted.
            	GameState.tmpId = this.id;
            	PostHelper.tradeSendLot(GameState.currentCity.id, id, 0, jsoSend);
            	            	          	
            	break;
            }  
            
            case 5: //выбор ресурса - слева
            {
            	// Cases 5 to 9 pass 1 and cases 10 to 14 pass 0 as the third argument, with the
            	// case number itself as the second; only that pair differs between the ten cases.
            	ControlHelper.selectResource(this.id, 5, 1, mainWindow);
            	break;
            }  
            
            case 6: //выбор ресурса - слева
            {
            	ControlHelper.selectResource(this.id, 6, 1, mainWindow);
            	break;
            }  
            
            case 7: //выбор ресурса - слева
            {
            	ControlHelper.selectResource(this.id, 7, 1, mainWindow);
            	break;
            }  
            
            case 8: //выбор ресурса - слева
            {
            	ControlHelper.selectResource(this.id, 8, 1, mainWindow);
            	break;
            }
            
            case 9: //выбор ресурса - слева
            {
            	ControlHelper.selectResource(this.id, 9, 1, mainWindow);
            	break;
            }
            
            case 10: //выбор ресурса - справа
            {
            	ControlHelper.selectResource(this.id, 10, 0, mainWindow);
            	break;
            }  
            
            case 11: //выбор ресурса - справа
            {
            	ControlHelper.selectResource(this.id, 11, 0, mainWindow);
            	break;
            }  
            
            case 12: //выбор ресурса - справа
            {
            	ControlHelper.selectResource(this.id, 12, 0, mainWindow);
            	break;
            }  
            
            case 13: //выбор ресурса - справа
            {
            	ControlHelper.selectResource(this.id, 13, 0, mainWindow);
            	break;
            }
            
            case 14: //выбор ресурса - справа
            {
            	ControlHelper.selectResource(this.id, 14, 0, mainWindow);
            	break;
            }
            
            case 15: //сделать лот у NPC
            {
            	// Same reading and mapping as action 1, but the lot goes to an NPC through
            	// makeJSONExchangeLot and no time value is sent.
            	exportRes = ((UIWindow)mainWindow.getControlBySID("ExportImg")).getImageName();
            	exportCount = ((UISelector)mainWindow.getControlBySID("ExportSelector")).getCurrentCount();
            	importRes = ((UIWindow)mainWindow.getControlBySID("ImportImg")).getImageName();
            	importCount = ((UISelector)mainWindow.getControlBySID("ImportSelector")).getCurrentCount();
            	
            	if (exportRes == null || importRes == null || exportCount <= 0 || importCount <= 0) 
            		break;            	
            	
            	if (exportRes.equals("ic_blood.png"))
            		exportRes = "essence";
            	else if (exportRes.equals("ic_stone.png"))
            		exportRes = "stone";
            	else if (exportRes.equals("ic_zerno.png"))
            		exportRes = "food";
            	else if (exportRes.equals("ic_metall.png"))
            		exportRes = "iron";
            	else if (exportRes.equals("ic_drova.png"))
            		exportRes = "wood";
            	else
            		exportRes = "";

            	if (importRes.equals("ic_blood.png"))
            		importRes = "essence";
            	else if (importRes.equals("ic_stone.png"))
            		importRes = "stone";
            	else if (importRes.equals("ic_zerno.png"))
            		importRes = "food";
            	else if (importRes.equals("ic_metall.png"))
            		importRes = "iron";
            	else if (importRes.equals("ic_drova.png"))
            		importRes = "wood";
            	else
            		importRes = "";
            	
            	// The exported amount is negated here, e.g. wood 100 for stone 50 gives
            	// {"wood":-100,"stone":50}.
            	JSONObject jso = makeJSONExchangeLot();
                GameState.tmpFlag = true;
                
            	PostHelper.tradeMakeNpcLot(GameState.currentCity.id, jso);
            	// Unlike action 1, this returns the UI to its normal state instead of hiding
            	// mainWindow.
            	ControlHelper.showNormalState();break;
            }  
            
            case 16: //переключение на кнопки - дерево
            {
		    	// Cases 16 to 20 make the five tumblers behave as one group: the other four are
		    	// cleared and the clicked one's own flagPressed decides whether to filter by its
		    	// resource or to reopen the unfiltered list.
		    	tumbler = ((UITumbler)mainWindow.getControlBySID("TumblerWood"));
            	
		    	((UITumbler)mainWindow.getControlBySID("TumblerFood")).flagPressed = false;
		    	((UITumbler)mainWindow.getControlBySID("TumblerMetal")).flagPressed = false;	
		    	((UITumbler)mainWindow.getControlBySID("TumblerStone")).flagPressed = false;
		    	((UITumbler)mainWindow.getControlBySID("TumblerBlood")).flagPressed = false;
		    	
		        // Pressed filters the search by wood; unpressed reopens the list without a
		        // resource filter.
		        if (tumbler.flagPressed)
		        {
	            	TradeHelper.openTradeSearchLots(false, "wood", 0);
		        }
		        else
		        {
	            	TradeHelper.openTradeSearchLots(false, null, 0);
		        }
            	break;
            }  
            
            case 17: //переключение на кнопки - зерно
            {
		    	tumbler = ((UITumbler)mainWindow.getControlBySID("TumblerFood"));
		    	
		    	((UITumbler)mainWindow.getControlBySID("TumblerWood")).flagPressed = false;
		    	((UITumbler)mainWindow.getControlBySID("TumblerMetal")).flagPressed = false;	
		    	((UITumbler)mainWindow.getControlBySID("TumblerStone")).flagPressed = false;
		    	((UITumbler)mainWindow.getControlBySID("TumblerBlood")).flagPressed = false;
		    	
		        if (tumbler.flagPressed)
		        {
			    	TradeHelper.openTradeSearchLots(false, "food", 0);    
		        }
		        else
		        {
	            	TradeHelper.openTradeSearchLots(false, null, 0);
		        }
            	break;
            }  
            
            case 18: //переключение на кнопки - металл
            {
		    	tumbler = ((UITumbler)mainWindow.getControlBySID("TumblerMetal"));
            	
		    	((UITumbler)mainWindow.getControlBySID("TumblerFood")).flagPressed = false;
		    	((UITumbler)mainWindow.getControlBySID("TumblerWood")).flagPressed = false;	
		    	((UITumbler)mainWindow.getControlBySID("TumblerStone")).flagPressed = false;
		    	((UITumbler)mainWindow.getControlBySID("TumblerBlood")).flagPressed = false;
		    	
		        if (tumbler.flagPressed)
		        {
	            	TradeHelper.openTradeSearchLots(false, "iron", 0);     
		        }
		        else
		        {
	            	TradeHelper.openTradeSearchLots(false, null, 0);
		        }
            	break;
            }  
            
            case 19: //переключение на кнопки - камень
            {
		    	tumbler = ((UITumbler)mainWindow.getControlBySID("TumblerStone"));
            	
		    	((UITumbler)mainWindow.getControlBySID("TumblerFood")).flagPressed = false;
		    	((UITumbler)mainWindow.getControlBySID("TumblerMetal")).flagPressed = false;	
		    	((UITumbler)mainWindow.getControlBySID("TumblerWood")).flagPressed = false;
		    	((UITumbler)mainWindow.getControlBySID("TumblerBlood")).flagPressed = false;
		    	
		        if (tumbler.flagPressed)
		        {
	            	TradeHelper.openTradeSearchLots(false, "stone", 0);    
		        }
		        else
		        {
	            	TradeHelper.openTradeSearchLots(false, null, 0);
		        }
            	break;
            }  
            
            case 20: //переключение на кнопки - кровь
            {
		    	tumbler = ((UITumbler)mainWindow.getControlBySID("TumblerBlood"));
            	
		    	((UITumbler)mainWindow.getControlBySID("TumblerFood")).flagPressed = false;
		    	((UITumbler)mainWindow.getControlBySID("TumblerMetal")).flagPressed = false;	
		    	((UITumbler)mainWindow.getControlBySID("TumblerStone")).flagPressed = false;
		    	((UITumbler)mainWindow.getControlBySID("TumblerWood")).flagPressed = false;
		    	
		        if (tumbler.flagPressed)
		        {
	            	TradeHelper.openTradeSearchLots(false, "blood", 0);          
		        }
		        else
		        {
	            	TradeHelper.openTradeSearchLots(false, null, 0);
		        }		    	
		        
            	break;
            }  
            
            case 21: //показать попап с лотами для покупки
            {
            	// Only this action passes true as the first argument; exportRes and id come from
            	// the (int, String, int) constructor.
            	TradeHelper.openTradeSearchLots(true, this.exportRes, this.id);          	
            	break;
            }  
            
            case 22: //показать окошко с подтверждением сделки
            {
            	// Hides both popup variants, then shows the rows of the current page. With page 1,
            	// 4 per page and 6 lots, i runs from 4 to 5, so Lot0 and Lot1 are shown.
            	mainWindow.getControlBySID("SelectLot").hide();
            	mainWindow.getControlBySID("SelectLot2").hide();
            	int k = 0;
            	for (int i = this.time * this.exportCount; i < (this.time + 1) * this.exportCount && i < GameState.tradeLots.size(); i++)
            	{
            		mainWindow.getControlBySID("Lot"+k).show();
            		k++;
            	}
            	// The clicked row is hidden so the popup appears in its place.
            	wnd1 = ((UIWindow)mainWindow.getControlBySID("Lot"+this.id));            	
            	wnd1.hide(); 
            	
            	// Rows 0 to 3 align SelectLot with the clicked row's y; later rows use SelectLot2,
            	// placed from row id-2 minus a fixed offset.
            	if (this.id < 4)
            	{
	            	wnd2 = ((UIWindow)mainWindow.getControlBySID("SelectLot"));
	            	wnd2.setPosition(new PointF(wnd2.getPosition().x, wnd1.getPosition().y));
            	}
            	else
            	{
            		wnd2 = ((UIWindow)mainWindow.getControlBySID("SelectLot2"));
	            	wnd2.setPosition(new PointF(wnd2.getPosition().x, ((UIWindow)mainWindow.getControlBySID("Lot"+(this.id-2))).getPosition().y - ControlConstants.TRADE_SELECT_LOT2_OFFSET));           		
            	}
            	
            	((UIText)wnd2.getControlBySID("SelectLotSell")).setText(((UIText)wnd1.getControlBySID("Sell"+this.id)).getText());
            	((UIImage)wnd2.getControlBySID("SelectLotImgSell")).setImage(ImageSet.get(((UIImage)wnd1.getControlBySID("ImgSell"+this.id)).getImageName()), true);
            	((UIText)wnd2.getControlBySID("SelectLotBuy")).setText(((UIText)wnd1.getControlBySID("Buy"+this.id)).getText());
            	((UIImage)wnd2.getControlBySID("SelectLotImgBuy")).setImage(ImageSet.get(((UIImage)wnd1.getControlBySID("ImgBuy"+this.id)).getImageName()), true);
            	((UIText)wnd2.getControlBySID("SelectLotCarriage")).setText(((UIText)wnd1.getControlBySID("Carriage"+this.id)).getText());   
            	((UIText)wnd2.getControlBySID("SelectLotTime")).setText(((UIText)wnd1.getControlBySID("Time"+this.id)).getText());
            	
            	// importCount is reused as the number of carriages the deal needs, taken from the
            	// first nonzero required resource in the order blood, wood, food, iron, stone.
            	// Blood needs none, and requireWood 250 with capacity 100 gives ceil(2.5) = 3.
            	this.importCount = 0;
            	if (this.lot.requireBlood > 0)
            	{
            		this.importCount = 0;
            	}
            	else if (this.lot.requireWood > 0)
            	{
            		this.importCount = (int) Math.ceil((float)this.lot.requireWood / (float)GameState.currentCity.getCarriageCapacity());
            	}
            	else if (this.lot.requireFood > 0)
            	{
            		this.importCount = (int) Math.ceil((float)this.lot.requireFood / (float)GameState.currentCity.getCarriageCapacity());
            	}
            	else if (this.lot.requireIron > 0)
            	{
            		this.importCount = (int) Math.ceil((float)this.lot.requireIron / (float)GameState.currentCity.getCarriageCapacity());
            	}
            	else if (this.lot.requireStone > 0)	
            	{
            		this.importCount = (int) Math.ceil((float)this.lot.requireStone / (float)GameState.currentCity.getCarriageCapacity());
            	}
            	
            	// If the city has fewer carriages than needed, e.g. 3 needed and 2 owned, the
            	// accept button is disabled and loses its handler.
            	if (this.importCount > GameState.currentCity.carriage)
            	{
            		((UIButton)wnd2.getControlBySID("ButtonAccept")).enabled(false);
            		((UIButton)wnd2.getControlBySID("ButtonAccept")).setOnClick(null);
            	}
            	else
            	{
            		((UIButton)wnd2.getControlBySID("ButtonAccept")).enabled(true);            		
            		((UIButton)wnd2.getControlBySID("ButtonAccept")).setOnClick(new IOpenTrade(24, GameState.currentCity.id, this.lot.id));
            	}
            	
            	((UIButton)wnd2.getControlBySID("ButtonMessage")).setOnClick(new IOpenMailClick(this.lot.userId, this.lot.userName));
            	// A click on the popup itself closes it through action 23, which shows the row
            	// again.
            	wnd2.setOnClick(new IOpenTrade(23, id, mainWindow));
            	wnd2.show();
            	break;
            }  
            case 23: //закрыть окошко с подтверждением сделки
            {
            	// Undoes the hiding done in action 22 for the row with index id.
            	mainWindow.getControlBySID("Lot"+this.id).show();
            	mainWindow.getControlBySID("SelectLot").hide(); 
            	mainWindow.getControlBySID("SelectLot2").hide(); 
            	break;
            }  
            
            case 24: //совершить покупку
            {
            	// Posts city id then lot id, as stored by the handler built in action 22, then
            	// reopens the unfiltered lot search.
            	PostHelper.tradeAcceptLot(this.id, this.time);            	
            	TradeHelper.openTradeSearchLots(false, null, 0);
            	break;
            } 
            
            case 104: //в Trade NPC
            {
            	TradeHelper.openTradeNPC();            	
            	break;
            }  
            
            case 100: //в Trade
            {
            	TradeHelper.openTrade();            	
            	break;
            }            
            case 102: //в Trade Search Lot
            {
            	TradeHelper.openTradeSearchLots(false, null, 0);
            	break;
            }           
        }
        
        return IClick.ReturnCodes.OK;
	}
    
    /**
     * Builds a flat object holding only positive amounts, e.g. wood 30 and food 0 give
     * {"wood":30}; all zeros give an empty object.
     */
    public JSONObject makeJSONSendLot()
    {
    	JSONObject jso = new JSONObject();
    	
        try {
            
        	if (exportBlood > 0)
        		jso.put("essence", exportBlood);            	
        	if (exportWood > 0)
        		jso.put("wood", exportWood);
        	if (exportStone > 0)
        		jso.put("stone", exportStone);
        	if (exportIron > 0)
        		jso.put("iron", exportIron);
        	if (exportFood > 0)
        		jso.put("food", exportFood);            	            	
            
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the object is returned with whatever
            // keys were added before the failure.
            e.printStackTrace();
        }    	            	
        
        return jso;
    }
    
    /**
     * Keys come from exportRes and importRes after the icon mapping in onClick; if both are the
     * same key, the second put replaces the first.
     */
    public JSONObject makeJSONExchangeLot()
    {
    	JSONObject jso = new JSONObject();
    	
        try {
            
        	jso.put(exportRes, -exportCount);
        	jso.put(importRes, importCount);          	
            
        } catch (JSONException e) {
            e.printStackTrace();
        }    	            	
        
        return jso;
    }
    
    /**
     * Nests the offered amount under "offer" and the required amount under "require", one key in
     * each.
     */
    public JSONObject makeJSONLot()
    {
    	JSONObject jso = new JSONObject();
    	JSONObject jsoOffer = new JSONObject();
    	JSONObject jsoRequire = new JSONObject();
    	
        try {            
        	jsoOffer.put(exportRes, exportCount);
        	jsoRequire.put(importRes, importCount);          	        	
        	jso.put("require", jsoRequire);
        	jso.put("offer", jsoOffer);
        } catch (JSONException e) {
            e.printStackTrace();
        }    	            	
        
        return jso;
    }

}
