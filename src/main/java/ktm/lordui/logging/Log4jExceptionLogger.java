/*
 * Singleton full logger that writes through the Log4j logger named exceptions.
 */
package ktm.lordui.logging;

public class Log4jExceptionLogger extends Log4jFullLogger {

	private static final Log4jExceptionLogger instance = new Log4jExceptionLogger();

	private Log4jExceptionLogger()
	{
		super("exceptions");
	}

	public static Log4jExceptionLogger getInstance()
	{
		return instance;
	}
}
