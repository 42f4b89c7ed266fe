/*
 * Click handler that first checks whether the city has any built war building and, if not, shows a
 * prompt with a build button to the shop and returns CANCEL. The boolean constructor sets action
 * 1, which scrolls the UnitBuy slider one step; the other constructors leave action at -1, which
 * opens troop recruitment and hides an optional control.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UISlide;

public class IOpenTroopRecruitmentClick implements IClick 
{
    private boolean flag;
    /**
     * -1 unless the boolean constructor sets it to 1.
     */
    private int action = -1;
    private Control cntrlForHide;

    public IOpenTroopRecruitmentClick(boolean flag)
    {
        this.action = 1;
        this.flag = flag;
    }

    public IOpenTroopRecruitmentClick(Control cntrlForHide)
    {       
        this.cntrlForHide = cntrlForHide;
    }

    public IOpenTroopRecruitmentClick() 
    {
    }

    @Override
    public ReturnCodes onClick() 
    {
        // Runs before every action, so even the slider scroll is blocked while no war building
        // exists.
        if (CommonHelper.anyWarBuildingInCity() == false)
        {//если нет построенных военных зданий, показываем окно с кнопкой в магазин
        IOpenExplication click = new IOpenExplication(TextConstants.QUESTION_BUILD() + " " + TextConstants.WAR_BUILDING(), TextConstants.BUILD(), new IOpenShopClick(2), TextConstants.CLOSE(), null);
            click.onClick();
            return ReturnCodes.CANCEL;
        }

        if (action == 1)
        {
        	
            UISlide slider = (UISlide) ControlCollection.getInstance().getNamedControl("UnitBuy").getControlBySID("Slider");

            // true scrolls by the negative offset and false by the positive one, so one instance
            // is made for each direction.
            if (flag)
            {
                slider.scrollObject(-ControlConstants.UNIT_BUY_SLIDER_SCROLL_OFFSET);
            }
            else
            {
                slider.scrollObject(ControlConstants.UNIT_BUY_SLIDER_SCROLL_OFFSET);
            }
        }
        else
        {
            ControlHelper.openTroopRecruitment();
            // Hidden after recruitment is opened; the no-argument constructor leaves this null, so
            // nothing is hidden.
            if(cntrlForHide != null)
            	cntrlForHide.hide();
        }
        return ReturnCodes.OK;

    }
}
