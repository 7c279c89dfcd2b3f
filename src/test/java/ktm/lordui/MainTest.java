/*
 * Tests of Main and Logging. They check that Logging routes info and error messages by the current
 * engine settings, that -version prints the clicker version, and that -start plays a script
 * procedure whose variable log line reaches the log file. Logging's sinks and data are static, so
 * the settings made in one test stay for the next.
 */
package ktm.lordui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import ktm.lordui.data.AutoclickerData;
import ktm.lordui.data.EngineSettings;
import ktm.lordui.data.log.LogListener;

import org.junit.Test;

public class MainTest {

	private StringBuilder logged = new StringBuilder();

	/**
	 * Each listener prefixes messages with its sink name and appends them to one shared buffer, so
	 * the order of calls across sinks shows in a single string.
	 */
	private LogListener listener(final String sink)
	{
		return new LogListener()
		{
			public void doLogInfo(String message)
			{
				logged.append(sink + message + " ");
			}

			public void doLogError(String message, Throwable throwable)
			{
				doLogInfo(message);
			}

			public void doLogError(String message)
			{
				doLogInfo(message);
			}
		};
	}

	private AutoclickerData data(final boolean logToFile, final boolean logToLogbox)
	{
		// The overrides bypass the properties file and fix where Logging should send messages.
		return new AutoclickerData(new EngineSettings()
		{
			public boolean isLogToFile()
			{
				return logToFile;
			}

			public boolean isLogToLogbox()
			{
				return logToLogbox;
			}
		});
	}

	@Test
	public void loggingRoutesByEngineSettings()
	{
		Logging.setFileLogger(listener("file:"));
		Logging.setExceptionFileLogger(listener("exceptions:"));
		Logging.setLogBoxLogger(listener("box:"));
		// With the file on and the box off, a and b go to the file, and error b also goes to the
		// exceptions sink. After the switch, c and d go to the box alone.
		Logging.setLorduiData(data(true, false));
		Logging.info("a");
		Logging.error("b");
		Logging.setLorduiData(data(false, true));
		Logging.info("c");
		Logging.error("d");
		assertEquals("file:a file:b exceptions:b box:c box:d ", logged.toString());
	}

	@Test
	public void versionIsPrinted()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped to capture what main prints and restored before the assertion.
		System.setOut(new PrintStream(printed));
		Main.main(new String[] {"-version"});
		System.setOut(out);
		assertEquals("1.0", printed.toString().trim());
	}

	@Test
	public void startRunsProcedureIntoLogFile() throws Exception
	{
		// nanoTime makes the variable name unique per run, so an older log file cannot already
		// hold the expected line.
		String line = "driver" + System.nanoTime() + " = org.openqa.selenium.htmlunit.HtmlUnitDriver";
		// After the procedure name come arg1, the driver type, and arg2, the variable name. The
		// test waits for setVariable's name = value log line for that variable.
		Main.main(new String[] {"-start", "file:example.lui", "main", "HtmlUnitDriver", line.split(" ")[0]});
		File log = new File("logs/lordui.log");
		String text = "";
		// The procedure runs on its own thread, so the log is polled every 100 ms for up to 300
		// tries, about 30 seconds.
		for(int i=0;i<300 && !text.contains(line);i++)
		{
			Thread.sleep(100);
			text = new String(Files.readAllBytes(log.toPath()));
		}
		assertTrue(text.contains(line));
	}
}
