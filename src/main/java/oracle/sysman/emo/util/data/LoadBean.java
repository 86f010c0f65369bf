/*
 * Holds the state of a wizard that loads a data file into a database table with SQL*Loader, checks
 * each wizard page against the database and the database host, and builds the job that runs the
 * load. Page setters fill plain fields and a shared LoadAttributes object, and the page checks
 * parse typed numbers into that object and fill an error table keyed by translated titles. On the
 * file format page the table's columns build the field attributes table, and together with the
 * data file's first records they feed a preview. Host work goes through DBVerify calls, with Perl
 * scripts for reading preview records and for copying an upload; getJobScript then hands
 * LoadAttributes to LoadParameterGenerator for the command line and the control file text.
 */
package oracle.sysman.emo.util.data;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.LoadMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 * LoadBean keeps the choices of the Load Data from File wizard (control file type, files on the
 * database host or uploaded from the browser, table, data file format and field attributes, load
 * method and options) and checks each page. The wizard either uses an existing SQL*Loader control
 * file or creates one from the table's columns and the field attributes; the job runs SQL*Loader
 * on the database host with the command line of LoadParameterGenerator.
 */
public class LoadBean extends CommonBean implements LoadConstants
{
  private static final String LOAD_JOB_TYPE = "Load";
  private static final String LOAD_OPERATION = "LOAD";
  /**
   * Name of the job parameter that carries the Perl settings built by getJobScript.
   */
  private static final String LOAD_SCRIPT = "load_script";

  public static final String CREATE_CONTROL_FILE = "CREATE_CONTROL_FILE";
  public static final String USE_EXISTING_CONTROL_FILE = "USE_EXISTING_CONTROL_FILE";
  public static final String DATA_FILE_LOCATED_ON_TARGET = "DATA_FILE_LOCATED_ON_TARGET";
  public static final String DATA_FILE_LOCATED_ON_BROWSER = "DATA_FILE_LOCATED_ON_BROWSER";
  public static final String CHARACTER_DELIMITED = "CHARACTER_DELIMITED";
  public static final String FIXED_LENGTH = "FIXED_LENGTH";
  public static final String USE_RECORD_DELIMITER = "USE_RECORD_DELIMITER";
  public static final String USE_RECORD_LENGTH = "USE_RECORD_LENGTH";

  /** Records of the data file shown in the preview. */
  private static final int PREVIEW_RECORDS = 25;
  /**
   * Printed after each record by the preview and upload scripts and also passed to runPerlScript;
   * readRecords then reads each result entry from index 3 on as one record.
   */
  private static final String OUTPUT_DELIMITER = ":::";

  /**
   * Shared with LoadParameterGenerator: the page checks write parsed numbers here, and
   * getJobScript passes the whole object on to build SQL*Loader's command line.
   */
  private final LoadAttributes m_loadAttributes = new LoadAttributes();
  private DBHostCredsBean m_dbHostCredsBean = null;

  private String m_controlFileType = CREATE_CONTROL_FILE;
  private String m_dataFileLocation = DATA_FILE_LOCATED_ON_TARGET;
  private String m_dataFileOnServer = "";
  private String m_dataFileOnBrowser = "";
  private String m_defaultTargetDir = "";
  private String m_dataFile = "";
  private String m_loadTable = "";
  private String m_loadType = "CONVENTIONAL";

  private String m_dataFileFormat = CHARACTER_DELIMITED;
  private String m_fieldDelimiter = ",";
  private String m_fieldEnclosure = "\"";
  private String m_fixedLengthDelimiter = USE_RECORD_DELIMITER;
  private String m_recordDelimiter = "<CR>";
  private String m_recordLength = "";
  private boolean m_fileCreatedOnWindows = false;

  /**
   * Contents the user typed on the review page; null means the generated contents are shown and
   * used by the job.
   */
  private String m_controlFileContents = null;
  /**
   * Contents generated at the last visit to the review page, kept as a baseline so a later visit
   * can tell whether the page choices changed since the user's edit.
   */
  private String m_generatedContents = null;
  private boolean m_deleteDataFile = false;
  private boolean m_deleteControlFile = false;

  private LoadFieldAttributesDS m_fieldAttributesTable = null;
  /**
   * Table whose columns built m_fieldAttributesTable; a different table name makes
   * validateFileFormatPage rebuild it.
   */
  private String m_fieldAttributesTableName = null;
  private LoadFieldAttributesDS.Attributes m_selectedAttributes = null;
  private LoadPreviewDataDS m_previewData = null;
  /**
   * Records last read from the data file, kept so applyFileFormatAttributes can reapply new
   * delimiters without reading the host again.
   */
  private Vector m_records = new Vector();

  private final Vector m_navPageStack = new Vector();
  private int m_navValue = 1;
  private int m_navMaxValue = 1;
  private boolean m_showAdvancedOptions = false;
  private boolean m_errorInAdvancedOptions = false;

  public void init(EMConnection targetConn, EMConnection repConn, String targetName, String targetType)
    throws SQLException
  {
    initialize(targetConn, repConn, targetName, targetType);
    // This bundle, which the control file and command line generators receive, is loaded with
    // getLocale() as it is, whereas getLoadMessage falls back to the default locale when that is
    // null.
    m_resourceBundle = ResourceBundle.getBundle(LoadMsg.class.getName(), getLocale());
  }

  public String getOperation()
  {
    return LOAD_OPERATION;
  }

  public String getJobType()
  {
    return LOAD_JOB_TYPE;
  }

  /** A text of the load bundle in the wizard's locale. */
  public String getLoadMessage(String id)
  {
    // The bundle is looked up on each call, and a null locale is replaced by the JVM default.
    Locale locale = getLocale();
    return ResourceBundle.getBundle(LoadMsg.class.getName(), locale == null ? Locale.getDefault() : locale)
      .getString(id);
  }

  public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
  {
    // Built on first request and then reused, so every later page and check sees the same
    // credentials object.
    if (m_dbHostCredsBean == null)
      m_dbHostCredsBean = new DBHostCredsBean(pageInfo, m_targetName, m_targetType);
    return m_dbHostCredsBean;
  }

  /*************************************************************************
   *  Wizard navigation
   *************************************************************************/

  /** Pages visited, for the Back button. */
  public Vector getNavPageStack()
  {
    // The live vector is returned, so the pages push and pop it directly.
    return m_navPageStack;
  }

  public void setNavValue(int navValue) { m_navValue = navValue; }
  public int getNavValue() { return m_navValue; }
  public void setNavMaxValue(int navMaxValue) { m_navMaxValue = navMaxValue; }
  public int getNavMaxValue() { return m_navMaxValue; }

  public void setShowAdvancedOptions(boolean show) { m_showAdvancedOptions = show; }
  public boolean isShowAdvancedOptions() { return m_showAdvancedOptions; }
  public void setErrorInAdvancedOptions(boolean error) { m_errorInAdvancedOptions = error; }
  public boolean getErrorInAdvancedOptions() { return m_errorInAdvancedOptions; }

  /*************************************************************************
   *  Files
   *************************************************************************/

  public void setControlFileType(String type) { m_controlFileType = type; }
  public String getControlFileType() { return m_controlFileType; }
  public boolean isCreateControlFile() { return CREATE_CONTROL_FILE.equals(m_controlFileType); }

  public void setControlFile(String controlFile) { m_loadAttributes.controlFile = trim(controlFile); }
  public String getControlFile() { return m_loadAttributes.controlFile; }

  public void setSpecifyDataFile(String specify) { m_loadAttributes.specifyDataFile = specify; }
  public String getSpecifyDataFile() { return m_loadAttributes.specifyDataFile; }

  public void setDataFile(String dataFile) { m_dataFile = trim(dataFile); }

  /** The data file on the database host: the given one, or the uploaded copy in the temporary files' directory. */
  public String getDataFile()
  {
    // For a created control file with an upload named "emp.csv", the result is the temporary
    // files' directory followed by "emp.csv"; with an existing control file the data file page's
    // own value is used instead.
    if (isCreateControlFile())
    {
      if (DATA_FILE_LOCATED_ON_BROWSER.equals(m_dataFileLocation))
        return targetPath(m_dataFileOnBrowser);
      return m_dataFileOnServer;
    }
    return m_dataFile;
  }

  public void setDataFileLocation(String location) { m_dataFileLocation = location; }
  public String getDataFileLocation() { return m_dataFileLocation; }
  public void setDataFileOnServer(String file) { m_dataFileOnServer = trim(file); }
  public String getDataFileOnServer() { return m_dataFileOnServer; }

  /** The uploaded file's name without the browser's path. */
  public void setDataFileOnBrowser(String file)
  {
    // For "C:\data\emp.csv" the last backslash wins over the absent slash, so only "emp.csv" is
    // kept; a name without any separator is kept whole.
    String name = trim(file);
    int index = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
    m_dataFileOnBrowser = (index >= 0) ? name.substring(index + 1) : name;
  }
  public String getDataFileOnBrowser() { return m_dataFileOnBrowser; }

  public void setDefaultTargetDir(String dir) { m_defaultTargetDir = trim(dir); }
  public String getDefaultTargetDir() { return m_defaultTargetDir; }

  public void setLogFileName(String logFileName) { m_loadAttributes.logFileName = trim(logFileName); }
  public String getLogFileName() { return m_loadAttributes.logFileName; }
  public void setGenerateLogFile(boolean generate) { m_loadAttributes.generateLog = generate; }
  public boolean isGenerateLogFile() { return m_loadAttributes.generateLog; }

  public void setDeleteDataFile(boolean delete) { m_deleteDataFile = delete; }
  public boolean isDeleteDataFile() { return m_deleteDataFile; }
  public void setDeleteControlFile(boolean delete) { m_deleteControlFile = delete; }
  public boolean isDeleteControlFile() { return m_deleteControlFile; }

  private String targetPath(String fileName)
  {
    // An empty name yields an empty path rather than the bare directory.
    if (fileName == null || fileName.equals(""))
      return "";
    return ExportBean.getFullyQualifiedDir(m_defaultTargetDir) + fileName;
  }

  /**
   * The files the wizard creates sit beside the data file (or in the temporary files' directory):
   * the control file and the log file are named after the data file.
   */
  private void setCreatedFileNames()
  {
    String dataFile = getDataFile();
    // Nothing is named until a data file is known.
    if (dataFile == null || dataFile.equals(""))
      return;
    String dir = ExportBean.getFullyQualifiedDir(m_defaultTargetDir);
    // When the temporary files' directory comes back empty, the data file's own directory is used:
    // "/u01/load/emp.csv" gives "/u01/load/", base "emp", control file "/u01/load/emp.ctl" and log
    // "/u01/load/emp.log".
    if (dir.equals(""))
      dir = dataFile.substring(0, Math.max(dataFile.lastIndexOf('/'), dataFile.lastIndexOf('\\')) + 1);
    String name = dataFile.substring(Math.max(dataFile.lastIndexOf('/'), dataFile.lastIndexOf('\\')) + 1);
    int dot = name.lastIndexOf('.');
    // A dot at position 0 is not taken as an extension, so ".data" keeps its whole name as the
    // base.
    String base = (dot > 0) ? name.substring(0, dot) : name;
    m_loadAttributes.controlFile = dir + base + ".ctl";
    // A log name the user already gave is kept, while the control file name is always replaced.
    if (m_loadAttributes.logFileName == null || m_loadAttributes.logFileName.equals(""))
      m_loadAttributes.logFileName = dir + base + ".log";
  }

  /*************************************************************************
   *  Table and data file format
   *************************************************************************/

  public void setLoadTable(String table) { m_loadTable = trim(table); }
  public String getLoadTable() { return m_loadTable; }

  public void setDataFileFormat(String format) { m_dataFileFormat = format; }
  public String getDataFileFormat() { return m_dataFileFormat; }
  public boolean isCharacterDelimited() { return CHARACTER_DELIMITED.equals(m_dataFileFormat); }

  public void setFieldDelimiter(String delimiter) { m_fieldDelimiter = delimiter; }
  public String getFieldDelimiter() { return m_fieldDelimiter; }
  public void setFieldEnclosure(String enclosure) { m_fieldEnclosure = enclosure; }
  public String getFieldEnclosure() { return m_fieldEnclosure; }
  public void setFixedLengthDelimiter(String delimiter) { m_fixedLengthDelimiter = delimiter; }
  public String getFixedLengthDelimiter() { return m_fixedLengthDelimiter; }
  public void setRecordDelimiter(String delimiter) { m_recordDelimiter = delimiter; }
  public String getRecordDelimiter() { return m_recordDelimiter; }
  public void setRecordLength(String length) { m_recordLength = trim(length); }
  public String getRecordLength() { return m_recordLength; }
  public void setFileCreatedOnWindows(boolean windows) { m_fileCreatedOnWindows = windows; }
  public boolean isFileCreatedOnWindows() { return m_fileCreatedOnWindows; }

  /**
   * Sets both the number and its flag: "3" skips three records, while "0" or a non-number gives 0
   * and turns skipping off. The options page string m_skip is left alone, so validateOptionsPage,
   * when skipping is on, replaces this number with the parsed m_skip.
   */
  public void setNumRowsToSkip(String rows) { m_loadAttributes.skip = toInt(rows, 0); m_loadAttributes.skipRecords = m_loadAttributes.skip > 0; }

  /** The fields of the created control file, one row for each column of the table. */
  public LoadFieldAttributesDS getFieldAttributesTable()
  {
    // Created empty on first use; validateFileFormatPage replaces it with one initialized from the
    // table's columns.
    if (m_fieldAttributesTable == null)
      m_fieldAttributesTable = new LoadFieldAttributesDS(this);
    return m_fieldAttributesTable;
  }

  public LoadPreviewDataDS getPreviewData()
  {
    return m_previewData;
  }

  public void setSelectedAttributeIndex(int index)
  {
    LoadFieldAttributesDS table = getFieldAttributesTable();
    // An index outside the rows falls back to row 0, and with no rows at all the selection becomes
    // null.
    if (index < 0 || index >= table.getRowCount())
      index = 0;
    table.setSelectedIndex(index);
    m_selectedAttributes = (table.getRowCount() > 0) ? table.getSelectedAttributes() : null;
  }

  /** The attributes of the row being edited (a copy until setSelectedAttributes). */
  public LoadFieldAttributesDS.Attributes getSelectedAttributes()
  {
    return m_selectedAttributes;
  }

  /** Puts the edited attributes back into their row. */
  public void setSelectedAttributes()
  {
    // Does nothing when no row was selected, so a page post without a selection is harmless.
    if (m_selectedAttributes != null)
      getFieldAttributesTable().setSelectedAttributes(m_selectedAttributes);
  }

  /*************************************************************************
   *  Load method and options
   *************************************************************************/

  public void setLoadType(String loadType) { m_loadType = loadType; }
  public String getLoadType() { return m_loadType; }

  public void setSkipRecords(boolean skip) { m_loadAttributes.skipRecords = skip; }
  public boolean isSkipRecords() { return m_loadAttributes.skipRecords; }
  /**
   * The options page numbers are kept as typed and parsed into LoadAttributes only by
   * validateOptionsPage, so invalid input can be shown back to the user.
   */
  public void setSkip(String skip) { m_skip = trim(skip); }
  public String getSkip() { return m_skip; }
  public void setLimitRecords(boolean limit) { m_loadAttributes.limitRecords = limit; }
  public boolean isLimitRecords() { return m_loadAttributes.limitRecords; }
  public void setMaxLoadRecords(String max) { m_maxLoadRecords = trim(max); }
  public String getMaxLoadRecords() { return m_maxLoadRecords; }
  public void setMaxErrorsSize(String max) { m_maxErrorsSize = trim(max); }
  public String getMaxErrorsSize() { return m_maxErrorsSize; }
  public void setLimitDiscardRecords(boolean limit) { m_loadAttributes.limitDiscardRecords = limit; }
  public boolean isLimitDiscardRecords() { return m_loadAttributes.limitDiscardRecords; }
  public void setDiscardMax(String max) { m_discardMax = trim(max); }
  public String getDiscardMax() { return m_discardMax; }
  public void setSkipUnusableIndexes(boolean skip) { m_loadAttributes.skipUnusableIndexes = skip; }
  public boolean isSkipUnusableIndexes() { return m_loadAttributes.skipUnusableIndexes; }
  public void setSkipIndexMaintenance(boolean skip) { m_loadAttributes.skipIndexMaintenance = skip; }
  public boolean isSkipIndexMaintenance() { return m_loadAttributes.skipIndexMaintenance; }
  public void setRows(String rows) { m_rows = trim(rows); }
  public String getRows() { return m_rows; }
  public void setBindSize(String size) { m_bindSize = trim(size); }
  public String getBindSize() { return m_bindSize; }
  public void setReadSize(String size) { m_readSize = trim(size); }
  public String getReadSize() { return m_readSize; }
  public void setGenerateBadFile(boolean generate) { m_loadAttributes.generateBadFile = generate; }
  public boolean isGenerateBadFile() { return m_loadAttributes.generateBadFile; }
  public void setBadFile(String file) { m_loadAttributes.badFile = trim(file); }
  public String getBadFile() { return m_loadAttributes.badFile; }
  public void setGenerateDiscardFile(boolean generate) { m_loadAttributes.generateDiscardFile = generate; }
  public boolean isGenerateDiscardFile() { return m_loadAttributes.generateDiscardFile; }
  public void setDiscardFile(String file) { m_loadAttributes.discardFile = trim(file); }
  public String getDiscardFile() { return m_loadAttributes.discardFile; }
  public void setOverwriteDataFile(boolean overwrite) { m_loadAttributes.overwriteDataFile = overwrite; }
  public boolean isOverwriteDataFile() { return m_loadAttributes.overwriteDataFile; }
  public void setDatabaseFile(String file) { m_loadAttributes.file = trim(file); }
  public String getDatabaseFile() { return m_loadAttributes.file; }

  /**
   * Defaults of the numbers that are always parsed (50, 64, 65535, 65535) equal those of
   * LoadAttributes, so an unvisited options page validates to the same values.
   */
  private String m_skip = "0";
  private String m_maxLoadRecords = "";
  private String m_maxErrorsSize = "50";
  private String m_discardMax = "";
  private String m_rows = "64";
  private String m_bindSize = "65535";
  private String m_readSize = "65535";

  /*************************************************************************
   *  Control file contents
   *************************************************************************/

  /** The control file contents shown for review: the user's edit, else the generated ones. */
  public String getControlFileContents()
  {
    // A user edit wins; without one the contents are generated afresh from the current choices,
    // and that may be null.
    if (m_controlFileContents != null)
      return m_controlFileContents;
    return generateContents();
  }

  public void setControlFileContents(String contents)
  {
    m_controlFileContents = contents;
  }

  /** The user changed the contents from those the wizard generates. */
  public boolean isControlFileContentsChanged()
  {
    // No edit counts as no change, and so does a failed generation. Line endings and outer
    // whitespace are ignored, so an edit that only turned LF into CRLF is not a change.
    if (m_controlFileContents == null)
      return false;
    String generated = generateContents();
    return generated != null && !normalize(generated).equals(normalize(m_controlFileContents));
  }

  /**
   * On reaching the review page: contents the user edited earlier give way to those of the pages'
   * current choices when these differ from what the edit started from (true then).
   */
  public boolean overwrittingControlFileContents()
  {
    // Without an edit, or with an existing control file, only the baseline is recorded. For
    // example, a first visit records G1 and the user edits; after a delimiter change the next
    // visit generates G2, which differs from G1, so the edit is dropped, G2 becomes the baseline
    // and true is returned. If G2 equals G1 the edit stays.
    if (!isCreateControlFile() || m_controlFileContents == null)
    {
      m_generatedContents = generateContents();
      return false;
    }
    String generated = generateContents();
    if (generated != null && m_generatedContents != null && !normalize(generated).equals(normalize(m_generatedContents)))
    {
      m_controlFileContents = null;
      m_generatedContents = generated;
      return true;
    }
    m_generatedContents = generated;
    return false;
  }

  private String generateContents()
  {
    // Null when no control file is to be created or no fields exist yet; a generator exception is
    // logged and also gives null, which getJobScript turns into an error.
    if (!isCreateControlFile() || getFieldAttributesTable().getRowCount() == 0)
      return null;
    try
    {
      return LoadParameterGenerator.generateControlFileContents(this, m_resourceBundle);
    }
    catch (Exception e)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("LoadBean: generateContents(): " + e);
      return null;
    }
  }

  private static String normalize(String text)
  {
    // CRLF becomes LF before trimming, so text posted from a browser compares equal to generated
    // text.
    return text.replace("\r\n", "\n").trim();
  }

  /*************************************************************************
   *  Page checks
   *************************************************************************/

  /** Control file type page: the host credentials must let the wizard work on the database host. */
  public void validateControlFileTypePage(Hashtable errors)
  {
    validateHostCredentials(errors);
  }

  public void validateControlFilePage(Hashtable errors)
  {
    if (m_loadAttributes.controlFile == null || m_loadAttributes.controlFile.equals(""))
    {
      errors.put(getLoadMessage("CONTROL_FILE"), getLoadMessage("CONTROL_FILE_ERROR"));
      return;
    }
    // The host file check runs only when the credentials pass, so a bad login gives one error
    // rather than two.
    if (validateHostCredentials(errors))
      validateFileOnTarget(m_loadAttributes.controlFile, "CONTROL_FILE", errors);
  }

  public void validateDataFilePage(Hashtable errors)
  {
    // Checked only when the data file goes on the command line; with "NO" the control file names
    // it.
    if (!"YES".equals(m_loadAttributes.specifyDataFile))
      return;
    if (m_dataFile == null || m_dataFile.equals(""))
    {
      errors.put(getLoadMessage("DATA_FILE"), getLoadMessage("DATA_FILE_ERROR"));
      return;
    }
    validateFileOnTarget(m_dataFile, "DATA_FILE", errors);
  }

  public void validateFilesPage(Hashtable errors)
  {
    // The data file is checked on the host only when it is already there; for an upload only the
    // directory is checked.
    validateFilesPage(errors, true, DATA_FILE_LOCATED_ON_TARGET.equals(m_dataFileLocation));
  }

  /**
   * Files page: the data file on the database host (or the upload's name) and the directory of
   * the temporary files; checkDirectory checks that directory on the host, checkDataFile the data
   * file there.
   */
  public void validateFilesPage(Hashtable errors, boolean checkDirectory, boolean checkDataFile)
  {
    boolean onTarget = DATA_FILE_LOCATED_ON_TARGET.equals(m_dataFileLocation);
    // A file on the host only needs its path, while an upload needs the temporary directory
    // because targetPath places the copy there.
    if (onTarget && m_dataFileOnServer.equals(""))
    {
      errors.put(getLoadMessage("DATA_FILE_ON_TARGET"), getLoadMessage("DATA_FILE_ERROR"));
      return;
    }
    if (!onTarget && m_defaultTargetDir.equals(""))
    {
      errors.put(getLoadMessage("DEFAULT_DIR_ON_TARGET"), getLoadMessage("FILES_DEFAULT_DIR_TIP_ON_TARGET"));
      return;
    }
    if (checkDirectory)
    {
      if (!validateHostCredentials(errors))
        return;
      // The directory is optional when the file is on the host, so an empty one is not checked.
      if (!m_defaultTargetDir.equals(""))
      {
        ArrayList result = DBVerify.dirExists(getRepConnection(), m_targetName, m_targetType,
          getHostUserName(), getHostPassword(), m_defaultTargetDir, getLocale());
        putVerifyError(result, "DEFAULT_DIR_ON_TARGET", errors);
      }
    }
    // For an upload the checked path is the copy in the directory, so this check can pass only
    // after moveOMSFileToTarget has written it.
    if (checkDataFile)
      validateFileOnTarget(getDataFile(), onTarget ? "DATA_FILE_ON_TARGET" : "DATA_FILE_ON_TARGET_RESULT_COPY", errors);
    // Names are set only when the table holds no errors at all, including entries the caller put
    // there before.
    if (errors.isEmpty())
      setCreatedFileNames();
  }

  /**
   * File format page: the table (schema.table) must be there for the user; its columns become
   * the fields, and the data file's first records the preview.
   */
  public void validateFileFormatPage(Hashtable errors)
  {
    if (m_loadTable == null || m_loadTable.equals(""))
    {
      errors.put(getLoadMessage("TABLE_NAME"), getLoadMessage("LOAD_TABLE_ERROR"));
      return;
    }
    List columns;
    try
    {
      columns = readTableColumns(errors);
    }
    catch (SQLException e)
    {
      errors.put(getLoadMessage("TABLE_NAME"), getLoadMessage("LOAD_TABLE_EXCEPTION") + e.getMessage());
      return;
    }
    // Null means readTableColumns already put its error.
    if (columns == null)
      return;

    // Rebuilt only for a different table name, compared ignoring case, or when no fields exist;
    // otherwise earlier field edits survive a revisit, so "hr.emp" after "HR.EMP" keeps them.
    if (!m_loadTable.equalsIgnoreCase(m_fieldAttributesTableName) || getFieldAttributesTable().getRowCount() == 0)
    {
      m_fieldAttributesTable = new LoadFieldAttributesDS(this);
      m_fieldAttributesTable.initialize(columns);
      m_fieldAttributesTableName = m_loadTable;
    }

    // On a read error the preview and m_records keep their earlier values.
    readRecords(errors);
    if (!errors.isEmpty())
      return;
    m_previewData = new LoadPreviewDataDS(columns, this);
    // The preview is rebuilt from the columns and then given the records with the current
    // delimiters and fields.
    m_previewData.init(columns);
    m_previewData.applyAttributes(m_records);
  }

  /** File attributes page: the delimiters and the fields. */
  public void validateFileAttributesPage(Hashtable errors)
  {
    // Exactly one format check applies: a field delimiter for delimited files, a positive length
    // such as "80" for fixed records, or else a record delimiter; "0" or "abc" fails the length
    // check.
    if (isCharacterDelimited())
    {
      if (m_fieldDelimiter == null || m_fieldDelimiter.equals(""))
        errors.put(getLoadMessage("FIELD_DELIMITER"), getLoadMessage("SPECIFY_DELIMITER"));
    }
    else if (USE_RECORD_LENGTH.equals(m_fixedLengthDelimiter))
    {
      if (toInt(m_recordLength, 0) <= 0)
        errors.put(getLoadMessage("RECORD_LENGTH"), getLoadMessage("SPECIFY_INTEGER_GREATER_THAN_ZERO"));
    }
    else if (m_recordDelimiter == null || m_recordDelimiter.equals(""))
    {
      errors.put(getLoadMessage("RECORD_DELIMITER"), getLoadMessage("SPECIFY_DELIMITER"));
    }
    // The per-field check runs only when the delimiters passed, so the page shows one group of
    // errors at a time.
    if (errors.isEmpty())
      getFieldAttributesTable().validate(errors);
  }

  /** Applies the delimiters and fields to the preview. */
  public void applyFileFormatAttributes(Hashtable errors)
  {
    validateFileAttributesPage(errors);
    // The preview is left unchanged on errors, or before the file format page has built it.
    if (!errors.isEmpty() || m_previewData == null)
      return;
    m_previewData.applyAttributes(m_records);
  }

  /** The field's NULLIF and DEFAULTIF clauses, and a generated field's value. */
  public void validateFileFieldAttributesPage(Hashtable errors)
  {
    LoadFieldAttributesDS.Attributes att = m_selectedAttributes;
    if (att == null)
      return;
    ResourceBundle rb = ResourceBundle.getBundle(LoadMsg.class.getName(), getLocale());
    // A generated field needs only its expression or constant, and its NULLIF and DEFAULTIF
    // clauses are not checked.
    if (LoadFieldAttributesDS.ATTRIBUTE_GENERATE_DATA.equals(att.getAttributeType()))
    {
      String type = att.getGenerateDataType();
      if (LoadFieldAttributesDS.GENERATE_EXPRESSION_DATA.equals(type) && empty(att.getExpression()))
        errors.put(rb.getString("ATTRIBUTES_EXPRESSION"), rb.getString("ATTRIBUTE_EMPTY_ERROR"));
      else if (LoadFieldAttributesDS.GENERATE_CONSTANT_DATA.equals(type) && empty(att.getConstant()))
        errors.put(rb.getString("ATTRIBUTES_CONSTANT"), rb.getString("ATTRIBUTE_EMPTY_ERROR"));
      return;
    }
    LoadFieldAttributesDS.validateOperatorClause(att.getNullif(), "NULLIF", rb, errors);
    LoadFieldAttributesDS.validateOperatorClause(att.getDefaultif(), "DEFAULTIF", rb, errors);
  }

  /**
   * Options page: the numbers must be integers in range; an advanced option in error while the
   * advanced options are hidden marks them to be shown.
   */
  public void validateOptionsPage(Hashtable errors)
  {
    // Each number is parsed only when its option is on, and a failed parse stores 0.
    if (m_loadAttributes.skipRecords)
      m_loadAttributes.skip = checkInt(m_skip, 0, "RECORDS_TO_BE_SKIPPED", "SPECIFY_NON_NEGATIVE_INTEGER", errors);
    if (m_loadAttributes.limitRecords)
      m_loadAttributes.maxLoadRecords = checkInt(m_maxLoadRecords, 1, "LIMIT_RECORDS", "SPECIFY_INTEGER_GREATER_THAN_ZERO", errors);
    m_loadAttributes.maxErrorsSize = checkInt(m_maxErrorsSize, 0, "MAX_INSERT_ERRORS", "SPECIFY_NON_NEGATIVE_INTEGER", errors);
    if (m_loadAttributes.limitDiscardRecords)
      m_loadAttributes.discardMax = checkInt(m_discardMax, 1, "LIMIT_DISCARD_RECORDS", "SPECIFY_INTEGER_GREATER_THAN_ZERO", errors);

    // Errors added from here on belong to the advanced options: rows, bind array, read buffer and
    // the bad, discard and database files.
    int before = errors.size();
    m_loadAttributes.rows = checkInt(m_rows, 1, "ROWS_PER_COMMIT", "INVALID_LOAD_ROWS_ERR", errors);
    m_loadAttributes.bindSize = checkInt(m_bindSize, 1, "MAX_SIZE_BIND_ARRAY", "INVALID_LOAD_BINDSIZE_ERR", errors);
    m_loadAttributes.readSize = checkInt(m_readSize, 1, "MAX_SIZE_READ_BUFFER", "INVALID_LOAD_READSIZE_ERR", errors);
    if (m_loadAttributes.generateBadFile && empty(m_loadAttributes.badFile))
      errors.put(getLoadMessage("BAD_FILE"), getLoadMessage("BAD_FILE_ERROR"));
    if (m_loadAttributes.generateDiscardFile && empty(m_loadAttributes.discardFile))
      errors.put(getLoadMessage("DISCARD_FILE"), getLoadMessage("DISCARD_FILE_ERROR"));
    if (m_loadAttributes.overwriteDataFile && empty(m_loadAttributes.file))
      errors.put(getLoadMessage("DATABASE_FILE"), getLoadMessage("DATABASE_FILE_ERROR"));
    // If any of these failed while the advanced options are hidden, the flag lets the page show
    // them with the error.
    if (errors.size() > before && !m_showAdvancedOptions)
      m_errorInAdvancedOptions = true;
  }

  /*************************************************************************
   *  Database host
   *************************************************************************/

  /**
   * Writes the uploaded file (kept on the console's machine) to the temporary files' directory of
   * the database host under the given name.
   */
  public void moveOMSFileToTarget(Hashtable errors, String tempFile, String fileName)
  {
    String target = targetPath(fileName);
    String title = getLoadMessage("DATA_FILE_ON_BROWSER");
    try
    {
      // The whole upload is sent hex encoded as one script argument, so the text is twice the
      // file's size; the script decodes it with pack('H*') and writes in binary mode so the bytes
      // are kept exactly.
      String hex = toHex(readFile(tempFile));
      String script =
        "my ($file, $data) = @ARGV;\n" +
        "open(OUT, '>', $file) or die \"$file: $!\\n\";\n" +
        "binmode(OUT);\n" +
        "print OUT pack('H*', $data);\n" +
        "close(OUT) or die \"$file: $!\\n\";\n";
      ArrayList result = DBVerify.runPerlScript(getRepConnection(), m_targetName, m_targetType,
        getHostUserName(), getHostPassword(), script, new String[] { target, hex }, OUTPUT_DELIMITER, getLocale());
      // A script failure adds its message under the data file title, and so does a local read
      // error.
      String error = verifyError(result);
      if (error != null)
        errors.put(title, getLoadMessage("ERROR_MOVING_FILE_TO_TARGET") + error);
    }
    catch (IOException e)
    {
      errors.put(title, getLoadMessage("ERROR_MOVING_FILE_TO_TARGET") + e.getMessage());
    }
  }

  private boolean validateHostCredentials(Hashtable errors)
  {
    // An empty host user fails at once, without a call to the host.
    if (empty(getHostUserName()))
    {
      errors.put(getLoadMessage("LOAD"), getLoadMessage("NO_EXECUTE_PERMISSION"));
      return false;
    }
    ArrayList result = DBVerify.verifyCredentials(getRepConnection(), getHostUserName(), getHostPassword(),
      m_targetName, m_targetType, getLocale());
    return putVerifyError(result, "LOAD", errors);
  }

  private void validateFileOnTarget(String file, String titleId, Hashtable errors)
  {
    ArrayList result = DBVerify.fileExists(getRepConnection(), m_targetName, m_targetType,
      getHostUserName(), getHostPassword(), file, getLocale());
    String error = verifyError(result);
    if (error != null)
      errors.put(getLoadMessage(titleId), error);
    else if (result != null && result.size() > 3 && !"OK".equals(result.get(3)))
      errors.put(getLoadMessage(titleId), getLoadMessage("FILE_DOES_NOT_EXIST_ERROR"));
  }

  /** True when the host check passed; else its message goes under the title. */
  private boolean putVerifyError(ArrayList result, String titleId, Hashtable errors)
  {
    String error = verifyError(result);
    if (error == null)
      return true;
    errors.put(getLoadMessage(titleId), error);
    return false;
  }

  /** The message of a failed host script (exit value, severity, message), else null. */
  private static String verifyError(ArrayList result)
  {
    // A missing or short result returns "", which is not null and so counts as a failure with an
    // empty message.
    if (result == null || result.size() < 3)
      return "";
    String exitVal = String.valueOf(result.get(0));
    String errMsg = (result.get(2) == null) ? "" : String.valueOf(result.get(2));
    // Success needs exit "0" and no message; exit "1" with no message returns "1", and any message
    // wins over the exit value.
    if ("0".equals(exitVal) && errMsg.length() == 0)
      return null;
    return errMsg.length() > 0 ? errMsg : exitVal;
  }

  /** Columns of the table: name, type, length. Null (with the error) when it cannot be read. */
  private List readTableColumns(Hashtable errors) throws SQLException
  {
    String owner;
    String table;
    int dot = m_loadTable.indexOf('.');
    // "hr.employees" gives owner HR and table EMPLOYEES; without a dot, or with a leading dot, the
    // whole name is the table and the connected user is the owner.
    if (dot > 0)
    {
      owner = m_loadTable.substring(0, dot);
      table = m_loadTable.substring(dot + 1);
    }
    else
    {
      owner = getTargetUserName();
      table = m_loadTable;
    }
    owner = nameInDictionary(owner);
    table = nameInDictionary(table);

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // The first query only proves the table can be seen; no row means it is missing or not
      // accessible.
      stmt = m_targetConn.prepareStatement(LoadSQLList.validateLoadTable);
      stmt.setString(1, owner);
      stmt.setString(2, table);
      rs = stmt.executeQuery();
      if (!rs.next())
      {
        errors.put(getLoadMessage("TABLE_NAME"), getLoadMessage("LOAD_TABLE_NOT_ACCESSIBLE"));
        return null;
      }
      // Closed before the variables are reused, and the finally block then closes whichever pair
      // is current, including the first one after the early return.
      JDBCUtil.close(stmt, rs);

      stmt = m_targetConn.prepareStatement(LoadSQLList.getTableColumnsInfo);
      stmt.setString(1, owner);
      stmt.setString(2, table);
      rs = stmt.executeQuery();
      List columns = new ArrayList();
      while (rs.next())
        columns.add(new String[] { rs.getString(1), rs.getString(2), String.valueOf(rs.getInt(3)) });
      return columns;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** A quoted name keeps its case, another is stored upper case. */
  private static String nameInDictionary(String name)
  {
    String n = name.trim();
    // "\"MyTab\"" gives MyTab as written, "emp" gives EMP, and a lone quote mark goes the upper
    // case way because its length is 1.
    if (n.length() > 1 && n.startsWith("\"") && n.endsWith("\""))
      return n.substring(1, n.length() - 1);
    return n.toUpperCase();
  }

  /** The data file's first records after the rows to skip, read on the database host. */
  private void readRecords(Hashtable errors)
  {
    String title = getLoadMessage("PREVIEW_DATA");
    int skip = m_loadAttributes.skipRecords ? m_loadAttributes.skip : 0;
    String script =
      "my ($file, $skip, $max) = @ARGV;\n" +
      "open(IN, '<', $file) or die \"$file: $!\\n\";\n" +
      "my $n = 0;\n" +
      "while (my $line = <IN>) {\n" +
      "  $n++;\n" +
      "  next if $n <= $skip;\n" +
      "  $line =~ s/\\r?\\n$//;\n" +
      "  print $line . '" + OUTPUT_DELIMITER + "';\n" +
      "  last if $n >= $skip + $max;\n" +
      "}\n" +
      "close(IN);\n";
    ArrayList result = DBVerify.runPerlScript(getRepConnection(), m_targetName, m_targetType,
      getHostUserName(), getHostPassword(), script,
      new String[] { getDataFile(), String.valueOf(skip), String.valueOf(PREVIEW_RECORDS) },
      OUTPUT_DELIMITER, getLocale());
    String error = verifyError(result);
    if (error != null)
    {
      errors.put(title, getLoadMessage("PREVIEW_DATA_EXCEPTION") + error);
      return;
    }
    Vector records = new Vector();
    // Empty pieces are dropped, so blank lines and the empty piece after the last delimiter never
    // become records.
    for (int i = 3; i < result.size(); i++)
    {
      String rec = (String) result.get(i);
      if (rec != null && rec.length() > 0)
        records.add(rec);
    }
    if (records.isEmpty())
    {
      // No records at all is an error, worded by whether rows were skipped.
      errors.put(title, getLoadMessage(skip > 0 ? "NO_DATA_FILE_DATA_AFTER_SKIP" : "NO_DATA_FILE_DATA"));
      return;
    }
    m_records = records;
  }

  /*************************************************************************
   *  Job
   *************************************************************************/

  /**
   * The job's parameters: the script (SQL*Loader's command line and the control file to write),
   * host and database credentials and the job name.
   */
  public Parameter[] getJobParameters() throws Exception
  {
    // Seven slots, one for each parameter below, filled in order.
    Parameter[] params = new Parameter[7];
    int i = 0;
    params[i++] = new Parameter(LOAD_SCRIPT, getJobScript());
    params[i++] = new Parameter("host_username", getHostUserName());
    params[i++] = new Parameter("host_password", getHostPassword());
    String dbUserName = getTargetUserName();
    // A quoted user name keeps its case and gets its quotes escaped with a backslash; any other
    // name is sent upper case.
    if (dbUserName != null && isEscaped(dbUserName))
      dbUserName = ExportBean.replace(dbUserName, "\"", "\\\"");
    else if (dbUserName != null)
      dbUserName = dbUserName.toUpperCase();
    params[i++] = new Parameter("db_username", dbUserName);
    params[i++] = new Parameter("db_password", getTargetPassword());
    params[i++] = new Parameter("db_role_suffix", getTargetRole());
    params[i++] = new Parameter("job_name", getJobName());
    return params;
  }

  /** Perl settings of the load job: home, SID, SQL*Loader's parameters, control file and clean up. */
  public String getJobScript() throws LoadValidateException
  {
    Hashtable userParams = new Hashtable();
    userParams.put("LOAD_TYPE", m_loadType == null ? "" : m_loadType);
    // The database file and parameter file reach the generator only when set, and LOAD_TYPE is
    // never null.
    if (m_loadAttributes.overwriteDataFile)
      userParams.put("LOAD_FILE", m_loadAttributes.file);
    if (!empty(m_loadAttributes.parfile))
      userParams.put("LOAD_PARFILE", m_loadAttributes.parfile);

    String parameters = LoadParameterGenerator.generateParameterCommand(this, m_loadAttributes, userParams,
      m_resourceBundle);

    StringBuffer script = new StringBuffer();
    script.append("$oracle_home = \"" + ExportBean.getEscapedOutputForPerl(m_oracleHome == null ? "" : m_oracleHome) + "\";\n");
    script.append("$oracle_sid = \"" + ExportBean.getEscapedOutputForPerl(m_sid == null ? "" : m_sid) + "\";\n");
    // Each value is escaped for a double-quoted Perl string before it is inserted.
    script.append("$script = \"" + ExportBean.getEscapedOutputForPerl(parameters) + "\";\n");
    script.append("$control_file = \"" + ExportBean.getEscapedOutputForPerl(m_loadAttributes.controlFile) + "\";\n");
    if (isCreateControlFile())
    {
      String contents = getControlFileContents();
      // A created control file without contents stops the job build rather than writing an empty
      // file.
      if (contents == null)
        throw new LoadValidateException(getLoadMessage("CONTROL_FILE_CREATE_EXCEPTION"));
      script.append("$control_file_contents = \"" + ExportBean.getEscapedOutputForPerl(contents) + "\";\n");
      script.append("$delete_control_file = \"" + m_deleteControlFile + "\";\n");
      // The data file is deleted only when it was an upload that the user asked to remove, never a
      // file that was already on the host.
      script.append("$delete_data_file = \"" + (m_deleteDataFile
        && DATA_FILE_LOCATED_ON_BROWSER.equals(m_dataFileLocation)) + "\";\n");
      script.append("$data_file = \"" + ExportBean.getEscapedOutputForPerl(getDataFile()) + "\";\n");
    }
    script.append("$generate_log = \"" + m_loadAttributes.generateLog + "\";\n");
    // The log name is written only when a log is generated.
    if (m_loadAttributes.generateLog)
      script.append("$log_file_name = \"" + ExportBean.getEscapedOutputForPerl(m_loadAttributes.logFileName) + "\";\n");
    return script.toString();
  }

  /*************************************************************************
   *  Helpers
   *************************************************************************/

  private int checkInt(String value, int min, String titleId, String messageId, Hashtable errors)
  {
    int n;
    try
    {
      n = Integer.parseInt(trim(value));
    }
    catch (NumberFormatException e)
    {
      // A non-number becomes min - 1 so it fails like an out-of-range value: with min 1, "abc" and
      // "0" both add the error and return 0.
      n = min - 1;
    }
    if (n < min)
    {
      errors.put(getLoadMessage(titleId), getLoadMessage(messageId));
      return 0;
    }
    return n;
  }

  private static int toInt(String value, int dflt)
  {
    try
    {
      // Surrounding spaces are removed first, so " 12 " gives 12, and null or non-numbers give
      // dflt.
      return Integer.parseInt(trim(value));
    }
    catch (NumberFormatException e)
    {
      return dflt;
    }
  }

  private static boolean empty(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  private static String trim(String s)
  {
    // Null becomes "", so callers can call equals on the result without a null check.
    return (s == null) ? "" : s.trim();
  }

  private static byte[] readFile(String path) throws IOException
  {
    InputStream in = new FileInputStream(path);
    try
    {
      // The whole file is read into memory, and the finally block closes the stream even when
      // reading fails.
      return in.readAllBytes();
    }
    finally
    {
      in.close();
    }
  }

  private static String toHex(byte[] data)
  {
    StringBuffer sb = new StringBuffer(data.length * 2);
    for (int i = 0; i < data.length; i++)
    {
      // The mask turns a signed byte into 0 to 255, so -1 gives "ff"; values under 16 get a
      // leading zero, so 10 gives "0a", keeping two digits a byte for pack('H*').
      int b = data[i] & 0xff;
      if (b < 16)
        sb.append('0');
      sb.append(Integer.toHexString(b));
    }
    return sb.toString();
  }
}
