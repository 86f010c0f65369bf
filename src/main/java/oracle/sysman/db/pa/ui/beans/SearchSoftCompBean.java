/*
 * Builds and holds the option lists for a patch search page. The patch types come from a resource
 * bundle, and the product families, platforms, languages, products and releases are read from the
 * mgmt_aru_* tables. Every list is a ListDataObjectList of DictionaryData rows that pair a label
 * with a string value. The constructor fills the patch type list and reads the localized "Any"
 * label; setSearchLists must then be called with an open connection before the database-backed
 * lists are read. setProductList, setReleaseList and setReleaseListOfProdFamily can be called
 * again to narrow the dependent lists, with -1 meaning no filter.
 */
package oracle.sysman.db.pa.ui.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.pa.ui.PatchAdvisorUIConstants;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This is a common Search bean for patches and interim patches.
 * Any information relevant to page control, non-user requirements should be represented
 * in this bean.
 */

public class SearchSoftCompBean
{
  /*=============== Private Attributes ================ */
  private String m_source;
  private String m_breadCrumbTxt;
  /**
   * Localized label for the leading "Any" row of the platform, language, product and release
   * lists; it is read once in the constructor, so every later list build reuses the same text.
   */
  private String m_NLS_ANY;

  private ListDataObjectList m_table;
  /**
   * Created in the constructor and never replaced; the paging getters at the end of the class all
   * read from this list.
   */
  private GenDataObjectList m_error_table;
  
  /**
   * Each list builder assigns a brand-new list object to its field, so a reference a caller
   * fetched earlier keeps the old rows after a rebuild.
   */
  private ListDataObjectList m_patchTypeList;
  private ListDataObjectList m_prodFamilyList;
  private ListDataObjectList m_productList;
  private ListDataObjectList m_releaseList;
  private ListDataObjectList m_platformList;
  private ListDataObjectList m_languageList;
  
  // This boolean holds true if metalink is selected, otherwise false.
  private boolean metalinkSelected = false;

  // This boolean holds true if library is selected, otherwise false.
  private boolean librarySelected = true;

  private static final String COLUMN_COMP_NAME     = "componentName";
 
  private static final String PROD_FAMILY_QUERY    = "SELECT family_id,family_name "
                                                       + "FROM mgmt_aru_product_families "
                                                       + "ORDER BY family_name ";

  private static final String ALL_PRODUCTS_QUERY = "SELECT product_id, product_name "
                                                 + "FROM mgmt_aru_products "
                                                 + "ORDER BY product_name";

  /**
   * UNIQUE keeps a product to a single row even when the family map holds the same family/product
   * pair more than once.
   */
  private static final String PRODUCTS_OF_FAMILY_QUERY 
                                                 = "SELECT UNIQUE p.product_id, p.product_name "
                                                 + "FROM mgmt_aru_products p, mgmt_aru_family_product_map fp "
                                                 + "WHERE (fp.family_id = ?) AND (fp.product_id = p.product_id) "
                                                 + "ORDER BY p.product_name ";
  
  private static final String ALL_RELEASES_QUERY = "SELECT release_id, release_name "
                                                 + "FROM mgmt_aru_releases "
                                                 + "ORDER BY release_name";
  
  private static final String RELEASES_OF_PRODUCT_QUERY 
                                                 = "SELECT UNIQUE r.release_id, r.release_name "
                                                 + "FROM mgmt_aru_releases r, mgmt_aru_product_release_map pr "
                                                 + "WHERE (pr.product_id = ?) AND (pr.release_id = r.release_id) "
                                                 + "ORDER BY r.release_name ";
                                                    
  /**
   * Joins through both map tables, so a release shared by three products of the family would come
   * back three times without UNIQUE; with it, that release appears once.
   */
  private static final String RELEASES_OF_ALL_PRODUCTS_OF_PROD_FAMILY_QUERY  
                                                 = "SELECT UNIQUE r.release_id, r.release_name "
                                                 + "FROM mgmt_aru_releases r, mgmt_aru_product_release_map pr, mgmt_aru_family_product_map fp "
                                                 + "WHERE (fp.family_id = ?) AND (fp.product_id = pr.product_id) AND (pr.release_id = r.release_id) "
                                                 + "ORDER BY r.release_name ";

  private static final String ALL_PLATFORMS_QUERY = "SELECT platform_id, platform_name "
                                                  + "FROM mgmt_aru_platforms "
                                                  + "ORDER BY platform_name";

  private static final String ALL_LANGUAGES_QUERY = "SELECT language_id, nls_language "
                                                  + "FROM mgmt_aru_languages "
                                                  + "ORDER BY nls_language";
  
  /**
   * Keys used in every row of every option list: OPTION_TXT holds the shown label and OPTION_VAL
   * the value as a string.
   */
  private static final String OPTION_TXT = "optionTxt";
  private static final String OPTION_VAL = "optionVal";

  private HashMap m_MsgInfo = null;

  /*=============== Public Methods ================ */
  
  public SearchSoftCompBean(ResourceBundle paRB)
  {
    // The error table uses the shared default block size, which getBlockSize reports back
    // unchanged.
    this.m_error_table = new GenDataObjectList(true, PatchAdvisorUIConstants.TABLE_DEFAULT_BLOCK_SIZE);
    // ResourceBundle.getString throws MissingResourceException if the "ANY" key is absent, which
    // aborts construction.
    this.m_NLS_ANY = paRB.getString("ANY");
    setPatchTypeList(paRB);
  }

  /**
   * Fills families, platforms and languages unfiltered, then products and releases with -1 so they
   * start unfiltered too; any SQLException stops the sequence and leaves the remaining lists as
   * they were.
   */
  public void setSearchLists(Connection conn) throws SQLException {    
    setProdFamilyList(conn);
    setPlatformList(conn);
    setLanguageList(conn);
    
    // set this to all since no products selected yet
    setProductList(conn, -1);
    setReleaseList(conn, -1);
  }
  
  public ListDataObjectList getSearchResults() {
    return m_table;
  }
  
  private void setPatchTypeList(ResourceBundle paRB) {
    // The two arrays are parallel: index i pairs a label with its value, so index 1 pairs the
    // INTERIM_PATCHES text with "Patch".
    String patchTypeOptionsTxt[] = new String[3];
    String patchTypeOptionsVal[] = new String[3];
    DictionaryData aDict = null;
    
    patchTypeOptionsTxt[0] = paRB.getString("ALL_PATCHES");
    patchTypeOptionsTxt[1] = paRB.getString("INTERIM_PATCHES");
    patchTypeOptionsTxt[2] = paRB.getString("PATCH_SETS");

    // The values are fixed strings rather than bundle text, so the submitted value stays the same
    // whatever language the labels are shown in.
    patchTypeOptionsVal[0] = "Any"; 
    patchTypeOptionsVal[1] = "Patch";
    patchTypeOptionsVal[2] = "Patchset";

    m_patchTypeList = new ListDataObjectList();
    
    for (int i = 0; i < patchTypeOptionsTxt.length; i++) {
      aDict = new DictionaryData();
      
      aDict.put(OPTION_TXT, patchTypeOptionsTxt[i]);
      aDict.put(OPTION_VAL, patchTypeOptionsVal[i]);
      
      m_patchTypeList.addItem(aDict);
    }
  }
  
  private void setProdFamilyList(Connection conn) throws SQLException {
    PreparedStatement pStmt = null;
    ResultSet         rs    = null;

    long   id           = -1;
    long   prodFamilyID;
    String prodFamily;
    
    // Unlike the platform, language, product and release lists, the family list gets no leading
    // "Any" row.
    m_prodFamilyList = new ListDataObjectList();
    DictionaryData aRow = new DictionaryData();

    try
    {
      pStmt = conn.prepareStatement(PROD_FAMILY_QUERY);
      rs    = pStmt.executeQuery();
      
      while (rs.next()) {
        
        prodFamilyID = rs.getLong(1);
        prodFamily   = rs.getString(2);
        
        aRow = new DictionaryData();
        aRow.put(OPTION_TXT, prodFamily);
        // The numeric id is stored as text, so family id 42 becomes the value "42".
        aRow.put(OPTION_VAL, Long.toString(prodFamilyID));
        
        m_prodFamilyList.addItem(aRow);
      }
    }
    finally {
      // Runs whether or not the query fails; on failure the exception still reaches the caller and
      // the field keeps the new list holding only the rows read so far.
      JDBCUtil.close(pStmt, rs);
      pStmt = null;
    }
  }
    
  private void setPlatformList(Connection conn) throws SQLException {
    PreparedStatement pStmt = null;
    ResultSet         rs    = null;

    long   id           = -1;
    long   platformID;
    String platformName;
    
    m_platformList = new ListDataObjectList();
    DictionaryData aRow = new DictionaryData();
    
    // add in "Any" platform choice
    aRow.put(OPTION_TXT, m_NLS_ANY);
    // The "Any" row is added before the query, so it is always the first entry, followed by the
    // platforms sorted by name.
    aRow.put(OPTION_VAL, "Any");
        
    m_platformList.addItem(aRow);

    try
    {
      pStmt = conn.prepareStatement(ALL_PLATFORMS_QUERY);
      rs    = pStmt.executeQuery();
      
      while (rs.next()) {
        
        platformID   = rs.getLong(1);
        platformName = rs.getString(2);
        
        aRow = new DictionaryData();
        aRow.put(OPTION_TXT, platformName);
        aRow.put(OPTION_VAL, Long.toString(platformID));
        
        m_platformList.addItem(aRow);
      }
    }
    finally {
      JDBCUtil.close(pStmt, rs);
      pStmt = null;
    }
  }
  
  /**
   * Same pattern as the platform list: an "Any" row first, then each language id and nls_language
   * in name order.
   */
  private void setLanguageList(Connection conn) throws SQLException {
    PreparedStatement pStmt = null;
    ResultSet         rs    = null;

    long   id           = -1;
    long   languageID;
    String language;
    
    m_languageList = new ListDataObjectList();
    DictionaryData aRow = new DictionaryData();

    // add in "Any" language choice
    aRow.put(OPTION_TXT, m_NLS_ANY);
    aRow.put(OPTION_VAL, "Any");
        
    m_languageList.addItem(aRow);

    try
    {
      pStmt = conn.prepareStatement(ALL_LANGUAGES_QUERY);
      rs    = pStmt.executeQuery();
      
      while (rs.next()) {
        
        languageID = rs.getLong(1);
        language   = rs.getString(2);
        
        aRow = new DictionaryData();
        aRow.put(OPTION_TXT, language);
        aRow.put(OPTION_VAL, Long.toString(languageID));

        m_languageList.addItem(aRow);
      }
    }
    finally {
      JDBCUtil.close(pStmt, rs);
      pStmt = null;
    }
  }
  
  /**
   * Rebuilds the product list. A family id of -1 selects every product; any other id binds that id
   * to the family map query, so family 7 yields only products mapped to family 7. The "Any" row
   * leads in both cases.
   */
  public void setProductList(Connection conn, long prodFamilyID) throws SQLException {
    PreparedStatement pStmt = null;
    ResultSet         rs    = null;

    long   id           = -1;
    long   productID;    
    String productName;
    
    m_productList = new ListDataObjectList();
    DictionaryData aRow = new DictionaryData();
    
    // add in "Any" product choice
    aRow.put(OPTION_TXT, m_NLS_ANY);
    aRow.put(OPTION_VAL, "Any");
        
    m_productList.addItem(aRow);
    
    String query = null;
    
    // -1 is the no-filter marker; setSearchLists passes it on the first load.
    if (prodFamilyID == -1) {
      query = ALL_PRODUCTS_QUERY;
      pStmt = conn.prepareStatement(query);
    }
    else {
      query = PRODUCTS_OF_FAMILY_QUERY;
      pStmt = conn.prepareStatement(query);
      pStmt.clearParameters();
      pStmt.setLong(1,prodFamilyID);
    }
    
    try
    {
      rs    = pStmt.executeQuery();
      
      while (rs.next()) {
        
        productID   = rs.getLong(1);
        productName = rs.getString(2);
        
        aRow = new DictionaryData();
        aRow.put(OPTION_TXT, productName);
        aRow.put(OPTION_VAL, Long.toString(productID));
        
        m_productList.addItem(aRow);
      }
    }
    finally {
      // Closes the statement and result set even when reading rows fails; the exception still
      // propagates.
      JDBCUtil.close(pStmt, rs);
      pStmt = null;
    }
  }
  
  /**
   * Rebuilds the release list for one product id, or for all products when the id is -1, always
   * with "Any" first.
   */
  public void setReleaseList(Connection conn, long productID) throws SQLException {
    PreparedStatement pStmt = null;
    ResultSet         rs    = null;

    long releaseID = -1;
    String releaseName;
    
    m_releaseList = new ListDataObjectList();
    DictionaryData aRow = new DictionaryData();
    
    // add in "Any" release choice
    aRow.put(OPTION_TXT, m_NLS_ANY);
    aRow.put(OPTION_VAL, "Any");
        
    m_releaseList.addItem(aRow);
                
    String query = null;
    
    if (productID == -1) {
      query = ALL_RELEASES_QUERY;
      pStmt = conn.prepareStatement(query);
    }
    else {
      // Filters through the product/release map, so product 5 yields only releases mapped to
      // product 5.
      query = RELEASES_OF_PRODUCT_QUERY;
      pStmt = conn.prepareStatement(query);
      pStmt.clearParameters();
      pStmt.setLong(1,productID);
    }
    
    try
    {    
      rs    = pStmt.executeQuery();
      
      while (rs.next()) {
        
        releaseID   = rs.getLong(1);
        releaseName = rs.getString(2);

        aRow = new DictionaryData();
        aRow.put(OPTION_TXT, releaseName);
        aRow.put(OPTION_VAL, Long.toString(releaseID));
        
        m_releaseList.addItem(aRow);
      }
    }
    finally {
      JDBCUtil.close(pStmt, rs);
      pStmt = null;
    }
  }
  
  /**
   * Like setReleaseList, but filters by product family: a release is listed if any product in the
   * family maps to it.
   */
  public void setReleaseListOfProdFamily(Connection conn, long prodFamilyID) throws SQLException {
    PreparedStatement pStmt = null;
    ResultSet         rs    = null;
    
    long releaseID = -1;
    String releaseName;
    
    // Writes the same field as setReleaseList, so whichever of the two ran last decides what
    // getReleaseList returns.
    m_releaseList = new ListDataObjectList();
    DictionaryData aRow = new DictionaryData();

    // add in "Any" release choice
    aRow.put(OPTION_TXT, m_NLS_ANY);
    aRow.put(OPTION_VAL, "Any");
        
    m_releaseList.addItem(aRow);
                
    String query = null;
    
    if (prodFamilyID == -1) {
      query = ALL_RELEASES_QUERY;
      pStmt = conn.prepareStatement(query);
    }
    else {
      query = RELEASES_OF_ALL_PRODUCTS_OF_PROD_FAMILY_QUERY;
      pStmt = conn.prepareStatement(query);
      pStmt.clearParameters();
      pStmt.setLong(1,prodFamilyID);
    }
    
    try
    { 
      rs    = pStmt.executeQuery();
      
      while (rs.next()) {
        
        releaseID   = rs.getLong(1);
        releaseName = rs.getString(2);

        aRow = new DictionaryData();
        aRow.put(OPTION_TXT, releaseName);
        aRow.put(OPTION_VAL, Long.toString(releaseID));
        
        m_releaseList.addItem(aRow);
      }
    }
    finally {
      JDBCUtil.close(pStmt, rs);
      pStmt = null;
    }
  }

  public void setSource(String source)
  {
    m_source = source;
  }

  public String getSource()
  {
    return m_source;
  }

  public void setBreadCrumbTxt(String breadCrumbTxt)
  {
    m_breadCrumbTxt = breadCrumbTxt;
  }

  public String getBreadCrumbTxt()
  {
    return m_breadCrumbTxt;
  }
  
  public DataObjectList getPatchTypeList() {
    return this.m_patchTypeList;
  }
  
  public DataObjectList getReleaseList() {
    return m_releaseList;
  }
  
  public DataObjectList getPlatformList() {
    return m_platformList;
  }

  public DataObjectList getLanguageList() {
    return m_languageList;
  }
  
  public DataObjectList getProdFamilyList() {
    return m_prodFamilyList;
  }
  
  public DataObjectList getProductList() {
    return m_productList;
  }

  /**
   * HashMap used to capture error textual data
   * 
   * @param msgInfo
   */
  public void setMsgInfo(HashMap msgInfo) {
    // The map is stored by reference; changes the caller makes afterwards are visible through
    // getMsgInfo.
    m_MsgInfo = msgInfo;
  }
  
  /**
   * get HashMap
   * 
   * @return HashMap
   */
  public HashMap getMsgInfo() {
    return m_MsgInfo;
  }
  
  /**
   * Only the exact, case-sensitive string "metalink" selects metalink; any other value, including
   * "Metalink" or an empty string, selects the library. A null argument throws
   * NullPointerException. After any call, exactly one of the two flags is true.
   */
  public void setChoice(String choice) {
    if (choice.equals("metalink")) {
      metalinkSelected = true;
      librarySelected = false;
    } else {
      metalinkSelected = false;
      librarySelected = true;
    }
  }
  
    // This method returns true if metalink is selected,
    // otherwise false.
    public boolean getMetalinkSelected() {
      return metalinkSelected;
    }

    // This method returns true if library is selected,
    // otherwise false.
    public boolean getLibrarySelected() {
      return librarySelected;
    }
  
  public DataObjectList getRows() {
    return m_error_table;
  }


  public DataObjectList getColumnHeaders() {
    // The column headers come from the error table itself, not from this bean.
    return m_error_table.getColumnData();
  }

  public int getCurrentValue() {
    // Shifts the table's start index to a 1-based position for display, so a start of 0 shows as
    // 1.
    return m_error_table.getStart()+1;
  }
  
  public int getMinValue() {
    // Same 1-based shift as getCurrentValue: a minimum of 0 becomes 1.
    return m_error_table.getMin()+1;
  }

  public int getBlockSize() {
    return this.m_error_table.getBlockSize();
  }

  public int getMaxValue()
  {
    // Unlike the current and minimum values, the maximum is returned without the +1 shift.
    return this.m_error_table.getMax();
  }
}
