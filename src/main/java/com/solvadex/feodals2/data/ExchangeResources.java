/*
 * Builds a resource trade with the NPC market for the current city: how much of each resource is
 * wanted (the required fields) and how much is given in return (the offer fields). Both
 * constructors read the city's stock from GameState.currentCity and set canExchange. The first
 * swaps resCount of one named resource for the same count of another. The second works out the
 * shortfall against a target amount of each resource and spreads it over the surplus resources in
 * proportion. exchange() posts the result of makeJSON only when canExchange is true.
 */
package com.solvadex.feodals2.data;

import com.solvadex.feodals2.event.PostHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeResources
{
	public int requiredWood;
	public int requiredStone;
	public int requiredIron;
	public int requiredFood;
	
	public int freeWood;
	public int freeStone;
	public int freeIron;
	public int freeFood;
	
	public int requiredResources;
	public int freeResources;
	public int storedResources;
	
	public double percentWood;
	public double percentStone;
	public double percentIron;
	public double percentFood;
	
	private int offerWood;
	private int offerStone;
	private int offerIron;
	private int offerFood;
	
	public boolean canExchange = false;
	
	public int storedWood;
	public int storedStone;
	public int storedIron;
	public int storedFood;
	
	public ExchangeResources(String resInName, String resOutName, int resCount)
	{
		this.storedWood = GameState.currentCity.getStoredWood();
		this.storedStone = GameState.currentCity.getStoredStone();
		this.storedIron = GameState.currentCity.getStoredIron();
		this.storedFood = GameState.currentCity.getStoredFood();
				
		// Only the stock named by resInName is offered, and only when the city holds at least
		// resCount of it; otherwise every offer stays zero.
		if (resInName == "wood")
			if (this.storedWood >= resCount)
				offerWood = resCount;
		if (resInName == "stone")
			if (this.storedStone >= resCount)
				offerStone = resCount;
		if (resInName == "iron")
			if (this.storedIron >= resCount)
				offerIron = resCount;
		if (resInName == "food")
			if (this.storedFood >= resCount)
				offerFood = resCount;
		
		if (resOutName == "wood")
			requiredWood = resCount;
		if (resOutName == "stone")
			requiredStone = resCount;
		if (resOutName == "iron")
			requiredIron = resCount;
		if (resOutName == "food")
			requiredFood = resCount;
		
		// True only when some offer was set; if the stock was too low, all offers are zero and
		// exchange() sends nothing.
		canExchange = offerWood + offerStone + offerIron + offerFood > 0;
	}
	
	public ExchangeResources(int wood, int stone, int iron, int food)
	{
		this.storedWood = GameState.currentCity.getStoredWood();
		this.storedStone = GameState.currentCity.getStoredStone();
		this.storedIron = GameState.currentCity.getStoredIron();
		this.storedFood = GameState.currentCity.getStoredFood();
		
		// Each resource is either short or has a surplus, never both: stored 100 wood with target
		// 150 gives requiredWood 50 and freeWood 0, while stored 200 gives requiredWood 0 and
		// freeWood 50.
		requiredWood = storedWood-wood < 0 ? wood - storedWood : 0;
		requiredStone = storedStone-stone < 0 ? stone - storedStone : 0;
		requiredIron = storedIron-iron < 0 ? iron - storedIron : 0;
		requiredFood = storedFood-food < 0 ? food - storedFood : 0;
		
		freeWood = requiredWood==0 ? storedWood - wood : 0;
		freeStone = requiredStone==0 ? storedStone - stone : 0;
		freeIron = requiredIron==0 ? storedIron - iron : 0;
		freeFood = requiredFood==0 ? storedFood - food : 0;
		
		freeResources = freeWood + freeStone + freeIron + freeFood;
		requiredResources = requiredWood + requiredStone + requiredIron + requiredFood;
		storedResources = storedWood + storedStone + storedIron + storedFood;
		
		// The trade is possible only when the total surplus covers the total shortfall;
		// canExchange otherwise keeps its false default.
		if (freeResources >= requiredResources)
			canExchange = true;
		
		if (canExchange)
		{	
			if (freeWood > 0)
			{
				// Each surplus resource pays a share of the shortfall in proportion to its
				// surplus: free wood 30 and stone 10 with requiredResources 20 give percentWood
				// 0.75, so 15 wood, and percentStone 0.25, so 5 stone. Each share is rounded on
				// its own, so the offers can sum to one more or less than requiredResources.
				percentWood = (double) freeWood / (double) freeResources;
				offerWood = (int) Math.round(((double) requiredResources * percentWood));
			}
			if (freeStone > 0)
			{
				percentStone = (double) freeStone / (double) freeResources;
				offerStone = (int) Math.round(((double) requiredResources * percentStone));
			}
			if (freeIron > 0)
			{
				percentIron = (double) freeIron / (double) freeResources;
				offerIron = (int) Math.round(((double) requiredResources * percentIron));
			}
			if (freeFood > 0)
			{
				percentFood = (double) freeFood / (double) freeResources;
				offerFood = (int) Math.round(((double) requiredResources * percentFood));
			}
		}
	}
	
	public void exchange()
	{
		if (canExchange)
		{
			JSONObject jso = makeJSON();
			PostHelper.tradeMakeNpcLot(GameState.currentCity.id, jso);
		}
	}
	
	public JSONObject makeJSON()
	{
		JSONObject jso = new JSONObject();
		try
		{
			// Wanted amounts go in as positive numbers and given amounts as negative ones; put
			// replaces an earlier value under the same key, so an offer overrides a requirement of
			// the same resource.
			if (requiredWood > 0)
				jso.put("wood", requiredWood);
			if (requiredStone > 0)
				jso.put("stone", requiredStone);
			if (requiredIron > 0)
				jso.put("iron", requiredIron);
			if (requiredFood > 0)
				jso.put("food", requiredFood);
			if (offerWood > 0)
				jso.put("wood", -offerWood);
			if (offerStone > 0)
				jso.put("stone", -offerStone);
			if (offerIron > 0)
				jso.put("iron", -offerIron);
			if (offerFood > 0)
				jso.put("food", -offerFood);
		} 
		catch (JSONException e)
		{
			// On a JSONException the object is still returned, holding only the keys added before
			// the failure.
			e.printStackTrace();
		}
		return jso;
	}
	
}
