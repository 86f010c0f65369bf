package oracle.sysman.emo.adm.olap;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Page messages of the OLAP cube and measure folder pages. Messages are kept for the user's
 * session (so they survive a redirect) until sendMessage puts them on the request the page
 * renders, and resetMessage drops them:
 * <ul>
 * <li>a confirmation under "confirmationMessage", an information under "informationMessage"</li>
 * <li>an error (also an SQL error, under "sqlErrorMessage" too) under "errorMessage"</li>
 * <li>a validation error's header under "errorMessage" and its fields (label to text) under
 * "errors"</li>
 * <li>a message table (titleText, mainText ...) under "errors", "confirmation" or "info" by its
 * type (error, confirmation, information)</li>
 * </ul>
 * A later message of the same kind replaces the earlier one.
 */
public class Message
{
  public static final String CONFIRMATION_ATTR = "confirmationMessage";
  public static final String INFORMATION_ATTR = "informationMessage";
  public static final String ERROR_ATTR = "errorMessage";
  public static final String SQL_ERROR_ATTR = "sqlErrorMessage";
  public static final String ERRORS_ATTR = "errors";

  private static final String PENDING_KEY = "oracle.sysman.emo.adm.olap.Message.pending";

  private Message()
  {
  }

  private static Map pending(PageInfo pageInfo, boolean create)
  {
    HttpServletRequest request = (pageInfo == null) ? null : pageInfo.getServletRequest();
    if (request == null)
      return null;
    HttpSession session = request.getSession(create);
    if (session == null)
      return null;
    Map p = (Map) session.getAttribute(PENDING_KEY);
    if (p == null && create)
    {
      p = new HashMap();
      session.setAttribute(PENDING_KEY, p);
    }
    return p;
  }

  private static void put(PageInfo pageInfo, String attr, Object value)
  {
    Map p = pending(pageInfo, true);
    if (p != null && value != null)
      p.put(attr, value);
  }

  public static void setConfirmationMessage(PageInfo pageInfo, String text)
  {
    put(pageInfo, CONFIRMATION_ATTR, text);
  }

  public static void setInformationMessage(PageInfo pageInfo, String text)
  {
    put(pageInfo, INFORMATION_ATTR, text);
  }

  public static void setErrorMessage(PageInfo pageInfo, String text)
  {
    put(pageInfo, ERROR_ATTR, text);
  }

  /** An error the database reported. */
  public static void setSQLErrorMessage(PageInfo pageInfo, String text)
  {
    put(pageInfo, ERROR_ATTR, text);
    put(pageInfo, SQL_ERROR_ATTR, text);
  }

  public static void setValidationErrorMessage(PageInfo pageInfo, String header)
  {
    put(pageInfo, ERROR_ATTR, header);
  }

  /** The fields the user must correct (label to text) under the header. */
  public static void setValidationErrorMessage(PageInfo pageInfo, String header, Hashtable errors)
  {
    put(pageInfo, ERROR_ATTR, header);
    if (errors != null && !errors.isEmpty())
      put(pageInfo, ERRORS_ATTR, new Hashtable(errors));
  }

  /** A message table of a type: error (the default), confirmation or information. */
  public static void setMessage(PageInfo pageInfo, Hashtable message, String type)
  {
    if (message == null || message.isEmpty())
      return;
    String attr = "confirmation".equalsIgnoreCase(type) ? "confirmation"
      : "information".equalsIgnoreCase(type) || "info".equalsIgnoreCase(type) ? "info" : ERRORS_ATTR;
    put(pageInfo, attr, new Hashtable(message));
  }

  /** Drops the messages waiting to be shown. */
  public static void resetMessage(PageInfo pageInfo)
  {
    HttpServletRequest request = (pageInfo == null) ? null : pageInfo.getServletRequest();
    HttpSession session = (request == null) ? null : request.getSession(false);
    if (session != null)
      session.removeAttribute(PENDING_KEY);
  }

  /** Puts the waiting messages on the request and forgets them. */
  public static void sendMessage(PageInfo pageInfo)
  {
    Map p = pending(pageInfo, false);
    if (p == null)
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    for (Iterator it = p.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      request.setAttribute((String) e.getKey(), e.getValue());
    }
    resetMessage(pageInfo);
  }
}
