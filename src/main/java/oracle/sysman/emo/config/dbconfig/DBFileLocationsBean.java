package oracle.sysman.emo.config.dbconfig;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.db.util.testdb.ArchiveLogAttr;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Holds the test database's file locations, taken from the source database's init parameters.
 * clone deep-copies the archive destination lists. The backup copy lets commitChanges write only
 * the values that changed.
 */
public class DBFileLocationsBean implements Cloneable {

    // Class categorier variable
    //
    private static final Category m_logger = Category.getInstance(
            DBFileLocationsBean.class);

    // Source DB files
    private String  sourceDBFilesSize = null;

    // Database file
    public static final int SAME_AS_SOURCE = 0;
    public static final int OMF = 1;
    private String  databaseStorageLoc = null;
    private int     databaseFileFormat = SAME_AS_SOURCE;

    // Flash recovery file
    private boolean flashRecovery = false;
    private String  flashRecStorageLoc = null;
    private int     flashRecAreaSize = 0;

    // Archive log file
    /*
     * when a new database is created, we will need to compare the destinations
     * between the source db and the test db to make sure they are different,
     * else it will result in conflict and the init will end up with failure.
     *
     * To do this, srcArchiveLogDestList holds the destinations of the source db,
     * and destArchiveLogDestList holds the destinations of the test db
     */
    private boolean archiveLogMode = true;
    private String  archiveLogFileFormat = null;
    private String  testDbInstName = null;
    private Vector  srcArchiveLogDestList = new Vector(); // Vector of ArchiveLogAttr objects
    private Vector  destArchiveLogDestList = new Vector(); // Vector of ArchiveLogAttr objects
    private ArchiveLogAttr defaultArchiveLogDest = null;

    // trace and dump file
    private String  diagAudFileBaseLoc = null;

    // Parsing Archive log
    public static final String  ARCHIVE_LOG_TYPE_LOCAL = "LOCAL";

    public static final String  ARCHIVE_LOG_NAME_PREFIX = "log_archive_dest_";
    public static final String  ARCHIVE_LOG_PREFIX = "LOCATION=";
    public static final String  ARCHIVE_LOG_PREFIX_LOWER_CASE = "location=";
    public static final String  ARCHIVE_LOG_QUOTE = "\"";

    /**
     * Deep copy of the archive destination lists and the default destination, so edits to the copy
     * do not reach this bean. Returns null if cloning fails; the failure is only logged.
     */
    public Object clone() {
        DBFileLocationsBean copy = null;
        try {
            copy = (DBFileLocationsBean)super.clone();
            copy.srcArchiveLogDestList = new Vector();
            copy.destArchiveLogDestList = new Vector();

            int size = srcArchiveLogDestList.size();
            for(int i=0; i<size; i++){
                ArchiveLogAttr archiveLogAttr = (ArchiveLogAttr)srcArchiveLogDestList.get(i);
                ArchiveLogAttr archiveLogAttrCopy = (ArchiveLogAttr)archiveLogAttr.clone();
                copy.srcArchiveLogDestList.add(archiveLogAttrCopy);
            }
            size = destArchiveLogDestList.size();
            for(int i=0; i<size; i++){
                ArchiveLogAttr archiveLogAttr = (ArchiveLogAttr)destArchiveLogDestList.get(i);
                ArchiveLogAttr archiveLogAttrCopy = (ArchiveLogAttr)archiveLogAttr.clone();
                copy.destArchiveLogDestList.add(archiveLogAttrCopy);
            }
            if(defaultArchiveLogDest != null){
                copy.defaultArchiveLogDest = (ArchiveLogAttr)defaultArchiveLogDest.clone();
            }
            // The backup reference is shared, not cloned, so the copy and this bean point to the
            // same backup object.
            copy.backup = backup;
         }catch (CloneNotSupportedException e) {
             m_logger.error("Backupconfig.clone() CloneNotSupportedException: " + e );
         }
        return copy;
    }

    /*
     * getting all the informations related the file locations from the source
     * database. These informations are part of the init parameters.
     *
     * Since the init parameter page has the parameters loaded, so I will load
     * every thing from there.
     */
       public void initialize(InitParamAttributes initParams, boolean archiveLogMode){

           // database file storage location
           String param = initParams.getParameterValue("db_create_file_dest");
           if(param == null) {
               param = "";
           }else{
               param = param.trim();
           }

           setDatabaseStorageLoc(param);

           // databae recovery file location
           param = initParams.getParameterValue("db_recovery_file_dest");
           if(param == null){
               param = "";
           }else{
              param = param.trim();
           }
           // The flag is only ever switched on here; a flag already true stays true when the
           // parameter is empty.
           if(!param.equals("")){
               setFlashRecovery(true);
           }

           setFlashRecStorageLoc(param);

           // datebase recovery file stotage size
           param = initParams.getParameterValue("db_recovery_file_dest_size");
           if(param == null){
               param = "0";
           }else{
               param = param.trim();
          }
          // in bytes, convert to Mbytes
          long l = Long.parseLong(param);
          // Bytes to megabytes by integer division, so the result truncates. For example,
          // 4294967296 gives 4096, and 1572864 gives 1.
          l = l/1024/1024;
          int num = (int)l;
          setFlashRecAreaSize(num);

          // init archive log mode
          setArchiveLogMode(archiveLogMode);

          // init archive destinations
          if(isArchiveLogMode()){
              // Appends to whatever the source and destination lists already hold.
              initializeSrcArchiveLogDest(initParams);

              // srcArchiveLog has all destinations of the source database
              // I am going to put only local destination to the destArchiveLog list for now,
              // else it will fail with duplicates if we still use the source database

              // add the remote ones as filter parameter
              ArchiveLogAttr attr = null;

              for(int i=0; i<srcArchiveLogDestList.size(); i++){
                  attr = (ArchiveLogAttr)srcArchiveLogDestList.get(i);

                  debug("DBFileLocationsBean: initialize: attr(" + i + "): " + attr);

                  // initializeSrcArchiveLogDest always types its entries LOCAL, so the filter
                  // branch only applies to entries placed in the list by other means.
                  if(!(attr.getLogDestType()).trim().equals(ARCHIVE_LOG_TYPE_LOCAL)){ // must be trimmed, otherwise ...
                      initParams.addFilterParam(attr.getLogDestParamName());
                  }else{
                      // clone the attr, in case they want to do modification, we do not want to effect the source database
                      // values when saving in init file
                      ArchiveLogAttr attrClone = (ArchiveLogAttr)attr.clone();
                      debug("DBFileLocationsBean: initialize: attrClone(" + i + "): " + attrClone);
                      // The destination list gets clones, so edits to it leave the source list
                      // unchanged.
                      destArchiveLogDestList.add(attrClone);
                  }
              }

              // archive file format
              setArchiveLogFileFormat(initParams.getParameterValue("log_archive_format"));
              // audit dump and trace dump location
              setDiagAudFileBaseLoc(initParams.getParameterValue("diagnostic_dest"));
          }

       }

    /*** setters and getters *****/
    public String getSourceDBFilesSize(){
        return sourceDBFilesSize;
    }
    public void setSourceDBFilesSize(String sourceDBFilesSize){
        this.sourceDBFilesSize = sourceDBFilesSize;
    }
    public int  getDatabaseFileFormat(){
        return databaseFileFormat;
    }
    public void setDatabaseFileFormat(int databaseFileFormat){
        this.databaseFileFormat = databaseFileFormat;
    }
    public String getDatabaseStorageLoc(){
        return databaseStorageLoc;
    }
    public void setDatabaseStorageLoc(String databaseStorageLoc){
        this.databaseStorageLoc = databaseStorageLoc;
    }
    public boolean isFlashRecovery(){
        return flashRecovery;
    }
    public void setFlashRecovery(boolean flashRecovery){
        this.flashRecovery = flashRecovery;
    }
    public String getFlashRecStorageLoc(){
        return flashRecStorageLoc;
    }
    public void setFlashRecStorageLoc(String flashRecStorageLoc){
        this.flashRecStorageLoc = flashRecStorageLoc;
    }
    public int getFlashRecAreaSize(){
        return flashRecAreaSize;
    }
    public void setFlashRecAreaSize(int flashRecAreaSize){
        this.flashRecAreaSize = flashRecAreaSize;
    }
    public Vector getDestArchiveLogDestList(){
        return destArchiveLogDestList;
    }
    public void setDestArchiveLogDestList(Vector destArchiveLogDestList){
        this.destArchiveLogDestList = destArchiveLogDestList;
    }
    public boolean isArchiveLogMode(){
        return archiveLogMode;
    }
    public void setArchiveLogMode(boolean archiveLogMode){
        this.archiveLogMode = archiveLogMode;
    }
    public String getArchiveLogFileFormat(){
        return archiveLogFileFormat;
    }
    public Vector getSrcArchiveLogDestList(){
        return srcArchiveLogDestList;
    }
    public void setSrcArchiveLogDestList(Vector srcArchiveLogDestList){
        this.srcArchiveLogDestList = srcArchiveLogDestList;
    }
    public void setArchiveLogFileFormat(String archiveLogFileFormat){
        this.archiveLogFileFormat = archiveLogFileFormat;
    }
    public String getDiagAudFileBaseLoc(){
        return diagAudFileBaseLoc;
    }
    public void setDiagAudFileBaseLoc(String diagAudFileBaseLoc){
        this.diagAudFileBaseLoc = diagAudFileBaseLoc;
    }

    public String getTestDbInstName(){
        return testDbInstName;
    }
    public void setTestDbInstName(String testDbInstName){
        this.testDbInstName = testDbInstName;
    }

    public void initializeSrcArchiveLogDest(InitParamAttributes initParams){
        Vector archiveLogDestList = getSrcArchiveLogDestList();

        String paramName;
        OneInitParameterAttribute param;

             // destinations log_archive_dest_1 to log_archive_dest_10 are checked
             int j=1;
             // Checks log_archive_dest_1 through log_archive_dest_10 inclusive. Missing, default,
             // null or empty parameters are skipped, and entries are added in destination-number
             // order.
             while(j<11){
                 paramName = ARCHIVE_LOG_NAME_PREFIX + j;
                 param = initParams.getParameter(paramName);
                 if(param != null && !param.isDefault){
                     String value = param.value;
                     if(value != null){
                         value = value.trim();
                         if(!value.equals("")){
                             // size of srcArchiveDestList is not expected to be too large,
                             // so linear list is okay
                             ArchiveLogAttr attr = new ArchiveLogAttr();
                             // commitChanges rebuilds the parameter name from this number.
                             attr.setDestNum(j); // starts with 1
                             attr.setLogDestParamName(paramName);
                             attr.setLogDestType(ARCHIVE_LOG_TYPE_LOCAL);
                             parseLogArchiveDest(param, attr);
                             debug("DBFileLocationsBean: initializeSrcArchiveLogDest: attr: " + attr);
                             archiveLogDestList.add(attr);
                         }
                     }
                 }

                 j++;
            }
    }

    /**
     * Splits a value of the form LOCATION=<dest><options> into destination and options. For
     * example, LOCATION=/u01/arch MANDATORY gives "/u01/arch" and " MANDATORY", and LOCATION="/u
     * 1/arch",X gives "/u 1/arch" (quoted) and ",X". Values without the prefix, such as
     * SERVICE=..., leave both parts empty. Only the all-upper and all-lower spellings of the
     * prefix match.
     */
    public ArchiveLogAttr parseLogArchiveDest(OneInitParameterAttribute param, ArchiveLogAttr attr){
        String value = param.value;
        if(value == null) return attr;

        debug("DBFileLocationsBean: parseLogArchiveDest: value: " + value);
        String destValue = "";
        String options = "";
        boolean isquoted = false;

        int index1 = 0;
        if(value.startsWith(ARCHIVE_LOG_PREFIX) || value.startsWith(ARCHIVE_LOG_PREFIX_LOWER_CASE)){
            // Both prefix spellings have the same length, so the upper-case length is correct for
            // either.
            index1 = ARCHIVE_LOG_PREFIX.length();
            if(index1<0) return attr;
            value = value.substring(index1);
            // the value might be quoted
            index1 = value.indexOf(ARCHIVE_LOG_QUOTE);
            if(index1==0){ // which means quoted the value
                isquoted = true;
                int index2 = value.indexOf(ARCHIVE_LOG_QUOTE, index1+1);
                if(index2<=index1){
                    debug("DBFileLocationsBean: parseLogArchiveDest: malformed archive log value: " + param.value);
                }
                destValue = value.substring(index1+1, index2);
                // Options keep their leading separator, so commitChanges can append them directly
                // after the destination.
                options = value.substring(index2+1);
            }else{ // otherwise, look for the first , or first space
                index1 = value.indexOf(',');
                int index2 = value.indexOf(' ');
                if(index1<0 && index2<0){ // all are not defined
                    destValue = value; // the destination
                    options = ""; // everybody use defaults
                }else{
                    // When only one of comma or space is present, the larger index is the one that
                    // is not -1. When both are present, the earlier one splits. For example, "/a,b
                    // c" splits at the comma into "/a" and ",b c".
                    if(index1<0 || index2<0){ // at least one is defined
                        index1 = (index1>index2? index1:index2);
                    }else{
                        index1 = (index1<index2? index1:index2);
                    }
                    // at this time index1 is the one to divide
                    destValue = value.substring(0, index1);
                    options = value.substring(index1);
                }
            }
        }

        debug("DBFileLocationsBean: parseLogArchiveDest: destValue: " + destValue + " options: " + options);
        // The passed attr is filled in place and also returned.
        attr.setLogDestValue(destValue);
        attr.setLogDestValueIsquoted(isquoted);
        attr.setLogDestOptions(options);
        return attr;
    }

    private void debug(String error){
        if(m_logger.isDebugEnabled()){
            m_logger.debug(error);
        }
    }

    /**
     * A size of 0 falls back to twice the source DB files size, so "500" gives "1000". parseInt
     * throws NumberFormatException if that size is null or not an integer.
     */
    public String getFlashRecAreaSizeAsString(){
        if(getFlashRecAreaSize()==0){
            return Integer.toString(Integer.parseInt(getSourceDBFilesSize())*2);
        }
        return Integer.toString(getFlashRecAreaSize());
    }

    private boolean changesCommitted = false;
    public boolean getChangesCommitted(){
        return changesCommitted;
    }
    public void setChangesCommitted(boolean changesCommitted){
        this.changesCommitted = changesCommitted;
    }

    /**
     * Checks whether the directory exists and whether the OS user has write permissions to the directory.
     *
     * @param repConn - EMConnection
     * @param dirExistsError - Vector that will contain invalid directories that do not exist
     * @param dirPermissionError - Vector that will contain invalid directories that do not have write permissions
     * @param targetName - host on which to run checks
     * @param targetType - host target type
     * @param username - OS user name
     * @param password - OS password
     */
    public void validate(EMConnection repConn, Vector dirExistsError, Vector dirPermissionError, String targetName, String targetType, String username, String password, Locale locale) {

        Hashtable hashtable = new Hashtable();
        Vector files = new Vector();
        String file = "";

        int databaseFileFormat = getDatabaseFileFormat();

        // Database file storage location
        if (databaseFileFormat == OMF)
        {
            file = getDatabaseStorageLoc();
            add(files, file);
        }

        // Flash recovery area file location
        if (isFlashRecovery())
        {
            file = getFlashRecStorageLoc();
            add(files, file);
        }

        // Archive log file destination(s)
        if (isArchiveLogMode())
        {
            Vector destArchiveLogDestList = getDestArchiveLogDestList();
            for (int i=0; i<destArchiveLogDestList.size(); i++)
            {
                ArchiveLogAttr attr = (ArchiveLogAttr)destArchiveLogDestList.get(i);
                if (attr.getLogDestType().trim().equals(ARCHIVE_LOG_TYPE_LOCAL))
                {
                    file = attr.getLogDestValue();
                    // USE_DB_RECOVERY_FILE_DEST is a keyword, not a directory, so it is not
                    // checked.
                    if (!"USE_DB_RECOVERY_FILE_DEST".equals(file))
                    {
                        add(files, file);
                    }
                }
            }
        }

        // Diag file base location
        file = getDiagAudFileBaseLoc();
        // The diag location is checked in every mode.
        add(files, file);

        // See if the input directories exist and whether the user has permissions on those directories
        String[] filesArr = (String[])files.toArray(new String[0]);
        if (m_logger.isDebugEnabled()) m_logger.debug("DBFileLocationsBean validate(): files: " + filesArr);
        ArrayList params = DBVerify.dirsExistPermission(repConn, targetName, targetType, username, password, filesArr, locale);

        // Process the results
        int index = 0;
        // The DBVerify result holds exitVal, severity and errMsg, then one existence flag per
        // file, then one write-permission flag per file. "NOK" marks a failure.
        String exitVal = (String)params.get(index++);
        String severity = (String)params.get(index++);
        String errMsg = (String)params.get(index++);
        // The index bound stops early if DBVerify returned fewer flags than files.
        for (int i=0; i<files.size() && index<params.size(); i++)
        {
            String retVal = (String)params.get(index++);
            if (retVal.equals("NOK")) // directory does not exist
            {
                file = (String)files.get(i);
                dirExistsError.add(file);
            }
        }
        // The index continues from the first loop, so the i-th permission flag lines up with
        // files.get(i).
        for (int i=0; i<files.size() && index<params.size(); i++)
        {
            String retVal = (String)params.get(index++);
            if (retVal.equals("NOK")) // directory exists but no write permission on directory
            {
                file = (String)files.get(i);
                // A directory that does not exist is reported only in dirExistsError, never in
                // both vectors.
                if (!dirExistsError.contains(file))
                {
                    dirPermissionError.add(file);
                }
            }
        }
    }

    /**
     * Skips null, empty and '+'-prefixed names. Duplicates are kept, so a directory used twice is
     * checked and reported twice.
     */
    private void add(Vector files, String file)
    {
        if (file == null || file.equals("")) return;
        if (file.startsWith("+")) return; // trying to add ASM instance on the fly so dont check
        files.add(file);
    }


    private boolean m_archiveLogAdd = true;
    public boolean getArchiveLogAdd()
    {
        return m_archiveLogAdd;
    }
    public void setArchiveLogAdd(boolean archiveLogAdd)
    {
        m_archiveLogAdd = archiveLogAdd;
    }

    /**
     * Used only to build the pre-11.1 dump paths.
     */
    private String m_fileSeparator = "/";
    public void setFileSeparator(String fileSeparator){
        m_fileSeparator = fileSeparator;
    }

    private DBJobObject m_dbJobObject = null;
    public void setDBJobObject(DBJobObject dbJobObject){
        m_dbJobObject = dbJobObject;
    }

    // Backup values made when this page is accessed
    // Used to help understand which parameters need to be updated when a value is changed
    private DBFileLocationsBean backup = null;
    public DBFileLocationsBean getBackup(){
        return backup;
    }
    /**
     * Sets the backup object and clones a copy locally to prevent changed from being made
     * directly to a bean whose values should not be changed.
     *
     * @param backup - DBFileLocationsBean whose values act as the backup of the current values.
     */
    public void setBackup(DBFileLocationsBean backup){
        // Clone a copy of the passed-in object
        // This prevents any changes made to the new object being made to the passed-in object
        // that must stay unchanged
        this.backup = (DBFileLocationsBean)backup.clone();
    }

    /**
     * Saves the changes of this page by putting those changes into the init params object and the Vector of RMan statements.
     *
     * @param parametersAttributes - init params object
     * @param rmanVector - Vector that holds the RMan statement in Strings
     */
    public boolean commitChanges(InitParametersAttributes parametersAttributes, Vector rmanVector){

        boolean changes = false;

        // Database file storage location
        int databaseFileFormat = getDatabaseFileFormat();
        if (databaseFileFormat == OMF)
        {
            String databaseStorageLoc = getDatabaseStorageLoc();
            if (backup == null || isDifferent(backup.getDatabaseStorageLoc(), databaseStorageLoc))
            {
                if (databaseStorageLoc == null) databaseStorageLoc = "";
                addParameterValue(parametersAttributes, rmanVector, "db_create_file_dest", databaseStorageLoc);
                changes = true;
            }
        }

        // Flash recovery area file location
        if (isFlashRecovery() &&
            (backup == null || isDifferent(backup.getFlashRecStorageLoc(), getFlashRecStorageLoc()))){
            addParameterValue(parametersAttributes, rmanVector, "db_recovery_file_dest", getFlashRecStorageLoc());
            // The size is written unquoted with an M suffix, so 2048 becomes 2048M. It is written
            // only together with the location.
            addParameterValue(parametersAttributes, rmanVector, "db_recovery_file_dest_size", Integer.toString(getFlashRecAreaSize())+"M", false);
            changes = true;
        }

        // Archive log file destination(s)
        if (isArchiveLogMode())
        {
            Vector destArchiveLogDestList = getDestArchiveLogDestList();
            Vector destArchiveLogDestListClone = null;
            if (backup != null)
            {
                destArchiveLogDestListClone = backup.getDestArchiveLogDestList();
            }
            for (int i=0; i<destArchiveLogDestList.size(); i++)
            {
                ArchiveLogAttr attr = (ArchiveLogAttr)destArchiveLogDestList.get(i);
                if (attr==null || !(attr.getLogDestType()).trim().equals(ARCHIVE_LOG_TYPE_LOCAL))
                {
                    continue;
                }
                ArchiveLogAttr attrClone = null;
                // Entries are matched to the backup by list position, not by destination number,
                // so both lists must keep the same order. Only the destination value is compared;
                // option or quoting changes alone are skipped.
                if (destArchiveLogDestListClone != null && i < destArchiveLogDestListClone.size())
                {
                    attrClone = (ArchiveLogAttr)destArchiveLogDestListClone.get(i);
                }
                if (attrClone != null)
                {
                    String logDestValue = attr.getLogDestValue();
                    String logDestValueClone = attrClone.getLogDestValue();
                    if (!(isDifferent(logDestValue, logDestValueClone)))
                    {
                        continue;
                    }
                }
                int destNum = attr.getDestNum();
                String paramName = "log_archive_dest_" + Integer.toString(destNum);
                String paramValue = attr.getLogDestValue();
                String paramOptions = attr.getLogDestOptions();
                if(m_logger.isDebugEnabled()){
                    m_logger.debug("RecoveryBean.configureFileLocations(): paramName: " + paramName + " paramValue: " + paramValue + " paramOptions: " + paramOptions);
                }
                // An empty value is still written, which sets the destination parameter to an
                // empty string.
                if (paramValue == null || paramValue.equals(""))
                {
                    paramValue = "";
                }
                else
                {
                    boolean isquoted = attr.getLogDestValueIsquoted();
                    if(isquoted){
                        paramValue = "\"" + paramValue + "\"";
                    }
                    // The value is rebuilt in upper-case prefix form. For example, "/u01/arch"
                    // with options " MANDATORY" gives LOCATION=/u01/arch MANDATORY, or
                    // LOCATION="/u01/arch" MANDATORY when quoted.
                    paramValue = ARCHIVE_LOG_PREFIX + paramValue + paramOptions;
                }
                addParameterValue(parametersAttributes, rmanVector, paramName, paramValue);
            }
        }

        // Diag file base location
        String diagAudFileBaseLoc = getDiagAudFileBaseLoc();
        if (backup == null || isDifferent(backup.getDiagAudFileBaseLoc(), diagAudFileBaseLoc))
        {
            if (diagAudFileBaseLoc == null) diagAudFileBaseLoc = "";

            // Release 11.1 or later uses diagnostic_dest. Otherwise, or when no job object is set,
            // three dump destinations are written under <base>/admin/<instance>. For example,
            // "/u01/app" with instance TEST and separator "/" gives /u01/app/admin/TEST/bdump.
            if (m_dbJobObject != null && m_dbJobObject.isDB111orHigher())
            {
                addParameterValue(parametersAttributes, rmanVector, "diagnostic_dest", diagAudFileBaseLoc);
            }
            else
            {
                addParameterValue(parametersAttributes, rmanVector, "background_dump_dest", diagAudFileBaseLoc + m_fileSeparator + "admin" + m_fileSeparator + getTestDbInstName() + m_fileSeparator + "bdump");
                addParameterValue(parametersAttributes, rmanVector, "core_dump_dest", diagAudFileBaseLoc + m_fileSeparator + "admin" + m_fileSeparator + getTestDbInstName() + m_fileSeparator + "cdump");
                addParameterValue(parametersAttributes, rmanVector, "user_dump_dest", diagAudFileBaseLoc + m_fileSeparator + "admin" + m_fileSeparator + getTestDbInstName() + m_fileSeparator + "udump");
            }
            changes = true;
        }

        return changes;
    }

    /**
     * Null and "" count as equal. A non-empty str1 against a null str2 counts as different,
     * because equals returns false.
     */
    private boolean isDifferent(String str1, String str2)
    {
        if ((str1 == null || "".equals(str1)) && (str2 == null || "".equals(str2)))
        {
            // If str1 and str2 are null (or empty) they are treated as the same
            return false;
        }
        if (str1 == null)
        {
            // str1 is null and str2 is not; different
            return true;
        }
        return (!(str1.equals(str2)));
    }

    public static void addParameterValue(
    InitParametersAttributes parametersAttributes, Vector rmanVector,
    String name, String value)
    {
        addParameterValue(parametersAttributes, rmanVector, name, value,
                          true);
    }

    public static void addParameterValue(
    InitParametersAttributes parametersAttributes,
    Vector rmanVector, String name, String value, boolean quoted)
    {
        addParameterValue(parametersAttributes, rmanVector, name, value,
                          quoted, false);
    }

    public static void addParameterValue(
    InitParametersAttributes parametersAttributes,
    Vector rmanVector,
    String name, String value, boolean quoted,
    boolean first)
    {
        addParameterValue(parametersAttributes, rmanVector, name, value,
                          quoted, first, true);
    }

    /**
     * Adds the parameter to the init parameter list, wrapped in single quotes when quote is set.
     * When rmanVector is non-null and toSpfile is set, it also adds an RMAN line. With first set,
     * both go to the front of their lists.
     */
    public static void addParameterValue(
    InitParametersAttributes parametersAttributes,
    Vector rmanVector, String name, String value,
    boolean quote, boolean first, boolean toSpfile)
    {
        if (parametersAttributes != null)
        {
            OneInitParameterAttribute para = new OneInitParameterAttribute();
            para.name = name;
            if (quote)
            {
                para.value = "\'" + value + "\'";
            }
            else
            {
                para.value = value;
            }
            if (first)
            {
                parametersAttributes.allParameterList.add(0, para);
            }
            else
            {
                parametersAttributes.allParameterList.add(para);
            }
        }

        if (rmanVector == null)
        {
            return;
        }

        if (!toSpfile)
        {
            return;
        }

        StringBuffer line = new StringBuffer();
        // For example, name x with value /a gives SQL "alter system set x = ''/a'' scope=spfile";
        line.append("SQL \"alter system set " + name + " = ");
        if (quote)
        {
            // Each single quote of the SQL literal is doubled because the whole statement sits
            // inside RMAN's double-quoted SQL string.
            line.append("''" + escapeRmanQuotedValue(value) + "''");
        }
        else
        {
            line.append(value);
        }
        line.append(" scope=spfile\";\n");

        if (first)
        {
            rmanVector.add(0, line.toString());
        }
        else
        {
            rmanVector.add(line.toString());
        }
    }

    // A single quote inside the SQL literal is written as two single quotes,
    // and each of those is written as two single quotes inside the RMAN command.
    // A double quote, as around a quoted archive destination, is written as two
    // double quotes so that it does not end RMAN's double-quoted SQL string.
    private static String escapeRmanQuotedValue(String value)
    {
        if (value == null)
        {
            return null;
        }
        // For example, O'Brien becomes O''''Brien, and LOCATION="/u 1" becomes LOCATION=""/u 1"".
        return value.replace("'", "''''").replace("\"", "\"\"");
    }
}
