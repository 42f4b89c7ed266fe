/*
 * Dispatches on the integer action to one of many clan operations. Depending on the action it
 * reads text from a passed-in control, sets GameState.clanAction and clan scratch fields before a
 * PostHelper request, opens keyboard input on a UIText, or opens a clan screen through
 * ControlHelper. Each constructor fills only the fields its action reads, and unset fields keep
 * Java defaults (0 or null); the no-argument and closeControl-only forms set action to -1. After
 * every branch except the case 19 cancel, four named clan windows are hidden and OK is returned,
 * so ControlCollection must already hold all four.
 */
package com.solvadex.feodals2.UI.clicks;

import android.graphics.PointF;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class IOpenClan implements IClick {
    public int clanId;
    public int clanRole;
    /**
     * Selects the branch in onClick; a value no case matches still runs the hiding step at the end
     * and returns OK.
     */
    public int action;
    public int userId;

    public Control closeControl;
    /**
     * Doubles as the new name or description text in cases 2 and 3, the search filter in case 115,
     * and the message title in case 15.
     */
    public String clanName;
    /**
     * Message body forwarded by case 15 together with clanName and clanRole.
     */
    public String message;

    /**
     * Text field edited through IKeyboardInputTextClick in cases 16, 17, 18 and 21.
     */
    public UIText control;
    /**
     * List into which case 21 inserts a new news block at the top; its width sizes that block.
     */
    public UIVerticalSlide slider;

    public IOpenClan() {
        action = -1;
    }

    public IOpenClan(Control _closeControl) {
        action = -1;
        closeControl = _closeControl;
    }

    public IOpenClan(int _action) {
        action = _action;
    }

    public IOpenClan(int _action, Control _closeControl) {
        action = _action;
        closeControl = _closeControl;
    }

    public IOpenClan(int _action, int _userId) {
        action = _action;
        userId = _userId;
    }

    public IOpenClan(int _action, int _userId, Control _closeControl) {
        action = _action;
        userId = _userId;
        closeControl = _closeControl;
    }

    public IOpenClan(int _action, int _clanId, int _userId) {
        action = _action;
        clanId = _clanId;
        userId = _userId;
    }

    public IOpenClan(int _action, String _clanName) {
        action = _action;
        clanName = _clanName;
    }

    public IOpenClan(int _action, int _clanId, String _clanName) {
        action = _action;
        clanId = _clanId;
        clanName = _clanName;
    }

    public IOpenClan(int _action, int _clanId, String _clanName, Control _closeControl) {
        action = _action;
        clanId = _clanId;
        clanName = _clanName;
        closeControl = _closeControl;
    }

    public IOpenClan(int _action, int _clanId, int _userId, int _role) {
        action = _action;
        clanId = _clanId;
        userId = _userId;
        clanRole = _role;
    }

    /**
     * Built for case 21, which needs both the text field and the slider.
     */
    public IOpenClan(int _action, UIText _control, int _userId, UIVerticalSlide _slider) {
        action = _action;
        control = _control;
        userId = _userId;
        slider = _slider;
    }

    public IOpenClan(int _action, ArrayList _list) {

    }

    /**
     * The title goes into clanName and the final integer into clanRole, matching the arguments
     * case 15 sends.
     */
    public IOpenClan(int _action, int _clanId, String _messTitle, String _messText, int _td) {
        action = _action;
        clanId = _clanId;
        clanName = _messTitle;
        message = _messText;
        clanRole = _td;
    }

    public IOpenClan(int _action, UIText _control) {
        action = _action;
        control = _control;
    }

    public IOpenClan(int _action, String _clanName, String _message, int _clanId, Control _closeControl) {
        action = _action;
        clanName = _clanName;
        message = _message;
        clanId = _clanId;
        closeControl = _closeControl;
    }

    @Override
    public ReturnCodes onClick() {
        switch (action) {
            case -1:
                ControlHelper.openClanMain(false, 0);
                break;
            case 0:
                // Case 0 requires closeControl to contain UIText children with these SIDs; their
                // current texts become the new clan's name and description.
                String creatingClanName = ((UIText) closeControl.getControlBySID("TextCreateClanName")).getText();
                String creatingClanDescription = ((UIText) closeControl.getControlBySID("TextCreateClanDescription")).getText();
                PostHelper.createClan(creatingClanName, creatingClanDescription, userId);
                break;
            case 1://exclude from clan
                // Case 1 records the target in clan.tmpId but leaves GameState.clanAction
                // unchanged, unlike case 5, which makes the same request after setting it to 112.
                GameState.currentUser.clan.tmpId = userId;
                PostHelper.excludeFromClan(null, userId);
                break;
            case 2:// изменить имя клана
                // The edited text is copied into clan.newText and clanAction is set before the
                // request; case 3 uses the same two values.
                GameState.clanAction = 111;
                GameState.currentUser.clan.newText = clanName;
                PostHelper.changeClanName(clanId, clanName);
                break;
            case 3:// изменить описание клана
                GameState.clanAction = 111;
                GameState.currentUser.clan.newText = clanName;
                PostHelper.changeClanDescription(clanId, clanName);
                break;
            case 5://exclude from clan chat
                GameState.clanAction = 112;
                GameState.currentUser.clan.tmpId = userId;
                PostHelper.excludeFromClan(null, userId);
                break;
            case 6:// change clan leader
                GameState.clanAction = 112;
                GameState.currentUser.clan.tmpId = userId;
                PostHelper.changeClanLeader(userId);
                break;
            case 7:// назначить роль
                GameState.clanAction = 112;
                GameState.currentUser.clan.tmpId = userId;
                GameState.currentUser.clan.newRole = clanRole;
                PostHelper.changeClanRole(null, clanId, userId, clanRole);
                break;
            // Case 8 forwards userId and clanRole as the second and third arguments of the
            // relationship request.
            case 8:// set opponents, trusted
                GameState.clanAction = 113;
                PostHelper.changeClanRelationship(clanId, userId, clanRole);
                break;
            case 9:// добавить юзера в клан
                GameState.clanAction = 112;
                PostHelper.inviteClanMember(userId, clanId);

                break;
            case 10:// принять клан
                // Case 10 writes the clan id and name to the current user's tmp fields, not to
                // currentUser.clan.
                GameState.currentUser.tmpId = clanId;
                GameState.currentUser.tmpStr = clanName;
                PostHelper.acceptClanInvite(clanId);
                break;
            case 12:// подчинить клан
                GameState.clanAction = 112;
                PostHelper.setClanVassal(null, clanId, userId);
                break;
            case 13:// освободить клан
                GameState.clanAction = 112;
                PostHelper.freeClanVassal(null, clanId, userId);
                break;
            case 14:// удалить пиплов из ойнопенентов или вассалов
                GameState.clanAction = 113;
                PostHelper.deleteClanOpponent(clanId, userId);
                break;
            case 15: // send clan message
                GameState.clanAction = 114;
                PostHelper.sendClanMessage(clanId, clanName, message, clanRole);
                break;
            case 16:
                // Case 16 opens keyboard input on control as is, without clearing its text.
                IKeyboardInputTextClick keyboardClick = new IKeyboardInputTextClick(control);
                keyboardClick.onClick();
                break;
            // Cases 17 and 18 clear the text only when it equals the ENTER_TITLE placeholder plus
            // " ...", so the keyboard starts empty over a placeholder but keeps real text for
            // editing.
            case 17:
                // Clan Name
                if (control.getText().equals(TextConstants.ENTER_TITLE() + " ..."))
                    control.setText("");
                keyboardClick = new IKeyboardInputTextClick(control);
                keyboardClick.onClick();
                break;
            case 18:
                // Clan Descriptions
                if (control.getText().equals(TextConstants.ENTER_TITLE() + " ..."))
                    control.setText("");
                keyboardClick = new IKeyboardInputTextClick(control);
                keyboardClick.onClick();
                break;
            // Case 19 runs only for the clan leader. It reads the ClanWh window's selector count
            // as an int and sends a request only if it differs from the stored tax: with tax 10
            // and the selector at 10, nothing is sent but the windows are still hidden. With no
            // clan, or a user who is not the leader, it returns CANCEL at once and skips the
            // hiding step.
            case 19:
                if (GameState.currentUser.clan != null && GameState.currentUser.clan.leaderId == GameState.currentUser.id) {
                    int tmpPercent = GameState.currentUser.clan.tax;
                    int newTax = (int) ((UISelector) ControlCollection.getInstance().getNamedControl("ClanWh").getControlBySID("Selector")).currentCount;
                    if (tmpPercent != newTax)
                        PostHelper.setClanTax(GameState.currentUser.clan.id, newTax);
                } else
                    return ReturnCodes.CANCEL;
                break;
            // Case 20 gathers six selector counts into one JSON object; CrystalSelector maps to
            // the key "gold" and BloodSelector to "essence". A JSONException is only logged, and
            // the request is still sent with whatever keys were put. currentUser.clan and
            // currentCity must be non-null.
            case 20: {
                Control mainControl = ControlCollection.getInstance().getNamedControl("SendResToClan");
                UISelector crystalSelector = (UISelector) mainControl.getControlBySID("CrystalSelector");
                UISelector bloodSelector = (UISelector) mainControl.getControlBySID("BloodSelector");
                UISelector woodSelector = (UISelector) mainControl.getControlBySID("WoodSelector");
                UISelector ironSelectror = (UISelector) mainControl.getControlBySID("IronSelector");
                UISelector foodSelector = (UISelector) mainControl.getControlBySID("FoodSelector");
                UISelector stoneSelector = (UISelector) mainControl.getControlBySID("StoneSelector");

                JSONObject jsoRes = new JSONObject();
                try {
                    jsoRes.put("gold", crystalSelector.currentCount);
                    jsoRes.put("essence", bloodSelector.currentCount);
                    jsoRes.put("wood", woodSelector.currentCount);
                    jsoRes.put("iron", ironSelectror.currentCount);
                    jsoRes.put("food", foodSelector.currentCount);
                    jsoRes.put("stone", stoneSelector.currentCount);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                PostHelper.addClanRes(GameState.currentUser.clan.id, GameState.currentCity.id, jsoRes);
            }
            break;
            // Case 21 always clears control first. Only while ButtonAdd is enabled does it build a
            // wrapper as wide as the slider and as tall as the news image, centre the image inside
            // it, put the wrapper first in the slider, disable ButtonAdd and open the keyboard
            // with userId. A click while the button is disabled therefore only clears the text.
            case 21: {
                // Clan News
                UIWindow mainWindowRole = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanNews");
                UIButton buttonAdd = (UIButton) mainWindowRole.getControlBySID("ButtonAdd");

                control.setText("");
                if (buttonAdd.isEnabled()) {
                    Image bg = ImageSet.get("window_news.png");
                    UIWindow bWnd0 = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(slider.size.x, bg.getImageSize().y), null, slider, true, 0, 0, -1L, false, null, "AddingNews");
                    // The image is centred horizontally as (wrapper width − image width) / 2; for
                    // example 300 and 260 give an x of 20.
                    UIWindow blockWnd = new UIWindow(new PointF((bWnd0.size.x - bg.getImageSize().x) / 2, ControlConstants.ZERO), bg.getImageSize(), bg.picture.name, bWnd0, true, 0, 0, -1L, false, null, null);
                    bWnd0.addControl(blockWnd);
                    slider.addFirstNewBlock(bWnd0, false);

                    buttonAdd.enabled(false);

                    IKeyboardInputTextClick keyboardInputTextClick = new IKeyboardInputTextClick(control, userId);
                    keyboardInputTextClick.onClick();

                }
            }
            break;
            // A null name, an empty name or the placeholder text opens the invite list unfiltered;
            // any other text is passed as the filter.
            case 115: //open clan invites list
                if (clanName == null || clanName.equals("") || clanName.equals(TextConstants.ENTER_TITLE() + " ..."))
                    ControlHelper.openClanInvites(false, false);
                else
                    ControlHelper.openClanInvites(true, false, clanName);
                break;
            // Cases 116 and 117 set clanAction to the same value, 2 or 1, that they pass to
            // openClanDiplomacy.
            case 116:
                GameState.clanAction = 2;
                ControlHelper.openClanDiplomacy(false, 2);
                break;
            case 117:
                GameState.clanAction = 1;
                ControlHelper.openClanDiplomacy(false, 1);
                break;
            case 118:
                ControlHelper.openClanNews(false);
                break;
            case 119:
                ControlHelper.openClanWh(false);
                break;
            case 120:
                ControlHelper.openUnionScienceList();
                break;
        }
        // Runs after every case except the case 19 cancel. The named controls are used without
        // null checks, so each must be registered.
        Control clanMain = ControlCollection.getInstance().getNamedControl("CategoryClan");
        clanMain.hide();
        Control clanMain2 = ControlCollection.getInstance().getNamedControl("CategoryClanNew");
        clanMain2.hide();
        Control clanMain3 = ControlCollection.getInstance().getNamedControl("UnionScienceInfo");
        clanMain3.hide();
        Control clanMain4 = ControlCollection.getInstance().getNamedControl("ClanAchievement");
        clanMain4.hide();

        return ReturnCodes.OK;
    }
}
