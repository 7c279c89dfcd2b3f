/*
 * Holds one shared constant, the type name SeleniumWebDriver.
 */
package modules.ktm.autoclicker.selenium;

public class SeleniumModule {

	public static final String SELENIUM_WEBDRIVER_TYPE = "SeleniumWebDriver";
}
