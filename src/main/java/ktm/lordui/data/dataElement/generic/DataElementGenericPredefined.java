/*
 * Base for the steps of a procedure. Each subclass declares its fields and gets their defaults at
 * construction. The script's field texts then overwrite those values by position, and run reads
 * them back against the current memory.
 */
package ktm.lordui.data.dataElement.generic;

import ktm.lordui.data.DataElementType;
import ktm.lordui.data.Memory;
import ktm.lordui.data.objects.ClickerObject;
import ktm.lordui.player.Player;

public abstract class DataElementGenericPredefined {

	private Object[] values;

	public DataElementGenericPredefined()
	{
		// getFields is called from this constructor, before the subclass's own instance fields are
		// initialised, so overrides must not depend on them.
		values = new Object[getFields().length];
		for(int i=0;i<values.length;i++)
		{
			values[i] = getFields()[i].getDefaultValue();
		}
	}

	protected abstract DataElementFieldDefinition[] getFields();

	public abstract DataElementType getType();

	public abstract void run(Player player, Memory memory);

	public abstract String getTypeID();

	public void setValue(int field, String value)
	{
		// Values from a script are always strings and replace the typed default.
		values[field] = value;
	}

	protected boolean getBoolean(int field)
	{
		// Any other value than true in any case, including a null value, gives false.
		return Boolean.parseBoolean(String.valueOf(values[field]));
	}

	protected String calculateString(int field, Memory memory)
	{
		String expression = String.valueOf(values[field]).trim();
		// Text wrapped in double quotes is a literal: "abc" gives abc. The length check keeps a
		// lone quote character from being read as an empty literal.
		if(expression.length()>1 && expression.startsWith("\"") && expression.endsWith("\""))
			return expression.substring(1, expression.length()-1);
		// Anything else is a variable name looked up through the memory chain; for example, arg1
		// gives the first procedure argument. A variable holding null yields the text null.
		ClickerObject variable = memory.getVariable(expression);
		if(variable==null)
			throw new IllegalArgumentException("Unknown variable: " + expression);
		return String.valueOf(variable.getValue());
	}
}
