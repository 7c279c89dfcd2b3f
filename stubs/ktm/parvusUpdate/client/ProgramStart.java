// Stand-in for the outside update client.
package ktm.parvusUpdate.client;

import java.net.URL;
import java.util.Scanner;

import javax.swing.JOptionPane;

import ktm.parvusUpdate.client.lang.LangGB;

public class ProgramStart {

	private UpdateSettings settings;
	private LangGB lang;

	public ProgramStart(UpdateSettings settings, LangGB lang)
	{
		this.settings = settings;
		this.lang = lang;
	}

	public boolean programStarted()
	{
		String newestVersion;
		try(Scanner scanner = new Scanner(new URL(settings.getUpdateURL()).openStream()))
		{
			newestVersion = scanner.nextLine().trim();
		} catch (Exception e)
		{
			return true;
		}
		return newestVersion.equals(settings.getVersion()) || JOptionPane.showConfirmDialog(null, lang.startRunningVersion(newestVersion), "", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}
}
