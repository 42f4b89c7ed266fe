/*
 * Applies a fixed step to a UISelector on each click, then uses an integer type code to choose
 * which UI text to rewrite with the new value. Codes 0 and 1 set music or sound labels, 6 shows
 * current over total, and 9 shows a percentage. Codes 25 to 27 recompute a troop order: its count,
 * its production time and four resource costs, and they enable or disable the buy buttons. The
 * seven-argument constructors fetch named windows from ControlCollection once, at construction,
 * and cache their child controls for later clicks. After updating an info window, codes 26 and 27
 * replay the same step on the buy window whenever it is visible.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.TroopInfo;

public class IChangeSelectorCountClick implements IClick {
	private UISelector	selector = null;
	/**
	 * Step passed to selector.addCount on every click; each constructor sets it.
	 */
	private long		count = 1;
	/**
	 * Chooses the branch in onClick; the two-argument constructor leaves it at -1, so such clicks
	 * only move the selector.
	 */
	private int			type = -1;
	private TroopInfo	troop = null;
	
	private Control changedControl = null;
	private Control changedControl1 = null;
	private Control sourceControl = null;
	/**
	 * Holds the selector value read during the last troop-related click; for cost math it is
	 * raised to 1 when not positive.
	 */
	private int currentCount = 0;
	private Control troopIdControl = null;

	private Control mainWindow = null;
	private UIText resWood = null;
	private UIText resFood = null;
	private UIText resIron = null;
	private UIText resStone = null;

	private Control buyWindow = null;
	private UISelector buySelector = null;
	private Control buySourceControl = null;
	private Control buyChangedControl = null;
	private Control buyChangedControl1 = null;
	
	/**
	 * The click only changes the selector's count, with no label to refresh.
	 */
	public IChangeSelectorCountClick ( UISelector selector, long count ) {
		this.selector = selector; 
		this.count = count;
	}
	
	/**
	 * For codes 0, 1, 6 and 9 the changedControl is cast to UIText, so it must be one.
	 */
	public IChangeSelectorCountClick ( UISelector selector, long count, int type, Control changedControl ) {
		this.selector = selector; 
		this.count = count;
		this.changedControl = changedControl;
		this.type = type;
	}

    /**
     * Builds the type 25 handler for the UnitBuy window; the text of troopIdControl is later
     * parsed as an integer troop id.
     */
    public IChangeSelectorCountClick( UISelector selector, long count, int type, Control changedControl, Control changedControl1, Control sourceControl, Control troopIdControl ) {
        this.selector = selector;
        this.count = count;
        this.sourceControl = sourceControl;
        this.changedControl = changedControl;
        this.changedControl1 = changedControl1;
        this.troopIdControl = troopIdControl;
        this.type = type;
        mainWindow = ControlCollection.getInstance().getNamedControl("UnitBuy");
        resWood = ((UIText) mainWindow.getControlBySID("CostWood"));
        resFood = ((UIText) mainWindow.getControlBySID("CostFood"));
        resIron = ((UIText) mainWindow.getControlBySID("CostIron"));
        resStone = ((UIText) mainWindow.getControlBySID("CostStone"));
    }

	/**
	 * Code 26 reads cost fields from the UnitInfo window and code 27 from UnitInfoNew; the stored
	 * troop supplies time and costs for those codes.
	 */
	public IChangeSelectorCountClick ( UISelector selector, long count, int type, Control changedControl, Control changedControl1, Control sourceControl, TroopInfo troop ) {
		this.selector = selector;
		this.count = count;
		this.sourceControl = sourceControl;
		this.changedControl = changedControl;
		this.changedControl1 = changedControl1;
		this.type = type;

		if(this.type == 26) {
			mainWindow = ControlCollection.getInstance().getNamedControl ( "UnitInfo" );
		}

		if(this.type == 27) {
			mainWindow = ControlCollection.getInstance().getNamedControl ( "UnitInfoNew" );
		}

		
		resWood = ((UIText)mainWindow.getControlBySID("CostWood"));
		resFood = ((UIText)mainWindow.getControlBySID("CostFood"));
		resIron = ((UIText)mainWindow.getControlBySID("CostIron"));
		resStone = ((UIText)mainWindow.getControlBySID("CostStone"));

		this.troop = troop;
		
		
		// These UnitBuy controls are cached only so that onClick can build a mirroring type 25
		// handler from them.
		this.buyWindow = ControlCollection.getInstance().getNamedControl ( "UnitBuy" );
		this.buySelector = (UISelector) this.buyWindow.getControlBySID("Selector");
		this.buySourceControl = this.buyWindow.getControlBySID("UnVisTime");
		this.buyChangedControl = this.buyWindow.getControlBySID("IsAvailable");
		this.buyChangedControl1 = this.buyWindow.getControlBySID("Time");
		this.troopIdControl = this.buyWindow.getControlBySID("TroopId");
	}

    @Override
    public ReturnCodes onClick () {
        ReturnCodes code = ReturnCodes.OK;
        if ( selector != null ) {
            // The step is applied before any value is read, so every label shows the updated
            // count.
            selector.addCount ( this.count );
            switch ( type ) {
                // Управление музыкой
                case 0:
                    UIText uiMusic = (UIText) changedControl;
                    uiMusic.setText ( "Music: " + selector.currentCount );
                    break;
                // Управление звуком
                case 1:
                    UIText uiSound = (UIText) changedControl;
                    uiSound.setText ( "Sound: " + selector.currentCount );
                    break;
                // Текущее значение из общего количества
                case 6:
                    UIText menuCount = (UIText) changedControl;
                    // The global count is cast to int for display; for example, current 3 of 10
                    // gives "3/10".
                    menuCount.setText ( selector.getCurrentCount ( ) + "/" + (int) selector.globalCount ( ) );
                    break;
                // Значение в процентах
                case 9:
                    UIText currentPercentOfTroops = (UIText) changedControl;
                    currentPercentOfTroops.setText ( selector.currentCount + "%" );
                    break;
                // Количество, время и стоимость войск в окне покупки
                case 25: {
                    // The troop is looked up again in GameState.troopShop on each click, using the
                    // id currently shown in the TroopId control.
                    int troopId = Integer.parseInt( ( (UIText) troopIdControl ).getText() );
                    TroopInfo troop = GameState.troopShop.get( troopId );
                    currentCount = selector.getCurrentCount ( );
                    ( (UIText) changedControl ).setText( Integer.toString( currentCount ) );
                    ( (UIText) changedControl1 ).setText ( CommonHelper.getOutputDuration( currentCount * troop.getProductionTime() ) );
                    // At zero or below, the buy buttons are disabled and the count is raised to 1.
                    // The count label and the time above keep the real value, while the costs show
                    // the price of a single unit.
                    if(currentCount <= 0) {
                        mainWindow.getControlBySID("BuyButton").enabled(false);
                        mainWindow.getControlBySID("BuyGoldButton").enabled(false);
                        currentCount = 1;
                    } else {
                        mainWindow.getControlBySID("BuyButton").enabled(true);
                        mainWindow.getControlBySID("BuyGoldButton").enabled(true);
                    }
                    // Each cost is the per-unit cost multiplied by the count; for example, 50 wood
                    // per unit and a count of 3 gives "150".
                    resWood.setText ( "" + ( troop.getCost().get ( CommonConstants.Items.CURRENCY_WOOD_CURRENCY ) * currentCount ) );
                    resFood.setText ( "" + ( troop.getCost().get ( CommonConstants.Items.CURRENCY_FOOD_CURRENCY ) * currentCount ) );
                    resIron.setText ( "" + ( troop.getCost().get ( CommonConstants.Items.CURRENCY_IRON_CURRENCY ) * currentCount ) );
                    resStone.setText ( "" + ( troop.getCost().get ( CommonConstants.Items.CURRENCY_STONE_CURRENCY ) * currentCount ) );
                    break; 
                }
                // Количество, время и стоимость войск в окне информации о юните
                case 26:
                // Both info windows share this branch. When the buy window is visible, a new type
                // 25 handler on the buy selector runs with the same step, keeping the two counts
                // moving together.
                case 27: 
                    currentCount = selector.getCurrentCount ( );
                    ( (UIText) changedControl ).setText( Integer.toString( currentCount ) );
                    // Without a troop, only the count label is updated; time, buttons and costs
                    // are left as they were.
                    if ( troop != null ) {
                        ( (UIText) changedControl1 ).setText ( CommonHelper.getOutputDuration( currentCount * troop.getProductionTime() ) );
                        if( currentCount <= 0 ) {
                            mainWindow.getControlBySID("BuyButton").enabled(false);
                            mainWindow.getControlBySID("BuyGoldButton").enabled(false);
                            currentCount = 1;
                        } else {
                            mainWindow.getControlBySID("BuyButton").enabled(true);
                            mainWindow.getControlBySID("BuyGoldButton").enabled(true);
                        }
                        resWood.setText ( "" + ( troop.getCost().get( CommonConstants.Items.CURRENCY_WOOD_CURRENCY ) * currentCount ) );
                        resFood.setText ( "" + ( troop.getCost().get( CommonConstants.Items.CURRENCY_FOOD_CURRENCY ) * currentCount ) );
                        resIron.setText ( "" + ( troop.getCost().get( CommonConstants.Items.CURRENCY_IRON_CURRENCY ) * currentCount ) );
                        resStone.setText ( "" + ( troop.getCost().get( CommonConstants.Items.CURRENCY_STONE_CURRENCY ) * currentCount ) );
                    }
                    // Синхронизируем открытое окно покупки
                    if(  buyWindow.isVisible() ) {
                        ( new IChangeSelectorCountClick ( buySelector, this.count, 25 , buyChangedControl, buyChangedControl1,
                                buySourceControl, troopIdControl ) ).onClick();
                    }
                    break;

                // Если не задан "тип", просто увеличиваем текущее значение селектора
                default:
                    // Unknown codes change only the selector and still return OK.
                    break;
            }
        } else {
            // A missing selector touches nothing and reports CANCEL to the caller.
            code = ReturnCodes.CANCEL;
        }

        return code;
    }
}
