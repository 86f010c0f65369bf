package oracle.sysman.db.ec.ui.ctlrs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.db.ec.ui.beans.ReviewBean;
import oracle.sysman.db.ec.ui.databeans.RuntimeDataBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The review page of the cluster extension: shows what the procedure will do (the review bean
 * the runtime data builds) with the back and submit buttons; back returns to the extend cluster
 * page.
 */
public class ExtendClusterReviewCtlr extends ExtendClusterBaseCtlr
{
	/**
	 * The event value posted by the back button.
	 */
	public static final String EVENT_BACK = "clickedBack";

	/**
	 * Reads the review bean from the runtime data and publishes it as "REVIEW_BEAN", with the
	 * page's buttons.
	 */
	protected ReviewBean getReviewBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		RuntimeDataBean runtimeData = getRuntimeData(pageInfo);
		ReviewBean retBean = (ReviewBean)runtimeData.getData(request).get(RuntimeDataBean.RUNTIME_BEAN_KEY_REVIEW_BEAN);
		request.setAttribute("REVIEW_BEAN", retBean);
		return retBean;
	}

	/**
	 * Initialises the back and submit buttons; the review button is not shown.
	 */
	@Override
	protected void initialisePageButtons(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Map uiDataMap = null;

		super.initialisePageButtons(pageInfo);

		uiDataMap = new HashMap();
		uiDataMap.put("rendered","true");
		uiDataMap.put("disabled","false");
		uiDataMap.put("eventValue",EVENT_BACK);
		request.setAttribute("backButtonData", uiDataMap);

		uiDataMap = new HashMap();
		uiDataMap.put("rendered","false");
		uiDataMap.put("disabled","false");
		request.setAttribute("reviewButtonData", uiDataMap);

		uiDataMap = new HashMap();
		uiDataMap.put("rendered","true");
		uiDataMap.put("disabled","false");
		uiDataMap.put("eventValue", "clickedSubmit");
		request.setAttribute("finishButtonData", uiDataMap);
	}

	/**
	 * The review page reads the runtime data the extend cluster page built.
	 */
	@Override
	protected RuntimeDataBean buildRuntimeData(PageInfo pageInfo)
	{
		String pafInstanceID = null;
		return(new RuntimeDataBean( pafInstanceID ));
	}

	@Override
	protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
	{
		Map params = pageInfo.getQueryParams();
		printQueryParams(pageInfo);

		String event = (String)params.get("event");
		event = (event != null) ? event : "";

		if (event.equals(EVENT_BACK))
		{
			resetSessionDataMap(pageInfo, "KEY_RUNTIME_BEAN");
			return ExtendClusterUtil.redirectPage(pageInfo.getServletRequest(), "database/dbec/ExtendCluster");
		}
		return super.handleEvent(pageInfo);
	}

	@Override
	protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
	{
		getReviewBean(pageInfo);
		return super.prepareData(pageInfo);
	}

	/**
	 * The review page has nothing to validate.
	 */
	@Override
	protected boolean doValidationForSubmitProc(PageInfo pageInfo, boolean ignoreWarnings)
	{
		return true;
	}

	/**
	 * The review page is a step of the extend cluster page's procedure and shares its help.
	 */
	@Override
	protected String getHelpTopicID()
	{
		return "rac_cs_extend_rac_cluster_page";
	}
}
