/*
 * Starts the application. It answers a -version request, or runs a startup update check that
 * decides whether to continue. While a splash screen reports progress, it loads jars, wires the
 * file loggers, applies the style, parses the arguments, and loads engine and UI settings. It then
 * sets the look and feel and builds the main panel. Only showing the panel is deferred to the
 * Swing event thread through run(). The parsed arguments stay in fields that callers read back
 * through the getters.
 */
package ktm.lordui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import ktm.lordui.data.AutoclickerData;
import ktm.lordui.data.EngineSettings;
import ktm.lordui.data.UISettings;
import ktm.lordui.gui.SplashScreen;
import ktm.lordui.gui.mainWindow.MainPanel;
import ktm.lordui.gui.style.LordUIGreenLookAndFeel;
import ktm.lordui.gui.style.StyleManagerLordUIGreen;
import ktm.lordui.lang.LangSupportEditor;
import ktm.lordui.logging.Log4jExceptionLogger;
import ktm.lordui.logging.Log4jFullLogger;
import ktm.lordui.update.LorduiUpdateSettings;
import ktm.parvusUpdate.client.ProgramStart;
import ktm.parvusUpdate.client.lang.LangGB;

public class Main implements Runnable {

	private String luiURL;
	private String procedure;
	private List<String> arguments;
	private SplashScreen ss;
	private UISettings settings;
	private MainPanel mainPanel;
	private String[] files;

	public static void main(String[] args)
	{

		// The -version flag is recognised only as the first argument, and it returns before the
		// update check or splash.
		if(args.length>0)
		{
			if(args[0].equals("-version"))
			{
				System.out.println(AutoclickerData.ClickerVersion.toString());
				return;
			}
		}
		ProgramStart programStart = new ProgramStart(LorduiUpdateSettings.getInstance(), new LangGB());
		// When the check returns false, main simply returns and nothing else is loaded.
		boolean run = programStart.programStarted();
		if (run)
		{
			// hideSplash in the finally runs as soon as runMainAutoclicker returns or throws,
			// which is right after the panel show is queued.
			final SplashScreen ss = new SplashScreen(false);
			try
			{
				ss.setText(LangSupportEditor.LOADING_JARS(), true);
				// Jars are added before Main is constructed and anything from them is loaded.
				JarLoading.addJars();
				new Main().runMainAutoclicker(args, ss);
			}finally
			{
				ss.hideSplash();
			}
		}
	}

	/**
	 * For example, {"-START", "u", "p", "a", "b"} gives luiURL "u", procedure "p" and arguments
	 * [a, b], since the flag match ignores case. A lone "-start" with fewer than three arguments
	 * is instead kept as a file list. With no arguments every field stays null.
	 */
	private void parseArgs(String[] args) {
		if(args.length >= 3 && args[0].toLowerCase().equals("-start"))
		{
			luiURL = args[1];
			procedure = args[2];

			arguments = new ArrayList<String>();
			for(int i=3;i<args.length;i++)
			{
				arguments.add(args[i]);
			}
		}
		else if(args.length>0)
		{
			// The caller's array is stored as it is, so getFiles returns that same array.
			files = args;
		}
	}

	private void runMainAutoclicker(String[] args, SplashScreen ss)
	{
		this.ss = ss;
		EditorErrorManager.init();
		Logging.setFileLogger(Log4jFullLogger.getInstance());
		Logging.setExceptionFileLogger(Log4jExceptionLogger.getInstance());
		ss.setText(LangSupportEditor.LOADING_STYLE(), true);
		StyleManagerLordUIGreen.initStyle(true);
		parseArgs(args);

		ss.setText(LangSupportEditor.LOADING_SETTINGS(), true);
		EngineSettings engineSettings = new EngineSettings();
		engineSettings.load(ss.getDialog());
		settings = new UISettings(engineSettings);
		// On failure the user is told and the splash is hidden, but startup continues with the
		// settings object as constructed.
		try{
			settings.load(ss.getDialog());
		} catch (IOException e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(ss.getDialog(), LangSupportEditor.programSettingsNotLoaded(e.getMessage()));
			ss.hideSplash();
		} catch (Exception e)
		{
			JOptionPane.showMessageDialog(ss.getDialog(), LangSupportEditor.programSettingsNotLoaded(e.getMessage()));
			ss.hideSplash();
		}

		LookAndFeel laf = settings.getLookAndFeel();
		try {
			UIManager.setLookAndFeel(laf);
		} catch (UnsupportedLookAndFeelException e)
		{
			Logging.error(e);
			// The default look and feel is tried only when the failed one is not the built-in
			// green one. Failures here are only logged, so startup keeps whatever look and feel is
			// current.
			if(!(laf instanceof LordUIGreenLookAndFeel))
			{
				try
				{
					UIManager.setLookAndFeel((LookAndFeel) settings.getDefaultLookAndFeelClass().newInstance());
				} catch (UnsupportedLookAndFeelException | InstantiationException | IllegalAccessException e1)
				{
					Logging.error(e1);
				}
			}
		}

		if(getSplash()!=null)
			getSplash().setText(LangSupportEditor.RUNNING_PROGRAM(), true);
		StyleManagerLordUIGreen.setShowBackgroundImage(settings.isShowBackgroundImage());
		if(getSplash()!=null)
			getSplash().setText(LangSupportEditor.CREATING_MAIN_PANEL(), true);
		// The panel is built and initialised on the calling thread; only the doShow call is
		// deferred.
		mainPanel = new MainPanel(settings, this, engineSettings);
		if(getSplash()!=null)
			getSplash().setText(LangSupportEditor.INITIALIZING_PANEL(), true);
		mainPanel.initializeWindow(this);
		if(getSplash()!=null)
			getSplash().setText(LangSupportEditor.SHOWING_PANEL(), true);

		SwingUtilities.invokeLater(this);
	}

	public String[] getFiles() {
		return files;
	}

	public String getLuiURL() {
		return luiURL;
	}

	public String getProcedure() {
		return procedure;
	}

	public List<String> getArguments() {
		return arguments;
	}

	public SplashScreen getSplash() {
		return ss;
	}

	/**
	 * Any exception while showing reports the message, hides the splash, prints the trace and
	 * exits with status 0.
	 */
	@Override
	public void run() {
		try
		{
			mainPanel.doShow(true, this);
		} catch(Exception e)
		{
			JOptionPane.showMessageDialog(ss.getDialog(), LangSupportEditor.errorOccured()+": "+e.getMessage());
			ss.hideSplash();
			e.printStackTrace();
			System.exit(0);
		}
	}

}
