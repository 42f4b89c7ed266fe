package com.solvadex.feodals2.graphics;

/** RGBA colour with float components 0..1, as GL takes them. The named colours are compared by identity. */
public class Color {
	public static final Color WHITE		= new Color(1.0f, 1.0f, 1.0f, 1.0f);
	public static final Color RED		= new Color(1.0f, 0.0f, 0.0f, 1.0f);
	public static final Color GREEN		= new Color(0.0f, 1.0f, 0.0f, 1.0f);
	public static final Color BLUE		= new Color(0.0f, 0.0f, 1.0f, 1.0f);
	public static final Color YELLOW	= new Color(1.0f, 1.0f, 0.0f, 1.0f);
	public static final Color PINK		= new Color(1.0f, 0.75f, 0.8f, 1.0f);
	public static final Color NONE		= new Color(0.0f, 0.0f, 0.0f, 0.0f);

	public float r;
	public float g;
	public float b;
	public float a;

	public Color(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}
