/*
 * Stand-in for the console framework's attributes of a component of an administrable object.
 */
package oracle.sysman.emSDK.admObj;

public class ComponentAttributes extends Attributes
{
}
