package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IAuthClick;
import com.solvadex.feodals2.UI.clicks.IChangeAvatar;
import com.solvadex.feodals2.UI.clicks.ICloseClick;
import com.solvadex.feodals2.UI.clicks.IDeanonimizerClick;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IOpenBank;
import com.solvadex.feodals2.UI.clicks.IOpenTrade;
import com.solvadex.feodals2.UI.clicks.IRenameCitySendClick;
import com.solvadex.feodals2.UI.clicks.IRenameProfileSendClick;
import com.solvadex.feodals2.UI.scrolls.ISendResScroll;
import com.solvadex.feodals2.UI.uihelpers.PremiumHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Static helpers that fill and open UI windows: the resource-sending window, the login,
// deanonymizer and rename dialogs, the premium window, and the avatar selection list.
public class ControlHelper {

    public static void openSendResWindow(int city_id) {
        ControlCollection controls = ControlCollection.getInstance();
        UIWindow wnd = (UIWindow) controls.getNamedControl("SendRes");
        UIText BloodTxt = (UIText) wnd.getControlBySID("BloodTxt");
        UIText WoodTxt = (UIText) wnd.getControlBySID("WoodTxt");
        UIText IronTxt = (UIText) wnd.getControlBySID("IronTxt");
        UIText FoodTxt = (UIText) wnd.getControlBySID("FoodTxt");
        UIText StoneTxt = (UIText) wnd.getControlBySID("StoneTxt");
        BloodTxt.setText(GameState.currentCity.getStoredEssence() + "");
        WoodTxt.setText(GameState.currentCity.getStoredWood() + "");
        IronTxt.setText(GameState.currentCity.getStoredIron() + "");
        FoodTxt.setText(GameState.currentCity.getStoredFood() + "");
        StoneTxt.setText(GameState.currentCity.getStoredStone() + "");
        UISelector BloodSelector = (UISelector) wnd.getControlBySID("BloodSelector");
        UISelector WoodSelector = (UISelector) wnd.getControlBySID("WoodSelector");
        UISelector IronSelector = (UISelector) wnd.getControlBySID("IronSelector");
        UISelector FoodSelector = (UISelector) wnd.getControlBySID("FoodSelector");
        UISelector StoneSelector = (UISelector) wnd.getControlBySID("StoneSelector");
        BloodSelector.setFillingImage("progress_bar_green.png");
        WoodSelector.setFillingImage("progress_bar_green.png");
        IronSelector.setFillingImage("progress_bar_green.png");
        FoodSelector.setFillingImage("progress_bar_green.png");
        StoneSelector.setFillingImage("progress_bar_green.png");
        BloodSelector.setGlobalCount(GameState.currentCity.getStoredEssence());
        BloodSelector.setCurrentCount(0L);
        WoodSelector.setGlobalCount(GameState.currentCity.getStoredWood());
        WoodSelector.setCurrentCount(0L);
        IronSelector.setGlobalCount(GameState.currentCity.getStoredIron());
        IronSelector.setCurrentCount(0L);
        FoodSelector.setGlobalCount(GameState.currentCity.getStoredFood());
        FoodSelector.setCurrentCount(0L);
        StoneSelector.setGlobalCount(GameState.currentCity.getStoredStone());
        StoneSelector.setCurrentCount(0L);
        UIButton buttonBlood = (UIButton) wnd.getControlBySID("ButtonBlood");
        UIButton buttonFood = (UIButton) wnd.getControlBySID("ButtonFood");
        UIButton buttonIron = (UIButton) wnd.getControlBySID("ButtonIron");
        UIButton buttonStone = (UIButton) wnd.getControlBySID("ButtonStone");
        UIButton buttonWood = (UIButton) wnd.getControlBySID("ButtonWood");
        UIText BtnBloodTextSend = (UIText) wnd.getControlBySID("BtnBloodTextSend");
        UIText BtnFoodTextSend = (UIText) wnd.getControlBySID("BtnFoodTextSend");
        UIText BtnWoodTextSend = (UIText) wnd.getControlBySID("BtnWoodTextSend");
        UIText BtnIronTextSend = (UIText) wnd.getControlBySID("BtnIronTextSend");
        UIText BtnStoneTextSend = (UIText) wnd.getControlBySID("BtnStoneTextSend");
        BtnBloodTextSend.setText("0");
        BtnFoodTextSend.setText("0");
        BtnIronTextSend.setText("0");
        BtnStoneTextSend.setText("0");
        BtnWoodTextSend.setText("0");
        buttonBlood.setOnClick(new IKeyboardInputTextClick(BtnBloodTextSend));
        buttonFood.setOnClick(new IKeyboardInputTextClick(BtnFoodTextSend));
        buttonWood.setOnClick(new IKeyboardInputTextClick(BtnWoodTextSend));
        buttonIron.setOnClick(new IKeyboardInputTextClick(BtnIronTextSend));
        buttonStone.setOnClick(new IKeyboardInputTextClick(BtnStoneTextSend));
        UIText TextCarriage = (UIText) wnd.getControlBySID("TextCarriage");
        int carriage = GameState.currentCity.getMaxCarriages();
        TextCarriage.setText("0/" + GameState.currentCity.carriage);
        UIProgress Progress = (UIProgress) wnd.getControlBySID("Progress");
        Progress.setMaxProgress(carriage);
        Progress.setProgress(0.0f);
        Progress.setSplitProgress(GameState.currentCity.carriage);
        Progress.setSplitImage("progress_bar_red.png");
        BloodSelector.setOnScroll(new ISendResScroll(16, wnd));
        FoodSelector.setOnScroll(new ISendResScroll(18, wnd));
        WoodSelector.setOnScroll(new ISendResScroll(17, wnd));
        IronSelector.setOnScroll(new ISendResScroll(19, wnd));
        StoneSelector.setOnScroll(new ISendResScroll(20, wnd));
        UIButton buttoSend = (UIButton) wnd.getControlBySID("ButtonSend");
        if (city_id > 0)
            buttoSend.setOnClick(new IOpenTrade(4, city_id, wnd));
        else
            buttoSend.setOnClick(null);
        wnd.show();

    }

    public static void ShowEnterNameWindow() {
        ControlCollection.getInstance().getNamedControl("AuthWindow").hide();
        ControlCollection.getInstance().getNamedControl("EnterUserNameWindow").show();
    }

    public static void ShowLoginForm(int state) {

        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("AuthWindow");

        UIText textTitle = (UIText) (wnd.getControlBySID("textTitle"));
        UIText textEmail = (UIText) (wnd.getControlBySID("textEmail"));
        textEmail.enabled(true);
        UIText textPassword = (UIText) (wnd.getControlBySID("textPassword"));
        textPassword.isPassword = true;
        UIText textNotice = (UIText) (wnd.getControlBySID("textNotice"));
        UIText captionEmail = (UIText) (wnd.getControlBySID("captionEmail"));
        UIText captionPassword = (UIText) (wnd.getControlBySID("captionPassword"));
        UIButton buttonOK = (UIButton) (wnd.getControlBySID("buttonOK"));

        textNotice.hide();

        if (state == 0) textTitle.setText(TextConstants.ACCOUNT_CHANGE());
        else if (state == 1)
            textTitle.setText(TextConstants.AUTHORIZATION());

        buttonOK.setOnClick(new IAuthClick(textEmail, textPassword));

        textEmail.setText("");
        textPassword.setText("");

        captionEmail.show();
        captionPassword.show();
        textTitle.show();
        textEmail.show();
        textPassword.show();

        wnd.show();
    }

    public static void showRenameCityWindow() {
        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("RenameWnd");

        UIText textTitle = (UIText) (wnd.getControlBySID("textTitle"));
        UIText textName = (UIText) (wnd.getControlBySID("textName"));
        UIText wndTitle = (UIText) (wnd.getControlBySID("WndTitle"));
        UIButton buttonOK = (UIButton) (wnd.getControlBySID("buttonOK"));
        UIButton buttonCancel = (UIButton) (wnd.getControlBySID("lostButton"));

        wndTitle.setText(TextConstants.controlSText.CITY_NAME.s_text());

        String str = GameState.currentCity.name + "";
        textTitle.setText(str);
        textName.setText("");

        buttonOK.setOnClick(new IRenameCitySendClick(textName));
        buttonCancel.setOnClick(new ICloseClick(wnd));

        wnd.show();
    }

    public static void showRenameProfileWindow() {
        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("RenameWnd");

        UIText textTitle = (UIText) (wnd.getControlBySID("textTitle"));
        UIText textName = (UIText) (wnd.getControlBySID("textName"));
        UIText wndTitle = (UIText) (wnd.getControlBySID("WndTitle"));
        UIButton buttonOK = (UIButton) (wnd.getControlBySID("buttonOK"));
        UIButton buttonCancel = (UIButton) (wnd.getControlBySID("lostButton"));

        wndTitle.setText(TextConstants.controlSText.CURRENT_PROFILE_NAME.s_text());
        textTitle.setText(GameState.currentUser.login);
        textName.setText("");

        buttonOK.setOnClick(new IRenameProfileSendClick(textName));
        buttonCancel.setOnClick(new ICloseClick(wnd));
        Control txt = wnd.getControlBySID("textName");
        if (txt != null) {
            txt.setOnClick(new IKeyboardInputTextClick((UIText) (txt), 15));
        }
        wnd.show();
    }

    public static void openDeanonimizer() {

        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("AuthWindow");

        UIText textTitle = (UIText) (wnd.getControlBySID("textTitle"));
        UIText textEmail = (UIText) (wnd.getControlBySID("textEmail"));
        UIText textPassword = (UIText) (wnd.getControlBySID("textPassword"));
        textPassword.isPassword = true;
        UIText textNotice = (UIText) (wnd.getControlBySID("textNotice"));
        UIText captionEmail = (UIText) (wnd.getControlBySID("captionEmail"));
        UIText captionPassword = (UIText) (wnd.getControlBySID("captionPassword"));
        UIButton buttonOK = (UIButton) (wnd.getControlBySID("buttonOK"));

        UIWindow nullWindow = (UIWindow) wnd.getControlBySID("NullWindow");
        nullWindow.setOnClick(new ICloseClick(wnd));

        wnd.getControlBySID("BackWindow").hide();
        wnd.getControlBySID("CloseWindow").show();
        wnd.getControlBySID("CloseButton").show();

        if (GameState.authData.state == 1) {
            textNotice.hide();
            textTitle.setText(TextConstants.DEANON());
            textEmail.setText(GameState.authData.getLogin());
            textEmail.enabled(false);
            textPassword.setText("");

            captionEmail.show();
            captionPassword.show();
            textTitle.show();
            textEmail.show();
            textPassword.show();

            buttonOK.setOnClick(new IDeanonimizerClick(textEmail, textPassword, textNotice));
        } else {
            captionEmail.hide();
            captionPassword.hide();
            textTitle.hide();
            textEmail.hide();
            textPassword.hide();

            textNotice.setColor("#ff0000");
            textNotice.setText(TextConstants.NO_DEANON());

            textNotice.show();

            buttonOK.setOnClick(new ICloseClick(wnd));

        }

        wnd.show();
    }

    public static void openPremium(int category, boolean afterPostWorker) {

        int menuID = GameState.premiumCategory;

        ControlCollection.getInstance().getNamedControl("CreateCity").hide();

        ControlCollection.getInstance().getNamedControl("ExplicationWindow").hide();
        ControlCollection.getInstance().getNamedControl("CityWindow").hide();

        UIWindow wndPremium = (UIWindow) (ControlCollection.getInstance().getNamedControl("Premium"));

        wndPremium.show();

        UIVerticalSlide slider = (UIVerticalSlide) (wndPremium.getControlBySID("Slider"));

        float oldVerticalOffset = slider.getOffset().y;

        slider.initSlider();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 10);

        UIButton crystals = (UIButton) (wndPremium.getControlBySID("PremiumBuyCrystal"));
        crystals.setOnClick(new IOpenBank());

        UIText caption = (UIText) (wndPremium.getControlBySID("GoldCount"));
        caption.setText(GameState.currentUser.money() + "");
        if (!afterPostWorker) {
            switch (menuID) {
                case 0:
                    PostHelper.getTotalPremium();
                    break;
                case 1:
                    PostHelper.getMercenariesUpdate();
                    break;
                case 2:
                    PostHelper.getFillWarehouseUpdate();
                    break;
                case 4:
                    PostHelper.getUserSubscriptions();
                    break;
                default:
                    break;
            }

        } else {
            switch (menuID) {
                case 0:
                    PremiumHelper.createSubscriptions(slider, true);
                    break;
                case 1:
                    PremiumHelper.createMercenaries(slider);
                    break;
                case 2:
                    PremiumHelper.createFillWarehouse(slider);
                    break;
                case 4:
                    PremiumHelper.createSubscriptions(slider);
                    break;
                default:
                    break;
            }
            slider.scrollObject(oldVerticalOffset);
        }
    }

    public static void openAvatarList(int action) {

        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("AvatarList");

        ImageSet.get("avatar_1.png");
        Image frame = ImageSet.get("frame_profile_panel.png");

        UIWindow bg = (UIWindow) wnd.getControlBySID("BG");
        UISlide slider = (UISlide) bg.getControlBySID("Slider");
        slider.blocks.clear();

        Control tumblersBg = wnd.getControlBySID("TumblersBg");

        HashMap<Integer, String> list = GameState.avatarList;

        if (action == 1) {
            list = GameState.avatarList;
        }

        if (action == 3) {
            list = GameState.clanAvatarList;
        }

        if (action == 2) {
            list = GameState.clanAvatarList;
        }

        new ArrayList<>();
        Image img;
        for (Map.Entry<Integer, String> e : list.entrySet()) {
            img = ImageSet.get(e.getValue());
            UIWindow block = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), img.getImageSize());
            UIWindow avatar = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), img.getImageSize(), img.picture.name, block, true, 0, 0, -1L, false, null, e.getValue());

            block.addControl(avatar);

            UIImage ImageFrame = new UIImage(
                    new PointF(ControlConstants.AVATAR_FRAME_POS_X, ControlConstants.AVATAR_FRAME_POS_Y),
                    frame.getImageSize(), frame.picture.name,
                    avatar, true, "ImageFrame" + "" + e.getKey());
            avatar.addControl(ImageFrame);

            ImageFrame.setOnClick(new IChangeAvatar(action, e.getKey()));

            slider.addNewBlock(block);
        }

        // reset the frame image and position on every avatar
        for (Map.Entry<Integer, String> e : list.entrySet()) {
            UIImage frameImg = (UIImage) slider.getControlBySID("ImageFrame" + "" + e.getKey());
            frameImg.setImage(ImageSet.get("frame_profile_panel.png"), true);
            frameImg.setPosition(new PointF(ControlConstants.AVATAR_FRAME_POS_X, ControlConstants.AVATAR_FRAME_POS_Y));
        }

        slider.setOffset(ControlConstants.AVATAR_LIST_SLIDER_OFFSET, ControlConstants.AVATAR_LIST_SLIDER_OFFSET);

        slider.show();

        UIButton buttonOk = (UIButton) wnd.getControlBySID("ButtonOK");

        buttonOk.setOnClick(null);

        wnd.show();
    }
}
