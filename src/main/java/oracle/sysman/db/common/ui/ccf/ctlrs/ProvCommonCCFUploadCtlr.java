package oracle.sysman.db.common.ui.ccf.ctlrs;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.sysman.db.common.ui.ProvCommonMultipartHandler;
import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.db.common.ui.ccf.ProvCommonCCFUploadHelper;
import oracle.sysman.db.common.ui.ccf.beans.ProvCommonCCFUploadBean;
import oracle.sysman.db.common.ui.ctlrs.ProvCommonBaseCtlr;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Handles the CCF upload page. "ccfCancel" and "uploadCCF" both send the caller back through the
 * intermediate page, with the bean attached. All other events go to the base controller.
 */
public class ProvCommonCCFUploadCtlr extends ProvCommonBaseCtlr {

	private static final Category								LOGGER						= Category
																											.getInstance(ProvCommonCCFUploadCtlr.class);
	/** Event for cancelling CCF Upload page. */
	private static final String									EVENT_CANCEL				= "ccfCancel";
	private static final String									EVENT_PARSE_CCF				= "uploadCCF";

	/**
	 * @param pageInfo - the page info object
	 * @throws ServletException - on servlet errors
	 * @throws IOException - if exceptions related to IO happens
	 * @return pg forward
	 */
	@Override
	protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException {
		PageForward pageForward = null;
		PageInfo newInfo = null;
		
		System.out.println("ProvCommonCCFUploadCtlr.handleEvent : Method Entry");
		// check for mulitpart request
		if (MultipartFormHandler.isMultipartRequest(pageInfo.getServletRequest())) {
			// A multipart request must be unpacked first, so the uploaded file shows up among the
			// query params under "ccfFileUpload".
			ProvCommonMultipartHandler mHandler = new ProvCommonMultipartHandler(this);
			newInfo = mHandler.processMultipartRequest(pageInfo);
		} else {
			newInfo = pageInfo;
		}
		
		printQueryParams(newInfo);
		Map params = newInfo.getQueryParams();

		String event = (String) params.get("event");
		String source = (String) params.get("source");

		// A missing param becomes "", so the equals checks below cannot throw
		// NullPointerException.
		event = ((event == null) ? "" : event);
		source = ((source == null) ? "" : source);

		System.out.println("%%% Event for current request = " + event + " %%%");
		System.out.println("%%% Source for current request = " + source + " %%%");

		if (event.equals(EVENT_CANCEL)) {
			pageForward = doCancel(newInfo);
		} else if (event.equals(EVENT_PARSE_CCF)) {
			pageForward = doParseCCF(newInfo);
		} else {
			pageForward = super.handleEvent(newInfo);
		}
	
		System.out.println("ProvCommonCCFUploadCtlr.handleEvent : Method Exit");
		return pageForward;
	}

	/**
	 * If upload was cancelled.
	 * 
	 * @param pageInfo - the page info object
	 * @return - pg forward
	 */
	private PageForward doCancel(PageInfo pageInfo) {
		PageForward pageForward = null;
		ProvCommonCCFUploadBean ccfBean = null;
		
		System.out.println("ProvCommonCCFUploadCtlr.doCancel : Method Entry");
		ccfBean = getCCFUploadBean(pageInfo);
		// The return URL gets event=ccfCancel and the bean as it was, with no parsed node data
		// added.
		setCCFReturnURL(pageInfo, ccfBean, EVENT_CANCEL);
		// success control forward.
		pageForward = new PageForward("/database/common/ProvCommonIntermediate");
		System.out.println("ProvCommonCCFUploadCtlr.doCancel : Method Exit");
		return pageForward;
	}

	/**
	 * Parses the uploaded cluster configuration file.
	 * 
	 * @param pageInfo - the page info object
	 * @return - pg forward
	 */
	private PageForward doParseCCF(PageInfo pageInfo) {
		PageForward pageForward = null;
		ProvCommonCCFUploadHelper helper = new ProvCommonCCFUploadHelper();
		Map params = pageInfo.getQueryParams();
		ProvCommonCCFUploadBean ccfBean = null;

		System.out.println("ProvCommonCCFUploadCtlr.doParseCCF : Method Entry");
		
		//check if cluster configuration file is supplied
		if(!params.containsKey("ccfFileUpload") ) {
			setErrorMsg(pageInfo,"CCF_MISSING_ERROR");
			return null;
		}
		
		List nodeArray = helper.parseClusterConfigFile((InputStream)params.get("ccfFileUpload"));
		
		//check if there is any error on parsing
		if(nodeArray.isEmpty()) {
			setErrorMsg(pageInfo,"CCF_INCORRECT_NODE_INFO_ERROR");
			return null;
		}
		
		Map hostBeanMap = helper.obtainCCFInfoAsMap(nodeArray);
		// Throws RuntimeException if no bean can be found.
		ccfBean = getCCFUploadBean(pageInfo);
		// set the ccf info into the ccf upload bean
		ccfBean.getHostBeanMap().clear();
		ccfBean.getHostBeanMap().putAll(hostBeanMap);
		ccfBean.setNodeInfoList(nodeArray);
		ccfBean.setNodeInfoStr(helper.obtainCCFInfoAsString(nodeArray));
		setCCFReturnURL(pageInfo, ccfBean, EVENT_PARSE_CCF);
		// success control forward.
		pageForward = new PageForward("/database/common/ProvCommonIntermediate");
		System.out.println("ProvCommonCCFUploadCtlr.doParseCCF : Method Exit");
		return pageForward;
	}
	
	/**
	 * @param pageInfo - the pageinfo obj
	 * @throws IOException - if exceptions related to IO happens
	 * @throws ServletException - on servlet errors
	 * @return pgforward
	 */
	@Override
	protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException {
		System.out.println("ProvCommonCCFUploadCtlr.prepareData : Method Entry");
	
		// Called for its side effect: it puts the bean into the session and request attributes,
		// and throws if no bean exists.
		getCCFUploadBean(pageInfo);
		System.out.println("ProvCommonCCFUploadCtlr.prepareData : Method Exit");
		return super.prepareData(pageInfo);
	}

	/**
	 * @param pageInfo - pg info object
	 * @return page header
	 */
	@Override
	protected String getPageHeader(PageInfo pageInfo) {
		System.out.println("ProvCommonCCFUploadCtlr.getPageHeader : Method Entry");
		ResourceBundle rb = ProvCommonUtil.getResourceBundle(pageInfo.getServletRequest());
		System.out.println("ProvCommonCCFUploadCtlr.getPageHeader : Method Exit");
		return rb.getString("CCF_HEADER_TEXT");
	}

	/**
	 * Gets the CCF Upload bean.
	 * 
	 * @param pageInfo - the page info object
	 * @return - the ccf upload bean
	 */
	private ProvCommonCCFUploadBean getCCFUploadBean(PageInfo pageInfo) {
		System.out.println("ProvCommonCCFUploadCtlr.getCCFUploadBean : Method Entry");
		ProvCommonCCFUploadBean retBean = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		// first try to get it from ip message
		InterPageMessage ipMsg = MessageManager.consumeMessage(request);

		// otherwise fall back to the bean in the session.
		if ((ipMsg != null) && (ipMsg.getBody() != null) && (ipMsg.getBody() instanceof ProvCommonCCFUploadBean)) {
			retBean = (ProvCommonCCFUploadBean) ipMsg.getBody();
			System.out.println("CCF Upload Bean found in IP Message");
			
		} else if ((ipMsg != null) && (ipMsg.getBody() != null) && (ipMsg.getBody() instanceof Map)) {
			Map msgParams = (Map) ipMsg.getBody();
			retBean = (ProvCommonCCFUploadBean) msgParams.get("CCF_UPLOAD_BEAN");
			System.out.println("CCF Upload Bean found in Map in IP Message");
		} else {
			retBean = (ProvCommonCCFUploadBean) session.getAttribute("CCF_UPLOAD_BEAN");
			System.out.println("CCF Upload Bean found in session");
		}
		if (retBean == null) {
			System.out.println("CCF Upload Bean not found, raising exception");
			throw new RuntimeException();
		}
		// set the bean into session and request
		session.setAttribute("CCF_UPLOAD_BEAN", retBean);
		request.setAttribute("CCF_UPLOAD_BEAN", retBean);

		System.out.println("ProvCommonCCFUploadCtlr.getCCFUploadBean : Method Exit");
		return retBean;
	}
	/**
	 * Sets the URL for returning to the calling page.
	 * 
	 * @param pageInfo - the page info object
	 * @param ccfUploadBean - the CCF upload bean
	 * @param event - the event
	 */
	private void setCCFReturnURL(PageInfo pageInfo, ProvCommonCCFUploadBean ccfUploadBean, String event) {
		// Builds a URL to the bean's return page with the given event, appends the bean as an
		// inter-page message and stores the URL in the "callingPageURL" request attribute. The
		// calling page then receives "ccfCancel" or "uploadCCF" together with the bean.
		HttpServletRequest request = null;
		String returnPage = ccfUploadBean.getReturnPageName();
		HashMap params = null;
		String returnURL = null;
		
		// append the event to the return URL
		params = new HashMap();
		params.put("event", event);

		
		returnURL = ProvCommonUtil.getURL(pageInfo.getServletRequest(), returnPage, null, params);
		// now put the bean in an ipmessage and forward to intermediate page
		InterPageMessage ipMessage = new InterPageMessage();
		ipMessage.setBody(ccfUploadBean);
		MessageManager mManager = MessageManager.getInstance(pageInfo.getServletRequest());
		request = pageInfo.getServletRequest();
		String url = mManager.appendToURL(returnURL, ipMessage);
		request.setAttribute("callingPageURL",url);
	}
}
