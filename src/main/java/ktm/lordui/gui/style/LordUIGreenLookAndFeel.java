/*
 * Metal look and feel whose theme overrides the primary3 and secondary3 colours with fixed RGB
 * values; UISettings uses it as default and fallback.
 */
package ktm.lordui.gui.style;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class LordUIGreenLookAndFeel extends MetalLookAndFeel {

	public LordUIGreenLookAndFeel()
	{
		// setCurrentTheme is static in MetalLookAndFeel, so building this replaces the theme for
		// every Metal look and feel in the JVM.
		setCurrentTheme(new DefaultMetalTheme()
		{
			@Override
			protected ColorUIResource getSecondary3()
			{
				return new ColorUIResource(0xC8E6C9);
			}

			@Override
			protected ColorUIResource getPrimary3()
			{
				return new ColorUIResource(0xA5D6A7);
			}
		});
	}

	@Override
	public String getName()
	{
		return "LordUI Green";
	}
}
