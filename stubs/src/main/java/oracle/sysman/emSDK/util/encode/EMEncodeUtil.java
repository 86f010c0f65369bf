/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.encode.EMEncodeUtil.
 */
package oracle.sysman.emSDK.util.encode;

public class EMEncodeUtil
{
}
