/*
 * Kinds of procedure elements; each element reports its own through getType.
 */
package ktm.lordui.data;

public enum DataElementType {
	Extension
}
