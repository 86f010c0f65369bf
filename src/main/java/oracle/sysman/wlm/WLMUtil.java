/*
 * Static helpers for the workload-management pages: one rounds numbers, and another puts a
 * localized error block onto the request, with an optional exception message and stack trace, for
 * the page to render.
 */
package oracle.sysman.wlm;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.NLSUtil;

public class WLMUtil {

public WLMUtil() {
}



/**
 * Rounds half-even to the given number of decimal places through BigDecimal; for example, 0.125 at
 * precision 2 gives 0.12. For NaN or infinity the BigDecimal constructor throws, and the input is
 * returned unchanged.
 */
public static double getFormmatedValue(double orgValue, int precision) {

    double newValue = orgValue;
    try {
	BigDecimal bd = new BigDecimal(orgValue);
	bd = bd.setScale (precision,BigDecimal.ROUND_HALF_EVEN);
	newValue = bd.doubleValue();
    } catch (NumberFormatException e) {
	System.out.println ("WLMUtil.getFormmatedValue() - Original Value: " + orgValue);
    }

    return newValue;
}


  /**
   * Sets three request attributes: "errors" (title and main text), "errUrls" (the trace link label
   * mapped to an empty destination) and "errorStack" (the exception's frames, or null). When e is
   * given, its message is appended after a colon. A missing bundle key throws
   * MissingResourceException.
   */
  public static void showError (PageInfo pageInfo, String errMsgId, Exception e) {
  
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    ResourceBundle wlmBundle = getWLMBundle(pageInfo);
    String errorMsg =  wlmBundle.getString(errMsgId);
    if (e != null)
      errorMsg = errorMsg + ": " + e.getMessage();
    errors.put("titleText", wlmBundle.getString("ERROR")); 
    errors.put("mainText", errorMsg); 
    request.setAttribute("errors", errors);

   

   String errorLink = wlmBundle.getString("VIEW_ERROR_TRACE"); 
   errors.put(errorLink, "");
   Hashtable errUrls = new Hashtable();
   String errorDest = ""; 
   errUrls.put (errorLink, errorDest);	
   request.setAttribute("errorStack",  e != null ? e.getStackTrace() : null);
   request.setAttribute("errUrls", errUrls); 
  }

  public static ResourceBundle m_wlmBundle;

   /**
    * Loaded for each call, so every request gets the bundle for its own locale.
    */
   public static ResourceBundle getWLMBundle(PageInfo pageInfo) {
    return NLSUtil.getBundle(WLMMsg.class.getName(), pageInfo.getServletRequest());
  }

}
