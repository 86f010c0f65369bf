/*
 * Stand-in for the console framework's oracle.sysman.emSDK.nav.Link.
 */
package oracle.sysman.emSDK.nav;

public class Link
{
}
