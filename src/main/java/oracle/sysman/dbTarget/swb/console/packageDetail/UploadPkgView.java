/*
 * Builds the page that uploads a package's physical files, storing the "files" query parameter
 * when view data is requested and returning the view itself as that data. Before each render it
 * works out several things: a size-warning box when the model's total size is large, request
 * attributes that choose between showing the schedule and a message, a dropdown of SRs from the
 * model's main problems, and the country list from MetaLinkCred, then hands off to ScheduleView.
 * The SR options are built once and kept until reset clears them, while the other values are
 * rebuilt on every render. The credential getters return defaults when no MetaLinkCred has been
 * set, and the nested data provider pages the model's physical packages for the files table.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MessageBox;
import oracle.sysman.dbTarget.swb.console.common.PhyFilesTable;
import oracle.sysman.dbTarget.swb.console.common.ScheduleView;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

public class UploadPkgView extends ScheduleView
{
  /**
   * Bean name passed to the ScheduleView constructor.
   */
  private static final String VIEW_BEAN = "uploadPkgView";

  private static final String PHYFILES_TABLE_ID = "phyFilesTbl";
  private static final String SHOW_SCHEDULE_KEY = "ShowSchedule";
  private static final String SHOW_MESSAGE = "showMessage"; 
  private static final String SINGLEPROBLEM_KEY = "SingleProblem";

  public final static String SR_KEY = "sr";
  public final static String VALUE_KEY = "valueKey";
  public final static String TEXT_KEY = "textKey";
  public final static boolean CREATE_SR = true; 
  public final static boolean ENTER_SR = false; 

  /**
   * Only totals strictly greater than 1,000,000,000 produce the size info box; a total equal to it
   * shows none.
   */
  private static final int SHOW_INFO_THRESHOLD = 1000000000;
  private UploadPkgModel m_modelBean = new UploadPkgModel();
  private MessageBox m_sizeInfoBox;
  private String m_files;

  /**
   * A null value marks the SR options as not yet built, which is how reset forces a rebuild.
   */
  private Vector<DictionaryData> m_srOptions;
  private String m_srSel;
  private String m_sr;
  private MetaLinkCred m_mlc;
  private boolean m_singleMain;
  private boolean m_srMode;
  private String m_userOtherSR;
  private ArrayList<DictionaryData> m_countryOptions;
 
  /** Constructor.. */
  public UploadPkgView() 
  {
    super(SwbUrlFactory.PageID.PKG_UPLOAD, VIEW_BEAN, "PKG_UPLOAD_TITLE");
    setModelBean(m_modelBean);
    
    // Add a table to provide data and formatting for the PhyFiles table
    addTable(new PhyFilesTable(PHYFILES_TABLE_ID, new PhyFilesDataProvider()));
    setIsFutureTime(true);
  }

  /** Reset */
  public void reset(PageInfo pageInfo)
  {
      // Clearing the SR options makes the next prepareDataForRendering rebuild them from the
      // current problems instead of reusing the list from an earlier request.
      m_srOptions = null;
      super.reset(pageInfo);
  }
  /** Get detail str */
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    return null;
  }

  /**
   * Records the "files" parameter for getFiles and returns this view, so the page renders straight
   * from its getters.
   */
  protected Object getViewData(PageInfo pageInfo)
  {
    // Get the query parameters from the page info object
    Map params = pageInfo.getQueryParams();

    // Process the parameters

    // Retrieve the sourceFiles
    m_files = (String)params.get("files");

    // The 'viewData' for this particular view is the view itself
    return this;
  }


  public String getFiles()
  {
    return m_files;
  }

  public void setSRMode(boolean createSR) 
  {
      m_srMode = createSR;
  }

  public Boolean getSRMode() 
  {
      return m_srMode;
  }

  public String getSRModeSelected() 
  {
      // CREATE_SR is true, so true maps to "create" and false (ENTER_SR) maps to "enter".
      return m_srMode==CREATE_SR ? "create" : "enter";
  }

  public String getSR() 
  {
      // With no credentials set, this and the other credential getters give empty strings rather
      // than null.
      return  m_mlc== null ? "" : m_mlc.getSR();
  }

  public void setSR(String sr) 
  {
      m_mlc.setSR(sr);
  }

  public MetaLinkCred getMLCred() 
  {
      return m_mlc;
  }

  public void setMLCred(MetaLinkCred mlc) 
  {
      m_mlc = mlc;
  }

  public String getMLUsername() 
  {
      return m_mlc== null ? "" : m_mlc.getUserName();
  }
  
  public String getMLPassword() 
  {
      return m_mlc== null ? "" : m_mlc.getPassword();
  }
  
  public String getMLCSI() 
  {
      return m_mlc == null ? "" : m_mlc.getCSI();
  }

  public String getMLCC() 
  {
      // Falls back to 840 when no credentials are set; either way the value is returned as a
      // decimal string.
      return Integer.toString(m_mlc == null ? 840 : m_mlc.getCC());
  }
  
  public String getUseOtherSR() 
  {
      return m_userOtherSR;
  }

  /** Prepare the view data for updating the shared details section */
  public void prepareDataForRendering(PageInfo pageInfo) 
                    throws DiagException 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale locale = request.getLocale();
    ResourceBundle rsc  = ResourceBundle.getBundle(SwbMsg.class.getName(), locale);

    // The localized label is both cached for getUseOtherSR and added below as the extra SR choice
    // when there are several main problems.
    m_userOtherSR = rsc.getString("UPLOAD_USER_OTHER_SR");

    // Create the info box to indicate total physical files space required
    String sizeInfoStr = null;
    // The box is cleared on every render, so a box from an earlier render does not linger once the
    // total drops back under the threshold.
    m_sizeInfoBox=null;
    long totalSize = m_modelBean.getTotalSize();
    // For example, a total of 1,500,000,000 gets a box whose text is the formatted size, while
    // 900,000,000 leaves the box null.
    if (totalSize > SHOW_INFO_THRESHOLD) 
    {
        m_sizeInfoBox = new MessageBox(1);
        m_sizeInfoBox.setTitleText(pageInfo, "PKG_GENPHY_SIZEINFO");
        String sizeStr = SwbUtil.getSizeStr(pageInfo, totalSize);
        sizeInfoStr = SwbUtil.getFormattedStr(pageInfo, "PKG_UPLOADPHYFILES_INFO", sizeStr);
        m_sizeInfoBox.setMainText(pageInfo, SwbUtil.toRscID(sizeInfoStr));
    }    
    //---------- Update ShowSchedule
    boolean targetUp = SwbUIManager.isTargetRepUp(pageInfo);
    // The two attributes are always opposites: a reachable target shows the schedule, and an
    // unreachable one shows the message.
    request.setAttribute(SHOW_SCHEDULE_KEY,  Boolean.toString(targetUp));
    request.setAttribute(SHOW_MESSAGE,  Boolean.toString(!targetUp));

    // Built only on the first render after construction or reset; later renders reuse the cached
    // options, selection and single-problem flag.
    if (m_srOptions == null) 
    {
        m_srOptions = new Vector<DictionaryData>();
        m_srSel = "";
        // Set up SR dropdown options
        List<Problem> problems = m_modelBean.getMainProblems();
        if (problems != null) 
        {
            for (Problem p : problems) 
            {
                String sr = p.getSR();
                // Problems with a null or empty SR are skipped, and the first non-empty SR becomes
                // the default selection; SRs null, "A", "B" give options A and B, with "A"
                // selected.
                if (sr != null && sr.length() > 0) 
                {
                    DictionaryData data = new DictionaryData();
                    data.put(SR_KEY, sr);
                    m_srOptions.add(data);
                    if (m_srSel.length() == 0) 
                    {
                        m_srSel = sr;
                    }
                }
            }
        }
        // A null list or one with at most one problem counts as single; otherwise the "other SR"
        // label is appended, and m_sr stays empty instead of taking the default selection.
        m_singleMain = (problems == null) || (problems.size() <= 1);
        if (!m_singleMain) 
        {
            DictionaryData data = new DictionaryData();
            data.put(SR_KEY, m_userOtherSR);
            m_srOptions.add(data);
        }
        m_sr = m_singleMain ? m_srSel : "";
    }
    // Set outside the cached block because the attribute must be put on each new request, even
    // when the options are reused.
    request.setAttribute(SINGLEPROBLEM_KEY,  Boolean.toString(m_singleMain));

    // Get countries default list from metalink credentials
    m_countryOptions = new ArrayList<DictionaryData>(MetaLinkCred.s_countries.length);
    // Each s_countries row gives the display text in column 0 and the submitted value in column 1;
    // this list is rebuilt on every render.
    for (int i = 0; i < MetaLinkCred.s_countries.length; i++) 
    {
        DictionaryData data = new DictionaryData();
        data.put(TEXT_KEY, MetaLinkCred.s_countries[i][0]);
        data.put(VALUE_KEY, MetaLinkCred.s_countries[i][1]);
        m_countryOptions.add(data);
    }

    // Called last so the base view renders with the fields and request attributes set above.
    super.prepareDataForRendering(pageInfo);
  }

  /**
   * PhyFilesDataProvider
   *
   * Table data provider for displaying PhyFiles table
   */ 
  private class PhyFilesDataProvider implements ISwbTableDataProvider
  {
    /**
     * A null package list counts as zero rows.
     */
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) 
                               throws DiagException
    {
      // Get total number of phyfiles for this incident.
      UploadPkgModel model = (UploadPkgModel)getModel();
      List<PkgHistory> pkgs = model.getPhyPackages();
      int size = pkgs == null? 0 : pkgs.size();
      return size;
    }

    /**
     * Returns the window of the model's physical packages that starts at startIdx and holds up to
     * numRows, cut by SwbUtil.getSubObjects.
     */
    public List<?> getRows(PageInfo pageInfo,
                           SwbTableBean tbl,
                           int startIdx, 
                           int numRows)
                               throws DiagException
    {
      UploadPkgModel model = (UploadPkgModel)getModel();
      List<PkgHistory> pkgs = model.getPhyPackages();
      List<PkgHistory> subList = SwbUtil.getSubObjects(pageInfo, 
                              pkgs, 
                              startIdx, 
                              numRows);
      return subList;
    }

  }

  public MessageBox getSizeInfoBox() {
    return m_sizeInfoBox;
  }

  public Vector<DictionaryData> getSROptions() 
  {
      return m_srOptions;
  } 

  public String getSRSel()
  {
      return m_srSel;
  }
    
  public Boolean getSingleMain() 
  {
      return m_singleMain;
  }

  public List<DictionaryData> getCountryOptions() 
  {
      return m_countryOptions;
  } 
  
}
