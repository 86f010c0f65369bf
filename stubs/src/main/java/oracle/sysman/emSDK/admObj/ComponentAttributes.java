/*
 * Stand-in for the console framework's oracle.sysman.emSDK.admObj.ComponentAttributes.
 */
package oracle.sysman.emSDK.admObj;

public class ComponentAttributes
{
}
