/*
 * Variable scope for one procedure run, chained to a global scope. Writes go to either scope;
 * reads check this scope first, then the global one.
 */
package ktm.lordui.data;

import java.util.HashMap;
import java.util.Map;

import ktm.lordui.Logging;
import ktm.lordui.data.objects.ClickerObject;

public class Memory {

	private Map<String, ClickerObject> variables = new HashMap<String, ClickerObject>();
	private Memory globalMemory;

	public Memory(Memory globalMemory)
	{
		this.globalMemory = globalMemory;
	}

	public void setVariable(ClickerObject variable, boolean global)
	{
		(global ? globalMemory : this).variables.put(variable.getName(), variable);
		Logging.info(variable.getName() + " = " + variable.getValue());
	}

	public ClickerObject getVariable(String name)
	{
		ClickerObject variable = variables.get(name);
		// The lookup recurses up the chain, so a local variable hides a global one of the same
		// name; null means the name was found nowhere.
		if(variable==null && globalMemory!=null)
			return globalMemory.getVariable(name);
		return variable;
	}
}
