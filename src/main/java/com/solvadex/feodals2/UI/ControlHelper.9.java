package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.ICloseClick;
import com.solvadex.feodals2.UI.clicks.IDeleteMessageChainClick;
import com.solvadex.feodals2.UI.clicks.IDeleteMessageClick;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IOpenMailClick;
import com.solvadex.feodals2.UI.clicks.IRecoveryMessageChainClick;
import com.solvadex.feodals2.UI.clicks.IRecoveryMessageClick;
import com.solvadex.feodals2.UI.clicks.ISendMessageClick;
import com.solvadex.feodals2.UI.clicks.IShowMailDialogsForPage;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Mail;
import com.solvadex.feodals2.data.MailDialog;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class ControlHelper {

	public static void openMessageDialogsWindow(boolean clearSliderBlocks) {
		
		UIWindow messageWnd = (UIWindow)ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");
		UIVerticalSlide messageSlider = (UIVerticalSlide)messageWnd.getControlBySID("Slider");
		
		if (clearSliderBlocks) {
			messageSlider.initSlider();
		}
		
		if (GameState.currentUser.mdc.needRebuildSliderBlocks) {
			messageSlider.initSlider();
			GameState.currentUser.mdc.needRebuildSliderBlocks = false;
		}
		
		ImageSet.get("last_message.png");
		Image msgAreaImg = ImageSet.get("report_read.png");
		Image msgAreaImgUnread = ImageSet.get("report_unread.png");
		
		UIText PageNumText = (UIText) messageWnd.getControlBySID("PageNumText");
		PageNumText.setText(String.valueOf(GameState.currentUser.mdc.currentPage));
		

		ArrayList<MailDialog> mds = GameState.currentUser.mdc.GetDialogsForCurrentPage();
		
		for (int i = 0; i < mds.size(); i++) {
			MailDialog md = mds.get(i);
			long mailId = md.mailId;
			
			try {
				Control currBlock = messageSlider.getControlBySID("blockwnd_" + md.opponentId);
				
				if (currBlock != null) {
					UIText currBlockText = (UIText) (currBlock.getControlBySID("unvis_mailid"));
					long currBlockMailId = Integer.parseInt(currBlockText.getText());
					
					// a block already showing this or a newer mail is kept as it is
					if (currBlockMailId >= mailId) {
						continue;
					}
					messageSlider.deleteBlock(currBlock.sId);
					messageSlider.delBlocks();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			String clanName = "";
			int clanId = 0;
			boolean flag = false;
			try {
				JSONObject jso = new JSONObject(md.message);
				clanName = jso.getString("clan_name");
				clanId = jso.getInt("clan_id");
			} catch (JSONException e) {

			}
			if (!clanName.equals("") && clanId != 0) {
				flag = true;
			}
			
			String msg = "";
			
			if (!flag) {
				msg = md.message;
			} else {				
				msg = TextConstants.INVITE_TO_CLAN2();
			}
			
			String date = CommonHelper.convertTime((long)md.time*1000);
			String opponent = "";
			if (md.opponentId == -500) {
				opponent = TextConstants.HEROLD() + " (" + date + ")";
			} else {
				opponent = md.opponentName + " (" + date + ")";	
			}

			UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_BLOCKWND, ControlConstants.MAIL_DIALOGS_POS_Y_BLOCKWND),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_BLOCKWND, ControlConstants.MAIL_DIALOGS_SIZE_Y_BLOCKWND), null, messageSlider, true, 0, 0, -1, false, null, "blockwnd_" + md.opponentId);
			
							
			UIWindow msgAreaWnd = new UIWindow(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_MSGAREAWND, ControlConstants.MAIL_DIALOGS_POS_Y_MSGAREAWND),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_MSGAREAWND, ControlConstants.MAIL_DIALOGS_SIZE_Y_MSGAREAWND), msgAreaImg.picture.name, 
					blockWnd, true, 0, 0, -1, false, null, "msgAreaWnd_" + md.opponentId);
			
			if (md.newMsg) {
				msgAreaWnd.setImage(msgAreaImgUnread.picture.name);
			}
			blockWnd.addControl(msgAreaWnd);
			msgAreaWnd.setOnClick(new IOpenMailClick(md.opponentId, md.opponentName));
			
			String msgColor = "#5B3F20";
			String opponentColor = "#5B3F20";
                        
			UIText txtOpponent = new UIText(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_TEXT_OPPONENT, ControlConstants.MAIL_DIALOGS_POS_Y_TEXT_OPPONENT),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_TEXT_OPPONENT, ControlConstants.MAIL_DIALOGS_SIZE_Y_TEXT_OPPONENT), 
					null, msgAreaWnd, false, true, opponent, ControlConstants.MAIL_DIALOGS_SIZE_TEXT_OPPONENT, null, 1, opponentColor, 
					"txtOpponent_" + md.opponentId);
			msgAreaWnd.addControl(txtOpponent);
			
			UIText txtMsg = new UIText(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_TEXT_MSG, ControlConstants.MAIL_DIALOGS_POS_Y_TEXT_MSG),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_TEXT_MSG, ControlConstants.MAIL_DIALOGS_SIZE_Y_TEXT_MSG), 
					null, msgAreaWnd, false, true, "", ControlConstants.MAIL_DIALOGS_SIZE_TEXT_MSG, null, 1, msgColor, "txtMsg_" + md.opponentId);
			msgAreaWnd.addControl(txtMsg);
			txtMsg.SetCountVisibleRows(1);
			txtMsg.setText(msg);
			

			UIText txtUnVisibleMailId = new UIText(new PointF(0, 0), new PointF(100, 100), null, blockWnd, false, false, 
					String.valueOf(mailId), ControlConstants.MAIL_DIALOGS_SIZE_TEXT_OPPONENT, null, 1, opponentColor, "unvis_mailid");
			blockWnd.addControl(txtUnVisibleMailId);
			
			
			UIButton btnDel = new UIButton(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_BTNDELREC, ControlConstants.MAIL_DIALOGS_POS_Y_BTNDELREC),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_BTNDELREC, ControlConstants.MAIL_DIALOGS_SIZE_Y_BTNDELREC), "mark_button.png", blockWnd, 
					true, true, "mark_button_pressed.png", "btndel_" + md.opponentId, "", 10, 10, null);
			blockWnd.addControl(btnDel);
			
			btnDel.setOnClick(new IDeleteMessageChainClick(md.opponentId, md.mailId));

			UIButton btnRec = new UIButton(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_BTNDELREC, ControlConstants.MAIL_DIALOGS_POS_Y_BTNDELREC),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_BTNDELREC, ControlConstants.MAIL_DIALOGS_SIZE_Y_BTNDELREC), "batton_restore.png", blockWnd, 
					true, true, "batton_restore.png", "btnrec_" + md.opponentId, "", 10, 10, null);
			blockWnd.addControl(btnRec);
			
			btnRec.setOnClick(new IRecoveryMessageChainClick(md.opponentId));
			btnRec.hide();
			
			
			if (i == 0) {
				messageSlider.addFirstNewBlock(blockWnd);
			} else {
				messageSlider.addNewBlock(blockWnd);
			}
		} 
		
		messageWnd.show();
		

		UIButton arrowLeft = (UIButton) messageWnd.getControlBySID("ArrowLeft1");
		UIButton arrowRight = (UIButton) messageWnd.getControlBySID("ArrowRight1");
		UIButton arrowLeft2 = (UIButton) messageWnd.getControlBySID("ArrowLeft2");
		UIButton arrowRight2 = (UIButton) messageWnd.getControlBySID("ArrowRight2");
		UIButton arrowLeft3 = (UIButton) messageWnd.getControlBySID("ArrowLeft3");
		UIButton arrowRight3 = (UIButton) messageWnd.getControlBySID("ArrowRight3");
		
		int currentPage = GameState.currentUser.mdc.currentPage;
		int pageCount = GameState.currentUser.mdc.lastPage;
		
		if (currentPage != 1) {
			arrowLeft3.enabled(true);
		} else {
			arrowLeft3.enabled(false);
		}
		
		if (currentPage > 5) {
			arrowLeft2.enabled(true);
		} else {
			arrowLeft2.enabled(false);
		}
				
		if (currentPage != 1) {
			arrowLeft.enabled(true);
		} else {
			arrowLeft.enabled(false);
		}
		
		if (currentPage != pageCount && pageCount > 1) {
			arrowRight.enabled(true);
		} else {
			arrowRight.enabled(false);
		}
		
		if ((pageCount - currentPage) > 5) {
			arrowRight2.enabled(true);
		} else {
			arrowRight2.enabled(false);

		}
		
		if (currentPage != pageCount && pageCount > 1) {
			arrowRight3.enabled(true);
		} else {
			arrowRight3.enabled(false);
		}

		
		arrowLeft3.setOnClick(new IShowMailDialogsForPage(1));
		arrowLeft2.setOnClick(new IShowMailDialogsForPage(currentPage - 5));
		arrowLeft.setOnClick(new IShowMailDialogsForPage(currentPage - 1));
		arrowRight.setOnClick(new IShowMailDialogsForPage(currentPage + 1));
		arrowRight2.setOnClick(new IShowMailDialogsForPage(currentPage + 5));
		arrowRight3.setOnClick(new IShowMailDialogsForPage(pageCount));
		
		
		
		messageWnd.getControlBySID("CloseButtonUp").setOnClick(new ICloseClick());
		
		if (mds.size() == 0 || (mds.size() < 6 && GameState.currentUser.mdc.currentPage != 1  && GameState.currentUser.mdc.currentPage != GameState.currentUser.mdc.lastPage)) {
			PostHelper.getMailDialogsForPage(GameState.currentUser.mdc.currentPage);
		} 
		
		
		
		messageSlider.initOffset();
	}

	public static void openMailWindow(boolean afterPostWorker, int userID, String userName, boolean clearSliderBlocks) {
		openMailWindow(afterPostWorker, userID, userName, clearSliderBlocks, false);
		
	}
	
	public static void openMailWindow(boolean afterPostWorker, int userID, String userName, boolean clearSliderBlocks, boolean scrollDown) {

		UIWindow mailWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("BodyMailWin");
		mailWnd.show();

		PostHelper.setMailRead(userID);
		
		if (userID == -500) {
			userName = TextConstants.HEROLD();
		}
		
		UIVerticalSlide mailSlider = (UIVerticalSlide) mailWnd.getControlBySID("Slider");
		
		if (clearSliderBlocks) {
			mailSlider.initSlider();
		}
		UIText opponentName = (UIText) mailWnd.getControlBySID("ConversationalistName");
		opponentName.setText(userName);

		GameState.opponentId = userID;
		GameState.opponentName = userName;

		if (!afterPostWorker) {
			PostHelper.getMessageChain(userID, ">", 0);
		} else {
			if (GameState.currentUser.mdc.GetDialogByOpponentId(userID) != null) {
				GameState.currentUser.mdc.GetDialogByOpponentId(userID).newMsg = false;
			}

			ImageSet.get("message_panel.png");
			Image[] imgs_green = new Image[5];
			imgs_green[0] = ImageSet.get("green_chat_1.png");
			imgs_green[1] = ImageSet.get("green_chat__2.png");
			imgs_green[2] = ImageSet.get("green_chat_3.png");
			imgs_green[3] = ImageSet.get("green_chat_4.png");
			imgs_green[4] = ImageSet.get("green_chat_5.png");
			
			Image[] imgs_grey = new Image[5];
			imgs_grey[0] = ImageSet.get("grey_chat_1.png");
			imgs_grey[1] = ImageSet.get("grey_chat_2.png");
			imgs_grey[2] = ImageSet.get("grey_chat_3.png");
			imgs_grey[3] = ImageSet.get("grey_chat_4.png");
			imgs_grey[4] = ImageSet.get("grey_chat_5.png");

			UIText txtMessageBox = (UIText) mailWnd.getControlBySID("MessageBox");

			if (clearSliderBlocks) {
				txtMessageBox.setText("");
			}

			if (GameState.currentUser.successfullyMailSent) {
				txtMessageBox.setText("");
				GameState.currentUser.successfullyMailSent = false;
			}

			if (userID != -500) {
				txtMessageBox.enabled(true);
				txtMessageBox.setOnClick(new IKeyboardInputTextClick(txtMessageBox, 125, false));
				txtMessageBox.SetCountVisibleRows(1);
			} else {
				txtMessageBox.enabled( false);
			}

			mailSlider.setOffset(ControlConstants.MAIL_MESSAGE_SLIDER_TOP_OFFSET, 0);

			if (GameState.currentUser.mailChain.get(userID) != null)
				for (int i = GameState.currentUser.mailChain.get(userID).size() - 1; i >= 0; i--) {
					Mail m = GameState.currentUser.mailChain.get(userID).get(i);
					boolean msgFromMe = m.senderId == GameState.currentUser.id ? true : false;
					long mailId = m.mailId;

					if (mailWnd.getControlBySID("blockwnd_" + Long.toString(m.mailId)) == null) {
						String msgColor = "";
						msgColor = m.receiverRead == 0 ? "#5b3f20" : "#5b3f20";
						
						String msgDate = CommonHelper.convertTime((long)m.time*1000);

						UIWindow blockWnd = new UIWindow(
								new PointF(ControlConstants.MAIL_MESSAGE_BLOCK_WINDOW_POS_X, ControlConstants.MAIL_MESSAGE_BLOCK_WINDOW_POS_Y),
								new PointF(ControlConstants.MAIL_MESSAGE_BLOCK_WINDOW_WIDTH, ControlConstants.MAIL_MESSAGE_BLOCK_WINDOW_HEIGHT), null, mailSlider,
								true, 0, 0, -1, false, null, "blockwnd_" + Long.toString(m.mailId));

						Image img = ImageSet.get("dotted_line.png");
						
						UIImage daotted = new UIImage(new PointF(0, ControlConstants.MAIL_MESSAGE_DOTTED_LINE_POS_Y),
								new PointF(ControlConstants.MAIL_MESSAGE_DOTTED_LINE_SIZE_X, ControlConstants.MAIL_MESSAGE_DOTTED_LINE_SIZE_Y),
								img.picture.name, blockWnd, true, null);
						blockWnd.addControl(daotted);
						
						UIText txtDate = new UIText(new PointF(
								msgFromMe ? ControlConstants.MAIL_MESSAGE_DATE_POS_X_LEFT : ControlConstants.MAIL_MESSAGE_DATE_POS_X_RIGHT,
								ControlConstants.MAIL_MESSAGE_DATE_POS_Y), null, null, blockWnd, false, true, msgDate,
								ControlConstants.MAIL_MSG_TEXT_SIZE, null, 0, "#5b3f20",
								"txt" + Long.toString(m.mailId));
						blockWnd.addControl(txtDate);

						UIText txtRecovery = new UIText(new PointF(0, ControlConstants.MAIL_MESSAGE_BUTTON_POS_Y), new PointF(ControlConstants.MAIL_MESSAGE_BLOCK_WINDOW_WIDTH - ControlConstants.MAIL_MESSAGE_BUTTON_POS_DELTA_X, 50),
								null, blockWnd, false, true, TextConstants.REPAIR(), ControlConstants.MAIL_MSG_TEXT_SIZE, null,
								msgFromMe ? 0 : 2, "#999999", "txt_rec" + Long.toString(m.mailId));
						blockWnd.addControl(txtRecovery);
						
						txtRecovery.hide();

						UIWindow wnd = new UIWindow(
								new PointF(msgFromMe ? ControlConstants.MAIL_MESSAGE_WINDOW_POS_X_LEFT  : ControlConstants.MAIL_MESSAGE_WINDOW_POS_X_RIGHT,
										ControlConstants.MAIL_MESSAGE_WINDOW_POS_Y), null, null, blockWnd, true, 0, 0, -1, false, null, "wnd_"
										+ Long.toString(m.mailId));
						blockWnd.addControl(wnd);

						int ind;
						
						String clanName = "";
						int clanId = 0;
						boolean flag = false;
						try {
							JSONObject jso = new JSONObject(m.message);
							clanName = jso.getString("clan_name");
							clanId = jso.getInt("clan_id");
						} catch (JSONException e) {

						}
						if (!clanName.equals("") && clanId != 0) {
							flag = true;
						}
						
						if (flag) {
							createInviteControl(wnd, m);
							ind = 4;
						} else {						
							UIText txt = new UIText(new PointF(ControlConstants.MAIL_MESSAGE_TEXT_POS_X, ControlConstants.MAIL_MESSAGE_TEXT_POS_Y), new PointF(
									ControlConstants.MAIL_IMAGE_CHAT_WIDTH - 9 * ControlConstants.hdCoeff, ControlConstants.MAIL_CHAT_IMG_HEIGHT[0]), null, wnd, false, true, m.message,
									ControlConstants.MAIL_MSG_TEXT_SIZE, null, 0, msgColor, "txt_" + Long.toString(m.mailId));
	
							wnd.addControl(txt);
	
							ind = txt.textStrings.size()-1;
							if (ind < 0)
								ind = 0;
							if (ind > 4) {
								ind = 4;
							}
							txt.SetCountVisibleRows(7);
						}
						
						if (msgFromMe) {
							wnd.setImage(imgs_green[ind].picture.name);
						} else {
							wnd.setImage(imgs_grey[ind].picture.name);
						}

						if (ind == 4) {
							wnd.setSize(new PointF(wnd.imageRect.getImageSizeX(), wnd.imageRect.getImageSizeY() * 1.1f));
						} else {
							wnd.setSize(wnd.imageRect.getImageSize());
						}

						blockWnd.size.y += ControlConstants.MAIL_CHAT_IMG_HEIGHT[ind];

						UIButton btnDel = new UIButton(
								new PointF(ControlConstants.MAIL_MESSAGE_PANEL_WIDTH + ControlConstants.MAIL_MESSAGE_BUTTON_POS_DELTA_X,
										ControlConstants.MAIL_MESSAGE_BUTTON_POS_Y), new PointF(ControlConstants.MAIL_MESSAGE_BUTTON_SIZE_X,
										ControlConstants.MAIL_MESSAGE_BUTTON_SIZE_Y), "mark_button.png", blockWnd, true, true, "mark_button_pressed.png",
								"btndel_" + Long.toString(m.mailId), "", 10, 10, null);
						blockWnd.addControl(btnDel);

						btnDel.setOnClick(new IDeleteMessageClick(m.mailId));
						btnDel.visible = false;
						btnDel.enabled = false;
						

						UIButton btnRec = new UIButton(
								new PointF(ControlConstants.MAIL_MESSAGE_PANEL_WIDTH + ControlConstants.MAIL_MESSAGE_BUTTON_POS_DELTA_X,
										ControlConstants.MAIL_MESSAGE_BUTTON_POS_Y), new PointF(ControlConstants.MAIL_MESSAGE_BUTTON_SIZE_X,
										ControlConstants.MAIL_MESSAGE_BUTTON_SIZE_Y), "batton_restore.png", blockWnd, true, true, "batton_restore.png",
								"btnrec_" + Long.toString(m.mailId), "", 10, 10, null);
						blockWnd.addControl(btnRec);

						btnRec.setOnClick(new IRecoveryMessageClick(m.mailId));
						btnRec.visible = false;
						btnRec.enabled = false;
						
						btnRec.hide();

						mailSlider.addNewBlock(blockWnd);
					}
				}
			
			if (GameState.updateMailSlider || scrollDown) {
				mailSlider.initOffset();
				mailSlider.scrollObject(-CommonHelper.getBlocksHeight(mailSlider.blocks));
			}
						
			
			if (userID != -500) {
				mailWnd.getControlBySID("SendMsgButton").enabled(true);
				mailWnd.getControlBySID("SendMsgButton").setOnClick(new ISendMessageClick(userID, txtMessageBox));
			} else {
				mailWnd.getControlBySID("SendMsgButton").enabled(false);
			}
			
			mailWnd.getControlBySID("CloseButtonUp").setOnClick(new ICloseClick());
		}
	}
	

}
