/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.jdk.EMException.
 */
package oracle.sysman.emSDK.util.jdk;

public class EMException extends Exception
{
}
