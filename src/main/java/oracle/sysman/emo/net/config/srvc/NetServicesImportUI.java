package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.net.common.dataStore.DataStoreException;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;

import org.apache.log4j.Category;

/**
 * Table of net service names with a derived LDAP name. It runs in two modes: built from Services,
 * where all cells are read-only and rows carry a selection flag, or for LDAP import from a locale,
 * where m_services is null and only NAME_IN_LDAP is editable.
 */
public class NetServicesImportUI
extends ServicesUI
{
  private static final Category s_log = Category.getInstance("emo.net.config.srvc"); //$NON-NLS-1$
  private static String[] m_columnNameIDs = 
    {"LOCAL_NAME", "NAME_IN_LDAP"}; //$NON-NLS-1$  //$NON-NLS-2$
  public final static int LOCAL_NAME    = 0;
  public final static int NAME_IN_LDAP  = 1;
  private HashMap         m_currNames;
  private List            m_selectionList;
  private String          m_header;
  private String          m_desc;

  private static final int[] m_columnTypes =
    { 0, 0 };


  /**
   * Constructor
   * 
   * @param services
   */
  public NetServicesImportUI(
    Services services
    )
  {
    super(services, m_columnTypes);
  }

  /**
   * Constructor for creating ui for LDAP import
   * 
   * @param locale
   */
  public NetServicesImportUI(
    Locale locale
    )
  {
    super(m_columnTypes, locale);
    // Marking names loaded stops initializeBeforeSorting from calling loadNames for the
    // LDAP-import table.
    m_namesLoaded = true; // we don't want loadNames to load from Services when
    // dealing with LDAPNetServices
  }

  public TwoDDataSource
  getNetServicesImportUI()
  {
    return getDataSource();   
  }
  
  public int[]
  getColumnTypes()
  {
    return m_columnTypes;
  }

  public String[]
  getColumnNameIDs()
  {
    return m_columnNameIDs;
  }
  
 
  public void
  initializeBeforeSorting(
    int sortIndex
    )
  {
    if ( !m_namesLoaded )
    {
      loadNames();
    }
  }

  public void
  populate (
    Locale locale
    ) throws DataStoreException
  {
    super.populate(locale);
    // m_currNames is created only here, so populate must run before addNetService, updateAt or
    // loadNames put names into it.
    m_currNames = new HashMap(getRowCount());
    if(m_services != null)
    {
      // One Boolean per row, all unselected, kept index-aligned with m_rows; it exists only in the
      // Services mode.
      m_selectionList = new ArrayList(getRowCount());
      int count = m_rows.size();
      for(int i=0; i<count; i++)
      {
        m_selectionList.add(new Boolean(false));
      }
    }
  }
  
  /**
   * rows of the table may not be populated when the table is being created.
   * the names are loaded as and when required
   */
  private void
  loadNames()
  {
    if ( s_log.isDebugEnabled() ) //$NON-NLS-1$
    {
      s_log.debug("NetServicesImportUI.loadNames IN" ); //$NON-NLS-1$
    }
    if(m_services == null)
    {
      return; //nothing to do: this is for LDAP-import ui..
    }
    
    int    count  = m_rows.size();
    for( int i = 0; i < count; i++ )
    {
      Object[] row = (Object[]) m_rows.get( i );
      if (row == null )
      {
        row = new Object[ getColumnCount() ];
        m_rows.set( i, row );
      }

      if(row[0] == null)
      {
        String   name        = m_services.getNameAt(i);
        int      beginDomain;
        
        // The LDAP name is the part before the first '.', for example sales.us becomes sales. A
        // name without a dot is used whole.
        beginDomain = name.indexOf('.');
        if (beginDomain == -1)
        {
          beginDomain = name.length();
        }
        String bareEntry = name.substring(0, beginDomain);
        // Records the full local name so addNetService skips it later as a duplicate.
        m_currNames.put(name, name);

        row[LOCAL_NAME] = name;
        row[NAME_IN_LDAP] = bareEntry;

      }
    }
    if ( s_log.isDebugEnabled() ) //$NON-NLS-1$
    {
      s_log.debug("NetServicesImportUI.loadNames OUT" ); //$NON-NLS-1$
    }
    
    m_namesLoaded = true;
  }

  protected void
  updateAt(
    int index,
    Object[] row
    )
  {
    if ( s_log.isDebugEnabled() ) //$NON-NLS-1$
    {
      s_log.debug("NetServicesUI.updateAt OUT" ); //$NON-NLS-1$
    }

    //    nothing to do if it is for LDAP import
    // or if the row is null
    if ((row == null) ||
        (m_services == null)
       )   
    {
      return;
    }
  
    int      beginDomain;
    String name;
    if(row[0] == null)
    {
      name = m_services.getNameAt(index);
      row[0] = name;
    }
    else
    {
      name = (String)row[0];
    }

    beginDomain = name.indexOf('.');

    if (beginDomain == -1)
    {
      beginDomain = name.length();
    }

    String bareEntry = name.substring(0, beginDomain);

    m_currNames.put(name, name);

    row[1] = bareEntry;

    if ( s_log.isDebugEnabled() ) //$NON-NLS-1$
    {
      s_log.debug("NetServicesUI.updateAt OUT" ); //$NON-NLS-1$
    }
  }

  public boolean
  isReadOnly(
    int rowIndex,
    int columnIndex
    )
  {
    // In Services mode every cell is read-only; otherwise only column 1, NAME_IN_LDAP, is
    // editable.
    if(m_services != null)
    {
      return true;
    }
    else if(columnIndex == 1)
    {
      return false;
    }
   
    return true;   
  }
  

  /**
   * Add service to the services list
   */
  public void
  addNetService(
    String name,
    String nameInLdap
  )
  {
    // Duplicates are detected by the full local name only; a second add with the same name is
    // ignored even if nameInLdap differs.
    if(m_currNames.get(name) == null)
    {
      m_rows.add(new Object[]{name, nameInLdap});
      if(m_selectionList != null)
      {
        m_selectionList.add(new Boolean(false));
      }
      m_currNames.put(name, name);
    }
  }

   /**
   * Add service to the services list
   */
  public void
  addNetService(
    String name
  )
  {
  
    if(m_currNames.get(name) == null)    
    {
      int beginDomain;
      
      beginDomain = name.indexOf('.');
      if (beginDomain == -1)
      {
        beginDomain = name.length();
      }
      
      String bareEntry = name.substring(0, beginDomain);
      addNetService(name, bareEntry);
    }
  }
  


  /**
   * Remove service @ index
   * @param index index at which service is to be removed
   */
  public void
  removeNetService (
    int index
    )
  {
    try
    {
      Object[] row = (Object[])m_rows.get(index);

      if(row != null)
      {
        // The selection entry at the same index is removed too, so m_selectionList stays aligned
        // with m_rows.
        m_currNames.remove(row[0]);
        if(m_selectionList != null)
        {
          m_selectionList.remove(index);
        }
      }
  
      m_rows.remove(index);

     }catch(Exception e)
      {
      }
    
  }

  public List
  getSelection()
  {
    ArrayList selected = new ArrayList();
    if(m_selectionList != null)
    {
      int index = getIndexOfFirstVisibleRow();
      // At most 25 entries, starting at the first visible row. For example, 60 rows with the first
      // visible row at 50 give 10 entries.
      if((getRowCount() - index) > 25)
      {
        for(int i=0; i<25; i++)
        {
          HashMap hm = new HashMap();
          hm.put("selected", m_selectionList.get(index+i)); //$NON-NLS-1$
          selected.add(hm);
        
        }
      }
      else
      {
        int len = getRowCount() - index;
        for(int i=0; i< len; i++)
        {
          HashMap hm = new HashMap();
          hm.put("selected", m_selectionList.get(index+i)); //$NON-NLS-1$
          selected.add(hm);
         }
      }
    }
   
    return selected;
  }
  
  /**
   * Common functionality used by select table
   * @param request
   * @param source
   */
  public void 
  setSelectedRows (
    HttpServletRequest request,
    String source
  )
  {
    if(s_log.isDebugEnabled() ){
      s_log.debug("NetServicesImportUI.setSelectedRows IN m_selectionList=" + m_selectionList); //$NON-NLS-1$
    }
    if(m_selectionList == null)
    {
      return;
    }
    String SELECTED = "selected";        //$NON-NLS-1$
    String lengthParam = request.getParameter(source+":length");  //$NON-NLS-1$    
    int    length = 0;
    if (lengthParam != null)
    {
        // The length parameter counts only the visible rows, so it is shifted by the first visible
        // row. For example, 3 rows shown from row 25 cover rows 25 to 27.
        length = Integer.parseInt(lengthParam)+getIndexOfFirstVisibleRow();
    }

    //If length = 3, we can have once event as 0,1 or 2... So, we can determine
    // which ones are unchecked by elimination.
    Vector offRows = new Vector();
    // Every visible row starts as off, because unchecked boxes send no parameter at all.
    for (int i=getIndexOfFirstVisibleRow();i<length; i++ )
    {
      offRows.addElement(Integer.toString(i));
    }

    //Walking thro' the list of parameters to see if we received On Event
    //for any of them.
    for (Enumeration theEnum = request.getParameterNames();
         theEnum.hasMoreElements();)
    {
      String name = (String)theEnum.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name,":");   //$NON-NLS-1$
      if ( !source.equals(tokenizer.nextToken()) ||
           !SELECTED.equals(tokenizer.nextToken()) )
      {
        continue;
      }
      String index = request.getParameter(name);
      // The posted value is relative to the page. For example, value 1 with the first visible row
      // at 25 selects row 26.
      int idx = Integer.parseInt(index)+getIndexOfFirstVisibleRow();
      offRows.remove(Integer.toString(idx));
      m_selectionList.set(idx,new Boolean(true));
    }//End of For      
    
    //If we receive only On Event, we do not know what things are Off. So, let
    //me assume what has not been received are all unselected events.
    for (Enumeration theEnum = offRows.elements(); theEnum.hasMoreElements();)
    {
      String index = (String) theEnum.nextElement();
      m_selectionList.set(Integer.parseInt(index),new Boolean(false));
    }

    if(s_log.isDebugEnabled() ){
      s_log.debug("NetServicesImportUI.setSelectedRows OUT"); //$NON-NLS-1$
    }
    
  }
    
  public void
  validate (
    HttpServletRequest request,
    String source,
    Hashtable errors,
    Locale locale
  )
  {
    if(s_log.isDebugEnabled() ){
      s_log.debug("NetServicesImportUI.validate IN"); //$NON-NLS-1$
    }
    
    ResourceBundle rb = ResourceBundle.getBundle(
      ServiceMsg.class.getName(),locale);

    String lengthParam = request.getParameter(source+":length");  //$NON-NLS-1$
    if(s_log.isDebugEnabled() ){
      s_log.debug("lengthParam="+lengthParam); //$NON-NLS-1$
    }
    int count = 0;
    Vector invalidNames = new Vector();
    HashMap duplicateNames = new HashMap();
    HashMap namesMap = new HashMap();
    
    if (lengthParam != null)
    {
      count = Integer.parseInt(lengthParam)+getIndexOfFirstVisibleRow();
    }
    if(s_log.isDebugEnabled() ){
      s_log.debug("count="+count); //$NON-NLS-1$
    }
    
    
    // Only rows on the current page are checked. With no selection list every row is checked;
    // otherwise only selected rows are.
    for (int i=getIndexOfFirstVisibleRow(); i<count; i++)
    {
      // nothing to validate for rows that are not selected
      if((m_selectionList != null) && !((Boolean)m_selectionList.get(i)).booleanValue())
      {
        continue;
       } 
       
      if(s_log.isDebugEnabled() ){
        s_log.debug("Row ="+i); //$NON-NLS-1$
      }
      
      
      
      Object[] row = (Object[]) m_rows.get( i );
      
      String name = (String)row[0];
      if(s_log.isDebugEnabled() ){
        s_log.debug("Col=0name="+name); //$NON-NLS-1$
      }
      
      String nameInLdap = (String)row[1];
      if(s_log.isDebugEnabled() ){
        s_log.debug("Col=1nameInLdap="+nameInLdap); //$NON-NLS-1$
      }
      
      // An LDAP name containing a dot is rejected; all such rows produce a single error entry.
      if(nameInLdap.indexOf('.') != -1)
      {
        invalidNames.add(nameInLdap);
      }
      
      // Duplicates are counted by name in LDAP among the checked rows only.
      if ( namesMap.get(nameInLdap) == null )
      {
        namesMap.put(nameInLdap,nameInLdap);
      }
      else
      {
        duplicateNames.put(nameInLdap,nameInLdap);
      }
    }
    
    if(s_log.isDebugEnabled() ){
      s_log.debug("invalidNames.size()="+invalidNames.size());       //$NON-NLS-1$
    }
    
    if(s_log.isDebugEnabled() ){
      s_log.debug("duplicateNames.size()="+duplicateNames.size()); //$NON-NLS-1$
    }

    if ( invalidNames.size() > 0 )
    {
      errors.put( "INVALID_NAME_FOR_LDAP_KEY",                     //$NON-NLS-1$
                  rb.getString("INVALID_NAME_FOR_LDAP")); //$NON-NLS-1$
    }
    
    if ( duplicateNames.size() > 0 )
    {
      errors.put( "DUPLICATE_NAMES_KEY",                     //$NON-NLS-1$
                  rb.getString("DUPLICATE_NAMES_KEY")); //$NON-NLS-1$
    }
    
    
    if(s_log.isDebugEnabled() ){
      s_log.debug("NetServicesImportUI.validate OUT: errors.isEmpty()=" + errors.isEmpty()); //$NON-NLS-1$
     }
  }

  
  /**
  * adds the Net Services selected in the given import ui to this list
  */
  public void
  addSelectedSrvcs(
    NetServicesImportUI importUI   
  )
  {
    int    count  = importUI.getRowCount();

    for( int i = 0; i < count; i++ )
    {
      // Rows are copied when selected, or all rows when the source has no selection list. Names
      // already present here are skipped by addNetService.
      if((importUI.m_selectionList == null) ||
         ((Boolean)importUI.m_selectionList.get(i)).booleanValue())
      {
        Object[] row = (Object[])importUI.m_rows.get(i);
        addNetService((String)row[0], (String)row[1]);
      }
    }
  }
  
  public String
  getTitle()
  {
    // get title for this page
    String args[] = new String[1];
    args[0] = getHeader();
    return MessageFormat.format
    (
      ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), //$NON-NLS-1$
      args
    );
  }
  
  public void 
  setHeader(
    String header
  )
  {
     m_header = header;
  }
  
  public String 
  getHeader()
  {
    return m_header;
  }

  public void 
  setDescription(
    String value
    )
  {
     m_desc = value;
  }
   

  public String getDescription() {
    return m_desc;
  }
}
