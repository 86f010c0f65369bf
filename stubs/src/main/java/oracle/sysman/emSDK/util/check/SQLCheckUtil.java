/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.check.SQLCheckUtil.
 */
package oracle.sysman.emSDK.util.check;

public class SQLCheckUtil
{
}
