/*
 * Stand-in for the console framework's oracle.sysman.emSDK.intg.URLGenerator.
 */
package oracle.sysman.emSDK.intg;

public class URLGenerator
{
}
