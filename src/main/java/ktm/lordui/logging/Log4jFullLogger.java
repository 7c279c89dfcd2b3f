/*
 * Forwards log messages to a named Log4j logger. The shared instance uses the name lordui, and
 * subclasses choose another name through the protected constructor. Where output ends up depends
 * on the Log4j configuration.
 */
package ktm.lordui.logging;

import ktm.lordui.data.log.LogListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Log4jFullLogger implements LogListener {

	private static final Log4jFullLogger instance = new Log4jFullLogger("lordui");
	private final Logger logger;

	protected Log4jFullLogger(String loggerName)
	{
		logger = LogManager.getLogger(loggerName);
	}

	public static Log4jFullLogger getInstance()
	{
		return instance;
	}

	@Override
	public void doLogInfo(String message)
	{
		logger.info(message);
	}

	@Override
	public void doLogError(String message, Throwable throwable)
	{
		logger.error(message, throwable);
	}

	@Override
	public void doLogError(String message)
	{
		logger.error(message);
	}
}
