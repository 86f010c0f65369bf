/*
 * Presents one TestDBObject to the UI, mostly by passing each getter and setter straight through
 * to it, with extra logic in a few places. When the object has no value, some getters derive one:
 * the test host and home fall back to the source ones, storage paths are built from the test base
 * directory, and names come from the source db_name with a "t" prefix. Passwords are shown as
 * "******", and the encryption setters ignore that placeholder when it is posted back. The
 * point-in-time date is converted to and from locale MEDIUM text, and the list-of-values getters
 * build quoted or wildcard strings. Only the locale and the destination credentials type are kept
 * in this object itself.
 */
package oracle.sysman.db.util.testdb;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.emo.util.rec.CatalogInfo;

import org.apache.log4j.Category;

/*
** DESCRIPTION
** This class is the UI object for TestDB which provides the UI 
** data from one or many underlying objects.
*/
public class TestDBUI
{
  /**
   * Used only by setPitrDateString, to log date parse failures at debug level.
   */
  private static final Category s_log = Category.getInstance(TestDBUI.class);

  /**
   * isNT looks for this as a case-insensitive substring, and getLovOSType substitutes it when the
   * source OS is unknown but the home path looks like Windows.
   */
  public static final String OS_TYPE_NT = "Windows";

  /**
   * Values for destHostCredsType; PREF (0) is the default given to each new instance.
   */
  public static final int DEST_HOST_CREDS_TYPE_PREF = 0;
  public static final int DEST_HOST_CREDS_TYPE_OVERRIDE = 1;

  /**
   * Read by nearly every method without a null check, so the constructor must be given a non-null
   * object.
   */
  private TestDBObject testDbObject = null;
  private Locale locale = null;
  /**
   * Unlike the other settings, this one lives only in this UI object and is never pushed to
   * testDbObject.
   */
  private int destHostCredsType = DEST_HOST_CREDS_TYPE_PREF;

  public TestDBUI(TestDBObject testDbObject, Locale locale)
  {
    this.testDbObject = testDbObject;
    // Locale drives the date formats, the date parsing and the resource bundle lookups below, so
    // it should be set before any of those methods are called.
    setLocale(locale);
  }

  // start: source database
  public String getSourceDBTarget()
  {
    return testDbObject.getTargetName();
  }
  
  public String getSourceDBHost()
  {
    return testDbObject.getHost();
  }

  
  
  // end: source database

  // start: point-in-time

  public int getPitrType()
  {
    return testDbObject.getPitrType();
  }
  
  public void setPitrType(int pitrType)
  {
    testDbObject.setPitrType(pitrType);
  }

  public Calendar getPitrDate()
  {
    return testDbObject.getPitrDate();
  }

  public void setPitrDate(Calendar pitrDate)
  {
    testDbObject.setPitrDate(pitrDate);
  }

  /**
   * Formats only the date part of the point-in-time calendar, in the same MEDIUM locale style that
   * parseDate reads back, so the text round-trips through setPitrDateString.
   */
  public String getPitrDateString()
  {
    // Get MEDIUM format for localized version.
    DateFormat f = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
    Calendar cal = new GregorianCalendar();

    // Only year, month and day are copied; the rest of the fresh calendar holds the current time,
    // which the date-only format never prints.
    cal.set(Calendar.YEAR, getPitrDate().get(Calendar.YEAR));
    cal.set(Calendar.MONTH, getPitrDate().get(Calendar.MONTH));
    cal.set(Calendar.DAY_OF_MONTH, getPitrDate().get(Calendar.DAY_OF_MONTH));

    String date = f.format(cal.getTime());
    return date;
  }

  public boolean isSourceOmf()
  {
    return testDbObject.isSourceOmf();
  }

  public String getDestHostJobUserName() throws Exception
  {
    // Any exception from the lookup is swallowed, so callers get null instead of an exception
    // despite the throws clause.
    String username = null;
    try
    {
      username = testDbObject.getDestHostJobUserName();
    }
    catch(Exception e)
    {
      
    }
    return username;
  }
  
  public String getSourceHostJobUserName()
  {
    String username = null;
    try
    {
      username = testDbObject.getSourceHostJobUserName();
    }
    catch(Exception e)
    {
      
    }
    return username;
  }

  public void setPitrDateString(String pitrDate)
  {
    // Null or blank input leaves the stored date unchanged.
    if (pitrDate == null || pitrDate.trim().equals(""))
      return;

    // Ignore any parsing error.
    try
    {
      Calendar cal = new GregorianCalendar();

      cal.setTime(parseDate(pitrDate));
      // The fields are set on the calendar returned by getPitrDate rather than passed to
      // setPitrDate, so its hour and minute stay as they were. This requires getPitrDate to return
      // a non-null calendar.
      getPitrDate().set(Calendar.YEAR, cal.get(Calendar.YEAR));
      getPitrDate().set(Calendar.MONTH, cal.get(Calendar.MONTH));
      getPitrDate().set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));
    }
    catch (ParseException ex)
    {
      // On a parse failure nothing is changed and the user gets no error; the failure is only
      // logged at debug level.
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Error while parsing Date :" + ex.toString());
      }
    }
  }

  public String getPitrStartTimeTip()
  {
    // Builds the input hint from today's date in the same MEDIUM format that parseDate accepts, so
    // the example shown is valid input.
    ResourceBundle srb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
    DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
    return MessageFormat.format(srb.getString("DATE_INPUT_TIP_CUSTOM"), df.format(new Date()));
  }

  public Date parseDate(String date) throws ParseException
  {
    try
    {
      // Get MEDIUM format for localized version.
      DateFormat f = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
      // DateFormat.parse reads from the start of the string and ignores trailing text, throwing
      // ParseException only when no date can be read at the beginning.
      return f.parse(date);
    }
    catch (ParseException e)
    {
      throw e;
    }
  }

  public int getPitrHour()
  {
    return testDbObject.getPitrHour();
  }

  public void setPitrHour(int pitrHour)
  {
    testDbObject.setPitrHour(pitrHour);
  }

  public int getPitrMin()
  {
    return testDbObject.getPitrMin();
  }

  public void setPitrMin(int pitrMin)
  {
    testDbObject.setPitrMin(pitrMin);
  }

  public boolean isPitrTimeAM()
  {
    return testDbObject.isPitrTimeAM();
  }
  
  /**
   * Defined as the negation of isPitrTimeAM, so AM and PM are the only two states.
   */
  public boolean isPitrTimePM()
  {
    return !testDbObject.isPitrTimeAM();
  }  

  public void setPitrTimeAM(boolean pitrTimeAM)
  {
    testDbObject.setPitrTimeAM(pitrTimeAM);
  }

  public String getPitrScn()
  {
    return testDbObject.getPitrScn();
  }

  public void setPitrScn(String pitrScn)
  {
    testDbObject.setPitrScn(pitrScn);
  }

  // end: point-in-time

  // start: test database
  public String getTestDBHost()
  {
    // Only null triggers the fallback; an empty string stored in testDbObject is returned as it
    // is.
    if (testDbObject.getTestDBHost() == null) 
    {
      // Default to the source database host.
      return getSourceDBHost();
    }
    return testDbObject.getTestDBHost();
  }

  public void setTestDBHost(String testDBHost)
  {
    testDbObject.setTestDBHost(testDBHost);
  }

  public String getTestDBOracleHome()
  {
    // Same null-only fallback as getTestDBHost, here to the source database home.
    if (testDbObject.getTestDBOracleHome() == null) 
    {
      // Default to the source database Oracle home.
      return getSourceDBOraHome();
    }
    return testDbObject.getTestDBOracleHome();
  }

  public void setTestDBOracleHome(String testDBOracleHome)
  {
    testDbObject.setTestDBOracleHome(testDBOracleHome);
  }

  public String getTestDBHostUsername()
  {
    return testDbObject.getTestDBHostUsername();
  }

  public String getTestDBHostPassword()
  {
    // Any non-empty password is shown as the fixed "******", so its length and content are never
    // returned to the UI.
    if (testDbObject.getTestDBHostPassword().equals("")) 
    {
      return "";
    }
    return "******";
  }

  public int getDatabaseStorageType()
  {
    return testDbObject.getDatabaseStorageType();
  }

  public void setDatabaseStorageType(int databaseStorageType)
  {
    testDbObject.setDatabaseStorageType(databaseStorageType);
  }

  public String getDatabaseStorageLoc()
  {
    // Resolves the datafile location in order: a non-blank stored value, then the disk group from
    // the convert bean when the storage type is 1, and otherwise a path built under the test base
    // directory.
    if ((testDbObject.getDatabaseStorageLoc() != null) && 
        !testDbObject.getDatabaseStorageLoc().trim().equals(""))
    {
      return testDbObject.getDatabaseStorageLoc();
    }
    
    if (getDatabaseStorageType() == 1)
    {
      return testDbObject.getConvertBean().getDiskGroupForDF();
    }
    String fileSeparator = null;
    // The separator is taken from the test home rather than from the base: "/u01/app/db" gives
    // "/", and "C:\app\db" has no slash and gives a backslash.
    if (getTestDBOracleHome().indexOf("/")!=-1)
    	fileSeparator = "/";
    else
    	fileSeparator = "\\";

    // For example, a test base of "/u01/app" gives "/u01/app/oradata".
    return getTestOracleBase() + fileSeparator + "oradata";
  }

  public void setDatabaseStorageLoc(String databaseStorageLoc)
  {
    testDbObject.setDatabaseStorageLoc(databaseStorageLoc);
  }

  public boolean isFlashRecovery()
  {
    return testDbObject.isFlashRecovery();
  }

  public void setFlashRecovery(boolean flashRecovery)
  {
    testDbObject.setFlashRecovery(flashRecovery);
  }

  public int getFlashRecStorageType()
  {
    return testDbObject.getFlashRecStorageType();
  }

  public void setFlashRecStorageType(int flashRecStorageType)
  {
    testDbObject.setFlashRecStorageType(flashRecStorageType);
  }

  public String getFlashRecStorageLoc()
  {
    // Same resolution order as getDatabaseStorageLoc, using the recovery disk group and a
    // "flash_recovery_area" leaf, e.g. "/u01/app/flash_recovery_area".
    if ((testDbObject.getFlashRecStorageLoc() != null) &&
        (!testDbObject.getFlashRecStorageLoc().trim().equals("")))
    {
      return testDbObject.getFlashRecStorageLoc();
    }
    
    if (getFlashRecStorageType() == 1)
    {
      return testDbObject.getConvertBean().getDiskGroupForRF();
    }
    String fileSeparator = null;
    if (getTestDBOracleHome().indexOf("/")!=-1)
    	fileSeparator = "/";
    else
    	fileSeparator = "\\";
    
    return getTestOracleBase() + fileSeparator + "flash_recovery_area";
  }

  public void setFlashRecStorageLoc(String flashRecStorageLoc)
  {
    testDbObject.setFlashRecStorageLoc(flashRecStorageLoc);
  }
  
  // end: test database
  
  // start: scheduling
  
  public ScheduleBean getScheduleBean()
  {
    return testDbObject.getScheduleBean();
  }
  
  public void setScheduleBean(ScheduleBean scheduleBean)
  {
    testDbObject.setScheduleBean(scheduleBean);
  }
  
  public ScheduleSegmentBean getScheduleSegmentBean()
  {
    return testDbObject.getScheduleSegmentBean();
  }
  
  public void setScheduleSegmentBean(
    ScheduleSegmentBean scheduleSegmentBean)
  {
    testDbObject.setScheduleSegmentBean(scheduleSegmentBean);
  }

  // end: scheduling
  
  public String getDbTargetName()
  {
    return testDbObject.getDbTargetName();
  }

  public void setDbTargetName(String dbTargetName)
  {
    testDbObject.setDbTargetName(dbTargetName);
  }

  public String getDbsnmpPassword()
  {
    // Masked like the other password getters; there is no way to read the stored value back
    // through this class.
    if (testDbObject.getDbsnmpPassword().equals("")) 
    {
      return "";
    }
    return "******";
  }

  public void setDbsnmpPassword(String dbsnmpPassword)
  {
    testDbObject.setDbsnmpPassword(dbsnmpPassword);
  }

  public Locale getLocale()
  {
    return locale;
  }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }

  public String getJobName()
  {
    return testDbObject.getJobName();
  }

  public void setJobName(String jobName)
  {
    testDbObject.setJobName(jobName);
  }

  public String getJobDesc()
  {
    return testDbObject.getJobDesc();
  }

  public void setJobDesc(String jobDesc)
  {
    testDbObject.setJobDesc(jobDesc);
  }

  public String getSourceDBHostUsername()
  {
    return testDbObject.getHostUserName();
  }
  
  public void setSourceDBHostUsername(String sourceDBHostUsername)
  {
    testDbObject.setHostUserName(sourceDBHostUsername);
  }
  
  public String getSourceDBHostPassword()
  {
    if (testDbObject.getHostPassword().equals("")) 
    {
      return "";
    }
    return "******";
  }
  
  public void setSourceDBHostPassword(String sourceDBHostPassword)
  {
    testDbObject.setHostPassword(sourceDBHostPassword);
  }
  
  public String getTestOracleBase()
  {
    return testDbObject.getTestOracleBase();
  }

  public void setTestOracleBase(String testOracleBase)
  {
    testDbObject.setTestOracleBase(testOracleBase);
  }

  public String getTestGlobalDbName()
  {
    // A stored non-blank name wins. Otherwise the name is derived from the source init parameters.
    if ((testDbObject.getTestGlobalDbName() != null) && (!testDbObject.getTestGlobalDbName().trim().equals("")))
    {
      return testDbObject.getTestGlobalDbName();
    }
    
    // Prefixes the source db_name with "t", e.g. "orcl" becomes "torcl".
    String tgdbName  = "t"+ 
	    testDbObject.getInitParams().getParameterValue("db_name");
    
    // A non-empty db_domain is appended, so db_name "orcl" with domain "dev" gives "torcl.dev";
    // without a domain the result stays "torcl".
    if ((testDbObject.getInitParams().getParameterValue("db_domain") != null) &&
    	(testDbObject.getInitParams().getParameterValue("db_domain").length() > 0))
    {
    	tgdbName = tgdbName + "." + testDbObject.getInitParams().getParameterValue("db_domain");
    }
    
    return tgdbName;
  }

  public void setTestGlobalDbName(String testGlobalDbName)
  {
    testDbObject.setTestGlobalDbName(testGlobalDbName);
  }

  public String getTestDbUniqueName()
  {
    return testDbObject.getTestDbUniqueName();
  }

  public void setTestDbUniqueName(String testDbUniqueName)
  {
    testDbObject.setTestDbUniqueName(testDbUniqueName);
  }

  public String getDiagAudFileBaseLoc()
  {
    // A blank or null stored value falls back to the test base directory itself.
    if ((testDbObject.getDiagAudFileBaseLoc() != null) && (!testDbObject.getDiagAudFileBaseLoc().trim().equals("")))
    {
      return testDbObject.getDiagAudFileBaseLoc();
    }
    
    return getTestOracleBase();
  }

  public void setDiagAudFileBaseLoc(String diagAudFileBaseLoc)
  {
    testDbObject.setDiagAudFileBaseLoc(diagAudFileBaseLoc);
  }

  public String getTestDbInstName()
  {
    if ((testDbObject.getTestDbInstName() != null) && (!testDbObject.getTestDbInstName().trim().equals("")))
    {
      return testDbObject.getTestDbInstName();
    }
    
    // Same "t" prefix as getTestGlobalDbName, but never with the domain: "orcl" gives "torcl".
    return "t" + testDbObject.getInitParams().getParameterValue("db_name");
    
  }

  public String getArchiveLogFileFormat()
  {
    return testDbObject.getArchiveLogFileFormat();
  }

  public void setArchiveLogFileFormat(String archiveLogFileFormat)
  {
    testDbObject.setArchiveLogFileFormat(archiveLogFileFormat);
  }

  public boolean isArchiveLogMode()
  {
    return testDbObject.isArchiveLogMode();
  }

  public void setArchiveLogMode(boolean logMode)
  {
    testDbObject.setArchiveLogMode(logMode);
  }

  public String getFlashRecAreaSizeAsString()
  {
    // A size of zero means unset, and the default is twice the source file size: "500" gives
    // "1000". Long.parseLong throws NumberFormatException if that string is null or not a number.
    if (testDbObject.getFlashRecAreaSize() == 0)
    {
      return Long.toString(Long.parseLong(testDbObject.getSourceDBFilesSize())*2);
    }
    return Long.toString(testDbObject.getFlashRecAreaSize());
  }

  public void setFlashRecAreaSize(long flashRecAreaSize)
  {
    testDbObject.setFlashRecAreaSize(flashRecAreaSize);
  }

  public void setTestDbInstName(String testDbInstName)
  {
    testDbObject.setTestDbInstName(testDbInstName);
  }

  public int getDatabaseFileFormat()
  {
    return testDbObject.getDatabaseFileFormat();
  }

  public void setDatabaseFileFormat(int databaseFileFormat)
  {
    testDbObject.setDatabaseFileFormat(databaseFileFormat);
  }

  public String getTapeSettings()
  {
    return testDbObject.getTapeSettings();
  }

  public void setTapeSettings(String tapeSettings)
  {
    testDbObject.setTapeSettings(tapeSettings);
  }

  public CatalogInfo getRecCatalog()
  {
    return testDbObject.getRecCatalog();
  }

  public String getRecCatalogDispString()
  {
    CatalogInfo info = testDbObject.getRecCatalog();
    // Joins host, port and SID with colons, e.g. "rchost:1521:rcat".
    return info.getRcHost()+":"+info.getRcPort()+":"+info.getRcSID();

  }

  public String getEncryptPassword()
  {
    if (testDbObject.getEncryptPassword().equals("")) 
    {
      return "";
    }
    return "******";
  }

  /**
   * Pairs with getEncryptPassword: a form that posts the masked value back unchanged keeps the
   * stored password. Null is ignored too, and the placeholder is compared after trimming.
   */
  public void setEncryptPassword(String encryptPassword)
  {
    // Don't set password if user has used the password placeholder.
    if ((encryptPassword != null) && 
        !encryptPassword.trim().equals("******"))
    {
      testDbObject.setEncryptPassword(encryptPassword);
    }
  }

  public int getEncryptionType()
  {
    return testDbObject.getEncryptionType();
  }

  public void setEncryptionType(int encryptionType)
  {
    testDbObject.setEncryptionType(encryptionType);
  }

  public String getConfEncryptPassword()
  {
    if (testDbObject.getConfEncryptPassword().equals("")) 
    {
      return "";
    }
    return "******";
  }

  /**
   * Follows the same placeholder and null rules as setEncryptPassword, for the confirmation field.
   */
  public void setConfEncryptPassword(String confEncryptPassword)
  {
	
    // Don't set password if user has used the password placeholder.
    if ((confEncryptPassword != null) && 
        !confEncryptPassword.trim().equals("******"))
    {
      testDbObject.setConfEncryptPassword(confEncryptPassword);
    }
  }

  // start: memory management
  
  public int getMemoryMgmtType()
  {
    return testDbObject.getMemoryMgmtType();
  }
  
  public void setMemoryMgmtType(int memoryMgmtType)
  {
    testDbObject.setMemoryMgmtType(memoryMgmtType);
  }
  
  public int getExplicitMemoryMgmtType()
  {
    return testDbObject.getExplicitMemoryMgmtType();
  }
  
  public void setExplicitMemoryMgmtType(int explicitMemoryMgmtType)
  {
    testDbObject.setExplicitMemoryMgmtType(explicitMemoryMgmtType);
  }
  
  /**
   * The memory values are kept and returned as strings, with no parsing or unit conversion here.
   */
  public String getTotalMemoryAsString()
  {
    return testDbObject.getTotalMemory();
  }
  
  public void setTotalMemory(String totalMemory)
  {
    testDbObject.setTotalMemory(totalMemory);
  }
  
  public String getMaxMemoryAsString()
  {
    return testDbObject.getMaxMemory();
  }
  
  public void setMaxMemory(String maxMemory)
  {
    testDbObject.setMaxMemory(maxMemory);
  }
  
  public String getTotalSGAMemoryAsString()
  {
    return testDbObject.getTotalSGAMemory();
  }
  
  public void setTotalSGAMemory(String totalSGAMemory)
  {
    testDbObject.setTotalSGAMemory(totalSGAMemory);
  }
  
  // end: memory management
  
  public String getListenerName()
  {
    return testDbObject.getListenerName();
  }

  public void setListenerName(String listenerName)
  {
    testDbObject.setListenerName(listenerName);
  }
  public String getListenerPort()
  {
    return testDbObject.getListenerPort();
  }

  public void setListenerPort(String listenerPort)
  {
    testDbObject.setListenerPort(listenerPort);
  }

  public String getSourceDBPort()
  {
    return testDbObject.getPort();
  }

  public String getSourceDBFilesSize()
  {
    return testDbObject.getSourceDBFilesSize();
  }

  public String getPgaMemory()
  {
    return testDbObject.getPgaMemory();
  }

  public void setPgaMemory(String pgaMemory)
  {
    testDbObject.setPgaMemory(pgaMemory);
  }

  // start: LOVs
  
  public String getLovDatabaseVersion()
  {
    // Builds a version pattern from the source database version.
    String compDbVersion = testDbObject.getDbVersion();
    
    // Use a placeholder pattern when no version is known.
    if (compDbVersion == null || compDbVersion.length() == 0)
    {
      // The placeholder has a fixed shape of four dotted positions.
      return "__._._._.";
    }
  
    // Keep at most the first four version components and append a wildcard.
    StringTokenizer tk = new StringTokenizer(compDbVersion.trim(), ".");
    
    String tmp = "";
    int count = 0;
    
    // The hasMoreTokens test comes first, so count is only advanced while tokens remain, and at
    // most four tokens are taken.
    while (tk.hasMoreTokens() && count++ < 4) 
    {
      tmp = tmp + tk.nextToken() + ".";
    }
    
    return tmp.substring(0, tmp.length() - 1) + "%";
  }
  
	public String getLovOSType() 
	{
		String compOSType = testDbObject.getSourceDBOS();
		// isNT is only consulted when the OS is null; with a null argument it decides from the
		// source home alone, e.g. "C:\app" yields "Windows".
		if (compOSType == null) 
		{
			if (isNT(compOSType))
				compOSType = OS_TYPE_NT;
		}

		// Use a placeholder pattern when no OS type is known.
		if (compOSType == null || compOSType.length() == 0) 
		{
			return "_____";
		}

		// Upper-cased for matching, e.g. "Linux" gives "LINUX" and a Windows fallback gives
		// "WINDOWS". An empty, non-null OS skips the home check and returns the underscore
		// placeholder.
		return compOSType.toUpperCase();
	}

  public String getLovSrcHostName()
  {
    // The value is wrapped in double quotes; string concatenation turns a null host into the text
    // "null" inside the quotes.
    return "\""+testDbObject.getHost()+"\"";
  }

  public String getLovSrcOracleHome()
  {
    return "\""+testDbObject.getOracleHome()+"\"";
  }

  public String getLovCompatibleDbVersion()
  {
    return "\""+testDbObject.getDbVersion()+"\"";
  }

  public String getLovCompatibleOSType()
  {
    return "\""+testDbObject.getSourceDBOSName()+"\"";
  }

  public String getLovCompatibleOSVersion()
  {
    return "\""+testDbObject.getSourceDBOSVersion()+"\"";
  }

  public boolean isNT(String osType)
  {
	// A null or empty OS type falls back to checking the source home for a colon, so "C:\app\db"
	// returns true.
	if (osType == null || osType.equals(""))
	{
		// A drive letter in the Oracle home indicates Windows.
		String OH = testDbObject.getOracleHome();
		if (OH.indexOf(":") >= 0)
			return true;
	}
	  
	if (osType != null) 
	{
		// Matches case-insensitively anywhere in the text, so "windows server" returns true.
		if (osType.toUpperCase().indexOf(OS_TYPE_NT.toUpperCase()) >= 0) 
			return true;
	}

    return false;
  }

  // end: LOVs

  public int getDestHostCredsType()
  {
    return destHostCredsType;
  }
  
  public void setDestHostCredsType(int destHostCredsType)
  {
    this.destHostCredsType = destHostCredsType;
  }
  
  public String getSourceGlobalDBName()
  {
    return testDbObject.getDbUniqueName();
  }
  
  public String getSourceDBInstName()
  {
    return testDbObject.getSid();
  }
  
  public String getDestOraHomeVersion()
  {
    return testDbObject.getDestOracleHomeVersion();
  }
  
  public String getSourceDBVersion()
  {
    return testDbObject.getDbVersion();
  }
  
  public String getSourceDBOraHome()
  {
    return testDbObject.getOracleHome();
  }
  
  public String getSourceCompatibleOSType()
  {
    return testDbObject.getSourceDBOSName();
  }
  
  public String getSourceCompatibleOSVersion()
  {
    return testDbObject.getSourceDBOSVersion();
  }
  
  public String getPitrTimeZone()
  {
    return testDbObject.getPitrTimeZone();
  }
  
  public String getJobSchedule()
  {
    ScheduleBean scheduleBean = testDbObject.getScheduleBean();

    // A "now" schedule has no start time to show, so the summary is empty.
    if (scheduleBean.getScheduleTypeSB().equals("now"))
    {
      return "";
    }
    
    String ampm = scheduleBean.getStartAmPmSB();
    // Any value other than "PM_VALUE", including the AM value, is shown as "AM".
    if (ampm.equals("PM_VALUE"))
    {
      ampm = "PM";
    }
    else
    {
      ampm = "AM";
    }
    
    // Concatenates the start date, then hour and minute, AM/PM and the time zone region; for
    // example, hour 9, minute 30 and PM_VALUE give "9:30 PM" between the date and the region.
    return (scheduleBean.getStartDateSB() + " " +
            scheduleBean.getStartHourSB() + ":" + 
            scheduleBean.getStartMinuteSB() + " " + ampm + " " + 
            scheduleBean.getStartTimeZoneRegionSB());
  }
  
  public String getTestDBTnsAdmin()
  {
    return testDbObject.getTestDBTnsAdmin();
  }
  
  public boolean isExecutePostCloneScript()
  {
    return testDbObject.isExecutePostCloneScript();
  }
  
  public void setExecutePostCloneScript(boolean executePostCloneScript)
  {
    testDbObject.setExecutePostCloneScript(executePostCloneScript);
  }
  
  public String getPostCloneScript()
  {
    return testDbObject.getPostCloneScript();
  }
  
  public void setPostCloneScript(String postCloneScript)
  {
    testDbObject.setPostCloneScript(postCloneScript);
  }
  
  public int getPostCloneScriptType()
  {
    return testDbObject.getPostCloneScriptType();
  }
  
  public void setPostCloneScriptType(int postCloneScriptType)
  {
    testDbObject.setPostCloneScriptType(postCloneScriptType);
  }
  
  public String getPostCloneScriptFile()
  {
    return testDbObject.getPostCloneScriptFile();
  }
  
  public void setPostCloneScriptFile(String postCloneScriptFile)
  {
    testDbObject.setPostCloneScriptFile(postCloneScriptFile);
  }
  
  public String getSrcStageLoc()
  {
    return testDbObject.getSrcStageLoc();
  }
  
  public void setSrcStageLoc(String stageLoc)
  {
    testDbObject.setSrcStageLoc(stageLoc);
  }

  public String getDestStageLoc()
  {
    return testDbObject.getDestStageLoc();
  }
  
  public void setDestStageLoc(String stageLoc)
  {
    testDbObject.setDestStageLoc(stageLoc);
  }
  
  public String getStageAreaMessage()
  {
	    // Message text comes from the TestDBMsg bundle for the current locale.
	    ResourceBundle srb =
	      ResourceBundle.getBundle(TestDBMsg.class.getName(), getLocale());

	    // The control file size is the first argument and the archive log total the second. The
	    // total is passed as a String so that MessageFormat prints it as given, without locale
	    // digit grouping.
	    return MessageFormat.format(srb.getString("TEMP_STAGE_LOC_INSTR"),
	    		testDbObject.getSourceControlFileSize(), 
	    		String.valueOf(testDbObject.getTotalArchiveLogSize()));
  }

  public String getParallelism()
  {
    // Parallelism is stored and returned as a string, with no numeric check here.
    return testDbObject.getParallelism();
  }
  
    public void setParallelism(String parallelism)
  {
    testDbObject.setParallelism(parallelism);
  }
}
