/*
 * Home page handler for this target: it supplies an OsbHomePageModel for each request and adds the
 * integrated related links for osb_server_homepage before the parent prepares the page data.
 */
package oracle.sysman.db.ob;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomePageHandler;
import oracle.sysman.emSDK.tgt.home.HomePageModel;

public class OsbHomePageHandler extends HomePageHandler
{
    public OsbHomePageHandler()
    {
    }

    public HomePageModel getHomePageModel(PageInfo pageInfo)
    {
        return new OsbHomePageModel(pageInfo);
    }

    protected PageForward prepareData(PageInfo pageInfo)
        throws IOException, ServletException
    {
        addIntegratedRelatedLinks(pageInfo, "osb_server_homepage");
        return super.prepareData(pageInfo);
    }
}
