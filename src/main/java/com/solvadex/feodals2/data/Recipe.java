/*
 * Holds a recipe's ingredient and result lists and its build time. The time is converted to text
 * through CommonHelper.
 */
package com.solvadex.feodals2.data;

import com.solvadex.feodals2.CommonHelper;

import java.util.ArrayList;

public class Recipe{
		private long recipeId = 0;

		private ArrayList<Resource> ingredients = new ArrayList<Resource>();
		private ArrayList<Resource> results = new ArrayList<Resource>();
		
		private long timeToBuild = 0;

		public ArrayList<Resource> getIngredients() {
			return ingredients;
		}
		public void setIngredients(ArrayList<Resource> ingredients) {
			// The caller's list is stored by reference, so later addIngredient calls change that
			// same list.
			this.ingredients = ingredients;
		}
		public void addIngredient(Resource ingredient){
			this.ingredients.add(ingredient);
		}
		
		public long getTimeToBuild(float buildingLevel) {
			return this.timeToBuild; // TODO buildingLevel пока не учитывается
		}

		public String getTimeToBuildAsString(float buildingLevel) {
			// Goes through getTimeToBuild, so any level handling added there also reaches the text
			// form.
			long resTime = this.getTimeToBuild(buildingLevel);
			return CommonHelper.getTimeAsString(resTime);
		}

		public void setTimeToBuild(long timeToBuild) {
			this.timeToBuild = timeToBuild;
		}
		
		public long getRecipeId() {
			return recipeId;
		}
}
