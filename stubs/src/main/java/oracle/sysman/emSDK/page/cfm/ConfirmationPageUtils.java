/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.cfm.ConfirmationPageUtils.
 */
package oracle.sysman.emSDK.page.cfm;

public class ConfirmationPageUtils
{
}
