package oracle.sysman.emo.adm.osm.ofs;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Texts and page messages of the ASM volume and file system pages. Texts come from OfsObjectMsg
 * in the request's locale (a missing id gives the id itself). Messages are kept for the user's
 * session (so they survive a redirect) until sendMessage puts them on the request the page
 * renders: the confirmation under "confirmationMessage", the error or validation error text under
 * "errorMessage" and its field errors (label to text) under "errors"; resetMessage drops them.
 */
public class Message
{
  /** The request attributes sendMessage sets. */
  public static final String CONFIRMATION_ATTR = "confirmationMessage";
  public static final String ERROR_ATTR = "errorMessage";
  public static final String ERRORS_ATTR = "errors";

  private static final String PENDING_KEY = "oracle.sysman.emo.adm.osm.ofs.Message.pending";

  private Message()
  {
  }

  /** What is waiting to be shown. */
  private static class Pending implements java.io.Serializable
  {
    String confirmation;
    String error;
    Hashtable errors;
  }

  private static Locale locale(PageInfo pageInfo)
  {
    HttpServletRequest request = (pageInfo == null) ? null : pageInfo.getServletRequest();
    Locale l = (request == null) ? null : request.getLocale();
    return (l == null) ? Locale.getDefault() : l;
  }

  public static String getString(PageInfo pageInfo, String msgID)
  {
    return getString(pageInfo, msgID, null);
  }

  /** The text of the id with the arguments put in ({0}, {1} ...). */
  public static String getString(PageInfo pageInfo, String msgID, Object[] args)
  {
    if (msgID == null)
      return null;
    String text;
    try
    {
      text = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), locale(pageInfo)).getString(msgID);
    }
    catch (MissingResourceException e)
    {
      text = msgID;
    }
    if (args == null || args.length == 0)
      return text;
    return new MessageFormat(text, locale(pageInfo)).format(args);
  }

  private static Pending pending(PageInfo pageInfo, boolean create)
  {
    HttpServletRequest request = (pageInfo == null) ? null : pageInfo.getServletRequest();
    if (request == null)
      return null;
    HttpSession session = request.getSession(create);
    if (session == null)
      return null;
    Pending p = (Pending) session.getAttribute(PENDING_KEY);
    if (p == null && create)
    {
      p = new Pending();
      session.setAttribute(PENDING_KEY, p);
    }
    return p;
  }

  public static void setConfirmationMessage(PageInfo pageInfo, String text)
  {
    Pending p = pending(pageInfo, true);
    if (p != null)
      p.confirmation = text;
  }

  public static void setErrorMessage(PageInfo pageInfo, String text)
  {
    setErrorMessage(pageInfo, text, null);
  }

  /** An error with its details (label or host to text). */
  public static void setErrorMessage(PageInfo pageInfo, String header, Hashtable errors)
  {
    Pending p = pending(pageInfo, true);
    if (p == null)
      return;
    p.error = header;
    p.errors = (errors == null) ? null : new Hashtable(errors);
  }

  public static void setValidationErrorMessage(PageInfo pageInfo, String header)
  {
    setErrorMessage(pageInfo, header, null);
  }

  /** The fields the user must correct (field label to text) under the header. */
  public static void setValidationErrorMessage(PageInfo pageInfo, String header, Hashtable errors)
  {
    setErrorMessage(pageInfo, header, errors);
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
    Pending p = pending(pageInfo, false);
    if (p == null)
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    if (p.confirmation != null)
      request.setAttribute(CONFIRMATION_ATTR, p.confirmation);
    if (p.error != null)
      request.setAttribute(ERROR_ATTR, p.error);
    if (p.errors != null && !p.errors.isEmpty())
      request.setAttribute(ERRORS_ATTR, p.errors);
    resetMessage(pageInfo);
  }
}
