/*
 * Stand-in for the console framework's oracle.sysman.emSDK.nav.LinkFactory.
 */
package oracle.sysman.emSDK.nav;

public interface LinkFactory
{
}
