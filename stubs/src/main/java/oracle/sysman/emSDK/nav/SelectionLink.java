/*
 * Stand-in for the console framework's oracle.sysman.emSDK.nav.SelectionLink.
 */
package oracle.sysman.emSDK.nav;

public class SelectionLink
{
}
