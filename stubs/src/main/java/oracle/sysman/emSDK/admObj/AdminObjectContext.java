/*
 * Stand-in for the console framework's oracle.sysman.emSDK.admObj.AdminObjectContext.
 */
package oracle.sysman.emSDK.admObj;

public class AdminObjectContext
{
}
