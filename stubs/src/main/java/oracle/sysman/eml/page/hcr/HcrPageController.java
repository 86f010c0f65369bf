/* Stand-in for oracle.sysman.eml.page.hcr.HcrPageController: the console's host credentials required page. */
package oracle.sysman.eml.page.hcr;

import oracle.sysman.emSDK.svlt.PageHandler;

public class HcrPageController extends PageHandler
{
}
