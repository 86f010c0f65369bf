/*
 * Stand-in for the console framework's oracle.sysman.emSDK.admObj.AdminObjectException.
 */
package oracle.sysman.emSDK.admObj;

public class AdminObjectException extends Exception
{
}
