/*
 * Opens the city info screen for cityId. Action 1 comes from elsewhere: it clears
 * GameState.profileUserVec and shows the clock before opening. Actions 2 to 7 share one body that
 * stores vec as GameState.profileCityVec, opens the new city and restores the scroll offset saved
 * from the "CityInfo" slider. Any other action only reads that slider.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.data.GameState;

import java.util.ArrayList;

public class ICityInfo implements IClick {
    public int                  action;
    public int                  cityId;
    /**
     * City id list stored as GameState.profileCityVec by actions 2 to 7.
     */
    public ArrayList<Integer>   vec;
    public UIVerticalSlide      slider;

    public ICityInfo ( int action, int cityId ) {
        this.action = action;
        this.cityId = cityId;
    }

    public ICityInfo ( int action, int cityId, UIVerticalSlide slider, ArrayList<Integer> vec ) {
        this.action = action;
        this.cityId = cityId;
        this.slider = slider;
        this.vec = vec;
    }

    @Override
    public ReturnCodes onClick() {
        // Read on every click, including action 1, so the "CityInfo" window must already exist.
        UIVerticalSlide slider = (UIVerticalSlide) ControlCollection.getInstance().getNamedControl("CityInfo").getControlBySID("Slider");
        // Saved before the screen is reopened so the list keeps its position afterwards.
        float posY = slider.getOffset().y;
        switch ( action ) {
            // Открытие информации о городе
            case 1: {
                GameState.profileUserVec = null;
                ControlHelper.showClock ( );
                // Passes false when no target city is set or it differs from cityId, and true when
                // the same city is already the target.
                if ( GameState.targetCity == null || GameState.targetCity.id != cityId ) {
                    ControlHelper.openCityInfo ( false, cityId );
                } else {
                    ControlHelper.openCityInfo ( true, cityId );
                }
                break;
            }
            // Переход к другому городу из списка с сохранением прокрутки
            case 2: {
                GameState.profileCityVec = vec;
                ControlHelper.openCityInfo ( true, cityId );
                // Scrolls back to the offset saved before the reopen.
                slider.scrollObject( posY );
                break;
            }
            case 3: {
                GameState.profileCityVec = vec;
                ControlHelper.openCityInfo ( true, cityId );
                slider.scrollObject( posY );
                break;
            }
            case 4: {
                GameState.profileCityVec = vec;
                ControlHelper.openCityInfo ( true, cityId );
                slider.scrollObject( posY );
                break;
            }
            case 5: {
                GameState.profileCityVec = vec;
                ControlHelper.openCityInfo ( true, cityId );
                slider.scrollObject( posY );
                break;
            }
            case 6: {
                GameState.profileCityVec = vec;
                ControlHelper.openCityInfo ( true, cityId );
                slider.scrollObject( posY );
                break;
            }
            case 7: {
                GameState.profileCityVec = vec;
                ControlHelper.openCityInfo ( true, cityId );
                slider.scrollObject( posY );
                break;
            }
            default:
                break;
        }
        return ReturnCodes.OK;
    }
}
