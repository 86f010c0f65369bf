/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.jdk.VersionUtil.
 */
package oracle.sysman.emSDK.util.jdk;

public class VersionUtil
{
}
