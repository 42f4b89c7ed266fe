package com.solvadex.feodals2.data;

/** Параметры зданий
 * Класс для параметров производства ресурсов<br/>
 * resourceTypeId - код типа ресурса
 * currentValue - текущее значение запаса ресурса
 * maxValue - максимальное значение: ограничение на накопление ресурса
 * resourcesPerSecond - скорость накопления ресурса в секунду
 * resourceCountForClick - количество ресурса, забираемое за один клик
 */
public class ResourceParam extends BuildingParam {
	public int resourceTypeId = 0;
	public float currentValue = 0;
	public float maxValue = 0;
	public float resourcesPerSecond = 0;
	public float resourceCountForClick = 0;
	private long lastUpdateTime = 0;
	
	public ResourceParam(int typeId, float max, float countForClick, float resPerSecond) {
		this.resourceTypeId = typeId;
		// Starts full: currentValue is set equal to maxValue.
		this.currentValue = this.maxValue = max;
		this.resourceCountForClick = countForClick;
		
		lastUpdateTime = ServerTimer.getCurrentServerTime();
		
		this.resourcesPerSecond = resPerSecond;
	}
	
	public float getCurrentResourcesCount() {
		// Linear accrual since lastUpdateTime, with milliseconds converted to seconds and capped
		// at maxValue. For example, starting at 10 with 2 per second over 3000 ms gives 16.
		return Math.min(maxValue, currentValue + resourcesPerSecond * (ServerTimer.getCurrentServerTime() - lastUpdateTime) / 1000.0f);
	}
	
	public boolean enoughResources() {
		return getCurrentResourcesCount() >= resourceCountForClick;
	}
	
	public void takeResources() {
		// Accrual is folded into currentValue before the clock is reset, so elapsed time is
		// counted once. There is no sufficiency check, so without a prior enoughResources call the
		// value can go negative.
		currentValue = getCurrentResourcesCount() - resourceCountForClick;
		// 3 - ресурса не хватает на следующий клик, 2 - здание работает
		if (currentValue < resourceCountForClick)
			state = 3;
		else
			state = 2;
		lastUpdateTime = ServerTimer.getCurrentServerTime();
	}
}
