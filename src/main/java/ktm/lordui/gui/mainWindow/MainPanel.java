/*
 * Main window content: a list of loaded procedure names over an optional background image, with a
 * read-only log box below. The constructor creates the shared AutoclickerData and registers it and
 * this panel with Logging. initializeWindow must create the frame before doShow shows it and loads
 * the files and URL given to Main. For a URL, doShow also plays the chosen procedure on a new
 * thread.
 */
package ktm.lordui.gui.mainWindow;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import ktm.lordui.Logging;
import ktm.lordui.Main;
import ktm.lordui.data.AutoclickerData;
import ktm.lordui.data.EngineSettings;
import ktm.lordui.data.UISettings;
import ktm.lordui.data.log.LogListener;
import ktm.lordui.gui.style.StyleManagerLordUIGreen;
import ktm.lordui.player.Player;

public class MainPanel extends JPanel implements LogListener {

	private AutoclickerData data;
	private JList<String> procedureNames = new JList<String>();
	private JTextArea logBox = new JTextArea(10, 0);
	private JFrame frame;

	public MainPanel(UISettings settings, Main main, EngineSettings engineSettings)
	{
		super(new BorderLayout());
		data = new AutoclickerData(engineSettings);
		// Logging reads the settings in this data to decide where messages go, and this panel
		// becomes its log box.
		Logging.setLorduiData(data);
		Logging.setLogBoxLogger(this);
		// The list is transparent so the background painted by paintComponent shows through.
		procedureNames.setOpaque(false);
		add(procedureNames, BorderLayout.CENTER);
		logBox.setEditable(false);
		add(new JScrollPane(logBox), BorderLayout.SOUTH);
	}

	public void initializeWindow(Main main)
	{
		frame = new JFrame("LordUI " + AutoclickerData.ClickerVersion);
		frame.setContentPane(this);
		frame.setSize(640, 480);
		// Closing the window ends the JVM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	public void doShow(boolean show, final Main main) throws Exception
	{
		// The frame is shown before loading, so a load failure throws out of doShow with the
		// window already visible.
		frame.setVisible(show);
		if(main.getFiles()!=null)
		{
			for(String file : main.getFiles())
			{
				// Each path becomes a file URL, and every script adds its procedures to the same
				// data.
				load(new File(file).toURI().toURL());
			}
		}
		if(main.getLuiURL()!=null)
		{
			load(new URL(main.getLuiURL()));
			// The procedure runs off the event thread, so the window keeps responding. An
			// exception ends only this thread and goes to its uncaught exception handler.
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					// A new Player brings a new global memory, so nothing from earlier runs is
					// visible.
					new Player(data).runProcedure(main.getProcedure(), main.getArguments());
				}
			}).start();
		}
	}

	private void load(URL url) throws Exception
	{
		try(InputStream in = url.openStream())
		{
			data.load(in);
		}
		// The list is rebuilt from every procedure loaded so far, in the map's sorted order.
		procedureNames.setListData(data.getProcedures().keySet().toArray(new String[0]));
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Image image = StyleManagerLordUIGreen.getBackgroundImage();
		// getBackgroundImage gives null when no image was loaded or display is switched off;
		// otherwise the image is stretched to the panel size.
		if(image!=null)
			g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
	}

	@Override
	public void doLogInfo(String message)
	{
		logBox.append(message + "\n");
	}

	@Override
	public void doLogError(String message, Throwable throwable)
	{
		// Only the message reaches the box; the throwable is not printed here.
		logBox.append(message + "\n");
	}

	@Override
	public void doLogError(String message)
	{
		logBox.append(message + "\n");
	}
}
