package com.solvadex.feodals2.data;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.graphics.Image;

/**
 * Тип ресурса (аналог Item)
 */
public class ResourceType {
	/**
	 * Идентификатор типа ресурса
	 */
	public int id;
	
	/**
	 * Название типа ресурса
	 */
	public String name;

	/**
	 * Описание типа ресурса
	 */
	public String description;

	/**
	 * Большая картинка
	 */
	public Image bigImage = null;

	/**
	 * Маленькая картинка
	 */
	public Image smallImage = null;

	/**
	 * Стоимость ресурса в монетах
	 */
	public float cost = 0;

	/**
	 * Стоимость ресурса в серебряных монетах
	 */
	public float silverCoinsCost;

	/**
	 * Стоимость ресурса в золотых монетах
	 */
	public float goldCoinsCost;

	/**
	 * Package-private, so instances are created only within this package.
	 */
	ResourceType() {
		this.id = 0;
		this.name = null;
		this.description = null;

		this.bigImage = null;
		this.smallImage = null;

		this.cost = 0;
		this.silverCoinsCost = 0;
		this.goldCoinsCost = 0;
	}

	/**
	 * Only id, name and description come from the item. Images stay null and costs stay 0.
	 */
	ResourceType(CommonConstants.Items item){
		this.id = item.Id();
		this.name = item.Title();
		this.description = item.Desc();
	}
}
