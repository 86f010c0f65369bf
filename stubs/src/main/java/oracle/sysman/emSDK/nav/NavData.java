/*
 * Stand-in for the console framework's oracle.sysman.emSDK.nav.NavData.
 */
package oracle.sysman.emSDK.nav;

public class NavData
{
}
