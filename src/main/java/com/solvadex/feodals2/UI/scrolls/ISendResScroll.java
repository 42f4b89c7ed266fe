/*
 * Recomputes how many carriages a resource shipment needs when a selector inside changedControl is
 * scrolled. type_action picks the scrolled selector. The code reads that selector's count and the
 * other selectors' counts, then rounds the total up to whole carriages of the current city's
 * capacity. For wood, stone, iron and food, it cuts the scrolled selector back when carriageMax
 * would be exceeded. Finally it writes the carriage count to Progress and TextCarriage, the sent
 * and remaining amounts to that resource's texts, and the stored stock to the selector.
 */
package com.solvadex.feodals2.UI.scrolls;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.data.GameState;

public class ISendResScroll implements IScroll
{

	/**
	 * Resource code fixed at construction: 17 wood, 20 stone, 19 iron, 18 food, 16 the blood
	 * selector. Any other value makes onScroll do nothing.
	 */
	private int type_action;
	private Control changedControl;
	
	/**
	 * Scratch values that each onScroll overwrites before reading them; nothing uses them between
	 * calls.
	 */
	private int currentCount;
	private int remainCount;
	private int sumCount;
	private int totalCount;
	private int value;
	
	/**
	 * changedControl is the container in which every selector, text and progress control is looked
	 * up by its SID string on each call.
	 */
	public ISendResScroll(int type, Control changedControl)
	{
		type_action = type;
		this.changedControl = changedControl;
	}
	
	@Override
	public void onScroll()
	{
		switch(type_action)
		{
			case 17:
			{
				// Count chosen on the scrolled selector; remainCount is the stock the city keeps
				// if that count is sent.
				currentCount = ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("WoodSelector")).getCurrentCount();
				remainCount = GameState.currentCity.getStoredWood() - currentCount;
				// sumCount holds the other three resources, so totalCount is the whole load.
				sumCount = ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("StoneSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("IronSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("FoodSelector")).getCurrentCount();
				totalCount = sumCount + currentCount;
				// Ceiling division: with capacity 100, a total of 250 gives 250 / 100 + 1 = 3
				// carriages, while exactly 200 gives 2.
				value = totalCount % GameState.currentCity.getCarriageCapacity() == 0 ? totalCount / GameState.currentCity.getCarriageCapacity() : totalCount / GameState.currentCity.getCarriageCapacity() +1;
				// Only the scrolled selector is reduced when the load needs more than carriageMax.
				// Example: carriageMax 3, capacity 100 and sumCount 180 leave 300 - 180 = 120 for
				// it, and value becomes 3.
				if(value > GameState.currentCity.carriageMax)
				{
					currentCount = (GameState.currentCity.carriageMax * GameState.currentCity.getCarriageCapacity()) - sumCount;
					value = GameState.currentCity.carriageMax;
					((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("WoodSelector")).setCurrentCount(currentCount);
					// Remaining stock is recomputed from the clamped count so that the text
					// matches the selector.
					remainCount = GameState.currentCity.getStoredWood() - currentCount;
				}
				((com.solvadex.feodals2.UI.UIProgress)changedControl.getControlBySID("Progress")).setProgress(value);
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("TextCarriage")).setText(((value > GameState.currentCity.carriageMax? GameState.currentCity.carriageMax : value) + "/" + GameState.currentCity.carriage));
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("BtnWoodTextSend")).setText(currentCount + "");
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("WoodTxt")).setText(remainCount + "");
				((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("WoodSelector")).setGlobalCount(GameState.currentCity.getStoredWood());
			}
				break;
			// Stone takes the same route as wood: its selector is the scrolled one and stone stock
			// sets the remaining amount.
			case 20:
			{
				currentCount = ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("StoneSelector")).getCurrentCount();
				remainCount = GameState.currentCity.getStoredStone() - currentCount;
				sumCount = ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("WoodSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("IronSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("FoodSelector")).getCurrentCount();
				totalCount = sumCount + currentCount;
				value = totalCount % GameState.currentCity.getCarriageCapacity() == 0 ? totalCount / GameState.currentCity.getCarriageCapacity() : totalCount / GameState.currentCity.getCarriageCapacity() +1;
				// When the limit is exceeded, the stone selector alone absorbs the cut, while the
				// wood, iron and food counts stay as chosen.
				if(value > GameState.currentCity.carriageMax)
				{
					currentCount = (GameState.currentCity.carriageMax * GameState.currentCity.getCarriageCapacity()) - sumCount;
					value = GameState.currentCity.carriageMax;
					((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("StoneSelector")).setCurrentCount(currentCount);
					remainCount = GameState.currentCity.getStoredStone() - currentCount;
				}
				((com.solvadex.feodals2.UI.UIProgress)changedControl.getControlBySID("Progress")).setProgress(value);
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("TextCarriage")).setText(((value > GameState.currentCity.carriageMax? GameState.currentCity.carriageMax : value) + "/" + GameState.currentCity.carriage));
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("BtnStoneTextSend")).setText(currentCount + "");
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("StoneTxt")).setText(remainCount + "");
				((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("StoneSelector")).setGlobalCount(GameState.currentCity.getStoredStone());
			}
				break;
			// Iron case, with the same rounding and clamping; the order of the three summed
			// selectors does not affect the total.
			case 19:
			{
				currentCount = ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("IronSelector")).getCurrentCount();
				remainCount = GameState.currentCity.getStoredIron() - currentCount;
				sumCount = ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("StoneSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("WoodSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("FoodSelector")).getCurrentCount();
				totalCount = sumCount + currentCount;
				value = totalCount % GameState.currentCity.getCarriageCapacity() == 0 ? totalCount / GameState.currentCity.getCarriageCapacity() : totalCount / GameState.currentCity.getCarriageCapacity() +1;
				// Clamping sets IronSelector back, and its remaining text is recomputed from the
				// reduced count.
				if(value > GameState.currentCity.carriageMax)
				{
					currentCount = (GameState.currentCity.carriageMax * GameState.currentCity.getCarriageCapacity()) - sumCount;
					value = GameState.currentCity.carriageMax;
					((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("IronSelector")).setCurrentCount(currentCount);
					remainCount = GameState.currentCity.getStoredIron() - currentCount;
				}
				((com.solvadex.feodals2.UI.UIProgress)changedControl.getControlBySID("Progress")).setProgress(value);
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("TextCarriage")).setText(((value > GameState.currentCity.carriageMax? GameState.currentCity.carriageMax : value) + "/" + GameState.currentCity.carriage));
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("BtnIronTextSend")).setText(currentCount + "");
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("IronTxt")).setText(remainCount + "");
				((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("IronSelector")).setGlobalCount(GameState.currentCity.getStoredIron());
			}
				break;
			// Food case, following the same steps with FoodSelector and the stored food stock.
			case 18:
			{
				currentCount = ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("FoodSelector")).getCurrentCount();
				remainCount = GameState.currentCity.getStoredFood() - currentCount;
				sumCount = ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("StoneSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("IronSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("WoodSelector")).getCurrentCount();
				totalCount = sumCount + currentCount;
				value = totalCount % GameState.currentCity.getCarriageCapacity() == 0 ? totalCount / GameState.currentCity.getCarriageCapacity() : totalCount / GameState.currentCity.getCarriageCapacity() +1;
				// When the limit is exceeded, only FoodSelector is cut back, to carriageMax times
				// capacity minus the other three counts.
				if(value > GameState.currentCity.carriageMax)
				{
					currentCount = (GameState.currentCity.carriageMax * GameState.currentCity.getCarriageCapacity()) - sumCount;
					value = GameState.currentCity.carriageMax;
					((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("FoodSelector")).setCurrentCount(currentCount);
					remainCount = GameState.currentCity.getStoredFood() - currentCount;
				}
				((com.solvadex.feodals2.UI.UIProgress)changedControl.getControlBySID("Progress")).setProgress(value);
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("TextCarriage")).setText(((value > GameState.currentCity.carriageMax? GameState.currentCity.carriageMax : value) + "/" + GameState.currentCity.carriage));
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("BtnFoodTextSend")).setText(currentCount + "");
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("FoodTxt")).setText(remainCount + "");
				((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("FoodSelector")).setGlobalCount(GameState.currentCity.getStoredFood());
			}
				break;
			// The blood case differs: sumCount covers the four other resources and the blood count
			// never enters the carriage total, so BloodSelector is never clamped.
			case 16:
			{
				currentCount = ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("BloodSelector")).getCurrentCount();
				// remainCount uses getStoredEssence, the same stock later set as BloodSelector's
				// global count.
				remainCount = GameState.currentCity.getStoredEssence() - currentCount;
				sumCount = ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("StoneSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("WoodSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("IronSelector")).getCurrentCount() + ((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("FoodSelector")).getCurrentCount();
				// value is not clamped here, so Progress gets the raw carriage count while the
				// TextCarriage display caps it at carriageMax.
				value = sumCount % GameState.currentCity.getCarriageCapacity() == 0 ? sumCount / GameState.currentCity.getCarriageCapacity() : sumCount / GameState.currentCity.getCarriageCapacity() +1;
				((com.solvadex.feodals2.UI.UIProgress)changedControl.getControlBySID("Progress")).setProgress(value);
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("TextCarriage")).setText(((value > GameState.currentCity.carriageMax? GameState.currentCity.carriageMax : value) + "/" + GameState.currentCity.carriage));
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("BtnBloodTextSend")).setText(currentCount + "");
				((com.solvadex.feodals2.UI.UIText)changedControl.getControlBySID("BloodTxt")).setText(remainCount + "");
				((com.solvadex.feodals2.UI.UISelector)changedControl.getControlBySID("BloodSelector")).setGlobalCount(GameState.currentCity.getStoredEssence());
			}
				break;
		}
	}

}
