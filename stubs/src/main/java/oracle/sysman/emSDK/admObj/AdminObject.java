/*
 * Stand-in for the console framework's oracle.sysman.emSDK.admObj.AdminObject.
 */
package oracle.sysman.emSDK.admObj;

public class AdminObject
{
}
