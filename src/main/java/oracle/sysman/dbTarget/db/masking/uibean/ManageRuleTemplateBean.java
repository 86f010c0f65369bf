/*
 * Backs a page for creating, copying, editing or viewing a masking rule template and its ordered
 * list of rule entries. The constructor builds the page URLs and JavaScript submit strings, then
 * runs initialize. Unless creating, initialize loads the template's name, description, output type
 * and entries from the repository, then builds the display table and the title. Page events share
 * one current entry: createRuleEntry or setCurrentRuleEntryByIndex set it, validated checks it,
 * and addOneRuleEntry or saveEdittedRuleEntry write it both into the inherited entry list and into
 * the m_ruleEntries display table. saveRuleTemplate computes the output type and writes the
 * template and its entries back, replacing all stored entries in edit mode.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Works on inherited state (m_mode, m_locale, m_rb, m_ruleEntries, m_ruleEntriesValue,
 * m_selectedRuleType, m_postUDFName and the icon and destination fields) plus the fields declared
 * below.
 */
public class ManageRuleTemplateBean extends MaskingRule
{

  /**
   * Return the type of the output of the rule template
   * 
   * @return the output type
   */
  public int getIntDataType()
  {
    // Holds -1 until it is read from the repository or computed on save; getOutputTypeDisplay maps
    // 1, 2 and 3 to character, numeric and date and any other value to source dependent.
    return m_intDataType;
  }

  /**
   * The mode argument is kept only when ruleGuid is non-null; otherwise m_mode keeps the inherited
   * field's value. initTree and initialize run last because they read the request, locale, guid
   * and mode set above.
   */
  public ManageRuleTemplateBean(HttpServletRequest request,
      ServletContext context, String ruleGuid, int mode)
  {
    m_request = request;
    m_context = context;
    m_console = EMServletUtil.getConsoleServletPath(context);
    m_locale = request.getLocale();
    m_rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

    m_ruleGuid = ruleGuid;
    m_target = request.getParameter("target");
    // Form destination for this page; m_cancelURL goes back to the format library page for the
    // same target.
    m_ruleTemplateDest = m_console + "/database/masking/manageRuleTemplate";
    m_cancelURL = MaskingLinkUtils.getDataMaskingFormatLibraryPageURL(context,
        m_target, "oracle_database");
    m_emUser = LoginUtil.getUserName(request);

    if (m_ruleGuid != null)
      m_mode = mode;

    String path = request.getContextPath() + "/";
    // Opening of a JavaScript call that submits manageTemplateForm with an event name; each
    // destination below appends its own event name.
    String submitForm = "submitForm('manageTemplateForm',true,{event:'";

    // same image for all formats
    m_removeRuleIconSource = path + "images/remove_enabled.gif";
    // same image for all formats
    m_editRuleIconSource = path + "images/configure_enabled.gif";
    // the row index is appended when rendering
    m_removeRuleRowDest = submitForm + "removeRuleEntry"
        + "'," + "columnRowIndex" + ":'";
    // getEditRuleRowDest completes this string, so row 3 becomes
    // submitForm('manageTemplateForm',true,{event:'editRuleEntry',columnRowIndex:'3'}).
    m_editRuleRowDest = submitForm + "editRuleEntry"
        + "'," + "columnRowIndex" + ":'";
    // Unlike the two row destinations, this string is already closed and carries no row index.
    m_onChangeDest = submitForm + "fmtTypeChanged"
        + "'})";

    initTree();
    initialize();
  }

  public String getBrowserTitle()
  {
    return CMUIUtils.getBrowserTitle(m_request, getTitleString());
  }

  public String getTitleString()
  {
    return m_titleStr;
  }

  private String m_titleStr;

  private HttpServletRequest m_request;

  private ServletContext m_context;

  private String m_target;

  private String m_ruleTemplateDest;

  private String m_console;

  private String m_cancelURL;

  private MaskingRuleEntry m_currRuleEntry;

  private boolean m_editingRuleEntry = false;

  /**
   * List index of the entry being edited; saveEdittedRuleEntry writes to this list position and to
   * the same table row.
   */
  private int m_currRuleEntryIndex = 0;

  private String m_templateName;

  /**
   * Name as loaded from the repository; it stays null in create mode, and editing() compares it
   * with the current name to tell an unchanged edit from a rename.
   */
  private String m_origTemplateName;

  private String m_templateDesc;

  /**
   * Logged-in user from the request; used as owner of new rules and in the name-existence query.
   */
  private String m_emUser;

  private int m_intDataType = -1;

  /**
   * Order matters: entries and the name must be loaded before the title is formatted, because view
   * and edit titles include the template name.
   */
  private void initialize()
  {
    // init rule type list
    initRuleTypes();

    // init title string
    if (m_mode == CREATE || m_mode == CREATE_LIKE)
      m_titleStr = "CREATE_TEMPLATE";
    else if (m_mode == EDIT)
      m_titleStr = "EDIT_TEMPLATE";
    else
      m_titleStr = "VIEW_TEMPLATE";

    // init template name and desc.
    m_templateName = "";
    m_templateDesc = "";
    // Create mode, or a null guid, leaves the name and description empty and loads no entries.
    if (m_mode != CREATE && m_ruleGuid != null)
      initFromRepository();

    // In view and edit modes the localized title text serves as a MessageFormat pattern, and the
    // template name is its single argument.
    if (m_mode == VIEW || m_mode == EDIT)
      m_titleStr = MessageFormat.format(CMUIUtils
          .getDisplayString(m_rb, m_titleStr), m_templateName);
    else
      m_titleStr = CMUIUtils.getDisplayString(m_rb, m_titleStr);

    // setup masked sample of each masking entry
    initSampleStrings();

    initSelectedRuleType();
  }

  public int getMode()
  {
    return m_mode;
  }

  /**
   * Reads the template row by its hex guid, then loads the entries, sample data and table. Any
   * exception is printed and rethrown as a RuntimeException after all three JDBC objects are
   * closed.
   */
  private void initFromRepository()
  {
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      // setup rule entries list
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      // get the template info from the repository view MGMT_DM_RULETEMPLATES
      stmt = repConn
          .prepareStatement("select rule_name, rule_owner, description, output_type, is_library from mgmt_dm_ruletemplates where rule_guid = hextoraw(?)");
      stmt.setString(1, m_ruleGuid);
      rs = stmt.executeQuery();
      // Only the first row is read; with no match the name and description stay empty and
      // m_intDataType stays -1.
      if (rs.next())
      {
        m_templateName = rs.getString("rule_name");
        m_origTemplateName = m_templateName;
        m_templateDesc = rs.getString("description");
        m_intDataType = rs.getInt("output_type");
      }

      // A copy keeps the loaded description and entries but clears the name, so validation flags
      // an empty name until the user enters one. m_origTemplateName still holds the loaded name.
      if (m_mode == CREATE_LIKE)
        m_templateName = "";

      SubsetRuleObject rObj = null;
      // Entries are loaded through a one-element array holding a rule object built from this guid.
      SubsetRuleObject[] robjs = new SubsetRuleObject[1]; // one parent rule
      // object
      rObj = new SubsetRuleObject(m_ruleGuid, 1,
          null);
      robjs[0] = rObj;

      MaskingRule.initEntriesForMaskingRule(repConn, this, robjs, m_locale);

      // setSampleData opens its own repository connection, separate from repConn.
      setSampleData();
      initRuleEntriesTable();

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, rs);
    }
  }

  /**
   * @return Returns the owner
   */
  public String getOwner()
  {
    return m_emUser;
  }

  public String getTemplateName()
  {
    return m_templateName;
  }

  public void setTemplateName(String n)
  {
    m_templateName = n;
  }

  public String getTemplateDesc()
  {
    return m_templateDesc;
  }

  public void setTemplateDesc(String d)
  {
    m_templateDesc = d;
  }

  public String getTarget()
  {
    return m_target;
  }

  /**
   * Later methods read m_request and m_context for connections, messages and navigation, so a
   * caller handling a new request replaces them here and in updateContext first.
   */
  public void updateRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  public void updateContext(ServletContext context)
  {
    m_context = context;
  }

  // initialization tasks

  // create rule type list
  protected void initRuleTypes()
  {
    m_ruleTypes = new GenDataObjectList(false);
    MaskingUtils.populateGenList(m_locale, m_ruleTypes,
        MaskingDescriptors.S_RULE_TYPES_ALL, null);
  }

  // rule entries table (the post UDF entry is not listed)

  public DataObjectList getRuleEntriesTable()
  {
    return m_ruleEntries;
  }

  public boolean getDisablePostUdf()
  {
    // True when no table exists or it has no rows. Post UDF entries never get a row, so a template
    // holding only a post UDF entry also counts as empty.
    return (m_ruleEntries == null || m_ruleEntries.getMax() == 0);
  }

  public boolean getShowPostUdf()
  {
    // Shown whenever the page is editable, and in read-only use only when the template uses a post
    // UDF.
    return getEditable() || getUsePostUDF() == true;
  }

  /**
   * Builds the display table from the loaded entries, 25 rows per page, and resets the table
   * position to 1. Null entries are skipped, and a post UDF entry gets no row; it only sets the
   * post UDF name.
   */
  private void initRuleEntriesTable()
  {
    ArrayList entries = getRuleEntries();
    if (entries == null)
      return;
    m_ruleEntries = new RenderingItemList(true, 25);
    m_ruleEntriesValue = 1;
    for (int i = 0; i < entries.size(); i++)
    {
      MaskingRuleEntry e = (MaskingRuleEntry) entries.get(i);
      if (e != null && e.getIsPostUDF() == false)
      {
        DictionaryData oneRow = new DictionaryData();
        oneRow
            .put("RULE_TYPE", CMUIUtils.getDisplayString(m_rb, String
                .valueOf(e.getRuleType())));
        oneRow.put("DEFINITION_DESCRIPTION", String.valueOf(e
            .getDefinitionDescription()));
        m_ruleEntries.addItem(oneRow);
      }
      else if (e != null && e.getIsPostUDF() == true)
      {
        setPostUDFName(e.getUdf());
      }
    }

  }

  // rule entries events and handling

  // table rendering and internal stuff

  public String getRuleTemplateDest()
  {
    return m_ruleTemplateDest;
  }

  public String getEditRuleIconSource()
  {
    return m_editRuleIconSource;
  }

  public String getRemoveRuleIconSource()
  {
    return m_removeRuleIconSource;
  }

  /**
   * Called while each table row renders; returns null when no table exists.
   */
  public String getEditRuleRowDest()
  {
    int rowIndex = 0;

    if (m_ruleEntries == null)
      return null;

    rowIndex = m_ruleEntries.getRenderingRowIndex();
    return (m_editRuleRowDest + rowIndex + "'" + "})");
  }

  public String getRemoveRuleRowDest()
  {
    int rowIndex = 0;

    if (m_ruleEntries == null)
      return null;

    rowIndex = m_ruleEntries.getRenderingRowIndex();
    return (m_removeRuleRowDest + rowIndex + "'" + "})");
  }

  /**
   * The new entry of the selected rule type becomes current but joins the list only when
   * addOneRuleEntry runs.
   */
  public void createRuleEntry()
  {
    MaskingRuleEntry ruleEntry = new MaskingRuleEntry(m_selectedRuleType,
        m_locale);
    setCurrentRuleEntry(ruleEntry);
  }

  // store the edited rule entry back into the list and the table
  public void saveEdittedRuleEntry()
  {
    // Just update data on page
    if (m_currRuleEntry == null || getRuleEntries() == null)
      return;
    // The list receives clone() of the current entry, not the object itself, and the table row at
    // the same index is replaced so the display matches.
    setRuleEntry(m_currRuleEntryIndex, (MaskingRuleEntry) m_currRuleEntry
        .clone());
    // For sample data update data on the page
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
        m_locale);
    DictionaryData newEntry = new DictionaryData();
    newEntry.put("RULE_TYPE", CMUIUtils.getDisplayString(rb, String
        .valueOf(m_currRuleEntry.getRuleType())));
    newEntry.put("DEFINITION_DESCRIPTION", String.valueOf(m_currRuleEntry
        .getDefinitionDescription()));
    m_ruleEntries.setItem(newEntry, m_currRuleEntryIndex);
  }

  // make a copy of the entry at the index the current rule entry
  public void setCurrentRuleEntryByIndex(int index)
  {
    // The index is recorded even when the list is null, so a later saveEdittedRuleEntry targets
    // this position.
    m_currRuleEntryIndex = index;
    MaskingRuleEntry currRuleEntry = null;
    ArrayList entries = getRuleEntries();
    // Copy the selected rule entry to the dialog
    if (entries != null)
    {
      // An index outside the list throws IndexOutOfBoundsException from ArrayList.get.
      MaskingRuleEntry re = (MaskingRuleEntry) entries.get(m_currRuleEntryIndex);
      if (re != null)
      {
        currRuleEntry = (MaskingRuleEntry) re.clone();
        currRuleEntry.initialize();
        setCurrentRuleEntry(currRuleEntry);
      }
    }
  }

  public void setCurrentRuleEntry(MaskingRuleEntry re)
  {
    m_currRuleEntry = re;
  }

  public boolean getEditingRuleEntry()
  {
    return m_editingRuleEntry;
  }

  public void setEditingRuleEntry(boolean b)
  {
    m_editingRuleEntry = b;
  }

  // append the current rule entry to the list and the table
  public void addOneRuleEntry()
  {
    // Appends the current entry object itself, unlike saveEdittedRuleEntry, which stores a clone;
    // the table is created on first use with 25 rows per page.
    if (m_currRuleEntry == null)
      return;
    addOneEntry(m_currRuleEntry);
    // For sample data update data on page
    if (m_ruleEntries == null)
      m_ruleEntries = new RenderingItemList(true, 25);
    DictionaryData newEntry = new DictionaryData();
    newEntry.put("RULE_TYPE", CMUIUtils.getDisplayString(m_rb, String
        .valueOf(m_currRuleEntry.getRuleType())));
    newEntry.put("DEFINITION_DESCRIPTION", String.valueOf(m_currRuleEntry
        .getDefinitionDescription()));
    m_ruleEntries.addItem(newEntry);
  }

  public MaskingRuleEntry getCurrRuleEntry()
  {
    return m_currRuleEntry;
  }

  public String getCancelManageTemplateURL()
  {
    return m_cancelURL;
  }

  // rule entry table
  public int getRuleEntriesValue()
  {
    return m_ruleEntriesValue;
  }

  public void setRuleEntriesValue(int v)
  {
    m_ruleEntriesValue = v;
  }

  public int getRuleEntriesMaxValue()
  {
    // Row count used by the table navigation; 0 before any table exists.
    return m_ruleEntries == null ? 0 : m_ruleEntries.getMax();
  }

  // rule entries table headers and display formats

  public DataObjectList getRuleEntriesHeaders()
  {
    if (m_ruleEntriesHeaders == null)
      initRuleEntriesHeaders();
    return m_ruleEntriesHeaders;
  }

  public DataObjectList getRuleEntriesFormats()
  {
    if (m_ruleEntriesFormats == null)
      initRuleEntriesFormats();
    return m_ruleEntriesFormats;
  }

  /**
   * Gives two headers in view mode and four otherwise, matching initRuleEntriesFormats column for
   * column; both lists are built once and then cached.
   */
  private void initRuleEntriesHeaders()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
        m_locale);
    m_ruleEntriesHeaders = new GenDataObjectList(false);
    DictionaryData d = new DictionaryData();
    d.put("text", CMUIUtils.getDisplayString(rb, "RULE_TYPE"));
    d.put("sort", "no"); // not sortable
    m_ruleEntriesHeaders.addItem(d);
    d = new DictionaryData();
    d.put("text", CMUIUtils.getDisplayString(rb, "DEFINITION_DESCRIPTION"));
    d.put("sort", "no"); // not sortable
    m_ruleEntriesHeaders.addItem(d);
    if (m_mode != VIEW)
    {
      d = new DictionaryData();
      d.put("text", CMUIUtils.getDisplayString(rb, "EDIT"));
      d.put("sort", "no"); // not sortable
      m_ruleEntriesHeaders.addItem(d);
      d = new DictionaryData();
      d.put("text", CMUIUtils.getDisplayString(rb, "REMOVE"));
      d.put("sort", "no"); // not sortable
      m_ruleEntriesHeaders.addItem(d);
    }
  }

  /**
   * Widths add up to 100% with the edit and remove columns, and to 70% in view mode.
   */
  private void initRuleEntriesFormats()
  {
    m_ruleEntriesFormats = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%"); // rule type
    m_ruleEntriesFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "55%"); // column description
    m_ruleEntriesFormats.addItem(column);
    if (m_mode != VIEW)
    {
      column = new DictionaryData();
      column.put("columnDataFormat", "iconButtonFormat");
      column.put("width", "15%"); // edit
      m_ruleEntriesFormats.addItem(column);
      column = new DictionaryData();
      column.put("columnDataFormat", "iconButtonFormat");
      column.put("width", "15%"); // remove
      m_ruleEntriesFormats.addItem(column);
    }
  }

  /**
   * Returns with no message when there are no entries. Otherwise it computes masked samples
   * through the inherited setMaskedSamples. A SQLException becomes a warning message, while other
   * exceptions pass to the caller.
   */
  public void setSampleData()
  {
    Connection repConn = null;

    // Do not display the sample if the only rule entry
    // is SH, PR, DR, NV, TR or SS
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
        m_locale);
    ArrayList entries = getRuleEntries();

    if (entries == null || entries.isEmpty())
      return;

    // Only a list of exactly one entry is tested; two entries of these kinds still go on to
    // compute samples.
    if (entries.size() == 1)
    {
      MaskingRuleEntry e = (MaskingRuleEntry) entries.get(0);
      if (e.getIsSH() || e.getIsPR() || e.getIsDR() || e.getIsNV()
          || e.getIsTR() || e.getIsSS())
      {
        // The warning names the entry's localized rule type and replaces the sample.
        CMUIUtils.setupMessaging(m_request, rb, "warn", null,
            "SAMPLE_UNAVAILABLE_FOR_FORMAT",
            new String[]
            { CMUIUtils.getDisplayString(rb, e.getRuleType()) });
        return;
      }
    }

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      // The flag is true only for output type 2, which getOutputTypeDisplay shows as numeric.
      setMaskedSamples(repConn, getIntDataType() == 2);

    }
    catch (SQLException e)
    {
      CMUIUtils.setupMessaging(m_request, rb, "warn", null,
          "SAMPLE_UNAVAILABLE_INFO");
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  // SAVE values into tables
  public void saveRuleTemplate()
  {
    // Does nothing when the entry list is null. Entries are inserted at positions starting from 1.
    // Any failure is printed and rethrown as a RuntimeException after the connection is closed.
    Connection repConn = null;

    ArrayList entries = null;
    if ((entries = getRuleEntries()) == null)
    {
      return;
    }

    try
    {
      // setup rule entries list
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      // compute output type from entries
      computeOutputType();

      // Handle Edit mode
      String ruleGuid = null;
      // Every mode other than EDIT, including CREATE_LIKE, takes the create branch and gets a new
      // guid.
      if (m_mode == EDIT)
      {
        // update template name and description
        CommandQueryHandler.instance().updateRuleTemplate(repConn, m_ruleGuid,
            m_templateName, m_templateDesc, m_intDataType,
            1);

        // delete all rule entries associated with this rule
        removeRuleEntriesFromRule(repConn, m_ruleGuid);

        // Set ruleGuid to the current rule guid, 
        // this is not a new rule.
        ruleGuid = m_ruleGuid;
      }
      else
        // for the create mode
        ruleGuid = CommandQueryHandler.instance().createMaskingRule(repConn,
            m_emUser, m_templateName, m_templateDesc, m_intDataType,
            1, 1, null, null, null,
            null, null);

      if (hasUTEntry(entries))
        entries.remove(entries.size() - 1); // remove UT entry

      // insert all the entries below rule
      for (int i = 0; i < entries.size(); i++)
        CommandQueryHandler.instance().addRuleEntry(repConn, ruleGuid, i + 1,
            (MaskingRuleEntry) entries.get(i));

      // add in the postudf entry as the last one
      if (getUsePostUDF() == true)
      {
        // The post UDF entry is rebuilt from m_postUDFName rather than taken from the list, with
        // -1 and null in the other positions; it always goes last, at entries.size() + 1.
        MaskingRuleEntry postudfentry = new MaskingRuleEntry(
            "POST_UDF", null, -1L, -1L, null, null, null,
            -1L, null, null, m_postUDFName, null, null, null, null, "1");

        CommandQueryHandler.instance().addRuleEntry(repConn, ruleGuid,
            entries.size() + 1, postudfentry);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Runs the stored procedure for the guid and commits at once. If execute or commit throws, the
   * finally block rolls back before closing the statement, and the exception still reaches the
   * caller.
   */
  private void removeRuleEntriesFromRule(Connection conn, String ruleGuid)
      throws SQLException
  {
    OracleCallableStatement call = null;
    boolean committed = false;

    try
    {
      call = (OracleCallableStatement) conn
          .prepareCall("begin mgmt_dm.remove_rule_entries(hextoraw(?)); end;");
      call.setString(1, ruleGuid);
      call.execute();
      conn.commit();
      committed = true;
    }
    finally
    {
      if (committed == false)
        JDBCUtil.forceTransactionRollback(conn);
      JDBCUtil.close(call);
    }
  }

  /**
   * Example: m_intDataType 0 or -1 falls through every test and shows the SOURCE_DEP text.
   */
  private String getOutputTypeDisplay()
  {
    String id = "SOURCE_DEP"; // default
    if (m_intDataType == 2)
      id = "NUMERIC";
    else if (m_intDataType == 1)
      id = "CHARACTER";
    else if (m_intDataType == 3)
      id = "DATE";

    return CMUIUtils.getDisplayString(m_rb, id);
  }

  /**
   * Resets the type to 0 first, so an empty or null list ends as source dependent.
   */
  private void computeOutputType()
  {
    // Compute this based on the rule entries
    ArrayList entries = getRuleEntries();
    m_intDataType = 0;

    if (entries == null || entries.size() == 0)
      return; // do nothing

    // When hasUTEntry reports one, the last list element is removed before counting, so one entry
    // followed by a UT entry counts as a single step.
    if (hasUTEntry(entries))
      entries.remove(entries.size() - 1); // remove UT entry

    // more than 1 steps ==> char
    // one step:
    // rn, fn, rd => number
    // rs, fs => char
    // dt => date type
    // anything else => source dep. type
    if (entries.size() > 1)
      m_intDataType = 1;
    else if (entries.size() == 1)
    {
      MaskingRuleEntry e = (MaskingRuleEntry) entries.get(0);
      // Example: one entry for which getIsRD is true gives 2; one entry matching none of these
      // tests leaves 0; three entries give 1 whatever their kinds.
      if (e.getIsRN() || e.getIsFN() || e.getIsRD())
        m_intDataType = 2;
      else if (e.getIsRS() || e.getIsFS())
        m_intDataType = 1;
      else if (e.getIsDT())
        m_intDataType = 3;
    }
  }

  // ERROR handling
  public boolean validated(HttpServletRequest request, ServletContext context)
  {
    // View mode never blocks a submit; the pageName parameter chooses between the entry dialog
    // checks and the format checks.
    if (VIEW == m_mode)
      return true;

    // for rule entry page
    if ("/database/masking/ruleEntry".equals(request.getParameter("pageName")))
      return validateRuleEntry(request, context);

    // for the masking format page
    return validateMaskingFormat(request, context);
  }

  // Template name and at least one step
  private boolean validateMaskingFormat(HttpServletRequest request,
      ServletContext context)
  {
    // Errors are keyed by field label in a Hashtable, so a later error for the same field replaces
    // an earlier one: an empty name that also fails the existence check shows only
    // ERR_MASKING_FORMAT_EXISTS.
    Connection repConn = null;
    Hashtable msgs = new Hashtable();
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
        m_locale);

    // check that the name is not empty (or spaces)
    if (m_templateName == null || m_templateName.trim().equals(""))
      msgs.put(CMUIUtils.getDisplayString(rb, "NAME"),
          CMUIUtils.getDisplayString(rb,
              "ERR_EMPTY_FORMAT_NAME"));

    // check that the template doesnt already exist (create mode)
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);

      // The existence check is skipped only for an edit that keeps its trimmed original name;
      // create modes and renames are checked.
      if (!editing() && formatExists(repConn))
        msgs.put(CMUIUtils.getDisplayString(rb, "NAME"),
            CMUIUtils.getDisplayString(rb,
                "ERR_MASKING_FORMAT_EXISTS"));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // as in formatExists, a check that cannot run counts as the name being taken
      if (!editing())
        msgs.put(CMUIUtils.getDisplayString(rb, "NAME"),
            CMUIUtils.getDisplayString(rb,
                "ERR_MASKING_FORMAT_EXISTS"));
    }
    finally
    {
      JDBCUtil.close(repConn);
    }

    // at least one entry and UT doesnt count
    ArrayList entries = getRuleEntries();
    // A list holding nothing but a UT entry counts as having no entries.
    if (entries == null
        || entries.size() == 0
        || (entries.size() == 1 && hasUTEntry(entries)))
      msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_ENTRIES"),
          CMUIUtils.getDisplayString(rb,
              "ERR_EMPTY_FORMAT_ENTRIES"));

    // put up the errors if any and return
    if (msgs != null && !msgs.isEmpty())
    {
      CMUIUtils.setupMessaging(request, rb, msgs, "error", null,
          "EXAMINE_ERRORS_MAIN");
      return false;
    }
    return true;
  }

  // We are editing an existing format if the old name is equal to the new name
  private boolean editing()
  {
    // Example: original "Fmt1 " and new " Fmt1" trim to the same text, so this returns true; in
    // CREATE_LIKE it is always false because the mode is not EDIT.
    return (m_mode == EDIT && m_origTemplateName != null
        && m_templateName != null && m_origTemplateName.trim().equals(
        m_templateName.trim()));
  }

  // Needed Input condition etc.
  private boolean validateRuleEntry(HttpServletRequest request,
      ServletContext context)
  {
    // With no current entry this returns false without posting any message.
    if (m_currRuleEntry == null)
      return false;

    String input1 = m_currRuleEntry.getFirstInput();
    String input2 = m_currRuleEntry.getSecondInput();
    Hashtable msgs = new Hashtable();
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
        m_locale);

    // check empty first (most obvious error to user)
    if (((m_currRuleEntry.getSecondInputNeeded() && (input2 == null || input2
        .trim().equals(""))))
        || (m_currRuleEntry.getIsUDF() == false
            && m_currRuleEntry.getIsPostUDF() == false
            && (input1 == null || (m_currRuleEntry.getIsFS() == false && input1
                .trim().equals("")))))
    {
      msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"),
          CMUIUtils.getDisplayString(rb, "ERR_EMPTY_INPUT"));

      CMUIUtils.setupMessaging(request, rb, msgs, "error", null,
          "EXAMINE_ERRORS_MAIN");

      // An empty-input error returns at once, so no type-specific message is added on top of it.
      return false;
    }

    // Double.parseDouble accepts decimal and exponent forms such as 2.5 or 1e3; the second input
    // is parsed only when getIsRN is true.
    if (m_currRuleEntry.getIsFN() || m_currRuleEntry.getIsRN())
    {
      // Should be a number
      try
      {
        Double.parseDouble(input1);
        if (m_currRuleEntry.getIsRN())
          Double.parseDouble(input2);
      }
      catch (NumberFormatException e)
      {
        msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"),
            CMUIUtils.getDisplayString(rb, "ERR_NUMBER_FORMAT"));
      }

    }
    else if (m_currRuleEntry.getIsRD() || m_currRuleEntry.getIsRS())
    {
      // Should be a whole (long) number
      long lbound = -1;
      long ubound = -1;

      try
      {
        // Both bounds must be whole numbers with 0 <= lower <= upper: 5 and 10 pass, 10 and 5 give
        // ERR_RANGE_FORMAT, and 5.5 gives ERR_INTEGER_FORMAT.
        lbound = Long.parseLong(input1);
        ubound = Long.parseLong(input2);
      }
      catch (NumberFormatException e)
      {
        msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"),
            CMUIUtils.getDisplayString(rb,
                "ERR_INTEGER_FORMAT"));
      }
      // msgs is empty on entry here, so the range is tested only when both parses succeeded and
      // the -1 defaults never reach it.
      if (msgs == null || msgs.isEmpty())
        if (lbound < 0 || ubound < 0 || lbound > ubound)
        {
          msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"),
              CMUIUtils.getDisplayString(rb, "ERR_RANGE_FORMAT"));
        }
    }
    else if (m_currRuleEntry.getIsSS())
    {
      // start must be a non-zero number, length a positive one
      long start = 0;
      long length = 0;
      boolean invalidFmt = false;

      // The start may be negative but not zero, and the length must be at least 1. The length is
      // read only when the start is valid: start -3 with length 2 passes, while start 0 reports
      // SUBSTRING_START_ERR.
      try
      {
        start = Long.parseLong(input1);
        if (start == 0)
          invalidFmt = true;
      }
      catch (NumberFormatException e)
      {
        invalidFmt = true;
      }

      if (invalidFmt)
      {
        msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"),
            CMUIUtils.getDisplayString(rb,
                "SUBSTRING_START_ERR"));
      }
      else
      {
        try
        {
          length = Long.parseLong(input2);
          if (length <= 0)
            invalidFmt = true;
        }
        catch (NumberFormatException e)
        {
          invalidFmt = true;
        }
        if (invalidFmt)
        {
          msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"),
              CMUIUtils.getDisplayString(rb,
                  "SUBSTRING_LENGTH_ERR"));
        }
      }
    }
    else if (m_currRuleEntry.getIsDT())
    {
      try
      {
        // Both dates must parse in the locale's medium date style; DateFormat.parse reads from the
        // start of the text and ignores trailing characters.
        DateFormat fmt = DateFormat.getDateInstance(DateFormat.MEDIUM, m_locale);
        fmt.parse(input1);
        fmt.parse(input2);
      }
      catch (ParseException e)
      {
        msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"),
            CMUIUtils.getDisplayString(rb,
                "ERR_DATE_FORMAT"));
      }

    }
    else if (m_currRuleEntry.getIsAL())
    {
      // The first input must pass MaskingUtils.isValidArrayList for the locale, called with null
      // as its second argument.
      if (!MaskingUtils.isValidArrayList(input1, null, m_locale))
      {
        msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"),
            CMUIUtils.getDisplayString(rb,
                "ERR_INVALID_ARRAY_LIST"));
      }
    }

    // put up the errors if any and return
    if (msgs != null && !msgs.isEmpty())
    {
      CMUIUtils.setupMessaging(request, rb, msgs, "error", null,
          "EXAMINE_ERRORS_MAIN");
      return false;
    }
    return true;
  }

  // does a format with this name already exist
  private boolean formatExists(Connection repConn)
  {
    // Matches on owner and on the exact, untrimmed name, so "Fmt1 " and "Fmt1" count as different
    // names here.
    boolean exists = false;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      stmt = repConn
          .prepareStatement("select rule_name from mgmt_dm_ruletemplates where rule_owner = ? and rule_name = ?");
      stmt.setString(1, m_emUser);
      stmt.setString(2, m_templateName);

      rs = stmt.executeQuery();
      exists = rs.next();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      exists = true; // to error on the side of caution (cant be used if throws
      // exception)
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return exists;
  }

  public void handleRuleEntriesTableNavigation()
  {
    // Only a non-negative result from CMUIUtils.navigate replaces the table position; a negative
    // one leaves it unchanged.
    int ret = CMUIUtils.navigate(m_ruleEntries, m_request);
    if (ret >= 0)
      m_ruleEntriesValue = ret;
  }

  /**
   * When one of five selections is true, the entries are reset and replaced by a single entry of
   * that kind; its table row is added before the list entry. For any other selection, a list whose
   * only entry is of one of those kinds is reset.
   */
  public void handleFormatTypeChanged()
  {
    if (getShuffleSelected() || getPreserveSelected() || getDropSelected()
        || getNullSelected() || getTruncateSelected())
    {
      resetRuleEntries();

      // Now add in the selected value (and other stuff)
      String typeID = null;
      // The tests run in the same order as the condition above, so if several getters are true the
      // first one in this order wins.
      if (getShuffleSelected())
        typeID = "SHUFFLE";
      else if (getPreserveSelected())
        typeID = "PRESERVE_ORIG_DATA";
      else if (getDropSelected())
        typeID = "DROP_DATA_ROWS";
      else if (getNullSelected())
        typeID = "NULL_VALUE";
      else if (getTruncateSelected())
        typeID = "TRUNCATE_DATA";

      MaskingRuleEntry entry = new MaskingRuleEntry(typeID, m_locale);

      // For sample data update data on page
      DictionaryData data = new DictionaryData();
      data.put("RULE_TYPE", CMUIUtils.getDisplayString(m_rb, typeID));
      data.put("DEFINITION_DESCRIPTION", String.valueOf(entry
          .getDefinitionDescription()));
      m_ruleEntries.addItem(data);

      addOneEntry(entry);
    }
    else
    {
      ArrayList entries = getRuleEntries();
      if (entries == null || entries.size() != 1)
        return;

      MaskingRuleEntry entry = (MaskingRuleEntry) entries.get(0);
      // reset if the only entry is one of these
      if (entry.getIsSH() || entry.getIsPR() || entry.getIsDR()
          || entry.getIsNV() || entry.getIsTR())
        resetRuleEntries();
    }

  }

}
