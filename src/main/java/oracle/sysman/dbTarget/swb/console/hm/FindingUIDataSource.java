package oracle.sysman.dbTarget.swb.console.hm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.dbTarget.swb.objmanager.Finding;

/**
 * Data source for the finding views; groups findings into tables by class name.
 */
public class FindingUIDataSource
{

  Locale m_locale;
  ArrayList<FindingTable> m_findingTables;
  String m_findingDamage = "";
  String m_findingDescription = "";
  int m_status;
  int m_interval;
  MessageData m_results;

  // default is targetSpecific
  private boolean m_multiTarget = false;  

  /**
   * constructor
   * @param locale
   * @param findings
   * @param results
   */
  public FindingUIDataSource(Locale locale, List<Finding> findings, 
                             MessageData results)
  {
    m_locale = locale;
    // m_multiTarget is still false here, so every table starts single-target; only
    // setIsMultiTarget changes that afterwards.
    _constructFindingTables(findings);
    // 4 and -1 match the "all" entries of getStatusOptions and getTimeOptions, so the combo boxes
    // start on "all".
    m_status = 4; // all findings
    m_interval = -1; // all time
    m_results = results;
  }

  public void setIncidentDetailBaseURI(String baseURI)
  {
    for(FindingTable ft : m_findingTables)
      ft.setBaseURI(baseURI);
  }
  
  public Boolean getIsMultiTarget() {
    return new Boolean(m_multiTarget);
  }
  
  public void setIsMultiTarget(Boolean multiTarget) {
    // Unboxing a null Boolean throws NullPointerException.
    this.m_multiTarget = multiTarget;
    // Pushes the flag to the tables already built; they do not read this field themselves.
    for(FindingTable ft : m_findingTables)
      ft.setIsMultiTarget(multiTarget);
  }
  
  /**
   * get the number of FindingTables
   * @return
   */
  public int findingTableCount()
  {
    return m_findingTables.size();
  }


  /**
   * to identify this finding table is rendered in the view or not
   * @param index
   * @return
   */
  public boolean isRendered(int index)
  {
    // Only the upper bound is checked. With more than four classes, tables from index 4 on have no
    // fixed-index getter, so the view never shows them.
    return (index < findingTableCount());
  }


  /**
   * return the map of results
   * @return
   */
  public MessageData getResults()
  {
    return m_results;
  }


  /**
   * identify if no findings rendered at all
   * @return
   */
  public boolean isNoFindingsRendered()
  {
    return findingTableCount() == 0;
  }


  /**
   * get the class name of FindingTable we want to display
   * @param index
   * @return
   */
  public String getClassName(int index)
  {
    // Out of range yields "" rather than an exception, unlike getFindingTable.
    if(index >= findingTableCount())
      return "";
    FindingTable ft = m_findingTables.get(index);
    return ft.getClassName();
  }

  // following getters give the view fixed-index access
  /**
   * identify if 0-th finding table is rendered or not
   * @return
   */
  public boolean isRendered0()
  {
    return this.isRendered(0);
  }


  /**
   * identify if 1-st finding table is rendered or not
   * @return
   */
  public boolean isRendered1()
  {
    return this.isRendered(1);
  }


  /**
   * identify if 2-nd finding table is rendered or not
   * @return
   */
  public boolean isRendered2()
  {
    return this.isRendered(2);
  }


  /**
   * identify if 3-rd finding table is rendered or not
   * @return
   */
  public boolean isRendered3()
  {
    return this.isRendered(3);
  }


  /**
   * get the 0-th class name
   * @return
   */
  public String getClassName0()
  {
    return this.getClassName(0);
  }


  /**
   * get the 1-st class name
   * @return
   */
  public String getClassName1()
  {
    return this.getClassName(1);
  }


  /**
   * get the 2-nd class name
   * @return
   */
  public String getClassName2()
  {
    return this.getClassName(2);
  }


  /**
   * get the 3-rd class name
   * @return
   */
  public String getClassName3()
  {
    return this.getClassName(3);
  }


  /**
   * get 0-th finding table
   * @return
   */
  public FindingTable getFindingTable0()
  {
    return this.getFindingTable(0);
  }


  /**
   * get 1-st finding table
   * @return
   */
  public FindingTable getFindingTable1()
  {
    return this.getFindingTable(1);
  }


  /**
   * get 2-nd finding table
   * @return
   */
  public FindingTable getFindingTable2()
  {
    return this.getFindingTable(2);
  }


  /**
   * get 3-rd finding table
   * @return
   */
  public FindingTable getFindingTable3()
  {
    return this.getFindingTable(3);
  }


  /**
   * get the finding table according to index
   * @param index
   * @return
   */
  public FindingTable getFindingTable(int index)
  {
    // Throws IndexOutOfBoundsException when index >= findingTableCount(); callers should check
    // isRendered first.
    return m_findingTables.get(index);
  }


  /**
   * set finding description
   * @param findingDescription
   */
  public void setDescription(String findingDescription)
  {
    // Null is stored as "", so getDescription never returns null.
    m_findingDescription = 
        (findingDescription == null) ? "" : findingDescription;
  }


  /**
   * set damage
   * @param findingDamage
   */
  public void setDamage(String findingDamage)
  {
    m_findingDamage = (findingDamage == null) ? "" : findingDamage;
  }


  /**
   * set status
   * @param status integer finding status (4 = all, 1 = open, 3 = closed)
   */
  public void setStatus(int status)
  {
    m_status = status;
  }


  /**
   * set time interval
   * @param interval
   */
  public void setInterval(int interval)
  {
    m_interval = interval;
  }


  /**
   * get finding description
   * @return
   */
  public String getDescription()
  {
    return m_findingDescription;
  }


  /**
   * get finding damage
   * @return
   */
  public String getDamage()
  {
    return m_findingDamage;
  }


  /**
   * get status
   * @return
   */
  public int getStatus()
  {
    return m_status;
  }

  /**
   * get the interval
   * @return
   */
  public int getInterval()
  {
    return m_interval;
  }


  /**
   * get locale
   * @return
   */
  public Locale getLocale()
  {
    return m_locale;
  }


  /**
   * get status options; this is used by combo box
   * @return
   */
  public DataObjectList getStatusOptions()
  {
    // The bundle is looked up on every call; a missing key throws MissingResourceException.
    ResourceBundle bundle = 
      ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);

    ListDataObjectList statusOptions = new ListDataObjectList();
    
    // 2 columns: text, value -> text, key
    DictionaryData oneStatus;
    
    // all findings
    oneStatus = new DictionaryData();
    oneStatus.put("text", bundle.getString("ATTRVAL_FINDING_STATUS_ALL"));
    // These values are the codes stored by setStatus: 4 all, 1 open, 3 closed.
    oneStatus.put("value", new Integer(4));
    statusOptions.addItem(oneStatus);
    	      
    // open findings
    oneStatus = new DictionaryData();
    oneStatus.put("text", bundle.getString("ATTRVAL_FINDING_STATUS_OPEN"));
    oneStatus.put("value", new Integer(1));
    statusOptions.addItem(oneStatus);
    	      
    // closed findings
    oneStatus = new DictionaryData();
    oneStatus.put("text", bundle.getString("ATTRVAL_FINDING_STATUS_CLOSE"));
    oneStatus.put("value", 
                  new Integer(3));
    statusOptions.addItem(oneStatus);

    return statusOptions;
  }


  /**
   * get time options; this is used by combo box
   * @return
   */
  public DataObjectList getTimeOptions()
  {
    ResourceBundle bundle = 
      ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);

    ListDataObjectList timeOptions = new ListDataObjectList();
    // 2 columns: text, value -> text, key
    DictionaryData oneTime;
    
    
    // all time
    oneTime = new DictionaryData();
    oneTime.put("text", bundle.getString("ATTRVAL_TIME_ALL"));
    // -1 is the constructor's default interval. The other values count days: the last 24 hours is
    // 1.
    oneTime.put("value", new Integer(-1));
    timeOptions.addItem(oneTime);

    // 1 day
    oneTime = new DictionaryData();
    oneTime.put("text", bundle.getString("ATTRVAL_TIME_LAST_24_HOURS"));
    oneTime.put("value", new Integer(1));
    timeOptions.addItem(oneTime);
    	      
    // 7 day
    oneTime = new DictionaryData();
    oneTime.put("text", bundle.getString("ATTRVAL_TIME_LAST_7_DAYS"));
    oneTime.put("value", new Integer(7));
    timeOptions.addItem(oneTime);

    // 30 days
    oneTime = new DictionaryData();
    oneTime.put("text", bundle.getString("ATTRVAL_TIME_LAST_30_DAYS"));
    oneTime.put("value", new Integer(30));
    timeOptions.addItem(oneTime);

    return timeOptions;
  }


  /**
   * a private method to construct finding tables from findings (Finding list)
   * @param findings
   */
  private void _constructFindingTables(List<Finding> findings)
  {
    m_findingTables = new ArrayList<FindingTable>();      
    // Null findings leave an empty list, so isNoFindingsRendered returns true.
    if(findings == null)
      return;
    
    // find the classes
    HashMap<String, List<Finding>> map = new HashMap<String, List<Finding>>();
    for(Finding f : findings)
    {
      String className = f.getClassName();
      // A null class name is a valid HashMap key, so such findings form one table with a null
      // class name.
      List<Finding> fl = map.get(className);
      if(fl == null)
        fl = new ArrayList<Finding>();
      fl.add(f);
      // Needed only when the list was just created; for an existing class it puts the same list
      // back.
      map.put(className, fl);
    }

    // finally construct finding tables
    Set<String> classNames = map.keySet();
    // HashMap key order is unspecified, so which class ends up at index 0..3 does not follow input
    // order and may change between runs.
    for(String className : classNames)
    {
      FindingTable ft = 
        new FindingTable(className, map.get(className), m_locale);
      // Always false here, because this runs from the constructor.
      ft.setIsMultiTarget(new Boolean(m_multiTarget));  
      m_findingTables.add(ft);
    }
  }
}
