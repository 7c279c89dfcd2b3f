/*
 * Sends log messages from anywhere in the program to up to three shared static listeners: a log
 * box, a full file logger and an exception file logger. Each call reads the engine settings from
 * the stored AutoclickerData to decide whether the file listeners, the log box, or both receive
 * it. The listeners and the data must be set before messages are routed. Until then, listener
 * output is silently skipped.
 */
package ktm.lordui;

import ktm.lordui.data.AutoclickerData;
import ktm.lordui.data.log.LogListener;

public class Logging {
	
	private static LogListener logBox, fileLogger;
	/**
	 * Receives only error messages, and only when logging to file is enabled; info messages never
	 * reach it.
	 */
	private static LogListener exceptionFileLogger;
	/**
	 * Stays null until setLorduiData is called, and every call skips all listeners while it or its
	 * engine settings are null.
	 */
	private static AutoclickerData data;
	
	public static void setLogBoxLogger(LogListener listener)
	{
		logBox = listener;
	}
	
	public static void setFileLogger(LogListener listener)
	{
		fileLogger = listener;
	}
	
	public static void setExceptionFileLogger(LogListener exceptionLogger)
	{
		exceptionFileLogger = exceptionLogger;
	}
	
	/**
	 * Info goes only to the file logger and the log box, each gated by its own setting.
	 */
	public static void info(String message)
	{
		if(data!=null && data.getEngineSettings()!=null)
		{
			if(data.getEngineSettings().isLogToFile())
			{
				if(fileLogger!=null)
					fileLogger.doLogInfo(message);
			}
			if(data.getEngineSettings().isLogToLogbox())
			{
				if(logBox!=null)
					logBox.doLogInfo(message);
			}
		}
	}
	
	public static void error(String message, Throwable throwable)
	{
		if(data!=null && data.getEngineSettings()!=null)
		{
			if(data.getEngineSettings().isLogToFile())
			{
				if(fileLogger!=null)
					fileLogger.doLogError(message, throwable);
				if(exceptionFileLogger!=null)
					exceptionFileLogger.doLogError(message, throwable);
			}
			if(data.getEngineSettings().isLogToLogbox())
			{
				if(logBox!=null)
					logBox.doLogError(message, throwable);
			}
		}
		// The stack trace is printed whatever the settings are, even before any data is set.
		if(throwable!=null)
			throwable.printStackTrace();
	}
	
	public static void error(Throwable throwable)
	{
		// The throwable must not be null. By default getLocalizedMessage returns getMessage, so
		// the same text usually appears twice on two lines.
		error(throwable.getLocalizedMessage() + "\n" + throwable.getMessage(), throwable);
	}
	
	public static void error(String message, Throwable throwable, boolean logToOutputStream)
	{
		if(data!=null && data.getEngineSettings()!=null)
		{
			if(data.getEngineSettings().isLogToFile())
			{
				if(fileLogger!=null)
					fileLogger.doLogError(message, throwable);
				if(exceptionFileLogger!=null)
					exceptionFileLogger.doLogError(message, throwable);
			}
			if(data.getEngineSettings().isLogToLogbox())
			{
				if(logBox!=null)
					logBox.doLogError(message, throwable);
			}
		}
		
		// Apart from making the stack trace optional, this overload routes exactly like
		// error(message, throwable).
		if(logToOutputStream)
			if(throwable!=null)
				throwable.printStackTrace();
	}

	/**
	 * Sends no throwable, so nothing is printed to the console.
	 */
	public static void error(String message)
	{
		if(data!=null && data.getEngineSettings()!=null)
		{
			if(data.getEngineSettings().isLogToFile())
			{
				if(fileLogger!=null)
					fileLogger.doLogError(message);
				if(exceptionFileLogger!=null)
					exceptionFileLogger.doLogError(message);
			}
			if(data.getEngineSettings().isLogToLogbox())
			{
				if(logBox!=null)
					logBox.doLogError(message);
			}
		}
	}
	
	/**
	 * The parameter shadows the static field, hence the class-qualified assignment.
	 */
	public static void setLorduiData(AutoclickerData data) {
		Logging.data = data;
	}
	
}
