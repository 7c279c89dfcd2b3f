/*
 * Engine options read from settings/engine.properties, here the two logging switches, both true
 * when the file or the key is absent. read also loads UISettings' file.
 */
package ktm.lordui.data;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JOptionPane;

import ktm.lordui.lang.LangSupportEditor;

public class EngineSettings {

	private Properties properties = new Properties();

	public void load(Component parent)
	{
		try
		{
			properties = read("settings/engine.properties");
		} catch (IOException e)
		{
			// A read failure keeps the previous properties and only shows a dialog, so startup
			// goes on.
			JOptionPane.showMessageDialog(parent, LangSupportEditor.programSettingsNotLoaded(e.getMessage()));
		}
	}

	static Properties read(String fileName) throws IOException
	{
		Properties properties = new Properties();
		// A missing file is not an error: empty properties come back, so every getter gives its
		// default.
		if(new File(fileName).exists())
		{
			try(FileInputStream in = new FileInputStream(fileName))
			{
				properties.load(in);
			}
		}
		return properties;
	}

	public boolean isLogToFile()
	{
		// parseBoolean ignores case and treats any value other than true as false.
		return Boolean.parseBoolean(properties.getProperty("logToFile", "true"));
	}

	public boolean isLogToLogbox()
	{
		return Boolean.parseBoolean(properties.getProperty("logToLogbox", "true"));
	}
}
