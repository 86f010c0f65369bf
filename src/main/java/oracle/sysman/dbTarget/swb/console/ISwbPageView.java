/*
 * Page view contract built around a model. A view fetches data and prepares it for rendering,
 * names its JSP page and title, and turns either a DiagException or an explicit error code, title,
 * details and action into a PageForward through handleError.
 */
package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

public interface ISwbPageView {

    /**
     * @return the model
     */
    public ISwbPageModel getModel() ;
    public void reset(PageInfo pInfo);
    public String getJSPPage();
    boolean fetchData(PageInfo pInfo) throws DiagException;
    void prepareDataForRendering(PageInfo pInfo) throws DiagException ;
    PageForward handleError(PageInfo pInfo, DiagException diagEx) ;
    PageForward handleError(PageInfo pInfo, DiagErrCode errCode, String etitle, String edetails, String eaction) ;
    void prepareFinal(PageInfo pInfo);
    String getPageTitle(PageInfo pInfo);
}
