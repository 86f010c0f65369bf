/*
 * Stand-in for the console framework's oracle.sysman.emSDK.license.LicenseManager.
 */
package oracle.sysman.emSDK.license;

public class LicenseManager
{
}
