/*
 * Builds the page message box from the request's "errors" or "info" Hashtable attribute.
 * populatePageMsgBoxData picks one table, resolves its title through getTitleText, uses "mainText"
 * as the summary, and turns every other entry into a labelled item. It stores the result in the
 * request as "messageData".
 */
package oracle.sysman.db.uix;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UIConstants;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.page.msg.PageMsgBoxItem;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public abstract class PageMsgBoxDataUtil implements Constants, UIConstants
{
   /**
    * Every item gets this destination; no per-item link is taken from the tables.
    */
   private static final String DEFAULT_DESTINATION = "#";

  private static String getTitleText(Hashtable msgTable, HttpServletRequest request)
  {
    String titleText = (String)msgTable.get("titleText");
          	ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          
    /***
     * We need to use different title for Update (Conf Attributes)
     */
    String updateMsgTitleText = bundle.getString("UPDATE_MESSAGE");
    // A missing "titleText" gives null here; equalsIgnoreCase(null) is false, so null is returned
    // unchanged.
    if (updateMsgTitleText.equalsIgnoreCase(titleText))
    {
      return bundle.getString("CONFIRMATION");
    }
    else
    {
      return titleText;
    }
  }

	public final static PageMsgBoxData populatePageMsgBoxData(HttpServletRequest request) 
	{
    PageMsgBoxData msgBoxData = new  PageMsgBoxData();

    // Both attributes must be Hashtables with String keys and values, or the casts here and below
    // throw ClassCastException.
    Hashtable errors = (Hashtable)request.getAttribute("errors");
    Hashtable info = (Hashtable)request.getAttribute("info");

    Hashtable msgTable = null;
    /***
     * We use either error or info message.
     * We should have either errors or info but not both.
     */
    if(errors != null && !errors.isEmpty())
    {
      msgBoxData.setMessageType("error");
      msgTable = errors;
    }
    else if (info != null && !info.isEmpty())
    {
      msgBoxData.setMessageType("info");
      msgTable = info;
    }
    else
    {
      return null;
    }

    String titleText = getTitleText(msgTable, request);
    
    String mainText = (String)msgTable.get("mainText");

    msgBoxData.setText(titleText);
    msgBoxData.setSummaryMessageText(mainText);

    msgBoxData.setShallRender(true);
    
    // Hashtable key order is not defined, so the order of the added items is not fixed.
    Set set = msgTable.keySet();
    Iterator iterator = set.iterator();
    while (iterator.hasNext())
    {
      String label = (String)iterator.next();
      String text = (String)msgTable.get(label);

      // The skip is case-insensitive, so a key such as "TITLETEXT" is also left out of the items.
      if (!(label.equalsIgnoreCase("titleText")) && !(label.equalsIgnoreCase("mainText")))
      {
        PageMsgBoxItem item = new PageMsgBoxItem();
        item.setLabel(label);
        item.setText(text);
        item.setDestination(DEFAULT_DESTINATION);
        msgBoxData.addItem(item);
      }
    }

    request.setAttribute("messageData", msgBoxData);

    return msgBoxData;
	}
}
