/*
 * Kinds of value that a field definition can declare.
 */
package ktm.lordui.data.objects;

public enum ObjectTypeEnum {
	Expression, Boolean
}
