/*
 * Tests of Player against the example script and an inline one. Globals outlive the run that set
 * them while arguments stay local, quoted field text is a literal, and an undefined variable makes
 * runProcedure throw IllegalArgumentException.
 */
package ktm.lordui.player;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import ktm.lordui.data.AutoclickerData;
import ktm.lordui.data.EngineSettings;
import ktm.lordui.data.Memory;
import modules.ktm.autoclicker.selenium.dataElement.SeleniumInitDataElement;

import org.junit.Test;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

public class PlayerTest {

	/**
	 * A default EngineSettings with nothing loaded gives every option its default.
	 */
	private AutoclickerData data = new AutoclickerData(new EngineSettings());
	private Player player = new Player(data);

	@Test
	public void exampleLeavesGlobalDriverAndUnknownProcedureRunsNothing() throws Exception
	{
		data.load(new FileInputStream("example.lui"));
		// main is expected to create an HtmlUnitDriver from arg1 and store it globally under the
		// name in arg2, here d.
		player.runProcedure("main", Arrays.asList("HtmlUnitDriver", "d"));
		// An unknown procedure returns its new scope, in which d is still found globally while
		// arg1 from the first run is gone.
		Memory later = player.runProcedure("none", Arrays.asList("x"));
		assertTrue(later.getVariable("d").getValue() instanceof HtmlUnitDriver);
		assertNull(later.getVariable("arg1"));
	}

	@Test
	public void quotedTextIsLiteralAndUnknownDriverStoresNull() throws Exception
	{
		// The tag name comes from the element class itself, so AutoclickerData can find and create
		// that class.
		String type = SeleniumInitDataElement.getXMLDataElementFlagName();
		// Both fields are quoted, so they are literals: the driver type NoDriver and the target
		// name arg1.
		data.load(new ByteArrayInputStream(("<lui><procedure name=\"p\"><" + type + "><field>\"NoDriver\"</field><field>\"arg1\"</field></" + type + "></procedure></lui>").getBytes()));
		Memory memory = player.runProcedure("p", Arrays.asList("x"));
		// The element replaced the local arg1, which was x, with a null value.
		assertNull(memory.getVariable("arg1").getValue());
		// The literal arg1 was not resolved to its value x, so no variable named x was created.
		assertNull(memory.getVariable("x"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownVariableStopsProcedure() throws Exception
	{
		data.load(new FileInputStream("example.lui"));
		// With no arguments, the example's variable lookup finds nothing, and calculateString
		// throws; runProcedure does not catch this.
		player.runProcedure("main", new ArrayList<String>());
	}
}
