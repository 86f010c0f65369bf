package oracle.sysman.db.net.listener;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.net.ParameterNames;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The listener pages' confirmations after a listener was created or changed, or an operation on
 * it (start, stop, restart) was run; the listener home page shows them.
 */
public class ListenerController
{
  /** "Listener created" (netCreateOK) or "listener updated" (netUpdateOK) for the listener. */
  public static void setCreateMessage(String listenerName, HttpServletRequest request)
  {
    String key = (request.getParameter(ParameterNames.CREATE_OK) != null)
                 ? "LSN_SUC_CREATION_MSG" : "LSN_SUC_UPDATE_MSG";
    setMessage(key, listenerName, request);
  }

  /** The result of the operation: the message the actionMsg parameter names, for the listener. */
  public static void setActionMessage(String listenerName, HttpServletRequest request)
  {
    setMessage(request.getParameter(ParameterNames.ACTION_MESSAGE), listenerName, request);
  }

  private static void setMessage(String key, String listenerName, HttpServletRequest request)
  {
    ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
    Hashtable msgTable = new Hashtable();
    msgTable.put(ParameterNames.MSG_TEXT,
                 MessageFormat.format(rb.getString(key), new Object[] { listenerName }));
    request.setAttribute(ParameterNames.MSG_TABLE, msgTable);
    request.setAttribute(ParameterNames.MSG_TYPE, "confirmation");
  }
}
