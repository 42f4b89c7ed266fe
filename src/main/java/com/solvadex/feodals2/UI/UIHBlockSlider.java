/*
 * Displays blocks of controls on a horizontal strip and snaps the view to one block at a time.
 * addNewBlock places blocks left to right and centers narrower ones in a cell as wide as the
 * slider. Dragging moves offset.x within [-lastBlockRealEnd, 0], and a touch release picks the
 * nearest block and starts an animated switch. switchBlock must then be called repeatedly to move
 * offset.x until endSwitchTime passes; the slider and its tumblers are disabled meanwhile. Tumbler
 * i jumps to block i and is highlighted while it is current.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import android.util.Log;

import com.solvadex.feodals2.UI.clicks.IBlockSliderNavigateClick;
import com.solvadex.feodals2.UI.draws.IHBlockSliderDraw;
import com.solvadex.feodals2.data.GameState;

import java.util.ArrayList;
import java.util.Vector;

// Блоковый слайдер. Для отображения множества сложных контролов в ленте.
public class UIHBlockSlider extends UISlide {
	
	/**
	 * Kept in step with currentIdx by addNewBlock, setCurrentBlock and countVisibleBlock; null
	 * after initSlider until a block is added.
	 */
	public Control currentBlock = null;
	
	// Контролы-табулятры
	public ArrayList<UITumbler> tumblers;

	/**
	 * Right end of the last block's cell, including its margin when that block is narrower than
	 * the slider; dragging stops at offset.x = -lastBlockRealEnd.
	 */
	public float lastBlockRealEnd = 0.0f;
	
	public int currentIdx = 0;
	
	/**
	 * End time of the running switch; 0 means no switch is running, which switchBlock checks
	 * before doing anything.
	 */
	public long endSwitchTime;
	
	/**
	 * Times come from System.currentTimeMillis, so V is in offset units per millisecond. SWITCH_V
	 * multiplies it by hdCoeff (hdCoeff 2 gives 1.4) and is static, so all sliders share the last
	 * value computed.
	 */
	public static final float V = 0.70f;
	public static float SWITCH_V;
	
	/**
	 * Time of the previous animation step; each step moves by the time elapsed since then
	 * multiplied by SWITCH_V.
	 */
	public long lastSwitchTime; 
	
	public UIHBlockSlider(PointF pos, PointF size, String image, Control baseControl, ArrayList<UITumbler> tumblers, boolean visible, String sId)
	{
		super( pos, size, image, baseControl, visible, 0, sId);
		
		SWITCH_V = V * ControlConstants.hdCoeff;
		currentIdx = 0;
		
		// Добавляем табулятры
		setTumblers(tumblers);
				
		iDraw = new IHBlockSliderDraw(this);
	}
	
	/**
	 * Resets to an empty strip: no blocks, no switch running, the view at 0 and input enabled. The
	 * tumbler list is cleared in place, and it is the same list object that was given to
	 * setTumblers.
	 */
	@Override
	public void initSlider() {
		
		SWITCH_V = V * ControlConstants.hdCoeff;
		lastSwitchTime = 0;
		endSwitchTime = 0;
		offset.x = 0f;
		offset.y = 0f;
		blocks = null;
		currentIdx = 0;
		currentBlock = null;
		lastBlockRealEnd = 0;
		enabled = true;
		enableTumblers( true);
		controls.clear();
		if (tumblers != null) tumblers.clear();
		
	}
	
	/**
	 * Each tumbler gets a click handler that carries its list index, so tumbler i navigates to
	 * block i.
	 */
	public void setTumblers( ArrayList<UITumbler> tumblers)
	{	
		// Добавляем табулятры
		this.tumblers = tumblers;
		if (this.tumblers != null) {
			// Установим калбек каждому
			for (int i = 0; i < this.tumblers.size(); i++) {
				UITumbler tumbler = this.tumblers.get(i);
				// Вешаем калбек для перемотки блока
				tumbler.setOnClick(new IBlockSliderNavigateClick(this, i, tumbler));
			}
		
			// Все включим
			enableTumblers(true);
			pressTumbler();
		}
	}

	private void enableTumblers( final boolean enabled) 
	{
		if (this.tumblers != null) {
			for (UITumbler tumbler : this.tumblers) tumbler.enabled = enabled;
		}
	}
	
	/**
	 * Highlights at most one tumbler, at currentIdx clamped to the tumbler range; index 5 with
	 * three tumblers highlights the last one. Requires a non-null tumbler list.
	 */
	private void pressTumbler()
	{
		int tumblersSize = tumblers.size();

		// Нажимъ кнопку
		int currentTumblerIdx = currentIdx;
		if (currentIdx < 0) {
			currentTumblerIdx = 0;
			
		} else if (currentIdx > tumblersSize - 1) {
			currentTumblerIdx = tumblersSize - 1;
		}
		
		for (int i = 0; i< this.tumblers.size(); i++) {
			UITumbler tumbler = this.tumblers.get(i);
			tumbler.flagPressed = false;
			if (i == currentTumblerIdx)
			{ 				
				tumbler.flagPressed = true;
			}
		}
	}
	
	/**
	 * Negative indices are ignored and indices that are too large clamp to the last block. Before
	 * animating, offset.x is placed next to the target so the switch covers about one block. If
	 * the target cell lies left of the view, the view jumps to the cell's right edge and slides
	 * back: a cell from 400 to 900 with the view at 1200 jumps to 900 and animates to 400. If it
	 * lies to the right, the view jumps to the previous block's cell.
	 */
	public void setCurrentBlock(int idx) {
		if (idx >= 0) {
			
			if (idx > blocks.size() - 1) {
				currentIdx = blocks.size() - 1;
			} else {
				currentIdx = idx;
			}
			currentBlock = blocks.get(currentIdx);
			
			float realBlockLeftEdge = currentBlock.position.x;
			float realBlockRightEdge = currentBlock.position.x + currentBlock.size.x;
			if (currentBlock.size.x < this.size.x) {
				float currentBlockMargin = ((this.size.x - currentBlock.size.x) / 2);
				realBlockLeftEdge -= currentBlockMargin;
				realBlockRightEdge += currentBlockMargin;
			} else if (currentBlock.size.x > this.size.x) 
				realBlockRightEdge += (currentBlock.size.x - this.size.x);
			
			float offsetBuf = -offset.x;
			
			// Смотрим в какую пользу смещать блок. Если смещение блока левей, влево смещается, в другом случае, на один из блоков по индекс назад
			if (realBlockLeftEdge - offsetBuf < 0) 
				offsetBuf = realBlockRightEdge;
			else if (realBlockLeftEdge - offsetBuf > 0) {
				// Находим размер блока по индексу -1
				Control lastBlock = blocks.get(currentIdx - 1);
				float realLastBlockLeftEdge = getBlockLeftPosition(lastBlock);
				offsetBuf = realLastBlockLeftEdge;
			}			
		
			this.offset.x = -offsetBuf;
			
			startSwitchBlock();
			
		}
	}
	
	/**
	 * Chooses the block to snap to after a drag. If the view's left edge is more than half the
	 * current cell width away from the cell's left edge, the index moves one step toward the view,
	 * never more and only within the block range. A cell from 0 to 400 with the view at 250 gives
	 * 250 > 200, so the next block becomes current.
	 */
	private void countVisibleBlock() {
		
		float realBlockLeftEdge = currentBlock.position.x;
		float realBlockRightEdge = currentBlock.position.x + currentBlock.size.x;
		if (currentBlock.size.x < this.size.x) {
			float currentBlockMargin = ((this.size.x - currentBlock.size.x) / 2);
			realBlockLeftEdge -= currentBlockMargin;
			realBlockRightEdge += currentBlockMargin;
		} else if (currentBlock.size.x > this.size.x) 
			realBlockRightEdge += (currentBlock.size.x - this.size.x);
		
		float offsetBuf = -offset.x;
		
		float realBlockSize = realBlockRightEdge - realBlockLeftEdge;
		
		int newIdxIncrement = 0;		
		if (Math.abs(realBlockLeftEdge - offsetBuf) > realBlockSize / 2){
			if (realBlockLeftEdge - offsetBuf < 0)
				newIdxIncrement = 1;
			else
				newIdxIncrement = -1;
		}
		
		if (currentIdx + newIdxIncrement >= 0 && currentIdx + newIdxIncrement < blocks.size()){
			currentIdx += newIdxIncrement;
			currentBlock = blocks.get(currentIdx);
		}
		
		Log.e("CurrentBlock", currentBlock.sId + " - " + this.blocks.indexOf(currentBlock));
		
		startSwitchBlock();
	}

	/**
	 * The target offset is minus the block's cell left edge. If the view is already there, only
	 * the highlight is updated. Otherwise input is disabled and the duration is distance /
	 * SWITCH_V: offset -100 heading to edge 400 at 0.7 gives 300 / 0.7, about 428 ms.
	 */
	private void startSwitchBlock() {
		
		// Находим смещение следующего блока
		float realBlockLeftEdge = getBlockLeftPosition(currentBlock);
		
		if (offset.x == -realBlockLeftEdge){
			pressTumbler();
		} else {
			enableTumblers( false);
			enabled = false;
			
			long currentTime = System.currentTimeMillis();
			
			endSwitchTime = currentTime + ((long)(Math.abs(offset.x + realBlockLeftEdge) / SWITCH_V));
			lastSwitchTime = currentTime;
		}
	}
	
	/**
	 * Advances a running switch by the elapsed time and does nothing while endSwitchTime is 0.
	 */
	public void switchBlock() {
		
		if (this.endSwitchTime > 0){
			
			long currentTime = System.currentTimeMillis();
			
			// Находим смещение следующего блока
			float realBlockLeftEdge = getBlockLeftPosition(currentBlock);
			// When time is up the offset is set exactly to the target, which removes any overshoot
			// left by the fixed-speed steps, and input is enabled again.
			if (currentTime >= endSwitchTime)
			{
				// Все включим
				enabled = true;
				enableTumblers( true);
				pressTumbler();
				
				this.endSwitchTime = 0;
				this.lastSwitchTime = 0;
				
				this.offset.x = -realBlockLeftEdge;
			} else {
								
				// Находим режим смещения
				float offsetBuf = -this.offset.x;
				// The view moves right (offset.x decreasing) while the target lies to its right,
				// and left otherwise; single steps are not clamped to the target.
				int sign = (realBlockLeftEdge - offsetBuf > 0) ? 1 : -1;
				float realOffsetIncrement = (currentTime - lastSwitchTime) * SWITCH_V * sign; 
				
				offsetBuf += realOffsetIncrement;

				
				this.offset.x = -offsetBuf;				

				lastSwitchTime = currentTime;
			}
			
		}
	}
		
	/**
	 * Returns the left edge of a block's cell. A narrower block sits centered, so its cell starts
	 * half its free width earlier: slider 400 with a 300-wide block at 50 gives 0.
	 */
	private float getBlockLeftPosition(Control block) {
		
		float realBlockLeftEdge = block.position.x;
		// Если браузерный драг - нельзя чтобы первая картиночка заходила за левую границу слайдера.
		if (block.size.x < this.size.x) {
			float currentBlockMargin = ((this.size.x - block.size.x) / 2);
			realBlockLeftEdge -= currentBlockMargin;
		}
		
		return realBlockLeftEdge;
	}
	
	/**
	 * Starts each block at the previous block's end, adds half the previous block's free width if
	 * it was narrower, then adds the new block's own half free width if it is narrower. With
	 * slider 400, a first 300-wide block goes to 50 with its cell ending at 400, and a following
	 * 500-wide block goes to 400 with its cell ending at 900. The first block added becomes
	 * current, and each block's baseControl is set to this slider.
	 */
	@Override
	public void addNewBlock(Control newBlock)
	{
		if (blocks == null) blocks = new Vector<Control>();
		
		if (blocks != null) {						
			if (blocks.size() > 0) {
				newBlock.position.x = (blocks.lastElement().position.x + blocks.lastElement().size.x);
				
				// Если предыдущий блок шириной менешь чем сам слайдер
				if (blocks.lastElement().size.x < this.size.x) {
					newBlock.position.x += ((this.size.x - blocks.lastElement().size.x) / 2);
				}				
				
			} else {
				newBlock.position.x = 0f;
				
				// Вычисляем визабл блок и активный контрол. По умолчанию - это будет самый первый блок.
				currentIdx = 0;
				currentBlock = newBlock;
			}			
			
			// Если он шириной меньше слайдера, макс сдвиг = блок + ширина свободного поля с двух сторон равномерно размещенным
			if (newBlock.size.x < this.size.x) {
				float currentBlockMargin = ((this.size.x - newBlock.size.x) / 2);
				newBlock.position.x += currentBlockMargin;
				
				lastBlockRealEnd = newBlock.position.x + newBlock.size.x + currentBlockMargin;
			} else lastBlockRealEnd = newBlock.position.x + newBlock.size.x;
			
			newBlock.baseControl = this;
						
			blocks.add(newBlock);
			
		}
	}
	
	/**
	 * Synchronized, and only moves with a nonzero x count. noLimit is true when the view sits at 0
	 * and the move would push offset.x above 0, or sits at -lastBlockRealEnd and would push it
	 * lower; such moves return false. Other moves subtract offset.x, clamp it to
	 * [-lastBlockRealEnd, 0] and return true.
	 */
	@Override
	public synchronized boolean onScroll(PointF point, PointF offset) {
		boolean returnValue = false;
		if (visible && enabled  && blocks != null && offset.x != 0) {
			
			if ( intersect(point)) {
				
				if (!scrollingFlag) {
					scrollingFlag = true;
					if (GameState.lastScrolledControl != null) 
						GameState.lastScrolledControl.onStopScroll();
					GameState.lastScrolledControl = this;
				}
				
				// Мотаем..
				// Для того, чтобы карусель не скроллилась дальше первого и последнего блоков
				boolean noLimit = ((this.offset.x >= 0 && ( offset.x < 0)) ||	// Если фон выходит за левую границу слайдера, нельзя скролить вправо (offset.x < 0) на всю, только до границы текущего блока.
								   (this.offset.x <= -lastBlockRealEnd && ( offset.x > 0))); 	// Если крайний правый блок встал на свое место, больше скроллить не можем
				if (!noLimit) {
					if (offset.x > 0 && this.offset.x - offset.x < -lastBlockRealEnd)
						this.offset.x = -lastBlockRealEnd;
					else if (offset.x < 0 && this.offset.x - offset.x > 0)
						this.offset.x = 0;
					else this.offset.x = this.offset.x - offset.x;
					
					returnValue = true;
				}				
			}
		}
		
		return returnValue;		
	}
	
	@Override
	public void onStopScroll() {
		this.scrollingFlag = false;
	}
	
	/**
	 * Blocks receive the release in content coordinates (local minus offset), and their results
	 * are ignored. Sub-controls receive plain local coordinates; if one takes the release, no snap
	 * happens. Otherwise the snap runs whenever the slider is visible and enabled, even for a
	 * release outside it. Always returns true.
	 */
	@Override
	public boolean onTouchUp( PointF point)
	{
		if (visible && enabled)
		{
			if (intersect(point))
			{
				PointF bufPoint = new PointF( point.x - position.x, point.y - position.y);
				PointF bufPoint2 = new PointF( bufPoint.x - offset.x, bufPoint.y - offset.y);
				
				// передаем дальше
				if (blocks != null) {
					
					synchronized (blocks) {
						for (Control control : blocks) {							
							control.onTouchUp(bufPoint2);
						}
					}
				}
				
				if ( onTouchUpSubControls(bufPoint)) 
					return true;
			}
			
			if (currentBlock != null) countVisibleBlock();
		}
		
		return true;
		
	};

}
