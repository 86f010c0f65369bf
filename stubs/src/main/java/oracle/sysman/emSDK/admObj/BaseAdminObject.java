/*
 * Stand-in for the console framework's oracle.sysman.emSDK.admObj.BaseAdminObject.
 */
package oracle.sysman.emSDK.admObj;

public class BaseAdminObject
{
}
