/*
 * Backs the create, edit and view pages for a database scheduler schedule. It keeps a current and
 * an original ScheduleAttributes, each holding its own schedule bean, and most getters and setters
 * read or write the current one. initializeAll is meant to run after the attributes are set: it
 * gives both beans the connection and default time zone, then loads stored values when an existing
 * schedule is being edited. Queue lookups go through a QueueDataSource that is built on demand
 * from the search queue schema and object. The URL helpers return javascript snippets that open a
 * selection dialog.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.inst.SchedulesMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;

public class Schedule extends SchemaObject
{

  /**
   * Created on the first getSQLGenerator call and reused after that.
   */
  private ScheduleSQLGenerator m_scheduleSQLGenerator  = null;
  /**
   * Shared by getScheduleBean, getQueueNames and getRealQueueDataSource. It is built from the
   * search keys that are set at creation time, so later changes to those keys take effect only
   * after resetQueueDataSource.
   */
  private QueueDataSource      m_queueDataSource       = null;
  private QueueUIDataSource      m_queueUIDataSource       = null;
  /**
   * Search keys for the queue lookup. Their setters upper-case them unless they are double-quoted.
   */
  private String               m_searchQueueSchema     = null;
  private String               m_searchQueueObject     = null;
  private String 		m_cancelURL = "";
  /**
   * Only stored and returned here.
   */
  private boolean	       m_needInit  = false;

  /**
   *  Constructor - creates attributes for this schedule
   */
  public Schedule()
  {
    // Current and original get separate attribute objects, so edits to the current values leave
    // the original values unchanged.
    setCurrentAttributes(new ScheduleAttributes());
    setOriginalAttributes(new ScheduleAttributes());
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if (m_scheduleSQLGenerator==null)
      m_scheduleSQLGenerator  = ScheduleSQLGenerator.getSQLGenerator();
    return m_scheduleSQLGenerator;
  }

  public EMObjectInitializer getInitializer()
  {
    // Only initialization type 0 gets the shared ScheduleInitializer. Any other type yields null.
    int iniType = getInitializationType();
    if (iniType == 0)
      return ScheduleInitializer.getInstance();
    else
      return null;
  }

  /**
   * Called after all the attributes have been set --
   * one place to initialize the bean with other fields
   */
 
 public void initializeAll() throws AdminObjectException
 {
   EMConnection conn = getEMConnection();
   // Without a connection, neither bean receives a connection or a default time zone.
   if(conn!=null){
     ((ScheduleAttributes)getCurrentAttributes()).m_scheduleBean.setConnection(conn);
     ((ScheduleAttributes)getOriginalAttributes()).m_scheduleBean.setConnection(conn);
	
    DBScheduleBean sb = ((ScheduleAttributes)getCurrentAttributes()).m_scheduleBean;
    // The default zone is read once from the current bean and applied to both beans, so current
    // and original start from the same zone.
    String tz = sb.getDefaultTimeZone(); 
    ((ScheduleAttributes)getCurrentAttributes()).m_scheduleBean.setTimeZone(tz);
    ((ScheduleAttributes)getOriginalAttributes()).m_scheduleBean.setTimeZone(tz); 


   }
   // Only an existing schedule is loaded from the database. initialize runs after the beans have
   // received their connection and time zone.
   if(!isCreating())
   {
     initialize();
   }
  }

  public Object getScheduleBean(){

    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();

    String scheduleType = current.m_scheduleBean.getEventScheduleTypeSB();
    // Only event-based schedules need the queue security flag. Any other schedule type returns the
    // bean untouched.
    if (scheduleType != null && scheduleType.equals("useEvent"))
    {
      // The queue is addressed as owner.name, for example "Q_OWNER" and "Q1" give "Q_OWNER.Q1".
      String queueName = current.m_scheduleBean.getQueueSchema() + "." + current.m_scheduleBean.getQueueObject();

      if (m_queueDataSource == null) 
        resetQueueDataSource();
      else
      {
        // A null answer rebuilds the data source. TRUE or FALSE keeps the cached one.
        Boolean isQueueExist = m_queueDataSource.checkQueueExist(queueName);
        if (isQueueExist == null)
          resetQueueDataSource();
      }
      // The secure flag is recomputed on every call, so it follows whichever queue the bean
      // currently names.
      if (m_queueDataSource.isQueueSecure(queueName)) 
      {
        current.m_scheduleBean.setIsSecure(true);
      }
      else
      {
        current.m_scheduleBean.setIsSecure(false);
      }
    }
    return current.m_scheduleBean;
  }


  // -------------------- get user input methods ------------------

  /**
   *
   * set schedule schema name 
   */
  public void setInternalSchemaName(String val)
  {
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    current.m_schemaName = val;
  }

  /**
   *
   * get internal (not for display) schedule schema name
   */
  public String getInternalSchemaName()
  { 
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    String schemaName = current.m_schemaName;

    try
    {
      // A null, empty or whitespace-only schema name falls back to the connection's user name.
      if((schemaName == null) || (schemaName.trim().length() == 0))
      {
        // If getUserName throws, the blank value is returned unchanged.
        schemaName = getEMConnection().getUserName();
      }
    }
    catch(SQLException e)
    {
        // too bad, we can't figure out the connection user either
    }
    return schemaName;
  }


  /**
   *
   * get schedule name  
   */
  public String getScheduleName()
  {
   String name = getName();
   // A null name displays as an empty string. Otherwise the stored SQL form is converted back with
   // prepForDisplay.
   if(name == null)
   {
     name = "";
     return "";
   }
   else
     return BeanUtils.prepForDisplay(name);
  }

  /**
   *
   * set schedule name  
   */
  public void setScheduleName(String name)
  {
   // The name is stored in its SQL-ready form, and getScheduleName reverses that for display.
   setName(BeanUtils.prepForSQL(name));
  }

  /**
   *
   * set schedule comment 
   */
  public void setComments(String comment)
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    current.m_comments = comment;
  }

  /**
   *
   * get schedule comment 
   */
  public String getComments()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_comments;
  }

  /**
   *
   * set schedule start date
   */
  public void setStartDate(String date)
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    current.m_startDate = date;
  }
 
  /**
   *
   * get schedule start date
   */
  public String getStartDate()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_startDate;
  }

  /**
   *
   * set schedule end date
   */
  public void setEndDate(String date)
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    current.m_endDate = date;
  }

  /**
   *
   * get schedule end date
   */
  public String getEndDate()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_endDate;
  }

  /**
   *
   * get schedule Recurrence Expression 
   */
  public String getRecurrenceExpr()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_rExpr;
  }

  /**
   *
   * get repeat count
   */
  public String getRepeatCount()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    // Concatenating with "" turns the bean's repeat count into a string.
    return current.m_scheduleBean.getRepeatCountSB() + ""; 
  }

  /**
   *
   * get repeat type 
   */
  public String getRepeatType()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_scheduleBean.getRepeatTypeSB();
  }

  /**
   *
   * get repeat type for display 
   */
  public String getDisplayRepeatType()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_scheduleBean.getDisplayRepeatType();
  }

 /**
   *
   * get weekly days for display
   */
  public String getDisplayWeeklyDays()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_scheduleBean.getDisplayWeeklyDays();
  }

 /**
   *
   * get monthly days for display
   */
  public String getDisplayMonthlyDays()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_scheduleBean.getDisplayMonthlyDays();
  }

 /**
   *
   * get yearly days for display
   */
  public String getDisplayYearlyDays()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_scheduleBean.getDisplayYearlyDays();
  }

 /**
   *
   * get freq
   */
  public String getDisplayFreq()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_scheduleBean.getDisplayFreq();
  }

 /**
   *
   * get repeat Time
   */
  public String getRepeatTime()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_scheduleBean.getRepeatTime();
  }

  /**
   *
   * get repeatExpression 
   */
  public String getIcalExpr()
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    return current.m_scheduleBean.getIcalExpr();
  }

  /**
   * set repeatExpression 
   */
  public void setIcalExpr(String s)
  {
    ScheduleAttributes current = (ScheduleAttributes)getCurrentAttributes();
    current.m_scheduleBean.setIcalExpr(s);
  }

  /**
   *  Returns the header of this page based on the state of this object.
   */
  public String getHeader()
  {
    // Texts come from the SchedulesMsg bundle for this object's locale.
    ResourceBundle rb = ResourceBundle.getBundle(SchedulesMsg.class.getName(),
                                                getLocale());
    String header = "";
    if (isCreating())
    {
      header = rb.getString("CREATE_SCHEDULE");
    }
    else  {
      // The edit header appends owner.name, for example the EDIT_SCHEDULE text followed by
      // "HR.NIGHTLY".
      header = rb.getString("EDIT_SCHEDULE")+getSchemaName()+"."+getScheduleName();
    }
    return header;
  }

  public String getViewHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SchedulesMsg.class.getName(),
                                                 getLocale());
    return rb.getString("VIEW_SCHEDULE")+getSchemaName()+"."+getScheduleName();
  }

  public String getQueueURL(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    // The state is always create here, whatever isCreating returns, unlike the time zone and agent
    // URLs.
    String url = "schedule?event=selectQueueName&state=create";
    // The result is a javascript: snippet that opens a 700 by 500 dialog named lovWindow with
    // myCallBack. The trailing return false stops the link from navigating. The URL goes through
    // ParamUtil.appendParams with the request and the names target and type.
    return "javascript:openWindow(window, '"+ParamUtil.appendParams(url, "target,type", request)+"',"+
      "'lovWindow',"+
      "{width:700, height:500},"+
      "true,"+
      "'dialog',"+
      "myCallBack);"+
      "return false;";
      
  }

  public String getSchemaURL(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = "schedule?event=selectSchemaName&state=create";
    return "javascript:openWindow(window, '"+ParamUtil.appendParams(url, "target,type", request)+"',"+
      "'lovWindow',"+
      "{width:700, height:500},"+
      "true,"+
      "'dialog',"+
      "myCallBack);"+
      "return false;";
  }


  /**
   *  Validates the user input - If any of the
   *  values are invalid, add them to the table
   *  of errors where the key is the name
   *  of the field as listed on the JSP page and
   *  the contents are the error message.
   */
  public void validate(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(SchedulesMsg.class.getName(),getLocale());
    String name = getScheduleName();

    // Errors are keyed by the JSP field names, and Hashtable.put replaces any earlier message for
    // the same field.
    if ((name == null) || (name.equals("")))
    {
      errors.put("scheduleName",rb.getString("NAME_SPECIFY"));
    }
    String schemaName = getSchemaName();
    if((schemaName == null) || (schemaName.equals("")) )
    {
      errors.put("schemaName",rb.getString("OWNER_SPECIFY"));
    }
  }

  /**
   *  After the user has created a new object, head here next.
   */
  public String getDestination()
  {
    return "schedule";
  }
  /**
   *  Define the locale for this object
   */
  public void setLocale(Locale val)
  {
    super.setLocale(val);
    // The locale is also pushed into the shared initializer instance, so it reaches every Schedule
    // that uses that instance.
    ScheduleInitializer sinit = (ScheduleInitializer) getInitializer();
    sinit.setLocale(val);
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    ScheduleAttributes orig = (ScheduleAttributes) getOriginalAttributes();
    // Each bean is updated only if both its attributes and its bean exist.
    if (current != null && current.m_scheduleBean != null)
    {
      current.m_scheduleBean.setLocale(val);
    }
    if (orig != null && orig.m_scheduleBean != null)
    {
      orig.m_scheduleBean.setLocale(val);
    }
  }

  /**
   * Set cancel URL
   */
  public void setCancelURL(String val){
    m_cancelURL = val;
  }
  /**
   * Get cancel URL
   */
  public String getCancelURL(){
    return m_cancelURL;
    
  }
  /**
   * Set m_needInit
   */
  public void setNeedInit(boolean val){
    m_needInit = val;
  }
  /**
   * Get m_needInit
   */
  public boolean getNeedInit(){
    return m_needInit;
    
  }

  public String getSelectTimeZoneURL(PageInfo pageInfo){

    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    // In edit mode the URL also carries sname and oname, which identify the existing schedule.
    if(!isCreating()){
      mode = "edit";
      props.put("sname", getInternalSchemaName());
      props.put("oname", getName());
    }
    props.put("event","selectTimeZone");
    props.put("state",mode);       
    // The event and state entries are put last, so they are included in both modes.
    String url = URLUtil.getURL("schedule", props, 
				null, true);
    return  "javascript:openWindow(window, '"+ParamUtil.appendParams(url, "target,type", request)+"',"+
      "'lovWindow',"+
      "{width:700, height:500},"+
      "true,"+
      "'dialog',"+
      "myCallBack);"+
      "return false;";
  }
 
  public String getSelectAgentURL(PageInfo pageInfo){

    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = "create";
    if(!isCreating()){
      mode = "edit";
      props.put("sname", getInternalSchemaName());
      props.put("oname", getName());
    }
    props.put("event","selectAgent");
    props.put("state",mode);       
    String url = URLUtil.getURL("schedule", props, 
				null, true);
    return  "javascript:openWindow(window, '"+ParamUtil.appendParams(url, "target,type", request)+"',"+
      "'lovWindow',"+
      "{width:700, height:500},"+
      "true,"+
      "'dialog',"+
      "myCallBack);"+
      "return false;";
  }

  /**
   * Built once from the current connection and search keys, then reused until resetQueueDataSource
   * replaces it.
   */
  public QueueDataSource getRealQueueDataSource()
  {
    if (m_queueDataSource==null) 
    {
      m_queueDataSource = new QueueDataSource(getEMConnection(),getSearchQueueSchema(),getSearchQueueObject());
      m_queueDataSource.setLocale(getLocale());
    }
    return m_queueDataSource;
  }

  public QueueUIDataSource getQueueDataSource()
  {
    // When no UI wrapper exists, a fresh QueueDataSource is also built and stored, replacing any
    // earlier one, and the wrapper is built on top of it.
    if (m_queueUIDataSource==null) 
    {
      m_queueDataSource = new QueueDataSource(getEMConnection(),getSearchQueueSchema(),getSearchQueueObject());
      m_queueDataSource.setLocale(getLocale());
      m_queueUIDataSource = new QueueUIDataSource(m_queueDataSource);
    }
    return m_queueUIDataSource;
  }

  public Vector getQueueNames(){
    if (m_queueDataSource == null)
      resetQueueDataSource();
    // Builds the data source first when none exists, so the queue list reflects the current search
    // keys.
    return m_queueDataSource.getQueueNames();
  }

  public void resetQueueDataSource()
  {
    m_queueDataSource = null;
    m_queueUIDataSource = null;
    // Both sources are rebuilt from the present connection and search keys.
    m_queueDataSource     = new QueueDataSource(getEMConnection(),getSearchQueueSchema(),getSearchQueueObject());
    m_queueUIDataSource = new QueueUIDataSource(m_queueDataSource);
    m_queueDataSource.setLocale(getLocale());
  }
 
  public String getSearchQueueSchema(){
    return this.m_searchQueueSchema;
  }
 
  public void setSearchQueueSchema(String val){
    this.m_searchQueueSchema = val;
    // Unquoted keys are upper-cased, for example "my_q" becomes "MY_Q". A double-quoted key keeps
    // its case.
    if (!SearchKeyUtils.isDoubleQuoted(val))
      this.m_searchQueueSchema = this.m_searchQueueSchema.toUpperCase();
  }
 
  public String getSearchQueueObject(){
    return this.m_searchQueueObject;
  }

  public void setSearchQueueObject(String val){
    this.m_searchQueueObject = val;
    if (!SearchKeyUtils.isDoubleQuoted(val))
      this.m_searchQueueObject = this.m_searchQueueObject.toUpperCase();
  }
 
}
