/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.check.CheckFailedException.
 */
package oracle.sysman.emSDK.util.check;

public class CheckFailedException extends Exception
{
}
