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
import oracle.sysman.emo.ob.LocationObject;
import oracle.sysman.emo.ob.OBUtil;
import oracle.sysman.emo.ob.ScanItem;
import oracle.sysman.emo.ob.ScanObject;
import oracle.sysman.emo.ob.TriggerItem;
import oracle.sysman.emo.util.EMLogger;

/**
 * Page handler for scan schedules: creating and editing scans and their weekly or monthly
 * triggers. The scan and trigger data sources are kept both as request attributes and in the page
 * cache under the same key names, and each handler updates both together.
 */
public class ObController extends PageHandler
{

  protected String onSubmitScan(PageInfo pageInfo)
  {
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // The table returned by onSubmitForm is reused to carry the success title and text.
    Hashtable errors = this.onSubmitForm(pageInfo);
    String comment = request.getParameter("comment");
    String oldEvent = request.getParameter("pageOp");
    ObBean obBean =(ObBean) this.getBean(pageInfo);
    ScanObject scanObject = new ScanObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                                         obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
    String scan;    
    
    // An edit form carries the scan name in "ename" rather than "scan". pageOp is also passed to
    // createSchedule, which tells an add from an edit.
    if(oldEvent != null && oldEvent.equals("edit"))
    {
      scan=request.getParameter("ename");
    }
    else
      scan= request.getParameter("scan");

    if(comment == null)
      comment = "";
    
    ArrayList ar = new ArrayList();
    TriggerDS tds = (TriggerDS) this.getTriggerDataSourceBean(pageInfo);
    if(tds != null)
      ar = tds.getAllItems();

    StringBuffer new_locations = new StringBuffer();
    for(int i = 0; obBean.getScanBean().getLocations() != null && i < obBean.getScanBean().getLocations().size(); i++)
    {
      if(new_locations.length() > 0)
        new_locations.append(",");
      new_locations.append(obBean.getScanBean().getLocations().get(i));
    }

    String sType;
    // Any stype other than "duplication", including a missing one, schedules a vaulting scan.
    if(request.getParameter("stype") != null && request.getParameter("stype").equals("duplication"))
      sType = "duplicationscan";
    else
      sType = "vaultingscan";
    // The list widget separates selected items with ';', but a comma-separated list is needed.
    // Example: "a;b" becomes "a,b".
    String selectedLocations=request.getParameter("locations:trailing:items");
    if (selectedLocations!=null)
      selectedLocations=selectedLocations.replace(';',',');
    
   
    // Double quotes are stripped from the name and newlines in the comment become spaces. The
    // trigger list is empty when no trigger data source exists.
    scanObject.createSchedule(oldEvent, ObUtil.removeChar(scan, '\"'), sType, request.getParameter("priority"), selectedLocations, comment.replace('\n', ' '), ar);

    // All three copies of the scan data source are cleared before populateScanDataSourceBean, so
    // none of them still holds the list from before this change.
    request.setAttribute("scanDataSourceBean",null);
    this.setCachedObject(pageInfo,"scanDataSourceBean",null);    
    obBean.getScanBean().setScanDataSource(null);
   
    populateScanDataSourceBean(pageInfo);
    
    // Success is reported only when createSchedule recorded no errors. Warnings are passed on in
    // both cases.
    if(scanObject.getErrors().size() == 0)
    {
      Object[] args = {scan};
      String msg = MessageFormat.format((String)obBundle.getString("SUCC_SCAN_ADDED"), args);           
    
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText",msg);
      request.setAttribute("info",errors);
    }    
    else  
      request.setAttribute("errors", scanObject.getErrors());    

    request.setAttribute("warnings", scanObject.getWarnings());
    return getScansPage(pageInfo);
  }

  /**
   * Opens the scan form in add mode. Only the "createScan" event resets it; other events keep the
   * current bean state and only update the optype.
   */
  protected String onCreateScan(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();
    String event = request.getParameter("event");
    ObBean obBean =(ObBean)this.getBean(pageInfo);
    LocationObject loc = new LocationObject(obBean.getRepConn(), obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                                            obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
    obBean.setOldEvent("add");
    obBean.setHeading(obBundle.getString("HEADING_CMF")); 
    obBean.setText(obBundle.getString("ADD_SCAN"));
  
    if(event.equals("createScan"))
    {
      Vector vp = new Vector();
      ArrayList ar = loc.getLocationNames();
      for(int i = 0;ar != null && i < ar.size(); i++)
        vp.add((String)ar.get(i));
      ScanItem item = new ScanItem();
      item = new ScanItem();
      item.setName(null);
      obBean.getScanBean().setScan(null);
      obBean.setOldEvent("add");
      obBean.setOptype("createScan");
      obBean.getScanBean().setScanItem(item);
      obBean.getScanBean().setComment(null);
      // obBean holds the available locations and the scan bean the selected ones. A new scan
      // starts with every location available and none selected.
      obBean.setLocations(vp);
      vp = new Vector();
      obBean.getScanBean().setLocations(vp);
      // A fresh trigger source with no triggers, so a new scan does not inherit triggers from a
      // previously viewed one.
      TriggerDS rds = new TriggerDS(null,obBundle,request);      
      request.setAttribute("triggerDataSourceBean",rds);
      this.setCachedObject(pageInfo,"triggerDataSourceBean",rds);
    }
    obBean.setOptype(event);
    this.setCachedObject(pageInfo,"obBean",obBean);   
    
    return "database/ob/obCreateScan.jsp";
  }    

  /**
   * Drops both cached data sources and returns to the scans list without saving.
   */
  protected String onCancelScan(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    this.updateResourceBundle(pageInfo);
    ObBean obBean =(ObBean)this.getBean(pageInfo);
   
    request.setAttribute("scanDataSourceBean",null);     
    request.setAttribute("triggerDataSourceBean",null);
    this.setCachedObject(pageInfo,"triggerDataSourceBean",null);    
    this.setCachedObject(pageInfo,"scanDataSourceBean",null); 
    obBean.getScanBean().setScanDataSource(null);
    this.setCachedObject(pageInfo,"obBean",obBean);    
    
    return this.getScansPage(pageInfo);                  
  }

  /**
   * Opens the scan form in edit mode. The scan is named either directly by "scan" or by the row
   * selected in the "scanUI" table.
   */
  protected String onEditScan(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();
    String event = request.getParameter("event");
    ObBean obBean =(ObBean)this.getBean(pageInfo);
    obBean.setOldEvent("edit");
    obBean.setHeading(obBundle.getString("EDIT_SCAN")); 
    obBean.setText(obBundle.getString("EDIT_SCAN"));

    if(event.equals("editScan"))
    {
      LocationObject loc = new LocationObject(obBean.getRepConn(), obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                                            obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
      Vector vp = new Vector();
      ArrayList ar = loc.getLocationNames();
      for(int i = 0; ar != null && i < ar.size(); i++)
        vp.add((String)ar.get(i));
      
      ScanDS ds = null;
      String oc = null;      
      new ScanObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                                         obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));    
      
      if(request.getParameter("scan") != null && request.getParameter("scan").length() > 0)
      {
        oc = request.getParameter("scan");      
        if(request.getParameter("rowIndex") != null)
        {
          // rowIndex is parsed outside the try block, so a non-numeric value is not caught here.
          Integer tmpI = new Integer(request.getParameter("rowIndex"));
          obBean.getScanBean().setSelectedScan(tmpI);
        }
        // Failures while loading the scan are printed and swallowed, leaving the previous scan
        // item in the bean.
        try
        {      
          ds   = (ScanDS)getScanDataSourceBean(pageInfo);
          ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
          obBean.getScanBean().setScanItem((ScanItem)ds.getItemFromName(oc));
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }      
      }      
      else
      {
        try
        {      
          ds   = (ScanDS)getScanDataSourceBean(pageInfo);
          ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
          oc = ((ScanItem)ds.getSelectedElements(pageInfo,"scanUI")).getName();        
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }      
        obBean.getScanBean().setSelectedScan(ds.getSelectedScan());
        obBean.getScanBean().setScanItem(ds.getScanItem());                   
      }       
      if(event.equals("editScan"))
      {
       
        TriggerDS rds = new TriggerDS(obBean.getScanBean().getScanItem().getScanTriggers(),obBundle,request);      
        request.setAttribute("triggerDataSourceBean",rds);
        this.setCachedObject(pageInfo,"triggerDataSourceBean",rds);      
      }

      // The selection check comes after the trigger source is rebuilt. A missing name returns to
      // the scans list with an error.
      if(oc == null || oc.length() == 0)
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText",obBundle.getString("ERR_SELECT_SCAN"));
        request.setAttribute("errors",errors);      
        return getScansPage(pageInfo);
      }

      // Locations already chosen for the scan move from the available list vp into the selected
      // list vs, so each name appears in only one of the two lists.
      Vector vs = new Vector();
      ar = obBean.getScanBean().getScanItem().getSelectedLocations();
      for(int i = 0;ar != null && i<ar.size(); i++)
      {
         vs.add((String)ar.get(i));
         vp.remove((String)ar.get(i));
      }              
      obBean.getScanBean().setLocations(vs);
      obBean.setLocations(vp);
      obBean.getScanBean().setScan(oc);          
    }     
    this.setCachedObject(pageInfo,"obBean",obBean);
    return "database/ob/obCreateScan.jsp";
  }  
    
  /**
   * Prefers the cached trigger data source and falls back to the one held by the scan bean. The
   * result is always written back to the request and the cache, even when it is null.
   */
  protected Object getTriggerDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = this.getCachedObject(pageInfo, "triggerDataSourceBean");
    TriggerDS ds = (TriggerDS)bean;
    if(bean==null)
    {
      ObBean obj =(ObBean) this.getBean(pageInfo);
      ds = obj.getScanBean().getTriggerDataSource(request);
    }
    request.setAttribute("triggerDataSourceBean", ds);
    this.setCachedObject(pageInfo, "triggerDataSourceBean", ds);
    return ds;
  }
    
  /**
   * Opens the weekly or monthly trigger page. Any event other than "addWeeklyTrigger" gets the
   * monthly help topic and text.
   */
  protected String onAddTrigger(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    ObBean obBean =(ObBean)this.getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    obBean.setCurrentPage("obCreateTrigger"); 

    TriggerDS ds = null;

    try
    {    
      ds = (TriggerDS)getTriggerDataSourceBean(pageInfo);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }    
    // The form values are copied into the bean before the trigger page opens, so name, comment,
    // priority and locations survive the round trip back to the scan page.
    if(obBean.getScanBean().getScanItem() == null)
      obBean.getScanBean().setScanItem(new ScanItem());    
    if(request.getParameter("scan") != null)
      obBean.getScanBean().setScan(request.getParameter("scan"));
    obBean.getScanBean().getScanItem().setName(request.getParameter("scan"));
    obBean.getScanBean().getScanItem().setComment(request.getParameter("comment"));
    obBean.getScanBean().getScanItem().setPriority(request.getParameter("priority"));
    // The event is remembered as the trigger type. onSubmitTrigger compares it with
    // "addMonthlyTrigger", and every other value is handled as weekly.
    obBean.getScanBean().setTriggerType(request.getParameter("event"));
    String selectedLocations=request.getParameter("locations:trailing:items");
    if (selectedLocations!=null)
      selectedLocations=selectedLocations.replace(';',',');
        
    obBean.getScanBean().getScanItem().setLocations(selectedLocations);
    obBean.getScanBean().setLocations(OBUtil.toVector(OBUtil.explode(",",selectedLocations)));
    
    if(request.getParameter("event").equals("addWeeklyTrigger"))    
    {
      obBean.setText(obBundle.getString("DESCRIBE_SCAN"));
      Help.setHelpTopic(request,"oembkup_cs_osb_media_schedules_weekly_schedule_page");
    }
    else
    {
      Help.setHelpTopic(request,"oembkup_cs_osb_media_schedules_monthly_schedule_page");
      obBean.setText(obBundle.getString("DESCRIBE_SCAN_M")); 
    }

    request.setAttribute("triggerDataSourceBean",ds);
    this.setCachedObject(pageInfo,"triggerDataSourceBean",ds);    
    this.setCachedObject(pageInfo,"obBean",obBean);

    return "database/ob/obCreateTrigger.jsp";
  }    

  /**
   * Builds one trigger from the form and adds it to the trigger data source. Each validation
   * failure returns to the trigger page before anything is added.
   */
  protected String onSubmitTrigger(PageInfo pageInfo)
  {
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = this.onSubmitForm(pageInfo);
    request.getParameter("pageOp");
    ObBean obBean =(ObBean)this.getBean(pageInfo);
   
    TriggerDS ds = null;

    try
    {    
      ds = (TriggerDS)getTriggerDataSourceBean(pageInfo);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }        

    // Without a trigger data source there is nothing to add to, so only the error is set.
    if(ds == null)
    {
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText",obBundle.getString("ERR_SELECT_TRIGGER"));
      request.setAttribute("errors",errors);      
    }
    else
    {
      TriggerItem item = new TriggerItem();
      StringBuffer sDay = new StringBuffer();

      // Monthly example: dom "15" gives "day 15 each month".
      if(obBean.getScanBean().getTriggerType().equals("addMonthlyTrigger"))        
      {
        sDay.append("day");
        sDay.append(" ");
        sDay.append(request.getParameter("dom"));
        sDay.append(" ");
        sDay.append("each month");
      }
      else
      {
        // Weekly example: ordinal "first" with monday and friday ticked gives "first monday
        // friday". The ordinal "every" adds no prefix.
        if(request.getParameter("ordinal") != null && !request.getParameter("ordinal").equals("every"))
        {
          sDay.append(request.getParameter("ordinal"));
          sDay.append(" ");
        }
        // An unchecked checkbox sends no parameter, so a non-null value means the day was ticked.
        // All seven ticked is written as "daily".
        if(request.getParameter("monday") != null && request.getParameter("tuesday") != null && 
           request.getParameter("wednesday") != null && request.getParameter("thursday") != null &&
           request.getParameter("friday") != null && request.getParameter("saturday") != null &&
           request.getParameter("sunday") != null) 
        {
          sDay.append("daily");
          sDay.append(" ");
        }
        else
        {
          StringBuffer bDay = new StringBuffer();
          if(request.getParameter("monday") != null)          
            bDay.append("monday");
          if(request.getParameter("tuesday") != null)
          {
            bDay.append(" ");
            bDay.append("tuesday");
          }
          if(request.getParameter("wednesday") != null)
          {
            bDay.append(" ");
            bDay.append("wednesday");
          }
          if(request.getParameter("thursday") != null)
          {
            bDay.append(" ");
            bDay.append("thursday");
          }
          if(request.getParameter("friday") != null)
          {
            bDay.append(" ");
            bDay.append("friday");
          }
          if(request.getParameter("saturday") != null)
          {
            bDay.append(" ");
            bDay.append("saturday");
          }
          if(request.getParameter("sunday") != null)
          {
            bDay.append(" ");
            bDay.append("sunday");
          }
          sDay.append(bDay);
        }
      }        

      item.setDay(sDay.toString());        
      StringBuffer dur = new StringBuffer();
      String rtValue = request.getParameter("rtvalue");
      // Worked example: rtvalue "3" and rtunit "weeks" give expire "3 weeks" and duration
      // "3weeks". The number is stored through setUnit and the unit through setTtype.
      if(rtValue != null && rtValue.length() >0 && ObUtil.valiatedInteger(rtValue))
      {
        dur.append(request.getParameter("rtvalue"));
        dur.append(' ');
        dur.append(request.getParameter("rtunit"));
        item.setTtype(request.getParameter("rtunit"));
        item.setUnit(request.getParameter("rtvalue"));
        item.setExpire(dur.toString());
        dur = new StringBuffer();        
        dur.append(request.getParameter("rtvalue"));
        dur.append(request.getParameter("rtunit"));
        item.setDuration(dur.toString());
      }
      else
      {
        // If valiatedInteger rejects the value, the trigger page is shown again with an error and
        // no trigger is added. If it accepts a missing or empty value, the expiry is the bundle's
        // NONE text.
        if(!ObUtil.valiatedInteger(rtValue))
        {
          errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
          errors.put("mainText",obBundle.getString("INTEGER_INPUT_EXPECTED"));
          request.setAttribute("errors",errors);      
          return onNavTrigger(pageInfo);          
        }
        else
          item.setExpire(obBundle.getString("NONE"));
      }        

      item.setOrigin("false");        
   
      // Type "1" marks a monthly trigger and "0" a weekly one.
      if(obBean.getScanBean().getTriggerType().equals("addMonthlyTrigger")) 
      {
        item.setType("1");
        item.setTypeText(obBundle.getString("MONTHLY"));
      }
      else
      {
        item.setType("0");        
        item.setTypeText(obBundle.getString("WEEKLY"));;        
      }        
    
      String sHour = request.getParameter("hour");
      String sMinute = request.getParameter("minute");      

      StringBuffer sAt = new StringBuffer();        
      // Hour and minute must pass valiatedInteger before they are parsed below.
      if(!ObUtil.valiatedInteger(sHour) || !ObUtil.valiatedInteger(sMinute))
      {
          errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
          errors.put("mainText",obBundle.getString("INVALID_TIME_EXP"));
          request.setAttribute("errors",errors);      
          return onNavTrigger(pageInfo);          
      }        
      
      if(request.getParameter("ampm") != null && request.getParameter("ampm").equals("PM"))
      {
      }
      Integer iHour = new Integer(sHour);
      Integer iMinute = new Integer(sMinute);
      int i = iHour.intValue();
      int m = iMinute.intValue();
        
      // Accepted bounds are inclusive, 0 to 24 for hours and 0 to 60 for minutes. Anything else
      // returns to the trigger page without adding a trigger.
      if(i > 24 || i < 0 || m > 60 || m < 0)
      {
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText",obBundle.getString("INVALID_TIME_EXP"));
        request.setAttribute("errors",errors);      
        return onNavTrigger(pageInfo);        
      }
      if(i < 12)
        i+= 12;
      else
        i = 12;
      iHour = new Integer(i);
      sHour = iHour.toString();

      if(request.getParameter("ampm") != null && request.getParameter("ampm").equals("AM"))
      {
      }
      Integer iHour1 = new Integer(request.getParameter("hour"));
      int i1 = iHour1.intValue();
      if(i1 == 12)
        i1 = 0;
      iHour1 = new Integer(i1);
      sHour = iHour1.toString();
        item.setHour(sHour);
        // The stored hour is the submitted hour, except that 12 becomes 0. The minute is kept as
        // the submitted text. Example: hour "12", minute "05" gives at "0:05".
        sAt.append(sHour);
        sAt.append(":");
        sAt.append(request.getParameter("minute"));

        item.setMinute(request.getParameter("minute"));
        item.setAt(sAt.toString());

        ds.addTrigger(item);
        request.setAttribute("triggerDataSourceBean",ds);
        this.setCachedObject(pageInfo,"triggerDataSourceBean",ds);        
      }
      return onNavTrigger(pageInfo);  
  }    

  /**
   * Keeps the scan form values, as onAddTrigger does, and removes the trigger selected in the
   * "triggerUI" table.
   */
  protected String onRemoveTrigger(PageInfo pageInfo)
  {
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    Hashtable errors = this.onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean =(ObBean)this.getBean(pageInfo);
    TriggerDS ds = null;
    TriggerItem triggerItem = null;
    if(obBean.getScanBean().getScanItem() == null)
      obBean.getScanBean().setScanItem(new ScanItem());    
    if(request.getParameter("scan") != null)
      obBean.getScanBean().setScan(request.getParameter("scan"));
    obBean.getScanBean().getScanItem().setName(request.getParameter("scan"));
    obBean.getScanBean().getScanItem().setComment(request.getParameter("comment"));
    obBean.getScanBean().getScanItem().setPriority(request.getParameter("priority"));
   

    try   
    {           
      ds = (TriggerDS)getTriggerDataSourceBean(pageInfo);
      // Exceptions from the lookup are printed and swallowed, leaving triggerItem null.
      if(ds!=null)
        triggerItem=(TriggerItem)ds.getSelectedElements(pageInfo,"triggerUI");
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }    

    if(ds==null)
    {
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText",obBundle.getString("ERR_SELECT_RULE"));      
      request.setAttribute("errors",errors);      
    }
    else
    {  
      ds.removeTrigger(triggerItem);
    }
     
    request.setAttribute("triggerDataSourceBean",ds);
    this.setCachedObject(pageInfo,"triggerDataSourceBean",ds);    
    
    return onNavTrigger(pageInfo);  
  }    

}
