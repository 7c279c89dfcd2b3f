/*
 * Holds the engine settings and the procedures read from XML scripts. load finds each procedure
 * element and keys it by its name attribute. It turns each child element into an instance of the
 * class named by the tag, loaded through JarLoading's class loader, and fills that instance's
 * values by position from the field texts. The map is kept across loads, so several scripts add to
 * it, and a procedure with a name already seen replaces the earlier one.
 */
package ktm.lordui.data;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import ktm.lordui.JarLoading;
import ktm.lordui.data.dataElement.generic.DataElementGenericPredefined;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AutoclickerData {

	public static final String ClickerVersion = "1.0";

	private EngineSettings engineSettings;
	/**
	 * TreeMap keeps the names sorted, and MainPanel lists them in this order.
	 */
	private Map<String, List<DataElementGenericPredefined>> procedures = new TreeMap<String, List<DataElementGenericPredefined>>();

	public AutoclickerData(EngineSettings engineSettings)
	{
		this.engineSettings = engineSettings;
	}

	public void load(InputStream in) throws Exception
	{
		// getElementsByTagName searches the whole document, so procedure elements nested anywhere
		// are read, not only children of the root.
		NodeList procedureNodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("procedure");
		for(int i=0;i<procedureNodes.getLength();i++)
		{
			List<DataElementGenericPredefined> procedure = new ArrayList<DataElementGenericPredefined>();
			procedures.put(((Element) procedureNodes.item(i)).getAttribute("name"), procedure);
			for(Node node = procedureNodes.item(i).getFirstChild();node!=null;node = node.getNextSibling())
			{
				// Only element children become steps; whitespace text and comments between tags
				// fail this check and are skipped.
				if(node instanceof Element)
				{
					// The tag must be a fully qualified class name with a public no-argument
					// constructor, and the class must extend DataElementGenericPredefined.
					// Otherwise this throws and the load stops, leaving earlier procedures, and
					// this one partly filled, in the map.
					DataElementGenericPredefined element = (DataElementGenericPredefined) Class.forName(node.getNodeName(), true, JarLoading.getClassLoader()).newInstance();
					// This is a descendant search, so nested field elements count too, in document
					// order. The k-th one sets value k, and more fields than the class defines
					// make setValue throw ArrayIndexOutOfBoundsException.
					NodeList fields = ((Element) node).getElementsByTagName("field");
					for(int k=0;k<fields.getLength();k++)
					{
						element.setValue(k, fields.item(k).getTextContent());
					}
					procedure.add(element);
				}
			}
		}
	}

	public EngineSettings getEngineSettings()
	{
		return engineSettings;
	}

	public Map<String, List<DataElementGenericPredefined>> getProcedures()
	{
		return procedures;
	}
}
