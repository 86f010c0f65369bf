/*
 * Stand-in for the console framework's oracle.sysman.emSDK.admObj.AdminObjectFactory.
 */
package oracle.sysman.emSDK.admObj;

public class AdminObjectFactory
{
}
