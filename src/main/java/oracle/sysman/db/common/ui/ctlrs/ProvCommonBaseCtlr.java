/*
 * Abstract page-handler base that adds console tracing and a way to put an error banner on the
 * page. prepareData logs entry and exit, then defers to the parent. printQueryParams logs each
 * query parameter key with only whether its value is set. setErrorMsg resolves an error ID through
 * the request's resource bundle, falling back to the ID itself, and stores the message map under
 * "msgInfo" as a request attribute for the page to render.
 */
package oracle.sysman.db.common.ui.ctlrs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletException;

import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

public abstract class ProvCommonBaseCtlr  extends PageHandler
{
    /**
     * Keys of the message map built by setErrorMsg; MSG_INFO names the request attribute holding
     * that map.
     */
    private static final String MSG = "msg";
    private static final String ERROR = "error";
    private static final String RENDERED = "rendered";
    private static final String MSG_TYPE = "msgType";
    private static final String MSG_INFO = "msgInfo";

    @Override
    protected PageForward prepareData(PageInfo pageInfo)
    throws ServletException, IOException
    {
        System.out.println("ProvCommonBaseCtlr.prepareData : Method Entry");
        System.out.println("ProvCommonBaseCtlr.prepareData : Method Exit");
    	// Both trace lines print before the parent runs, so "Method Exit" appears even if
    	// super.prepareData throws.
    	return super.prepareData(pageInfo);
    }

    protected void printQueryParams(PageInfo pageInfo)
    {
        System.out.println("ProvCommonBaseCtlr.printQueryParams : Method Entry");
        System.out.println("*******Begin Print of Query Params********");
        Map params = pageInfo.getQueryParams();
        if(params != null && !params.isEmpty()) {
            Set keys = params.keySet();
            Iterator ite = keys.iterator();
            while(ite.hasNext())
            {
                Object key = ite.next();
                Object value = params.get(key);
                
                // Values print only as "set" or "null", so parameter contents never reach the
                // console.
                System.out.println("*** For Key = " + key + ", the value is " + ((value != null) ? "set" : "null") + "***");
            }
        }
        System.out.println("*******End Print of Query Params*******");
        System.out.println("ProvCommonBaseCtlr.printQueryParams : Method Exit");
    }
    

    /**
     * Method to set the error message for the error to be shown at
     * the top of the UI page
     * @param   pageInfo, the page info of the page to show the error at
     * @param   errorID, the error to show at the top of the page
     */
     public void setErrorMsg(PageInfo pageInfo, String errorID) {
         String errorNLS = null;
         ResourceBundle rb = null;
         
         try {
             rb = ProvCommonUtil.getResourceBundle(pageInfo.getServletRequest());
             // An ID missing from the bundle throws MissingResourceException, caught below; an
             // unknown key "X" then shows as message "X".
             errorNLS = rb.getString(errorID);
         }
         catch(MissingResourceException mre) {
             errorNLS = errorID;
         }
         HashMap msgInfo = new HashMap();
         msgInfo.put(MSG_TYPE, ERROR);
         msgInfo.put(MSG, errorNLS);
         msgInfo.put(RENDERED, Boolean.TRUE);
         // A later call on the same request replaces this attribute, so only the last error is
         // shown.
         pageInfo.getServletRequest().setAttribute(MSG_INFO, msgInfo);
     }
}
