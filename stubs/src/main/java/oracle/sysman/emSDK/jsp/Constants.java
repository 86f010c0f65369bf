/*
 * Stand-in for the console framework's oracle.sysman.emSDK.jsp.Constants.
 */
package oracle.sysman.emSDK.jsp;

public class Constants
{
}
