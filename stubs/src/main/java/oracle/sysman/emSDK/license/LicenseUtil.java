/*
 * Stand-in for the console framework's oracle.sysman.emSDK.license.LicenseUtil.
 */
package oracle.sysman.emSDK.license;

public class LicenseUtil
{
}
