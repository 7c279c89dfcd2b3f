/*
 * Gives the update client the running version and the address to check. The address comes from the
 * lordui.updateURL system property and is null when unset.
 */
package ktm.lordui.update;

import ktm.lordui.data.AutoclickerData;
import ktm.parvusUpdate.client.UpdateSettings;

public class LorduiUpdateSettings implements UpdateSettings {

	private static final LorduiUpdateSettings instance = new LorduiUpdateSettings();

	public static LorduiUpdateSettings getInstance()
	{
		return instance;
	}

	@Override
	public String getVersion()
	{
		return AutoclickerData.ClickerVersion;
	}

	@Override
	public String getUpdateURL()
	{
		return System.getProperty("lordui.updateURL");
	}
}
