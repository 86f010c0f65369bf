package oracle.sysman.db.dn.ui.ctlrs;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.dn.ui.DeleteNodeUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * this is a helper class for handling error, info and warning messages both for 
 * the itemized messages (list view) as well as explicit messages per edit box
 */
public class DeleteNodeMessageHandler
{
	//
	// constants
	//

	/**
	 * message type field name
	 */
	public final static String UI_FIELD_MESSAGE_TYPE       = "type";

	/**
	 * message text field name
	 */
	public final static String UI_FIELD_MESSAGE_VALUE      = "msg";

	/**
	 * itemized list view errors field name
	 */
	public final static String UI_FIELD_ITEMIZED_ERROR     = "itemizedErrorMessageData";

	/**
	 * itemized list view warnings field name
	 */
	public final static String UI_FIELD_ITEMIZED_WARNING   = "itemizedWarningMessageData";

	/**
	 * itemized list view info messages field name
	 */
	public final static String UI_FIELD_ITEMIZED_INFO      = "itemizedInfoMessageData";
	
	/**
	 * details info messages field name
	 */
	public final static String UI_FIELD_DETAILS_ERROR_MSG   = "errorDataWithDetails";

	/**
	 * hide show rendered field name
	 */
	public final static String ATTRIBUTE_HIDE_SHOW_RENDERED = "hideShowRendered";
	
	/**
	 * base page error field name
	 */
	public final static String UI_FIELD_ERROR     = "errorMessageData";

	/**
	 * base page warning field name
	 */
	public final static String UI_FIELD_WARNING   = "warningMessageData";

	/**
	 * base page info field name
	 */
	public final static String UI_FIELD_INFO      = "infoMessageData";

	/**
	 * object list itemized data field name
	 */
	public final static String ATTIBUTE_ITEMIZED_MESSAGES = "childData";

	/**
	 * rendered field name
	 */
	public final static String ATTRIBUTE_RENERED          = "rendered";
	
	/**
	 * message attribute field name
	 */
	public final static String ATTRIBUTE_MSG        = "message";
	
	/**
	 * message type attribute field name
	 */
	public final static String ATTRIBUTE_MSG_TYPE     = "type";
	
	/**
	 * hide show detail info text field name
	 */
	public final static String ATTRIBUTE_HIDE_SHOW_DETAIL_TEXT = "hideShowDetailTxt";
	
	/**
	 * hide show disclosed field name
	 */
	public final static String ATTRIBUTE_HIDE_SHOW_DISCLOSED = "hideShowDisclosed";
	
	/**
	 * hide show disclosed text field name
	 */
	public final static String ATTRIBUTE_HIDE_SHOW_DISCLOSED_TEXT = "hideShowDisclosedTxt";
	
	/**
	 * hide show undisclosed text field name
	 */
	public final static String ATTRIBUTE_HIDE_SHOW_UNDISCLOSED_TEXT = "hideShowUndisclosedTxt";

	/**
	 * message text field name
	 */
	public final static String MESSAGE_DATA_BINDING_TEXT  = "title";

	/**
	 * message long text field name
	 */
	public final static String MESSAGE_DATA_BINDING_LONG_DESC = "text";
	
	/**
	 * Name of the hide/show component. handleDetailErrorMessageEvent reacts only when the "source"
	 * query parameter equals this value.
	 */
	public final static String UI_FIELD_DETAILS_ERROR_MSG_HIDE_SHOW_NAME = "detailErrMsgHideShow";

	//
	// data members
	//

	/**
	 * stored object instance
	 */
	private static DeleteNodeMessageHandler instance  = null;
	
	/**
	 * constructor, for this single instance and the handlers that extend it
	 */
	protected DeleteNodeMessageHandler()
	{
	}

	/**
	 * the resource bundle the messages' keys are looked up in
	 *
	 * @param request servlet request
	 * @return the node deletion pages' bundle
	 */
	protected ResourceBundle getResourceBundle(HttpServletRequest request)
	{
		return DeleteNodeUtil.getResourceBundle(request);
	}

	/**
	 * gets an instance of the delete node message handler

	 * @return DeleteNodeMessageHandler instance
	 */
	public static DeleteNodeMessageHandler getInstance()
	{
		// The single shared instance is created on first use. The handler keeps no per-request
		// fields; all output goes into request or session attributes.
		if(null == instance)
		{
			instance = new DeleteNodeMessageHandler();
		}
		
		return instance;
	}

	/**
	 * adds an error message - both bulleted list view as well as per edit field message
 	 * 
 	 * @param request the servlet request
	 * @param title message title
	 * @param error error message
	 * @param uiKey field name
	 * @param msg message
	 */
	public void addErrorMsg(HttpServletRequest request, String title, String error, String uiKey, String msg)
	{
		// The itemized entry is added regardless of uiKey. The per-field message is set only when
		// both uiKey and msg are present.
		addItemizedMessage(request, title, error, "error");
		
		if (uiKey != null)
		{
			setUIFieldMessage(request, uiKey, msg, "error");
		}
	}

	/**
	 * adds an info message

 	 * @param request the servlet request
	 * @param title the message title
	 * @param info info text
	 */
	public void addInfoMsg(HttpServletRequest request, String title, String info, String uiKey, String msg)
	{
		addItemizedMessage(request, title, info, "info");
		
		if (uiKey != null)
		{
			setUIFieldMessage(request, uiKey, msg, "info");
		}
	}

	/**
	 * adds a warning message

 	 * @param request the servlet request
	 * @param title the message title
	 * @param warning the message text
	 */
	public void addWarningMsg(HttpServletRequest request, String title, String warning, String uiKey, String msg)
	{
		addItemizedMessage(request, title, warning, "warning");
		
		if (uiKey != null)
		{
			setUIFieldMessage(request, uiKey, msg, "warning");
		}
	}
	
	/**
	 * set the per field error message
	 * 
 	 * @param request servlet request
	 * @param uiKey field name
	 * @param msg error message
	 * @param msgType message type
	 */
	private void setUIFieldMessage(HttpServletRequest request, String uiKey, String msg, String msgType)
	{
		// If either value is null, nothing is set and any earlier field message stays in place.
		if ((uiKey != null) && (msg != null))
		{
			ResourceBundle paRB = getResourceBundle(request);
			String  msgNLS      = null;
			
			try
			{
				// The message is treated first as a resource key. If no such key exists, getString
				// throws and the raw text is shown as is.
				msgNLS = paRB.getString(msg);
			}
			catch (MissingResourceException mre)
			{
				msgNLS = msg;
			}
			
			msgType =((msgType == null) && (msgType.equals("")))?"error":msgType;
			Map map = new HashMap();
			map.put(UI_FIELD_MESSAGE_TYPE, msgType);
			map.put(UI_FIELD_MESSAGE_VALUE, msgNLS);
			
			// This replaces any earlier attribute under uiKey, so only the last message per field
			// survives. The map carries "type" and "msg".
			request.setAttribute(uiKey, map);			
		}		
	}

	/**
	 * adds an itemized list view message
	 * 
 	 * @param request servlet request
	 * @param title message title
	 * @param msg message text
	 * @param msgType message type
	 */
	private void addItemizedMessage(HttpServletRequest request, String title, String msg, String msgType)
	{
		// A null message adds no entry at all, even if a title is given.
		if (msg != null)
		{
			msgType =((msgType == null) && (msgType.equals("")))?"error":msgType;
			ResourceBundle paRB = getResourceBundle(request);
			String  titleNLS      = null;

			// With a null title, titleNLS stays null and the entry gets only the "text" binding.
			if(null != title)
			{				
				try
				{
					titleNLS = paRB.getString(title);
				}
				catch (MissingResourceException mre)
				{				
					titleNLS = title;
				}
			}
			
			String  msgNLS      = null;
			
			try
			{
				msgNLS = paRB.getString(msg);
			}
			catch (MissingResourceException mre)
			{
				msgNLS = msg;
			}
			
			// A null map, from an unrecognized type, makes the next call add nothing.
			Map itemizedMap = getItemizedMapForMessageType(request, msgType);
			addItemizedMessage(itemizedMap, titleNLS, msgNLS);
		}
	}
	
	/**
	 * retrieves the itemized map from the request per message type
	 * 
 	 * @param request servlet request
	 * @param msgType message type
	 * 
	 * @return Map itemized list view messages
	 */
	private Map getItemizedMapForMessageType(HttpServletRequest request, String msgType)
	{
		// Each type maps to its own request attribute. That attribute is created on first use and
		// reused afterwards, so messages of one type accumulate in call order within a request.
		// The result is null for a null or unrecognized type.
		Map    retMap  = null;
		String mapKey  = null;
		
		if (msgType != null)
		{
			if(msgType.equals("error"))
			{
				mapKey = UI_FIELD_ITEMIZED_ERROR;
			}
			else if(msgType.equals("warning"))
			{
				mapKey = UI_FIELD_ITEMIZED_WARNING;
			}
			else if(msgType.equals("info"))
			{
				mapKey = UI_FIELD_ITEMIZED_INFO;
			}

			if(null != mapKey)
			{
				retMap = (Map)request.getAttribute(mapKey);
				
				if(retMap == null)
				{
					retMap = new HashMap();
					ListDataObjectList msgList = new ListDataObjectList();
					retMap.put(ATTIBUTE_ITEMIZED_MESSAGES, msgList);
					// The list is flagged for rendering as soon as it exists, which only happens
					// when a message is being added.
					retMap.put(ATTRIBUTE_RENERED,"true");
					request.setAttribute(mapKey, retMap);
				}
			}
		}

		return retMap;
	}
	
	/**
	 * add the message data to the ListDataObjectList
	 * 
	 * @param messageMap message map containing the ListDataObjectList
	 * @param title message title
	 * @param msg message string
	 */
	private void addItemizedMessage(Map messageMap, String title, String msg)
	{
		ListDataObjectList msgList = null;
		DictionaryData data = new DictionaryData();
		
		// A null map means the message is silently dropped.
		if(messageMap != null)
		{
			msgList = (ListDataObjectList)messageMap.get(ATTIBUTE_ITEMIZED_MESSAGES);
		
			if(null != title)
			{
				data.put(MESSAGE_DATA_BINDING_TEXT, title);
			}
			
			data.put(MESSAGE_DATA_BINDING_LONG_DESC, msg);

			// The list is expected under "childData". getItemizedMapForMessageType always stores
			// it there.
			msgList.addItem(data);
		}
	}
	
	/**
	 * adds an error message
	 * 
 	 * @param request servlet request
 	 * @param title message title
 	 * @param error message text
	 */
	public void addErrorMsg(HttpServletRequest request, String title, String error)
	{
		addErrorMsg(request, title, error, null, null);
	}
		
	/**
	 * adds an info message
	 * 
 	 * @param request servlet request
 	 * @param title message title
 	 * @param info message text
	 */
	public void addInfoMsg(HttpServletRequest request, String title, String info)
	{
		addInfoMsg(request, title, info, null, null);
	}
			
	/**
	 * adds a warning message
	 * 
 	 * @param request servlet request
 	 * @param title message title
 	 * @param warning message text
	 */
	public void addWarningMsg(HttpServletRequest request, String title, String warning)
	{
		addWarningMsg(request, title, warning, null, null);
	}
	
	/**
	 * set the message for display on the text box
	 * 
 	 * @param request servlet request
	 * @param title title
	 * @param msg message string
	 * @param msgType message type
	 */
	private void setMessage(HttpServletRequest request, String title, String msg, String msgType)
	{
		// Unlike the itemized path, this keeps one page-level message per type, and the last call
		// wins.
		if (msg != null)
		{
			msgType =((msgType == null) && (msgType.equals("")))?"error":msgType;
			ResourceBundle paRB = getResourceBundle(request);
			String  titleNLS      = null;

			if(null != title)
			{				
				try
				{
					titleNLS = paRB.getString(title);
				}
				catch (MissingResourceException mre)
				{				
					titleNLS = title;
				}
			}
			
			String  msgNLS      = null;
			
			try
			{
				msgNLS = paRB.getString(msg);
			}
			catch (MissingResourceException mre)
			{
				msgNLS = msg;
			}			
			
			String mapKey = getMapKeyForMessageType(request, msgType);
			
			Map map = new HashMap();

			if(null != titleNLS)
			{
				// The title and text are joined. For example, "Validation" and "Host unreachable"
				// become "Validation - Host unreachable".
				map.put(ATTRIBUTE_MSG,titleNLS + " - " + msgNLS);
			}
			else
			{
				map.put(ATTRIBUTE_MSG, msgNLS);
			}
			
			map.put(ATTRIBUTE_RENERED,"true");			
			// This replaces any message set earlier under the same key in this request.
			request.setAttribute(mapKey, map);
		}
	}
	
	/**
	 * retrieve the applicable map key per msg type
	 * @param request the servlet request
	 * @param msgType message type
	 * @return String map key
	 */
	private String getMapKeyForMessageType(HttpServletRequest request, String msgType)
	{
		String mapKey  = null;
		
		if (msgType != null)
		{
			if(msgType.equals("error"))
			{
				mapKey = UI_FIELD_ERROR;
			}
			else if(msgType.equals("warning"))
			{
				mapKey = UI_FIELD_WARNING;
			}
			else if(msgType.equals("info"))
			{
				mapKey = UI_FIELD_INFO;
			}
		}				
		
		return mapKey;
	}
	
	/**
	 * set an error message - both for the list view as well as the text box
 	 * 
 	 * @param request the servlet request
	 * @param title message title
	 * @param error error message
	 * @param uiKey field name
	 * @param msg message
	 */
	public void setErrorMsg(HttpServletRequest request, String title, String error, String uiKey, String msg)
	{
		// The text goes to the single page-level message, not to the itemized list.
		setMessage(request, title, error, "error");
		
		if (uiKey != null)
		{
			setUIFieldMessage(request, uiKey, msg, "error");
		}
	}	
	
	/**
	 * set an info message - both for the list view as well as the text box
 	 * 
 	 * @param request the servlet request
	 * @param title message title
	 * @param info info message
	 * @param uiKey field name
	 * @param msg message
	 */
	public void setInfoMsg(HttpServletRequest request, String title, String info, String uiKey, String msg)
	{
		setMessage(request, title, info, "info");
		
		if (uiKey != null)
		{
			setUIFieldMessage(request, uiKey, msg, "info");
		}
	}	
	
	/**
	 * set a warning message - both for the list view as well as the text box
 	 * 
 	 * @param request the servlet request
	 * @param title message title
	 * @param warning warning message
	 * @param uiKey field name
	 * @param msg message
	 */
	public void setWarningMsg(HttpServletRequest request, String title, String warning, String uiKey, String msg)
	{
		setMessage(request, title, warning, "warning");
		
		if (uiKey != null)
		{
			setUIFieldMessage(request, uiKey, msg, "warning");
		}
	}	
		
	/**
	 * sets the error message
	 * 
 	 * @param request servlet request
	 * @param title title
	 * @param error error message string
	 */
	public void setErrorMsg(HttpServletRequest request, String title, String error)
	{
		setErrorMsg(request, title, error, null, null);
	}
	
	/**
	 * sets the info message
	 * 
 	 * @param request servlet request
	 * @param title title
	 * @param info info message string
	 */
	public void setInfoMsg(HttpServletRequest request, String title, String info)
	{
		setInfoMsg(request, title, info, null, null);
	}
	
	/**
	 * sets the warning message
	 * 
 	 * @param request servlet request
	 * @param title title
	 * @param warning warning message string
	 */
	public void setWarningMsg(HttpServletRequest request, String title, String warning)
	{
		setWarningMsg(request, title, warning, null, null);
	}
	
	/**
	 * shows the message with more details
	 * 
 	 * @param request servlet request
	 * @param msgType message type
	 * @param msg message text
	 * @param detailText the detailed text
	 * @param disclosedText disclosed text
	 * @param undisclosedText undisclosed text
	 */
	public void showMessageWithDetails(HttpServletRequest request, String msgType, String msg, String detailText, String disclosedText, String undisclosedText)
	{
		// msg and the two labels are looked up as resource keys, and detailText is used as given.
		// The map goes into the request for this render and into the session so that a later
		// hide/show request can find it. The details start disclosed.
		HashMap errorData = new HashMap();
		ResourceBundle paRB = getResourceBundle(request);
		String  msgNLS      = null;
		
		try
		{
			msgNLS = paRB.getString(msg);
		}
		catch (MissingResourceException mre)
		{
			msgNLS = msg;
		}
		
		String  disclosedTextNLS      = null;
		
		try
		{
			disclosedTextNLS = (disclosedText != null) ? paRB.getString(disclosedText) : null;
		}
		catch (MissingResourceException mre)
		{
			disclosedTextNLS = disclosedText;
		}
		
		String  undisclosedTextNLS      = null;
		
		try
		{
			undisclosedTextNLS = (undisclosedText != null) ? paRB.getString(undisclosedText) : null;
		}
		catch (MissingResourceException mre)
		{
			undisclosedTextNLS = undisclosedText;
		}
				
		errorData.put(UI_FIELD_MESSAGE_TYPE, msgType);
		errorData.put(ATTRIBUTE_MSG, msgNLS);
		errorData.put(ATTRIBUTE_RENERED, "true");
		errorData.put(ATTRIBUTE_HIDE_SHOW_RENDERED, "true");
		errorData.put(ATTRIBUTE_HIDE_SHOW_DISCLOSED, "true");
		errorData.put(ATTRIBUTE_HIDE_SHOW_DETAIL_TEXT,  "<pre>" + detailText + "</pre>");
		
		// The disclosed and undisclosed labels are stored only when given. Otherwise those keys
		// are absent from the map.
		if(disclosedText != null)
		{
			errorData.put(ATTRIBUTE_HIDE_SHOW_DISCLOSED_TEXT,  disclosedTextNLS);
		}
		
		if(undisclosedText != null)
		{
			errorData.put(ATTRIBUTE_HIDE_SHOW_UNDISCLOSED_TEXT,  undisclosedTextNLS);
		}
		
		request.setAttribute(UI_FIELD_DETAILS_ERROR_MSG, errorData);
		HttpSession session = request.getSession();
		// The request and the session hold the same map object, so changes made through the
		// session copy are what gets republished later.
		session.setAttribute(UI_FIELD_DETAILS_ERROR_MSG, errorData);
	}
	
	/**
	 * invoked upon detail message hide show 
	 * 
	 * @param pageInfo page info containing request and session info
	 */
	public void handleDetailErrorMessageEvent(PageInfo pageInfo)
	{
		HttpServletRequest request     = pageInfo.getServletRequest();
		
		Map                params      = pageInfo.getQueryParams ();
		
		// Missing parameters become empty strings, so the equals checks below never see null.
		String event  = (String)params.get("event");
		String source = (String)params.get("source"); 
		event  = (event!=null)?event:"";
		source = (source!=null)?source:"";

		System.out.println("%%% Event for current request = " + event + " %%%");
		System.out.println("%%% Source for current request = " + source + " %%%");
		
		if(UI_FIELD_DETAILS_ERROR_MSG_HIDE_SHOW_NAME.equals(source))
		{
			HttpSession session = request.getSession();
			// The map is the one showMessageWithDetails stored in this session on an earlier
			// request; without it (an expired session) there is nothing to hide or show.
			HashMap errorData = (HashMap)session.getAttribute(UI_FIELD_DETAILS_ERROR_MSG);
			
			if(errorData == null)
			{
				return;
			}
			
			// Any event other than "hide" or "show" leaves the disclosed state as it was. The map
			// is still republished to the request.
			if("hide".equals(event))
			{
				errorData.put(ATTRIBUTE_HIDE_SHOW_DISCLOSED, "false");
			}
			else if("show".equals(event))
			{
				errorData.put(ATTRIBUTE_HIDE_SHOW_DISCLOSED, Boolean.TRUE);
			}
			
			// The map is republished so that this render sees the updated state. Because it is the
			// session's own object, the change also persists for later requests.
			request.setAttribute(UI_FIELD_DETAILS_ERROR_MSG, errorData);
		}
	}
	
	/**
	 * adds an error message whose text is formatted with the localized ids
	 * 
 	 * @param request servlet request
	 * @param title message title
	 * @param msg message text or pattern
	 * @param ids format arguments
	 */
	public void addErrorMsg(HttpServletRequest request, String title, String msg, String[] ids)
	{
		// The formatted text is tried once more as a resource key inside addErrorMsg before it is
		// used verbatim.
		addErrorMsg(request, title, formatMsg(request, msg, ids));
	}

	/**
	 * the message text or pattern, localized, with the localized ids merged in
	 *
 	 * @param request servlet request
	 * @param msg message text or pattern
	 * @param ids format arguments
	 * @return the message's text
	 */
	protected String formatMsg(HttpServletRequest request, String msg, String[] ids)
	{
		// The pattern and each id are localized independently, then the ids are merged in. For
		// example, pattern "Node {0} not in {1}" with ids ["host1", "CLUSTER"] gives "Node host1
		// not in " followed by the localized text for CLUSTER. With null or empty ids,
		// MessageFormat is not applied, so braces and quotes stay as written.
		ResourceBundle paRB = getResourceBundle(request);
		Object[]       idNLS = null;
		String msgNLS        = null;
		
		try
		{
			msgNLS = paRB.getString(msg);
		}
		catch (MissingResourceException mre)
		{
			msgNLS = msg;
		}
		
		if((ids != null) && (ids.length > 0))
		{
			// A String array is used as the Object[] argument list that MessageFormat.format
			// expects.
			idNLS = new String[ids.length];
			
			for(int i = 0; i < ids.length; i++)
			{
				try
				{
					idNLS[i] = paRB.getString(ids[i]);
				}
				catch (MissingResourceException mre)
				{
					idNLS[i] = ids[i];
				}
			}
			
			msgNLS = MessageFormat.format(msgNLS, idNLS);			
		}
		
		return msgNLS;
	}
}
