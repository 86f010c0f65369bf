/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.jdk.BeanUtil.
 */
package oracle.sysman.emSDK.util.jdk;

public class BeanUtil
{
}
