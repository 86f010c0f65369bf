/*
 * Stand-in for the console framework's oracle.sysman.emSDK.eml.SDKUIMsg.
 */
package oracle.sysman.emSDK.eml;

public class SDKUIMsg
{
}
