// Stand-in for the outside update client.
package ktm.parvusUpdate.client.lang;

public class LangGB {

	public String startRunningVersion(String newestVersion)
	{
		return "Version " + newestVersion + " is available. Start the running version anyway?";
	}
}
