package com.solvadex.feodals2.UI;

import android.graphics.Point;
import android.graphics.PointF;

import com.solvadex.feodals2.UI.draws.IProgressDraw;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageParted;
import com.solvadex.feodals2.graphics.ImageSet;
import com.solvadex.feodals2.graphics.Picture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Bar filled in proportion to progress / maxProgress. It can be driven by server time and split at
 * splitProgress.
 */
public class UIProgress extends Control{
	
	public Image frontImage;
	public ImageParted fillImage;
	public ImageParted splitImage;
	
	/**параметры отображения*/
	public boolean exitAtFinish;
	public float maxProgress;   
	public float splitProgress;  
	public float progress;
   	
    /** команды GL обновлены */
	public boolean shouldChangeTex;
	
	public PointF startOffset;  //x &&  y
	public PointF workSize;		//x  && y
	public int progressType;	// 0 - лпроцент, 1 число
	
	public long startTime;
	public long finishTime;
	
	public UIProgress(PointF position, PointF size, String picName, Control baseControl, boolean clip, String fillImgName, String frontImgName, PointF srartPos, PointF workSize1, String sid){
		super(position, size, picName, baseControl, clip, clip, sid);
		
		if(srartPos != null)
			startOffset = srartPos;
		else
			startOffset = new PointF();	


		progressType = 1;   // 0 - лпроцент, 1 число
		if(workSize1 != null)
			workSize = workSize1;
		else
			workSize = new PointF();		
		
		//Заполняющая полоса
		fillImage = new ImageParted(fillImgName); //именно так, а не из ImageSet, чтобы клонировать параметры и менять потом
		
		// The picture is cloned so its position buffer can be sized to this bar without affecting
		// other users of the same image.
		fillImage.picture = clonePicture(fillImage.picture);

		frontImage = frontImgName != null ? ImageSet.get(frontImgName) : null;
		
		maxProgress = 100;
		// Stays -1 until setSplitProgress is called.
		splitProgress = -1;
		progress = 0;
        startTime = 0; 
        setExitAtFinish(false);
		shouldChangeTex = true;
		
		iDraw = new IProgressDraw(this);
	}

	/** По какой точке расщеплять полосу на 2 части */
	public void setSplitProgress(float splitProgress) {
		this.splitProgress = splitProgress;
		shouldChangeTex = true;
	}

	public void setFillImage(String fillImgName){
		fillImage = new ImageParted(fillImgName); //именно так, а не из ImageSet, чтобы клонировать параметры и менять потом

		fillImage.picture = clonePicture(fillImage.picture);
		shouldChangeTex = true;

	}
	public void setSplitImage(String fillImgName){
		splitImage = new ImageParted(fillImgName); //именно так, а не из ImageSet, чтобы клонировать параметры и менять потом

		splitImage.picture = clonePicture(splitImage.picture);
		shouldChangeTex = true;

	}
	
	/** Установить максимальное значение прогресса */
	public void setMaxProgress(float maxProgress) {
		this.maxProgress = maxProgress;
		startTime = 0;
		shouldChangeTex = true;
	}

	/** Установить текущее значение прогресса */
	public void setProgress(float progress) {
		this.progress = progress;
		// Only the upper bound is clamped. Negative values are kept, for example when the timer
		// start is still ahead of server time.
		if(this.progress > maxProgress)
			this.progress = maxProgress;
		shouldChangeTex = true;
	}

	/**
	 * Установить значение прогресссбара для движения по таймеру от начала до конца (даже за промежуток - если цикл)
	 * 
	 * @param start начало отчета прогресса
	 * @param finish конец отчета прогресса
	 * @param exitAtFinish завершать ли форму при окончании прогресса
	 */
	public void setProgressAtTimer(long start, long finish, boolean exitAtFinish){
		this.exitAtFinish = exitAtFinish;
		// setMaxProgress resets startTime, so startTime must be assigned after it. Example: start
		// 1000, finish 61000, server time 31000 gives maxProgress 60000 and progress 30000, so the
		// bar is half full.
		setMaxProgress(finish - start);
		startTime = start;
		finishTime = finish;
		setProgress(ServerTimer.getCurrentServerTime() - start);
	}
	
	@Override
	public boolean onTouchDown(PointF screenCoords){
		// Never consumes touches, so they reach the controls behind the bar.
		return false;
	}
	
	@Override
	public boolean onTouchUp(PointF screenCoords){
		return false;
	}

	public boolean isExitAtFinish() {
		return exitAtFinish;
	}

	public void setExitAtFinish(boolean exitAtFinish) {
		this.exitAtFinish = exitAtFinish;
	}

	/**
	 * The clone shares the texture but gets its own alphaOffset and a position buffer sized to
	 * this control.
	 */
	public Picture clonePicture(Picture picture){
		Picture newPic = new Picture();

		newPic.name = picture.name;
		newPic.texture = picture.texture;

		newPic.alphaOffset = new Point(picture.alphaOffset);

		newPic.setPosBuffer(picture.getOffsetX(), picture.getOffsetY(), size.x, size.y);

		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(picture.posBuffer.capacity() * 4).order(ByteOrder.nativeOrder());
		byteBuffer.put((ByteBuffer) picture.posBuffer);
		return newPic;
	}
}
