package oracle.sysman.db.ob;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.OSBJobObject;
import oracle.sysman.emo.ob.ScanObject;
import oracle.sysman.emo.util.EMLogger;

// Page handler for the OB pages: navigation, scans and job lists.
public class ObController extends PageHandler {

    protected String onNavTrigger(PageInfo pageInfo) {

        onSubmitForm(pageInfo);          // Go get any data from the form.
        updateResourceBundle(pageInfo);
        ObBean obBean      = (ObBean) getBean(pageInfo);
        TriggerDS ds             = null;

        try {
            HttpServletRequest request = pageInfo.getServletRequest();

            // The trigger list is made available in both the request and the session cache before
            // either scan page is chosen. A failure here is only printed, and the page is still
            // returned.
            ds = (TriggerDS) getTriggerDataSourceBean(pageInfo);
            request.setAttribute("triggerDataSourceBean", ds);
            setCachedObject(pageInfo,"triggerDataSourceBean", ds);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only an old event of "add" leads to the create page; every other value leads to the edit
        // page.
        if (obBean.getOldEvent().equals("add")) {
            return getCreateScanPage(pageInfo);
        } else {
            return getEditScanPage(pageInfo);
        }
    }

    protected String onScans(PageInfo pageInfo) {

        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        updateResourceBundle(pageInfo);

		ObBean obBean = (ObBean) getBean(pageInfo);
		String refresh = (String) request.getParameter("refreshButton");
		// Refresh happens only when refreshButton is exactly "yes". The request attribute, the
		// session cache and the bean's reference are all cleared, so the lookup in
		// populateScanDataSourceBean does not find the old list in any of them.
		if (refresh != null && (request.getParameter("refreshButton")).equals("yes")) {
            request.setAttribute("scanDataSourceBean", null);
			setCachedObject(pageInfo,"scanDataSourceBean", null);
			obBean.getScanBean().setScanDataSource(null);
		}
		String event = (String) request.getParameter("event");
		// A sort reorders the rows already loaded without querying again, and a missing event also
		// skips the reload.
		if (event != null && !event.equals("sort")) {
			// Perform a refresh of the datasource
			populateScanDataSourceBean(pageInfo);
		}
		return "database/ob/obScans.jsp";
    }

    // populate ScanDS from DB based on current db connection
    protected void populateScanDataSourceBean(PageInfo pageInfo) {

		HttpServletRequest request = pageInfo.getServletRequest();
		String event = (String) request.getParameter("event");
        ObBean obBean = (ObBean) getBean(pageInfo);
        try {
            ScanDS ds = (ScanDS) getScanDataSourceBean(pageInfo);
	    	ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
			// Same rule as for jobs: only "goto" keeps the current first visible row.
			if (event == null || !event.equals("goto")) {
	            ds.getScanUI().setIndexOfFirstVisibleRow(0);
	        }
            request.setAttribute("scanDataSourceBean", ds);
			setCachedObject(pageInfo,"scanDataSourceBean", ds);
			obBean.getScanBean().setScanDataSource(ds);
			// The bean is cached again because its scan datasource reference changed.
			setCachedObject(pageInfo, "obBean", obBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	// get Scan datasource object
    protected Object getScanDataSourceBean(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
		// The session cache is checked first; ScanBean is asked only when nothing is cached.
		// Either way the result is stored again in the request and the cache.
		Object bean = (Object)getCachedObject(pageInfo,"scanDataSourceBean");
		ScanDS ds = (ScanDS)bean;

        if (bean == null) {
			ObBean obj = (ObBean) getBean(pageInfo);
			ds = obj.getScanBean().getScanDataSource(request);
        }
        request.setAttribute("scanDataSourceBean", ds);
        setCachedObject(pageInfo, "scanDataSourceBean", ds);
        return ds;
    }

    public String getConfirmRemoveScanPage(PageInfo pageInfo) {

        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ScanDS ds = null;
        String confirmMsg = null;
		String oc = null;
		ObBean obBean      = (ObBean) getBean(pageInfo);

       	try {
            ds = (ScanDS) getScanDataSourceBean(pageInfo);
	    	ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
			// The selection is looked up after populate, under the "scanUI" table name; the scan's
			// name is what the message and later actions use.
			oc = ds.getSelectedElements(pageInfo,"scanUI").getName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ds != null) {
            //  User has made a selection, grab the name for this scan and
            //  confirm
            Object[] args = {
                oc
            };

            confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_SCAN_REMOVE"),args);
            obBean.setActionObject(oc);
			obBean.getScanBean().setSelected(oc);
            obBean.setConfirmAction("removeScan");
            obBean.setBaseAction("manageScans");
            obBean.setConfirmMsg(confirmMsg);
            setCachedObject(pageInfo, "obBean", obBean);
            obBean.getRotationBean().setSelectedRotation(0);

            return "database/ob/obConfirm.jsp";
        } else {
            //   User didn't make a selection
            Hashtable errors = new Hashtable();

            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_SCAN"));
            request.setAttribute("errors", errors);

            return getScansPage(pageInfo);
        }
    }

    protected String onRemoveScan(PageInfo pageInfo) {

        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // The scan to remove comes from the oaction request parameter, not from the datasource
        // selection.
        String oc = request.getParameter("oaction");
        String msg;
		ObBean obBean      = (ObBean) getBean(pageInfo);
		ScanObject scanObject = new ScanObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
        
        scanObject.removeScan(oc);

		// The list is cleared whether or not removal succeeded, and it is reloaded only after the
		// messages are set.
		request.setAttribute("scanDataSourceBean", null);
		setCachedObject(pageInfo,"scanDataSourceBean", null);
		obBean.getScanBean().setScanDataSource(null);

		// Success is reported only when the error collection is empty. Warnings are passed to the
		// page in both cases.
		if (scanObject.getErrors().size() == 0) {
            // scan removed successfully
            Object[] args = { oc };
            msg = MessageFormat.format(obBundle.getString("SUCC_SCAN_REMOVE"), args);
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText",msg);
            request.setAttribute("info", errors);
        } else {
            request.setAttribute("errors", scanObject.getErrors());
        }
		request.setAttribute("warnings",scanObject.getWarnings());
		populateScanDataSourceBean(pageInfo);
        return getScansPage(pageInfo);
    }


    public String getRemoveSchedulePage(PageInfo pageInfo) {

		HttpServletRequest request = pageInfo.getServletRequest();
		// Sets the jobs help topic and current page before the shared confirm flow, the same as
		// getJobsPage.
		Help.setHelpTopic(request, "oembkup_cs_osb_media_jobs_page");
        ObBean obBean      = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obJobs");
        return getConfirmRemoveJobPage(pageInfo);
    }

    public String getJobsPage(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		Help.setHelpTopic(request, "oembkup_cs_osb_media_jobs_page");
        ObBean obBean      = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obJobs");
        // onJobs submits the form again and decides from the event whether to reload.
        return onJobs(pageInfo);
    }

    protected String onBRJobs(PageInfo pageInfo) {

		onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		updateResourceBundle(pageInfo);
		ObBean obBean = (ObBean) getBean(pageInfo);
		obBean.setCurrentPage("obBRJobs");
		Help.setHelpTopic(request, "oembkup_cs_osb_view_backup_restore_operations_page");
		// Recorded so the transcript and removal flows return to this page.
		obBean.setPrev("brjobs");
		String event = (String) request.getParameter("event");
        // Sort and goto return before filter, prevpage, viewOptions and refresh are handled. Those
        // parameters are ignored on these events, and the cached list is shown unchanged.
        if (event != null && (event.equals("sort") || event.equals("goto"))) {
            return "database/ob/obBRJobs.jsp";
		}
		// A new filter invalidates the type 1 list so it is rebuilt with that filter below.
		if (request.getParameter("viewfilter") != null) {
			obBean.getJobBean().setFilter(request.getParameter("viewfilter"));
			request.setAttribute("brjobDataSourceBean",null);
			setCachedObject(pageInfo, "brjobDataSourceBean",null);
			obBean.getJobBean().setJobDataSource(null,1);
		} else if (request.getParameter("viewfilter") == null && obBean.getJobBean().getFilter() == null) {
			obBean.getJobBean().setFilter("all");
			request.setAttribute("brjobDataSourceBean",null);
			setCachedObject(pageInfo, "brjobDataSourceBean",null);
			obBean.getJobBean().setJobDataSource(null,1);
		}

		// Keep track of the last page to go to the transcript, so we can go back to that page
		if (request.getParameter("prevpage") != null) {
			obBean.setPrev(request.getParameter("prevpage"));
		}

		// Have we changed the operation type specified in the table?
		if (request.getParameter("viewOptions") != null) {
			obBean.setOptype(request.getParameter("viewOptions"));
		}

		String refresh = (String) request.getParameter("refreshButton");
		if (refresh != null && (request.getParameter("refreshButton")).equals("yes")) {
			request.setAttribute("brjobDataSourceBean",null);
			setCachedObject(pageInfo, "brjobDataSourceBean",null);
			obBean.getJobBean().setJobDataSource(null,1);
		}
		populateJobDataSourceBean(pageInfo,1);
		return "database/ob/obBRJobs.jsp";
    }

    protected String onJobs(PageInfo pageInfo) {
		onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		updateResourceBundle(pageInfo);
		ObBean obBean = (ObBean) getBean(pageInfo);
		String refresh = (String) request.getParameter("refreshButton");
		obBean.setPrev("jobs");
		if (refresh != null && (request.getParameter("refreshButton")).equals("yes")) {
			request.setAttribute("jobDataSourceBean",null);
			setCachedObject(pageInfo, "jobDataSourceBean",null);
			obBean.getJobBean().setJobDataSource(null,0);
		}
		String event = (String) request.getParameter("event");
		// With no event or a sort event, the page is shown from the cached list. Any other event
		// sets the operation type from viewOptions, which may be null, and reloads type 0.
		if (event == null || event.equals("sort")) {
            return "database/ob/obJobs.jsp";
        } else {
			obBean.setOptype(request.getParameter("viewOptions"));
			populateJobDataSourceBean(pageInfo,0);
			setCachedObject(pageInfo, "obBean", obBean);
		}
		return "database/ob/obJobs.jsp";
    }

    // populate JobDS from DB based on current settings/db connection
	protected void populateJobDataSourceBean(PageInfo pageInfo,int type) {

		HttpServletRequest request = pageInfo.getServletRequest();
		String event = (String) request.getParameter("event");
		ObBean obBean      = (ObBean) getBean(pageInfo);
        try {
            JobDS ds = (JobDS) getJobDataSourceBean(pageInfo,type);
			ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),obBean.getJobBean().getFilter(), (String) request.getParameter("viewOptions"));
			// The view goes back to the first row unless the event is "goto", so paging keeps its
			// position while any other reload starts at the top.
			if (event == null || !event.equals("goto")) {
	            ds.getJobUI().setIndexOfFirstVisibleRow(0);
	        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // type 0: jobs, 1: backup/restore jobs, otherwise: database report jobs
    protected String getJobBeanName(int type) {
		// Any type other than 0 or 1 maps to the database report key; callers pass 2 for that
		// case.
		if (type == 0) {
			return "jobDataSourceBean";
		} else if (type == 1) {
			return "brjobDataSourceBean";
		} else {
			return "dbjobDataSourceBean";
		}
	}

    // get Job datasource object
    protected Object getJobDataSourceBean(PageInfo pageInfo,int type) {

        HttpServletRequest request = pageInfo.getServletRequest();		
		Object bean = (Object)getCachedObject(pageInfo,getJobBeanName(type));
		JobDS ds = (JobDS)bean;

		// A cached list of another type is not reused. It is replaced by a fresh JobDS of the
		// requested type rather than asking JobBean. When nothing is cached, JobBean supplies the
		// list; otherwise the cached one is returned as is.
		if (ds != null && ds.getType() != type) {
			ds = new JobDS(null,updateResourceBundle(pageInfo),request,type);
		} else if (bean == null) {
			ObBean obj = (ObBean) getBean(pageInfo);
			ds = obj.getJobBean().getJobDataSource(request,type);
		}
        // Each type has its own key, so the jobs, backup/restore and report lists never overwrite
        // one another in the request or the cache.
        request.setAttribute(getJobBeanName(type), ds);
        setCachedObject(pageInfo, getJobBeanName(type), ds);
        return ds;
    }

    public String getConfirmRemoveJobPage(PageInfo pageInfo) {

        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        JobDS ds = null;
        String confirmMsg = null;
		String oc = null;
		ObBean obBean      = (ObBean) getBean(pageInfo);

       	try {
			// The list must be the one of the page the user came from, since the selection is read
			// from it. "dbreports" uses type 2, "brjobs" type 1, and anything else, including a
			// null prev, type 0.
			if (obBean.getPrev() != null && obBean.getPrev().equals("dbreports")) {
				ds = (JobDS) getJobDataSourceBean(pageInfo,2);
			} else if (obBean.getPrev() != null && obBean.getPrev().equals("brjobs")) {
				ds = (JobDS) getJobDataSourceBean(pageInfo,1);
			} else {
				ds = (JobDS) getJobDataSourceBean(pageInfo,0);
			}
			// The list is populated before the selection is read, so the selection is resolved
			// against current rows.
			ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),obBean.getJobBean().getFilter(),(String) request.getParameter("viewOptions"));
	    	// getSelectedElements is read twice: once for the id shown in the message, once for
	    	// the item kept on JobBean.
	    	oc = ds.getSelectedElements(pageInfo,"jobUI").getId();
	    	obBean.getJobBean().setJobItem(ds.getSelectedElements(pageInfo,"jobUI"));
       	} catch (Exception e) {
            e.printStackTrace();
        }

        if (ds != null) {
            // User has made a selection, grab the id for this job and
            // confirm
            Object[] args = {
                oc
            };

            confirmMsg = MessageFormat.format(obBundle.getString("JOB_REMOVE_CONFIRM"), args);
			obBean.setActionObject(oc);
			// The job id is also stored as the scan selection, the same as in onCancelJob.
			obBean.getScanBean().setSelected(oc);
            obBean.setConfirmAction("removeJob");
            obBean.setBaseAction("okTranscript");
            obBean.setConfirmMsg(confirmMsg);
            obBean.getJobBean().setSelectedJob(0);
            setCachedObject(pageInfo, "obBean", obBean);

            return "database/ob/obConfirm.jsp";
        } else {
            //   User didn't make a selection
            Hashtable errors = new Hashtable();

            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_JOB"));
            request.setAttribute("errors", errors);

            return onOkTranscript(pageInfo);
        }
    }

    protected String onRemoveJob(PageInfo pageInfo) {

        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // The job id comes from the oaction request parameter posted back from the confirm page.
        String oc = request.getParameter("oaction");
        String msg;
		ObBean obBean      = (ObBean) getBean(pageInfo);
		OSBJobObject jobObject = new OSBJobObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
        
        jobObject.removeJob(oc);
		// Only the list of the page recorded in prev is cleared and reloaded, because
		// onOkTranscript returns to that same page below.
		if (obBean.getPrev() != null && obBean.getPrev().equals("brjobs")) {
			request.setAttribute("brjobDataSourceBean", null);
			setCachedObject(pageInfo,"brjobDataSourceBean", null);
			obBean.getJobBean().setJobDataSource(null,1);
        	populateJobDataSourceBean(pageInfo,1);
		} else if (obBean.getPrev() != null && obBean.getPrev().equals("dbreports")) {
			request.setAttribute("dbjobDataSourceBean", null);
			setCachedObject(pageInfo,"dbjobDataSourceBean", null);
			obBean.getJobBean().setJobDataSource(null,2);
        	populateJobDataSourceBean(pageInfo,2);
		} else {
			request.setAttribute("jobDataSourceBean", null);
			setCachedObject(pageInfo,"jobDataSourceBean", null);
			obBean.getJobBean().setJobDataSource(null,0);
			populateJobDataSourceBean(pageInfo,0);
		}
		// The success message is shown only with no errors. Warnings are always passed on.
		if (jobObject.getErrors().size() == 0) {
            // job removed successfully
            Object[] args = { oc };
            msg = MessageFormat.format(obBundle.getString("SUCC_JOB_REMOVE"), args);
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText",msg);
            request.setAttribute("info", errors);
        } else {
            request.setAttribute("errors", jobObject.getErrors());
        }
		request.setAttribute("warnings",jobObject.getWarnings());
        return onOkTranscript(pageInfo);
    }

    protected String onCancelJob(PageInfo pageInfo) {

        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
		ObBean obBean      = (ObBean) getBean(pageInfo);
		JobDS ds = null;
		String oc = null;
		try {
			// Same prev-to-type mapping as the confirm page, so cancel acts on the row selected in
			// that page's list.
			if (obBean.getPrev() != null && obBean.getPrev().equals("dbreports")) {
				ds = (JobDS) getJobDataSourceBean(pageInfo,2);
			} else if (obBean.getPrev() != null && obBean.getPrev().equals("brjobs")) {
				ds = (JobDS) getJobDataSourceBean(pageInfo,1);
			} else {
				ds = (JobDS) getJobDataSourceBean(pageInfo,0);
			}
			ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),obBean.getJobBean().getFilter(),(String) request.getParameter("viewOptions"));
	    	oc = ds.getSelectedElements(pageInfo,"jobUI").getId();
	    	obBean.getJobBean().setJobItem(ds.getSelectedElements(pageInfo,"jobUI"));
       	} catch (Exception e) {
            e.printStackTrace();
        }
        if (ds != null) {
			obBean.getScanBean().setSelected(oc);
			OSBJobObject jobObject = new OSBJobObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
			String msg;
			jobObject.cancelJob(oc);
			// Reload the list of the page onOkTranscript is about to show, so the cancelled job's
			// new state appears.
			if (obBean.getPrev() != null && obBean.getPrev().equals("brjobs")) {
				request.setAttribute("brjobDataSourceBean", null);
				setCachedObject(pageInfo,"brjobDataSourceBean", null);
				obBean.getJobBean().setJobDataSource(null,1);
	        	populateJobDataSourceBean(pageInfo,1);			
			} else if (obBean.getPrev() != null && obBean.getPrev().equals("dbreports")) {
				request.setAttribute("dbjobDataSourceBean", null);
				setCachedObject(pageInfo,"dbjobDataSourceBean", null);
				obBean.getJobBean().setJobDataSource(null,2);
	        	populateJobDataSourceBean(pageInfo,2);			
			} else {
				request.setAttribute("jobDataSourceBean", null);
				setCachedObject(pageInfo,"jobDataSourceBean", null);
				obBean.getJobBean().setJobDataSource(null,0);
				populateJobDataSourceBean(pageInfo,0);
			}
			if (jobObject.getErrors().size() == 0) {
	            // job canceled successfully
	            Object[] args = { oc };
	            msg = MessageFormat.format(obBundle.getString("SUCC_JOB_CANCELED"), args);
	            errors = new Hashtable();
	            errors.put("titleText", obBundle.getString("SUCCESS"));
	            errors.put("mainText",msg);
	            request.setAttribute("info", errors);
	        } else {
	            request.setAttribute("errors", jobObject.getErrors());
	        }			
			request.setAttribute("warnings",jobObject.getWarnings());
            return onOkTranscript(pageInfo);
		} else {
			//   User didn't make a selection
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_JOB"));
            request.setAttribute("errors", errors);
            return onOkTranscript(pageInfo);
        }
    }

    /**
     * Routes back by prev: "brjobs" goes to onBRJobs, "dbreports" to the reports page, and
     * anything else, including null, to the jobs page.
     */
    protected String onOkTranscript(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
		ObBean obBean      = (ObBean) getBean(pageInfo);
		obBean.getJobBean();
		if (obBean.getPrev() != null && obBean.getPrev().equals("brjobs")) {
			return onBRJobs(pageInfo);
		} else if (obBean.getPrev() != null && obBean.getPrev().equals("dbreports")) {
			return getDBReportsPage(pageInfo);
		} else {
			return getJobsPage(pageInfo);
		}
    }

}
