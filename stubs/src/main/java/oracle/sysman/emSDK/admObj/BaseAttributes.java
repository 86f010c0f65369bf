/*
 * Stand-in for the console framework's attributes of a base administrable object.
 */
package oracle.sysman.emSDK.admObj;

public class BaseAttributes extends Attributes
{
}
