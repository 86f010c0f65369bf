/*
 * Stand-in for the console framework's oracle.sysman.emSDK.nav.LinkFactoryManager.
 */
package oracle.sysman.emSDK.nav;

public class LinkFactoryManager
{
}
