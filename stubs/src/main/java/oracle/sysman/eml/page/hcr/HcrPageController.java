/* Stand-in for oracle.sysman.eml.page.hcr.HcrPageController: the console's "host credentials
   required" page: a page handler whose subclass sets the help topic; the page asks for host
   credentials through its view. */
package oracle.sysman.eml.page.hcr;

import oracle.sysman.emSDK.svlt.PageHandler;

public class HcrPageController extends PageHandler
{
}
