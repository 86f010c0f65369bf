/*
 * Runs the multi-page policy set editor. Each request's event parameter picks one branch in
 * onEvent, which reads form fields, updates the cached PolicyObject and returns the path of the
 * next page. The wizard position is kept in the currPage and prevPage fields, and a goto event
 * first saves the data of the page being left (prevPage) before it moves to currPage. getBean
 * builds the PolicyObject once, from the repository connection and the cached host credentials,
 * and caches it so later requests reuse it. When an event yields a page, setRequestAttributes
 * rebuilds the header from currPage and setHelpTopics picks a help topic from the returned path.
 */
package oracle.sysman.wlm.policy;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.rsc.ServerGroupsMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.wlm.WLMBaseObject;
import oracle.sysman.wlm.WLMMsgID;
import oracle.sysman.wlm.WlmbaseController;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.xml.policyset.WorkRequestClass;
import oracle.wlm.schemas.status.CurSvrPoolType;

public class PolicyController extends WlmbaseController
{
	@Override
	public String getDefaultBeanName()
	{
		return WLM_POLICY_BEAN;
	}

	/**
	 * Prepares the bean for a fresh editor session. It sets the request attributes, loads the
	 * service list from the repository and resets the bean's values. It keeps a cancel URL only
	 * when isLocalURL accepts it. When create is "true", the bean is switched to create mode with
	 * "DefaultPolicy" as the active policy.
	 */
	public void init(PageInfo pageInfo)
	{
		setRequestAttributes(pageInfo);
		EMConnection connection = getRepConnection(pageInfo);

		PolicyObject bean = (PolicyObject) getBean(pageInfo);
		bean.setServiceList(pageInfo, connection);
		bean.resetValues(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		String cancelURL = request.getParameter("cancelURL");
		String create = request.getParameter("create");

		// A rejected or empty cancelURL leaves m_CancelURL unchanged, so getCancelURL falls back
		// to the cluster home page.
		if (cancelURL != null && cancelURL.length() > 0 && isLocalURL(cancelURL, request))
		{
			setCancelURL(cancelURL);
		}

		if (create != null)
		{
			if (create.equals("true"))
			{
				bean.setIsEditPOlicySet(false);
				bean.setActivePolicy("DefaultPolicy");
			}
		}
	}

	/**
	 * Publishes currpage and header on the request. The header is the create or edit title
	 * followed by the train link label for the current page. currPage must be at least 1 and
	 * within the train link array: currPage 2 reads getTrainLinks()[1].
	 */
	@Override
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("currpage", String.valueOf(getPageValue()));
		PolicyObject bean = (PolicyObject) getBean(pageInfo);
		String create = request.getParameter("create");

		// A create=true request forces create mode here as well, so the title below is chosen
		// correctly even when init has not run on this request.
		if (create != null)
		{
			if (create.equals("true"))
			{
				bean.setIsEditPOlicySet(false);
			}
		}

		String header = "";
		if (bean.getIsEditPolicySet())
		{
			header = getWLMBundle(pageInfo).getString("PS_EDIT_HDR2");
		}
		else
		{
			header = getWLMBundle(pageInfo).getString("PS_CREATE_HDR");
		}

		String[] currLink = ((PolicyObject) getBean(pageInfo)).getTrainLinks();
		header += currLink[getPageValue() - 1];
		request.setAttribute("header", header);
	}

	/**
	 * Loads the server groups message bundle for the request's locale. The min/max size errors
	 * read their text from it, not from the WLM bundle.
	 */
	protected ResourceBundle getSGBundle(PageInfo pageInfo)
	{
		ResourceBundle wlmBundle = NLSUtil.getBundle(ServerGroupsMsg.class.getName(), pageInfo.getServletRequest());
		return wlmBundle;
	}

	/**
	 * Dispatches one editor event and returns the path of the page to render. It returns null when
	 * the response was already forwarded: on a missing bean, on cancel, or on a successful submit.
	 * Most branches fetch the PolicyObject again through getBean, which returns the same cached
	 * instance.
	 */
	@Override
	protected String onEvent(PageInfo pageInfo)
	{
		HttpServletRequest req = pageInfo.getServletRequest();
		String newPage = null;
		String event = req.getParameter("event");
		String source = req.getParameter("source");
		String value = req.getParameter("value");
		// The selected row index of the classifier order table, used by the first, last, up and
		// down reorder events; it stays -1 when nothing is selected.
		String selIndex = req.getParameter("classifierOrderDS:selected");
		int currRow = -1;

		if (selIndex != null)
		{
			if (selIndex.trim().length() > 0)
			{
				currRow = Integer.parseInt(selIndex);
			}
		}

		// value carries the target page number for a goto event. It is stored in currPage before
		// the event is matched, so every branch sees it.
		if (value != null)
		{
			if (value.trim().length() > 0)
				currPage = Integer.parseInt(value);
		}

		// Without a policy bean getBean has already sent the user to the cluster home page.
		if (getBean(pageInfo) == null)
			return null;

		if (event.equals(EVENT_OK))
		{

		}
		else if (event.equals(EVENT_CANCEL))
		{
			// The forward goes to the stored local cancel URL, or to the cluster home page when
			// none was kept.
			PageForward pg = new PageForward(getCancelURL(pageInfo), true);
			resetBean(pageInfo);
			setPageForward(pageInfo, pg);

			return null;
		}
		else if (event.equals(EVENT_SUBMIT))
		{
			PolicyObject obj = (PolicyObject) getBean(pageInfo);
			// savePolicySet reports success as a boolean. On failure the editor goes back to the
			// first page, and getDefaultPage resets currPage to FIRST_PAGE.
			boolean sucess = obj.savePolicySet(pageInfo);

			if (sucess)
			{
				String target = req.getParameter("target");
				String type = req.getParameter("type");

				// On success the editor leaves for the recommendation page. target and type are
				// URL-encoded, and the PE_SAVE_SUCCESS message key is passed as an information
				// message.
				PageForward pg = new PageForward(req.getContextPath() + "/console/wlm/wlmRecommendation?" + "event=doLoad&target="
						+ encodeParam(target) + "&type=" + encodeParam(type) + "&msg=" + "PE_SAVE_SUCCESS" + "&msgType=" + "INFORMATION",
						true);

				setPageForward(pageInfo, pg);
				return null;
			}
			else
			{
				newPage = getDefaultPage();
			}
		}
		else if (event.equals("goto"))
		{
			newPage = getURLForPage(currPage);
			String pPg = req.getParameter("prevPage");

			if (pPg != null)
			{
				if (pPg.length() > 0)
					prevPage = Integer.parseInt(pPg);
			}

			newPage = getURLForPage(currPage);

			// Entering the performance class page reads its tree data first.
			if (currPage == PERF_CLASS_PAGE)
			{
				((PolicyObject) getBean(pageInfo)).getPerfClassDS().getTreeData();
			}

			// Saves state from the page being left. The checks run in this order, so only one of
			// them applies for a given prevPage.
			if (prevPage == PERF_POLICY_PAGE)
			{
				((PolicyObject) getBean(pageInfo)).getPolicyData().setSelectedPolicy(pageInfo);

				String selRow = req.getParameter("policyTable:selected");
				if (selRow != null)
				{
					if (selRow.length() > 0)
					{
						((PolicyObject) getBean(pageInfo)).setSelPolicyIndex((Integer.parseInt(selRow)));
					}
				}
			}
			else if (prevPage == FIRST_PAGE)
			{
				((PolicyObject) getBean(pageInfo)).saveSGDir(pageInfo);
				// Leaving the first page saves the server group data and then checks each pool's
				// min and max size. A failure keeps the user on the first page with the error
				// shown.
				boolean res = validateMinMax(pageInfo);

				if (!res)
					newPage = getDefaultPage();
			}
			else if (prevPage == CLASSIFIER_PAGE)
			{
				((PolicyObject) getBean(pageInfo)).saveClassifier();
				((PolicyObject) getBean(pageInfo)).setRefClsfrPage(true);
			}
			else if (prevPage == SET_POL_PAGE)
			{
				// Leaving the set-policy page records the policy selected in the list as the
				// active policy. The refresh flag is cleared while the selection is read from the
				// request and set again afterwards, the same bracket used by the other policy list
				// events.
				PolicyObject bean = (PolicyObject) getBean(pageInfo);
				bean.setRefPolPage(false);
				bean.getPolicyData().setSelectedPolicy(pageInfo);
				String activePolicy = bean.getPolicyData().getSelPolicyName();

				bean.setActivePolicy(activePolicy);
				bean.setRefPolPage(true);
			}
		}
		else if (event.equals("first"))
		{
			// Row 0 is already first, so only rows above 0 move to index 0.
			if (currRow > 0)
			{
				PolicyObject obj = (PolicyObject) getBean(pageInfo);
				obj.getClassifierData().moveRowTo(currRow, 0);
			}

			// Reordering stays on the classifier order page.
			newPage = getURLForPage(CLASSIFIER_PAGE);
		}
		else if (event.equals("last"))
		{
			PolicyObject obj = (PolicyObject) getBean(pageInfo);
			// rowCount holds the last row index. With 5 rows it is 4, so row 2 moves to 4, while
			// row 4 is left where it is.
			int rowCount = obj.getClassifierData().getRowCount() - 1;

			if (currRow >= 0 && currRow < rowCount)
			{
				obj.getClassifierData().moveRowTo(currRow, rowCount);
			}

			newPage = getURLForPage(CLASSIFIER_PAGE);
		}
		else if (event.equals("up"))
		{
			// Moves the selected row one place up. Row 0 cannot move up.
			if (currRow > 0)
			{
				PolicyObject obj = (PolicyObject) getBean(pageInfo);
				obj.getClassifierData().reOrderRow(currRow, currRow - 1);
			}

			newPage = getURLForPage(CLASSIFIER_PAGE);
		}
		else if (event.equals("down"))
		{
			PolicyObject obj = (PolicyObject) getBean(pageInfo);
			int rowCount = obj.getClassifierData().getRowCount() - 1;

			// Moves the selected row one place down, as long as it is not already the last row.
			if (currRow >= 0 && currRow < rowCount)
			{
				obj.getClassifierData().reOrderRow(currRow, currRow + 1);
			}

			newPage = getURLForPage(CLASSIFIER_PAGE);
		}
		else if (event.equals("createpolicy"))
		{
			PolicyObject bean = (PolicyObject) getBean(pageInfo);
			// A new policy starts with an empty name in ADD mode. The performance definitions and
			// server pool overrides are then loaded from the policy set so the detail page shows
			// current values.
			bean.createPolDtlObject(pageInfo, "", PolicyDtlObject.PolicyMode.ADD);
			bean.loadPerfDefObjFromPS(pageInfo);
			bean.loadSPOverFromPS(pageInfo);

			newPage = PERF_POLDTL_PAGE_URL;
		}
		else if ("editpolicy".equals(event))
		{
			PolicyObject bean = (PolicyObject) getBean(pageInfo);
			bean.setRefPolPage(false);
			bean.getPolicyData().setSelectedPolicy(pageInfo);
			String selPolName = bean.getPolicyData().getSelPolicyName();
			String selPolDesc = bean.getPolicyData().getSelPolicyDesc();
			bean.setRefPolPage(true);
			
			// The default policy is matched by name without regard to case, and the user stays on
			// the policy list with an error.
			if("defaultPolicy".equalsIgnoreCase(selPolName))
			{
				/* 
				 * Not allowing user to edit default policy. In that case simply displaying corresponding error
				 */
				newPage = PERF_POLICY_PAGE_URL;
				ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
				String errMsg = resourcesBundle.getString("DEFAULT_POLICY_ERROR");
				dispErrorMsg(errMsg, pageInfo);
			}
			else
			{
				newPage = PERF_POLDTL_PAGE_URL;
			}
			
			bean.createPolDtlObject(pageInfo, selPolName, PolicyDtlObject.PolicyMode.EDIT);
			bean.setPolDesc(selPolDesc);
			bean.loadPerfDefObjFromPS(pageInfo);
			bean.loadSPOverFromPS(pageInfo);
		}
		else if ("copypolicy".equals(event))
		{
			PolicyObject bean = (PolicyObject) getBean(pageInfo);
			bean.setRefPolPage(false);
			bean.getPolicyData().setSelectedPolicy(pageInfo);
			String selPolName = bean.getPolicyData().getSelPolicyName();
			String selPolDesc = bean.getPolicyData().getSelPolicyDesc();
			bean.setRefPolPage(true);

			ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
			String copyName = resourcesBundle.getString("COPY_POLICY_NAME");
			// A copy is named with the localized COPY_POLICY_NAME prefix in front of the source
			// policy's name, and it keeps the source description.
			bean.createPolDtlObject(pageInfo, (copyName + selPolName), PolicyDtlObject.PolicyMode.COPY);
			bean.setPolDesc(selPolDesc);
			bean.loadPerfDefObjFromPS(pageInfo);
			bean.loadSPOverFromPS(pageInfo);

			newPage = PERF_POLDTL_PAGE_URL;
		}
		else if (event.equals("addpolok"))
		{
			PolicyObject obj = (PolicyObject) getBean(pageInfo);
			// Reads the name, description, performance definitions and server pool overrides from
			// the detail form before validating them.
			obj.getPolicyDtlObject().loadPolNameDescFromReq(pageInfo);
			obj.loadPerfDefObjFromReq(pageInfo);
			obj.loadSPObjFromReq(pageInfo);

			// When an override has min greater than max, the server group section is kept visible
			// and the detail page is shown again with the error.
			boolean isValid = obj.validateMinMaxOverride();
			if (!isValid)
			{
				getSGBundle(pageInfo);
				obj.setShowSG(true);
				req.setAttribute("showSG", true);
				ResourceBundle sgBundle = getSGBundle(pageInfo);
				dispErrorMsg(sgBundle.getString("MAX_LT_MIN_ERROR"), pageInfo);
				newPage = PERF_POLDTL_PAGE_URL;
			}
			else
			{
				// savePolDtlToPS returns a message key, or null or empty on success; a key is
				// turned into localized text before it is shown.
				String error = obj.savePolDtlToPS();
				if (error != null && error.length() > 0)
				{
					ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
					error = resourcesBundle.getString(error);
					dispErrorMsg(error, pageInfo);
					newPage = PERF_POLDTL_PAGE_URL;
				}
				else
					newPage = getURLForPage(PERF_POLICY_PAGE);
			}
		}
		else if (event.equals("addpolcanel"))
		{
			newPage = getURLForPage(PERF_POLICY_PAGE);
		}
		else if (event.equals("renamepc"))
		{
			// Renaming needs a selected tree row whose node type is "pc" or "wrc"; any other node
			// type shows SELECT_PCROOT_ROW on the class page.
			String selRow = req.getParameter("perfCls:selected");
			if (selRow != null)
			{
				if (selRow.length() > 0)
				{
					String nodeType = req.getParameter("perfCls:nodeType:" + selRow);

					if (nodeType != null && (nodeType.equals("pc") || nodeType.equals("wrc")))
					{
						String pcName = req.getParameter("perfCls:perfcls:" + selRow);
						((PolicyObject) getBean(pageInfo)).getPerfClassDS().setSelPCName(pcName);

						// For a performance class row, the work request class name is set to the
						// same name as the class.
						if (nodeType.equals("pc"))
						{
							req.setAttribute("renamepc", "true");
							String wrcName = pcName;
							((PolicyObject) getBean(pageInfo)).getPerfClassDS().setSelWRCName(wrcName);
						}

						newPage = ADD_PERF_CLASS_PAGE_URL;

					}
					else
					{
						ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
						String errMsg = resourcesBundle.getString(WLMMsgID.SELECT_PCROOT_ROW);
						dispErrorMsg(errMsg, pageInfo);
						newPage = getURLForPage(PERF_CLASS_PAGE);
					}
				}
			}
		}

		else if (event.equals("selectService"))
		{
			// Only serName is passed on to the service selection page, as a request attribute.
			String servNameID = "classifierTable:sername:0";
			req.getParameter(servNameID);
			String serName = req.getParameter("serName");
			req.setAttribute("serName", serName);
			newPage = SEL_SERVICE_PAGE_URL;
		}

		else if (event.equals("addwrc") || event.equals("addpc"))
		{
			// Both add events need a selected tree row. addwrc also needs that row to be a
			// performance class node ("pc"), while addpc accepts any selected row.
			String selRow = req.getParameter("perfCls:selected");
			if (selRow != null && selRow.length() > 0)
			{
				String nodeType = req.getParameter("perfCls:nodeType:" + selRow);
				String error = "";

				if (event.equals("addwrc"))
				{
					if (!"pc".equals(nodeType))
					{
						error = "SELECT_PC_ROW";
					}
				}

				if (error.length() == 0)
				{
					newPage = ADD_WRC_PAGE_URL;
					req.setAttribute("modwrc", "false");

					PolicyObject polObj = (PolicyObject) getBean(pageInfo);

					// Adding a class leaves the class name editable and empty. Adding a work
					// request class fixes the class name to the selected row's name and makes it
					// read-only.
					if (event.equals("addpc"))
					{
						req.setAttribute("addwrc", "false");
						polObj.disablePCName("false");
						polObj.getPerfClassDS().setSelPCName("");
					}
					else
					{
						String pcName = req.getParameter("perfCls:perfcls:" + selRow);
						polObj.getPerfClassDS().setSelPCName(pcName);
						polObj.disablePCName("true");
						req.setAttribute("addwrc", "true");
					}

					req.setAttribute("selMode", event);
					polObj.getPerfClassDS().setSelWRCName("");
					// The classifier list is cleared so the add page starts with no classifiers.
					polObj.getClassifierTable().resetClassifierList();
					polObj.setServiceDest(pageInfo);
				}
				else
				{
					ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
					String errMsg = resourcesBundle.getString(error);
					dispErrorMsg(errMsg, pageInfo);
					newPage = getURLForPage(PERF_CLASS_PAGE);
				}
			}
			else
			{
				ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
				String errMsg = resourcesBundle.getString("SELECT_PC_ROW");
				dispErrorMsg(errMsg, pageInfo);
				newPage = getURLForPage(PERF_CLASS_PAGE);
			}
		}

		else if (event.equals("modwrc"))
		{
			String selRow = req.getParameter("perfCls:selected");
			if (selRow != null)
			{
				if (selRow.length() > 0)
				{
					String nodeType = req.getParameter("perfCls:nodeType:" + selRow);

					// Only a performance class row can be modified. Its classifiers are loaded
					// into the table using the class name as both the class and the work request
					// class name.
					if (nodeType != null && nodeType.equals("pc"))
					{
						newPage = ADD_WRC_PAGE_URL;
						req.setAttribute("modwrc", "true");
						req.setAttribute("addwrc", "false");

						((PolicyObject) getBean(pageInfo)).disablePCName("true");
						String pcName = req.getParameter("perfCls:perfcls:" + selRow);

						PolicyObject polObj = (PolicyObject) getBean(pageInfo);
						polObj.getPerfClassDS().setSelPCName(pcName);
						String wrcName = pcName;
						polObj.getPerfClassDS().setSelWRCName(wrcName);
						polObj.getClassifierTable().resetClassifierList();
						polObj.getClassifierTable().setClassifiers(pcName, wrcName, pageInfo);
						polObj.setServiceDest(pageInfo);
						req.setAttribute("selMode", event);
					}
					else
					{
						ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
						String errMsg = resourcesBundle.getString("SELECT_PC_ROW");
						dispErrorMsg(errMsg, pageInfo);
						newPage = getURLForPage(PERF_CLASS_PAGE);
					}
				}
				else
				{
					ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
					String errMsg = resourcesBundle.getString("SELECT_PC_ROW");
					dispErrorMsg(errMsg, pageInfo);
					newPage = getURLForPage(PERF_CLASS_PAGE);
				}
			}
			else
			{
				ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
				String errMsg = resourcesBundle.getString("SELECT_PC_ROW");
				dispErrorMsg(errMsg, pageInfo);
				newPage = getURLForPage(PERF_CLASS_PAGE);
			}
		}
		else if (event.equals("delpc"))
		{
			((PolicyObject) getBean(pageInfo)).deletePCs(pageInfo);
			newPage = getURLForPage(PERF_CLASS_PAGE);
		}
		else if (event.equals("delwrc"))
		{
			newPage = getURLForPage(PERF_CLASS_PAGE);
		}
		else if (event.equals("setdefpolicy"))
		{
			((PolicyObject) getBean(pageInfo)).setRefPolPage(false);
			((PolicyObject) getBean(pageInfo)).getPolicyData().setSelectedPolicy(pageInfo);
			((PolicyObject) getBean(pageInfo)).setDefPolicy();
			newPage = getURLForPage(PERF_POLICY_PAGE);
			((PolicyObject) getBean(pageInfo)).setRefPolPage(true);
		}
		else if (event.equals("setActivePolicy"))
		{
			((PolicyObject) getBean(pageInfo)).setRefPolPage(false);
			((PolicyObject) getBean(pageInfo)).getPolicyData().setSelectedPolicy(pageInfo);
			String activePolicy = ((PolicyObject) getBean(pageInfo)).getPolicyData().getSelPolicyName();
			((PolicyObject) getBean(pageInfo)).setActivePolicy(activePolicy);
			((PolicyObject) getBean(pageInfo)).setRefPolPage(true);

			newPage = getURLForPage(SET_POL_PAGE);
		}
		else if (event.equals("addwrcrow"))
		{
			((PolicyObject) getBean(pageInfo)).getClassifierTable().resetClassifierList();
			((PolicyObject) getBean(pageInfo)).getClassifierTable().setData(pageInfo);

			String modwrc = req.getParameter("modwrc");
			req.setAttribute("modwrc", modwrc);
			String addwrc = req.getParameter("addwrc");
			req.setAttribute("addwrc", addwrc);
			String perfClsName = req.getParameter("perfCls");

			// The class name comes from perfCls, or from perfClsName when perfCls is missing or
			// empty.
			if (perfClsName == null || perfClsName.length() == 0)
			{
				perfClsName = req.getParameter("perfClsName");
			}

			PolicyObject polObj = (PolicyObject) getBean(pageInfo);
			polObj.getPerfClassDS().setSelPCName(perfClsName);
			polObj.getPerfClassDS().setSelWRCName(perfClsName);
			polObj.setServiceDest(pageInfo);
			newPage = ADD_WRC_PAGE_URL;
		}
		else if (event.equals("delclasfr"))
		{
			PolicyObject polObj = (PolicyObject) getBean(pageInfo);
			polObj.getClassifierTable().resetClassifierList();
			polObj.getClassifierTable().setData(pageInfo);
			String length = req.getParameter("classifierTable:length");
			if (length != null)
			{
				if (length.length() > 0)
				{
					int clsLen = Integer.parseInt(length);
					String selected = null;

					// Rows are visited from the highest index down, so deleting one row does not
					// shift the indexes of rows that have not been checked yet.
					for (int cnt = clsLen; cnt >= 0; cnt--)
					{
						selected = req.getParameter("classifierTable:selected:" + cnt);

						if (selected != null)
						{
							polObj.getClassifierTable().deleteClasfr(cnt);
						}

						if (cnt == clsLen)
						{
							polObj.getClassifierTable().deleteClasfr(cnt);
						}
					}
				}
			}

			String modwrc = req.getParameter("modwrc");
			req.setAttribute("modwrc", modwrc);
			String addwrc = req.getParameter("addwrc");
			req.setAttribute("addwrc", addwrc);
			String perfClsName = req.getParameter("perfCls");

			if (perfClsName == null || perfClsName.length() == 0)
			{
				perfClsName = req.getParameter("perfClsName");
			}

			polObj.getPerfClassDS().setSelPCName(perfClsName);
			polObj.getPerfClassDS().setSelWRCName(perfClsName);
			polObj.setServiceDest(pageInfo);
			newPage = ADD_WRC_PAGE_URL;
		}
		else if (event.equals("delpolicy"))
		{
			((PolicyObject) getBean(pageInfo)).setRefPolPage(false);
			((PolicyObject) getBean(pageInfo)).getPolicyData().setSelectedPolicy(pageInfo);
			String selPolName = ((PolicyObject) getBean(pageInfo)).getPolicyData().getSelPolicyName();
			
			// The default policy is matched without regard to case and is never deleted; any other
			// selected policy is removed.
			if("defaultPolicy".equalsIgnoreCase(selPolName))
			{
				/* 
				 * Not allowing user to delete default policy. In that case simply displaying corresponding error
				 */
				ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
				String errMsg = resourcesBundle.getString("DEFAULT_POLICY_ERROR");
				dispErrorMsg(errMsg, pageInfo);
			}
			else
			{
				((PolicyObject) getBean(pageInfo)).delPolicy();
			}
			newPage = getURLForPage(PERF_POLICY_PAGE);
			((PolicyObject) getBean(pageInfo)).setRefPolPage(true);
		}
		else if (event.equals("addwrcok"))
		{
			String perfClsName = req.getParameter("perfCls");
			if (perfClsName == null || perfClsName.length() == 0)
				perfClsName = req.getParameter("perfClsName");
			// The work request class always takes the same name as its performance class.
			String wrcName = perfClsName;

			ResourceBundle resourcesBundle = getWLMBundle(pageInfo);

			if (wrcName != null && wrcName.trim().length() > 0)
			{
				String modify = req.getParameter("modwrc");
				String error = "";

				// In modify mode, all classifiers of the class are deleted and then saved again
				// from the table. A WLMLibException becomes the ERROR message key.
				if (modify != null && modify.equals("true"))
				{
					try
					{
						((PolicyObject) getBean(pageInfo)).getPolicyDocObj().getPolicySet().deleteAllClassifiers(perfClsName,
								wrcName);

						((PolicyObject) getBean(pageInfo)).getClassifierTable().saveClassifiersToPol(wrcName, perfClsName, pageInfo);
					}
					catch (WLMLibException e)
					{
						error = "ERROR";
					}
				}
				else
				{
					String addwrc = req.getParameter("addwrc");

					if (addwrc != null)
					{
						// addwrc="false" means the class itself is new, so addPC runs first and
						// may return an error key.
						if (addwrc.equals("false"))
						{
							error = ((PolicyObject) getBean(pageInfo)).addPC(pageInfo, perfClsName);
						}
					}

					try
					{
						// A work request class with the same name already in this class is
						// reported as WRC_NAME_ALREADY_EXISTS. A WLMLibException from the lookup
						// is ignored, and the error set by addPC, if any, stays.
						WorkRequestClass wrc = (((PolicyObject) getBean(pageInfo)).getPolicyDocObj().getPolicySet()
								.getPerformanceClass(perfClsName)).getWorkRequestClass(wrcName);

						if (wrc != null)
						{
							error = "WRC_NAME_ALREADY_EXISTS";
						}
					}
					catch (WLMLibException wlib)
					{
					}

					if (error == null || error.length() == 0)
					{
						// The work request class is added and its classifiers saved only when no
						// error key has been set so far.
						error = ((PolicyObject) getBean(pageInfo)).addWRCToPC(perfClsName, wrcName, pageInfo);

						((PolicyObject) getBean(pageInfo)).getClassifierTable().saveClassifiersToPol(wrcName, perfClsName, pageInfo);
					}
				}

				// Error keys are looked up in the WLM bundle. On failure the add page is shown
				// again with its mode flags copied back from the request.
				if (error != null && error.length() > 0)
				{
					String errMsg = resourcesBundle.getString(error);
					dispErrorMsg(errMsg, pageInfo);
					newPage = ADD_WRC_PAGE_URL;

					String modwrc = req.getParameter("modwrc");
					String addwrc = req.getParameter("addwrc");

					if (modwrc != null)
						req.setAttribute("modwrc", modwrc);

					if (addwrc != null)
						req.setAttribute("addwrc", addwrc);
				}
				else
				{
					newPage = getURLForPage(PERF_CLASS_PAGE);
				}
			}
			else
			{
				String errMsg = resourcesBundle.getString("PC_EMPTY");
				dispErrorMsg(errMsg, pageInfo);
				String modwrc = req.getParameter("modwrc");
				String addwrc = req.getParameter("addwrc");

				if (modwrc != null)
					req.setAttribute("modwrc", modwrc);

				if (addwrc != null)
					req.setAttribute("addwrc", addwrc);

				newPage = ADD_WRC_PAGE_URL;
			}

			((PolicyObject) getBean(pageInfo)).setServiceDest(pageInfo);
		}
		else if (event.equals("addwrccancel"))
		{
			newPage = getURLForPage(PERF_CLASS_PAGE);
		}
		else if (event.equals("addpcok"))
		{
			String name = "";
			String renamePC = req.getParameter("renamepc");

			// Only the rename path reads addpcname. Otherwise name stays empty and the PC_EMPTY
			// error is shown on the add class page.
			if ("true".equals(renamePC))
			{
				name = req.getParameter("addpcname");
			}

			if (name != null && name.trim().length() > 0)
			{
				String errorID = "";

				if ("true".equals(renamePC))
				{
					// The rename runs as addPC followed by addWRCToPc, with the same name passed
					// as both the old and the new name; the second call runs only if the first
					// returns no error key.
					errorID = ((PolicyObject) getBean(pageInfo)).addPC(pageInfo, name, true);
					String oldPCName = name;
					if (errorID == null || errorID.length() == 0)
						errorID = ((PolicyObject) getBean(pageInfo)).addWRCToPc(oldPCName, name, true);
				}

				if (errorID != null && errorID.length() != 0)
				{
					ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
					String errMsg = resourcesBundle.getString(errorID);
					dispErrorMsg(errMsg, pageInfo);

					newPage = ADD_PERF_CLASS_PAGE_URL;
				}
				else
				{
					newPage = getURLForPage(PERF_CLASS_PAGE);
				}
			}
			else
			{
				ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
				String errMsg = resourcesBundle.getString("PC_EMPTY");
				dispErrorMsg(errMsg, pageInfo);
				newPage = ADD_PERF_CLASS_PAGE_URL;
			}
		}
		else if (event.equals("addpccancel"))
		{
			newPage = getURLForPage(PERF_CLASS_PAGE);
		}
		else if (source != null && source.equals("perfCls"))
		{
			// Tree events rebuild the grid proxy from the client state string. root falls back to
			// the _root parameter when root is absent.
			String state = req.getParameter("state");
			String root = req.getParameter("root");
			String node = req.getParameter("node");

			if (root == null)
				root = req.getParameter("_root");

			ClientStateHGridDataProxy new_proxy;
			// expand opens one node, expandAll and collapseAll pass true or false for every node,
			// and any other tree event gets a fresh proxy. Breadcrumbs are turned off in every
			// case.
			if (event.equals("expand"))
			{
				new_proxy = new ClientStateHGridDataProxy(state, root, node);
				new_proxy.setBreadCrumbsEnabled(false);
			}
			else if (event.equals("expandAll"))
			{
				new_proxy = new ClientStateHGridDataProxy(state, root, true);
				new_proxy.setBreadCrumbsEnabled(false);

			}
			else if (event.equals("collapseAll"))
			{
				new_proxy = new ClientStateHGridDataProxy(state, root, false);
				new_proxy.setBreadCrumbsEnabled(false);

			}
			else
			{
				new_proxy = new ClientStateHGridDataProxy();
				new_proxy.setBreadCrumbsEnabled(false);
			}

			if (new_proxy != null)
			{
				((PolicyObject) getBean(pageInfo)).getPerfClassDS().setProxy(new_proxy);
			}

			newPage = getURLForPage(PERF_CLASS_PAGE);
		}
		else if ("show".equals(event) || "hide".equals(event))
		{
			PolicyObject bean = (PolicyObject) getBean(pageInfo);
			bean.getPolicyDtlObject().loadPolNameDescFromReq(pageInfo);
			bean.loadPerfDefObjFromReq(pageInfo);
			// Both show and hide read the name, description and performance definitions from the
			// form. Only hide also reads the server pool fields, and the new visibility is then
			// stored on the bean and the request.
			if (!"show".equals(event))
			{
				bean.loadSPObjFromReq(pageInfo);
			}

			bean.setShowSG("show".equals(event));
			req.setAttribute("showSG", bean.getShowSG());

			newPage = PERF_POLDTL_PAGE_URL;
		}
		else if ("sort".equals(event))
		{
			// Sorting goes through the WLMBaseObject handler, and the review page is shown
			// afterwards.
			WLMBaseObject baseObj = (WLMBaseObject) getBean(pageInfo);
			baseObj.handleSort(pageInfo);

			newPage = getURLForPage(REVIEW_PAGE);
		}
		else
		{
			// An unknown event returns to the first page, and init resets the bean.
			newPage = getDefaultPage(pageInfo);
		}

		// Runs after currPage has been updated, so the header matches the page being returned.
		setRequestAttributes(pageInfo);
		setHelpTopics(newPage, pageInfo);
		return newPage;

	}

	/**
	 * Checks the min and max size of each server pool in the bean's pool map. A value of -1 on
	 * either side skips the check for that pool. The first pool with min greater than max (for
	 * example min 4, max 2) shows MAX_LT_MIN_ERROR and returns false. An empty map returns true.
	 */
	public boolean validateMinMax(PageInfo pageInfo)
	{
		boolean result = true;

		pageInfo.getServletRequest();
		PolicyObject obj = (PolicyObject) getBean(pageInfo);

		HashMap map = obj.getSPMap();
		Collection c = map.values();

		for (Iterator iter = c.iterator(); iter.hasNext();)
		{
			CurSvrPoolType sp = (CurSvrPoolType) iter.next();

			int min = sp.getMinSize().intValue();
			int max = sp.getMaxSize();

			if (max != -1 && min != -1)
			{
				if (min > max)
				{
					result = false;
					ResourceBundle sgBundle = getSGBundle(pageInfo);
					String errMsg = sgBundle.getString("MAX_LT_MIN_ERROR");
					dispErrorMsg(errMsg, pageInfo);
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Resets the wizard to the first page without touching the bean.
	 */
	@Override
	public String getDefaultPage()
	{
		currPage = FIRST_PAGE;
		return FIRST_PAGE_URL;
	}

	/**
	 * Returns the cached PolicyObject, or builds one on first use. The new object is set up from
	 * the repository connection and gets the host user, password and target from the HostCredsBean
	 * cached under "wlmCredsBean" plus the target. Without those credentials it forwards to the
	 * cluster home page and returns null, and nothing is cached. Every call binds the current
	 * PageInfo to the object.
	 */
	@Override
	protected Object getBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		PolicyObject obj = (PolicyObject) getCachedObject(pageInfo, getDefaultBeanName());
		if (obj == null)
		{
			ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
			obj = new PolicyObject(pageInfo, resourcesBundle);
			EMConnection repConnection = getRepConnection(pageInfo);
			obj.initialize(repConnection);

			String target = request.getParameter("target");
			HostCredsBean credsBean = (HostCredsBean) getCachedObject(pageInfo, "wlmCredsBean" + target);

			if (credsBean == null)
			{
				setPageForward(pageInfo, new PageForward(getClusterHomePage(pageInfo), true));
				return null;
			}

			obj.setHostUser(credsBean.getUserName());
			obj.setHostPassword(credsBean.getPassword());
			obj.setTargetName(target);

			setCachedObject(pageInfo, getDefaultBeanName(), obj);
		}

		obj.setPageInfo(pageInfo);

		return obj;
	}

	/**
	 * Maps a page number to its page path.
	 */
	public String getURLForPage(int pageNo)
	{
		String page = "";

		// SET_POL_PAGE maps to the performance policy list, the same as PERF_POLICY_PAGE. Any other
		// number yields "", but currPage is still set to it.
		switch (pageNo)
		{
		case FIRST_PAGE:
			page = FIRST_PAGE_URL;
			break;

		case PERF_CLASS_PAGE:
			page = PERF_CLASS_PAGE_URL;
			break;

		case CLASSIFIER_PAGE:
			page = CLASSIFIER_PAGE_URL;
			break;

		case PERF_POLICY_PAGE:
			page = PERF_POLICY_PAGE_URL;
			break;

		case SET_POL_PAGE:
			page = PERF_POLICY_PAGE_URL;
			break;

		case REVIEW_PAGE:
			page = REVIEW_PAGE_URL;
			break;
		}

		// currPage is updated here, and setRequestAttributes later relies on it to choose the
		// train link label for the header.
		currPage = pageNo;
		return page;
	}

	/**
	 * Unlike getDefaultPage(), this version also runs init, which reloads the service list and
	 * resets the bean's values.
	 */
	@Override
	public String getDefaultPage(PageInfo pageInfo)
	{
		currPage = FIRST_PAGE;
		init(pageInfo);
		return FIRST_PAGE_URL;
	}

	/**
	 * Puts the text and a localized ERROR title into a Hashtable stored as the errors request
	 * attribute; a later call on the same request replaces it. Null or empty text shows nothing.
	 */
	private void dispErrorMsg(String mainTxt, PageInfo pageInfo)
	{
		if (mainTxt != null && mainTxt.length() > 0)
		{
			HttpServletRequest req = pageInfo.getServletRequest();
			Hashtable errors = new Hashtable();
			getWLMBundle(pageInfo);
			errors.put("mainText", mainTxt);
			errors.put("titleText", getWLMBundle(pageInfo).getString("ERROR"));
			req.setAttribute("errors", errors);
		}
	}

	public int getPageValue()
	{
		return currPage;
	}

	@Override
	protected String getLoginDestination()
	{
		return WLM_POLICY_PAGE_CONTROLLER;
	}

	/**
	 * Returns null when there is no target, and an empty array when the basic navigation is empty.
	 * Otherwise the last basic link is pointed at the cluster home page, and a policy editor link
	 * named "cluster:" plus the target is added: target "rac1" gives "cluster:rac1".
	 */
	@Override
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		Vector links = new Vector();
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = request.getParameter("target");

		if (target == null || target.equals(""))
			return null;

		String type = "cluster";
		ResourceBundle rb = getWLMBundle(pageInfo);
		setBasicNavigation(pageInfo, links);

		if (links.isEmpty())
			return new Link[0];

		Link l = (Link) links.elementAt(links.size() - 1);
		if (l != null)
			l.setDestination(getClusterHomePage(pageInfo, false));

		Link tmpLink = new Link();
		tmpLink.setName(type + ":" + target);
		tmpLink.setDestination(getWLMPolicyPage(pageInfo));
		tmpLink.setText(rb.getString("POLICY_EDITOR_HEADER"));
		links.addElement(tmpLink);

		Link path[] = new Link[links.size()];
		links.copyInto(path);

		return path;
	}

	/**
	 * Builds the link back to this controller, with the request's target and type as query
	 * parameters.
	 */
	private String getWLMPolicyPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable params = new Hashtable();
		params.put("target", request.getParameter("target"));
		params.put("type", request.getParameter("type"));

		return URLUtil.getURL((request.getContextPath() + "/console/wlm/wlmpolicy"), params);
	}

	private void setCancelURL(String cancelURL)
	{
		m_CancelURL = cancelURL;
	}

	/**
	 * Accepts only URLs that stay on this server. Paths starting with "//" and any URL with a
	 * backslash are refused. A URL with no scheme is accepted only when it has no authority, so
	 * "/em/console/home" passes. A URL with a scheme must be http or https and its host must match
	 * the request's server name, ignoring case. Text that is not a valid URI is refused.
	 */
	private static boolean isLocalURL(String url, HttpServletRequest request)
	{
		if (url.startsWith("//") || url.indexOf('\\') >= 0)
			return false;

		try
		{
			URI uri = new URI(url);
			String scheme = uri.getScheme();
			if (scheme == null)
				return uri.getRawAuthority() == null;

			return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null
					&& uri.getHost().equalsIgnoreCase(request.getServerName());
		}
		catch (URISyntaxException e)
		{
			return false;
		}
	}

	/**
	 * URL-encodes a query value as UTF-8; a null value becomes the text "null". Java guarantees
	 * UTF-8 support, so the IllegalStateException is not expected in practice.
	 */
	private static String encodeParam(String value)
	{
		try
		{
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Uses the stored cancel URL when there is one, otherwise the cluster home page.
	 */
	private String getCancelURL(PageInfo pageInfo)
	{
		if (m_CancelURL != null && m_CancelURL.length() > 0)
			return m_CancelURL;

		return getClusterHomePage(pageInfo);
	}

	/**
	 * Picks the help topic from the page path onEvent returns. A path that matches none of the
	 * known pages keeps the general page topic, and a null or empty path sets no topic at all.
	 */
	private void setHelpTopics(String url, PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String topicId = "rac_cs_policy_set_editor_general_page";

		if (url == null || url.length() == 0)
			return;

		if (url.equals(FIRST_PAGE_URL))
		{
			topicId = "rac_cs_policy_set_editor_general_page";
		}
		else if (url.equals(PERF_CLASS_PAGE_URL))
		{
			topicId = "rac_cs_policy_set_editor_perf_classes_page";
		}
		else if (url.equals(CLASSIFIER_PAGE_URL))
		{
			topicId = "rac_cs_policy_set_editor_class_order_page";
		}
		else if (url.equals(PERF_POLICY_PAGE_URL))
		{
			topicId = "rac_cs_policy_set_editor_perf_policies_page";
		}
		else if (url.equals(PERF_POLDTL_PAGE_URL))
		{
			topicId = "rac_cs_policy_set_editor_perf_policies_edit_policy_page";
		}
		else if (url.equals(REVIEW_PAGE_URL))
		{
			topicId = "rac_cs_policy_set_editor_review";
		}
		else if (url.equals(ADD_PERF_CLASS_PAGE_URL))
		{
			topicId = "rac_cs_policy_set_editor_add_perf_classes_page";
		}
		else if (url.equals(ADD_WRC_PAGE_URL))
		{
			topicId = "rac_cs_policy_set_editor_edit_perf_classes_page";
		}
		else if (url.equals(ADD_POLICY_PAGE_URL))
		{
			topicId = "rac_cs_policy_set_editor_perf_policies_edit_policy_page";
		}
		else if(url.equals(SEL_SERVICE_PAGE_URL))
		{
			topicId = "rac_cs_policy_set_editor_edit_perf_classes_page";
		}
		

		Help.setHelpTopic(request, topicId);
	}

	/**
	 * Holds only a cancel URL that isLocalURL accepted; it starts empty.
	 */
	private String m_CancelURL = "";
	/**
	 * Page numbers for the editor's train. The header uses the train link at index (number minus
	 * 1).
	 */
	public static final int FIRST_PAGE = 1;
	public static final int PERF_CLASS_PAGE = 2;
	public static final int CLASSIFIER_PAGE = 3;
	public static final int PERF_POLICY_PAGE = 4;
	/**
	 * PERF_POLDTL_PAGE and SET_POL_PAGE share the value 5, so a switch or comparison on 5 treats
	 * them as one page.
	 */
	public static final int PERF_POLDTL_PAGE = 5;
	public static final int SET_POL_PAGE = 5;
	public static final int REVIEW_PAGE = 6;

	/**
	 * Wizard position kept on this controller between calls. prevPage starts at 0, which matches
	 * no page until a goto event sets it.
	 */
	private int currPage = FIRST_PAGE;
	private int prevPage = 0;

	public static final String FIRST_PAGE_URL = "/wlm/policy/servergroup.jsp";
	public static final String PERF_CLASS_PAGE_URL = "/wlm/policy/perfclass";
	public static final String CLASSIFIER_PAGE_URL = "/wlm/policy/classifier";
	public static final String PERF_POLICY_PAGE_URL = "/wlm/policy/perfpolicy";
	public static final String PERF_POLDTL_PAGE_URL = "/wlm/policy/policydtl";
	public static final String REVIEW_PAGE_URL = "/wlm/policy/review";
	public static final String ADD_PERF_CLASS_PAGE_URL = "/wlm/policy/addperfclass";
	public static final String ADD_WRC_PAGE_URL = "/wlm/policy/addwrc";
	public static final String ADD_POLICY_PAGE_URL = "/wlm/policy/addpolicy";
	public static final String SEL_SERVICE_PAGE_URL = "/wlm/policy/selectService";
	
	
	/**
	 * Values of the event request parameter that onEvent compares against; most other events are
	 * matched against string literals inside onEvent.
	 */
	public static final String EVENT_OK = "ok";
	public static final String EVENT_CANCEL = "cancel";
	public static final String EVENT_SUBMIT = "submitpoldoc";
	public static final String EVENT_NEXT = "next";
	public static final String EVENT_GOTO = "goto";
	public static final String EVENT_PERF_ADD = "perfadd";
	public static final String EVENT_WRC_ADD = "wrcadd";
	public static final String EVENT_BACK = "back";
	public static final String EVENT_SEL_SERVICE="selectService";

	/**
	 * Key under which getBean caches the PolicyObject.
	 */
	public static final String WLM_POLICY_BEAN = "wlmpolicybean";
	public static final String WLM_POLICY_PAGE_CONTROLLER = "/console/wlm/wlmpolicy";
	public static final String DEFAULT_POLICY = "defaultPolicy";
	

}
