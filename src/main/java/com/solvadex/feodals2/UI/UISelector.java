/*
 * Slider control whose value, currentCount, is kept between minCount and globalCount and is shown
 * by a child button, the block, found by the sId "Block" plus this control's sId. Each setter
 * clamps the value, sets shouldChangeTex for ISelectorDraw, toggles the optional beforeSplit and
 * afterSplit controls around splitCount and moves the block to match. Dragging works the other
 * way: onScroll moves the block and updateCount reads the value back from its position. Horizontal
 * sliders grow left to right and vertical ones bottom to top. Scrolling claims
 * GameState.lastScrolledControl, so only one control scrolls at a time.
 */
package com.solvadex.feodals2.UI;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.draws.ISelectorDraw;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageParted;
import com.solvadex.feodals2.graphics.ImageSet;
import com.solvadex.feodals2.graphics.Picture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class UISelector extends Control {
	/**
	 * Clamps to globalCount first and minCount second, so if minCount exceeds globalCount the
	 * result is minCount.
	 */
	public void setCurrentCount(long val) {
		currentCount = val;
		if (currentCount > globalCount) {
			currentCount = globalCount;
		}
		if (currentCount < minCount) {
			currentCount = minCount;
		}
		shouldChangeTex = true;
		showHideSplitControls();
		updateBlockPosition();
	}

	/**
	 * currentCount is not re-clamped here, so a value already below the new minimum stays until
	 * the next set or add.
	 */
	public void setMinCount(long minCount1) {
		minCount = minCount1;
		shouldChangeTex = true;
		showHideSplitControls();
		updateBlockPosition();
	}

	/**
	 * Only the upper bound is reapplied. For example, currentCount 50 with a new globalCount of 30
	 * becomes 30.
	 */
	public void setGlobalCount(long globalCount1) {
		globalCount = globalCount1;
		if (currentCount > globalCount) {
			currentCount = globalCount;
		}
		shouldChangeTex = true;
		showHideSplitControls();
		updateBlockPosition();
	}

	public long globalCount() {
		return globalCount;
	}

	/**
	 * orientation must be assigned before updateBlockPosition, because it chooses the axis. The
	 * block starts at the origin at its image's size and is then placed from currentCount.
	 */
	protected UISelector(PointF position, PointF size, String picName, Control baseControl, boolean clip, boolean flagIOSZoneAvailable,
			String sid, String blockImage, String blockImagePressed, long globalCount1, Rect r_zoomOffset, TOrientation orientation) {
		super(position, size, picName, baseControl, clip, flagIOSZoneAvailable, sid);
		globalCount = globalCount1;
		zoomOffset = r_zoomOffset;

		this.orientation = orientation;

		Image block = ImageSet.get(blockImage);

		UIButton b = new UIButton(new PointF(0, 0), block.getImageSize(), blockImage, this, true, true, blockImagePressed,
				"Block" + this.sId, null, ControlConstants.MULTIBLOCK_FONT_SIZE, 10, new Rect(40, 40, 40, 40));
		b.scrollBlock = true;

		addControl(b);
		updateBlockPosition();

		iDraw = new ISelectorDraw(this);
	}

	protected Rect zoomOffset;

	public long splitCount = 0;
	public long minCount = 0;
	public long currentCount = 0;

	public Control.TOrientation orientation;

	public Control beforeSplit;
	public Control afterSplit;
	private long globalCount;

	public ImageParted fillImage;
	public boolean shouldChangeTex;

	public void setSplitCount(long splitCount) {
		this.splitCount = splitCount;
		shouldChangeTex = true;
		showHideSplitControls();
		updateBlockPosition();
	}

	public void setSplitControls(Control beforeSplit, Control afterSplit) {
		this.beforeSplit = beforeSplit;
		this.afterSplit = afterSplit;

		showHideSplitControls();
	}

	/**
	 * A currentCount equal to splitCount counts as before the split.
	 */
	public void showHideSplitControls() {
		if (currentCount <= splitCount) {
			if (beforeSplit != null) {
				beforeSplit.show();
			}
			if (afterSplit != null) {
				afterSplit.hide();
			}
		} else {
			if (beforeSplit != null) {
				beforeSplit.hide();
			}
			if (afterSplit != null) {
				afterSplit.show();
			}
		}
	}

	public void setFillingImage(String fillImgName) {
		fillImage = new ImageParted(fillImgName); //именно так, а не из ImageSet, чтобы клонировать параметры и менять потом

		fillImage.picture = clonePicture(fillImage.picture);
		shouldChangeTex = true;
	}

	/**
	 * The copy shares the texture but gets its own alphaOffset point and a position buffer sized
	 * to this control.
	 */
	public Picture clonePicture(Picture picture) {
		Picture newPic = new Picture();

		newPic.name = name;
		newPic.texture = picture.texture;

		newPic.alphaOffset = new Point(picture.alphaOffset);

		newPic.setPosBuffer(picture.getOffsetX(), picture.getOffsetY(), size.x, size.y);

		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(picture.posBuffer.capacity() * 4).order(ByteOrder.nativeOrder());
		byteBuffer.put((ByteBuffer) picture.posBuffer);
		return newPic;
	}

	/**
	 * Unlike setCurrentCount, the two checks exclude each other. With min 5, global 20 and current
	 * 18, adding 4 gives 20 and adding -15 gives 5.
	 */
	public void addCount(long val) {
		currentCount += val;
		if (currentCount > globalCount) {
			currentCount = globalCount;
		} else if (currentCount < minCount) {
			currentCount = minCount;
		}
		shouldChangeTex = true;
		showHideSplitControls();
		updateBlockPosition();
	}

	/**
	 * Pixels per unit along the track, found by dividing the free track length by the value range.
	 * A width of 300, a block of 40 and a range of 0..130 give 2 px per unit.
	 */
	public float getDivision() {
		Control block = this.getControlBySID("Block" + sId);
		if(orientation == Control.TOrientation.HORIZONTAL) {
			return (float) (size.x - block.size.x) / (globalCount - minCount);
		} else {
			return  (float) (size.y - block.size.y) / (globalCount - minCount);
		}
	}

	public void updateBlockPosition() {
		// Skipped when the range is empty, which avoids a division by zero. The block then keeps
		// its last position.
		if (globalCount > minCount) {
			Control block = this.getControlBySID("Block" + sId);

			float cx, cy;
			// For example, min 0, global 100 and current 25 give 0.25. On a horizontal track 240
			// wide with a 40 block, that puts the block at x 50, centred vertically.
			float percent = (float) (currentCount - minCount) / (float) (globalCount - minCount);
			if(orientation == Control.TOrientation.HORIZONTAL) {
				float fullL = size.x - block.size.x;
				cx = fullL * percent;
				cy = (size.y / 2) - (block.size.y / 2);
			} else {
				float fullL = size.y - block.size.y;
				cx = (size.x / 2) - (block.size.x / 2);
				// The vertical axis is inverted so the minimum sits at the bottom: percent 0 puts
				// the block at fullL and percent 1 at 0.
				cy = fullL - (fullL * percent);
			}
			shouldChangeTex = true;
			block.setPosition(new PointF(cx, cy));
		}

	}

	/**
	 * Inverse of updateBlockPosition: it turns the block's offset back into a value, rounded to
	 * the nearest unit. For example, x 50 on a 200 track with range 0..100 gives 25. It neither
	 * clamps nor moves the block, so callers must keep the block inside the track.
	 */
	public void updateCount() {
		Control block = this.getControlBySID("Block" + sId);

		float fullL;
		float pos;
		if(orientation == Control.TOrientation.HORIZONTAL) {
			fullL = size.x - block.size.x;
			pos = block.position.x;
		} else {
			fullL = size.y - block.size.y;
			pos = fullL - block.position.y;
		}
		float percent = pos / fullL;
		currentCount = Math.round(percent * (globalCount - minCount)) + minCount;
		shouldChangeTex = true;
		showHideSplitControls();
	}

	/**
	 * The long is widened to float, so Math.round(float) is chosen and returns an int.
	 */
	@Deprecated
	public int getCurrentCount() {
		return Math.round(currentCount);
	}

	@Override
	protected boolean onTouchDownSubControls(PointF subScreenCoords) {
		if (controls != null) {
			synchronized (controls) {
				for (Control control : controls) {
					if (control.onTouchDown(subScreenCoords)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	@Override
	public boolean onTouchDown(PointF screenCoords){
		if(!visible || !enabled) return false;

		scrollingFlag = false;

		// Any press inside intersect's area with zoomOffset is consumed, whether or not a child
		// handled it.
		if (intersect(screenCoords, zoomOffset)) {
			if (onTouchDownSubControls(new PointF(screenCoords.x - position.x, screenCoords.y - position.y))) {
				return true;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onTouchUpSubControls(PointF subScreenCoords) {
		if (controls != null) {
			synchronized (controls) {
				for (Control control : controls) {
					if (control.onTouchUp(subScreenCoords)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Overload with a fog flag. Every child gets the release, not only the first that accepts it,
	 * and false is always returned.
	 */
	public boolean onTouchUp(boolean flagUnderFog, PointF screenCoord) {
		if (!visible || !enabled)
			return false;
		scrollingFlag = false;

		if(GameState.gameFogMode == 4 && GameState.fogControl != this && !flagUnderFog) {}

		if (controls != null) {
			synchronized (controls) {
				for (Control control : controls) {
					PointF subScreenCoords = new PointF(screenCoord.x - position.x, screenCoord.y - position.y);
					control.onTouchUp(subScreenCoords);
				}
			}
		}
		return false;
	}

	@Override
	public synchronized boolean onTouch(PointF screenCoords) {
		if (!visible || !enabled)
			return false;
		scrollingFlag = false;

		boolean flag_untouch = false;
		// A touch inside any unTouchZones rectangle, offset by this control's position, is not
		// handled by this control.
		for (Rect rect : unTouchZones)
			flag_untouch |= CommonHelper.inRect(position.x + rect.left, position.x + rect.right, position.y + rect.top,
					position.y + rect.bottom, screenCoords);

		if (intersect(screenCoords, zoomOffset)) {
			if (!flag_untouch) {
				if (onTouchSubControls(new PointF(screenCoords.x - position.x, screenCoords.y - position.y))) {
					return true;
				}
				// Children are tried before the blocked check, so the block button can still react
				// while ControlHelper.isBlockedControl(this) holds.
				if (ControlHelper.isBlockedControl(this)) {
					return true;
				}
				if (onClick != null) {
					// Only an IGNORE result lets the touch pass to controls beneath.
					if (onClick.onClick() == IClick.ReturnCodes.IGNORE) {
						return false;
					}
				}
				return true;
			}
		}
		return false;

	}

	@Override
	protected synchronized boolean onScrollSubControls(PointF subScreenCoords, PointF offset) {
		if (controls != null) {
			synchronized (controls) {
				for (Control control : controls) {
					if (control.onScroll(subScreenCoords, offset)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public synchronized boolean onScroll(PointF screenCoords, PointF offset) {
		boolean flag_untouch;

		// A scroll that this control started but another control has since claimed ends here and
		// resets the flag.
		if (scrollingFlag && GameState.lastScrolledControl != this) {
			scrollingFlag = false;
			return false;
		}

		if (!visible || !enabled)
			return false;

		// An empty range leaves nothing to drag and also keeps updateCount from dividing by a zero
		// range.
		if (globalCount <= minCount) return false;

		flag_untouch = false;
		for (Rect rect : unTouchZones)
			flag_untouch |= CommonHelper.inRect(position.x + rect.left, position.x + rect.right, position.y + rect.top,
					position.y + rect.bottom, screenCoords);

		if (intersect(screenCoords, zoomOffset)) {
			if (flag_untouch) return false;

			if (ControlHelper.isBlockedControl(this)) {
				return true;
			}

			final Control block = this.getControlBySID("Block" + sId);

			if(orientation == Control.TOrientation.HORIZONTAL) {
				// The finger offset is subtracted on the horizontal axis but added on the vertical
				// one. A move that would leave the track snaps the value to the matching end
				// through setCurrentCount, which also repositions the block.
				if ((block.position.x - offset.x > 0) && (block.position.x - offset.x < size.x - block.size.x)) {
					block.setPosition(new PointF(block.position.x - offset.x, block.position.y));
					updateCount();
				} else if (block.position.x - offset.x <= 0) {
					setCurrentCount(minCount);
				} else if (block.position.x - offset.x >= size.x - block.size.x) {
					setCurrentCount(globalCount);
				}
			} else {
				if ((block.position.y + offset.y > 0) &&
						(block.position.y + block.size.y + offset.y < size.y)) {
					shouldChangeTex = true;
					block.setPosition(new PointF(block.position.x, block.position.y + offset.y));
					updateCount();
				} else if (block.position.y + offset.y <= 0) {
					// The top edge maps to globalCount because the vertical axis is inverted.
					setCurrentCount(globalCount);
				} else if (block.position.y + size.y + offset.y >= size.y) {
					setCurrentCount(minCount);
				}
			}

			GameState.flagScroll = true;

			// Only the first scroll event of a gesture stops the previous owner and registers this
			// selector.
			if(!scrollingFlag){
				scrollingFlag = true;
				if(GameState.lastScrolledControl != null){
					GameState.lastScrolledControl.onStopScroll();
				}
				GameState.lastScrolledControl = this;
			}

			if (onScroll != null) {
				onScroll.onScroll();
			}
			return true;
		}

		return false;
	}
}
