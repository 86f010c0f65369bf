package oracle.sysman.db.util.stgAdv;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.stgAdv.StgAdvMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.stgAdv.StgAdvConstants;

import org.apache.log4j.Category;

/**
 * Base controller for the segment findings pages. It puts error details into the request for the
 * JSP and reads messages from the StgAdvMsg bundle in the client's locale.
 */
public class SegFindingsController extends DBController implements StgAdvConstants
{
    protected static final Category s_log = Category.getInstance("util.stgAdv");

    /**
     * Adds the current list of exceptions to the request. Also sets the title text, and other similar
     * error information into the request object so that the JSP can use it.
     *
     * @param primaryErrMsg the primary error message that is to be displayed first
     * @param errors a list of all errors that occurred
     */
    protected void addErrorsToRequest(
        String  primaryErrMsg
    ,   Hashtable errors
    ,   PageInfo pageInfo
    ,   HttpServletRequest request
    )
    {
        // Every key in errors must be a String, or the cast below throws ClassCastException. For a
        // key "size" the JSP receives the attribute "sizeMsgType" = "error".
        if (errors != null) {
            // first, set an attribute in the request object for each of the individual field names
            // for which errors were generated. The JSP should then use this attribute
            // to make those fields in the error state.
            Enumeration theEnum = errors.keys();
            while (theEnum.hasMoreElements()) {
                String errorFieldName = (String) theEnum.nextElement();
                request.setAttribute(errorFieldName + "MsgType", "error");
            }
        }

        // if no errors were set, we don't want a NULL as the value in the hash table. Instead, create an empty hash table
        // that will be used only to set the details of the primary error.
        if (errors == null) {
            // When a table is passed in, it is changed in place, so the caller's table also gains
            // the "mainText" and "titleText" entries.
            errors = new Hashtable(5);
        }

        // Now, set values for the primary error
        errors.put("mainText", primaryErrMsg);
        // The title is read from the "ERROR" key of StgAdvMsg. ResourceBundle throws
        // MissingResourceException if that key is absent.
        errors.put("titleText", getString(request, "ERROR"));

        request.setAttribute("errors", errors);
        request.setAttribute("msgType", "error");
        // The JSP gets the bundle class name so it can look up further messages itself.
        request.setAttribute("StgAdvMsg", StgAdvMsg.class.getName());

        // cache the error details in case of a browser refresh etc.
        setCachedError(pageInfo, "errors", errors);
        // The same table object is cached, so the cached copy includes mainText and titleText.
        setCachedError(pageInfo, "msgType", "error");
    }

    /**
     * Returns the String corresponding to the msgID template.
     * @param messageClass the resource bundle class name
     * @param msgID the message ID whose value is to be retrieved.
     */
    protected String getString(
        HttpServletRequest request,
        String messageClass,
        String msgID
    )
    {
        // Obtain the locale used to process the request
        Locale locale = NLSUtil.getClientLocale(request);

        // Load the UI messages associated with this locale
        ResourceBundle msgs = ResourceBundle.getBundle(messageClass, locale);

        // Extract the value from the resource bundle
        return msgs.getString(msgID);
    }

    /**
     * Returns the String corresponding to a message in the StgAdvMsg resource bundle.
     * @param msgID the message ID whose value is to be retrieved.
     */
    protected String getString(HttpServletRequest request, String msgID)
    {
        // Same as the three-argument form with StgAdvMsg as the bundle. An unknown msgID throws
        // MissingResourceException.
        return getString(request, StgAdvMsg.class.getName(), msgID);
    }
}
