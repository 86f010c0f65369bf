/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.cfm.ConfirmationPageData.
 */
package oracle.sysman.emSDK.page.cfm;

public class ConfirmationPageData
{
}
