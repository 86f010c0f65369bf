package oracle.sysman.db.ob;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.OSBJobObject;
import oracle.sysman.emo.ob.VolumeObject;
import oracle.sysman.emo.ob.VolumesItem;

import org.apache.log4j.Category;

/**
    ** Controller class for all Oracle Backup related pages.
 */

public class ObController extends PageHandler
{
	// Logger
	private static final Category m_logger = Category
			.getInstance("em.ob");
    /**
     * Reads the restrictions data source held by the page's ObBean.
     */
    protected RestrictionsDS getRestrictionsDS(PageInfo pageInfo)
    {
        ObBean obBean = (ObBean)getBean(pageInfo);
        RestrictionsDS ds = obBean.getRestrictionsDS();

        return ds;
    }

    /**
     * Fills the restrictions data source, resets paging to the first row and exposes it to the JSP
     * as "restrictionsDataSourceBean". Any exception is logged and swallowed, so the page still
     * renders, either without the attribute or with whatever the data source holds.
     */
    protected void populateRestrictionsDS(PageInfo pageInfo, boolean showRestrictions)
    {
        try
        {
            RestrictionsDS ds = getRestrictionsDS(pageInfo);
            ds.populateForRestrictions(showRestrictions);
                    // Paging starts at the first row so a fresh population is never shown at an
                    // old row offset.
                    ds.setIndexOfFirstVisibleRow(0);
		            pageInfo.getServletRequest().setAttribute("restrictionsDataSourceBean", ds);

		 }
            
        catch (Exception e)
        {
           
            m_logger.error("ObController.populateRestrictionsDS() Exception: " +
                           e);
        }
    }
	


/**
 ** Generates the initial admin host selection list.
 *
 **/
public void setAdminSelection(PageInfo pageInfo) {
		 

        HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle obBundle = updateResourceBundle (pageInfo);
		
        ObBean obBean = (ObBean)getBean(pageInfo);
        // Uses the same page id as the database reports page.
        obBean.setCurrentPage("obDBReports");
        ObUtil obUtil = new ObUtil();
        AdminhostObject adminhostObject = new AdminhostObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
																						 			getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
																									getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));
       
	   // Set before the host list is fetched, so it is "yes" even when no hosts come back.
	   obBean.setObType("yes");
          ArrayList ah = adminhostObject.adminHostList();
          // A null list leaves the bean's previous admin host array unchanged.
          if (ah != null) {
              // Each element is cast to String, so a non-String entry throws ClassCastException.
              String sl[] = new String[ah.size()];
                      for (int i=0; i < ah.size(); i++) {
                      sl[i] = (String)ah.get(i);
                   }
               obBean.setObAdminHosts(sl); 
          }
          
		// Published on the request for this render and in the cache so later handlers can get the
		// same bean through getCachedObject.
		request.setAttribute("obBean",obBean);
		setCachedObject(pageInfo,"obBean",(Object)obBean);            
}

public String getDBReports(PageInfo pageInfo)
{
	return "database/ob/obDBReports.jsp";
}

public String getDBReportsPage(PageInfo pageInfo) 
{
			
        HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle obBundle = updateResourceBundle (pageInfo);
		
		
        ObBean obBean = (ObBean)getBean(pageInfo);
        obBean.setCurrentPage("obDBReports");
        ObUtil obUtil = new ObUtil();
		
		String event = request.getParameter("event");
		// A sort event returns before any query, so the page renders from the data source cached
		// earlier.
		if (event != null && event.equals("sort")) {
			return "database/ob/obDBReports.jsp";
		}
		OSBJobObject jobObject = new OSBJobObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
																						 			getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
																									getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));
    ArrayList dbreports = null;
	// A non-empty section selects report mode 0 keyed by the section. Otherwise mode 1 is used,
	// keyed by the database id resolved from the target GUID of the database name.
	if (obBean.getSection()!=null && obBean.getSection().length()>0) {
		dbreports = jobObject.getDatabaseJobReport(0,obBean.getSection());
	} else {
		String dbid = obUtil.getDBId(pageInfo,obUtil.getTargetGUID(pageInfo,obBean.getDatabaseName()));
		dbreports = jobObject.getDatabaseJobReport(1,dbid);
	}

    try {
        // Index 2 must match the index passed to setJobDataSource below.
        JobDS ds = (JobDS)getJobDataSourceBean(pageInfo,2);
        ds.populate(dbreports);
            ds.getJobUI().setIndexOfFirstVisibleRow(0);
        		      request.setAttribute("dbjobDataSourceBean",ds);
      setCachedObject(pageInfo,"dbjobDataSourceBean",(Object)ds);
      obBean.getJobBean().setJobDataSource(ds,2);

    }
    catch (Exception e){
    	// On failure the method still records prev and returns the JSP, so the page shows whatever
    	// the data source last held.
    	e.printStackTrace();
    }

	// Records "dbreports" as the previous page in the bean.
	obBean.setPrev("dbreports");
	request.setAttribute("obBean",obBean);
	setCachedObject(pageInfo,"obBean",(Object)obBean); 
	return "database/ob/obDBReports.jsp";
}

/**
 ** Returns the manage volumes page.
 **
 **/
public String getManageVolumesPage(PageInfo pageInfo)
{
		 
	  HttpServletRequest request = pageInfo.getServletRequest();
	  Help.setHelpTopic(request,"oembkup_cs_oracle_backup_manage_volumes_page");
	  ObBean obBean = (ObBean)getBean(pageInfo);
	  obBean.setCurrentPage("obManageVolumes");
	  return "database/ob/obManageVolumes.jsp";
}

/**
 * The volume list is repopulated from the current search filter before the selection is read, so
 * the selected rows are resolved against that list.
 */
protected String releaseVolume(PageInfo pageInfo) 
{
     onSubmitForm(pageInfo);
       ResourceBundle obBundle = updateResourceBundle (pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
		VolumesDS ds = null;
		String vol = null;
		
        String event = request.getParameter("event");
   		  ObBean obBean = (ObBean)getBean(pageInfo);     
		    	
        try {

		String filter = request.getParameter("searchCriteria");
    String search = request.getParameter("searchString");

           ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);
           ds.populate(obBean.getRepConn(), 
                               obBean.getAdminHost(),
                               obBean.getAdminHostOSUser(),
                               obBean.getAdminHostOSPass(),
											getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
											getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                               filter,
                               search,
                               obBean.getRealPath());
		
        }

        catch (Exception e)
      {
      e.printStackTrace();
       }

		// If the data source could not be obtained, vol stays null and the selection error is
		// shown.
		if (ds != null) {
           vol = ds.getSelectedElements(pageInfo,"volumesUI");
           obBean.getVolumesBean().setSelectedV(ds.getSelectedV());
		}

      // A missing or empty selection shows ERR_SELECT_VOL instead of calling the release.
      if ( vol != null && !vol.equals("") )
      {
        	// Stored as the current volume because recall, edit and duplicate all act on
        	// getCurrentVolume rather than on a request selection.
        	obBean.getVolumesBean().setCurrentVolume(vol);
        VolumeObject volumeObject = new VolumeObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
											getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
											getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));

           volumeObject.releaseVolume(vol);
                 Hashtable errors = new Hashtable();
        	int f_err = 0;
            // All three message tables are set unconditionally here, unlike recall and edit, which
            // show only one category.
            request.setAttribute("errors",volumeObject.getErrors());
            request.setAttribute("info",volumeObject.getInfo());
            request.setAttribute("warnings",volumeObject.getWarnings());
        	return getManageVolumesPage(pageInfo);
      }
     else
      { 
      // Give some error telling user to make selection.
         Hashtable errors2 = new Hashtable();
        errors2.put ("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors2.put ("mainText", obBundle.getString("ERR_SELECT_VOL"));
        request.setAttribute("errors",errors2);
		  populateVolumesDataSourceBean(pageInfo);
        return getManageVolumesPage(pageInfo);
      }
        
}

protected String recallVolume(PageInfo pageInfo) 
{
     onSubmitForm(pageInfo);
       ResourceBundle obBundle = updateResourceBundle (pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
		
		    String vol = null;
		
        String event = request.getParameter("event");
   		  ObBean obBean = (ObBean)getBean(pageInfo);     
		    	
        // Acts on the volume remembered by an earlier selection. It is null if none was stored.
        vol = obBean.getVolumesBean().getCurrentVolume();
        VolumeObject volumeObject = new VolumeObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
											getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
											getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));

		boolean immediate = false;
	    // Only the exact value "yes" sets immediate. A missing parameter or any other value means
	    // false.
	    if (request.getParameter("immediate") != null && request.getParameter("immediate").equals("yes")) {
			immediate = true;
		}
           volumeObject.recallVolume(vol, request.getParameter("location"), immediate);
           Hashtable errors = new Hashtable();
        	int f_err = 0;
			// Only one category is shown, in the order errors, warnings, info. When all are empty,
			// a generic success message is built.
			if (volumeObject.getErrors().size() > 0) {
				request.setAttribute("errors",volumeObject.getErrors());
			}
			else if (volumeObject.getWarnings().size() > 0) {
				request.setAttribute("warnings",volumeObject.getWarnings());
			}
			else if (volumeObject.getInfo().size() > 0) {
				request.setAttribute("info",volumeObject.getInfo());
			}
			else {
				Hashtable succ = new Hashtable();
				succ.put("titleText",obBundle.getString("SUCCESS"));
				succ.put("mainText",obBundle.getString("VOLUME_RECALLED"));
				request.setAttribute("info",succ);
			}
			// Repopulated so the list reflects the recall.
			populateVolumesDataSourceBean(pageInfo);
        	return getManageVolumesPage(pageInfo);
      }

protected String editVolume(PageInfo pageInfo) 
{
   onSubmitForm(pageInfo);
   ResourceBundle obBundle = updateResourceBundle (pageInfo);
   HttpServletRequest request = pageInfo.getServletRequest();
		
	 String vol = null;
		
   String event = request.getParameter("event");
   ObBean obBean = (ObBean)getBean(pageInfo);     
		    	
   vol = obBean.getVolumesBean().getCurrentVolume();
   VolumeObject volumeObject = new VolumeObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
											getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
											getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));
		String sRot = null;
		String sLoc = null;
		String sDup = null;
		// A field counts as changed only when its checkbox parameter is "yes" and its value is
		// present and differs from the localized NOT_SPECIFIED placeholder.
		if (request.getParameter("chrot") != null && request.getParameter("chrot").equals("yes") && request.getParameter("rot") != null && !request.getParameter("rot").equals(obBundle.getString("NOT_SPECIFIED"))) {
			sRot = new String(request.getParameter("rot"));
		}
		if (request.getParameter("chloc") != null && request.getParameter("chloc").equals("yes") && request.getParameter("location") != null && !request.getParameter("location").equals(obBundle.getString("NOT_SPECIFIED"))) {
			sLoc = new String(request.getParameter("location"));
		}
		if (request.getParameter("chdup") != null && request.getParameter("chdup").equals("yes") && request.getParameter("rotation") != null && !request.getParameter("rotation").equals(obBundle.getString("NOT_SPECIFIED"))) {
			sDup = new String(request.getParameter("dup"));
		}
		// editVolume is called only when rotation or location changed.
		if (sRot != null || sLoc != null) {   // At least one of the things needs changing

			volumeObject.editVolume(vol, sLoc, sRot, sDup);
		}
		// With neither changed, a VOL_NOT_CHANGED warning is shown and the volume object's
		// messages are not consulted.
		if (sRot == null && sLoc == null) {
			Hashtable succ = new Hashtable();
			succ.put("titleText",obBundle.getString("WARNING"));
			succ.put("mainText",obBundle.getString("VOL_NOT_CHANGED"));
			request.setAttribute("warnings",succ);

		}
        else if (volumeObject.getErrors().size()>0) {
           request.setAttribute("errors",volumeObject.getErrors());
        }
        else if (volumeObject.getWarnings().size()>0) {
           request.setAttribute("warnings",volumeObject.getWarnings());
		}
		else if (volumeObject.getInfo().size()>0) {
		   request.setAttribute("info",volumeObject.getInfo());
		}
		else
		{
			Hashtable succ = new Hashtable();
			succ.put("titleText",obBundle.getString("SUCCESS"));
			succ.put("mainText",obBundle.getString("VOLUME_UPDATED"));
			request.setAttribute("info",succ);
			// Now we update the data source HERE with the current VolumeItem info for this change so it shows itself correctly
			VolumesDS ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);
			if (ds != null) { 
				VolumesItem vi = ds.getVolumeItem();
				if (vi!=null) {
					// The raw request values are written here, not sRot or sLoc.
					vi.setCurrentLocation(request.getParameter("location"));
					vi.setRotationPolicy(request.getParameter("rot"));
					ds.updateItem(vi);
				}
			}
			
		}
		    populateVolumesDataSourceBean(pageInfo);
        return getManageVolumesPage(pageInfo);
      }

protected String duplicateVolume(PageInfo pageInfo) 
{
   onSubmitForm(pageInfo);
   ResourceBundle obBundle = updateResourceBundle (pageInfo);
   HttpServletRequest request = pageInfo.getServletRequest();
		
	 VolumesDS ds = null;
		
   String event = request.getParameter("event");
   ObBean obBean = (ObBean)getBean(pageInfo);     
		    	
   String vol = obBean.getVolumesBean().getCurrentVolume();
      // Without a current volume no duplicate is attempted, and the selection error is shown.
      if ( vol != null && !vol.equals("") )
      {
        obBean.getVolumesBean().setCurrentVolume(vol);
        	   
        VolumeObject volumeObject = new VolumeObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
											getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
											getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));
		// Now get all the values required for the call to duplicate.
		boolean migrate = false;
		// Comparing with the literal "yes" first makes a missing parameter read as false without a
		// null check.
		if ("yes".equals(request.getParameter("migrate")))
			migrate = true;
		boolean quiet = false;
		if ("yes".equals(request.getParameter("quiet"))) 
			quiet = true;

		// The multi-select list arrives separated by ';' and is passed on comma-separated, e.g.
		// "d1;d2" becomes "d1,d2". A null parameter stays null.
		String selectedDrives = request.getParameter("resdev:trailing:items");
		if (selectedDrives != null) 
			selectedDrives = selectedDrives.replace(';',',');

		volumeObject.duplicateVolume(vol,request.getParameter("mfs"),migrate, quiet, selectedDrives, request.getParameter("priority"));

        // Warnings are always set. Errors and info are mutually exclusive: info is shown only when
        // there are no errors.
        request.setAttribute("warnings",volumeObject.getWarnings());
        if (volumeObject.getErrors().size()>0) {
         request.setAttribute("errors",volumeObject.getErrors());
		}
		else {
			 request.setAttribute("info",volumeObject.getInfo());
		}

		//  Need to redo the populate to get the latest data so it shows the duplicate too.
		populateVolumesDataSourceBean(pageInfo);    
        return getManageVolumesPage(pageInfo);
      }
     else
      { 
      // Give some error telling user to make selection.
         Hashtable errors = new Hashtable();
        errors.put ("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put ("mainText", obBundle.getString("ERR_SELECT_VOL"));
        request.setAttribute("errors",errors);
        populateVolumesDataSourceBean(pageInfo);
        return getManageVolumesPage(pageInfo);
      }
        
}


protected String onVolumes(PageInfo pageInfo)
{
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
	String pageNum = request.getParameter("pageNum");
   ObBean obBean = (ObBean)getBean(pageInfo);
    // A sort returns at once and leaves the stored filter and search state untouched.
    if (event != null && event.equals("sort")) {
        return getManageVolumesPage(pageInfo);                   
    }
	boolean haveFilter = false;
	boolean haveSearch = false;
	String filter = request.getParameter("searchCriteria");
    String search = request.getParameter("searchString");
    String crntEvent = request.getParameter("event");
    String returnEvent = request.getParameter("returnEvent");
    obBean.getVolumesBean().setReturnEvent(returnEvent);
	// A filter of "none" counts as no filter. When there is no filter and no pageNum, the request
	// is not a paging request, so the stored criteria are cleared. Paging requests keep them.
	if (filter!=null && filter.length()>0 && !filter.equals("none")) {
		haveFilter = true;
		obBean.getVolumesBean().setSearchCriteria(filter);
		obBean.getVolumesBean().setSearchSections("");
    } else if (obBean.getVolumesBean().getSearchCriteria()!=null && pageNum==null) {
		obBean.getVolumesBean().setSearchCriteria("");
	}
	// Search text is kept only when a filter other than "all" is present. A paging request without
	// search text keeps the previous sections.
	if (search!=null && search.length()>0) {
		if (filter != null && !filter.equals("all")) {
			haveSearch = true;
			obBean.getVolumesBean().setSearchSections(search);
		}
	} else if (pageNum==null) {
       obBean.getVolumesBean().setSearchSections("");
	}
    // A missing filter or "all" always clears the sections, whatever was set above.
    if (filter==null || filter.equals("all")) {
       obBean.getVolumesBean().setSearchSections("");
	}
    // A stored "all" is turned into null before population.
    if (obBean.getVolumesBean().getSearchSections()!=null && obBean.getVolumesBean().getSearchSections().equals("all")) {
       obBean.getVolumesBean().setSearchSections(null);
	}

    String rbutton = request.getParameter("refreshButton");
	// Only the "manageVolumes" event or a refresh with an active filter or search goes through the
	// process page. Everything else is populated in this request.
	if (crntEvent.equals("manageVolumes") || (rbutton!=null && rbutton.equals("yes"))) {
		if (haveSearch || haveFilter) {
			return populateVolumesDataSourceBeanInProcessBean(pageInfo);
		}
	}
	populateVolumesDataSourceBean(pageInfo);
	return getManageVolumesPage(pageInfo);
}

/**
 * Returns the cached volumes data source, or takes one from the volumes bean when none is cached.
 * On every call it is re-published on the request and in the cache under "volumesDataSourceBean".
 */
protected Object getVolumesDataSourceBean(PageInfo pageInfo)
{
	HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo,"volumesDataSourceBean");
    VolumesDS ds =(VolumesDS) bean;
    if (bean == null) {
   ObBean obj = (ObBean)getBean(pageInfo);
   ds = obj.getVolumesBean().getVolumesDataSource(request);
	 }
   request.setAttribute("volumesDataSourceBean",ds);
   setCachedObject(pageInfo,"volumesDataSourceBean",(Object)ds);  
   
   return ds;
}
protected void populateVolumesDataSourceBean(PageInfo pageInfo)
{
    HttpServletRequest request = pageInfo.getServletRequest();
		String filter = request.getParameter("searchCriteria");
    String search = request.getParameter("searchString");
    String page = null;
		String event = request.getParameter("event");
		ObBean obBean = (ObBean)getBean(pageInfo); 
      try
    {
     VolumesDS ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);
     ds.populate(obBean.getRepConn(), 
                               obBean.getAdminHost(),
                               obBean.getAdminHostOSUser(),
                               obBean.getAdminHostOSPass(),
										getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
										getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                               filter,
                               search,
                               obBean.getRealPath());
	// A "goto" event keeps the current page offset. Any other event, or none, resets to the first
	// row.
	if (event==null || !event.equals("goto")) {
		ds.getVolumesUI().setIndexOfFirstVisibleRow(0);
	}
    }

    catch (Exception e)
    {
    e.printStackTrace();
    }

}
/**
 * Populates from a prepared list and always resets paging to the first row. Exceptions are only
 * printed.
 */
protected void populateVolumesDataSourceBean(PageInfo pageInfo, ArrayList ar)
{
    pageInfo.getServletRequest();
    ObBean obBean = (ObBean)getBean(pageInfo);

    try {

      VolumesDS ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);
      ds.populate(ar);

      ds.getVolumesUI().setIndexOfFirstVisibleRow(0);
    }
    catch (Exception e)
    {
    e.printStackTrace();
    }

}
/**
 * Returns the page chosen by setupProcessPage, or null if it threw.
 */
protected String populateVolumesDataSourceBeanInProcessBean(PageInfo pageInfo)
{
	String page = null;
	try {
        page = this.setupProcessPage(pageInfo,null,"manageVolumes","manageVolumes",null);
	}
    catch (Exception e)
    {
    	e.printStackTrace();
    }
    return page;
    
}

/**
 * Sets the help topic and then delegates entirely to onSections.
 */
public String getSectionsPage(PageInfo pageInfo) 
{
	 HttpServletRequest request = pageInfo.getServletRequest();
	 Help.setHelpTopic(request,"oembkup_cs_oracle_backup_view_archive_sections_page");
	 return onSections(pageInfo);
}

}
