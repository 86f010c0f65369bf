/*
 * Stand-in for the console framework's oracle.sysman.emSDK.nav.ContextUtil.
 */
package oracle.sysman.emSDK.nav;

public class ContextUtil
{
}
