/*
 * Stand-in for the console framework's oracle.sysman.emSDK.nav.DynamicLink.
 */
package oracle.sysman.emSDK.nav;

public class DynamicLink
{
}
