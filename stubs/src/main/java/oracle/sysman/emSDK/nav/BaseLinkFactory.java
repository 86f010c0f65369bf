/*
 * Stand-in for the console framework's oracle.sysman.emSDK.nav.BaseLinkFactory.
 */
package oracle.sysman.emSDK.nav;

public class BaseLinkFactory
{
}
