package oracle.sysman.dbTarget.swb.console.common;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageData;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;

/**
 * This class extends ConfirmationPageData and provides methods to send confirmation page 
 * parameters to the confirmation page.
 *
 */
public class ConfirmationModel extends ConfirmationPageData
{
	/**
	 * OK is the default; only YESNO goes through the base class storage.
	 */
	public enum PageType { OK, YESNO, OKCANCEL};

	private PageType m_pageType = PageType.OK;
	private String m_appendedURL;

	/**
	 * The message type parameter
	 */
	private String m_messageType;
	private String m_messageString;

	private List m_items;
	
	/*
	 * Simple flag to indicate whether this model/view is associated with
	 * a standalone page.
	 */
	private boolean m_stdAlonePage = false;


	public void setMessageType(String messageType) { m_messageType = messageType; }

	public String getMessageType() { return m_messageType; }

	public void setMessageString(String messageString) { m_messageString = messageString; }

	public String getMessageString() { return m_messageString; }

	public void setStdAlonePage(boolean stdAlonePage){ m_stdAlonePage = stdAlonePage; }

	public boolean getStdAlonePage()                 { return m_stdAlonePage;         }

	/**
	 * Get the URL appended with the data of this modal message
	 * @return the appended URL
	 */
	@Override
	public String getAppendedURL() { return m_appendedURL; }
	
	/**
	 * Sets the URL returned by getAppendedURL, which stays null until this runs.
	 */
	@Override
	public void storeData(HttpServletRequest request) 
	{
		if(m_pageType == PageType.YESNO) 
		{
			// Yes/no pages use the base class storage and keep the URL it produced.
			super.storeData(request);
			m_appendedURL = super.getAppendedURL();
		}
		else
		{
			// Every other page type sends this model itself as the message body to the
			// confirmation page.
			InterPageMessage interPageMessage = new InterPageMessage();
			interPageMessage.setBody(this);
	
			MessageManager messageManager = MessageManager.getInstance(request);
	
			String url = SwbUrlFactory.getUrl(request, SwbUrlFactory.PageID.CONFIRMATION, null);
			
			m_appendedURL = messageManager.appendToURL(url, interPageMessage);
		}
	}


	public void setItems(List items)
	{
		m_items = items;
	}

	public List getItems()
	{
		return m_items;
	}

	public void setPageType(PageType pageType)
	{
		m_pageType = pageType;
	}

	public PageType getPageType()
	{
		return m_pageType;
	}
	
	/**
	 * Name of the enum constant, e.g. "OKCANCEL".
	 */
	public String getPageTypeStr() { return m_pageType.toString(); }
	
}
