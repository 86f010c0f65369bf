package oracle.sysman.db.util.rec;

import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The error message of the flashback pages, shown in the page's message box.
 */
public class FlashbackController
{
  /** Shows the error on the page: an error box with the error as its text. */
  public static void setError(String error, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle commonBundle = NLSUtil.getBundle(CommonMsg.class.getName(), request);
    Hashtable errors = new Hashtable();
    errors.put("titleText", commonBundle.getString("ERROR"));
    errors.put("mainText", (error == null) ? "" : error);
    request.setAttribute("msgBox", errors);
    request.setAttribute("messageType", "error");
  }
}
