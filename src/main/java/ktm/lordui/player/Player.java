/*
 * Plays a procedure. Each run gets a new local Memory chained to the player's global one, the
 * arguments become arg1, arg2 and so on, and the elements run in order. Globals persist across
 * runs of the same Player.
 */
package ktm.lordui.player;

import java.util.List;

import ktm.lordui.Logging;
import ktm.lordui.data.AutoclickerData;
import ktm.lordui.data.Memory;
import ktm.lordui.data.dataElement.generic.DataElementGenericPredefined;
import ktm.lordui.data.objects.ClickerObject;

public class Player {

	private AutoclickerData data;
	private Memory globalMemory = new Memory(null);

	public Player(AutoclickerData data)
	{
		this.data = data;
	}

	public Memory runProcedure(String name, List<String> arguments)
	{
		Memory memory = new Memory(globalMemory);
		List<DataElementGenericPredefined> procedure = data.getProcedures().get(name);
		if(procedure==null)
		{
			// An unknown name is logged, not thrown. The empty scope is still returned, so callers
			// can read globals through it.
			Logging.error("Unknown procedure: " + name);
			return memory;
		}
		for(int i=0;i<arguments.size();i++)
		{
			// Numbering starts at one: arguments a, b become arg1=a and arg2=b. They are stored
			// locally, so they vanish with this scope.
			memory.setVariable(new ClickerObject("String", arguments.get(i), "arg" + (i+1)), false);
		}
		for(DataElementGenericPredefined element : procedure)
		{
			// An exception from an element skips the remaining elements and leaves runProcedure.
			element.run(this, memory);
		}
		return memory;
	}
}
