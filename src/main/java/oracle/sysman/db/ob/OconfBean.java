package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.OconfObject;

/**
 * JavaBean for wrapping the results of $OCONF and maintaining the selection state in the user interface.
 */
public class OconfBean
{
  private OconfObject  m_oconf   = null;
  private OconfDS      m_OconfsDataSource = null;
  /**
   * 0 until setSelectedOC is called.
   */
  private int          m_selectedOC = 0;
  private String       m_db_state = null;

  private String       m_db = null;
  private String       m_db_id = null;
  private String       m_db_host = null;
  
  private String       m_rwt = null;
  private String       m_crwt = null;
  private String       m_copynum = null;

  private String       m_name = null;
  private String       m_sname = null;
  
  private ArrayList    m_contentTypes = new ArrayList();

  private String       m_ocn = null;

  private String       m_host_link = null;
  
  /**
   * Starts true, meaning a configuration is assumed set until setObConf(false).
   */
  private boolean      m_ob_conf   = true;
  
  private ResourceBundle  m_obBundle = null;
  
  /**
   * Creates a new JavaBean instance for an Oracle Backup configuration.
   * 
   * @param obBundle the resource bundle used for messages
   */
  public OconfBean(ResourceBundle obBundle)
  {
    // The bundle is kept for the data source that getOconfsDataSource creates lazily.
    m_obBundle = obBundle;
  }

  /**
   * Sets the Oracle Backup configuration selected in the user interface.
   * 
   * @param selectedOC the Oracle Backup configuration selected in the user interface
   */
  public void setSelectedOC(int selectedOC) 
  {
    m_selectedOC = selectedOC;
  }
  
  /**
   * Returns the Oracle Backup configuration selected in the user interface.
   * 
   * @return the Oracle Backup configuration selected in the user interface
   */
  public int getSelectedOC() 
  {
    return m_selectedOC;
  }

   /**
   * Returns the database name
   * 
   * @return the database name 
   */
  public String getDatabaseName() 
  {
    return m_db;
  }

  /**
   * Sets the oracle db name
   * 
   * @param databaseName the oracle db name 
   */
  public void setDatabaseName(String databaseName) 
  {
    m_db = databaseName;
  }

  /**
   * Returns the database id
   * 
   * @return the database id 
   */
  public String getDatabaseID() 
  {
    return m_db_id;
  }

  /**
   * Sets the oracle db id
   * 
   * @param databaseId the oracle db id 
   */
  public void setDatabaseID(String databaseId) 
  {
    m_db_id = databaseId;
  }
  
  /**
   * Sets the host name
   * 
   * @param hostName the host name 
   */
  public void setHostName(String hostName) 
  {
    m_db_host = hostName;
  }

  /**
   * Returns the host name
   * 
   * @return the host name 
   */
  public String getHostName() 
  {
    return m_db_host;
  }


  /**
   * Sets the oracle backup configuration set indicator
   * 
   * @param obConf the indicator for ob configuration 
   */
  public void setObConf(boolean obConf) 
  {
    m_ob_conf = obConf;
  }

  /**
   * Returns the oracle backup configuration set indicator
   * 
   * @return the indicator for ob configuration 
   */
  public boolean getObConf() 
  {
    return m_ob_conf;
  }
  
   /**
   * Sets the oracle ob configuration name
   * 
   * @param ocn the oracle ob configuration name 
   */
  public void setOcn(String ocn) 
  {
    m_ocn = ocn;
  }

  /**
   * Returns the ob configuration name
   * 
   * @return the ob configuration name 
   */
  public String getOcn() 
  {
    return m_ocn;
  }
  
  /**
   * Adds a content type; "[all]" adds every content type.
   */
  public void setContentTypes(String contentType) 
  {
    // special handle for all content types
    if(contentType.equals("[all]"))
    { setContentTypes("archivelog");
      setContentTypes("autobackup");
      setContentTypes("full");
      setContentTypes("incr");
      return;
    }
    
    // Duplicates are ignored, so the list holds each type once in first-added order. "[all]" adds
    // whichever of archivelog, autobackup, full and incr is not yet present, in that order. A null
    // argument throws at the "[all]" check.
    if(!m_contentTypes.contains(contentType)){
		  m_contentTypes.add(contentType);
	  }
  }

  /**
   * Removal matches by equals; removing an absent type does nothing.
   */
  public void removeContentTypes(String contentType) 
  {
  	if(m_contentTypes.contains(contentType)){
		  m_contentTypes.remove(contentType);
	  }
  }

  public void resetContentTypes() 
  {
	  m_contentTypes.clear();
  }

  /**
   * Returns the content types.
   */
  public ArrayList getContentTypes() 
  {
  	// Returns the bean's own list, so changes made by the caller change the selection.
  	return m_contentTypes;
  }

  /**
   * The boolean content-type properties read and write membership in the same list, so a checkbox
   * and setContentTypes always agree.
   */
  public boolean getAlContentType() 
  {
    return isContentType("archivelog");
  }
  public boolean getAbContentType() 
  {
    return isContentType("autobackup");
  }
  public boolean getFullContentType() 
  {
    return isContentType("full");
  }
  public boolean getIncrContentType() 
  {
    return isContentType("incr");
  }

  /**
   * Returns true if contentTypes includes the content Type
   */
  public boolean isContentType(String contentType) 
  {
	 return (m_contentTypes != null && m_contentTypes.contains(contentType));
  }

  /**
   * Sets ArchiveLog content type
   */
  public void setAlContentType(boolean setSelected) 
  {
    setContentType(setSelected, "archivelog");
  }

  /**
   * Sets autobackup content type
   */
  public void setAbContentType(boolean setSelected) 
  {
    setContentType(setSelected, "autobackup");
  }

  /**
   * Sets full content type
   */
  public void setFullContentType(boolean setSelected) 
  {
    setContentType(setSelected, "full");
  }

  /**
   * Sets incremental content type
   */
  public void setIncrContentType(boolean setSelected) 
  {
    setContentType(setSelected, "incr");
  }

  /**
   * Sets or removes the content type
   */
  public void setContentType(boolean setSelected, String contentType) 
  {
    // Selecting an already-selected type, or clearing an unselected one, leaves the list
    // unchanged.
    if(setSelected){
      setContentTypes(contentType);
    }else{
      removeContentTypes(contentType);
    }
  }
  
  /**
   * Joins the selected types in list order with ", ". For example, full then incr gives "full,
   * incr", and an empty list gives "".
   */
  public String getContentSelected()
  {
      StringBuffer contentTypesDisplay = new StringBuffer();
      for(int i=0;i<m_contentTypes.size();i++){
        if (i>0) contentTypesDisplay.append(", ");
        contentTypesDisplay.append(m_contentTypes.get(i));
      }
      
      return contentTypesDisplay.toString();
  }

  /**
   * Sets the results data source specified by the filter criteria.
   * 
   * @param oconfsDataSource the results data source specified by the filter criteria
   */
  public void setOconfsDataSource(OconfDS oconfsDataSource) 
  {
    m_OconfsDataSource = oconfsDataSource;
  }

  /**
   * Returns the results data source specified by the filter criteria.
   * 
   * @return the results data source specified by the filter criteria
   */
  public OconfDS getOconfsDataSource(HttpServletRequest request) 
  {
    // The data source is created on the first call only. Later calls return the same instance
    // whatever request they pass, until setOconfsDataSource replaces it; setting null makes the
    // next call create a new one.
    if(m_OconfsDataSource == null)
    {
      m_OconfsDataSource = new OconfDS(m_oconf, m_obBundle, request);
    }
    
    return m_OconfsDataSource;
  }

  /**
   * Sets the substring from input arguments that indicates 
   * Retention Window policy
   */
  public void setRwt(String rwt) 
  {
    m_rwt = rwt;
  }


  /**
   * Returns the substring from input arguments that indicates 
   * Retention Window policy
   */
  public String getRwt() 
  {
    return m_rwt;
  }

  /**
   * Sets the substring from input arguments that indicates 
   * Recoverable Window policy
   */
  public void setCrwt(String crwt) 
  {
    m_crwt = crwt;
  }


  /**
   * Returns the substring from input arguments that indicates 
   * recoverable Window policy
   */
  public String getCrwt() 
  {
    return m_crwt;
  }

  /**
   * Sets the copy number from input arguments 
   */
  public void setCopynum(String copynum) 
  {
    m_copynum = copynum;
  }


  /**
   * Returns the copy number
   */
  public String getCopynum() 
  {
    return m_copynum;
  }

  /**
   * Sets the short conf name name from input arguments
   */
  public void setSname(String sname) 
  {
    m_sname = sname;
  }


  /**
   * Returns the conf name
   */
  public String getSname() 
  {
    return m_sname;
  }

  /**
   * Sets the long conf name name from input arguments
   */
  public void setName(String name) 
  {
    m_name = name;
  }


  /**
   * Returns the conf name
   */
  public String getName() 
  {
    return m_name;
  }
  
  
}
