/*
 * Holds the settings for one transportable tablespaces operation in public mutable fields that
 * callers read and write directly. The constructor fills most fields through setDefault, so
 * strings start empty, lists start empty and several flags start true. setDatafiles keeps the
 * datafile items and also rebuilds the datafiles string from their new names. toString lists the
 * field values, one per line, for logging.
 */
package oracle.sysman.emo.util.data;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.db.util.data.TTSConstants;
import oracle.sysman.emo.util.dbclone.DBCloneUtil;

import org.apache.log4j.Category;

/**
 * This is the TransportableTablespaces object that holds information such as
 * tablespaces,datafiles, and other attributes needed for TTS operation.
 *
 *
 **/

public class TTSAttributes
  implements TTSConstants
{
  /**
   * setDefault does not touch jobName, so it keeps this empty string; jobDescription is never
   * assigned here and stays null.
   */
  public String jobName = "";
  public boolean includeConstraints;
  public boolean fullCheck;
  public boolean copyDatafile;
  public boolean convertDatafile;
  public String fromPlatform;
  public String toPlatform;
  public Vector fromFileList;
  public Vector toFileList;
  public ArrayList datafileArrayList;
  public String fromPlatformCharSet;
  public String fromPlatformNCharSet;
  public String toPlatformCharSet;
  public String toPlatformNCharSet;

  public String parallelism;
  public String datafiles;
  public String datafilesSize;
  public String tablespaces;
  public boolean generateLog;
  public String dumpfileName;
  public String dumpfileDir;
  public String logDirectory;
  public String dfDirsToCreate;
  public String dmpDirToCreate;
  public String expLogfile;
  public String impLogfile;

  public boolean remapSchema;
  /**
   * These two vectors get their values only here, because setDefault does not reset them.
   */
  public Vector sourceSchemaName = new Vector();
  public Vector destinationSchemaName = new Vector();
  public boolean dmpFileFormat10g;
  public boolean alterTablespaceRW;
  public boolean privilegedUser;  // whether a privileged credential is used
  public String jobDescription;

  protected static final Category m_logger = Category.getInstance("em.jobs.dbclone");

  /**
   * Field initializers run before this body, so setDefault only overwrites the fields it names.
   */
  public TTSAttributes(){
    setDefault();
  }
  
  private DatafileItem[] m_datafiles = null;

  /**
   * Keeps m_datafiles and the datafiles string in step, but only through this setter. Assigning
   * datafiles directly leaves m_datafiles as it was. A null or empty array, or a failed join, sets
   * datafiles to null.
   */
  public void setDatafiles( DatafileItem[] items ) {
    m_datafiles = items;
    
    this.datafiles = getDatafileNames( items );
  }
  
  public DatafileItem[] getDatafiles() {
    return m_datafiles;
  }

  /**
   * returns the new datafile names as a single string.
   *
   */
  String getDatafileNames( DatafileItem[] item )
  {
    // A null array and an empty array both come back as null, so both end here with a null result.
    String[] fileNames = getFileNamesArray( item );

    if (fileNames == null)
      return null;

    // The join itself is done by DBCloneUtil; a null from it is logged as an error and passed on.
    String returnString = DBCloneUtil.convertStringArrayToString( fileNames );
    if (returnString == null)
    {
      m_logger.error("TTSAttributes.getFileNames(): null database file names!");

      return null;
    }

    // The check avoids building the concatenated message when debug logging is off.
    if (m_logger.isDebugEnabled())
      m_logger.debug("TTSAttributes.getFileNames(): Dataile names: " + returnString);

    return returnString;
  }


  /**
   * Copies each item's newName in array order, so two items give a two-element array. A null input
   * returns null silently, while an empty array is logged as an error before returning null.
   */
  public String[] getFileNamesArray( DatafileItem[] item )
  {
    if (item == null)
      return null;

    int fileNum = item.length;

    if (fileNum < 1)
    {
      m_logger.error("TTSAttributes.getFileNamesArray(): Datafile attributes not set properly!");

      return null;
    }

    String[] fileNames = new String[fileNum];

    for( int i=0; i<fileNum; i++ )
    {
      // A null element in the array throws NullPointerException here.
      fileNames[i] = item[i].newName;
    }

    return fileNames;
  }

  /**
   * Defaults: copyDatafile, remapSchema, generateLog, dmpFileFormat10g and alterTablespaceRW start
   * true, and the other flags start false.
   */
  private void setDefault(){

    this.privilegedUser = false;
    this.includeConstraints = false;
    this.fullCheck = false;
    this.copyDatafile = true;
    this.convertDatafile = false;
    this.fromPlatform = "";
    this.toPlatform = "";
    this.fromFileList = new Vector();
    this.toFileList = new Vector();
    this.fromPlatformCharSet = "";
    this.fromPlatformNCharSet = "";
    this.toPlatformCharSet = "";
    this.toPlatformNCharSet = "";
    // Parallelism is kept as text, with "1" as the starting value.
    this.parallelism = "1";
    this.datafiles = "";
    this.datafilesSize = "";
    this.tablespaces = "";
    this.dumpfileName = "";
    this.dumpfileDir = "";
    logDirectory = "";
    this.dfDirsToCreate = "";
    this.dmpDirToCreate = "";
    this.expLogfile = "";
    this.impLogfile = "";
    this.remapSchema = true;
    this.generateLog = true;
    this.dmpFileFormat10g = true;
    this.alterTablespaceRW = true;
    datafileArrayList = new ArrayList();
  }

  /**
   * jobName, jobDescription and privilegedUser are not printed, and parallelism is printed twice.
   */
  @Override
  public String toString(){

    StringBuffer sb = new StringBuffer();
    sb.append("\n includeConstraints: " +  this.includeConstraints)
      .append("\n fullCheck: " +  this.fullCheck)
      .append("\n copyDatafile: " +  this.copyDatafile)
      .append("\n convertDatafile: " +  this.convertDatafile)
      .append("\n fromPlatform: " +  this.fromPlatform)
      .append("\n toPlatform: " +  this.toPlatform)
      .append("\n fromFileList: " +  this.fromFileList)
      .append("\n toFileList: " +  this.toFileList)
      .append("\n fromPlatformNharSet: " +  this.fromPlatformCharSet)
      .append("\n fromPlatformNCharSet: " +  this.fromPlatformNCharSet)
      .append("\n toPlatformCharSet: " +  this.toPlatformCharSet)
      .append("\n toPlatformNCharSet: " +  this.toPlatformNCharSet)
      .append("\n parallelism: " +  this.parallelism)
      .append("\n tablespaces: " +  this.tablespaces)
      .append("\n parallelism: " +  this.parallelism)
      .append("\n datafiles: " +  this.datafiles)
      .append("\n datafilesSize: " +  this.datafilesSize)
      .append("\n dumpfileName: " +  this.dumpfileName)
      .append("\n dumpfileDir: " +  this.dumpfileDir)
      .append("\n logDirectory: " +  this.logDirectory)
      .append("\n dfDirsToCreate: " +  this.dfDirsToCreate)
      .append("\n dmpDirToCreate: " +  this.dmpDirToCreate)
      .append("\n expLogfile: " +  this.expLogfile)
      .append("\n impLogfile: " +  this.impLogfile)
      .append("\n generateLog: " +  this.generateLog)
      .append("\n remapSchema: " +  this.remapSchema)
      .append("\n dmpFileFormat10g: " +  this.dmpFileFormat10g)
      .append("\n alterTablespaceRW: " +  this.alterTablespaceRW)
      .append("\n sourceSchemaName: " + sourceSchemaName)
      .append("\n destinationSchemaName: " + destinationSchemaName)
      .append("\n datafileArrayList: " + datafileArrayList)
    ;

    return sb.toString();
  }
}
