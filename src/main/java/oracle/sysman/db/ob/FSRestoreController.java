/*
 * Runs a multi-page file-system restore wizard as a servlet page handler: handleEvent checks for
 * stored credentials, then onEvent dispatches the request's "event" parameter to a handler that
 * updates session-cached beans and returns the JSP to render. The wizard's choices and its page
 * sequence (1 to 7) live in an FSRestoreBean stored in the session under "fsRestoreBean". Separate
 * session data-source beans back the backup list, the host picker, the catalog browser, the
 * selected-files table and the backup-version table. handleNext validates the current page by its
 * "pageNum", advances the sequence and prepares the next page's data, while handlePrev and
 * handleGoto move back or jump. The last steps build restore commands and submit a job through a
 * restore helper object; helper objects are built lazily from the repository connection and
 * decrypted credentials, then kept in the bean.
 */
package oracle.sysman.db.ob;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.BrowseObject;
import oracle.sysman.emo.ob.ClassItem;
import oracle.sysman.emo.ob.ClassObject;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.ob.FileItem;
import oracle.sysman.emo.ob.MetricItem;
import oracle.sysman.emo.ob.ObHostObject;
import oracle.sysman.emo.ob.RestoreObject;
import oracle.sysman.emo.ob.RestoreOptions;
import oracle.sysman.emo.ob.RestoreSecurityOptions;
import oracle.sysman.emo.ob.TargetObject;
import oracle.sysman.emo.ob.UserItem;
import oracle.sysman.emo.ob.UserObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Every handler reads and writes the same session-scoped wizard state; the m_ fields below only
 * hold the helper object most recently fetched, while the FSRestoreBean is what keeps those
 * objects between requests.
 */
public class FSRestoreController extends PageHandler {
	/**
	 * Log category "em.ob" is the same name given to the EMLogger instances passed to every helper
	 * object, so handler and helper messages share one category.
	 */
	private static final Category m_logger = Category.getInstance("em.ob");
	/**
	 * Used as both the session key and the request attribute name for the wizard bean, and as the
	 * prefix of the schedule bean's key, giving "fsRestoreBeanscheduleBean".
	 */
	public static final String DEFAULT_BEAN = "fsRestoreBean";
	/**
	 * Request attribute through which the JSPs read the localized message bundle.
	 */
	public static final String OB_BUNDLE = "obBundle";
	
	/**
	 * Slots refreshed by the get*Object helpers near the end of the class; each helper first takes
	 * the object stored in the bean and only builds a new one when the bean has none.
	 */
	private ObHostObject m_obHostObject = null;
	private DeviceObject m_deviceObject = null;
	private BrowseObject m_browseObject = null;
	private RestoreObject m_restoreObject = null;
	private AdminhostObject m_adminhostObject = null;
	private UserObject m_userObject = null;
	private ClassObject m_classObject = null;
	
	/**
	 * Writes the full stack trace as one error entry; used where a handler swallows an exception
	 * and still renders a page, and before exceptions are rethrown as ServletException.
	 */
	protected void logException(Throwable t) {
		StringWriter stack = new StringWriter(1000);
			t.printStackTrace(new PrintWriter(stack));
			m_logger.error(stack.toString());
	}
	
	/**
	 * The restore-mode page is the page for sequence 1 and the fallback for unknown events and
	 * out-of-range sequences.
	 */
	protected String getDefaultPage(PageInfo pageInfo) {
		return getRestoreModePage(pageInfo);
	}
	/**
	 * Gets the FS Restore Backup Bean (FSRestoreBean) from cache with all properties.
	 * If FS Restore Bean is not cached, this method creates a new one,
	 * caches it for usage for every pageInfo, and returns it to caller.
	 * @return the FS Restore Backup Bean
	 */
	protected Object getBean(PageInfo pageInfo) {
		// A cache hit returns the session bean untouched; the setup below runs only when the
		// session has no bean, for example after resetBean.
		FSRestoreBean bean = (FSRestoreBean)getCachedObject(pageInfo, DEFAULT_BEAN);

		if(bean == null) {
			bean = new FSRestoreBean(pageInfo);
			HttpServletRequest request = pageInfo.getServletRequest();
			HttpSession session = request.getSession(true);
			ObUtil objUtil = new ObUtil();
			
			String target = request.getParameter("target");
			
			// The web application's root path is kept in the bean and handed to every helper
			// object and every populate call.
			bean.setRealPath(pageInfo.getServletContext().getRealPath(""));
			// The "target" request parameter names the admin host for the whole wizard; it is read
			// only when the bean is first built.
			bean.setAdminHost(target);

			// The connection set here is replaced on every event by onEvent, so helpers must
			// re-read it from the bean rather than keep their own copy.
			bean.setRepConn(objUtil.getRepositoryConnection(pageInfo));
			
			//If Version is not set, get it from target properties
			if(bean.getObVersion() == null) {
				//Version and admin host name are not set. Set from the target properties
				ArrayList lstProps = TargetObject.getTargetInstanceProperties(bean.getRepConn(), target, "osb_server", new EMLogger("em.ob"));
				// Scans the target's instance properties for the exact names "version" and
				// "AdminHost"; other properties are ignored, and if either name is absent the
				// matching bean field stays null.
				for(int i=0; i<lstProps.size(); i++) {
					MetricItem objItem = (MetricItem)lstProps.get(i);
					if(objItem.getName().equals("version")) {
						bean.setObVersion(objItem.getValue());
					}else if(objItem.getName().equals("AdminHost")) {
						bean.setObAdminHost(objItem.getValue());
					}
				}
			}
			
			// Credentials come from the session attribute "osbCredsBean"; with none, the bean
			// keeps no credentials and the credential getters below return null for every helper
			// call.
			OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
						if(osbCreds != null)bean.setOsbCredsBean(osbCreds);
			
			// Storing the new bean in the session and the request lets the JSP rendered in this
			// same request see it.
			setBean(pageInfo,bean);
			
		}

		return bean;
	}

	/**
	 * Keeps the request attribute and the session copy pointing at the same bean.
	 */
	protected void setBean(PageInfo pageInfo, Object bean) {
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute(DEFAULT_BEAN, bean);

		setCachedObject(pageInfo, DEFAULT_BEAN, bean);
	}

	/**
	 * Dropping the main bean and every data-source and schedule bean makes the next getBean and
	 * data-source getters start from scratch; handleStart, onCancel and onViewJob call this.
	 */
	protected void resetBean(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		request.removeAttribute(DEFAULT_BEAN);
		
		removeCachedObject(pageInfo, DEFAULT_BEAN);
		
		//Also remove other beans of other pages
		removeCachedObject(pageInfo, getScheduleBeanName());
		removeCachedObject(pageInfo, "bkprptDataSourceBean");
		removeCachedObject(pageInfo, "obHostDataSourceBean");
		removeCachedObject(pageInfo, "browseCatalogSourceBean");
		removeCachedObject(pageInfo, "restoreSelectionSourceBean");
		removeCachedObject(pageInfo, "bkpVersionDataSourceBean");
	}

	/**
	 * The page sequence is a field of the wizard bean, so resetBean also discards it and a freshly
	 * built bean starts at whatever the bean class defaults to until resetPageSequence sets 1.
	 */
	protected int getPageSequence(PageInfo pageInfo) {
		FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
		return bean.getPageSequence();
	}

	protected void setPageSequence(PageInfo pageInfo, int pageSeq) {
		FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
		bean.setPageSequence(pageSeq);
	}

	protected void resetPageSequence(PageInfo pageInfo) {
		setPageSequence(pageInfo, 1);
	}

	protected void onGoto(PageInfo pageInfo) throws ServletException, IOException {
		//Specific types can over-ride
	}


	/**
	 * Returns null until prepareDataForRestoreSchedulePage has cached a schedule bean, so every
	 * caller checks for null.
	 */
	protected Object getScheduleBean(PageInfo pageInfo) {
		Object bean = getCachedObject(pageInfo, getScheduleBeanName());

		return bean;
	}


	protected String getScheduleBeanName() {
		return DEFAULT_BEAN + "scheduleBean";
	}

	/**
	 * The three cache methods all work on the HTTP session; getSession(true) creates a session
	 * when the request has none.
	 */
	protected void removeCachedObject(PageInfo pageInfo, String name) {
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		session.removeAttribute(name);
	}

	protected void setCachedObject(PageInfo pageInfo, String name, Object data) {
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		session.setAttribute(name, data);
	}

	protected Object getCachedObject(PageInfo pageInfo, String name) {
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		return session.getAttribute(name);
	}

	protected EMConnection getRepositoryConnection(PageInfo pageInfo) {
		ObUtil objUtil = new ObUtil();
		return objUtil.getRepositoryConnection(pageInfo);
	}


	/**
	 * Publishes the bundle, the wizard bean and the schedule bean for the JSP; handleEvent calls
	 * this last, after the event handler has updated the state.
	 */
	protected void setRequestAttributes(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		FSRestoreBean bean = (FSRestoreBean)getBean(pageInfo);
		
		//Set OB Properties
		request.setAttribute(OB_BUNDLE, new oracle.cabo.ui.data.BundleDataObject(oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(OBMsg.class.getName(), request)));
		
		//Set FSRestoreBean
		request.setAttribute(DEFAULT_BEAN, getCachedObject(pageInfo, DEFAULT_BEAN));
		
		// Before the schedule page is reached the bean is null and the "scheduleBean" request
		// attribute is set to null; otherwise dates are shown in the client's locale.
		ScheduleBean schBean = (ScheduleBean)getScheduleBean(pageInfo);
		if(schBean != null) {
			schBean.setUseLocaleDateFormat(true);
			schBean.setLocale(oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(request));
		}
		request.setAttribute("scheduleBean", schBean);
	}


	/**
	 * Picks the data-source bean for the page number and then reads the property named by "source"
	 * through reflection, e.g. pageNum "92" with source "browseCatalogUI" reads that property of
	 * the catalog browser source.
	 */
	protected Object getSourceObject(PageInfo pageInfo, String source)
			throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {
		String pageNum = pageInfo.getServletRequest().getParameter("pageNum");

		// A missing page number is treated as the mode page "90", which has no table sources, so
		// the method then returns null.
		if (pageNum == null)
			pageNum = "90";

		Object bean = null;

		if (pageNum.equals("91")) {
			bean = getBkprptDataSourceBean(pageInfo);
		} else if (pageNum.equals("92")) {
			if (source.equals("browseCatalogUI")) {
				bean = getBrowseCatalogSourceBean(pageInfo);
			} else if (source.equals("restoreSelectionUI")) {
				bean = getRestoreSelectionSourceBean(pageInfo);
			}
		}	else if (pageNum.equals("101")) {
			bean = getObHostDataSourceBean(pageInfo);
		}	else if (pageNum.equals("97")) {
			bean = getBkpVersionDataSourceBean(pageInfo);
		}
		
		// Page and source combinations not listed above, such as "92" with any other source, leave
		// the bean null and yield null.
		if (bean == null)
			return null;

		return BeanUtil.readBeanProperty(bean, source);
	}

	/**
	 * Binds request parameters onto the wizard bean, its restore options and the schedule bean, in
	 * that order; most callers ignore the result, but onSubmitJob stops on a non-empty table.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo) {
		Object bean = getBean(pageInfo);
		if(bean == null) return null;
		
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = new Hashtable();

		BeanUtils.setPropertiesFromRequest(bean, request, errors);
		
		// Restore options are null until the options page has been prepared, so earlier pages skip
		// this binding.
		RestoreOptions options = ((FSRestoreBean)bean).getRestoreOptions();
		if(options != null) {
			BeanUtils.setPropertiesFromRequest(options, request, errors);
		}
		
		ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);
		if (schBean != null) {
			BeanUtils.setPropertiesFromRequest(schBean, request, errors);
		}
		
		// Binding errors are returned at once, so validation runs only on cleanly bound values.
		if ((errors != null) && (!errors.isEmpty()))
			return errors;

		// Validation runs only when the wizard bean implements Validation; the title and main text
		// are added only when it reported errors.
		if (bean instanceof Validation) {
			((Validation) bean).validate(errors);

			if ((errors != null) && (!errors.isEmpty())) {
				errors.put("titleText", "Validation Error");
				errors.put("mainText","Examine and correct the following error(s), then retry the operation:");
			}
		}

		return errors;
	}

	/**
	 * Entry point of the wizard: clears every cached bean, sets the sequence back to 1 on a
	 * freshly built bean and shows the mode page.
	 */
	protected String handleStart(PageInfo pageInfo) throws ServletException, IOException 	{
		//Clean up all old beans
		resetBean(pageInfo);
		// resetPageSequence calls getBean, which builds the new bean here; the getBean call below
		// then returns that same bean.
		resetPageSequence(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_restore_mode_page");

		FSRestoreBean bean = (FSRestoreBean)getBean(pageInfo);

		Hashtable errors = new Hashtable();
		Hashtable mainHt = new Hashtable();

		// A non-empty "EmHost" parameter is mapped to the matching backup host through the host
		// helper; a missing or empty one clears the bean's host.
		String EmHost = request.getParameter("EmHost");
		bean.setEmHost(EmHost);
		if(EmHost != null && EmHost.length() > 0) {
			m_obHostObject = getObHostObject(pageInfo);
			
			bean.setObHost(m_obHostObject.getObHostForEMHost(EmHost));
		}else {
			bean.setObHost(null);
		}

		return getDefaultPage(pageInfo);
	}


	/**
	 * Handles navigation events: moves between wizard pages when the
	 * source is the train ("tableNav"), otherwise scrolls the table
	 * named by the source to the requested row.
	 */
	protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
		//Update with current submitted content
		onSubmitForm(pageInfo);
		
		FSRestoreBean bean = (FSRestoreBean)getBean(pageInfo);

		if (m_logger.isDebugEnabled())
			m_logger.debug("FSRestoreController.handleGoto");

		try {
			String source = request.getParameter("source");

			if ((source == null) || (source.equals(""))) {
				return null;
			}
			
			// Train navigation compares the clicked step with both the bean's sequence and the
			// sequence the browser page was rendered at; e.g. bean 3, page 3, value 2 goes to
			// handlePrev and seq 2, while value 5 calls handleNext once and only reaches seq 4.
			if (source.equals("tableNav")) {
				int currSeqFromBean = getPageSequence(pageInfo);

				// The page's own sequence can lag the bean's when the browser shows an older page;
				// without the parameter the bean's value is used for both.
				String seq = request.getParameter("pageSeq");
				int currSeqFromRequest;
				if (seq != null)
					currSeqFromRequest = Integer.valueOf(
							request.getParameter("pageSeq")).intValue();
				else {
					currSeqFromRequest = currSeqFromBean;
				}
				String newValue = request.getParameter("value");
				// A missing or non-numeric value throws NumberFormatException, which the catch
				// below logs and rethrows as ServletException.
				int newIntValue = Integer.parseInt(newValue);

				if ((currSeqFromBean == newIntValue)
						|| (currSeqFromRequest == newIntValue))
					return getPageNameForSeq(pageInfo, currSeqFromBean);

				// Moving forward needs the target beyond both sequences; e.g. page 2, bean 4,
				// value 3 re-renders the bean's page 4 instead of advancing.
				if (newIntValue > currSeqFromRequest) {
					if (newIntValue > currSeqFromBean)
						return handleNext(pageInfo);
					return getPageNameForSeq(pageInfo, currSeqFromBean);
				}
				if (newIntValue < currSeqFromBean) {
					return handlePrev(pageInfo);
				} else
					return getPageNameForSeq(pageInfo, currSeqFromBean);
				
			} else {
			//This is TABLE Navigation
				
				Object sourceObject = getSourceObject(pageInfo, source);

				if (sourceObject == null)
					return null;

				// Every table property named by a source is expected to be a TableUIDataSource;
				// another type fails the cast and becomes a ServletException.
				oracle.sysman.emSDK.data.TableUIDataSource tableUIDataSource = (oracle.sysman.emSDK.data.TableUIDataSource) sourceObject;

				String value = request.getParameter("value");
				int rowIndex;
				if ((value != null) && (!value.equals(""))) {
					// The value is a 1-based row number, so "11" makes row index 10 the first
					// visible row.
					rowIndex = Integer.parseInt(value);
					rowIndex--; // 0 index based
	
					tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
				}

				// The page returned follows the type of table that was scrolled, so a table on the
				// browse page re-renders that page whatever the sequence is.
				if (sourceObject instanceof BkprptUI)
					return getRestoreDataSelectorPage(pageInfo);
				
				if (sourceObject instanceof BrowseCatalogUI)
					return getRestoreBrowseFilesPage(pageInfo);
	
				if (sourceObject instanceof RestoreSelectionUI)
					return getRestoreBrowseFilesPage(pageInfo);
	
				if (sourceObject instanceof BkpVersionUI)
					return getBackupVersionsPage(pageInfo);
	
				return getPageNameForSeq(pageInfo, getPageSequence(pageInfo));
			}
		} catch (Exception e) {
			logException(e);
			throw new ServletException(e.toString());
		}
	}
	
	/**
	 * Only the "panelAdvancedOptions" source changes anything: the flag is stored in the bean and
	 * the options page is returned; any other or missing source shows the mode page.
	 */
	protected String handleShowHide(PageInfo pageInfo, boolean show) {
		HttpServletRequest request = pageInfo.getServletRequest();
		FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
		
		String source = request.getParameter("source");
		if (source == null)
			return getDefaultPage(pageInfo);
		
		if (source.equals("panelAdvancedOptions")) {
			bean.setShowAdvancedOptions(show);
			return "database/ob/obRestoreOptions.jsp";
		}
		
		return getDefaultPage(pageInfo);
	}
	
	/**
	 * Binds the filter fields onto the backup-list source, gives it the host-picker source and
	 * repopulates it with decrypted credentials; a failure is only logged and the selector page
	 * still renders with whatever data the source holds.
	 */
	protected String handleFilterBackups(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable errors = new Hashtable();
		
		oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_select_backup_window_page");

		FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

		BkprptDS ds = (BkprptDS) getBkprptDataSourceBean(pageInfo);

		BeanUtils.setPropertiesFromRequest(ds, request, errors);

		//Populate the backups using the Host-picker LOV data source.
		try {
			ObHostDS hostDS = (ObHostDS) getObHostDataSourceBean(pageInfo);
			ds.setObHostDataSourceBean(hostDS);

			ds.populate(bean.getRepConn(), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath());

		} catch (Exception e) {
			logException(e);
		}

		return getRestoreDataSelectorPage(pageInfo);
	}
	
	/**
	 * Sorts the table named by "source" by the column index in "value"; the flag passed to sort is
	 * true unless "state" equals "ascending", so state=ascending passes false and a missing state
	 * passes true.
	 */
	protected String handleSort(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String defaultPage = getDefaultPage(pageInfo);

		//Update with current submitted content
		onSubmitForm(pageInfo);

		try {
			String source = request.getParameter("source");

			if ((source == null) || (source.equals(""))) {
				return defaultPage;
			}

			Object sourceObject = getSourceObject(pageInfo, source);

			if (sourceObject == null) {
				return defaultPage;
			}

			// Sources that are not two-dimensional data cannot be sorted and leave the default
			// page in place.
			if (!(sourceObject instanceof TwoDDataSource)) {
				return defaultPage;
			}

			TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;

			String value = request.getParameter("value");

			if ((value == null) || (value.equals(""))) {
				return defaultPage;
			}

			// A non-numeric column index throws here and surfaces as a ServletException.
			int columnIndex = Integer.parseInt(value);

			String state = request.getParameter("state");

			twoDDataSource.sort(columnIndex, (state == null)
					|| (!state.equals("ascending")));

			// Scrolling back to row 0 shows the top of the re-sorted data instead of the old
			// offset.
			if (twoDDataSource instanceof TableUIDataSource) {
				((TableUIDataSource) twoDDataSource).setIndexOfFirstVisibleRow(0);
			}

			if (sourceObject instanceof BkprptUI)
				return getRestoreDataSelectorPage(pageInfo);

			if (sourceObject instanceof BrowseCatalogUI) {
				return getRestoreBrowseFilesPage(pageInfo);
			}

			if (sourceObject instanceof RestoreSelectionUI)
				return getRestoreBrowseFilesPage(pageInfo);

			if (sourceObject instanceof BkpVersionUI)
				return getBackupVersionsPage(pageInfo);

			// Host-picker tables are sorted inside the LOV popup, so that popup page is returned.
			if (sourceObject instanceof ObHostUI)
				return "database/ob/obHostLov.jsp";
		} catch (Exception e) {
			logException(e);
			throw new ServletException(e.toString());
		}

		return defaultPage;
	}

	/**
	 * Invoked when user clicks the Go button on the "Find in List" popup
	 * dialog. This method updates the OB Host Data source based on the input
	 * filter and returns the JSP page of the original event source OBHost
	 * LOV.
	 */
	protected String onLOVFilter(PageInfo pageInfo) {
		// Filters the host-picker LOV for one of four host fields; any other source leaves the
		// page name null.
		HttpServletRequest request = pageInfo.getServletRequest();

		String source = request.getParameter("source");
		String searchText = request.getParameter("searchText");

		// A search text that contains a comma is dropped, so the bean's filter becomes null and
		// filterObHost is skipped, showing the full host list.
		if (searchText.indexOf(",") > -1) {
			searchText = null;
		}

		String pageName = null;
		oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_select_backup_window_page");
		FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
		
		onSubmitForm(pageInfo);
		
		bean.setSearchFilter(searchText);

		//This could be for any of the following....
		if (source.equals("lovObHosts") || source.equals("lovGlobalRestoreToHost") || source.equals("lovDestRestoreToHost") || source.equals("lovBrowseCurrentHost")) {

			String lovName = request.getParameter("lovName");

			ObHostDS ds = (ObHostDS) getObHostDataSourceBean(pageInfo);
			ds.setLovName(lovName);
			ds.setSource(source);
			// Only the "lovObHosts" picker allows several hosts; the restore-to and browse pickers
			// choose one host.
			ds.setSingleSelect((!source.equals("lovObHosts")));

			try {
				ds.populate(bean.getRepConn(), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath());
				
				ds.setSearchFilter(bean.getSearchFilter());

				// An empty or null filter keeps the full populated list.
				if ((bean.getSearchFilter() != null)
						&& (bean.getSearchFilter().length() > 0)) {
					ds.filterObHost();
				}

			} catch (Exception e) {
				logException(e);
			}

			pageName = "database/ob/obHostLov.jsp";
		}

		return pageName;
	}

	
	/**
	 * Invoked when user clicks the Select button on the LOV popup dialog.
	 * This method adds the selected OB Host to the appropriate structures
	 */
	protected String onLOVSelect(PageInfo pageInfo) {
		// Routes the hosts picked in the LOV to the field that opened it and returns the
		// "pageName" parameter unchanged; only the host LOV page triggers any update.
		HttpServletRequest request = pageInfo.getServletRequest();
		
		Hashtable errors = new Hashtable();

		String pageName = request.getParameter("pageName");

		oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_select_backup_window_page");
		FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
		
		bean.setSearchFilter(null);

		//This could be for any of the following....
		if (pageName.equals("database/ob/obHostLov.jsp")) {
			
			ObHostDS ohDS = (ObHostDS) getObHostDataSourceBean(pageInfo);
			
			// The source is read before request binding so the value saved by onLOVFilter decides
			// where the selection goes.
			String source = ohDS.getSource();

			BeanUtils.setPropertiesFromRequest(ohDS, request, errors);

			String selectedHosts = ohDS.getSelectedHostNames(pageInfo, "obHostUI");

			String lovName = request.getParameter("lovName");
			if (lovName != null && lovName.length() > 0) {
				// A per-row LOV name is colon separated and its third field is the row index, e.g.
				// "a:b:3" sets the restore-to host of row 3; fewer than three fields throw and are
				// only logged.
				String[] tmp = lovName.split(":");
				
				try {
					int index = Integer.parseInt(tmp[2]);
					
					if (selectedHosts!=null && selectedHosts.length() > 0) {
						bean.getRestoreSelectionDataSource(request).setRestoreToHostAt(selectedHosts, index);
					}
					ohDS.setLovName(null);
				} catch (Exception e) {
					logException(e);
				}
			} else if (source != null && source.equals("lovGlobalRestoreToHost")) {
				if (selectedHosts!=null && selectedHosts.length() > 0) {
					bean.setGlobalRestoreToHost(selectedHosts);
				}
			}
			else if (source != null && source.equals("lovBrowseCurrentHost")) {
				BrowseCatalogDS ds = (BrowseCatalogDS) getBrowseCatalogSourceBean(pageInfo);
				if (selectedHosts!=null && selectedHosts.length() > 0) {
					ds.setCurrentHost(selectedHosts);
					ds.setBrowseObject(getBrowseObject(pageInfo));
					ds.refreshFolderListing();
				}
			}
			else {
				// The backup picker, or a picker with no saved source, stores the hosts on the
				// backup-list source in restore-by-backup mode and on the bean otherwise.
				if(bean.isRestoreByBackup())
					bean.getBkprptDataSource(request).setSelectedHosts(selectedHosts);
				else
					bean.setSelectedHosts(selectedHosts);
			}
			
			// Clearing the saved source keeps a later LOV select without a filter step from being
			// routed to this picker.
			ohDS.setSource(null);//so that it will not come in this block from next page onwards
			
		} 
	
		return pageName;
	}

	/**
	 * Invoked when a user clicks the Update button located within the
	 * LOV popup dialog. This method returns the JSP page that corresponds
	 * to the "source" request parameter.
	 */
	protected String onLOVUpdate(PageInfo pageInfo) {
		// Closes the LOV by returning the wizard page of the field that opened it; an unknown
		// source returns null.
		HttpServletRequest request = pageInfo.getServletRequest();

		String source = request.getParameter("source");

		String pageName = null;
		oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_select_backup_window_page");
		FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

		bean.setSearchFilter(null);
		
		
		if(source.equals("lovObHosts")) { //Returns to Select Backup
			pageName = getRestoreDataSelectorPage(pageInfo);
		}else if(source.equals("lovGlobalRestoreToHost") || source.equals("lovDestRestoreToHost")) { //Returns to Restore Destination
			pageName = getRestoreDestinationPage(pageInfo);
		}else if(source.equals("lovBrowseCurrentHost")) { //Returns to Restore Browse Page
			pageName = getRestoreBrowseFilesPage(pageInfo);
		}

		return pageName;
	}

	
	/**
	 * Going back needs no validation; leaving the Select Files page (seq 3 to 2) in
	 * restore-by-backup mode clears the file selection, which prepareDataForSelectFilesPage
	 * rebuilds from the backup's paths on the way forward.
	 */
	protected String handlePrev(PageInfo pageInfo) throws ServletException, IOException {
		String pageNum = pageInfo.getServletRequest().getParameter("pageNum");

		int prevSeq = getPageSequence(pageInfo);
		// There is no lower bound: from sequence 1 the stored value becomes 0, which
		// getPageNameForSeq still renders as the mode page.
		--prevSeq;
		
		if(prevSeq == 2) { //Going back from the Select Files page
			//If restore by backup, remove the cached properties of the restore selections page
			RestoreSelectionDS rselDS = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
			if(rselDS.isRestoreByBackup()) {
				rselDS.clearCurrentSelection();
			}
		}
		
		setPageSequence(pageInfo, prevSeq);

		return getPageNameForSeq(pageInfo, prevSeq);
	}

	
	/**
	 * Validates the page named by "pageNum", then advances one step and prepares the data of the
	 * new page; on a failed check the sequence is unchanged and the same page is shown with its
	 * errors.
	 */
	protected String handleNext(PageInfo pageInfo) throws ServletException, IOException {
		pageInfo.getServletRequest();
		String pageNum = pageInfo.getServletRequest().getParameter("pageNum");

		boolean valid = true;

		valid = validatePage(pageInfo, pageNum);

		int nextPageSeq = getPageSequence(pageInfo);

		if (valid) {
			nextPageSeq++;
			setPageSequence(pageInfo, nextPageSeq);

			//Preparing data for next page
			if(nextPageSeq == 2) { //Populate Bkprpt Data
				prepareDataForDataSelectorPage(pageInfo);
			}else if(nextPageSeq == 3) {
				// When restore by backup finds no files in the chosen backup the step is undone,
				// e.g. 2 to 3 and back to 2, and the data selector page shows the error set by the
				// preparer.
				if(!prepareDataForSelectFilesPage(pageInfo)) {
					nextPageSeq--;
					setPageSequence(pageInfo, nextPageSeq);
				}
			}else if(nextPageSeq == 4) {
				prepareDataForRestoreDestinationPage(pageInfo);
			}else if(nextPageSeq == 5) {
				prepareDataForRestoreOptionsPage(pageInfo);
			}else if(nextPageSeq == 6) {
				prepareDataForRestoreSchedulePage(pageInfo);
			}
		}

		return getPageNameForSeq(pageInfo, nextPageSeq);
	}

	private String getRestoreModePage(PageInfo pageInfo) {
		return "database/ob/obRestoreMode.jsp";
	}

	/**
	 * The data-source getter is called for its side effect of placing the source in the request
	 * and session before the JSP renders; the other page getters follow the same pattern.
	 */
	private String getRestoreDataSelectorPage(PageInfo pageInfo) {
		getBkprptDataSourceBean(pageInfo);

		return "database/ob/obRestoreDataSelector.jsp";
	}

	/**
	 * The single-host flag is copied from the catalog browser to the selection table every time
	 * the browse page is shown, so the two stay in step.
	 */
	private String getRestoreBrowseFilesPage(PageInfo pageInfo) {
		BrowseCatalogDS catDS = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
		RestoreSelectionDS rselDS = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
		
		rselDS.setSingleHostTask(catDS.isSingleHostTask());

		return "database/ob/obRestoreBrowse.jsp";
	}

	private String getBackupVersionsPage(PageInfo pageInfo) {
		getBkpVersionDataSourceBean(pageInfo);

		return "database/ob/obRestoreBkpVersions.jsp";
	}

	private String getRestoreDestinationPage(PageInfo pageInfo) {
		getRestoreSelectionSourceBean(pageInfo);

		return "database/ob/obRestoreDestination.jsp";
	}

	/**
	 * Sets the review help topic and makes sure the selection source is in the request for the
	 * review JSP.
	 */
	private String getRestoreReviewPage(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_review_page");

		getRestoreSelectionSourceBean(pageInfo);

		return "database/ob/obRestoreReview.jsp";
	}

	/**
	 * When the wizard is not yet on its last page, one handleNext runs and the sequence is then
	 * set to the maximum whether or not that step's validation passed; the method returns null
	 * rather than a page name.
	 */
	protected String handleFinish(PageInfo pageInfo) throws ServletException, IOException {
		onSubmitForm(pageInfo);
		FSRestoreBean obj = (FSRestoreBean) getBean(pageInfo);

		int maxPageSeq = obj.getMaxPageSequence();

		if (maxPageSeq != getPageSequence(pageInfo)) {
			handleNext(pageInfo);
			setPageSequence(pageInfo, maxPageSeq);
		}
		return null;
	}


	/**
	 * Checks the submitted page by its number ("91" select backup, "92" select files, "93"
	 * destination, "94" options; "90" is the mode page and needs none) and publishes the error
	 * table as "msgBox" even when it stays empty.
	 */
	protected boolean validatePage(PageInfo pageInfo, String pageNum) {
		HttpServletRequest request = pageInfo.getServletRequest();

		FSRestoreBean obj = (FSRestoreBean) getBean(pageInfo);
		ResourceBundle obBundle = getMsgBundle(pageInfo);
		
		Hashtable errors = new Hashtable();

		request.setAttribute("messageType", "error");
		request.setAttribute("msgBox", errors);

		boolean valid = true;

		if(!pageNum.equals("90")) { //Not Mode page
			
			if(pageNum.equals("91")) { //Select Backup (FSRestoreDataSourcePage)
				// Restore by backup requires a row picked in the "bkprptUI" table.
				if(obj.isRestoreByBackup()) {
					//Check if a backup is selected
					String bkpID = obj.getBkprptDataSource(request).getSelectedElements(pageInfo, "bkprptUI");
					
					if(bkpID == null || bkpID.length() == 0) {
						String error = obBundle.getString("NO_BACKUP_SELECTED");
						// All errors use the same bundle key as table key, so a later error
						// replaces an earlier one, e.g. a missing host followed by a bad date
						// range shows only the range error.
						errors.put(obBundle.getString("ERROR"), error);
						valid = false;
					}
				}else {
					//Parse the date strings and set in bean
					DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, obj.getLocale());
					
					String asofDate = request.getParameter("asofDate");
					String fromDate = request.getParameter("fromDate");
					String toDate = request.getParameter("toDate");

					try {
						obj.setAsofDate(formatter.parse(asofDate));
					}catch(ParseException pe) {
						m_logger.error("Incorrect date format, " + "asofDate="+asofDate+" fromDate="+fromDate+" toDate="+toDate);
					}
					try {
						obj.setFromDate(formatter.parse(fromDate));
					}catch(ParseException pe) {
						m_logger.error("Incorrect date format, " + "asofDate="+asofDate+" fromDate="+fromDate+" toDate="+toDate);
					}
					try {
						obj.setToDate(formatter.parse(toDate));
					}catch(ParseException pe) {
						m_logger.error("Incorrect date format, " + "asofDate="+asofDate+" fromDate="+fromDate+" toDate="+toDate);
					}
					
					//Check for selected host if not single host task
					if(!obj.isSingleHostTask()){
						if(obj.getSelectedHosts()==null || obj.getSelectedHosts().length()==0) {
							String error = obBundle.getString("NO_HOST_SELECTED");
							errors.put(obBundle.getString("ERROR"), error);
							valid = false;
						}
					}
					
					//Validations on as of date
					if(obj.isViewByDate() && obj.getAsofDate()==null) {
						obj.setAsofDate(new Date());
					}else if(obj.isViewByRange() && (obj.getFromDate()==null || obj.getToDate()==null)) {
						String error = obBundle.getString("ERR_FROM_TO_DATE");
						errors.put(obBundle.getString("ERROR"), error);
						valid = false;
					}else if(obj.isViewByRange() && obj.getFromDate().after(obj.getToDate())) {
						String error = obBundle.getString("ERR_FROM_AFTER_TO_DATE");
						errors.put(obBundle.getString("ERROR"), error);
						valid = false;
					}
				}
			}else if(pageNum.equals("92")) { //Select Files (Browse FS Page)
				// At least one file must be in the restore selection.
				RestoreSelectionDS ds = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
				
				ArrayList selFiles = ds.getFileList();
				
				if(selFiles == null || selFiles.size()==0) {
					String error = obBundle.getString("NO_RESTORE_FILES_SELECTED");
					errors.put(obBundle.getString("ERROR"), error);
					valid = false;
				}
			}else if(pageNum.equals("93")) { //Restore Destination page
			//Check if hostname and location is given
				if(obj.isRestoreByCatalog()) {
					RestoreSelectionDS rsel = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
				
					String err_filenames = rsel.updateDestinationDetails(pageInfo);
					if(err_filenames!=null && err_filenames.length()>0) {
						Object[] args = new Object[] {err_filenames};
						String error = MessageFormat.format(obBundle.getString("ERR_HOST_LOCATION_REQ"), args);
						errors.put(obBundle.getString("ERROR"), error);
						valid=false;
					}
				}
				
				//Set isOverwriteExisting and isOverwriteInuse
				boolean overwriteExisting = request.getParameter("isOverwriteExisting")!=null;
				boolean overwriteInuse = request.getParameter("isOverwriteInuse")!=null;
				
				obj.setIsOverwriteExisting(overwriteExisting);
				obj.setIsOverwriteInuse(overwriteInuse);
				
			}else if(pageNum.equals("94")) { //Restore Options page
				// Options are copied from the request first, so the pass-phrase check sees the
				// submitted values.
				updateDataFromRestoreOptionsPage(pageInfo);
				
				//Check if transient option is set, there should be pass-phrase
				if(obj.isVerEqlOrAbove10_2()) {
					ArrayList lstSecurityOptions = obj.getRestoreOptions().getSecurityOptions();
					for(int i=0; i<lstSecurityOptions.size(); i++) {
						RestoreSecurityOptions objSecOp = (RestoreSecurityOptions)lstSecurityOptions.get(i);
						
						// The first transient row without a pass phrase ends the loop and opens
						// the advanced panel so the missing field is visible.
						if(objSecOp.isTransient() && (objSecOp.getPassPhrase()==null || objSecOp.getPassPhrase().length()==0)) {
							String error = obBundle.getString("ERR_PASSPHRASE_MISSING");
							errors.put(obBundle.getString("ERROR"), error);
							valid=false;
							obj.setShowAdvancedOptions(true);
							break;
						}
					}
				}
			}
		 }
		

		// Title and main text are added only on failure, leaving an empty table when the page is
		// valid.
		if (!valid) {
			errors.put("titleText", obBundle.getString("ERROR_VALIDATION_TITLE"));
			errors.put("mainText", obBundle.getString("ERROR_VALIDATION_TEXT"));
		}

		return valid;
	}

	/**
	 * Prepares the Select Backup page: builds the host LOV URL once, and in restore-by-backup mode
	 * loads the backup list only while it is still empty.
	 */
	private void prepareDataForDataSelectorPage(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_select_backup_window_page");

		FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

		BkprptDS ds = (BkprptDS)getBkprptDataSourceBean(pageInfo);
		
		if(bean.getObHostLovUrl() == null) {
			// E.g. context "/em" and admin host "h1" give
			// "/em/console/database/ob/fsrestore?type=osb_server&target=h1"; the same URL goes to
			// the bean and the backup-list source.
			String url = request.getContextPath() + "/console/database/ob/fsrestore?type=" + "osb_server" + "&target=" + bean.getAdminHost();
			
			bean.setObHostLovUrl(url);
			ds.setObHostLovUrl(url);
		}

		if(bean.isRestoreByBackup()) {
			try {
				// A backup list that has already been loaded is kept, so returning to this page
				// does not query again.
				if(ds.getBackups() == null) {
					ds.setShowLevel(false);
					ds.populate(bean.getRepConn(), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath());
				}
			}catch(Exception e) {
				// Load failures are printed to standard error rather than the category logger, and
				// the page renders without the backups.
				e.printStackTrace();
			}
		}
		
		
	}

	
	/**
	 * Prepares the Select Files page and returns false only when restore by backup finds no files
	 * in the chosen backup, which makes handleNext undo the step.
	 */
	private boolean prepareDataForSelectFilesPage(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_select_files_page");

		FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
		
		BrowseCatalogDS ds = (BrowseCatalogDS) getBrowseCatalogSourceBean(pageInfo);
		ds.setBrowseObject(getBrowseObject(pageInfo));

		
		ObHostDS hostDS = (ObHostDS) getObHostDataSourceBean(pageInfo);
		String[] hostList = null;
		
		//Check if selectedHosts has only one host or not
		if(!bean.isSingleHostTask() && bean.getSelectedHosts()!=null && (bean.getSelectedHosts().indexOf(",")==-1)) {
			try {
				hostDS.populate(bean.getRepConn(), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath());
			}catch(Exception e) {
				logException(e);
			}
			hostDS.setSearchFilter(bean.getSelectedHosts());
			hostDS.filterObHost();
			hostList = hostDS.getObHostArray();
		}else {
			hostList = bean.getSelectedHostList();
		}
		
		//Update the datasource with the selected hosts and initial path
		ds.initialize(hostList, bean.getCurrentDataSelector());
		
		// Restore by backup preselects every path included in the backup, replacing any earlier
		// selection, and sets the selection mode to "all".
		if(bean.isRestoreByBackup()) {
			ArrayList includedPathItems = ds.getIncludedPathFileItems(bean.getIncludedPathsOfBackup());
			
			RestoreSelectionDS rsel = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
			rsel.clearPrevSelectionAndAdd(includedPathItems);
			
			ds.refreshFolderListing();
			
			bean.setFileSelectionMode("all");
			
			if(includedPathItems==null || includedPathItems.size()==0) {
				ResourceBundle obBundle = getMsgBundle(pageInfo);
				Hashtable errors = new Hashtable();

				// The error is set here because handleNext rolls the sequence back and the data
				// selector page renders with this message.
				request.setAttribute("messageType", "error");
				request.setAttribute("msgBox", errors);
				errors.put(obBundle.getString("ERROR"), obBundle.getString("BACKUP_FILES_MISSING"));
				return false;
			}
		}

		return true;
	}
	
	/**
	 * Binds the form, then in mode "all" replaces the selection with every path of the backup; any
	 * other mode leaves the current selection as it is.
	 */
	protected String onChangeFileSelectionMode(PageInfo pageInfo) {
		onSubmitForm(pageInfo);
		
		HttpServletRequest request = pageInfo.getServletRequest();
		oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_select_files_page");

		FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

		BrowseCatalogDS ds = (BrowseCatalogDS) getBrowseCatalogSourceBean(pageInfo);
		
		if(bean.getFileSelectionMode().equals("all")) {
			ds.setBrowseObject(getBrowseObject(pageInfo));
			ArrayList includedPathItems = ds.getIncludedPathFileItems(bean.getIncludedPathsOfBackup());
			
			RestoreSelectionDS rsel = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
			rsel.clearPrevSelectionAndAdd(includedPathItems);
		}
		
		return getRestoreBrowseFilesPage(pageInfo);
	}
	
	
	/**
	 * This method is invoked by the catalog browser when the user navigates out
	 * of the current node (i.e. clicks the "Parent Directory" icon).
	 */
	protected String onBrowseNavigateOut(PageInfo pageInfo) {
	    // Clears the file-name filter before going up so the parent folder lists all its entries.
	    BrowseCatalogDS ds = (BrowseCatalogDS) getBrowseCatalogSourceBean(pageInfo);
	    HttpServletRequest request = pageInfo.getServletRequest();
	    
	    Hashtable errors = new Hashtable();
	    
	    ds.setBrowseObject(getBrowseObject(pageInfo));
	    
	    ds.setFilterFileName(null);

	    // Navigate out one level.
	    ds.navigateOut();
	    
	    return getRestoreBrowseFilesPage(pageInfo);
	}
	
	
	/**
	 * Binds the browser fields, clears the filter and reloads the folder shown in the browser.
	 */
	protected String onBrowseFetchFolderContents(PageInfo pageInfo) {
	    BrowseCatalogDS ds = (BrowseCatalogDS) getBrowseCatalogSourceBean(pageInfo);
	    HttpServletRequest request = pageInfo.getServletRequest();
	    
	    Hashtable errors = new Hashtable();
	    BeanUtils.setPropertiesFromRequest(ds, request, errors);
	    
	    ds.setBrowseObject(getBrowseObject(pageInfo));
	    
	    ds.setFilterFileName(null);

	    // Reload the file list and scroll back to the first row.
	    ds.getFileList();
	    ds.getBrowseCatalogUI().setIndexOfFirstVisibleRow(0);
	    return getRestoreBrowseFilesPage(pageInfo);
	}
	
	/**
	 * Unlike the other browse handlers this one keeps the filter bound from the request, so the
	 * reloaded list applies it.
	 */
	protected String onBrowseFilterFiles(PageInfo pageInfo) {
	    BrowseCatalogDS ds = (BrowseCatalogDS) getBrowseCatalogSourceBean(pageInfo);
	    HttpServletRequest request = pageInfo.getServletRequest();
	    
	    Hashtable errors = new Hashtable();
	    BeanUtils.setPropertiesFromRequest(ds, request, errors);
	    
	    ds.setBrowseObject(getBrowseObject(pageInfo));

	    // Reload the file list with the submitted filter and scroll back to the first row.
	    ds.getFileList();
	    ds.getBrowseCatalogUI().setIndexOfFirstVisibleRow(0);
	    return getRestoreBrowseFilesPage(pageInfo);
	}
	
	
	
	
	/**
	 * This method is invoked when a folder (directory) is opened in the 
	 * file browser LOV (i.e. by clicking a folder (directory) in the file
	 * browser LOV).
	 */
	protected String onBrowseOpenFolder(PageInfo pageInfo) {
	    // Opens the folder named by "foldername" with the filter cleared so its full contents
	    // show.
	    BrowseCatalogDS ds = (BrowseCatalogDS) getBrowseCatalogSourceBean(pageInfo);
	    HttpServletRequest request = pageInfo.getServletRequest();
	    
	    Hashtable errors = new Hashtable();
	    
	    ds.setBrowseObject(getBrowseObject(pageInfo));
	    
	    ds.setFilterFileName(null);
	    
	    String folder = request.getParameter("foldername");
	    // Navigate to matching folder
	    ds.openFolder(folder);
	    
	    return getRestoreBrowseFilesPage(pageInfo);
	}
	

	/**
	 * This method is invoked when a folder (directory) is refreshed in the 
	 * file browser LOV (i.e. by clicking the 'Refresh' button in the 
	 * file browser LOV).
	 */
	protected String onBrowseRefreshFolder(PageInfo pageInfo) {
	    // Rebinds the browser fields and reloads the current folder unfiltered.
	    BrowseCatalogDS ds = (BrowseCatalogDS) getBrowseCatalogSourceBean(pageInfo);
	    HttpServletRequest request = pageInfo.getServletRequest();
	    
	    Hashtable errors = new Hashtable();
	    BeanUtils.setPropertiesFromRequest(ds, request, errors);
	    
	    ds.setBrowseObject(getBrowseObject(pageInfo));
	    
	    ds.setFilterFileName(null);

	    // Reload the current folder.
	    ds.refreshFolderListing();
	    return getRestoreBrowseFilesPage(pageInfo);
	}
	
	/**
	 * Invoked when the user adds files on the Select Files page.
	 * This method adds the files selected in the catalog browser
	 * to the current restore selection.
	 */
	protected String onAddToCurrentSelection(PageInfo pageInfo) {
	    // The rows picked in "browseCatalogUI" are appended to the restore selection; an empty or
	    // null pick changes nothing.
	    BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
	    RestoreSelectionDS rselDS = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
	    
	    HttpServletRequest request = pageInfo.getServletRequest();

	    Hashtable errors = new Hashtable();

	    BeanUtils.setPropertiesFromRequest(ds, request, errors);
	    
	    // The user can select multiple files or directories.
	    ArrayList selected = ds.getSelectedElements(pageInfo, "browseCatalogUI");

	    if (selected != null && selected.size()>0) {
	        rselDS.addToCurrentSelection(selected);
	    } 
	    
	    return getRestoreBrowseFilesPage(pageInfo);
	}	

	/**
	 * Invoked when the user removes files on the Select Files page.
	 * This method removes the selected files from the current restore
	 * selection.
	 */    
	    protected String onRemoveFromCurrentSelection(PageInfo pageInfo) {
	        // The rows picked in "restoreSelectionUI" are taken out of the selection; an empty or
	        // null pick changes nothing.
	        RestoreSelectionDS ds = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
	        
	        HttpServletRequest request = pageInfo.getServletRequest();

			Hashtable errors = new Hashtable();
			BeanUtils.setPropertiesFromRequest(ds, request, errors);
	        
			ArrayList selected = ds.getSelectedElements(pageInfo, "restoreSelectionUI");

	        if (selected != null && selected.size()>0) {
	            ds.removeFromCurrentSelection(selected);
	        } 

	        return getRestoreBrowseFilesPage(pageInfo);
	    }
	    
	    
	    /**
	     * Shows the backup versions of one selected file; "index" is its zero-based row in the
	     * selection, and a missing or non-numeric index just re-renders the browse page.
	     */
	    protected String onShowFileBackups(PageInfo pageInfo) {
	    	HttpServletRequest request = pageInfo.getServletRequest();
	    	
	    	int index = 0;
	    	
	    	try {
	    		String tmpIndex = request.getParameter("index");
	    		index = Integer.parseInt(tmpIndex);
	    	}catch(NumberFormatException e) {
	    		return getRestoreBrowseFilesPage(pageInfo);
	    	}
	    	
	    	FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

	    	RestoreSelectionDS ds = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
	    	
	    	BkpVersionDS vds = (BkpVersionDS)getBkpVersionDataSourceBean(pageInfo);
	    	
	    	FileItem objSelItem = (FileItem)ds.getFileList().get(index);
	    	
	    	// The chosen file item is handed to the version source before populate loads the
	    	// version list.
	    	vds.setOriginalVersion(objSelItem);
	    	
	    	try {
				vds.populate(bean.getRepConn(), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath());
			} catch (Exception e) {
				logException(e);
			}
	    	
	    	return getBackupVersionsPage(pageInfo);
	    }
	    
		/**
		 * Rebinds the version filter fields and reloads the version list; a load failure is logged
		 * and the versions page still renders.
		 */
		protected String onFilterFileBackups(PageInfo pageInfo) throws ServletException, IOException {
			HttpServletRequest request = pageInfo.getServletRequest();

			Hashtable errors = new Hashtable();
			
			oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_select_backup_window_page");

			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

			BkpVersionDS ds = (BkpVersionDS) getBkpVersionDataSourceBean(pageInfo);

			BeanUtils.setPropertiesFromRequest(ds, request, errors);

			try {
				ds.populate(bean.getRepConn(), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath());

			} catch (Exception e) {
				logException(e);
			}

			return getBackupVersionsPage(pageInfo);
		}

		/**
		 * The version picked in "bkpVersionUI" replaces its entry in the restore selection; with
		 * no pick the selection is unchanged and the browse page returns.
		 */
		protected String onSelectAlternateBackup(PageInfo pageInfo) throws ServletException, IOException {
			HttpServletRequest request = pageInfo.getServletRequest();
			
			RestoreSelectionDS ds = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
			
			BkpVersionDS vds = (BkpVersionDS)getBkpVersionDataSourceBean(pageInfo);
			
			FileItem altItem = (FileItem)vds.getSelectedElements(pageInfo, "bkpVersionUI");
			
			if(altItem!=null) {
				ds.replaceInCurrentSelection(altItem);
			}
			
			return getRestoreBrowseFilesPage(pageInfo);
		}
		
		/**
		 * Prepares the destination page; a single-host task defaults the global restore-to host to
		 * the host being browsed.
		 */
		private void prepareDataForRestoreDestinationPage(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();
			oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_destination_options_page");

			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

			BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
			
			if(ds.isSingleHostTask()) {
				bean.setGlobalRestoreToHost(ds.getCurrentHost());
			}
			
			// Catalog mode passes the host LOV URL to the selection source for rows that have no
			// destination yet.
			if(bean.isRestoreByCatalog()) {
				//Update the host-lov url in case of empty selection
				String url = request.getContextPath() + "/console/database/ob/fsrestore?type=" + "osb_server" + "&target=" + bean.getAdminHost();
				((RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo)).updateHostLovUrl(url);
			}
			
			//Get the tape devices list
			if(bean.getTapeDrivesList() == null) {
				m_deviceObject = getDeviceObject(pageInfo);
				ArrayList tmpArr = m_deviceObject.getTapeDrives();
				if(tmpArr!=null) {
					String[] arrTapes = new String[tmpArr.size()];
					for(int i=0; i<tmpArr.size(); i++) {
						DevicesItem objItem = (DevicesItem)tmpArr.get(i);
						arrTapes[i] = objItem.getName();
					}
					
					bean.setTapeDrivesList(arrTapes);
				}
			}
			
			//Get the OB Host list
			if(bean.getObHostList() == null) {
				m_obHostObject = getObHostObject(pageInfo);
				ArrayList tmpArr = m_obHostObject.getObHostShort();
				if(tmpArr!=null) {
					String[] arrHosts = new String[tmpArr.size()];
					for(int i=0; i<tmpArr.size(); i++) {
						arrHosts[i] = (String)tmpArr.get(i);
					}
					
					bean.setObHostList(arrHosts);
				}
			}
		}
		
		/**
		 * Binds the form first so the global host, location and device fields hold the submitted
		 * values, then hands them to the selection source and re-renders the destination page.
		 */
		protected String onApplyGlobalRestoreDestination(PageInfo pageInfo) {
			onSubmitForm(pageInfo);
			
			HttpServletRequest request = pageInfo.getServletRequest();
			oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_destination_options_page");

			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
			
			RestoreSelectionDS rselDS = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
			
			rselDS.applyGlobalRestoreDestination(bean.getGlobalRestoreToHost(), bean.getGlobalRestoreToLocation(), bean.getGlobalDeviceToUse());
			
			return getRestoreDestinationPage(pageInfo);
		}
		
		/**
		 * On first entry creates the restore options, records whether the server version is at
		 * least 10.2 and decides whether privileged restore is allowed: users of class "admin"
		 * may, others get their class's restore privilege.
		 */
		private void prepareDataForRestoreOptionsPage(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();
			oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_restore_options_page");

			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
			
			//Set default values if not set
			if(bean.getRestoreOptions()==null) {
				bean.setRestoreOptions(new RestoreOptions());
				
				//Check if version is 10.2 or above
				m_adminhostObject = getAdminhostObject(pageInfo);
				bean.setVerEqlOrAbove10_2(m_adminhostObject.isVerEqlOrAbove10_2());
				
				//User/Class properties
				m_userObject = getUserObject(pageInfo);
				// Looks up the logged-in backup user by name and takes the first match.
				UserItem user = (UserItem)m_userObject.getObUser(m_userObject.getOBUsername()).get(0);
				if(user!=null) {
					if(user.getUserClass().equals("admin")) {
						bean.setAllowPrivilegedRestore(true);
					}else {
						m_classObject = getClassObject(pageInfo);
						ClassItem userClass = (ClassItem)m_classObject.getClasses(user.getUserClass()).get(0);
						bean.setAllowPrivilegedRestore(userClass.getRestorePriv());
					}
				}
				
			}
			
			// For servers at 10.2 or above, security options are built from the selected files
			// each time the page is entered, added to the existing list.
			if(bean.isVerEqlOrAbove10_2()) {
				//Get the list of backup volumes
				RestoreSelectionDS rselDS = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
				
				ArrayList fileList = rselDS.getFileList();
				
				ArrayList lstSecurityOptions = bean.getRestoreOptions().getSecurityOptions();
				if(lstSecurityOptions == null) {
					lstSecurityOptions = new ArrayList();
				}
				
				// Backup dates on the security table are shown in MEDIUM date and time style for
				// the bean's locale.
				DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, bean.getLocale());
				
				for(int i=0; i<fileList.size(); i++) {
					FileItem objItem = (FileItem)fileList.get(i);
					
					RestoreSecurityOptions objSecurity = new RestoreSecurityOptions(dateFormat);
					objSecurity.setBackupID(objItem.getBackupID());
					objSecurity.setBackupDateTime(objItem.getBackupDateTime());
					objSecurity.setVolumeID(objItem.getVolumeID());
					if(objItem.getEncPolicy()!=null) {
						objSecurity.setTransient(objItem.getEncPolicy().equals("transient"));
						objSecurity.setEncAlgo(objItem.getEncAlgo());
					}
					
					// A file is listed only when it has no encryption policy or a "transient" one,
					// and an entry equal to one already listed, by RestoreSecurityOptions.equals,
					// is not added again; a file with another policy is skipped.
					if((objItem.getEncPolicy()==null || objSecurity.isTransient()) && lstSecurityOptions.indexOf(objSecurity)==-1) {
						//Add the object only if ...
						//  encryption-policy is not set or is transient
						//  and it is not already in the list
						lstSecurityOptions.add(objSecurity);
					}
				}
				
				//Add lstSecurityOptions to bean
				bean.getRestoreOptions().setSecurityOptions(lstSecurityOptions);
				// The advanced panel opens when at least one volume may need a pass phrase.
				bean.setShowAdvancedOptions(lstSecurityOptions!=null && lstSecurityOptions.size() > 0);
			}
		}
		
		/**
		 * Copies the options page's checkboxes, the overwrite flags stored by the destination
		 * page's validation, and the security table rows into the restore options.
		 */
		private void updateDataFromRestoreOptionsPage(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();
			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

			boolean privilegedRestore = request.getParameter("privilegedRestore")!=null;
			boolean ndmpIncrRestore = request.getParameter("ndmpIncrRestore")!=null;
			
			bean.getRestoreOptions().setPrivilegedRestore(privilegedRestore);
			bean.getRestoreOptions().setNdmpIncrRestore(ndmpIncrRestore);
			
			bean.getRestoreOptions().setIsOverwriteExisting(bean.getIsOverwriteExisting());
			bean.getRestoreOptions().setIsOverwriteInuse(bean.getIsOverwriteInuse());
			
			if(bean.isVerEqlOrAbove10_2()) {
				//Backup Volume Security options
				String len = request.getParameter("securityOptionsTable:length");
				int noOfrows = 0;
				if(len!=null && len.trim().length()>0) {
					try {
						noOfrows = Integer.parseInt(len);
					}catch(Exception e) {}
					
					ArrayList lstSecurityOptions = bean.getRestoreOptions().getSecurityOptions();
					for(int i=0; i<noOfrows; i++) {
						boolean transientOp = request.getParameter("securityOptionsTable:transient:"+i)!=null;
						String passPhrase = request.getParameter("securityOptionsTable:passPhrase:"+i);
						String encAlgo = request.getParameter("securityOptionsTable:encAlgo:"+i);
						boolean ignoreMismatch = request.getParameter("securityOptionsTable:ignoreMismatch:"+i)!=null;
						
						// Row i of the submitted table is matched by position to entry i of the
						// security options list.
						RestoreSecurityOptions objItem = (RestoreSecurityOptions)lstSecurityOptions.get(i);
						objItem.setTransient(transientOp);
						objItem.setPassPhrase(passPhrase);
						objItem.setEncAlgo(encAlgo);
						objItem.setIgnoreMismatch(ignoreMismatch);
					}
				}
			}
		}
		
		/**
		 * Prepares the schedule page: the schedule bean is taken from the wizard bean once and
		 * cached under the schedule key, and a job name is generated only while the bean has none.
		 */
		private void prepareDataForRestoreSchedulePage(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();
			
			FSRestoreBean bean = (FSRestoreBean)getBean(pageInfo);
			
			oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_schedule_page");
			
		    Object schBean = getScheduleBean(pageInfo);

		    if (schBean == null) {
		    	schBean = bean.getJobScheduleBean();
		        setCachedObject(pageInfo, getScheduleBeanName(), schBean);
		    }
		    
		    //If jobName not set, then create a JobName
		    if(bean.getJobName()==null) {
		    	m_restoreObject = getRestoreObject(pageInfo);
		    	
		    	RestoreSelectionDS rselDS = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
		    	
		    	// With one destination host the prefix gets that host appended, e.g.
		    	// "FSRestore_h1"; the restore helper turns the prefix into the job name.
		    	StringBuffer prefix = new StringBuffer("FSRestore");
		    	if(rselDS.isSingleDestHost()) {
		    		prefix.append("_" + rselDS.getSingleDestHost());
		    	}
		    	
		    	String jobName = m_restoreObject.getJobName(prefix.toString());
		    	bean.setJobName(jobName);
		    	bean.setJobDesc("File System Restore job submitted to Oracle Secure Backup.");
		    }
		}
		
		/**
		 * Builds the restore command list from the current file selection and options; restore by
		 * backup uses "restore_full_backup" and catalog mode "restore_specific_files".
		 */
		private void prepareDataForRestoreReviewPage(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();
			oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_review_page");

			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
			
			RestoreSelectionDS rselDS = (RestoreSelectionDS)getRestoreSelectionSourceBean(pageInfo);
			
			m_restoreObject = getRestoreObject(pageInfo);
			
			String restore_type = (bean.isRestoreByBackup()) ? "restore_full_backup" : "restore_specific_files";
			
			String[] lstRestoreCommands = m_restoreObject.getRestoreCommands(rselDS.getFileList(), bean.getRestoreOptions(), restore_type);

			bean.setRestoreCommandList(lstRestoreCommands);
			
		}
		
		/**
		 * Binds the form, rebuilds the command list and shows the script page.
		 */
		protected String onShowScript(PageInfo pageInfo) throws ServletException, IOException {
			onSubmitForm(pageInfo);
			prepareDataForRestoreReviewPage(pageInfo);
			HttpServletRequest request = pageInfo.getServletRequest();
			oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oembkup_cs_osb_perform_restore_wizard_review_page");
		
			return "database/ob/obRestoreScript.jsp";
		}
		
		/**
		 * Stops on form errors and returns to review; otherwise rebuilds the commands so they
		 * match the current selection, submits the job and shows the confirmation page with the
		 * job ID.
		 */
		protected String onSubmitJob(PageInfo pageInfo) throws ServletException, IOException {
			Hashtable errors = onSubmitForm(pageInfo);
			HttpServletRequest request = pageInfo.getServletRequest();
			ResourceBundle obBundle = getMsgBundle(pageInfo);
			
			if ((errors != null) && (!errors.isEmpty())) {
		        request.setAttribute("messageType", "error");
		        request.setAttribute("msgBox", errors);
		        
		        return this.getRestoreReviewPage(pageInfo);
		      }
			
			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
			ArrayList results = null;
			ArrayList jobIds = null;
			Exception saveException = null;
			
			try {
				m_restoreObject = getRestoreObject(pageInfo);
				ScheduleData objSchData = new ScheduleData((ScheduleBean)getScheduleBean(pageInfo));
				Schedule objSchedule = objSchData.getSchedule();
				
				prepareDataForRestoreReviewPage(pageInfo);
				
				// The first element of the result list is itself a list whose entry 0 is the job
				// ID and entry 2 the execution ID.
				results = m_restoreObject.submitRestoreJob(bean.getJobName(), bean.getJobDesc(), objSchedule, bean.getRestoreCommandList(), bean.getRestoreOptions());
				if(results != null && results.size()>0) {
					jobIds = (ArrayList)results.get(0);
				}
				
			}catch(Exception e) {
				// Any exception during scheduling or submission is kept so its message can be
				// shown on the review page.
				saveException = e;
			}
			
			//Failed to Submit job. Go back to review page
			errors = new Hashtable();
			if (saveException != null) {
				errors.put("titleText", obBundle.getString("JOB_SUBMISSION_FAILED"));
				errors.put("mainText", saveException.getMessage());
				request.setAttribute("messageType", "error");
				request.setAttribute("msgBox", errors);
				return this.getRestoreReviewPage(pageInfo);
			}
			
			// A submission that returns no ID list is reported as failed with an empty main text.
			if (jobIds == null) {
				errors.put("titleText", obBundle.getString("JOB_SUBMISSION_FAILED"));
				errors.put("mainText", "");
				request.setAttribute("messageType", "error");
				request.setAttribute("msgBox", errors);
				return this.getRestoreReviewPage(pageInfo);
			}
			
			//Job got successfully submitted.
			bean.setJobId((String)jobIds.get(0));
			bean.setJobExecId((String)jobIds.get(2));
			
			errors.put("titleText", obBundle.getString("RESTORE_JOB_SUBMITTED"));
			errors.put("mainText", "");
			request.setAttribute("messageType", "info");
			request.setAttribute("msgBox", errors);
			
			Object[] args = new Object[] {bean.getJobId()};
			// The job ID is formatted into the message that links to the job.
			String viewJobMsg = MessageFormat.format(obBundle.getString("RESTORE_JOB_SUBMITTED_MESG"), args);
			
			request.setAttribute("viewJobMsg", viewJobMsg);

			return "database/ob/obRestoreJobConfirm.jsp";
		}
		
		
		@Override
		protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException {
			HttpServletRequest request = pageInfo.getServletRequest();
			
			HttpSession session = request.getSession(true);
	        String pageName = request.getParameter("pageName");

	        // The bean is fetched before the credential check, so it exists even on the redirect
	        // path.
	        FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
	        
	        if (m_logger.isDebugEnabled()) {
	            m_logger.debug("FSRestoreController: handleEvent");
	        }

	        String event = request.getParameter("event");

	        // A missing event becomes empty, which onEvent maps to the mode page.
	        if (event == null) {
	            event = "";
	          }
	        if (m_logger.isDebugEnabled()) {
	        	m_logger.debug("FSRestoreController: handleEvent: " + event);
	        	}
	        
	        String newPage = null;

			//Get OSB credentials, if not set ask for credentials
			OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
						if(osbCreds != null) {
							newPage = onEvent(event, pageInfo);
						}else {
							//set page forward to Authenticate page
							String url = request.getContextPath() + ObUtil.buildURL(request, "gotoRstWizard", "target", request.getParameter("target"), "type", "osb_server");
							
							PageForward credsPage = new PageForward(url, true);
							setPageForward(pageInfo, credsPage);
						}
						
						
			PageForward pageFwd = getPageForward(pageInfo);
			if(pageFwd!=null) {
				if(pageFwd.getPath()==null) {
					return new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true);
				}else {
					return pageFwd;	
				}
				
			}
			
			// A null page name keeps the file already set on pageInfo.
			if(newPage!=null) {
				pageInfo.setFileName(newPage);
			}
			
			// Request attributes are set after the handler ran so the JSP sees the updated state.
			setRequestAttributes(pageInfo);
			return null;
		}

		
		
		/**
		 * Replaces the bean's repository connection before every event, then dispatches by name;
		 * names are case-sensitive except the three LOV events, and an unknown or empty event
		 * shows the mode page.
		 */
		protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {
			HttpServletRequest request = pageInfo.getServletRequest();
			HttpSession session = request.getSession(true);
			Hashtable errors = new Hashtable();
			
			ObUtil objUtil = new ObUtil();

			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);
			bean.setRepConn(objUtil.getRepositoryConnection(pageInfo));

			if (event.equals("cancel"))
				return onCancel(pageInfo);
			else if (event.equals("start"))
				return handleStart(pageInfo);
			else if (event.equals("goto"))
				return handleGoto(pageInfo);
			else if (event.equals("sort"))
				return handleSort(pageInfo);
			else if (event.equals("filterBackups"))
				return handleFilterBackups(pageInfo);
			else if(event.equals("showscript"))
				return onShowScript(pageInfo);
			else if(event.equals("submit"))
				return onSubmitJob(pageInfo);
			else if(event.equals("viewjob"))
				return onViewJob(pageInfo);
			else if ("lovFilter".equalsIgnoreCase(event))
				return onLOVFilter(pageInfo);
			else if ("lovSelect".equalsIgnoreCase(event))
				return onLOVSelect(pageInfo);
			else if ("lovUpdate".equalsIgnoreCase(event))
				return onLOVUpdate(pageInfo);
			else if(event.equals("switchFileSelMode"))
				return onChangeFileSelectionMode(pageInfo);
			else if(event.equals("fetchFolderContents"))
				return onBrowseFetchFolderContents(pageInfo);
			else if(event.equals("navigateOut"))
				return onBrowseNavigateOut(pageInfo);
			else if(event.equals("filterCatalogFiles"))
				return onBrowseFilterFiles(pageInfo);
			else if(event.equals("openFolder"))
				return onBrowseOpenFolder(pageInfo);
			else if(event.equals("refreshFolder"))
				return onBrowseRefreshFolder(pageInfo);
			else if(event.equals("addToSelection"))
				return onAddToCurrentSelection(pageInfo);
			else if(event.equals("removeFromSelection"))
	            return onRemoveFromCurrentSelection(pageInfo);
			else if(event.equals("showFileBkps"))
	            return onShowFileBackups(pageInfo);
			else if(event.equals("filterFileBkps"))
	            return onFilterFileBackups(pageInfo);
			else if(event.equals("cancelFileBkp"))
	            return getRestoreBrowseFilesPage(pageInfo);
			else if(event.equals("selectAltFileBkp"))
	            return onSelectAlternateBackup(pageInfo);
			else if(event.equals("applyGlobalDestination"))
	            return onApplyGlobalRestoreDestination(pageInfo);
			else if(event.equals("show"))
				return handleShowHide(pageInfo, true);
			else if(event.equals("hide"))
				return handleShowHide(pageInfo, false);
				
			return getDefaultPage(pageInfo);
		}

		/**
		 * Discards all wizard state and forwards to the manage-links page; the null return is
		 * ignored because handleEvent acts on the forward first.
		 */
		protected String onCancel(PageInfo pageInfo) {
			resetBean(pageInfo);
			
			//Forward to Manage Links page
			PageForward adminLinksPage = new PageForward(getCancelURL(pageInfo), true);
			setPageForward(pageInfo, adminLinksPage);
			return null;
		}
		
		/**
		 * The forward is a request attribute, so it lasts only for the current request.
		 */
		private PageForward getPageForward(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();
			PageForward pageFwd = (PageForward)request.getAttribute("fwdRqd");
			return pageFwd;
		}

		protected void setPageForward(PageInfo pageInfo, PageForward pageFwd) {
			HttpServletRequest request = pageInfo.getServletRequest();
			request.setAttribute("fwdRqd", pageFwd);
			
		}
	
		/**
		 * Builds the manage-links URL with event "doLoad" and the current "target" and "type"
		 * parameters.
		 */
		protected String getCancelURL(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();

			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String cancelURL = "";
			

			HashMap props = new HashMap();

			props.put("event", "doLoad");
			props.put("target", target);
			props.put("type", type);
			
			cancelURL = URLUtil.getURL(request.getContextPath() + "/console/database/ob/osbManageLinks", props);

			return cancelURL;
		}
		
		/**
		 * Maps sequence 1 to 7 onto the wizard pages; any other value, such as 0 after handlePrev
		 * from the first page, renders the mode page.
		 */
		private String getPageNameForSeq(PageInfo pageInfo, int pageSeq) {
			if (pageSeq == 1)
				return getRestoreModePage(pageInfo);

			if (pageSeq == 2)
				return getRestoreDataSelectorPage(pageInfo);

			if (pageSeq == 3)
				return getRestoreBrowseFilesPage(pageInfo);

			if (pageSeq == 4)
				return getRestoreDestinationPage(pageInfo);

			if (pageSeq == 5)
				return "database/ob/obRestoreOptions.jsp";
			
			if (pageSeq == 6)
				return "database/ob/obRestoreSchedule.jsp";

			if (pageSeq == 7)
				return getRestoreReviewPage(pageInfo);

			return getRestoreModePage(pageInfo);
		}


	  	
	  	/**
	  	 * Reads the job summary path before resetBean discards the bean, then forwards there.
	  	 */
	  	protected String onViewJob(PageInfo pageInfo)
		{			
	  		FSRestoreBean bean = (FSRestoreBean)getBean(pageInfo);
			HttpServletRequest request = pageInfo.getServletRequest();
			PageForward jobSummaryPage = new PageForward(request.getContextPath() + bean.getJobSummary(), true);
			setPageForward(pageInfo, jobSummaryPage);
			
			resetBean(pageInfo);
			
			return null;
		}
	  	
		
		 /**
		  * Adds the target links, plus a "RESTORE_MODE" entry only while the mode page is shown.
		  */
		 @Override
		 public Link[] getNavigatorPath(PageInfo pageInfo)
		  {
		    Vector links = new Vector();
		    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links);

		    HttpServletRequest request = pageInfo.getServletRequest();

		    ResourceBundle backupBundle = getMsgBundle(pageInfo);
		    FSRestoreBean obj = (FSRestoreBean) getBean(pageInfo);
		    
		    String fileName = pageInfo.getFileName();

		    if (fileName.equals("database/ob/obRestoreMode.jsp")) {
		      Link tmpLink = new Link();

		      tmpLink.setText(backupBundle.getString("RESTORE_MODE"));
		      
		      links.addElement(tmpLink);
		    }
		    
		    Link[] path = new Link[links.size()];

		    links.copyInto(path);

		    return path;
		  }

		/**
		 * Appends a subheader for the current JSP, e.g. "PERFORM_RESTORE" text plus ": " plus the
		 * select-files text; the data selector's subheader depends on backup versus single-host
		 * versus multi-host mode, and the result is also stored in the bean.
		 */
		@Override
		protected String getPageHeader(PageInfo pageInfo)
		  {
		    ResourceBundle msgBundle = getMsgBundle(pageInfo);
		    FSRestoreBean obj = (FSRestoreBean) getBean(pageInfo);
		    String fileName = pageInfo.getFileName();
		    String header = msgBundle.getString("PERFORM_RESTORE");

		    String subheader = null;

		    if (fileName.equals("database/ob/obRestoreMode.jsp")) {
		      subheader = msgBundle.getString("RESTORE_MODE");
		    }
		    else if(fileName.equals("database/ob/obRestoreDataSelector.jsp")) {
		    	if(obj.isRestoreByBackup()) {
		    		subheader = msgBundle.getString("RESTORE_SPECIFY_BACKUP");
		    	}else if(obj.isSingleHostTask()) {
		    		subheader = msgBundle.getString("RESTORE_SPECIFY_DATE");
		    	}else {
		    		subheader = msgBundle.getString("RESTORE_HOST_AND_DATE");
		    	}
		    }
		    else if(fileName.equals("database/ob/obRestoreBrowse.jsp")) {
		    	subheader = msgBundle.getString("RESTORE_SELECT_FILES");
		    }
		    else if(fileName.equals("database/ob/obRestoreDestination.jsp")) {
		    	subheader = msgBundle.getString("RESTORE_SPECIFY_DESTINATION");
		    }
		    else if(fileName.equals("database/ob/obRestoreOptions.jsp")) {
		    	subheader = msgBundle.getString("RESTORE_OPTIONS");
		    }else if(fileName.equals("database/ob/obRestoreSchedule.jsp")) {
		    	subheader = msgBundle.getString("RESTORE_JOB_SCHEDULE");
		    }else if(fileName.equals("database/ob/obRestoreReview.jsp")) {
		    	subheader = msgBundle.getString("RESTORE_REVIEW");
		    }

		    if (subheader != null) {
		      header = header + ": " + subheader;
		    }

		    obj.setPageHeader(header);

		    return header;
		  }
		
		 /**
		  * Messages come from the wizard bean's bundle, so every lookup depends on getBean.
		  */
		 private ResourceBundle getMsgBundle(PageInfo pageInfo)
		  {
		    FSRestoreBean obj = (FSRestoreBean) getBean(pageInfo);

		    ResourceBundle msg = obj.getMsgBundle();

		    return msg;
		  }
		 
		/**
		 * Creates the backup-list source from the wizard bean only when none is cached; a new
		 * source in multi-host mode starts with the admin host as its selected host. Each call
		 * republishes the source in request and session.
		 */
		protected Object getBkprptDataSourceBean(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();

			Object bean = getCachedObject(pageInfo, "bkprptDataSourceBean");
			BkprptDS ds = (BkprptDS)bean;
			
			if(bean == null) {
				FSRestoreBean obj = (FSRestoreBean) getBean(pageInfo);
				ds = obj.getBkprptDataSource(request);
				
				if(!ds.isSingleHostTask())ds.setSelectedHosts(obj.getObAdminHost());
			}
			

			request.setAttribute("bkprptDataSourceBean", ds);
			setCachedObject(pageInfo, "bkprptDataSourceBean", ds);

			return ds;
		}
		
		/**
		 * A new host-picker source is restricted for LOV use and multi-select; onLOVFilter later
		 * switches single-select on or off per picker.
		 */
		protected Object getObHostDataSourceBean(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();

			Object bean = getCachedObject(pageInfo, "obHostDataSourceBean");
			ObHostDS ds = (ObHostDS)bean;
			
			if(bean == null) {
				FSRestoreBean obj = (FSRestoreBean) getBean(pageInfo);
				ds = new ObHostDS(null, obj.getObBundle(), request);
				ds.setRestrictForLOV(true);
				ds.setSingleSelect(false);
			}
			
			request.setAttribute("obHostDataSourceBean", ds);
			setCachedObject(pageInfo, "obHostDataSourceBean", ds);

			return ds;
		}
		
		/**
		 * The host LOV URL is copied only when the source is created, so a source created before
		 * the data selector page was prepared keeps a null URL.
		 */
		protected Object getBrowseCatalogSourceBean(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();

			Object bean = getCachedObject(pageInfo, "browseCatalogSourceBean");
			BrowseCatalogDS ds = (BrowseCatalogDS)bean;
			
			if(bean == null) {
				FSRestoreBean obj = (FSRestoreBean) getBean(pageInfo);
				ds = obj.getBrowseCatalogDataSource(request);
				ds.setObHostLovUrl(obj.getObHostLovUrl());
			}
			
			request.setAttribute("browseCatalogSourceBean", ds);
			setCachedObject(pageInfo, "browseCatalogSourceBean", ds);

			return ds;
		}
		
		/**
		 * Unlike the other sources, the restore-by-backup flag is synced from the wizard bean on
		 * every call, so a mode change on the first page reaches an existing selection source.
		 */
		protected Object getRestoreSelectionSourceBean(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();

			Object bean = getCachedObject(pageInfo, "restoreSelectionSourceBean");
			RestoreSelectionDS ds = (RestoreSelectionDS)bean;
			
			FSRestoreBean obj = (FSRestoreBean)getBean(pageInfo);
			
			if(bean == null) {
				ds = obj.getRestoreSelectionDataSource(request);
			}
			
			ds.setRestoreByBackup(obj.isRestoreByBackup());
			
			request.setAttribute("restoreSelectionSourceBean", ds);
			setCachedObject(pageInfo, "restoreSelectionSourceBean", ds);

			return ds;
		}
		
		/**
		 * Created from the wizard bean on first use and republished on every call.
		 */
		protected Object getBkpVersionDataSourceBean(PageInfo pageInfo) {
			HttpServletRequest request = pageInfo.getServletRequest();

			Object bean = getCachedObject(pageInfo, "bkpVersionDataSourceBean");
			BkpVersionDS ds = (BkpVersionDS)bean;
			
			if(ds == null) {
				FSRestoreBean obj = (FSRestoreBean)getBean(pageInfo);
				ds = obj.getBkpVersionDataSource(request);
			}
			
			request.setAttribute("bkpVersionDataSourceBean", ds);
			setCachedObject(pageInfo, "bkpVersionDataSourceBean", ds);

			return ds;
		}
		
		/**
		 * Each credential getter decrypts one field with the value from getRand as the key and
		 * returns null when no credentials bean is present.
		 */
		private String getOsUsername(PageInfo pageInfo, OSBCredsBean osbCreds) {
			if(osbCreds == null) return null;
			Crypt crypt = new Crypt();
			return crypt.decrypt(osbCreds.getOsUsername(), getObBeanValue(osbCreds));
		}
		
		private String getOSBUsername(PageInfo pageInfo, OSBCredsBean osbCreds) {
			if(osbCreds == null) return null;
			Crypt crypt = new Crypt();
			return crypt.decrypt(osbCreds.getOsbUsername(), getObBeanValue(osbCreds));
		}
		
		private String getOSBPassword(PageInfo pageInfo, OSBCredsBean osbCreds) {
			if(osbCreds == null) return null;
			Crypt crypt = new Crypt();
			return crypt.decrypt(osbCreds.getOsbPassword(), getObBeanValue(osbCreds));
		}
		
		private String getOsPassword(PageInfo pageInfo, OSBCredsBean osbCreds) {
			if(osbCreds == null) return null;
			Crypt crypt = new Crypt();
			return crypt.decrypt(osbCreds.getOsPassword(), getObBeanValue(osbCreds));
		}
		
		/**
		 * Yields null without a credentials bean.
		 */
		private String getObBeanValue(OSBCredsBean osbCreds) {
			String sValue = null;
			if (osbCreds != null) {
				sValue = osbCreds.getRand();
			}
			return sValue;
		}
		
		/**
		 * Reuses the helper kept in the bean but points it at the current repository connection,
		 * since onEvent replaces that connection each event; the same pattern is used by the other
		 * get*Object methods below.
		 */
		private ObHostObject getObHostObject(PageInfo pageInfo) {
			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

			m_obHostObject = bean.getObHostObject();

			if (m_obHostObject == null) {
				m_obHostObject = new ObHostObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath(), new EMLogger("em.ob"));
			}else {
	    		m_obHostObject.setRepositoryConnection(bean.getRepConn());
			}

			bean.setObHostObject(m_obHostObject);

			return m_obHostObject;
		}
		
		/**
		 * Device helper, cached in the bean and refreshed with the current connection.
		 */
		private DeviceObject getDeviceObject(PageInfo pageInfo) {
			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

			m_deviceObject = bean.getDeviceObject();

			if (m_deviceObject == null) {
				m_deviceObject = new DeviceObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath(), new EMLogger("em.ob"));
			}else {
	    		m_deviceObject.setRepositoryConnection(bean.getRepConn());
			}

			bean.setDeviceObject(m_deviceObject);

			return m_deviceObject;
		}
		
		/**
		 * Restore helper used for job names, restore commands and job submission.
		 */
		private RestoreObject getRestoreObject(PageInfo pageInfo) {
			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

			m_restoreObject = bean.getRestoreObject();

			if (m_restoreObject == null) {
				m_restoreObject = new RestoreObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath(), new EMLogger("em.ob"));
			}else {
	    		m_restoreObject.setRepositoryConnection(bean.getRepConn());
			}

			bean.setRestoreObject(m_restoreObject);

			return m_restoreObject;
		}
		
		/**
		 * Admin host helper, used for the 10.2 version check.
		 */
		private AdminhostObject getAdminhostObject(PageInfo pageInfo) {
			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

			m_adminhostObject = bean.getAdminhostObject();

			if (m_adminhostObject == null) {
				m_adminhostObject = new AdminhostObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath(), new EMLogger("em.ob"));
			}else {
	    		m_adminhostObject.setRepositoryConnection(bean.getRepConn());
			}

			bean.setAdminhostObject(m_adminhostObject);

			return m_adminhostObject;
		}
		
		/**
		 * User helper, used to look up the backup user's class.
		 */
		private UserObject getUserObject(PageInfo pageInfo) {
			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

			m_userObject = bean.getUserObject();

			if (m_userObject == null) {
				m_userObject = new UserObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath(), new EMLogger("em.ob"));
			}else {
	    		m_userObject.setRepositoryConnection(bean.getRepConn());
			}

			bean.setUserObject(m_userObject);

			return m_userObject;
		}
		
		/**
		 * Class helper, used to read a non-admin class's restore privilege.
		 */
		private ClassObject getClassObject(PageInfo pageInfo) {
			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

			m_classObject = bean.getClassObject();

			if (m_classObject == null) {
				m_classObject = new ClassObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath(), new EMLogger("em.ob"));
			}else {
	    		m_classObject.setRepositoryConnection(bean.getRepConn());
			}

			bean.setClassObject(m_classObject);

			return m_classObject;
		}
		
		/**
		 * Browse helper, handed to the catalog browser before each browse action.
		 */
		private BrowseObject getBrowseObject(PageInfo pageInfo) {
			FSRestoreBean bean = (FSRestoreBean) getBean(pageInfo);

			m_browseObject = bean.getBrowseObject();

			if (m_browseObject == null) {
				m_browseObject = new BrowseObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), getOsUsername(pageInfo, bean.getOsbCredsBean()), getOsPassword(pageInfo, bean.getOsbCredsBean()), getOSBUsername(pageInfo, bean.getOsbCredsBean()), getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean.getRealPath(), new EMLogger("em.ob"));
			}else {
	    		m_browseObject.setRepositoryConnection(bean.getRepConn());
			}

			bean.setBrowseObject(m_browseObject);

			return m_browseObject;
		}
	
}
