/*
 * Builds the rows of the server list inside a vertical slider, and expands one row at a time into
 * a larger panel with action buttons. createBlock makes each row as an outer window holding a
 * child with SID "frameWnd", which carries the background image, the text and the click handler;
 * every other method finds that child by this SID. clickServer drives the open and close cycle
 * through the static targetPopup, which holds the expanded row or null. The main window and the
 * slider are looked up by name on first use and then cached. Opening and closing both clear the
 * frame, redraw the server text, resize the background and change the row's z value.
 */
package com.solvadex.feodals2.UI.uihelpers;

import android.graphics.PointF;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIImage;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IChangeServerClick;
import com.solvadex.feodals2.UI.clicks.IClickServerListFrame;
import com.solvadex.feodals2.UI.scrolls.IScrollClanList;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerInfo;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

public class ServerListHelper
{
  /**
   * The row that is currently expanded, or null when all rows are collapsed; clickServer and
   * hidePopups keep it in step with what is drawn.
   */
  private static UIWindow targetPopup;
  /**
   * getMainWindow fills this and getSlider fills slider on the first non-null lookup, and both are
   * reused on later calls.
   */
  private static UIWindow mainControlWindow = null;
  private static UIVerticalSlide slider = null;

  /**
   * The row height is the line image height plus CLAN_LIST_OFFSET_Y, which leaves that gap below
   * the framed part, while the frame is exactly image-sized and shifted right by
   * SERVER_LIST_FRAME_POS_X. The outer SID includes server.id so rows differ, but every inner
   * frame uses the SID "frameWnd", which is unique only within its own row.
   */
  public static Control createBlock(UIVerticalSlide slider, ServerInfo server) 
  {
    Image lineImg = ImageSet.get("clan_list_line.png");
    UIWindow lineWnd = new UIWindow(new PointF(0, 0),
                                    new PointF(lineImg.getImageSize().x, lineImg.getImageSize().y + ControlConstants.CLAN_LIST_OFFSET_Y), 
                                    null, 
                                    slider, 
                                    true, 
                                    0, 
                                    0, 
                                    -1L, 
                                    false, 
                                    null,
                                    "lineWnd" + server.id);
    
    UIWindow frameWnd = new UIWindow(new PointF(ControlConstants.SERVER_LIST_FRAME_POS_X, 0),
                                     new PointF(lineImg.getImageSize().x, lineImg.getImageSize().y), 
                                     null, 
                                     lineWnd, 
                                     true, 
                                     0, 
                                     0, 
                                     -1L, 
                                     false, 
                                     null,
                                     "frameWnd");    
    frameWnd.setImage("clan_list_line.png");
    lineWnd.addControl(frameWnd);
   
    // This comes after addControl above, because genServerInfo and addClickServer look the frame
    // up through lineWnd by its SID.
    genServerInfo(lineWnd, server);
    addClickServer(lineWnd, server);
    return lineWnd;
  }
  
  /**
   * The handler keeps both the row and its server, and closePopup(UIWindow) later reads the server
   * back from it, so the frame's click handler must stay an IClickServerListFrame.
   */
  private static void addClickServer(UIWindow wnd, ServerInfo server)
  {
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
    frameWnd.setOnClick(new IClickServerListFrame(wnd, server));
  }
  
  /**
   * The row and its frame both take the double board image size, so the expanded row covers the
   * larger area; setWallpaperClose sets both back to the line image size.
   */
  private static void setWallpaperOpen(UIWindow wnd)
  {
    Image imgOpenLine = ImageSet.get("table_board_double.png");
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");  
    wnd.setSize(imgOpenLine.getImageSize());
    frameWnd.setSize(imgOpenLine.getImageSize());
    frameWnd.setImage("table_board_double.png");
  }

  private static void setWallpaperClose(UIWindow wnd)
  {
    Image lineImg = ImageSet.get("clan_list_line.png");
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");  
    wnd.setSize(lineImg.getImageSize());
    frameWnd.setSize(lineImg.getImageSize());
    frameWnd.setImage("clan_list_line.png"); 
  }

  /**
   * Looks for the child with SID "Slider" inside the "ServerList" window. A null result is not
   * cached, so the lookup is repeated until it succeeds.
   */
  private static UIVerticalSlide getSlider()
  {
    UIWindow mainWnd = getMainWindow();
    if (slider == null)
    {
      slider = (UIVerticalSlide) mainWnd.getControlBySID("Slider");
    }
    
    return slider;
  }
  
  private static UIWindow getMainWindow()
  {
    if (mainControlWindow == null)
    {
      mainControlWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ServerList");
    }
    
    return mainControlWindow;
  }
  
  /**
   * Every child of the frame, including text and buttons, is rebuilt by the callers after this
   * step, which is why they re-add the server text each time.
   */
  private static void clearBlock(UIWindow wnd)
  {
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
    frameWnd.clearControl();
  }
  
  private static void addButtonServerOk(UIWindow wnd, ServerInfo server)
  {
    Image acceptImg = ImageSet.get("ic_V.png");
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");    
    UIButton acceptBtn = new UIButton(new PointF(ControlConstants.SERVER_LIST_SERVER_BUTTON_ACCEPT_X, ControlConstants.SERVER_LIST_SERVER_BUTTON_ACCEPT_Y), 
                                      acceptImg.getImageSize(), 
                                      acceptImg.picture.name, 
                                      frameWnd, 
                                      true, 
                                      true, 
                                      "ic_V_pressed.png", 
                                      "AcceptButton", 
                                      "", 
                                      ControlConstants.MULTIBLOCK_FONT_SIZE, 
                                      "#FFFFFF", 
                                      0, 
                                      null);
    frameWnd.addControl(acceptBtn);
    acceptBtn.setOnClick(new IChangeServerClick(server.id));
    
    // For the server the player is already on, the button is shown but disabled, so it cannot ask
    // to change to that same server.
    if (GameState.server == server.id) acceptBtn.enabled(false);
  }
  
  private static void addButtonHide(UIWindow wnd, ServerInfo server)
  {
    Image acceptImg = ImageSet.get("ic_1_5.png");
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");    
    UIButton hideBtn = new UIButton(new PointF(ControlConstants.SERVER_LIST_SERVER_BUTTON_HIDE_X, ControlConstants.SERVER_LIST_SERVER_BUTTON_HIDE_Y), 
                                    acceptImg.getImageSize(), 
                                    acceptImg.picture.name, 
                                    frameWnd, 
                                    true, 
                                    true, 
                                    "ic_1_5_pressed.png", 
                                    "HideButton", 
                                    "", 
                                    ControlConstants.MULTIBLOCK_FONT_SIZE, 
                                    "#FFFFFF", 
                                    0, 
                                    null);
    frameWnd.addControl(hideBtn);
    // This uses the same handler type as the frame itself, so pressing hide takes the same path as
    // tapping the row again.
    hideBtn.setOnClick(new IClickServerListFrame(wnd, server));
  }

  /**
   * Collapses the expanded row if there is one, and does nothing when no row is open.
   */
  public static void hidePopups()
  {
    if (targetPopup != null)
    {
      closePopup(targetPopup);
      targetPopup = null;
    }
  }
  
  /**
   * Collapses any open row, installs the scroll handler and sets the slider offset to the extra
   * height of the opened image over the closed line image. For example, an opened image 200 tall
   * and a closed one 80 tall give an offset of 120.
   */
  public static void resetState() 
  {
    hidePopups();
    getSlider().setOnScroll(new IScrollClanList());
    Image popupImgOpened = ImageSet.get("clan_list_line_open_two.png");
    Image popupImgClosed = ImageSet.get("clan_list_line.png");
    getSlider().setOffset(0, popupImgOpened.getImageSize().y - popupImgClosed.getImageSize().y);
  }
  
  private static void addPopupButtons(UIWindow wnd, ServerInfo server) 
  {
    addButtonServerOk(wnd, server);
    addButtonHide(wnd, server);
  }

  /**
   * The frame is emptied first so that old text and buttons are not duplicated. Then come the
   * text, the enlarged background and z 1 (closed rows use 0), and the two buttons go in last.
   */
  private static void openPopup(UIWindow wnd, ServerInfo server)
  {
    clearBlock(wnd);
    genServerInfo(wnd, server);
    setWallpaperOpen(wnd);
    getSlider().setBlockZ(wnd, 1);
    addPopupButtons(wnd, server);
  }

  private static void closePopup(UIWindow wnd, ServerInfo server)
  {
    clearBlock(wnd);
    setWallpaperClose(wnd);    
    genServerInfo(wnd, server);
    getSlider().setBlockZ(wnd, 0);
  }

  /**
   * Gets the server back from the frame's click handler, so only the row window is needed, which
   * is all that hidePopups and clickServer hold. The cast throws if that handler has been replaced
   * by another type.
   */
  private static void closePopup(UIWindow wnd)
  {
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
    closePopup(wnd, ((IClickServerListFrame) frameWnd.getOnClick()).server);
  }

  /**
   * There are three cases. With nothing open, the row opens. Tapping the open row again closes it.
   * Tapping another row closes the old one before opening the new one, so only one row stays
   * expanded.
   */
  public static void clickServer(UIWindow wnd, ServerInfo server) 
  {
    if (targetPopup == null)
    {
      openPopup(wnd, server);
      targetPopup = wnd;      
    }
    else if (targetPopup == wnd)
    {
      closePopup(targetPopup);
      targetPopup = null;
    }
    else
    {
      closePopup(targetPopup);
      openPopup(wnd, server);
      targetPopup = wnd;
    }
  }
  
  /**
   * Adds the four items of a row to its frame in this order: name, creation time, city count and
   * online marker.
   */
  private static void genServerInfo(UIWindow wnd, ServerInfo server) 
  {
    addTextServerName(wnd, server);
    addTextServerTime(wnd, server);
    addTextServerPopulation(wnd, server);          
    addTextServerOnline(wnd, server);          
  }
  
  private static void addTextServerName(UIWindow wnd, ServerInfo server)
  {
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");    
    UIText serverName = new UIText(new PointF(ControlConstants.SERVER_LIST_SERVER_NAME_X, ControlConstants.SERVER_LIST_SERVER_NAME_Y),
                                   new PointF(ControlConstants.SERVER_LIST_SERVER_NAME_SIZE_X, ControlConstants.SERVER_LIST_SERVER_NAME_SIZE_Y),
                                   null,
                                   frameWnd,
                                   true,
                                   true,
                                   server.name, 
                                   ControlConstants.CLAN_LIST_TEXT_FONT_SIZE, 
                                   null, 
                                   0, 
                                   "#5A3F21",
                                   "ServerName");
    frameWnd.addControl(serverName);
  }
  
  private static void addTextServerTime(UIWindow wnd, ServerInfo server)
  {
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");    
    
    UIText serverCreateTime = new UIText(new PointF(ControlConstants.SERVER_LIST_SERVER_TIME_X, ControlConstants.SERVER_LIST_SERVER_TIME_Y),
        new PointF(ControlConstants.SERVER_LIST_SERVER_TIME_SIZE_X, ControlConstants.SERVER_LIST_SERVER_TIME_SIZE_Y),
        null,
        frameWnd,
        true,
        true,
        server.getServerCreateTime(), 
        ControlConstants.CLAN_LIST_TEXT_FONT_SIZE, 
        null, 
        1, 
        "#5A3F21",
        "ServerCreateTime");
    frameWnd.addControl(serverCreateTime);
  }
  
  /**
   * The population column shows server.cities as a plain decimal number.
   */
  private static void addTextServerPopulation(UIWindow wnd, ServerInfo server)
  {
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");  

    UIText userPopulation = new UIText(new PointF(ControlConstants.SERVER_LIST_SERVER_POPULATION_X, ControlConstants.SERVER_LIST_SERVER_POPULATION_Y),
        new PointF(ControlConstants.SERVER_LIST_SERVER_POPULATION_SIZE_X, ControlConstants.SERVER_LIST_SERVER_POPULATION_SIZE_Y),
        null,
        frameWnd,
        true,
        true,
        String.valueOf(server.cities), 
        ControlConstants.CLAN_LIST_TEXT_FONT_SIZE, 
        null, 
        1, 
        "#5A3F21",
        "ServerPopulation");
    frameWnd.addControl(userPopulation);
  }
  
  /**
   * Places the point_online image at the fixed online position; nothing in this method varies it
   * by server.
   */
  private static void addTextServerOnline(UIWindow wnd, ServerInfo server)
  {
    Image onlineImg = ImageSet.get("point_online.png");
    UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");  

    UIImage netStatusImg = new UIImage(new PointF(ControlConstants.SERVER_LIST_SERVER_ONLINE_X, ControlConstants.SERVER_LIST_SERVER_ONLINE_Y),
        onlineImg.getImageSize(),
        onlineImg.picture.name,
        frameWnd,
        true,
        null
        );
    frameWnd.addControl(netStatusImg);
  }
}
