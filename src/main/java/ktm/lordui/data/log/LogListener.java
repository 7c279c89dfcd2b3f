/*
 * Receiver of log messages, implemented by the log box and the Log4j loggers.
 */
package ktm.lordui.data.log;

public interface LogListener {

	void doLogInfo(String message);

	void doLogError(String message, Throwable throwable);

	void doLogError(String message);
}
