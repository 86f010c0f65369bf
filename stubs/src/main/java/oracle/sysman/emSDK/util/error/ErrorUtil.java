/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.error.ErrorUtil.
 */
package oracle.sysman.emSDK.util.error;

public class ErrorUtil
{
}
