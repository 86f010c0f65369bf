/*
 * Base controller of the virtual private database policy pages, which subclasses extend with their
 * own list or object pages. It builds the header and window title texts from PolicyMsg and turns
 * pending operation results into the "info" or "errors" request attributes on redisplay. Paging
 * and sorting go to DBController for its table data sources; any other source is paged or sorted
 * through the UIXDataSource a subclass returns from getUIXDataSource. Because this class returns
 * null there, onGoto and onSort do nothing for such sources unless a subclass overrides it. The
 * navigator link back to the policy list is built from POLICY_REDISPLAY_PAGE with the current
 * target and type.
 */
package oracle.sysman.db.adm.sec.vpd;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 * Base of the virtual private database policy pages: their page header, redisplay messages, paging
 * and sorting of the page's table data source, window title and the link to the policy list.
 */
public class DBPolicyController extends DBController
{
  private static final Category s_log =
    Category.getInstance("eml.security.vpd");
  /**
   * Page that getPolicyMainURL points at with the redisplay event.
   */
  public static final String POLICY_REDISPLAY_PAGE =
    "/console/database/security/vpd/policy";

	/**
     * get page header text
     * @param pageInfo
     * @return header
     */
    protected String getDefaultPolicyHeader(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String header = null;
        ResourceBundle rb = null;
        // The header comes from PolicyMsg in the client's locale, and getString throws
        // MissingResourceException when the key is absent.
        rb = ResourceBundle.getBundle(PolicyMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        header = rb.getString("VIRTUAL_PRIVATE_DATABASE_POLICIES");
        return header;
    }

    /**
     * Returning null makes onGoto and onSort return without paging or sorting non-table sources;
     * subclasses return their own data source, and it must be the same object on both calls in a
     * request.
     */
    protected Object getUIXDataSource(PageInfo pageInfo)
    {
        return null;
    }

    protected void processOnRedisplay(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable info;
        Hashtable errors;
        Object msg;
        StringBuffer fullObjName;
        String otype;
        String sname;
        String oname;
        MessageFormat msgFmt;
        // DBObjectMsg supplies the titles and generic success texts; PolicyMsg supplies only the
        // policy type name used in the created-object message.
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        ResourceBundle policyRb = NLSUtil.getBundle(PolicyMsg.class.getName(), request);

        //check if there is any outstanding info/error messages from previous operations
        String successMsg = (String) request.getAttribute("operation_successful");
        // Each message is read first as a request attribute, set by a forward within this request,
        // and then as a parameter carried on the URL; the attribute wins when both exist.
        if(successMsg == null)
            successMsg = request.getParameter("operation_successful");
        String infoMsg = (String) request.getAttribute("operation_information");
        if(infoMsg == null)
            infoMsg = request.getParameter("operation_information");
        String errorMsg = (String) request.getAttribute("operation_failed");
        if(errorMsg == null)
            errorMsg = request.getParameter("operation_failed");
        // Only one message is shown, by precedence: success, information, error, a created-object
        // redisplay, and otherwise a cached error.
        if (successMsg != null){
            info = new Hashtable();
            info.put("titleText", rb.getString("UPDATE_MESSAGE"));      
            info.put("mainText", successMsg);
            request.setAttribute("info", info);
    } else if(infoMsg != null){
            info = new Hashtable();
            info.put("titleText", rb.getString("INFORMATION"));      
            info.put("mainText", infoMsg);
            request.setAttribute("info", info);
        } else if (errorMsg != null){
            errors = new Hashtable();
            errors.put("titleText", rb.getString("ERRORS"));      
            errors.put("mainText", errorMsg);
            request.setAttribute("errors", errors);
    } else if(request.getParameter("createOK") != null){//Created object redisplay
            msg = null;
            // For a created-object redisplay the cached info is read under sharedKey when it is
            // given, else under the default key; the value must be a String, or the casts below
            // throw ClassCastException.
            String key = request.getParameter("sharedKey");
            if (key != null)
                msg = getCachedInfo(pageInfo, key);
            else
                msg = getCachedInfo(pageInfo);
            // A message is built when nothing is cached, or when the cached text is empty and
            // createOK is exactly "true". For example, sname SCOTT and oname P1 give "SCOTT.P1",
            // formatted with the policy type name. With neither name, the generic
            // SUCCESS_CREATE_OBJ text is used.
            if(msg == null ||(((String)msg).length() == 0 && request.getParameter("createOK").equals("true"))){
                    fullObjName = new StringBuffer("");
                    //use the policy name as type
                    otype = policyRb.getString("VPD_POLICY");

                    sname = request.getParameter("sname");
                    if(sname == null)
                        sname = (String) request.getAttribute("sname");
            oname = request.getParameter("oname");
            if(oname == null)
                        oname = (String) request.getAttribute("oname");

                    if(sname != null)
                        fullObjName = fullObjName.append(sname).append(".");
                    if(oname != null)
                        fullObjName = fullObjName.append(oname);

                    if(fullObjName.length() > 0 && otype != null){
                        msgFmt = new MessageFormat(rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
                        Object[] args = { otype, fullObjName };
                msg = msgFmt.format(args);
                    } else
            msg = rb.getString("SUCCESS_CREATE_OBJ");
            }
            // An empty cached text with createOK other than "true" reaches here empty and shows
            // nothing.
            if(msg != null && ((String)msg).length() > 0){
                info = new Hashtable();
                info.put("titleText", rb.getString("UPDATE_MESSAGE"));      
                info.put("mainText", (String)msg);
                request.setAttribute("info", info);
        }
        } else {//Error redisplay.
            // This branch is also taken on a plain redisplay with no message parameters, and it
            // shows a cached error only when it is non-empty.
            msg = null;
            String key = request.getParameter("sharedKey");
            if (key != null)
                msg = getCachedError(pageInfo,key);
            else
                msg = getCachedError(pageInfo);
            if(msg != null && ((String)msg).length() > 0){
                errors = new Hashtable();
                errors.put("titleText", rb.getString("ERRORS"));      
                errors.put("mainText", (String)msg);
                request.setAttribute("errors", errors);
            }
        }
    }
	/**
     * Override to retrieve the proper data source for the policy pages
     * @param pageInfo
     * @throws javax.servlet.ServletException
     * @throws java.io.IOException
     */
    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        try{
            // source names the table being paged; in the Em2go application it is read through
            // Em2goUtil instead of the plain parameter.
            String source = request.getParameter("source");
            if(EMServletUtil.isEm2goApp(request)){
                source = Em2goUtil.getParameterFromRequest(request, "source");
            }
            if(source == null || source.equals(""))
                return;
            Object sourceObject = getSourceObject(pageInfo, source);

            // Table data sources get DBController's paging; everything else uses the subclass's
            // UIXDataSource.
            if(sourceObject instanceof TableUIDataSource){
                super.onGoto(pageInfo);
            }
            else{
                if(getUIXDataSource(pageInfo) == null)
                    return;
                UIXDataSource uiDS = (UIXDataSource) getUIXDataSource(pageInfo);
                String value = request.getParameter("value");
                // The attribute name is matched exactly as spelled. Without it, value is the new
                // 1-based start row, and the start row is 1 when value is absent.
                if(request.getAttribute("mulitipleselectionUIDS") == null || ((String)request.getAttribute("mulitipleselectionUIDS")).trim().equals("")){
                    if(value != null)
                        uiDS.setStartIndex(Integer.parseInt(value));
                    else
                        uiDS.setStartIndex(1);
                }
                else{
                    String datasourceName = (String) request.getAttribute("uixDSName");
                    // Without a data source name, the selection and the current page are left
                    // unchanged.
                    if(datasourceName == null || datasourceName.trim().equals(""))
                        return;
                    // Selections are carried across pages: page-relative indices become absolute
                    // rows by adding startIndex - 1. For example, start 11 with rows 0 and 2
                    // selected reads column 0 of rows 10 and 12 before the page moves.
                    ServletRequestDataSet dset = new ServletRequestDataSet(request, datasourceName.trim());
                    int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);
                    Vector data = new Vector();
                    for(int i = 0; i < selIndices.length; i++) {
                        data.addElement((String)uiDS.getDataAt((uiDS.getStartIndex() - 1) + selIndices[i], 0));
                    }
                    uiDS.setSelected(selIndices);
                    uiDS.setSelectedItems(data);
                    if(value != null && value.length() > 0 )
                       uiDS.setStartIndex(Integer.parseInt(value));
                    else
                       uiDS.setStartIndex(1);
                }
            }
        }
        catch(Exception e) {
            // Any failure, including a non-numeric value that makes parseInt throw, is logged and
            // rethrown as a ServletException that carries only the message text.
            logException(e);
            throw new ServletException(e.toString());
        }
    }

    /**
     * override to process sorting for UIXDataSource
     * @param pageInfo
     */
    protected void onSort(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        try
        {
            String source = request.getParameter("source");
            if (source == null || source.equals(""))
                return;
            Object sourceObject = getSourceObject(pageInfo, source);

            // Sorting delegates on TwoDDataSource, unlike paging, which checks for
            // TableUIDataSource.
            if (sourceObject instanceof TwoDDataSource)
            {
                super.onSort(pageInfo);
            }
            else
            {
                if (getUIXDataSource(pageInfo) == null)
                    return;
                UIXDataSource uiDS = (UIXDataSource) getUIXDataSource(pageInfo);
                doSort(pageInfo, uiDS);
            }
        }
        catch (Exception e)
        {
            logException(e);
            throw new ServletException(e.toString());
        }
    }

    /**
     * helper method to sort UIXDataSource
     * @param pageInfo
     * @param ds
     * @return the page name from the request
     */
    protected String doSort(PageInfo pageInfo, UIXDataSource ds)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // value is the column index to sort on; the second argument to sort is true unless that
        // column's status string is "ascending", so a repeated click flips the order.
        String value = request.getParameter("value");

        // Only sort when a column index was given
        if (value != null && value.length() > 0)
        {
            int colIndex = Integer.parseInt(value);
            String state = ds.getColumnSortingStatusString(colIndex);
            ds.sort(colIndex, (state == null) || !state.equals("ascending"));
        }

        // The returned page name is ignored by onSort.
        return request.getParameter("pageName");
    }

	/**
     * main window's texts.
     * @param pageInfo
     * @return text
     */
    protected String getWindowTitleText(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(PolicyMsg.class.getName(), request);

        // The OEM pattern is formatted with the logged-in user's name; subclasses append their
        // page header to it.
        MessageFormat msgFmt = new MessageFormat(rb.getString("OEM"));
        Object[] args = {LoginUtil.getUserName(request)};
        String msg = msgFmt.format(args);
        return msg;
    }

	/**
     * Add plices main Link.
     * @param pageInfo
     * @param links
     */
    protected void addPolicyMainLink(PageInfo pageInfo, Vector links)
    {
        // Navigator link labelled with the default policy header, pointing at the policy list URL
        // below.
        DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, "Policy",
                                    getPolicyMainURL(pageInfo), null, null, getDefaultPolicyHeader(pageInfo));
    }

    protected String getPolicyMainURL(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        HashMap props = new HashMap();
        props.put("event", "redisplay");
        props.put("objectType", "POLICY");
        props.put("otype", "POLICY");

        // target and type are copied from the current request so that the list opens for the same
        // database target.
        String url = URLUtil.getURL(POLICY_REDISPLAY_PAGE, props);
        url = ParamUtil.appendParams(url, "target,type",
            request);
        return url;
    }
}
