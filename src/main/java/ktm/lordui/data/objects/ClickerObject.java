/*
 * A named value that Memory stores under getName.
 */
package ktm.lordui.data.objects;

public class ClickerObject {

	private Object value;
	private String name;

	public ClickerObject(String type, Object value, String name)
	{
		this.value = value;
		this.name = name;
	}

	public Object getValue()
	{
		return value;
	}

	public String getName()
	{
		return name;
	}
}
