package oracle.sysman.db.ob;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DuplicationItem;
import oracle.sysman.emo.ob.DuplicationObject;
import oracle.sysman.emo.ob.LocationObject;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.ob.RotationObject;
import oracle.sysman.emo.ob.RuleItem;
import oracle.sysman.emo.ob.VolumesItem;
import oracle.sysman.emo.util.EMLogger;

public class ObController extends PageHandler {
            
    /**
     * assigns the selected duplication to a media family
     * 
     * @param pageInfo Object that provides access to the servlet request
     * @return top level duplications page
     */  
    protected  String  onAssignDuplication(PageInfo pageInfo) {
        // Each handler starts from the Hashtable returned by onSubmitForm and adds its own
        // titleText and mainText entries to it.
        ResourceBundle obBundle = updateResourceBundle (pageInfo);
        Hashtable  errors=null;
        
        errors = onSubmitForm(pageInfo);      
        HttpServletRequest request = pageInfo.getServletRequest();
    	ObBean obBean = (ObBean) getBean(pageInfo);
    	
        String dup = null;
        String mf = request.getParameter("mf"); 

        DuplicationDS ds = null;
        
        try {
            // The cached duplication list is repopulated before reading the selection, so the
            // chosen row is matched against current data.
            ds = (DuplicationDS)getDuplicationDataSourceBean(pageInfo);
            
            ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
            		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
                        
            dup = ds.getSelectedElements(pageInfo, "duplicationUI");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when no data source could be obtained. The page is redisplayed with a
        // selection error, and no media family is changed.
        if (ds == null) {
        	errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
			errors.put("mainText", obBundle.getString("ERR_SELECT_DUPLICATION"));
			request.setAttribute("errors", errors);

			return getDuplicationsPage(pageInfo);
		}
        
       
        MediafamilyObject mfObject = new MediafamilyObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
        		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
        // dup is the row chosen in "duplicationUI" and mf comes from the "mf" request parameter.
        mfObject.setDuplication(dup, mf);

        //Refresh duplication data source bean
        request.setAttribute("duplicationDataSourceBean", null);
        setCachedObject(pageInfo, "duplicationDataSourceBean", null);
        obBean.getDuplicationBean().setDuplicationDataSource(null);

        //Refresh media family data source bean
        request.setAttribute("mediafamilyDataSourceBean", null);
        setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
        // The media family bean may not exist yet if the media family pages were never opened.
        if (obBean.getMediafamilyBean() != null) {
            obBean.getMediafamilyBean().setMediafamilyDataSource(null);
        }

        if (mfObject.getErrors().size() == 0) {
        	// The message reads as VD_MF_LIST, then the media family, then VD_MF_SUCCESS, then the
        	// duplication, separated by single spaces. For example, mf "mfA" and dup "d1" give
        	// "<VD_MF_LIST> mfA <VD_MF_SUCCESS> d1".
        	StringBuffer msg = new StringBuffer(obBundle.getString("VD_MF_LIST"));
            msg.append(' ');
            msg.append(mf);
            msg.append(' ');
            msg.append(obBundle.getString("VD_MF_SUCCESS"));
            msg.append(' ');
            msg.append(dup);
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg.toString());
            request.setAttribute("info", errors);
        } else {
            request.setAttribute("errors", mfObject.getErrors());
        }
        // Warnings are passed on whether or not the assignment produced errors.
        request.setAttribute("warnings", mfObject.getWarnings());
        populateDuplicationDataSourceBean(pageInfo);

        return getDuplicationsPage(pageInfo);
    }
    
    /**
     * method called from duplications page to remove a duplication
     * 
     * @param pageInfo Object that provides access to the servlet request
     * @return top level duplications page
     */
    protected String onRemoveDuplication(PageInfo  pageInfo) {
        ResourceBundle obBundle = updateResourceBundle (pageInfo);
    
        Hashtable  errors=null;
        
        errors = onSubmitForm(pageInfo);      
        HttpServletRequest request = pageInfo.getServletRequest();
        // The "oaction" parameter carries the name of the duplication to remove. The same value
        // fills {0} in the success message.
        String oc = request.getParameter("oaction");
    	ObBean obBean = (ObBean) getBean(pageInfo);
    	
        DuplicationObject  duplicationObject = new DuplicationObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
        		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
        duplicationObject.removeDuplication(oc);
        
        //Refresh duplication Source bean
        request.setAttribute("duplicationDataSourceBean", null);
        setCachedObject(pageInfo, "duplicationDataSourceBean", null);
        obBean.getDuplicationBean().setDuplicationDataSource(null);

        if (duplicationObject.getErrors().size() == 0) {
            Object[] args = {oc};
            String  msg = MessageFormat.format(obBundle.getString("SUCC_DUPLICATION_REMOVE"), args);
			errors = new Hashtable();
			errors.put("titleText", obBundle.getString("SUCCESS"));
			errors.put("mainText", msg);
			request.setAttribute("info", errors);
        } else
            request.setAttribute("errors", duplicationObject.getErrors());
        
        request.setAttribute("warnings", duplicationObject.getWarnings());		
		populateDuplicationDataSourceBean(pageInfo);

        return getDuplicationsPage(pageInfo);
	}
	
    /**
     * handles event that triggered for dup rule remove
    */
    protected String onRemoveDupRule(PageInfo pageInfo) {
        ResourceBundle obBundle = updateResourceBundle (pageInfo);
        Hashtable  errors=null;
        
        errors = onSubmitForm(pageInfo);      
        HttpServletRequest request = pageInfo.getServletRequest();
    	ObBean obBean = (ObBean) getBean(pageInfo);
        
        DupRuleDS  ds = null;
        
        RuleItem ruleItem = null;
        
        // A DuplicationItem is created when missing, so the name and comment typed on the create
        // page survive the redisplay after a rule is removed.
        if (obBean.getDuplicationBean().getDuplicationItem() == null)
    	    obBean.getDuplicationBean().setDuplicationItem(new DuplicationItem());
        
        if (request.getParameter("duplication") != null)
        	obBean.getDuplicationBean().setDuplication(request.getParameter("duplication"));
        
        // The name is set from the request even when the parameter is absent, so it can become
        // null here.
        obBean.getDuplicationBean().getDuplicationItem().setName(request.getParameter("duplication"));
        obBean.getDuplicationBean().getDuplicationItem().setComment(request.getParameter("comment"));
        
        try {
            ds = (DupRuleDS)getDupRuleDataSourceBean(pageInfo); 
            if (ds != null)
                ruleItem = ds.getSelectedElements(pageInfo, "dupRuleUI");  
        } catch (Exception e) {
            e.printStackTrace();
        }
            
        if (ds == null) {
        	errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
			errors.put("mainText", obBundle.getString("ERR_SELECT_RULE"));
			request.setAttribute("errors", errors);
        } else {
            // The rule is removed only from the cached rule data source. The remaining rules are
            // sent to the duplication when the form is submitted.
            ds.removeRule(ruleItem);
        }

		// The modified data source is stored back under the same key that getDupRuleDataSourceBean
		// reads, so the rule page shows the change.
		request.setAttribute("dupruleDataSourceBean", ds);
		setCachedObject(pageInfo, "dupruleDataSourceBean", ds);
        
        return onNavDupRule(pageInfo);
    }

    /**
     * submit duplication 
     * 
     * @param pageInfo Object that provides access to the servlet request
     * @return top level duplications page, or the create duplication page on errors
    */
    protected String onSubmitDuplication(PageInfo pageInfo) {
        ResourceBundle obBundle = updateResourceBundle (pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable  errors=null;
        String dup = null;
        String  writeWindow=null;
        String  keepVolumeSet=null;
    	
        String comment = request.getParameter("comment");
        String oldEvent = request.getParameter("pageOp");
        
        errors = onSubmitForm(pageInfo);
        
    	ObBean obBean = (ObBean) getBean(pageInfo);
        
        DuplicationObject  duplicationObject = new DuplicationObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), 
        		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
        
        // Drive names arrive separated by ';' and are passed on separated by ','. For example,
        // "d1;d2" becomes "d1,d2".
        String selectedDrives = request.getParameter("resdev:trailing:items");
        if (selectedDrives != null)
		    selectedDrives = selectedDrives.replace(';', ',');
         
		    // When editing, the name comes from "ename"; when creating, it comes from
		    // "duplication".
		    if (oldEvent != null && oldEvent.equals("edit")) {
			    dup  = request.getParameter("ename");
		    } else
			    dup  = request.getParameter("duplication");
        

        	// The comment defaults to an empty string, so the replace call below always has a
        	// value to act on.
        	if (comment == null)
        		comment = "";
        
        	boolean  migrate=false;
        
                StringBuffer trigger = new StringBuffer();
        	StringBuffer rules = new StringBuffer();
        
        	// The checkbox counts only when its value is exactly "on"; any other value leaves
        	// migrate false.
        	if (request.getParameter("migrate") != null && request.getParameter("migrate").equals("on"))
        		migrate=true;
        
        	// The trigger string is eventType, then ':', then triggerUnits and triggerType with no
        	// separator. For example, "a", "3" and "b" give "a:3b".
        	trigger.append(request.getParameter("eventType"));
        	trigger.append(":");
        	trigger.append(request.getParameter("triggerUnits"));
        	trigger.append(request.getParameter("triggerType"));
        
        	ArrayList ar = new ArrayList();
        	// The rules come from the cached rule data source, which holds the rules added or
        	// removed on the rule page during this edit.
        	DupRuleDS rds = (DupRuleDS)getDupRuleDataSourceBean(pageInfo); 
        	if (rds != null)
        		ar = rds.getAllItems();
        	
        	// Rules are joined as mediafamily:dups pairs separated by commas. For example, two
        	// rules give "mf1:2,mf2:1". No rules give an empty string.
        	for (int i=0;ar != null && i<ar.size();++i) {
        		RuleItem ri = (RuleItem)ar.get(i);
        		if (i > 0)
        			rules.append(",");
        		rules.append(ri.getMediafamily());
        		rules.append(":");
        		rules.append(ri.getDups());
        	}

            // Newlines in the comment are replaced by spaces before the comment is passed on.
            duplicationObject.createDuplication(oldEvent, ObUtil.removeChar(dup,'"'), trigger.toString(), migrate, comment.replace('\n', ' '), selectedDrives, rules.toString());
        
        if (duplicationObject.getErrors().size() == 0) {
         	Object[] args = {dup};
         	String  msg = MessageFormat.format(obBundle.getString("SUCC_DUPLICATION_ADDED"), args);
		errors.put("titleText", obBundle.getString("SUCCESS"));
		errors.put("mainText", msg);
		request.setAttribute("info", errors);
		request.setAttribute("warnings", duplicationObject.getWarnings());
		
		//Refresh duplication and dupRule Source bean
        request.setAttribute("duplicationDataSourceBean", null);
        setCachedObject(pageInfo, "duplicationDataSourceBean", null);
        obBean.getDuplicationBean().setDuplicationDataSource(null);

        request.setAttribute("dupruleDataSourceBean", null);
        setCachedObject(pageInfo, "dupruleDataSourceBean", null);
		
		populateDuplicationDataSourceBean(pageInfo);
		return getDuplicationsPage(pageInfo);
        } else
		request.setAttribute("errors", duplicationObject.getErrors());
		
		
        return("database/ob/obCreateDuplication.jsp");
    }

    /**
     * method that handles duplication rule submit event
     */
    protected String onSubmitDupRule(PageInfo pageInfo) {
        ResourceBundle obBundle = updateResourceBundle (pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable  errors=null;
        
        String oldEvent = request.getParameter("pageOp");
        
        errors = onSubmitForm(pageInfo);
    	ObBean obBean = (ObBean) getBean(pageInfo);
        
        DupRuleDS  ds = null;
        try {
            ds = (DupRuleDS)getDupRuleDataSourceBean(pageInfo); 
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ds == null) {
        	errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
			errors.put("mainText", obBundle.getString("ERR_SELECT_RULE"));
			request.setAttribute("errors", errors);
        } else {
            // A non-integer "dups" value sends the user back to the rule page, and no rule is
            // added.
            if (!ObUtil.valiatedInteger(request.getParameter("dups"))) {
        		errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
    			errors.put("mainText", obBundle.getString("INTEGER_INPUT_EXPECTED"));
    			request.setAttribute("errors", errors);
    			return onNavRule(pageInfo);
        	}
            
            RuleItem  item = new RuleItem();
           
        	item.setMediafamily(request.getParameter("mf"));
        	item.setDups(request.getParameter("dups"));
        	// Rules added here are marked with origin "false".
        	item.setOrigin("false");
            
           ds.addDupRule(item);
        }
        // The data source is cached again even when it is null, so the next lookup rebuilds it
        // from the duplication bean.
        request.setAttribute("dupruleDataSourceBean", ds);
		setCachedObject(pageInfo, "dupruleDataSourceBean", ds);
		
        return onNavDupRule(pageInfo);
    }
    
    /**
     * handle to dup rules data source
     * @param pageInfo Object that provides access to the servlet request
    */
    protected Object getDupRuleDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "dupruleDataSourceBean");
        DupRuleDS ds = (DupRuleDS)bean;
        if (bean == null) {
        	ObBean obj = (ObBean) getBean(pageInfo);
        	ds = obj.getDuplicationBean().getDupRuleDataSource(request);
        }
        request.setAttribute("dupruleDataSourceBean", ds);
	    setCachedObject(pageInfo, "dupruleDataSourceBean", ds);
        return ds;
    }
       
    /**
     * handle to duplication list
     * @param pageInfo Object that provides access to the servlet request
     * @return Duplication data source
     */
    protected Object getDuplicationDataSourceBean(PageInfo pageInfo) { 
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "duplicationDataSourceBean");
        DuplicationDS ds = (DuplicationDS)bean;
        if (bean == null) {
        	ObBean obj = (ObBean) getBean(pageInfo);
        	ds = obj.getDuplicationBean().getDuplicationDataSource(request);        	
        }
        request.setAttribute("duplicationDataSourceBean", ds);
	    setCachedObject(pageInfo, "duplicationDataSourceBean", ds);
        return ds;
    }
    
    /**
     * handle to populate duplication list
     * @param pageInfo Object that provides access to the servlet request
     */
    protected void populateDuplicationDataSourceBean(PageInfo pageInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
    	       
        ObBean obBean = (ObBean)getBean(pageInfo); 
        try {
            DuplicationDS d = (DuplicationDS)getDuplicationDataSourceBean (pageInfo);
            
            d.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
            		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());

            // Only a "goto" (paging) event keeps the current scroll position. Every other event
            // shows the list from its first row.
            if (event == null || !event.equals("goto"))
        	d.getDuplicationUI().setIndexOfFirstVisibleRow(0);
            
            request.setAttribute("duplicationDataSourceBean", d);
  	    setCachedObject(pageInfo, "duplicationDataSourceBean", d);
  	    
        obBean.getDuplicationBean().setDuplicationDataSource(d);
        // The media family names are taken from the reloaded list and stored on the duplication
        // bean.
        obBean.getDuplicationBean().setMfList(d.getMfNames());
        setCachedObject (pageInfo, "obBean", obBean);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    /**
     * handle to navigate to volumes page
     * 
     * @param pageInfo Object that provides access to the servlet request
     * @return  volumes page
     */
    public String getVolumesPage(PageInfo pageInfo) {
        return onVolumes(pageInfo);
    }


    /**
     * handle method on volume operations
     * @param pageInfo Object that provides access to the servlet request
     * @return volume ops page, or the volumes page if no volume is selected
     */
    public String volumeOps(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest(); 
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_manage_volumes_page");
    	ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obManageVolumes"); 
        VolumesDS ds=null;
        String vol=null;
        ResourceBundle obBundle = updateResourceBundle(pageInfo); 
        
      try {
      	String filter = request.getParameter("searchCriteria");
      	String search = request.getParameter("searchString");
      	
          ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);    
          ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
          		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), filter, search, obBean.getRealPath());
      } catch (Exception e) {
          e.printStackTrace();
      }
      
            
      if (ds != null) {
          vol = ds.getSelectedElements(pageInfo, "volumesUI");
          obBean.getVolumesBean().setSelectedV(ds.getSelectedV());
          obBean.getVolumesBean().setVolumeItem(ds.getVolumeItem());
      }

      if (vol != null && !vol.equals("")) {
          Object[] args = {vol};
           
          obBean.getVolumesBean().setCurrentVolume(vol);   

      	  String msg = null;
          // The command is kept on the bean, so a request without "volumeCommand" repeats the
          // previous command for the newly selected volume.
          if (request.getParameter("volumeCommand") != null)
          	obBean.setOldEvent(request.getParameter("volumeCommand"));        
          
          // The "recall" command lists the locations as a String array for selection.
          if (obBean.getOldEvent() != null && obBean.getOldEvent().equals("recall")) {
              msg = MessageFormat.format(obBundle.getString("RECALL_TITLE"), args);
              obBean.setText(msg);
              obBean.setIntroText(obBundle.getString("COMMAND_OPTIONS"));
              LocationObject loc = new LocationObject (obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),  
  	    		getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
          
              String[] sList = null;
              ArrayList lList = loc.getLocationNames();
   	      sList = new String[lList.size()];
        
              if (lList != null && lList.size() > 0) {
                  for (int j=0;j<lList.size(); ++j)
                      sList[j] = (String)lList.get(j);
              }
            
    	      obBean.getVolumesBean().setLocations(sList);
          } else if (obBean.getOldEvent() != null && obBean.getOldEvent().equals("duplicate")) {          	
              StringBuffer bmsg = new StringBuffer(MessageFormat.format(obBundle.getString("DUPLICATE"), args));
              bmsg.append(":");
              bmsg.append(' ');
              bmsg.append(vol);
              
              obBean.setText(bmsg.toString());
              
              DeviceObject dev = new DeviceObject (obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), 
	       	    	getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
              MediafamilyObject dup = new MediafamilyObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), 
      	    	getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
              
              
              String[] sList = null;         
              ArrayList lList = dup.getObMFNames();
              sList = new String[lList.size()];
            
              if (lList != null && lList.size() > 0) {
                  for (int j=0;j<lList.size(); ++j)
                      sList[j] = (String)lList.get(j);
              }
              
              obBean.getVolumesBean().setMfs(sList);
                
              Vector vp = new Vector();
              ArrayList ar = dev.getDeviceNames( "tape");
              for (int i=0;ar != null && i<ar.size();++i)
                  vp.add((String)ar.get(i));
              
              obBean.setDevices(vp);
              
              vp = new Vector(); 
              obBean.getVolumesBean().setDevices(vp);
          } else if (obBean.getOldEvent() != null && obBean.getOldEvent().equals("editvol")) {
          	RotationObject rot = new RotationObject (obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),          			
      	    		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
          	LocationObject loc = new LocationObject (obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),  
    	    		getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
          	VolumesItem vi = obBean.getVolumesBean().getVolumeItem();
          	
          	            
            String[] sList = null;
            ArrayList lList = loc.getLocationNames();
   	    sList = new String[lList.size()];
        
            if (lList != null && lList.size() > 0) {
                for (int j=0;j<lList.size(); ++j)
                    sList[j] = (String)lList.get(j);
            }
                      
    	    obBean.getVolumesBean().setLocations(sList);
    	    
    	    Vector v = new Vector();
            lList = rot.getRotationNames();
            
            // "NOT_SPECIFIED" goes first when there is no volume item, or when the volume's
            // rotation policy is not among the known rotation names. This gives the choice list an
            // entry for the current value.
            if (vi != null) {
            	String ri = vi.getRotationPolicy();
            	if (!lList.contains(ri)) 
            		v.add(obBundle.getString("NOT_SPECIFIED"));
            } else
            	v.add(obBundle.getString("NOT_SPECIFIED"));
            
            
            
            for (int y=0;lList != null && y<lList.size();++y)
            	v.add(lList.get(y));
            
    	    obBean.getVolumesBean().setRotations(v);
    	    
          	msg = MessageFormat.format(obBundle.getString("EDIT_VOLUME_TITLE"), args);
          	obBean.setText(msg);
          	obBean.setIntroText(obBundle.getString("EDIT_VOLUME_CS"));          	
          }
          
          // The bean is cached again so the volume ops page sees the lists and text set above.
          setCachedObject (pageInfo, "obBean", obBean);
          return("database/ob/obVolumeOps.jsp");
      } else {
      	Hashtable  errors = new Hashtable();
      	errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      	errors.put("mainText", obBundle.getString("ERR_SELECT_VOL"));
      	request.setAttribute("errors", errors);
      }
        return onVolumes(pageInfo);
    }

}
