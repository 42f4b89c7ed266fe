/*
 * Holds one animated sprite layer as a list of frames played at a fixed frame rate. fromStream
 * reads the rate, the frame count and each frame, and works out the bounding box of all frames as
 * it goes. Each draw call picks one frame from the time since a start time, shifts the shared
 * OpenGL matrix stack to that frame's position and has the frame draw itself, either normally or
 * mirrored. Callers that pass no start time get the time the Layer was created, so the animation
 * phase counts from construction.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.graphics.PointF;
import android.util.FloatMath;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.graphics.IDrawableObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Layer implements IDrawableObject {

	/**
	 * Default animation start used by the draw overloads that take no start time.
	 */
	private long startTime = System.currentTimeMillis();
	/**
	 * Frames per second; multiplyFPS scales it in place, which also changes getDuration.
	 */
	private float frameRate = 20f;
	/**
	 * Set only by fromStream from the stream header; addFrame and addFrames leave it unchanged.
	 */
	private int framesCount = 0;

	private List<Frame> frames = new ArrayList<Frame>();

	/**
	 * After fromStream, the width and height of the box that covers every frame, measured from
	 * minLayerOffset.
	 */
	public PointF layerSize;
	/**
	 * Smallest position plus alpha offset over all frames, that is the box's top-left corner.
	 */
	public PointF minLayerOffset;

	/**
	 * Gives fromStream its own fresh points so the min and max scan below can write into them.
	 */
	private Layer() {
		super();
		this.minLayerOffset = new PointF();
		this.layerSize = new PointF();
	}

	/**
	 * Stores the caller's PointF object itself, so later changes through either reference are
	 * shared.
	 */
	public Layer(PointF size) {
		super();
		this.minLayerOffset = new PointF();
		this.layerSize = size;
	}

	/**
	 * Reads a float frame rate, an int frame count, then that many frames. The first frame starts
	 * the box and later frames only widen it. Example: frame A at x 10 with width 30 and frame B
	 * at x 5 with width 20, both with zero alpha offset, give min 5 and far edge 40, so width 35.
	 * An IOException stops the read, and the layer is returned with whatever frames were already
	 * added.
	 */
	public static Layer fromStream(DataInputStream is) {
		Layer layer = new Layer();

		try {
			layer.frameRate = is.readFloat();
			layer.framesCount = is.readInt();
			Frame frm;
			for(int i = 0; i < layer.framesCount; i++) {
				frm = Frame.fromStream(is);
				layer.frames.add(frm);
				if(i == 0) {
					layer.minLayerOffset.x = frm.position.x + frm.picture.alphaOffset.x;
					layer.minLayerOffset.y = frm.position.y + frm.picture.alphaOffset.y;
					layer.layerSize.x = frm.getImageSize().x + frm.position.x + frm.picture.alphaOffset.x;
					layer.layerSize.y = frm.getImageSize().y + frm.position.y + frm.picture.alphaOffset.y;
				} else {
					if(layer.minLayerOffset.x > frm.position.x + frm.picture.alphaOffset.x) layer.minLayerOffset.x = frm.position.x + frm.picture.alphaOffset.x;
					if(layer.minLayerOffset.y > frm.position.y + frm.picture.alphaOffset.y) layer.minLayerOffset.y = frm.position.y + frm.picture.alphaOffset.y;
					if(layer.layerSize.x < frm.getImageSize().x + frm.position.x + frm.picture.alphaOffset.x) layer.layerSize.x = frm.getImageSize().x + frm.position.x + frm.picture.alphaOffset.x;
					if(layer.layerSize.y < frm.getImageSize().y + frm.position.y + frm.picture.alphaOffset.y) layer.layerSize.y = frm.getImageSize().y + frm.position.y + frm.picture.alphaOffset.y;
				}
			}
			// turn the collected far edge into a size relative to the minimal offset
			layer.layerSize.x -= layer.minLayerOffset.x;
			layer.layerSize.y -= layer.minLayerOffset.y;
		} catch (IOException e) { }

		return layer;
	}

	public void multiplyFPS(float mult) {
		this.frameRate *= mult;
	}

	public void addFrames(List<Frame> frames) {
		this.frames.addAll(frames);
	}

	public void addFrame(Frame frame) {
		this.frames.add(frame);
	}

	/**
	 * Milliseconds for one pass through the frames, from the count read from the stream. Example:
	 * 10 frames at 20 fps give 10 / 20 * 1000 = 500.
	 */
	public int getDuration() {
		return (int) (((float)framesCount) / frameRate * 1000f);
	}

	public void draw(Context context) {
		draw(context, startTime, 1f, false);
	}

	public void draw(Context context, boolean flagGray) {
		draw(context, startTime, 1f, flagGray);
	}

	public void draw(Context context, long startTime) {
		draw(context, startTime, 1f, false);
	}

	public void draw(Context context, long startTime, boolean flagGray) {
		draw(context, startTime, 1f, flagGray);
	}

	/**
	 * Frame index is floor(elapsed seconds * frameRate * fpsM) modulo the number of frames, so
	 * playback loops. Example: 1500 ms elapsed at 20 fps with fpsM 1 gives 30, and with 8 frames
	 * 30 % 8 selects frame 6. Math.abs lets a start time in the future count the same as one in
	 * the past. The y offset is negated before translating, and the translation stays on the
	 * shared stack for the caller to handle.
	 */
	public void draw(Context context, long startTime, float fpsM, boolean flagGray) {
		if(frames.size() > 0) {
			long passedTime = Math.abs(System.currentTimeMillis() - startTime);
			int currentFrame = (int) FloatMath.floor(passedTime / 1000f * frameRate * fpsM) % frames.size();
			Frame frame = frames.get(currentFrame);
			if(frame != null) {
				OpenglStatic.getMatrixStack().translate(frame.position.x, -frame.position.y, 0f);
				if(flagGray) {
					frame.drawGray(context);
				} else {
					frame.draw(context);
				}
			}
		}
	}

	public void drawInverted(Context context) {
		drawInverted(context, startTime, 1f, false);
	}

	public void drawInverted(Context context, boolean flagGray) {
		drawInverted(context, startTime, 1f, flagGray);
	}

	public void drawInverted(Context context, long startTime, boolean flagGray) {
		drawInverted(context, startTime, 1f, flagGray);
	}

	/**
	 * Uses the same frame choice as draw, but translates to the mirrored x position: minus the
	 * frame's x and its image width, and also minus the picture's alpha offset unless the frame
	 * hides that offset.
	 */
	public void drawInverted(Context context, long startTime, float fpsM, boolean flagGray) {
		if(frames.size() > 0) {
			long passedTime = Math.abs(System.currentTimeMillis() - startTime);
			int currentFrame = (int) FloatMath.floor(passedTime / 1000f * frameRate * fpsM) % frames.size();
			Frame frame = frames.get(currentFrame);
			if(frame != null) {
				if(frame.getHideAlphaOffset()) {
					OpenglStatic.getMatrixStack().translate(-frame.position.x - frame.getImageSize().x, -frame.position.y, 0f);
				} else {
					OpenglStatic.getMatrixStack().translate(-frame.position.x - frame.getImageSize().x - frame.picture.alphaOffset.x, -frame.position.y, 0f);
				}
				if(flagGray) {
					frame.drawGrayInverted(context);
				} else {
					frame.drawInverted(context);
				}
			}
		}
	}

	/**
	 * Plain list index, so an id outside 0 to size - 1 throws IndexOutOfBoundsException.
	 */
	public Frame getFrameById(int id) {
		return frames.get(id);
	}

}
