/*
 * Stand-in for the console framework's oracle.sysman.emSDK.admObj.BaseAttributes.
 */
package oracle.sysman.emSDK.admObj;

public class BaseAttributes
{
}
