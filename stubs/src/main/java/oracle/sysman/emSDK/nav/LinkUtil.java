/*
 * Stand-in for the console framework's oracle.sysman.emSDK.nav.LinkUtil.
 */
package oracle.sysman.emSDK.nav;

public class LinkUtil
{
}
