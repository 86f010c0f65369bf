/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.jdk.NLSUtil.
 */
package oracle.sysman.emSDK.util.jdk;

public class NLSUtil
{
}
