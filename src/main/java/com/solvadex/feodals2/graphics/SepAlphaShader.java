/*
 * Compiles seven GLES 2.0 shader programs and draws with them: textures with a separate alpha
 * texture, plain or colour-keyed textures, a grayscale variant, a full-screen fog overlay with a
 * clear circle, and a full-screen white flash. The constructor, reached through the lazy
 * instance() accessor, builds each program by passing an index to processShader for the vertex and
 * fragment sources, linking them in setUpShaders and caching attribute and uniform locations in
 * fields. The draw methods pick a program, upload the current total matrix and colour from
 * OpenglStatic, bind textures to units 0 and 1, and draw from caller-supplied vertex buffers.
 * These GL calls need the thread that owns the current GL context.
 */
package com.solvadex.feodals2.graphics;

import android.opengl.GLES20;

import com.solvadex.feodals2.OpenglHelper;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.data.MapObject;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class SepAlphaShader
{
	/**
	 * Lazily created by instance(). Creating it compiles every program, so the first call must
	 * happen while a GL context is current.
	 */
	private static SepAlphaShader instance = null;

	/**
	 * Passes the texture coordinate through unchanged and transforms the position by the combined
	 * matrix. processShader uses this source for indices 0 and 1.
	 */
	private static String DUALTEX_VERTEX_SHADER =
		"#version 100\n" + 
		"uniform mat4 uMVPMatrix;"+
		"attribute vec4 a_v4Position;\n" +
		"attribute vec2 a_v2TexCoord;\n" +
		"varying vec2 v_v2TexCoord;\n" +
		"void main()\n" +
		"{\n" +
		"	v_v2TexCoord = a_v2TexCoord;\n" +
		"	gl_Position = uMVPMatrix * a_v4Position;\n" +
		"}\n";
			
	private static String GRAYSCALE_VERTEX_SHADER =
		"#version 100\n" + 
		"uniform mat4 uMVPMatrix;"+
		"attribute vec4 a_v4Position;\n" +
		"attribute vec2 a_v2TexCoord;\n" +
		"varying vec2 v_v2TexCoord;\n" +
		"void main()\n" +
		"{\n" +
		"	v_v2TexCoord = a_v2TexCoord;\n" +
		"	gl_Position = uMVPMatrix * a_v4Position;\n" +
		"}\n";
	
	private static String TRANSTEX_VERTEX_SHADER =
		"#version 100\n" +  
		"uniform mat4 uMVPMatrix;" +
		"attribute vec4 a_v4Position;\n" +
		"attribute vec2 a_v2TexCoord;\n" +
		"varying vec2 v_v2TexCoord;\n" +
		"void main()\n" +
		"{\n" +
		"	v_v2TexCoord = a_v2TexCoord;\n" +
		"	gl_Position = uMVPMatrix * a_v4Position;\n" +
		"}\n";
	
	/**
	 * Has no texture coordinates. It hands the transformed clip-space xy to the fragment stage,
	 * where the fog shader turns it into a screen position. Index 5 (flash) also uses this source.
	 */
	private static String FOGTEX_VERTEX_SHADER =
		"#version 100\n" +  
		"uniform mat4 uMVPMatrix;" +
		"attribute vec4 a_v4Position;\n" +
		"varying vec2 v_v2Position;\n" +
		"void main()\n" +
		"{\n" +
		"	gl_Position = uMVPMatrix * a_v4Position;\n" +
		"	v_v2Position = gl_Position.xy;\n" +
		"}\n";
	
	private static String FROSENTEX_VERTEX_SHADER =
		"#version 100\n" +  
		"uniform mat4 uMVPMatrix;" +
		"attribute vec4 a_v4Position;\n" +
		"varying vec2 v_v2Position;\n" +
		"void main()\n" +
		"{\n" +
		"	gl_Position = uMVPMatrix * a_v4Position;\n" +
		"	v_v2Position = gl_Position.xy;\n" +
		"}\n";
		
	/**
	 * Takes RGB from unit 0 and replaces alpha with the red channel of the alpha texture on unit
	 * 1, then multiplies by u_glColor. With the all-white texture, alpha becomes 1.0.
	 */
	private static String DUALTEX_FRAGMENT_SHADER =
		"#version 100\n" + 
		"precision highp float;\n" +
		"uniform sampler2D u_s2dTexture;\n" +
		"uniform sampler2D u_s2dAlpha;\n" +
		"uniform vec4 u_glColor;\n" + 
		"varying vec2 v_v2TexCoord;\n" +
		"void main()\n" +
		"{\n" +
		"	vec4 v4Colour =texture2D(u_s2dTexture, v_v2TexCoord);\n" +
		"	v4Colour.a = texture2D(u_s2dAlpha, v_v2TexCoord).r;\n" +
		"	gl_FragColor = u_glColor * v4Colour;\n" +
		"}\n";
	
	/**
	 * Computes luminance L = 0.3r + 0.59g + 0.11b and writes (min(L*1.12, 1), L, L*0.89) as the
	 * colour, with alpha taken from the alpha texture's red channel. For pure red (1,0,0), L is
	 * 0.3 and the output RGB is about (0.336, 0.3, 0.267).
	 */
	private static String GRAYSCALE_FRAGMENT_SHADER =
		"#version 100\n" +
		"precision highp float;\n" +
		"uniform sampler2D u_s2dTexture;\n" +
		"uniform sampler2D u_s2dAlpha;\n" +
		"uniform vec4 u_glColor;" +
		" varying vec2 v_v2TexCoord;\n" +
		"void main()\n" +
		"{\n" +
		"	vec4 v4Colour =texture2D(u_s2dTexture, v_v2TexCoord);\n" +
		"	v4Colour.a = v4Colour.r*0.3 + v4Colour.g*0.59 + v4Colour.b*0.11;\n" +
		"	v4Colour.r = v4Colour.a*1.12;\n" +
		"	if (v4Colour.r > 1.0)\n" +
		"		v4Colour.r = 1.0;\n" +
		"	v4Colour.g = v4Colour.a;\n" +
		"	v4Colour.b = v4Colour.a*0.89;\n" +
		"	v4Colour.a = texture2D(u_s2dAlpha, v_v2TexCoord).r;\n" +
		"	gl_FragColor = u_glColor * v4Colour;\n" +
		"}\n";
	
	/**
	 * Samples one texture and tints it by u_glColor. The texture's own alpha is kept.
	 */
	private static String SINGLETEX_FRAGMENT_SHADER =
		"#version 100\n" + 
		"precision highp float;\n" +
		"uniform sampler2D u_s2dTexture;\n" +
		"uniform vec4 u_glColor;" + 
		" varying vec2 v_v2TexCoord;\n" +
		"void main()\n" +
		"{\n" +
		"	vec4 v4Color = texture2D(u_s2dTexture, v_v2TexCoord);\n" +
		"	gl_FragColor = u_glColor * v4Color;\n" +
		"}\n";	
	
	/**
	 * A texel exactly equal to u_v4TransColor gets alpha 0. A non-key texel gets alpha 0.2 if any
	 * of its four neighbours, offset by u_v2DUDV in u or v, equals the key. Every other texel
	 * keeps its sampled alpha. The comparison is exact, so filtered colours near the key do not
	 * count as the key.
	 */
	private static String TRANSTEX_FRAGMENT_SHADER =
			"#version 100\n" +
			"precision highp float;\n" +
			"uniform sampler2D u_s2dTexture;\n" +
			"uniform vec4 u_glColor;\n" +
			"uniform vec4 u_v4TransColor;\n" +
			"uniform vec2 u_v2DUDV;\n" +
			"varying vec2 v_v2TexCoord;\n" +
			"void main()\n" +
			"{\n" +
			"	vec4 v4Colour = texture2D(u_s2dTexture, v_v2TexCoord);\n" +
			"	if (v4Colour != u_v4TransColor)\n" +
			"	{\n" +
			"		if (texture2D(u_s2dTexture, vec2(v_v2TexCoord.x, v_v2TexCoord.y+u_v2DUDV.y)) != u_v4TransColor)\n" +
			"		{\n" +
			"			if (texture2D(u_s2dTexture, vec2(v_v2TexCoord.x+u_v2DUDV.x, v_v2TexCoord.y)) != u_v4TransColor)\n" +
			"			{\n" +
			"				if (texture2D(u_s2dTexture, vec2(v_v2TexCoord.x, v_v2TexCoord.y-u_v2DUDV.y)) != u_v4TransColor)\n" +
			"				{\n" +
			"					if (texture2D(u_s2dTexture, vec2(v_v2TexCoord.x-u_v2DUDV.x, v_v2TexCoord.y)) == u_v4TransColor)\n" +
			"						v4Colour.a = 0.2;\n" +
			"				}\n" +
			"				else\n" +
			"					v4Colour.a = 0.2;\n" +
			"			}\n" +
			"			else\n" +
			"				v4Colour.a = 0.2;\n" +
			"		}\n" +
			"		else\n" +
			"			v4Colour.a = 0.2;\n" +
			"	}\n" +
			"	else\n" +
			"		v4Colour.a = 0.0;\n" +
			"	gl_FragColor = u_glColor * v4Colour;\n" +
			"}\n";
	
	/**
	 * Maps clip-space xy from [-1,1] to pixels by adding 1 and scaling by half the screen size.
	 * Example: with an 800x480 control, clip (0, 0.5) becomes (400, 360). Inside the radius, alpha
	 * ramps from 0 below 80% of the radius up to full opacity at the edge. A radius of zero or
	 * less fogs the whole screen evenly.
	 */
	private static String FOGTEX_FRAGMENT_SHADER =
			"#version 100\n" +
			"precision highp float;\n" +
			"uniform vec4 u_glColor;\n" +
			"uniform vec2 u_v2FogCenterPos;\n" +
			"uniform vec2 u_v2ScreenSizes;\n" +
			"uniform float u_fFogRadius;\n" +
			"uniform float u_fFogOpacity;\n" +
			"varying vec2 v_v2Position;\n" +
			"void main()\n" +
			"{\n" +
			"	if (u_fFogRadius<=0.0)\n" +
			"		gl_FragColor = vec4(0.0, 0.0, 0.0, u_fFogOpacity);\n" +
			"	else\n" +
			"	{\n" +
			"		float dist = distance((v_v2Position+vec2(1,1))*u_v2ScreenSizes, u_v2FogCenterPos);\n" +
			"		if (dist < u_fFogRadius)\n" +
			"			gl_FragColor = vec4(0.0, 0.0, 0.0, u_fFogOpacity*smoothstep(u_fFogRadius*0.8, u_fFogRadius, dist));\n" +
			"		else\n" +
			"			gl_FragColor = vec4(0.0, 0.0, 0.0, u_fFogOpacity);\n" +
			"	}\n" +
			"}\n";
	
	
	/**
	 * Samples sceneTex at the clip-space position plus a pseudo-random offset scaled by
	 * rnd_factor. The result is always drawn at alpha 0.5.
	 */
	private static String FROSENTEX_FRAGMENT_SHADER =
			"#version 100\n" +
			"precision highp float;\n" +
			"uniform sampler2D sceneTex; // 0\n" +
			"uniform float rnd_factor;\n" +
			"uniform float rnd_scale;\n" +
			"const vec2 v1 = vec2(92.,80.);\n" +
			"const vec2 v2 = vec2(41.,62.);\n" +
			"varying vec2 v_v2Position;\n" +
			"\n" +
			"float rand(vec2 co)\n" +
			"{\n" +
			"	return fract(sin(dot(co.xy ,v1)) + cos(dot(co.xy ,v2)) * rnd_scale);\n" +
			"}\n" +
			"\n" +
			"void main()\n" +
			"{\n" +
			"	vec2 uv = v_v2Position.xy;\n" +
			"	vec2 rnd = vec2(rand(uv.xy),rand(uv.yx));\n" +
			"	vec3 tc = texture2D(sceneTex, uv+rnd*rnd_factor).rgb;\n" +
			"	gl_FragColor = vec4(tc, 0.5);\n" +
			"}\n";
	
	/**
	 * Outputs white at u_fFogOpacity everywhere. It declares the fog uniforms but reads only the
	 * opacity.
	 */
	private static String FLASHTEX_FRAGMENT_SHADER =
			"#version 100\n" +
			"precision highp float;\n" +
			"uniform vec4 u_glColor;\n" +
			"uniform vec2 u_v2FogCenterPos;\n" +
			"uniform vec2 u_v2ScreenSizes;\n" +
			"uniform float u_fFogRadius;\n" +
			"uniform float u_fFogOpacity;\n" +
			"varying vec2 v_v2Position;\n" +
			"void main()\n" +
			"{\n" +
			"	gl_FragColor = vec4(1.0, 1.0, 1.0, u_fFogOpacity);\n" +
			"}\n";
	
	 /**
	  * Each group below holds one program's shader and program names plus its attribute and
	  * uniform locations. The get*AttribPointers methods fill the locations in a nested order.
	  * After the first lookup that returns -1, the remaining locations are never looked up and
	  * keep Java's default 0.
	  */
	 private int iDualTexFragName;
	 private int iDualTexLocTextureSampler;
	 private int iDualTexLocAlphaSampler;
	 private int iDualTexVertName;
	 private int iDualTexProgName;
	 private int iDualTexLocPosition;
	 private int iDualLocTexCoord;
	 private int iDualTexGlColorLoc;
	 private int iDualTexMatrixLoc;
	 
	 private int iFrosenTexFragName;
	 private int iFrosenTexVertName;
	 private int iFrosenTexProgName;
	 private int iFrosenTexLocPosition;
	 private int iFrosenTexMatrixLoc;
	 private int iFrosenSceneTextureSampler;
	 private int iFrosenRndFactor;
	 private int iFrosenRndScale;
	 
	 private int iSingleTexFragName;
	 private int iSingleTexLocTextureSampler;
	 private int iSingleTexVertName;	 
	 private int iSingleTexProgName;
	 private int iSingleTexLocPosition;
	 private int iSingleTexLocTexCoord;
	 private int iSingleTexGlColorLoc;
	 private int iSingleTexMatrixLoc;
	 
	 private int iGrayTexFragName;
	 private int iGrayTexLocTextureSampler;
	 private int iGrayTexLocAlphaSampler;
	 private int iGrayTexVertName;
	 private int iGrayTexProgName;
	 private int iGrayTexLocPosition;
	 private int iGrayLocTexCoord;
	 private int iGrayTexGlColorLoc;
	 private int iGrayTexMatrixLoc;
	 
	 private int iTransTexFragName;
	 private int iTransTexLocTextureSampler;
	 private int iTransTexVertName;
	 private int iTransTexProgName;
	 private int iTransTexLocPosition;
	 private int iTransTexLocTexCoord;
	 private int iTransTexGlColorLoc;
	 private int iTransTexMatrixLoc;
	 private int iTransTexTransColorLoc;	 
	 /**
	  * Colour key for the colour-key program. The constructor sets it to opaque black (0,0,0,1),
	  * and drawTexture uploads it on each colour-keyed draw.
	  */
	 private float[] transColor = new float[4];
	 private int iTransTexTexdUdVLoc;
	 
	 private int iFogTexFragName;
	 private int iFogTexVertName;
	 private int iFogTexProgName;
	 private int iFogTexLocPosition;
	 private int iFogTexMatrixLoc;
	 private int iFogTexGlColorLoc;
	 private int iFogTexFogCenterPosLoc;
	 private int iFogTexFogRadiusLoc;
	 private int iFogTexFogOpacityLoc;
	 private int iFogTexScreenSizesLoc;
	 
	 private int iFlashTexFragName;
	 private int iFlashTexVertName;
	 private int iFlashTexProgName;
	 private int iFlashTexLocPosition;
	 private int iFlashTexMatrixLoc;
	 private int iFlashTexGlColorLoc;
	 private int iFlashTexFogOpacityLoc;
	 private int iFlashTexScreenSizesLoc;
	 
	 /**
	  * 8x8 texture with every byte 0xFF. Bound as the alpha texture when a caller passes -1, so
	  * the alpha channel reads as 1.0.
	  */
	 private int whiteTextureId;
	 
	 /**
	  * Builds programs in a fixed order: frosen, gray, fog, flash, colour-key, single, then dual.
	  * Each step compiles, links, caches locations and checks for GL errors under its own label.
	  * The white texture is made last, and its creation leaves it bound to texture unit 0.
	  */
	 public SepAlphaShader()
	 {
		//Frosen
		iFrosenTexVertName = processShader	(GLES20.GL_VERTEX_SHADER, 6);
		iFrosenTexFragName = processShader	(GLES20.GL_FRAGMENT_SHADER, 6);
		iFrosenTexProgName = setUpShaders(iFrosenTexVertName, iFrosenTexFragName);
		getFrosenTexAttribPointers();
		OpenglStatic.checkGlError("iFrosenTexProgName create err: ");
		//gray
		iGrayTexVertName = processShader(GLES20.GL_VERTEX_SHADER, 4);
		iGrayTexFragName = processShader(GLES20.GL_FRAGMENT_SHADER, 4);
		iGrayTexProgName = setUpShaders(iGrayTexVertName, iGrayTexFragName);
		getGrayTexAttribPointers();
		OpenglStatic.checkGlError("iGrayTexProgName create err: ");
		//FogTex
		iFogTexVertName = processShader(GLES20.GL_VERTEX_SHADER, 3);			
		iFogTexFragName = processShader(GLES20.GL_FRAGMENT_SHADER, 3);			
		iFogTexProgName = setUpShaders(iFogTexVertName, iFogTexFragName);
		getFogTexAttribPointers();
		OpenglStatic.checkGlError("iFogTexProgName create err: ");
		//FlashTex
		iFlashTexVertName = processShader(GLES20.GL_VERTEX_SHADER, 5);			
		iFlashTexFragName = processShader(GLES20.GL_FRAGMENT_SHADER, 5);			
		iFlashTexProgName = setUpShaders(iFlashTexVertName, iFlashTexFragName);
		getFlashTexAttribPointers();
		OpenglStatic.checkGlError("iFogTexProgName create err: ");		
		 //TransTex
		transColor[0] = 0;
		transColor[1] = 0;
		transColor[2] = 0;
		transColor[3] = 1;
		iTransTexVertName = processShader(GLES20.GL_VERTEX_SHADER, 2);			
		iTransTexFragName = processShader(GLES20.GL_FRAGMENT_SHADER, 2);			
		iTransTexProgName = setUpShaders(iTransTexVertName, iTransTexFragName);
		getTransTexAttribPointers();
		OpenglStatic.checkGlError("iTransTexProgName create err: ");
		//SingeTex
		iSingleTexVertName = processShader(GLES20.GL_VERTEX_SHADER, 1);			
		iSingleTexFragName = processShader(GLES20.GL_FRAGMENT_SHADER, 1);			
		iSingleTexProgName = setUpShaders(iSingleTexVertName, iSingleTexFragName);
		getSingleTexAttribPointers();
		OpenglStatic.checkGlError("iSingleTexProgName create err: ");
		//DualTex
		iDualTexVertName = processShader(GLES20.GL_VERTEX_SHADER, 0);			
		iDualTexFragName = processShader(GLES20.GL_FRAGMENT_SHADER, 0);			
		iDualTexProgName = setUpShaders(iDualTexVertName, iDualTexFragName);
		getDualTexAttribPointers();
		OpenglStatic.checkGlError("iDualTexProgName create err: ");
				
		whiteTextureId = generateWhiteTexture();
		OpenglStatic.checkGlError("whiteTextureId create err: ");
	 }
	 
	 /**
	  * Not synchronized. The first caller creates the instance and triggers all shader compilation
	  * on its thread.
	  */
	 public static SepAlphaShader instance()
	 {
		 if (instance == null)
			 instance = new SepAlphaShader();
		 return instance;
	 }
	 
	 
	 /**
	  * Picks a source by shader type and index (0 dual, 1 single, 2 colour-key, 3 fog, 4 gray, 5
	  * flash, 6 frosen), compiles it, and returns the shader name. A failed compile returns 0
	  * instead of a name. Vertex indices 0 and 1 share one source, as do 3 and 5.
	  */
	 private int processShader(int iShaderType, int iShader)
	 {
		 int iShaderName = 0;
		 iShaderName = GLES20.glCreateShader(iShaderType);
		 // Fallback source for an index with no case. Neither the vertex nor the fragment default
		 // changes it.
		 String srcShader = DUALTEX_VERTEX_SHADER;
		 
		 if (iShaderType == GLES20.GL_VERTEX_SHADER) 
		 {
			 switch (iShader)
			 {
			 case 0:
				srcShader = DUALTEX_VERTEX_SHADER;
				break;
			 case 1:
				srcShader = DUALTEX_VERTEX_SHADER;
				break;				
			 case 2:
				srcShader = TRANSTEX_VERTEX_SHADER;
				break;
			 case 3:
				srcShader = FOGTEX_VERTEX_SHADER;
				break;
			 case 4:
				srcShader = GRAYSCALE_VERTEX_SHADER;
 				break;
			 case 5:
				srcShader = FOGTEX_VERTEX_SHADER;
 				break;
			 case 6:
				srcShader = FROSENTEX_VERTEX_SHADER;
 				break;
			 default:
				break;
			 }
		 }
		 else 
		 {
			 switch (iShader)
			 {
			 case 0:
				srcShader = DUALTEX_FRAGMENT_SHADER;
				break;
			 case 1:
				srcShader = SINGLETEX_FRAGMENT_SHADER;
				break;
			 case 2:
				srcShader = TRANSTEX_FRAGMENT_SHADER;
				break;
			 case 3:
				srcShader = FOGTEX_FRAGMENT_SHADER;
				break;
			 case 4:
				srcShader = GRAYSCALE_FRAGMENT_SHADER;
 				break;
			 case 5:
				srcShader = FLASHTEX_FRAGMENT_SHADER;
 				break;
			 case 6:
				srcShader = FROSENTEX_FRAGMENT_SHADER;
 				break;
			 default:
				break;
			 }

		 }
		 GLES20.glShaderSource(iShaderName, srcShader); 
		 GLES20.glCompileShader(iShaderName);

		 int[] status = new int[1];
		 GLES20.glGetShaderiv(iShaderName, GLES20.GL_COMPILE_STATUS, status, 0);
		 // Compile failure is reported only by the 0 return value. The info log is not read.
		 if (status[0] != GLES20.GL_TRUE) 
			 iShaderName = 0;
		 return iShaderName;
	 }
	 
	 /**
	  * Links the two shaders and leaves the program current. The following get*AttribPointers call
	  * relies on that, because glUniform1i sets sampler units on whichever program is in use.
	  */
	 private int setUpShaders(int iVertName, int iFragName)
	 {
		 int iID;
		 iID = GLES20.glCreateProgram();
		 GLES20.glAttachShader(iID, iVertName);
		 GLES20.glAttachShader(iID, iFragName);
		 GLES20.glLinkProgram(iID);
		 GLES20.glUseProgram(iID);
		 return iID;
	 }
	 
	 /**
	  * Enables both attribute arrays and fixes the samplers at unit 0 for colour and unit 1 for
	  * alpha. These match the glActiveTexture units bound in drawTexture. The matrix location is
	  * fetched only if both samplers were found.
	  */
	 private void getDualTexAttribPointers()
	 {
		 iDualTexLocPosition = GLES20.glGetAttribLocation(iDualTexProgName, "a_v4Position");
		 if(iDualTexLocPosition != -1)
		 {
			 GLES20.glEnableVertexAttribArray(iDualTexLocPosition);
			 iDualLocTexCoord = GLES20.glGetAttribLocation(iDualTexProgName, "a_v2TexCoord");
			 if (iDualLocTexCoord != -1)
			 {
				 GLES20.glEnableVertexAttribArray(iDualLocTexCoord);		 
				 iDualTexGlColorLoc = GLES20.glGetUniformLocation(iDualTexProgName, "u_glColor");
				 iDualTexLocTextureSampler = GLES20.glGetUniformLocation(iDualTexProgName, "u_s2dTexture");
				 if (iDualTexLocTextureSampler != -1)
				 {
					 // Sampler uniforms keep this unit for the life of the program, so draw calls
					 // only need to bind textures to units 0 and 1.
					 GLES20.glUniform1i(iDualTexLocTextureSampler, 0);
					 iDualTexLocAlphaSampler = GLES20.glGetUniformLocation(iDualTexProgName, "u_s2dAlpha");
					 if (iDualTexLocAlphaSampler != -1)
					 {
						 GLES20.glUniform1i(iDualTexLocAlphaSampler, 1);
						 iDualTexMatrixLoc = GLES20.glGetUniformLocation(iDualTexProgName, "uMVPMatrix");
					 }
				 }
			 }
		 }
	 }
	 
	 /**
	  * Binds sceneTex to unit 0. The two random-control locations are fetched only when the
	  * sampler exists in the linked program.
	  */
	 private void getFrosenTexAttribPointers()
	 {
		 iFrosenTexLocPosition = GLES20.glGetAttribLocation(iFrosenTexProgName, "a_v4Position");
		 if (iFrosenTexLocPosition != -1)
		 {
			 GLES20.glEnableVertexAttribArray(iFrosenTexLocPosition);
			 iFrosenTexMatrixLoc = GLES20.glGetUniformLocation(iFrosenTexProgName, "uMVPMatrix");
			 iFrosenSceneTextureSampler = GLES20.glGetUniformLocation(iFrosenTexProgName, "sceneTex");
			 if (iFrosenSceneTextureSampler != -1)
			 {
				 GLES20.glUniform1i(iFrosenSceneTextureSampler, 0);
				 iFrosenRndFactor = GLES20.glGetUniformLocation(iFrosenTexProgName, "rnd_factor");
				 iFrosenRndScale = GLES20.glGetUniformLocation(iFrosenTexProgName, "rnd_scale");
			 }
		 }
	 }
	 
	 /**
	  * Mirrors the dual-texture setup: colour sampler on unit 0 and alpha sampler on unit 1, which
	  * drawGrayTexture binds in that order.
	  */
	 private void getGrayTexAttribPointers()
	 {
		 iGrayTexLocPosition = GLES20.glGetAttribLocation(iGrayTexProgName, "a_v4Position");
		 if(iGrayTexLocPosition != -1)
		 {
			 GLES20.glEnableVertexAttribArray(iGrayTexLocPosition);
			 iGrayLocTexCoord = GLES20.glGetAttribLocation(iGrayTexProgName, "a_v2TexCoord");
			 if (iGrayLocTexCoord != -1)
			 {
				 GLES20.glEnableVertexAttribArray(iGrayLocTexCoord);		 
				 iGrayTexGlColorLoc = GLES20.glGetUniformLocation(iGrayTexProgName, "u_glColor");
				 iGrayTexLocTextureSampler = GLES20.glGetUniformLocation(iGrayTexProgName, "u_s2dTexture");
				 if (iGrayTexLocTextureSampler != -1)
				 {
					 GLES20.glUniform1i(iGrayTexLocTextureSampler, 0);
					 iGrayTexLocAlphaSampler = GLES20.glGetUniformLocation(iGrayTexProgName, "u_s2dAlpha");
					 if (iGrayTexLocAlphaSampler != -1)
					 {
						 GLES20.glUniform1i(iGrayTexLocAlphaSampler, 1);
						 iGrayTexMatrixLoc = GLES20.glGetUniformLocation(iGrayTexProgName, "uMVPMatrix");
					 }
				 }
			 }
		 }
	 }
	 
	 /**
	  * Uses one sampler on unit 0. The matrix location is fetched only after the sampler is found.
	  */
	 private void getSingleTexAttribPointers()
	 {
		 iSingleTexLocPosition = GLES20.glGetAttribLocation(iSingleTexProgName, "a_v4Position");
		 if(iSingleTexLocPosition != -1)
		 {
			 GLES20.glEnableVertexAttribArray(iSingleTexLocPosition);
			 iSingleTexLocTexCoord = GLES20.glGetAttribLocation(iSingleTexProgName, "a_v2TexCoord");
			 if (iSingleTexLocTexCoord != -1)
			 {
				 GLES20.glEnableVertexAttribArray(iSingleTexLocTexCoord);		 
				 iSingleTexGlColorLoc = GLES20.glGetUniformLocation(iSingleTexProgName, "u_glColor");
				 iSingleTexLocTextureSampler = GLES20.glGetUniformLocation(iSingleTexProgName, "u_s2dTexture");
				 if (iSingleTexLocTextureSampler!= -1)
				 {
					 GLES20.glUniform1i(iSingleTexLocTextureSampler, 0);
					 iSingleTexMatrixLoc = GLES20.glGetUniformLocation(iSingleTexProgName, "uMVPMatrix");
				 }
			 }
		 }
	 }
	 
	 /**
	  * Besides the shared locations, caches the key colour and neighbour-offset uniforms. Both are
	  * uploaded per draw in drawTexture's colour-key branch.
	  */
	 private void getTransTexAttribPointers()
	 {
		 iTransTexLocPosition = GLES20.glGetAttribLocation(iTransTexProgName, "a_v4Position");
		 if(iTransTexLocPosition != -1)
		 {
			 GLES20.glEnableVertexAttribArray(iTransTexLocPosition);
			 iTransTexLocTexCoord = GLES20.glGetAttribLocation(iTransTexProgName, "a_v2TexCoord");
			 if (iTransTexLocTexCoord != -1)
			 {
				 GLES20.glEnableVertexAttribArray(iTransTexLocTexCoord);		 
				 iTransTexGlColorLoc = GLES20.glGetUniformLocation(iTransTexProgName, "u_glColor");
				 iTransTexLocTextureSampler = GLES20.glGetUniformLocation(iTransTexProgName, "u_s2dTexture");
				 if (iTransTexLocTextureSampler != -1)
				 {
					 GLES20.glUniform1i(iTransTexLocTextureSampler, 0);
					 iTransTexMatrixLoc = GLES20.glGetUniformLocation(iTransTexProgName, "uMVPMatrix");
					 iTransTexTransColorLoc = GLES20.glGetUniformLocation(iTransTexProgName, "u_v4TransColor");
					 iTransTexTexdUdVLoc = GLES20.glGetUniformLocation(iTransTexProgName, "u_v2DUDV");
				 }
			 }
		 }
	 } 
	 
	 /**
	  * The fog program has no texture coordinate or sampler. Only the position must exist before
	  * all fog uniforms are looked up.
	  */
	 private void getFogTexAttribPointers()
	 {
		 iFogTexLocPosition = GLES20.glGetAttribLocation(iFogTexProgName, "a_v4Position");
		 if(iFogTexLocPosition != -1)
		 {
			 GLES20.glEnableVertexAttribArray(iFogTexLocPosition);
			 iFogTexGlColorLoc = GLES20.glGetUniformLocation(iFogTexProgName, "u_glColor");
			 iFogTexMatrixLoc = GLES20.glGetUniformLocation(iFogTexProgName, "uMVPMatrix");
			 iFogTexFogCenterPosLoc = GLES20.glGetUniformLocation(iFogTexProgName, "u_v2FogCenterPos");
			 iFogTexFogRadiusLoc = GLES20.glGetUniformLocation(iFogTexProgName, "u_fFogRadius");
			 iFogTexFogOpacityLoc = GLES20.glGetUniformLocation(iFogTexProgName, "u_fFogOpacity");
			 iFogTexScreenSizesLoc = GLES20.glGetUniformLocation(iFogTexProgName, "u_v2ScreenSizes");
		 }
	 }
	 
	 /**
	  * Looks up the same uniform names as fog, minus the centre and radius.
	  */
	 private void getFlashTexAttribPointers()
	 {
		 iFlashTexLocPosition = GLES20.glGetAttribLocation(iFlashTexProgName, "a_v4Position");
		 if(iFlashTexLocPosition != -1)
		 {
			 GLES20.glEnableVertexAttribArray(iFlashTexLocPosition);
			 iFlashTexGlColorLoc = GLES20.glGetUniformLocation(iFlashTexProgName, "u_glColor");
			 iFlashTexMatrixLoc = GLES20.glGetUniformLocation(iFlashTexProgName, "uMVPMatrix");
			 iFlashTexFogOpacityLoc = GLES20.glGetUniformLocation(iFlashTexProgName, "u_fFogOpacity");
			 iFlashTexScreenSizesLoc = GLES20.glGetUniformLocation(iFlashTexProgName, "u_v2ScreenSizes");
		 }
	 }
	 
	 /**
	  * Uploads 8*8*4 = 256 bytes of 0xFF as RGBA, so every texel is opaque white and its red
	  * channel samples as 1.0.
	  */
	 private int generateWhiteTexture()
	 {
		 int[] texturesArray = new int[1];
		 GLES20.glGenTextures(1, texturesArray, 0);
		 OpenglStatic.checkGlError("whiteTextureId create err1: ");
		 int textureId = texturesArray[0];
		 GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
		 OpenglStatic.checkGlError("whiteTextureId create err2: ");
         GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
        		 GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
         GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
        		 GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
         OpenglStatic.checkGlError("whiteTextureId create err3: ");
		 ByteBuffer pixels = ByteBuffer.allocate(8*8*4);
		 for (int i = 0; i < 8*8*4;i++)
			 pixels.put((byte)0xFF);
		 // The put loop leaves the position at 256. Rewinding to 0 lets glTexImage2D read the
		 // pixels from the start.
		 pixels.position(0);
		 GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		 OpenglStatic.checkGlError("whiteTextureId create err0: ");
		 GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
				 8, 8, 0,
				 GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
		 OpenglStatic.checkGlError("whiteTextureId create err4: ");
		 return textureId;
	 }

	 /**
	  * Covers the control with one strip whose coordinates come from MapObject.posCoords, three
	  * floats per vertex. The fog centre is given with y measured from the top. Its y is flipped
	  * so it matches the shader's bottom-up pixel space. Example: at height 480, a centre y of 100
	  * is sent as 380. A new buffer and uniform arrays are allocated on each call.
	  */
	 public void drawFog(float v2FogCenterPosX, float v2FogCenterPosY, float fFogRadius, float fFogOpacity)
	 {
		float[] rectCoords = MapObject.posCoords(ScreenHelper.controlOpenglWidth, ScreenHelper.controlOpenglHeight);
		 
		Buffer posBuffer = OpenglHelper.convertToFloatBuffer(rectCoords);
	 	
		GLES20.glUseProgram(iFogTexProgName);
		GLES20.glUniformMatrix4fv(iFogTexMatrixLoc , 1, false, OpenglStatic.getCurrentTotalMatrix(), 0);
		float[] fogTemp1 = new float[2];
		float[] fogTemp2 = new float[1];
		float[] fogTemp3 = new float[1];
		float[] fogTemp4 = new float[2];
		
		fogTemp1[0]=v2FogCenterPosX;
		fogTemp1[1]=ScreenHelper.controlOpenglHeight-v2FogCenterPosY;
		GLES20.glUniform2fv(iFogTexFogCenterPosLoc, 1, fogTemp1,0);
		fogTemp2[0]=fFogRadius;
		GLES20.glUniform1fv(iFogTexFogRadiusLoc, 1, fogTemp2,0);
		fogTemp3[0]=fFogOpacity;
		GLES20.glUniform1fv(iFogTexFogOpacityLoc, 1, fogTemp3,0);
		// Half sizes, because the shader scales (clip + 1), which spans 0 to 2, back to the full
		// width and height.
		fogTemp4[0]=ScreenHelper.controlOpenglWidth/2.0f;
		fogTemp4[1]=ScreenHelper.controlOpenglHeight/2.0f;
		GLES20.glUniform2fv(iFogTexScreenSizesLoc, 1, fogTemp4,0);
		GLES20.glUniform4fv(iFogTexGlColorLoc, 1, OpenglStatic.getGlColor(),0);

		GLES20.glVertexAttribPointer(iFogTexLocPosition, 3, GLES20.GL_FLOAT,false,0, posBuffer);
		GLES20.glEnableVertexAttribArray(iFogTexLocPosition);
			
		// Vertex count is the float count divided by three, matching the size of 3 given to
		// glVertexAttribPointer.
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP,0,rectCoords.length/3);			
			
		GLES20.glDisableVertexAttribArray(iFogTexLocPosition);
	 }
	 
	 /**
	  * Same full-control strip and matrix as drawFog. The shader paints it white, so only the
	  * opacity changes the result.
	  */
	 public void drawFlash(float fFogOpacity)
	 {
		float[] rectCoords = MapObject.posCoords(ScreenHelper.controlOpenglWidth, ScreenHelper.controlOpenglHeight);
		 
		Buffer posBuffer = OpenglHelper.convertToFloatBuffer(rectCoords);
	 	
		GLES20.glUseProgram(iFlashTexProgName);
		GLES20.glUniformMatrix4fv(iFlashTexMatrixLoc , 1, false, OpenglStatic.getCurrentTotalMatrix(), 0);
		float[] fogTemp3 = new float[1];
		float[] fogTemp4 = new float[2];
		
		fogTemp3[0]=fFogOpacity;
		GLES20.glUniform1fv(iFlashTexFogOpacityLoc, 1, fogTemp3,0);
		fogTemp4[0]=ScreenHelper.controlOpenglWidth/2.0f;
		fogTemp4[1]=ScreenHelper.controlOpenglHeight/2.0f;
		GLES20.glUniform2fv(iFlashTexScreenSizesLoc, 1, fogTemp4,0);
		GLES20.glUniform4fv(iFlashTexGlColorLoc, 1, OpenglStatic.getGlColor(),0);

		GLES20.glVertexAttribPointer(iFlashTexLocPosition, 3, GLES20.GL_FLOAT,false,0, posBuffer);
		GLES20.glEnableVertexAttribArray(iFlashTexLocPosition);
			
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP,0,rectCoords.length/3);			
			
		GLES20.glDisableVertexAttribArray(iFlashTexLocPosition);
	 }
	 	 
	 // aTextureId: -1 draws without an alpha texture, -2 draws plain triangles, below -2 uses colour-key transparency
	 public void drawTexture(int iTextureId, int aTextureId, int posCoordsLength, Buffer posBuffer, Buffer texBuffer)
	 {
			// -1 is turned into the white texture. Any other value is passed through as a texture
			// name for the dual program.
			int iAlphaTextureName = aTextureId==-1?whiteTextureId:aTextureId;
	  		// Program choice: any id above -2 uses single (for -1) or dual (for 0 and above), -2
	  		// uses single, and below -2 uses the colour-key program.
	  		if (aTextureId > -2)
	  		{
	  			if (aTextureId == -1)
	  			{
	  				GLES20.glUseProgram(iSingleTexProgName);
	  				GLES20.glUniformMatrix4fv(iSingleTexMatrixLoc , 1, false, OpenglStatic.getCurrentTotalMatrix(), 0);
	  				GLES20.glUniform4fv(iSingleTexGlColorLoc, 1, OpenglStatic.getGlColor(),0);
	  			}
	  			else
	  			{
	  				GLES20.glUseProgram(iDualTexProgName);
	  				GLES20.glUniformMatrix4fv(iDualTexMatrixLoc , 1, false, OpenglStatic.getCurrentTotalMatrix(), 0);
	  				GLES20.glUniform4fv(iDualTexGlColorLoc, 1, OpenglStatic.getGlColor(),0);
	  			}		  			
	  		}
	  		else if (aTextureId == -2)
	  		{
	  			GLES20.glUseProgram(iSingleTexProgName);
	  			GLES20.glUniformMatrix4fv(iSingleTexMatrixLoc , 1, false, OpenglStatic.getCurrentTotalMatrix(), 0);
				GLES20.glUniform4fv(iSingleTexGlColorLoc, 1, OpenglStatic.getGlColor(),0);			
	  		}
	  		else 
	  		{
        		GLES20.glUseProgram(iTransTexProgName);
        		GLES20.glUniformMatrix4fv(iTransTexMatrixLoc , 1, false, OpenglStatic.getCurrentTotalMatrix(), 0);
        		GLES20.glUniform4fv(iTransTexTransColorLoc, 1, transColor,0);
        		GLES20.glUniform4fv(iTransTexGlColorLoc, 1, OpenglStatic.getGlColor(),0);
	        	// Reads absolute indices without moving the buffer position. Index 1 is the y of
	        	// the first vertex (negated) and index 6 is the x of the third vertex. Example: a
	        	// first vertex (0,-64,0) and a third vertex x of 32 give offsets (1/64, 1/32).
	        	// posBuffer must be a FloatBuffer here, or the cast throws ClassCastException.
	        	float []fTempArray = {1.0f/-((FloatBuffer)posBuffer).get(1), 1.0f/((FloatBuffer)posBuffer).get(6)};
	        	GLES20.glUniform2fv(iTransTexTexdUdVLoc, 1, fTempArray, 0);
	  		}
	  		
	  		// The main texture always goes on unit 0, which every program's colour sampler reads.
	  		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
	  		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iTextureId);
	  		if (aTextureId > -2)
	  		{
	  			if (aTextureId == -1)
	  			{
	  				GLES20.glVertexAttribPointer(iSingleTexLocPosition, 3, GLES20.GL_FLOAT,false,0, posBuffer);
	  				GLES20.glEnableVertexAttribArray(iSingleTexLocPosition);        			
	  				GLES20.glVertexAttribPointer(iSingleTexLocTexCoord, 2, GLES20.GL_FLOAT,false,0, texBuffer);            		
	  				GLES20.glEnableVertexAttribArray(iSingleTexLocTexCoord);
	  				// posCoordsLength counts floats. Example: 12 floats give 4 vertices, drawn as
	  				// a two-triangle strip.
	  				GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP,0,posCoordsLength/3);
	  			}
	  			else
	  			{
	  				// The alpha texture goes on unit 1 to match the dual program's alpha sampler.
	  				// Unit 1 stays the active unit after this draw.
	  				GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
	  				GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iAlphaTextureName);
	  				GLES20.glVertexAttribPointer(iDualTexLocPosition, 3, GLES20.GL_FLOAT,false,0, posBuffer);
	  				GLES20.glEnableVertexAttribArray(iDualTexLocPosition);        			
	  				GLES20.glVertexAttribPointer(iDualLocTexCoord, 2, GLES20.GL_FLOAT,false,0, texBuffer);            		
	  				GLES20.glEnableVertexAttribArray(iDualLocTexCoord);        			
	  				GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP,0,posCoordsLength/3);
	  			}
	  		}
	  		else if (aTextureId == -2)
	  		{
	  			GLES20.glVertexAttribPointer(iSingleTexLocPosition, 3, GLES20.GL_FLOAT,false,0, posBuffer);
	  			GLES20.glEnableVertexAttribArray(iSingleTexLocPosition);        			
	  			GLES20.glVertexAttribPointer(iSingleTexLocTexCoord, 2, GLES20.GL_FLOAT,false,0, texBuffer);            		
	  			GLES20.glEnableVertexAttribArray(iSingleTexLocTexCoord);
	  			// Unlike the other branches, this one draws independent triangles, so
	  			// posCoordsLength/3 should be a multiple of 3.
	  			GLES20.glDrawArrays(GLES20.GL_TRIANGLES,0,posCoordsLength/3);
	  		}
	  		else
	  		{
       			GLES20.glVertexAttribPointer(iTransTexLocPosition, 3, GLES20.GL_FLOAT,false,0, posBuffer);
       			GLES20.glEnableVertexAttribArray(iTransTexLocPosition);        			
       			GLES20.glVertexAttribPointer(iTransTexLocTexCoord, 2, GLES20.GL_FLOAT,false,0, texBuffer);            		
       			GLES20.glEnableVertexAttribArray(iTransTexLocTexCoord);
       			GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP,0,posCoordsLength/3);
	  		}
	  		// Attribute arrays are disabled per branch. The first branch turns off the dual
	  		// program's locations for both -1 and non-negative ids.
	  		if (aTextureId > -2)
	  		{
	  			GLES20.glDisableVertexAttribArray(iDualTexLocPosition);
	  			GLES20.glDisableVertexAttribArray(iDualLocTexCoord);
	  		}
	  		else if (aTextureId == -2)
	  		{
	  			GLES20.glDisableVertexAttribArray(iSingleTexLocPosition);
	  			GLES20.glDisableVertexAttribArray(iSingleTexLocTexCoord);	  			
	  		}
	  		else
	  		{
	  			GLES20.glDisableVertexAttribArray(iTransTexLocPosition);
	  			GLES20.glDisableVertexAttribArray(iTransTexLocTexCoord);
	  		}
	 }
	 
	 /**
	  * Ids of -2 and below draw nothing. Otherwise it binds the main texture to unit 0 and the
	  * alpha texture to unit 1, where -1 becomes the white texture (alpha 1.0). It then draws a
	  * strip of posCoordsLength/3 vertices with the grayscale program and disables its attribute
	  * arrays.
	  */
	 public void drawGrayTexture(int iTextureId, int aTextureId, int posCoordsLength, Buffer posBuffer, Buffer texBuffer)
	  {
	  		if (aTextureId > -2)
	  		{
	  			int iAlphaTextureName = aTextureId==-1?whiteTextureId:aTextureId;
		  		GLES20.glUseProgram(iGrayTexProgName);
		  		GLES20.glUniformMatrix4fv(iGrayTexMatrixLoc , 1, false, OpenglStatic.getCurrentTotalMatrix(), 0);
        		GLES20.glUniform4fv(iGrayTexGlColorLoc, 1, OpenglStatic.getGlColor(),0);
	  			
		  		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		  		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iTextureId);
		  		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		  		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iAlphaTextureName);
		  		GLES20.glVertexAttribPointer(iGrayTexLocPosition, 3, GLES20.GL_FLOAT,false,0, posBuffer);
		  		GLES20.glEnableVertexAttribArray(iGrayTexLocPosition);        			
		  		GLES20.glVertexAttribPointer(iGrayLocTexCoord, 2, GLES20.GL_FLOAT,false,0, texBuffer);            		
		  		GLES20.glEnableVertexAttribArray(iGrayLocTexCoord);        			
		  		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP,0,posCoordsLength/3);
		  		GLES20.glDisableVertexAttribArray(iGrayTexLocPosition);
		  		GLES20.glDisableVertexAttribArray(iGrayLocTexCoord);
	  		}
	  }
	 
	 /**
	  * Allocates a zero-filled IntBuffer of width*height ints, which is four bytes per RGBA texel.
	  * The new texture therefore starts as transparent black. Example: 256x128 gives 32768 ints,
	  * or 131072 bytes. It uses linear filtering for both directions and stays bound on the active
	  * unit.
	  */
	 int createRenderTexture(int width, int height)
	 {
	     IntBuffer pTexture = IntBuffer.allocate(width*height);
		 int[] texturesArray = new int[1];
		 GLES20.glGenTextures(1, texturesArray, 0);
		 
	     GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texturesArray[0]);

	     GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
	    		 GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pTexture);                  

	     GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
	     GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

	     return texturesArray[0];
	 }
}
