/*
 * Stand-in for the console framework's oracle.sysman.emSDK.conf.EmKeyException.
 */
package oracle.sysman.emSDK.conf;

public class EmKeyException extends Exception
{
}
