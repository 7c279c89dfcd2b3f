/*
 * UI options from settings/ui.properties: which look and feel class to create and whether to draw
 * the background image. Each has a default when absent.
 */
package ktm.lordui.data;

import java.awt.Component;
import java.io.IOException;
import java.util.Properties;

import javax.swing.LookAndFeel;

import ktm.lordui.gui.style.LordUIGreenLookAndFeel;

public class UISettings {

	private Properties properties = new Properties();

	public UISettings(EngineSettings engineSettings)
	{
	}

	public void load(Component parent) throws IOException
	{
		// read returns empty properties for a missing file instead of throwing.
		properties = EngineSettings.read("settings/ui.properties");
	}

	public LookAndFeel getLookAndFeel()
	{
		try
		{
			// The named class is created through this class's own loader, not the module loader.
			// An unknown name, a class that is not a LookAndFeel, or a failing constructor all
			// fall back to LordUIGreenLookAndFeel.
			return (LookAndFeel) Class.forName(properties.getProperty("lookAndFeel", getDefaultLookAndFeelClass().getName())).newInstance();
		} catch (Exception e)
		{
			return new LordUIGreenLookAndFeel();
		}
	}

	public Class<?> getDefaultLookAndFeelClass()
	{
		return LordUIGreenLookAndFeel.class;
	}

	public boolean isShowBackgroundImage()
	{
		// The image is drawn unless the value is set to something other than true.
		return Boolean.parseBoolean(properties.getProperty("showBackgroundImage", "true"));
	}
}
