/*
 * Stand-in for the console framework's oracle.sysman.emSDK.admObj.Attributes.
 */
package oracle.sysman.emSDK.admObj;

public class Attributes
{
}
