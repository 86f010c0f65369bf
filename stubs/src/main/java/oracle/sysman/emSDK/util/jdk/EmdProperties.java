/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.jdk.EmdProperties.
 */
package oracle.sysman.emSDK.util.jdk;

public class EmdProperties
{
}
