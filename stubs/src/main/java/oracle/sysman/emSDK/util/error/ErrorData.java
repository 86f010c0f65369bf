/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.error.ErrorData.
 */
package oracle.sysman.emSDK.util.error;

public class ErrorData
{
}
