package oracle.sysman.db.adm.olap;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.schm.SchemaObjectController;
import oracle.sysman.db.rsc.olap.MeasfldrMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.PageEvent;
import oracle.sysman.emo.adm.olap.measfldr.MeasfldrBean;
import oracle.sysman.emo.adm.olap.measfldr.MeasureFolderEvent;
import oracle.sysman.emo.adm.olap.measfldr.MeasureFolderSQLGenerator;
import oracle.sysman.emo.adm.olap.util;

public class MeasfldrController extends SchemaObjectController
{

	// Cache key of the measure folder bean

	private static final String SESSION_ATTR_MEASURE_FOLDER_BEAN =
		"measureFolderBean";

	private static final String DEFAULT_PAGE =
		MeasureFolderEvent.GENERAL_PROPERTY.getPageName();

	/**
	 * Handles events and produces the result
	 *
	 * @param event	 : Event Key
	 * @param pageInfo      : pageInfo Object
	 * @return the page to go to
	 * @throws ServletException if an input or output error is detected
	 * @throws IOException      when the request cannot be handled by
	 *                          the server.
	 */

	protected String onEvent(String event, PageInfo pageInfo) throws
			ServletException,
			IOException

	{
		int selectedIndex = 0;
		String execPageName = DEFAULT_PAGE;
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		String value = request.getParameter("value");
		PageEvent pageEvent = MeasureFolderEvent.getEvent(event);
		// a create starts from a new folder, not the bean an earlier create cached
		if ("create".equals(event))
		{
			resetBean(pageInfo);
			onObjectEvent(event, pageInfo, DEFAULT_PAGE, DEFAULT_PAGE);
		}

		MeasfldrBean bean = this.getMeasureFolderBean(pageInfo);
		bean.setModeGeneralProperty(); // be safe pop back to the right mode
		if (MeasureFolderEvent.isValidEvent(event) && pageEvent != null)
		{
			//Test first if you need to save..
			if (pageName.equals(MeasureFolderEvent.GENERAL_PROPERTY.
					getPageName()) &&
					bean.saveData(pageInfo))
			{
				return pageName;
			}
			execPageName = pageEvent.getPageName();
			value = request.getParameter("UITable:selected");
			selectedIndex =
					(util.stringToInt(value, 0) +
					 util.stringToInt(request.getParameter("startIndex"), 1) -
					 1);

			// Delete measure events
			if (MeasureFolderEvent.MEASURE_FOLDER_DELETE.equals(pageEvent) ||
					MeasureFolderEvent.MEASURE_FOLDER_DELETE_EXEC.equals(
					pageEvent))

			{
				bean.getItem(selectedIndex);
				if (MeasureFolderEvent.MEASURE_FOLDER_DELETE_EXEC.equals(
						event) ||
						bean.isNewItem())
				{
					if (MeasureFolderEvent.MEASURE_FOLDER_DELETE_EXEC.equals(
							event))
					{
						selectedIndex =
								util.stringToInt(request.getParameter(
								"selectedIndex"));
					}
					bean.deleteItem(selectedIndex);
					bean.showSelectIndex(selectedIndex);
					execPageName = MeasureFolderEvent.GENERAL_PROPERTY.
							getPageName();
				}
				else
				{
					bean.setSelectedIndex(selectedIndex);
					bean.setBreadcrumb("DELETE_MEASURE");
				}
			}

			else if (MeasureFolderEvent.MEASURE_FOLDER_ADD.equals(pageEvent))
			{
				bean.setModeAddMeasure();
				bean.setBreadcrumb("ADD_MEASURES");
			}

			// GO or OK is within the add measure event.
			else if (MeasureFolderEvent.MEASURE_FOLDER_ADD_OK.equals(
					pageEvent))
			{
				bean.addMeasureSelection(pageInfo);
			}

			else if (MeasureFolderEvent.MEASURE_FOLDER_ADD_GO.equals(
					pageEvent))
			{
				bean.onSearch(pageInfo);
				bean.setBreadcrumb("ADD_MEASURES");
			}
		} // if  event with measure folder
		// Events that are not measure folder events
		else if (util.isValidString(event) && event.equals("view"))
		{
			execPageName= "/database/olap/measfldr/measureFolderView";
		}

		// Create Like Handling
		else if (util.isValidString(event) && event.equals("createLike"))
		{
			bean.setCreateLike(request.getParameter("oname"));
			bean.setState(-1);
		}

		return execPageName;
	} // end do on event


	/**
	 * handles the sorting on a list property, which is part of this
	 * wizard
	 *
	 * @param pageInfo : pageInfo object
	 * @return the next page to go to
	 * @throws ServletException if there is an input or output error
	 *                          detected.
	 * @throws IOException      when the request for the JSP file cannot
	 *                          be handled by the server
	 */
	protected String handleSort(PageInfo pageInfo) throws ServletException,
			IOException
	{
		String pageFwd = super.handleSort(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		pageFwd = request.getParameter("pageName");
		return pageFwd;
	}

	/**
	 * handles the applying of the settings.
	 *
	 * @param pageInfo : pageInfo object
	 * @return The name of the next page to be
	 * @throws ServletException if there is an input or output error
	 *                          detected.
	 * @throws IOException      when the request for the JSP file cannot
	 *                          be handled by the server
	 */
	protected String handleApply(PageInfo pageInfo) throws ServletException,
			IOException
	{
		Hashtable errors = new Hashtable();
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		MeasfldrBean bean = this.getMeasureFolderBean(pageInfo);

		if (this.saveData(pageInfo))
		{
			pageName = MeasureFolderEvent.GENERAL_PROPERTY.getPageName();
		}
		else
		{
			// Get returned object.
			MeasureFolderSQLGenerator SQLGenerator = (MeasureFolderSQLGenerator)
									  bean.getSQLGenerator();
			try
			{
				SQLGenerator.setEvent("apply");
				// Now do the save data
				errors = this.onApply(pageInfo);
				if (errors != null && !errors.isEmpty())
				{
					// there was errors
					Message.setMessage(pageInfo, errors, "error");
				}
				else if (bean.isAddMeasureFolder())
				{
					String url = request.getParameter("cancelURL");

					// Append the URL
					url = this.appendURLParam(url, "createOK", "true");
					url = this.appendURLParam(url, "oname", bean.getGeneralProperty().getCatalogName());
					//  Set the page forward to the cancel URL, as a cancel would,
					//  so the page will go to it.
					this.setPageForward(pageInfo, new PageForward(url, true));

				}

				else
				{
					bean.setName(bean.getGeneralProperty().getCatalogName());
					bean.setState(0);
					MessageFormat msgFmt = new MessageFormat(bean.getString(
							"MSG_TEXT_SUCCESSFUL_MODIFIED"));
					Object arg[] =
							{
							bean.getGeneralProperty().getCatalogName()};
					Message.setConfirmationMessage(pageInfo, msgFmt.format(arg));
					// Revert this back to non edit mode.
					this.onRevert(pageInfo);
				}

			}
			catch (Exception e)
			{
				// There was an error. Display it.
				Message.setSQLErrorMessage(pageInfo, e.toString());
			}
			SQLGenerator.setEvent("showSql"); // Reset back to normal state
		}
		return pageName;
	}

	//-------------------------------------------------------------------------
	//  Manages page flow based on ID cancel page goto
	//-------------------------------------------------------------------------
	protected String handleGoto(PageInfo pageInfo) throws ServletException,
			IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		super.handleGoto(pageInfo);

		// Going to the Edit Measure Selection
		if (MeasureFolderEvent.MEASURE_FOLDER_ADD.getPageName().equals(
				pageName))
		{
			MeasfldrBean bean = this.getMeasureFolderBean(pageInfo);
			bean.setBreadcrumb("ADD_MEASURES");
			bean.saveSelection(pageInfo);
		}
		else if ("/database/olap/measfldr/measureFolderView".equals(pageName))
		{
			request.setAttribute("viewmode", "true");
		}
		return pageName;

	}


	//-------------------------------------------------------------------------
	//  Manages all of the Main Form Data
	//-------------------------------------------------------------------------
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		// Get the Request Parameter
		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("event");
		// Save the form data for events that are not measure folder events
		if (!MeasureFolderEvent.isValidEvent(event))
		{
			this.saveData(pageInfo);
			((MeasureFolderSQLGenerator)this.getMeasureFolderBean(pageInfo).
			 getSQLGenerator()).setEvent(event);
		}
		return new Hashtable(); // Empty Hashtable. No Errors.
	}


	//-------------------------------------------------------------------------
	//  Returns the Bean from the Controller
	//-------------------------------------------------------------------------
	protected Object getBean(PageInfo pageInfo)
	{
		return this.getMeasureFolderBean(pageInfo);
	}

	//-------------------------------------------------------------------------
	//  Returns the Bean from the Controller
	//-------------------------------------------------------------------------
	private MeasfldrBean getMeasureFolderBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("event");
		MeasfldrBean bean =
				(MeasfldrBean) this.getCachedObject(pageInfo,
				SESSION_ATTR_MEASURE_FOLDER_BEAN);

		if (bean == null)
		{
			bean = (MeasfldrBean) super.getBean(pageInfo);
			// Localized Captions and Messages
			bean.setResourceBundle(NLSUtil.getBundle(MeasfldrMsg.class.getName(),request));
		}

		if (event != null && event.equals("create") && bean != null)
		{
			bean.setState(-1);
		}

		this.setCachedObject(pageInfo, SESSION_ATTR_MEASURE_FOLDER_BEAN, bean);
		return bean;
	}

	/**
	 * This method is overriden to set the navigator path.
	 *
	 * @param pageInfo The current PageInfo instance.
	 *
	 * @return The navigator path.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		MeasfldrBean bean = this.getMeasureFolderBean(pageInfo);

		String otype = this.getString("MEASFLDR", pageInfo);
		return bean.getNavigatorPath(pageInfo, this.getHeader(pageInfo,otype,
				bean.getName()));

	}


	//-------------------------------------------------------------------------
	//  Set any Request level attributes here
	//-------------------------------------------------------------------------
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("event");
		boolean bRevert = (event != null && event.equals("revert"));
		PageEvent pageEvent = MeasureFolderEvent.getEvent(event);

		String value = request.getParameter("value");// There is a value for selection and showSql values
		int iValue = util.stringToInt(value, 1);
		MeasfldrBean bean = this.getMeasureFolderBean(pageInfo);

		// Skipped when Measure 'OK'
		if (!MeasureFolderEvent.MEASURE_FOLDER_ADD_OK.equals(pageEvent))
		{
			bean.makeSelectIndex(iValue);
		}

		// Set the beans as request attributes
		request.setAttribute("measureFolderBean", bean);
		request.setAttribute("mainEmoBean", bean);

		// Send any pending messages.
		Message.sendMessage(pageInfo);

	}

	/**
	 * Called when the Revert Event is captured Implements the Revert Function
	 * of the wizard.
	 *
	 * @param pageInfo : current pageInfo object
	 * @throws ServletException if an IO or Servlet Error occurs
	 * @throws IOException      when cannot be handled by the server.
	 */
	protected void onRevert(PageInfo pageInfo) throws ServletException,
			IOException
	{
		this.getMeasureFolderBean(pageInfo).onRevert();
	}


	/**
	 * overriding this to clean up
	 *
	 * @param pageInfo : the pageInfo object for the trip through the servlet
	 */
	protected void resetBean(PageInfo pageInfo)
	{
		super.resetBean(pageInfo);
		this.removeCachedObject(pageInfo, SESSION_ATTR_MEASURE_FOLDER_BEAN);
		Message.resetMessage(pageInfo);
	}

	// PRIVATE ACCESS
	private boolean saveData(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		return util.isValidString(pageName) && pageName.equals(
				MeasureFolderEvent.GENERAL_PROPERTY.getPageName()) && this.
				getMeasureFolderBean(pageInfo).saveData(pageInfo);
	}


	// Handle Help Topic
	protected String getHelpTopic(PageInfo pageInfo)
	{
		String helpTopic = null;
		String pageName = (String)this.getCachedObject(pageInfo, "pageName");
		MeasfldrBean bean = this.getMeasureFolderBean(pageInfo);
		if (pageName == null)
		{
			helpTopic = null;
		}

		else if (MeasureFolderEvent.GENERAL_PROPERTY.getPageName().equals(
				pageName))
		{
			helpTopic = bean.isCreating() ? "oracle_olap_cs_mf_create" : "oracle_olap_cs_mf_edit";
		}
		else if (MeasureFolderEvent.MEASURE_FOLDER_ADD.getPageName().equals(
				pageName))
		{
			helpTopic = "oracle_olap_cs_mf_add_measures";
		}
		else if ("/database/olap/measfldr/measureFolderView".equals(pageName))
		{
			helpTopic = "oracle_olap_cs_mfview";
		}
		return helpTopic;
	}

	protected boolean isViewMode(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		if (pageName != null && pageName.equals("/database/olap/measfldr/measureFolderView"))
		{
			return true;
		}
		return false;
	}

}
