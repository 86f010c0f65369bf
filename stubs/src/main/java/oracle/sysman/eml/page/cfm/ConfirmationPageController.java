/* Stand-in for oracle.sysman.eml.page.cfm.ConfirmationPageController: the console's confirmation page. */
package oracle.sysman.eml.page.cfm;

import oracle.sysman.emSDK.svlt.PageHandler;

public class ConfirmationPageController extends PageHandler
{
}
