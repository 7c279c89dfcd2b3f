/*
 * Holds the background image, read from a resource beside this class, and a switch that hides it
 * without discarding it. MainPanel asks for the image on each paint.
 */
package ktm.lordui.gui.style;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;

import ktm.lordui.Logging;

public class StyleManagerLordUIGreen {

	private static Image backgroundImage;
	private static boolean showBackgroundImage = true;

	public static void initStyle(boolean loadImages)
	{
		if(loadImages)
		{
			try
			{
				backgroundImage = ImageIO.read(StyleManagerLordUIGreen.class.getResource("background.png"));
			} catch (IOException e)
			{
				// An unreadable image is logged and leaves the background null, so nothing is
				// drawn.
				Logging.error(e);
			}
		}
	}

	public static void setShowBackgroundImage(boolean show)
	{
		showBackgroundImage = show;
	}

	public static Image getBackgroundImage()
	{
		return showBackgroundImage ? backgroundImage : null;
	}
}
