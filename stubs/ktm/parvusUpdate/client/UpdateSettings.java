// Stand-in for the outside update client.
package ktm.parvusUpdate.client;

public interface UpdateSettings {

	String getVersion();

	String getUpdateURL();
}
