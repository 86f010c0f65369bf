/*
 * Collects errors for a console page and publishes them on the servlet request under the "errors"
 * attribute. A DiagException or a bare error code is looked up in the static descriptor table to
 * find the resource key for its short message, and a code not in the table falls back to the
 * code's own name. Each handled error is appended to an instance list that grows until reset or a
 * clearing render, and each handleError call rebinds the whole list, so errors pile up on one
 * request. A descriptor flagged internal yields a page forward instead, and the static
 * getErrorMessage builds a one-line localized string.
 */
package oracle.sysman.dbTarget.swb.console;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.error.ErrorData;
import oracle.sysman.eml.util.MsgUtil;

/**
 * SwbErrorHandler handles the error handling
 */

public class SwbErrorHandler
{
  /**
    *  error array
    */
  protected List<ErrorData> m_errorList = null;
  /**
   * Converted form of m_errorList last bound to the request; rebuilt on every
   * prepareDataForRendering and null after reset.
   */
  protected DictionaryData m_errors;

  /**
   * Clears the accumulated errors and their converted form so the handler can start fresh; an
   * "errors" attribute already set on a request is left as it was.
   */
  public void reset()
  {
    m_errorList = null;
    m_errors = null;
  }

  private DictionaryData getErrorData(java.util.List<ErrorData> errors)
  {
    // With no list yet, null is returned, so prepareDataForRendering then binds a null "errors"
    // attribute.
    if (errors == null)
      return null;
        
    int length = errors.size();
    // MsgUtil.getErrorData takes an array, so the list is copied in insertion order: a two-entry
    // list becomes errs[0] and errs[1].
    ErrorData errs[] = new ErrorData[length];
    for (int i=0; i < length; i++)
    {
      errs[i] = errors.get(i);
    }

    return MsgUtil.getErrorData(errs, null, null);
  }


  /**
    * Binds an exception to the screen
    * @param pageInfo
    * @param e
    * @return the internal error page for internal errors, otherwise null
    */
  public PageForward handleError(PageInfo pageInfo, DiagException e)
  {
    // The full stack trace is rendered into a string so it can be handed on as text.
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    e.printStackTrace(printWriter);
    StringBuffer error = stringWriter.getBuffer();

    // The exception's detail message is turned into a resource ID that serves as the key for the
    // long description; with a null id no anchor or inline fields are filled.
    return handleError(pageInfo, e.getErrCode(), SwbUtil.toRscID(e.getInternalDetailMsg()), error.toString(), null, null);
  }

  /**
    * Adds an error for the given error code to the error list and binds
    * the list to the request. Errors registered as internal forward to the
    * internal error page instead.
    *
    * @param pageInfo
    * @param code
    * @param msgId
    * @param stackTrace
    * @param id
    * @param inlineMsg
    * @return the internal error page for internal errors, otherwise null
    */
  public PageForward handleError(PageInfo pageInfo, DiagErrCode code, String msgId, String stackTrace, String id, String inlineMsg)
  {
    ErrorDesc errDesc = null;
    // Linear search comparing codes by identity; the first match wins, so a later duplicate entry
    // for the same code is never reached.
    for( ErrorDesc edesc : s_ErroCodes)
    {
      if( edesc.m_errCode == code)
      {
        errDesc = edesc;
        break;
      }
    }

    PageForward pg = null;
    // An internal descriptor returns the internal error page before anything is added to the list,
    // so that error is not bound to the request.
    if( errDesc != null && errDesc.m_internal)
    {
      return SwbUrlFactory.getPageForward(pageInfo, SwbUrlFactory.PageID.INTERNAL_ERROR, null);
    }

    /**
     * Bind Exception to an error object. Prepare to display the error in a
     * text area and an error dialog
     */
    boolean errorPropertyValue = false;
    String errorMessageBoxText = "";
    String errorMessageBoxLongDesc = "";
    String anchorKey = "";
    String anchorValue = ""; 
    String inlineMessageKey = "";
    String inlineMessageValue = "";
    String messageTypeKey = "";

    // For a code not in the table, the short text is the raw code name without localization, while
    // the long text still comes from msgId.
    if( errDesc == null)
    {
      errorMessageBoxText = DiagErrCode.toString(code);
      errorMessageBoxLongDesc = SwbUtil.getRscString(pageInfo, msgId);
    }
    else
    {
      String msgText = errDesc.m_msgId;
      // A descriptor without a key derives one from the code name through toRscID.
      if( msgText == null)
        msgText = SwbUtil.toRscID(DiagErrCode.toString(code));
      errorMessageBoxText = SwbUtil.getRscString(pageInfo, msgText);
      errorMessageBoxLongDesc = SwbUtil.getRscString(pageInfo, msgId);
    }

    // The list is created lazily on the first error; 10 is only its initial capacity.
    if (m_errorList == null)
      m_errorList = new ArrayList<ErrorData>(10);

    // Only a non-empty id ties the error to a page field: for id "name" the keys become
    // "name_anchor", "name_msg" and "name_type", with "name" as the anchor value. Otherwise all of
    // these stay empty strings.
    if (id != null && id.length() > 0)
    {
      anchorKey = id + "_anchor";
      anchorValue = id;
      
      inlineMessageKey = id + "_msg";
      // Without an explicit inline message, the field shows the same short text as the message
      // box.
      inlineMessageValue = (inlineMsg == null) ? errorMessageBoxText : inlineMsg;

      messageTypeKey = id + "_type";
    }

    // The property flag passed here is false on every path.
    ErrorData error = new ErrorData(errorPropertyValue, errorMessageBoxText, errorMessageBoxLongDesc, anchorKey, anchorValue, inlineMessageKey, inlineMessageValue, messageTypeKey);
    // Appending rather than replacing lets several errors from one request be shown together.
    m_errorList.add(error);
    
    // Bind it to the dictionary
    prepareDataForRendering(pageInfo, false);

    // A non-internal error returns null so the caller stays on its page and renders the bound
    // errors.
    return null;
  }


  /**
   * Prepare the error data to be rendered
   * @param pageInfo
   * @param clear whether to drop the error list after binding it
   */
  @SuppressWarnings("deprecation")
  public void prepareDataForRendering(PageInfo pageInfo, boolean clear)
  {
    // Converts every error gathered so far, not just the latest, and overwrites any earlier
    // "errors" attribute on this request.
    m_errors = getErrorData(m_errorList);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("errors", m_errors);

    // After clearing, the next handleError starts a new list, while m_errors keeps what was just
    // bound.
    if (clear)
    {
      m_errorList = null;
    }
  }

  /**
   * Converts an exception to error message
   * @param pageInfo
   * @param e -- exception
   * @return error message
   */
  public static String getErrorMessage(PageInfo pageInfo, DiagException e)
  {
    // Uses the locale reported by the servlet request.
    java.util.Locale locale = pageInfo.getServletRequest().getLocale();
    return getErrorMessage(locale, e);
  }

  public static String getErrorMessage(Locale locale, DiagException e)
  {
    DiagErrCode ec = e.getErrCode();
    ErrorDesc errDesc = null;
    for( ErrorDesc edesc : s_ErroCodes)
    {
      if( edesc.m_errCode == ec)
      {
        errDesc = edesc;
        break;
      }
    }

    // Localized text is used only when the code has a descriptor with a key; for NO_MORE_DATA the
    // result is the bundle text under "ERRMSG_NO_MORE_DATA", then " : ", then the internal detail
    // message. Otherwise the code name takes the place of the text.
    if( errDesc != null && errDesc.m_msgId != null)
    {
      // The bundle family is named by SwbMsg's class name; getBundle throws
      // MissingResourceException when no bundle can be found.
      ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), locale);
      return SwbUtil.getRscString(rsc, errDesc.m_msgId) + " : " + e.getInternalDetailMsg();
    }
    else
    {
      // An unlisted code, or a descriptor without a key, gives the code name plus the same " : "
      // suffix.
      return DiagErrCode.toString(ec) + " : " + e.getInternalDetailMsg();
    }
  }

  /**
   * Builds a descriptor whose code makes handleError return the internal error page instead of
   * binding a message.
   */
  private static ErrorDesc InternalError(DiagErrCode ec, java.lang.String msgId)
  {
    ErrorDesc ed = new ErrorDesc(ec, true, msgId);
    return ed;
  }

  /**
   * Builds an ordinary descriptor whose message is bound to the request and shown on the page.
   */
  private static ErrorDesc Error(DiagErrCode ec, java.lang.String msgId)
  {
    ErrorDesc ed = new ErrorDesc(ec, false, msgId);
    return ed;
  }


  /**
   * Pairs an error code with its internal flag and short-message resource key; a null key means
   * the key is derived from the code name.
   */
  private static class ErrorDesc
  {
    public DiagErrCode m_errCode;
    public boolean m_internal;
    public String m_msgId;

    public ErrorDesc( DiagErrCode ec, boolean internal, String msgId)
    {
      m_errCode = ec;
      m_internal = internal;
      m_msgId = msgId;
    }
   }

  //-------------------------------------------------------------------------------------------
  // Error Code definition
  // Error codes that are not defined in this table are shown with the error code name.
  // You can:
  //     -- list an error as internal error to forward to the internal error page.
  //     -- add new errors in the table
  //-------------------------------------------------------------------------------------------
  protected static ErrorDesc s_ErroCodes[] =
  {
    // data fetch errors
    Error( DiagErrCode.FETCHLET,            "GENERIC_AGENT_ERROR"),
    Error( DiagErrCode.I_FETCHLET_INTERNAL, "GENERIC_AGENT_ERROR"),
    Error( DiagErrCode.FETCHLET_CONNECTION, "GENERIC_AGENT_ERROR"),

    Error( DiagErrCode.DATA_FORMAT,         "ERRMSG_DATA_FORMAT"),
    Error( DiagErrCode.NO_MORE_DATA,        "ERRMSG_NO_MORE_DATA"),
    Error( DiagErrCode.I_TARGET_TYPE,       "ERRMSG_I_TARGET_TYPE"),
    Error( DiagErrCode.I_UNKNOWN_RELATION,  "ERRMSG_I_UNKNOWN_RELATION"),
    Error( DiagErrCode.I_RELATION_INSTANTIATION,  "ERRMSG_I_RELATION_INSTANTIATION"),
    Error( DiagErrCode.I_RELATION_ILLEGALACCESS,  "ERRMSG_I_RELATION_ILLEGALACCESS"),
    Error( DiagErrCode.I_RELATION_CLASSNOTFOUND,  "ERRMSG_I_RELATION_CLASSNOTFOUND"),

    Error( DiagErrCode.I_UNKNOWN_FIELD,     "ERRMSG_I_UNKNOWN_FIELD"),
   	Error( DiagErrCode.I_FIELD_INDEX,       "ERRMSG_I_FIELD_INDEX"),
    Error( DiagErrCode.I_FIELD_NOT_SET,     "ERRMSG_I_FIELD_NOT_SET"),

    Error( DiagErrCode.I_INVALID_QUERYCMD,  "ERRMSG_I_INVALID_QUERYCMD"),
    Error( DiagErrCode.I_OPERATION_ERROR,   "ERRMSG_I_OPERATION_ERROR"),

    Error( DiagErrCode.I_CSV_FORMAT,        "ERRMSG_I_CSV_FORMAT"),
    Error( DiagErrCode.I_CSV_UNMATCHED_QUOTE,      "ERRMSG_I_CSV_UNMATCHED_QUOTE"),

    Error( DiagErrCode.I_NO_MORE_RECORD,    "ERRMSG_I_NO_MORE_RECORD"),
    Error( DiagErrCode.I_UNKNOWN_PROBLEMID,    "ERRMSG_I_UNKNOWN_PROBLEMID"),
    Error( DiagErrCode.I_UNKNOWN_INCIDENTID,   "ERRMSG_I_UNKNOWN_INCIDENTID"),
    Error( DiagErrCode.I_NOT_IMPLEMENTED,   "ERRMSG_I_NOT_IMPLEMENTED"),
    Error( DiagErrCode.I_NO_RECORDCLASS,    "ERRMSG_I_NO_RECORDCLASS"),
    Error( DiagErrCode.I_INVALID_OP,        "ERRMSG_I_INVALID_OP"),
    Error( DiagErrCode.I_INCOMPATIBLE_SELECTION,   "ERRMSG_I_INCOMPATIBLE_SELECTION"),

    // agent-side execution failures
    Error( DiagErrCode.INVALID_PARAMETER,   "ERRMSG_INVALID_PARAMETER"),
    Error( DiagErrCode.DIAG_JOB_OP,   "ERRMSG_DIAG_JOB_OP"),
    Error( DiagErrCode.DIAG_TARGET_OP,  "ERRMSG_DIAG_TARGET_OP"),

    Error( DiagErrCode.REPOSITORY_CONNECTION,  "ERRMSG_REPOSITORY_CONNECTION"),
    Error( DiagErrCode.INSUFFICIENT_RESOURCE,    "ERRMSG_INSUFFICIENT_RESOURCE"),
    Error( DiagErrCode.NO_UPLOAD_SERVICE,       "PD_QPACKAGE_LIVELINK_WARN" ),
    Error( DiagErrCode.INVALID_JOBID,             "ERRMSG_INVALID_JOBID"),
    Error( DiagErrCode.MAIN_PACKAGE_NOT_READY,         "ERRMSG_MAIN_PACKAGE_NOT_READY"),
    
    // CCR related error messages
    Error( DiagErrCode.CCR_INVALID_SR,       "ERRMSG_OCM_INVALID_SR"),
    Error( DiagErrCode.CCR_NO_SUCH_REQ,      "ERRMSG_CCR_NO_SUCH_REQ"),
    Error( DiagErrCode.CCR_INVALED_UPLOAD_STATE, "ERRMSG_CCR_INVALED_UPLOAD_STATE"),
    Error( DiagErrCode.CCR_INVALID_REG_KEY, "ERRMSG_CCR_INVALID_REG_KEY"),
    Error( DiagErrCode.CCR_INVALID_COMMAND, "ERRMSG_CCR_INVALID_COMMAND"),
    Error( DiagErrCode.CCR_INTERNAL_ERROR, "ERRMSG_CCR_INTERNAL_ERROR"),
    Error( DiagErrCode.CCR_STATE_ACCESS_ERROR, "ERRMSG_CCR_STATE_ACCESS_ERROR"),

    // CCR Errors
    Error( DiagErrCode.CCR_INVALID_SR_FORMAT,      "ERRMSG_OCM_INVALID_SR_FORMAT"),
    Error( DiagErrCode.CCR_FILE_ALREADY_UPLOADED,  "ERRMSG_OCM_FILE_ALREADY_UPLOADED"),
    Error( DiagErrCode.CCR_SERVER_INACCESSIBLE,    "ERRMSG_OCM_SERVER_INACCESSIBLE"),
    Error( DiagErrCode.CCR_NETWORK_INACCESSIBLE,   "ERRMSG_OCM_NETWORK_INACCESSIBLE"),
    Error( DiagErrCode.CCR_NOT_SUPPORTED,          "ERRMSG_OCM_NOT_SUPPORTED"),
    Error( DiagErrCode.CCR_INVALID_CREDENTIALS,    "ERRMSG_OCM_INVALID_CRED"),
    Error( DiagErrCode.CCR_CLOSED_SR,              "ERRMSG_OCM_SR_CLOSED"),
    Error( DiagErrCode.CCR_NOT_CONFIGURED,         "ERRMSG_OCM_NOT_CONFIGURED"),
    Error( DiagErrCode.CCR_INVALID_STATE,          "ERRMSG_OCM_NOT_CONNECTED"),
  };
}
