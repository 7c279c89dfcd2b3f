/*
 * User-facing text for startup steps and errors, kept in one place. Each method returns fixed
 * English text; programSettingsNotLoaded appends the given error message.
 */
package ktm.lordui.lang;

public class LangSupportEditor {

	public static String LOADING_JARS()
	{
		return "Loading modules...";
	}

	public static String LOADING_STYLE()
	{
		return "Loading style...";
	}

	public static String LOADING_SETTINGS()
	{
		return "Loading settings...";
	}

	public static String RUNNING_PROGRAM()
	{
		return "Running program...";
	}

	public static String CREATING_MAIN_PANEL()
	{
		return "Creating main panel...";
	}

	public static String INITIALIZING_PANEL()
	{
		return "Initializing panel...";
	}

	public static String SHOWING_PANEL()
	{
		return "Showing panel...";
	}

	public static String errorOccured()
	{
		return "An error occurred";
	}

	public static String programSettingsNotLoaded(String message)
	{
		return "Program settings not loaded: " + message;
	}
}
