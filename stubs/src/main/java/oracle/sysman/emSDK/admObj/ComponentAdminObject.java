/*
 * Stand-in for the console framework's oracle.sysman.emSDK.admObj.ComponentAdminObject.
 */
package oracle.sysman.emSDK.admObj;

public class ComponentAdminObject
{
}
