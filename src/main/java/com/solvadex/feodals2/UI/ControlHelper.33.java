package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.RunApplication;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IBuyRealClick;
import com.solvadex.feodals2.UI.clicks.ICityInfo;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IFinishBuilding;
import com.solvadex.feodals2.UI.clicks.IFinishRooms;
import com.solvadex.feodals2.UI.clicks.IOpenProgressAgregator;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.PriceList;
import com.solvadex.feodals2.data.ProgressRecord;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.User;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import com.solvadex.proto.FeudalsRealPurchase;
import com.solvadex.services.billing.InBillingV3;
import com.solvadex.services.billing.util.Base64;

import java.nio.ByteBuffer;
import java.util.Locale;

public class ControlHelper
{
	public static void openBank()
	{
		final UIWindow wnd = (UIWindow)ControlCollection.getInstance().getNamedControl("BankWindow");
        UIImage leftImg = (UIImage)wnd.getControlBySID("ActionFlagLeft");
        UIImage rightImg = (UIImage)wnd.getControlBySID("ActionFlagRight");
        switch (GameState.priceList.priceListCoeff) {
            case 1:
            leftImg.hide();
            rightImg.hide();
            break;

            case 2:
            case 3:
        	leftImg.show();
        	rightImg.show();
            leftImg.setImage("action_x" + GameState.priceList.priceListCoeff + "_left.png");
            rightImg.setImage("action_x" + GameState.priceList.priceListCoeff + "_right.png");
            break;
        }
        
        UIImage bestDeal = (UIImage)wnd.getControlBySID("BestDeal");
        bestDeal.setImage("action_best_deal_" + Locale.getDefault().getLanguage() + ".png");
		for(int i = 1; i <= 6; i++) {
			UIText cnt = (UIText)wnd.getControlBySID("PackCount" + i);
			UIText price = (UIText)wnd.getControlBySID("PackText" + i);
            UIText oldCnt = (UIText)wnd.getControlBySID("PackCountActionOld" + i);
            UIText newCnt = (UIText)wnd.getControlBySID("PackCountActionNew" + i);
			UIText newPrice = (UIText)wnd.getControlBySID("PackTextNew" + i);
            PriceList.Position p = GameState.priceList.price.get(i);
            if (p == null || p.active == false) {
            	cnt.hide();
                price.hide();
                oldCnt.hide();
                newCnt.hide();
            	newPrice.hide();
            	wnd.getControlBySID("ImageBuy" + Integer.toString(i)).setOnClick(null);
            }
            else {
            	PriceList.SKU appSKU = p.getSKU();
            	int cntInt = appSKU.skuBaseQuantity + appSKU.skuAddQuantity;
            	int oldIntCnt = appSKU.skuBaseQuantity;
                String priceString = p.getPrice();
                if (GameState.priceList.priceListCoeff == 1) {
                    cnt.setText(new StringBuilder().append(cntInt).append(" ").append(TextConstants.FOR()).toString());
                    price.setText(priceString);
                    price.show();
                    cnt.show();
                    oldCnt.hide();
                    newCnt.hide();
                    newPrice.hide();
                }
                else {
                    oldCnt.setText(new StringBuilder().append(oldIntCnt).toString());
                    newCnt.setText(new StringBuilder().append(cntInt).append(" ").append(TextConstants.FOR()).toString());
                    newPrice.setText(priceString);
                    price.hide();
                    cnt.hide();
                    oldCnt.show();
                    newCnt.show();
                    newPrice.show();
                }
            	wnd.getControlBySID("ImageBuy" + Integer.toString(i)).setOnClick(new IBuyRealClick(p, cntInt){
					@Override
					public IClick.ReturnCodes onClick() {
                        UIWindow wnd = (UIWindow)ControlCollection.getInstance().getNamedControl("BankWindow");
                        wnd.hide();
                        IClick.ReturnCodes res = IClick.ReturnCodes.OK;
						if (!InBillingV3.canMakePayment()) {
                            res = IClick.ReturnCodes.CANCEL;
                        } else {
                            Log.e("IBuyRealClick", "sku=" + appSKUName + "; market sku=" + marketSKU);
                            String marketSKU = this.marketSKU;        
                            FeudalsRealPurchase.PriceListPosition.Builder pb = FeudalsRealPurchase.PriceListPosition.newBuilder().setMarket(FeudalsRealPurchase.PurchaseMarket.GooglePlay)
                                            .setAppSKU(position.SkuName)
                                            .setMarketSKU(position.marketSkuName)
                                            .setItemCount(resourceQuantity)
                                            .setMarketPrice(position.getPrice())
                                            .setUEPrice(position.getUEPrice());
                            float f = resourceQuantity;
                            String transactionId = genTransactionId(pb);

                            InBillingV3.startBuyItemWorkFlow(position.marketSkuName, transactionId, pb);
                            
                            res = IClick.ReturnCodes.OK;
                        }

						return res;
					}            		
            	});
            }
		}
		wnd.show();
	}
		
    private static String genTransactionId(FeudalsRealPurchase.PriceListPosition.Builder priceListPosition) {
        // server time, user SID, app SKU and item count joined with dots
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.putLong(0, ServerTimer.getCurrentServerTime());
        return Base64.encodeWebSafe(bb.array(), false) + "." +
                RunApplication.userInfo.getSID() + "." +
                priceListPosition.getAppSKU() + "." +
                Long.toString(priceListPosition.getItemCount());
    }

	public static void showButtonCloseConstructor()
	{
        ControlCollection cc = ControlCollection.getInstance();
		UIWindow closeConstructor = (UIWindow)cc.getNamedControl("CloseConstructor");
		closeConstructor.show();
	}
	
	public static void openProgressAggregator(boolean afterPostWorker)
	{
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ProgressAgregator");
        mainWindow.show();
		if(afterPostWorker == false) {
            PostHelper.getUserProgresses();
        } else {
            User user = GameState.currentUser;
            int page = GameState.agregator.page;
            int cityId = GameState.agregator.cityId;
            int bookmarksOnPage = 5;

            // header text
            UIText cityName = (UIText)mainWindow.getControlBySID("CityName");
            if (cityName != null && user.cityList.containsKey(cityId))
                cityName.setText(user.cityList.get(cityId).name);
            
            // arrows for moving
            UIButton arrowRight = (UIButton)mainWindow.getControlBySID("ArrowRight");
            UIButton arrowLeft = (UIButton)mainWindow.getControlBySID("ArrowLeft");

            arrowLeft.setOnClick(new IOpenProgressAgregator(cityId,0, true));
            arrowRight.setOnClick(new IOpenProgressAgregator(cityId,1, true));
            
            // init page for users
            if (page == -1) {
                int i = 0;
                for (int k : GameState.currentUser.cityList.keySet()) {
                    if (k == cityId)
                        break;
                    i++;
                }
                page = i / bookmarksOnPage;
            }
            // set arrows
            if (page == 1 || user.cityList.size() <= bookmarksOnPage) {
                arrowRight.enabled(false);
                arrowLeft.enabled(true);
            }
            else {
                arrowRight.enabled(true);
                arrowLeft.enabled(false);
            }
            
            UISlide bookmarkSlider = (UISlide)mainWindow.getControlBySID("BookmarkSlider");
            bookmarkSlider.initSlider();
            boolean capital;
            for (City watchCity : user.cityList.values()) {
                capital = (watchCity.id == user.capitalId);
                boolean current = (watchCity.id == cityId);
                UIWindow bookmark = createProgressAgregatorBookmark(watchCity.id, capital, current, bookmarkSlider);
                bookmarkSlider.addNewBlock(bookmark);
            }
            bookmarkSlider.scroll = false;
            bookmarkSlider.scrollObject(ControlConstants.AGREGATOR_BOOKMARKS_OFFSET);
            bookmarkSlider.setOffset(0.0f, 
                    bookmarkSlider.getSize().x - 
                    ControlConstants.AGREGATOR_BOOKMARK_SIZE_X * (9 - user.cityList.size()));
            if (page == 1) {
                bookmarkSlider.scrollObject(-bookmarkSlider.getSize().x);
            }
            bookmarkSlider.show();
            
            // bars for progressses 
            UIVerticalSlide slider = (UIVerticalSlide)mainWindow.getControlBySID("ProgressSlide");
            slider.initSlider();
            slider.setInterval(ControlConstants.AGREGATOR_PROGRESS_OFFSET);
            UIWindow progressWindow;
            CommonHelper.sortProgressesByFinish(GameState.agregator.progresses);
            for (ProgressRecord pr : GameState.agregator.progresses) {
            	// check for current city
                if (cityId == pr.cityId || cityId == pr.destCityId) {
                    progressWindow = createProgressAgregatorBlock(pr, slider, mainWindow);
                    slider.addNewBlock(progressWindow);
                }
            }
            slider.show();
        }
	}
	
	public static UIWindow createProgressAgregatorBookmark(final int cityId, 
            boolean capital, boolean current, final Control parent) 
	{
		final UIWindow bookmarkBlock = new UIWindow(new PointF(0, 0), new PointF(ControlConstants.AGREGATOR_BOOKMARK_SIZE_X - 1, ControlConstants.AGREGATOR_BOOKMARK_SIZE_Y), null, parent, true, 0, 0, -1L, false, null, null);
        
        Image cityImg;
        String cityImgPressed;
        int imagePosX;
        int imagePosY;
        if (capital) {
            cityImg = ImageSet.get("city.png");
            cityImgPressed = "city_pressed.png";
            imagePosX = ControlConstants.AGREGATOR_CITY_POS_X;
            imagePosY = ControlConstants.AGREGATOR_CITY_POS_Y;
        }
        else {
            cityImg = ImageSet.get("village.png");
            cityImgPressed = "village_pressed.png";
            imagePosX = ControlConstants.AGREGATOR_VILLAGE_POS_X;
            imagePosY = ControlConstants.AGREGATOR_VILLAGE_POS_Y;
        }
        
        Image bookmarkImg;
        int posX;
        int posY;
        if (current) {		
            bookmarkImg = ImageSet.get("bookmark_pressed.png");
            posX = ControlConstants.AGREGATOR_BOOKMARK_PRESSED_POS_X;
            posY = ControlConstants.AGREGATOR_BOOKMARK_PRESSED_POS_Y;
        }
        else {
            posX = ControlConstants.AGREGATOR_BOOKMARK_POS_X;
            posY = ControlConstants.AGREGATOR_BOOKMARK_POS_Y;
            bookmarkImg = ImageSet.get("bookmark.png");
        }
        
        UIImage bookmark = new UIImage(new PointF(posX, posY), bookmarkImg.getImageSize(), bookmarkImg.picture.name, bookmarkBlock, true, null);
        bookmarkBlock.addControl(bookmark);
        // city button on the bookmark
        
        final UIButton cityBtn = new UIButton(new PointF(imagePosX, imagePosY), cityImg.getImageSize(), cityImg.picture.name, bookmark, true, true, cityImgPressed, "cityButton", null, 0, 0, null);
        if (cityId == GameState.agregator.cityId) {
        	cityBtn.enabled(false);
        }
        cityBtn.setOnClick(new IOpenProgressAgregator(cityId, true));
        bookmark.addControl(cityBtn);

    return bookmarkBlock;
	}	
	
	public static UIWindow createProgressAgregatorBlock(ProgressRecord pr, Control parent, Control mainWindow)
	{	    

		final Image bottomImg = ImageSet.get("progress-agregator_bottom_layer.png");
		final Image leavingImg = ImageSet.get("button_leaving.png");
		ImageSet.get("ic_crystal2.png");
		ImageSet.get("progress_bar_buildings_upgrade.png");
		ImageSet.get("button_progress_bar.png");
		ImageSet.get("aggregate_progress_bar.png");
		String sIdPrefix = "";
		switch (pr.type)
		{
			case 1:
				sIdPrefix = "Building";
				break;

			case 2:
				sIdPrefix = "Room";
				break;

			case 3:
				sIdPrefix = "Science";
				break;
				
			case 4:
				sIdPrefix = "Army";
				break;
				
			case 5:
				sIdPrefix = "Carriage";
				break;
		}

		UIWindow progressWindow = new UIWindow(new PointF(ControlConstants.AGREGATOR_PROGRESS_BLOCK_POS_X, ControlConstants.AGREGATOR_PROGRESS_BLOCK_POS_Y), bottomImg.getImageSize(), bottomImg.picture.name, parent, true, 0, 0, -1L, false, null, sIdPrefix + "ProgressBlock" + pr.id);
		// Main Block

		UIText progressText = new UIText(new PointF(ControlConstants.AGREGATOR_TEXT_POS_X, ControlConstants.AGREGATOR_TEXT_POS_Y), new PointF(ControlConstants.AGREGATOR_TEXT_SIZE_X, ControlConstants.AGREGATOR_TEXT_SIZE_Y), null, progressWindow, true, true, "", ControlConstants.AGREGATOR_TEXT_FONT_SIZE, "CandaraMod.ttf", 1, "#5A3F21", sIdPrefix + "ProgressHeader" + pr.id);
        progressText.setText(pr.info);
		progressWindow.addControl(progressText);
		//Text for Progress
        
        final UIButton leavingBtn = new UIButton(new PointF(ControlConstants.AGREGATOR_BUTTON_POS_X, ControlConstants.AGREGATOR_BUTTON_POS_Y), leavingImg.getImageSize(), leavingImg.picture.name, progressWindow, true, true, "button_pressed_leaving.png", "buttonLeave", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        progressWindow.addControl(leavingBtn);
        switch (pr.type)	
        {
            case 1:
            case 2:
            case 3:
                if (pr.cityId != GameState.agregator.cityId)
                    leavingBtn.setOnClick(new ICityInfo(1, pr.cityId));
                break;
            case 4:
            case 5:
            	if (pr.cityId == GameState.agregator.cityId)
            		leavingBtn.setOnClick(new ICityInfo(1, pr.destCityId));
            	else if (pr.destCityId == GameState.agregator.cityId)
            		leavingBtn.setOnClick(new ICityInfo(1, pr.cityId));
            	break;	
        } 
        
        UIWindow timeBlock = createProgressBar(pr.type, 
                GameState.currentUser.cityList.get(pr.cityId), progressWindow, pr.id);
        progressWindow.addControl(timeBlock);

		return progressWindow;
	}

    public static UIWindow createProgressBar(int type, City city, Control mainParent, int sIdPostfix)
    {
        return createProgressBar(type, city, mainParent, sIdPostfix, true);
    }
    
    public static UIWindow createProgressBar(int type, City city, Control mainParent, int sIdPostfix, boolean withAccel)
    {
    	float noAccelOffsetX = 0.0f;
    	float noAccelOffsetY = 0.0f;
        String accelCostStr;
        IClick accelClick;
        final Image buttonAccelImg = ImageSet.get("button_progress_bar.png");
        Image progressFrameImg = ImageSet.get("progress_bar_buildings_upgrade.png");
        String sIdPrefix;
        Image progressFillImg = ImageSet.get("aggregate_progress_bar.png");
        if (city != null && city.atkFlag) {
            progressFillImg = ImageSet.get("aggregate_progress_bar_red.png");
        }
    	if (!withAccel) {
    		progressFrameImg = ImageSet.get("science_bar.png");
    		progressFillImg = ImageSet.get("science_bar_line.png");
    	}
        switch (type) {
            case 1:
                accelClick = new IFinishBuilding(city.id);
                accelCostStr = Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.BUILD_QUEUE_FINISH.id()).cost);
                sIdPrefix = "Building";
                break;

            case 2:
                if (city.id == GameState.currentCity.id) {
                    accelClick = new IFinishRooms();
                    accelCostStr = Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.BUILD_QUEUE_FINISH.id()).cost);
                }
                else {
                    accelClick = null;
                    accelCostStr = "N";
                }
                sIdPrefix = "Room";
                break;

            case 3:
                accelClick  = null;
                accelCostStr = "N";
                sIdPrefix = "Science";
                break;
                
            case 4:
            	accelClick  = null;
            	accelCostStr = "N";
            	sIdPrefix = "Army";
            	break;

            case 5:
                accelClick  = null;
                accelCostStr = "N";
                sIdPrefix = "Carriage";
                break;
                
            case 6:
                accelClick  = null;
                accelCostStr = "N";
                sIdPrefix = "Carriage";
                break;
                
            default:
                return null;
        }

        // create base window
        // Progress Info block
        UIWindow timeBlock = new UIWindow(new PointF(ControlConstants.AGREGATOR_PROGRESS_POS_X, ControlConstants.AGREGATOR_PROGRESS_POS_Y + noAccelOffsetY), progressFrameImg.getImageSize(), null, mainParent, true, 0, 0, -1L, false, null, null);

        if (withAccel) {
            final UIButton buttonAccelerate = new UIButton(new PointF(ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_X, ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_Y), buttonAccelImg.getImageSize(), buttonAccelImg.picture.name, timeBlock, true, true, "button_progress_bar_pressed.png", "buttonUpgrade", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
            timeBlock.addControl(buttonAccelerate);
            buttonAccelerate.setOnClick(accelClick);

            UIText buttonText = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_POS_X, ControlConstants.PROGRESS_BUTTON_TEXT_POS_Y), new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_X, ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_Y), null, buttonAccelerate, false, true, TextConstants.ACCELERATE(), ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            buttonAccelerate.addControl(buttonText);

            UIText accelCost = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_X, ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_Y), new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X, ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y), null, buttonAccelerate, false, true, accelCostStr, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", "AccelText");
            buttonAccelerate.addControl(accelCost);

            //Progress bar
            UIWindow timeWnd = new UIWindow(new PointF(-239.0f, -3.0f), progressFrameImg.getImageSize(), progressFrameImg.picture.name, timeBlock, true, 0, 0, -1L, false, null, null);
            buttonAccelerate.addControl(timeWnd);
            timeWnd.setOnClick(accelClick);

            //Progeress Fill
            final UIProgress progress = new UIProgress(new PointF(ControlConstants.PROGRESS_FILL_POS_X, ControlConstants.PROGRESS_FILL_POS_Y - noAccelOffsetY), progressFillImg.getImageSize(), null, buttonAccelerate, true, progressFillImg.picture.name, null, new PointF(0.0f, 0.0f), progressFillImg.getImageSize(), sIdPrefix + "UpgradeProgress" + sIdPostfix);
            timeWnd.addControl(progress);

            // Text info for Progress Bar
            UIText timeText = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X + noAccelOffsetX, ControlConstants.PROGRESS_TIME_TEXT_POS_Y - noAccelOffsetY), new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X, ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y), null, timeWnd, true, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", sIdPrefix + "UpgradeText" + sIdPostfix);
            timeWnd.addControl(timeText);
        } else {
            UIWindow timeWnd = new UIWindow(new PointF(0, 0), progressFrameImg.getImageSize(), progressFrameImg.picture.name, timeBlock, true, 0, 0, -1L, false, null, null);
            timeBlock.addControl(timeWnd);
            timeWnd.setOnClick(accelClick);

            //Progeress Fill
            final UIProgress progress = new UIProgress(new PointF(ControlConstants.PROGRESS_FILL_POS_X, ControlConstants.PROGRESS_FILL_POS_Y - noAccelOffsetY), progressFillImg.getImageSize(), null, timeWnd, true, progressFillImg.picture.name, null, new PointF(0.0f, 0.0f), progressFillImg.getImageSize(), sIdPrefix + "UpgradeProgress" + sIdPostfix);
            timeWnd.addControl(progress);

            // Text info for Progress Bar
            UIText timeText = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X + noAccelOffsetX, ControlConstants.PROGRESS_TIME_TEXT_POS_Y - noAccelOffsetY), new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X, ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y), null, timeWnd, true, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", sIdPrefix + "UpgradeText" + sIdPostfix);
            timeWnd.addControl(timeText);
        }

        return timeBlock;
    }
}
