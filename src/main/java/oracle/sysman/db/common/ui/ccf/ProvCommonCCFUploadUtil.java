package oracle.sysman.db.common.ui.ccf;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.db.common.ui.ccf.beans.ProvCommonCCFUploadBean;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ProvCommonCCFUploadUtil extends ProvCommonUtil {
	/**
	 * Gets the URL to proceed to CCF Upload Page.
	 * 
	 * @param request - the http request
	 * @param ccfUploadBean - the CCF Upload bean 
	 * @return - the URL string
	 */
	public static String getCCFUploadURL(HttpServletRequest request, ProvCommonCCFUploadBean ccfUploadBean) {
		// The bean goes into the URL as an inter-page message body, so the upload page receives it
		// without a session lookup.
		InterPageMessage ipMessage = new InterPageMessage();
		ipMessage.setBody(ccfUploadBean);
		MessageManager mManager = MessageManager.getInstance(request);
		
		String url = getURL(request, "database/common/ccf/ProvCCFUpload",null, null);
		url = mManager.appendToURL(url, ipMessage);
		return url;
	}
	/**
	 * Gets the URL to proceed to CCF Upload Page.
	 * 
	 * @param pageInfo - the page info object from servlet
	 * @param ccfUploadBean - the CCF Upload bean 
	 * @return - the URL string
	 */
	public static String getCCFUploadURL(PageInfo pageInfo, ProvCommonCCFUploadBean ccfUploadBean) {
		// Uses the servlet request from pageInfo, so both overloads build the same URL.
		return getCCFUploadURL(pageInfo.getServletRequest(), ccfUploadBean);
	}
	/**
	 * Consumes interpage message from the request and returns the CCF Upload bean containing
	 * node info while returning back to calling controller.
	 * 
	 * @param pageInfo - the page info object
	 * @return -the CCF Upload bean
	 */
	public static ProvCommonCCFUploadBean getCCFUploadCompletion(PageInfo pageInfo) {
		ProvCommonCCFUploadBean ccfUploadBean = null;
		// get the CCF upload bean from the ip message
		InterPageMessage ipMsg = MessageManager.consumeMessage(pageInfo.getServletRequest());
		// The cast assumes the message body is a ProvCommonCCFUploadBean; any other body type
		// throws ClassCastException.
		ccfUploadBean = (ProvCommonCCFUploadBean)ipMsg.getBody();
		return ccfUploadBean;
	}

}
