/*
 * Creates a Selenium browser driver chosen by name and stores it as a variable in the player's
 * memory. At run time the driver-name and variable-name fields are evaluated against memory, and
 * the name selects one of six driver classes. The driver is wrapped as a ClickerObject of the
 * module's WebDriver type and saved as a global or local variable, depending on the boolean field.
 */
package modules.ktm.autoclicker.selenium.dataElement;

import com.opera.core.systems.OperaDriver;

import ktm.lordui.data.DataElementType;
import ktm.lordui.data.Memory;
import ktm.lordui.data.dataElement.generic.DataElementFieldDefinition;
import ktm.lordui.data.dataElement.generic.DataElementGenericPredefined;
import ktm.lordui.data.objects.ClickerObject;
import ktm.lordui.data.objects.ObjectTypeEnum;
import ktm.lordui.player.Player;

import modules.ktm.autoclicker.selenium.SeleniumModule;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.safari.SafariDriver;

public class SeleniumInitDataElement extends DataElementGenericPredefined {

	/**
	 * Indices into the fields array, which must keep this order for calculateString and getBoolean
	 * to read the right field.
	 */
	public static final int FIELD_DRIVER_NAME = 0;
	public static final int FIELD_VARIABLE_NAME = 1;
	public static final int FIELD_VARIABLE_GLOBAL = 2;

	/**
	 * The first two defaults are expressions, so their string values carry quotes and are
	 * evaluated when run.
	 */
	private final static DataElementFieldDefinition fields[] = new DataElementFieldDefinition[] {
			new DataElementFieldDefinition("Driver name", ObjectTypeEnum.Expression, "\"FirefoxDriver\""),
			new DataElementFieldDefinition("Variable name", ObjectTypeEnum.Expression, "\"seleniumDriver\""),
			new DataElementFieldDefinition("Variable global", ObjectTypeEnum.Boolean, false) };

	@Override
	protected DataElementFieldDefinition[] getFields() {
		return fields;
	}

	// Returns null when the driver name is not one of the supported drivers.
	public static WebDriver getDriver(String driverClassName) {
		WebDriver driver = null;
		// Names are matched exactly and case-sensitively, for example "FirefoxDriver" but not
		// "firefoxdriver"; a null name throws NullPointerException here.
		if (driverClassName.equals("HtmlUnitDriver")) {
			driver = new HtmlUnitDriver();
		} else if (driverClassName.equals("FirefoxDriver")) {
			driver = new FirefoxDriver();
		} else if (driverClassName.equals("InternetExplorerDriver")) {
			driver = new InternetExplorerDriver();
		} else if (driverClassName.equals("OperaDriver")) {
			driver = new OperaDriver();
		} else if (driverClassName.equals("ChromeDriver")) {
			driver = new ChromeDriver();
		} else if (driverClassName.equals("SafariDriver")) {
			driver = new SafariDriver();
		}
		return driver;
	}

	@Override
	public DataElementType getType() {
		return DataElementType.Extension;
	}

	@Override
	public void run(Player player, Memory memory) {
		// An unrecognised name gives a null driver, which is still wrapped and stored under the
		// variable name.
		WebDriver driver = getDriver(calculateString(FIELD_DRIVER_NAME, memory));

		String variableName = calculateString(FIELD_VARIABLE_NAME, memory);

		ClickerObject obj = new ClickerObject(SeleniumModule.SELENIUM_WEBDRIVER_TYPE, driver, variableName);

		// The global flag is read directly as a boolean rather than calculated against memory.
		memory.setVariable(obj, getBoolean(FIELD_VARIABLE_GLOBAL));
	}

	@Override
	public String getTypeID() {
		// The type ID is the fully qualified class name, the same value as the XML flag name.
		return getXMLDataElementFlagName();
	}

	public static String getXMLDataElementFlagName() {
		return SeleniumInitDataElement.class.getName();
	}
}
