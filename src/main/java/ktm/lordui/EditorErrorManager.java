/*
 * Sends exceptions that escape a thread with no handler of its own to Logging.error, once init
 * installs it as the JVM default.
 */
package ktm.lordui;

public class EditorErrorManager implements Thread.UncaughtExceptionHandler {

	public static void init()
	{
		Thread.setDefaultUncaughtExceptionHandler(new EditorErrorManager());
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable)
	{
		Logging.error(throwable);
	}
}
