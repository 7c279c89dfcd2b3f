/*
 * Borderless dialog that shows startup progress text and can echo each line to standard output. It
 * is centred on the screen and shown as soon as it is built.
 */
package ktm.lordui.gui;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class SplashScreen extends JDialog {

	private JLabel label = new JLabel("", JLabel.CENTER);

	public SplashScreen(boolean alwaysOnTop)
	{
		setUndecorated(true);
		setAlwaysOnTop(alwaysOnTop);
		add(label);
		setSize(400, 60);
		setLocationRelativeTo(null);
		setVisible(true);
	}

	public void setText(String text, boolean print)
	{
		label.setText(text);
		if(print)
			System.out.println(text);
	}

	/**
	 * dispose is queued on the event thread, so hideSplash can be called from any thread.
	 */
	public void hideSplash()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				dispose();
			}
		});
	}

	public JDialog getDialog()
	{
		return this;
	}
}
