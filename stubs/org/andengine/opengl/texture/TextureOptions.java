/* Stand-in for AndEngine's TextureOptions: how a texture is filtered, which nothing here draws. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
