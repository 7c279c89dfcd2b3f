/*
 * Describes one field of a procedure element by its default value, which
 * DataElementGenericPredefined copies into the matching slot when it is constructed.
 */
package ktm.lordui.data.dataElement.generic;

import ktm.lordui.data.objects.ObjectTypeEnum;

public class DataElementFieldDefinition {

	private Object defaultValue;

	public DataElementFieldDefinition(String name, ObjectTypeEnum type, Object defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	public Object getDefaultValue()
	{
		return defaultValue;
	}
}
