/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.jdk.URLUtil.
 */
package oracle.sysman.emSDK.util.jdk;

public class URLUtil
{
}
