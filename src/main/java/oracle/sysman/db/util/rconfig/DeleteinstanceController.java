/*
 * Runs a multi-page wizard that deletes one instance from a clustered database and submits the
 * deletion as a job. handleStart checks the target and picks the first page. onNext, validatePage
 * and onEvent then move the user through credentials (index 231), host selection (232) and review
 * (235), ending on a success page (236) or a failure page (237). Policy-managed databases are sent
 * to a separate page (238). Handlers share one cached DeleteInstanceBean, a cached host list data
 * source and a cached cancel URL. The request attributes messageType and msgBox carry errors or
 * warnings to the page.
 */
package oracle.sysman.db.util.rconfig;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.DatabaseNServerPools;
import oracle.sysman.db.rsc.rconfig.RconfigMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.rconfig.ASMComboCredsBean;
import oracle.sysman.emo.util.rconfig.HostListItem;
import oracle.sysman.emo.util.rconfig.RConfigLogger;
import oracle.sysman.emo.util.rconfig.RConfigUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Pages are addressed by index into DBJobParams.pageNames, and getPageHeader maps each index to
 * its heading: 231 credentials, 232 host selection, 235 review, 238 policy-managed delete.
 */
public class DeleteinstanceController extends DBJobController {
    /**
     * Re-renders whatever page index the wizard currently holds, after setting the help topic;
     * onEvent falls back to this for any event type it does not recognise.
     */
    protected String getDefaultPage(PageInfo pageInfo) {
    	RConfigLogger.debug("onEvent, setting help");
		HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "rac_cs_delete_instance_page");

        int pageNameIdx = getPageNameIndex(pageInfo);

        return DBJobParams.pageNames[pageNameIdx];
    }
    
    /**
     * Return "defaultBean"
     */
    protected Object getBean(PageInfo pageInfo) {
        // When nothing is cached, a new bean is built, initialised by the superclass and handed to
        // setBean; every handler below casts this same object to DeleteInstanceBean.
        Object bean = getCachedObject(pageInfo, "defaultBean");
		RConfigLogger.debug("get cached deletebean=" + bean);
        if (bean == null) {
            DeleteInstanceBean obj = new DeleteInstanceBean(pageInfo);
            super.initializeBean(obj, pageInfo);
            bean = obj;
            setBean(pageInfo, bean);
        }
        return bean;
    }

    /**
     * Credentials bean for the login shown on page 231, taken from the shared delete bean; it is
     * used both for form binding and for the roleSwitch reload.
     */
    private Object getASMComboCredsBean(PageInfo pageInfo) {
        DeleteInstanceBean obj = (DeleteInstanceBean) getBean(pageInfo);
        ASMComboCredsBean dbComboCredsBean = obj.getASMComboCredsBean(pageInfo);
        return dbComboCredsBean;
    }


    
    /**
     * Takes the data source from the delete bean on first use and caches it under
     * hostListDataSourceBean. It is republished as a request attribute on every call, which is why
     * setRequestAttributes calls this on page 232 and ignores the result.
     */
    protected Object getHostListDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        Object bean = getCachedObject(pageInfo, "hostListDataSourceBean");
        HostListDS ds = (HostListDS)bean;
		RConfigLogger.debug("get cached hostlistds bean=" + bean);
        if (bean == null) {
            DeleteInstanceBean obj = (DeleteInstanceBean) getBean(pageInfo);
            ds = obj.getHostListDataSource();

            setCachedObject(pageInfo, "hostListDataSourceBean", ds);
        } 
        request.setAttribute("hostListDataSourceBean", ds);
        return ds;
    }

    protected Object getSourceObject(PageInfo pageInfo, 
                                     String source)
                               throws IntrospectionException, 
                                      InvocationTargetException, 
                                      IllegalAccessException {
        int pageNameIdx = getPageNameIndex(pageInfo);

        Object bean = null;

        // Only the host selection page has a source object; any other page yields null, so
        // handleGoto returns null there.
        if (pageNameIdx == 232) {
            bean = getHostListDataSourceBean(pageInfo);
        }

        if (bean == null) {
            return null;
        }

        // source names a bean property read by reflection; on page 232, handleGoto expects the
        // value to be a HostListUI.
        return BeanUtils.readBeanProperty(bean, source);
    }


    /**
     * Adds the message bundle and the delete bean to the request, plus the page-specific bean:
     * credsBean on 231 and the host list data source on 232.
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("rconfigBundle", 
                             new BundleDataObject(NLSUtil.getBundle(RconfigMsg.class.getName(), request)));

        // Reads the cache directly rather than through getBean, so this attribute can be null when
        // no bean has been created yet.
        request.setAttribute("defaultBean", getCachedObject(pageInfo, "defaultBean"));

        int pageNameIdx = getPageNameIndex(pageInfo);

        if (pageNameIdx == 231) {
            request.setAttribute("credsBean", (ASMComboCredsBean)getASMComboCredsBean(pageInfo));
        } else if (pageNameIdx == 232) {
            getHostListDataSourceBean(pageInfo);
        }
    }

    /**
     * Besides the superclass reset, it drops the cached host list, so the next
     * getHostListDataSourceBean call takes it from the delete bean again.
     */
    protected void resetBean(PageInfo pageInfo) {
        super.resetBean(pageInfo);
        removeCachedObject(pageInfo, "hostListDataSourceBean");
    }

    protected String handleStart(PageInfo pageInfo)
                          throws ServletException, 
                                 IOException {
        super.handleStart(pageInfo);

    	// Page names must be initialised before any index lookup below; the cached cancel URL is
    	// cleared so getCancelURL resolves it afresh for this run.
    	DBJobParams.initPageNames();
        removeCachedObject(pageInfo, "cancelURL");
        // Defaults to the credentials page; only the policy-managed branch changes it.
        int firstPageNameIdx = 231;

        
		HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "rac_cs_delete_instance_page");

		String selectedItem	= request.getParameter("selectedTarget");
		String selectedType	= request.getParameter("selectedType");

    	// selectedTarget and selectedType from the launching page are kept on the bean;
    	// populateHostListDataSourceBean later uses them to preselect a host row.
    	DeleteInstanceBean obj = (DeleteInstanceBean) getBean(pageInfo);

    	//setting the selectedTarget
    	if ( selectedItem != null ) {
    		obj.setSelectedTarget(selectedItem);
    	}

		//setting the selectedType
		if (selectedType != null) {
			obj.setSelectedType(selectedType);
		}
		
		Hashtable msg = new Hashtable();
		Hashtable unMgdCreds = new Hashtable();
		
		ResourceBundle rconfigBundle = getMsgBundle(pageInfo);
		
		// The checks run in order and the first that fails wins. Each failure puts its text under
		// mainText, sets showPage to false and resets the bean, while the stored page index still
		// becomes 231. For example, a standby RAC database fails the second check and never
		// reaches the version test.
		if(!obj.getIsRACDatabase()) {
			msg.put("mainText", rconfigBundle.getString("DATABASE_NOT_RAC"));
			request.setAttribute("showPage", "false");
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", msg); 
			resetBean(pageInfo);
		}else if (obj.getIsStandby()) {
			msg.put("mainText", rconfigBundle.getString("STANDBY_NOT_SUPPORTED"));
			request.setAttribute("showPage", "false");
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", msg); 
			resetBean(pageInfo);
		}else if (!obj.isDB10gR2orHigher()) {
			msg.put("mainText", rconfigBundle.getString("VERSION_NOT_SUPPORTED"));
			request.setAttribute("showPage", "false");
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", msg); 
			resetBean(pageInfo);
    	}else if (obj.getClusterName() == null) {
			msg.put("mainText", rconfigBundle.getString("NOT_CLUSTER"));
			request.setAttribute("showPage", "false");
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", msg);
			resetBean(pageInfo);
		} else if(obj.getDbNPoolInfo().isPolicyManagedDB()) {
			firstPageNameIdx = handlePolicyManagedDB(pageInfo);
    	} 
	   else if (obj.getTargetRole() != null && !( obj.getTargetRole().equalsIgnoreCase("sysdba")) )
       {
			msg.put("mainText", 
						"Only users with sysdba role can perform this operation. Relogin into this database as sysdba user.");
			request.setAttribute("showPage", "false");
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", msg); 
			resetBean(pageInfo);
       }else{
			request.setAttribute("showPage", "true");
		}

        // Storing the index lets later handlers and getPageHeader work on the page actually shown.
        setPageNameIndex(pageInfo, firstPageNameIdx);

        return DBJobParams.pageNames[firstPageNameIdx];

    }

    /**
     * Stores the resolved cancel URL on the bean, sets OP_TYPE to delete and exposes a server pool
     * edit link that returns to that URL, then returns index 238 for handleStart to show.
     */
    private int handlePolicyManagedDB(PageInfo pageInfo) {
        DeleteInstanceBean bean = (DeleteInstanceBean)getBean(pageInfo);
        DatabaseNServerPools dbNPoolInfo = bean.getDbNPoolInfo();
        String cancelUrl = getCancelURL(pageInfo);
        bean.setCancelUrl(cancelUrl);
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("OP_TYPE", "delete");
        request.setAttribute("serverPoolEditPage", 
                dbNPoolInfo.getEditServerPoolUrl(cancelUrl));
        return 238;
    }

    protected String handlePrev(PageInfo pageInfo)
                         throws ServletException, 
                                IOException {
        return super.handlePrev(pageInfo);
    }

    /**
     * On the host selection page a sort always redisplays page 232, whatever the superclass chose;
     * other pages keep the superclass result.
     */
    protected String handleSort(PageInfo pageInfo)
                         throws ServletException, 
                                IOException {
        String defaultPage = super.handleSort(pageInfo);

        int pageNameIdx = getPageNameIndex(pageInfo);

        if (pageNameIdx == 232) {
            return DBJobParams.pageNames[232];
        }

        return defaultPage;
    }

    /**
     * A source other than tableNav first saves the submitted form through onSubmitForm and is then
     * resolved to a bean property; a null source or tableNav goes straight to the superclass.
     */
    protected String handleGoto(PageInfo pageInfo)
                         throws ServletException, 
                                IOException {

        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        if ( source != null && !source.equals("tableNav") ) {
            onSubmitForm(pageInfo);
            Object obj;
            try{
                obj = getSourceObject(pageInfo,source);
            }catch(Exception e){
                RConfigLogger.error("DeleteinstanceController: " + e.getMessage());
                throw new ServletException(e.toString());
            }

            // null means the current page has no source object, so this handler yields no page
            // name.
            if(obj==null){
                return null;
            }

            /* we need to delegate changes to different page */
            /* changes to host list occur before transitting to host list page */
            String value = request.getParameter("value");
            int pageNameIdx = getPageNameIndex(pageInfo);

            if(pageNameIdx == 232){
                HostListUI hostListUI = (HostListUI) obj;
                if(value != null && !value.equals("")){
            	    // value is one-based and becomes a zero-based first visible row, so value 11
            	    // scrolls to row index 10; a missing or empty value leaves the scroll position
            	    // unchanged.
            	    int rowIndex = Integer.parseInt(value) - 1;
            	    hostListUI.setIndexOfFirstVisibleRow(rowIndex);
                }
                return DBJobParams.pageNames[232];
            } 
        }
        return super.handleGoto(pageInfo);
    }

    /**
     * Entry point for the ProcessBean for checks before moving to the next page
     * @param pageInfo
     * @param errors
     * @param warnings
     * @param info
     * @param type
     */
    public void startProcessingChecks(PageInfo pageInfo, Hashtable errors, Hashtable warnings, Hashtable info,String type){
    	RConfigLogger.debug("Entering startProcessingChecks for type="+type);

    	HttpServletRequest  request = pageInfo.getServletRequest();


    	DeleteInstanceBean obj = (DeleteInstanceBean) getBean(pageInfo);

    	ProcessBean processBean = new ProcessBean();

    	obj.createProcessBeanImpl(pageInfo, errors, warnings, info, processBean, type);

    	setPageForward(pageInfo,ProgressPageUtils.getPageForwardForProgressPage(request,processBean));
    }

    /**
     * Returns the next page
     */
    protected int onNext(PageInfo pageInfo, int pageNameIdx)
                  throws ServletException, 
                         IOException {
        if (pageNameIdx < 0) {
            setPageSequence(pageInfo, 0);
            return 231;
        } else {
            //--------------------------------------
            // Sets the Help topic for this page
            //--------------------------------------
            HttpServletRequest request = pageInfo.getServletRequest();
            Help.setHelpTopic(request, "rac_cs_delete_instance_page");

            //--------------------------------------
			// validate fields
			//--------------------------------------

            if (!validatePage(pageInfo, pageNameIdx)) {
                return pageNameIdx;
            }
            
            if (pageNameIdx == 231) {
                return 232;
            } else if (pageNameIdx == 232) {
                return 235;
            } else {
                return 235;
            }
        }
    }

    /**
     * Dispatches a wizard event to its handler; unknown events show the current page.
     * @param pageInfo
     * @return
     */
    protected String onEvent(String type, PageInfo pageInfo)
                      throws ServletException, 
                             IOException {
    	RConfigLogger.debug("onEvent, setting help");
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "rac_cs_delete_instance_page");
        
        if (type.equals("cancel")) {
            return onCancel(pageInfo);
        }else if (type.equals("roleSwitch")) {
        		// The combo credentials bean must be a DBCredsBean for this cast; after reloading,
        		// the wizard stays on the credentials page.
        		DBCredsBean.reloadCreds(pageInfo, (DBCredsBean) getASMComboCredsBean(pageInfo));
        	return DBJobParams.pageNames[231];
        }else if (type.equals("submitJob")) {
            return onSubmitJob(pageInfo);
        } else if (type.equals("viewJob")) {
            return onViewJob(pageInfo);
        } else if (type.equals("hostlist")) {
			return onLocalNodeCheck(pageInfo);
        } else if (type.equals("review")) {
					return onHostList(pageInfo);
        }
            return getDefaultPage(pageInfo);
    }
    
    /**
     * Control for user movement from the credentials page to the host list page depends on the return 
     * of doProcess
     * @param pageInfo
     * @return
     */
	public String onLocalNodeCheck(PageInfo pageInfo) {

		RConfigLogger.debug("Entering onLocalNodeCheck");
		
		HttpServletRequest request = pageInfo.getServletRequest();

		DeleteInstanceBean rdel = (DeleteInstanceBean) getBean(pageInfo);

		boolean bRetValue = rdel.getProcessBeanImpl().getReturnValue();

		Hashtable pageErr = rdel.getProcessBeanImpl().getPageErrors();

		Hashtable pageWarn = rdel.getProcessBeanImpl().getPageWarns();

		if (pageErr.size() != 0) {
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", pageErr);
		} else if (pageWarn.size() != 0) {
			request.setAttribute("messageType", "warning");
			request.setAttribute("msgBox", pageWarn);
		} else {
			request.setAttribute("messageType", null);
			request.setAttribute("msgBox", null);
		}

		RConfigLogger.debug("bRetValue="+bRetValue);
		// On failure the forward step is undone: a sequence of 2 drops to 1 and the index returns
		// to 231, so the credentials page is shown again with its errors.
		if (!bRetValue) {
			
			//for error, return to ASM Credential Page
			int pageSeq = getPageSequence(pageInfo);
			setPageSequence(pageInfo, (pageSeq - 1));
            setPageNameIndex(pageInfo, 231);

			return DBJobParams.pageNames[231];
		}
		// On success the host list is filled, and a preselected target is marked, before page 232
		// is shown.
		populateHostListDataSourceBean(pageInfo);
		return DBJobParams.pageNames[232];
	}

	/**
	 * Control for user movement from Node Host Select Page to next page depends on the return 
	 * of doProcess
	 * @param pageInfo
	 * @return
	 */
	public String onHostList(PageInfo pageInfo) {

		RConfigLogger.debug("Entering onHostListCheck");

		HttpServletRequest request = pageInfo.getServletRequest();

		DeleteInstanceBean rdel = (DeleteInstanceBean) getBean(pageInfo);

		boolean bRetValue = rdel.getProcessBeanImpl().getReturnValue();

		Hashtable pageErr = rdel.getProcessBeanImpl().getPageErrors();

		Hashtable pageWarn = rdel.getProcessBeanImpl().getPageWarns();

		if (pageErr.size() != 0) {
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", pageErr);
		} else if (pageWarn.size() != 0) {
			request.setAttribute("messageType", "warning");
			request.setAttribute("msgBox", pageWarn);
		} else {
			request.setAttribute("messageType", null);
			request.setAttribute("msgBox", null);
		}

		RConfigLogger.debug("bRetValue="+bRetValue);
		if (!bRetValue) {
			//for error, return to HostSelection Page
			int pageSeq = getPageSequence(pageInfo);
			addPageIntoPrevPageIndices( pageInfo,
										( pageSeq - 2 ), 231 ); 
			setPageSequence(pageInfo, (pageSeq - 1));
			setPageNameIndex(pageInfo, 232);
	
			return DBJobParams.pageNames[232];
		}
		return DBJobParams.pageNames[235];
	}
    
    
    /**
     * On cancel, resets the bean and forwards the page to the cancel URL.
     *
     * @return String	null as we are forwarding to a non-wizard page
     */
    protected String onCancel(PageInfo pageInfo){
        resetBean(pageInfo);
	
	PageForward dbMntPage = new PageForward(getCancelURL(pageInfo), true);
	setPageForward(pageInfo,dbMntPage);
	removeCachedObject(pageInfo, "cancelURL");
	return null;
    }

    /**
     * Returns the server sitemap page.
     */
    protected String getSitemapPageNum() {
        return SitemapConstants.SERVER_STR;
    }

    /**
     *  View the Job
     */
    protected String onViewJob(PageInfo pageInfo) {

        DeleteInstanceBean rcon = (DeleteInstanceBean) getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		PageForward jobSummaryPage = new PageForward(request.getContextPath() + rcon.getJobSummary(), true);

		setPageForward(pageInfo, jobSummaryPage);

        resetBean(pageInfo);
        return null;
    }

	/**
	 * Builds the breadcrumb: the target links from DBJobObjectLinkFactory, followed by a text-only
	 * DELETE_WIZARD entry.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo) {
		Vector links = new Vector();
		DBJobObjectLinkFactory.addTargetLinks(pageInfo, links,4);
		ResourceBundle rconfigBundle = getMsgBundle(pageInfo);

		DeleteInstanceBean obj = (DeleteInstanceBean) getBean(pageInfo);

		Link tmpLink = new Link();
		tmpLink.setText(rconfigBundle.getString("DELETE_WIZARD"));

		links.addElement(tmpLink);

		Link[] path = new Link[links.size()];
		links.copyInto(path);

		return path;
	}

	/**
	 * Every user-facing string in this controller comes from the bundle held by the delete bean,
	 * so its locale follows that bean.
	 */
	private ResourceBundle getMsgBundle(PageInfo pageInfo)
	{
		DeleteInstanceBean obj = (DeleteInstanceBean) getBean(pageInfo);
		ResourceBundle msg = obj.getMsgBundle();
		return msg;
	}

    /**
     * Compares the rendered file name with the page names. Any page not listed, including the
     * result pages 236 and 237, keeps the RCONVERT_WIZARD heading.
     */
    protected String getPageHeader(PageInfo pageInfo) {
        ResourceBundle msgBundle = getMsgBundle(pageInfo);
		DeleteInstanceBean obj = (DeleteInstanceBean) getBean(pageInfo);
        String fileName = pageInfo.getFileName();
		String header = msgBundle.getString("RCONVERT_WIZARD");

				if(fileName.equals(DBJobParams.pageNames[231]))
				{
					header = msgBundle.getString("SPECIFY_CREDENTIALS");
				}
				else if(fileName.equals(DBJobParams.pageNames[232]))
				{
					header = msgBundle.getString("HOST_SELECTION"); 
				}
				else if(fileName.equals(DBJobParams.pageNames[235]))
				{
					header = msgBundle.getString("REVIEW"); 
				}
				else if(fileName.equals(DBJobParams.pageNames[238]))
				{
					header = msgBundle.getString("POLICY_MANAGED_DB_DELETE");
				}
        return header;
    }

    /**
     * Copies the submitted form into the beans for the current page: the request parameters into
     * the credentials bean on 231, and the row selection of hostListUI into the data source on
     * 232.
     */
    protected void setCheckBoxes(PageInfo pageInfo, 
                                 int pageNameIdx) {

        HttpServletRequest request = pageInfo.getServletRequest();
    	DeleteInstanceBean obj = (DeleteInstanceBean) getBean(pageInfo);

        if ( pageNameIdx == 231 )
        {
            ASMComboCredsBean asmComboCredsBean = (ASMComboCredsBean)getASMComboCredsBean(pageInfo);
            if ( asmComboCredsBean != null )
            {
                Hashtable errors = new Hashtable();

                // copy the request parameters into the ASM credentials bean
                BeanUtils.setPropertiesFromRequest(asmComboCredsBean, request, errors); 
            }
        }


		else if(pageNameIdx == 232)
		{
			HostListDS ds = (HostListDS)getHostListDataSourceBean(pageInfo);
			ds.setSelectedRows(request, "hostListUI");
		}

        setBean(pageInfo, obj);
			

    }
    
	/**
	 * Populate the hostlist datasourcebean.
	 * If we have reverse navigated to host select page, set the previously selected entries..
	 * @param pageInfo
	 */
	protected void populateHostListDataSourceBean(PageInfo pageInfo)
	{
		try {
			HostListDS ds = (HostListDS)getHostListDataSourceBean(pageInfo);
			ds.populate();
			ds.getHostListUI().setIndexOfFirstVisibleRow(0);
			DeleteInstanceBean deleteBean = (DeleteInstanceBean)getBean(pageInfo);
			/* Handle the reverse navigation */
			if ( deleteBean.getSelectedTarget() != null )
			{
				ArrayList arrList = deleteBean.getHostList();
				// get repository connection
				OracleConnection repConnection = getRepositoryConnection(pageInfo);

				for(int i=0;i<arrList.size();i++)
				{
					HostListItem oItem = (HostListItem)arrList.get(i);
					// getSelectedType must be non-null whenever a target is set; otherwise this
					// comparison throws and the catch below logs it, leaving no row selected.
					if(deleteBean.getSelectedType().equals("oracle_database"))
					{
						// The SID is looked up in the repository again on each pass of the loop,
						// until a row matches.
						if(oItem.getInstanceName().equals(RConfigUtil.getPropForTarget(repConnection,deleteBean.getSelectedTarget(), deleteBean.getSelectedType(),"SID")))
						{
							ds.setSelectedIndex(i);
							break;
						}
					}
					else if(deleteBean.getSelectedType().equals("host"))
					{
						if(oItem.getName().equals(deleteBean.getSelectedTarget()))
						{
							ds.setSelectedIndex(i);
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			RConfigLogger.error(e.getMessage());
		}
	}
    
	/**
	 * Returns true only if page 231's credentials pass, if exactly one host is selected on 232, or
	 * always on 235; any other index is invalid. For example, two selected hosts give
	 * ONLY_ONE_INSTANCE and false, so onNext redisplays 232.
	 */
	protected boolean validatePage(PageInfo pageInfo, int pageNameIdx) {
		HttpServletRequest request = pageInfo.getServletRequest();
		DeleteInstanceBean deletebean = (DeleteInstanceBean) getBean(pageInfo);
		String error = null;

		ResourceBundle rconfigBundle = getMsgBundle(pageInfo);

		Hashtable errors = new Hashtable();
		Hashtable warnings = new Hashtable();
		Hashtable info = new Hashtable();
		boolean valid = false;
		RConfigLogger.debug("DeleteinstanceController: Enter validatePage pageInfo = " + pageInfo + " pageNameIdx = " + pageNameIdx);
		if (pageNameIdx == 231) {
			if(deletebean.validateASMComboCreds(pageInfo, errors)) {
				// Here true means the checks were started, not that they passed; onLocalNodeCheck
				// reads their outcome.
				startProcessingChecks(pageInfo,errors,warnings,info,"creds");
				valid = true;
			}
		} 
		else if(pageNameIdx == 232)
		{
			ArrayList selectedHosts = deletebean.getSelectedHostList();
			if (selectedHosts == null || selectedHosts.size() == 0)
			{
					error = rconfigBundle.getString("SELECT_AN_INSTANCE");
					errors.put("mainText",error);
			}
			else 
			{
				if (selectedHosts.size() > 1)
				{
					error = rconfigBundle.getString("ONLY_ONE_INSTANCE");
					errors.put("mainText",error);
				}
				else
				{
					startProcessingChecks(pageInfo,errors,warnings,info,"hosts");
					valid=true;
				}
			}
		}
		else if (pageNameIdx == 235)
		{
			valid = true;
		}
		// Errors outrank warnings; the info map is filled by the checks but not shown here.
		if (errors.size() != 0) {
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", errors);
		} else if (warnings.size() != 0) {
			request.setAttribute("messageType", "warning");
			request.setAttribute("msgBox", warnings);
		} else {
			request.setAttribute("messageType", null);
			request.setAttribute("msgBox", null);
		}
		RConfigLogger.debug("DeleteinstanceController: Leave validatePage valid = " + valid);
		return valid;
	}


    protected String onSubmitJob(PageInfo pageInfo)
                          throws ServletException, 
                                 IOException {
        //------------------------------
        // Create a deleteinstance job
        //------------------------------
		RConfigLogger.debug("Submitting Job");
        // Form errors send the user back to the page named by the pageName request parameter,
        // without submitting anything.
        Hashtable errors = onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		if (!(errors == null || errors.isEmpty())) {
           
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", errors);
			return pageName;
        }
		
        DeleteInstanceBean deletebean = (DeleteInstanceBean) getBean(pageInfo);
		    // get repository connection
        EMConnection repConn = getRepositoryConnection(pageInfo);
        deletebean.setRepositoryConnection(repConn);
        Exception saveException = null;

        try {
            deletebean.submitJob();
        } catch (Exception e) {
            saveException = e;
			RConfigLogger.debug("error on submit job",e);
        }
		
		errors = new Hashtable();
		ResourceBundle rconfigBundle = getMsgBundle(pageInfo); 
        if (saveException != null) {
			errors.put("titleText", rconfigBundle.getString("JOB_FAILURE"));
			// Falls back to toString when the exception has no message, so mainText is never null.
			errors.put("mainText", saveException.getMessage() != null ?
			                       saveException.getMessage() :
			                       saveException.toString());
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", errors);
			return DBJobParams.pageNames[237];
        }
		String viewJobMsg = getMsgBundle(pageInfo).
				getString("VIEW_JOB");
				request.setAttribute("viewJobMsg", viewJobMsg);
		// Success shows page 236 with the VIEW_JOB text, from which onViewJob opens the job
		// summary.
		return DBJobParams.pageNames[236];
    }
    
    /**
     * Resolution order: a non-empty cached value, then the cancelURL request parameter if
     * isLocalURL accepts it, otherwise the superclass default. A non-empty result is cached; a
     * null or empty outcome returns the empty string and caches nothing.
     */
    protected String getCancelURL(PageInfo pageInfo)
	{
		String cancelURL = null;
		cancelURL = (String) getCachedObject(pageInfo, "cancelURL");
		RConfigLogger.debug("cancelURL from cache="+cancelURL);
		if(cancelURL != null && !cancelURL.equals(""))
			return cancelURL;

		HttpServletRequest request = pageInfo.getServletRequest();
		cancelURL = request.getParameter("cancelURL");
		RConfigLogger.debug("cancelURL from request.getParameter="+cancelURL);
		if(cancelURL == null || !isLocalURL(request, cancelURL))
		{
			cancelURL = super.getCancelURL(pageInfo);
			RConfigLogger.debug("cancelURL default="+cancelURL);
		}
		if(cancelURL != null && !cancelURL.equals(""))
		{
			setCachedObject(pageInfo, "cancelURL", cancelURL);
			return cancelURL;
		}
		return "";
	}

	private boolean isLocalURL(HttpServletRequest request, String url)
	{
		try {
			URI uri = new URI(url);
			if (uri.getScheme() == null && uri.getAuthority() == null)
				return true;
			String scheme = uri.getScheme();
			return scheme != null
				&& (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
				&& uri.getHost() != null
				&& uri.getHost().equalsIgnoreCase(request.getServerName());
		} catch (URISyntaxException e) {
			return false;
		}
	}
    
    /**
     * Returns true for every call, which matches handleStart refusing any non-sysdba role.
     */
    protected boolean useSYSDBACreds()	{
    	return true;
    }
}
