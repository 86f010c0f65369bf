/*
 * Defines the parameter keys, default values and fixed option literals used when building import
 * jobs. Because they are declared in an interface, every member is implicitly public, static and
 * final, so code can read them without an instance by implementing the interface or qualifying
 * with its name.
 */
package oracle.sysman.emo.util.data;

/**
 *  Import parameter names and string defines not to be nlsed ...
 *
 */
public interface ImportConstants
{
    /**
     * Keys for the import type, dump file and log file; IMPORT_FILE has the same value as FILE
     * below, so both names address one parameter entry.
     */
    static final String IMPORT_TYPE = "IMP_TYPE";
    static final String IMPORT_FILE = "IMP_FILE";
    static final String IMPORT_LOGFILE = "IMP_LOGFILE";
   
    /**
     * This key is the only one here without the "IMP_" prefix, so code matching keys by that
     * prefix will not find it.
     */
    static final String IMPORT_ENCRYPTION_KEY = "IMPORT_ENCRYPTION_KEY";
    
    static final String ANALYZE = "IMP_ANALYZE";
    static final String BUFFER = "IMP_BUFFER";
    static final String COMMIT = "IMP_COMMIT";
    static final String CONSTRAINTS = "IMP_CONSTRAINTS";
    static final String DATAFILES = "IMP_DATAFILES";
    static final String DESTROY = "IMP_DESTROY";
    /**
     * FILE repeats the "IMP_FILE" value of IMPORT_FILE; setting either one overwrites the other in
     * any map keyed by these strings.
     */
    static final String FILE = "IMP_FILE";
    static final String FROMTABLESPACE = "IMP_FROMTABLESPACE";
    static final String FROMDATAFILE = "IMP_FROMDATAFILE";
    /**
     * The constant FROMTABLEUSER carries the key "IMP_FROMUSER", so the name and the value differ.
     */
    static final String FROMTABLEUSER = "IMP_FROMUSER";
    static final String FULL = "IMP_FULL";
    static final String GRANTS = "IMP_GRANTS";
    static final String IGNORE = "IMP_IGNORE";
    static final String INCTYPE = "IMP_INCTYPE";
    static final String INDEXES = "IMP_INDEXES";
    static final String INDEXFILE = "IMP_INDEXFILE";
    static final String LOG = "IMP_LOG";
    static final String PARFILE = "IMP_PARFILE";
    static final String RECALSTATISTICS = "IMP_RECALCULATE_STATISTICS";
    static final String RECORDLENGTH = "IMP_RECORDLENGTH";
    static final String ROWS = "IMP_ROWS";
    static final String SKIP_UNUSABLE_INDEXES = "IMP_SKIP_UNUSABLE_INDEXES";
    static final String TABLES = "IMP_TABLES";
    static final String TABLESPACES = "IMP_TABLESPACES";
    static final String TRANSPORTABLE_TABLESPACE = "IMP_TRANSPORTABLE_TABLESPACE";
    static final String TTS_OWNERS = "IMP_TTS_OWNERS";
    static final String TOID_NOVALIDATE = "IMP_TOID_NOVALIDATE";
    static final String TOTABLESPACE = "IMP_TOTABLESPACE";
    static final String TODATAFILE = "IMP_TODATAFILE";
    static final String DATABASE_USERID = "IMP_USERID";
            
    /**
     * Defaults applied when a parameter is not given; the buffer and record length defaults are
     * longs with the same value, and the empty index file and TOID strings mean nothing is
     * supplied.
     */
    static final boolean defaultAnalyze = true;
    static final long defaultBuffer = 65535L;
    static final boolean defaultCommit = false;
    static final boolean defaultDestroy = false;
    static final boolean defaultIgnore = false;
    static final String defaultIndexFile = "";
    static final String defaultLog = "IMPORT.LOG";
    static final boolean defaultRecalStatistics = false;
    static final long defaultRecordLength = 65535L;
    static final boolean defaultSkipUnusableIndexes = false;
    static final String defaultToid = "";
 
    // Values for estimate parameter
    static final String ESTIMATE_STATISTICS = "STATISTICS";
    static final String ESTIMATE_SAMPLING = "SAMPLING";
    static final String ESTIMATE_BLOCKS = "BLOCKS";  

    // Values for associated objects
    static final String ASSOCIATED_OBJECTS_ALL = "ALL";
    static final String ASSOCIATED_OBJECTS_INCLUDE = "INCLUDE"; 
    static final String ASSOCIATED_OBJECTS_EXCLUDE = "EXCLUDE";
    
    // Values for content import options
    static final String CONTENT_ALL = "ALL";
    /**
     * CONTENT_ALL and ASSOCIATED_OBJECTS_ALL are both "ALL", so a bare value cannot show which
     * option it was read for.
     */
    static final String CONTENT_DATA_ONLY = "DATA_ONLY";
    static final String CONTENT_METADATA_ONLY = "METADATA_ONLY";  

    // Values for Flashback import time value
    static final String FLASHBACK_SCN = "FLASHBACK_SCN";
    static final String FLASHBACK_TIME = "FLASHBACK_TIME";

    //Values for access method    
    static final String ACCESS_METHOD_AUTOMATIC = "AUTOMATIC"; 
    static final String ACCESS_METHOD_DIRECT_PATH = "DIRECT_PATH"; 
    static final String ACCESS_METHOD_EXTERNAL_TABLE = "EXTERNAL_TABLE";
    
    //Values for Table Exists Action
    static final String TABLE_EXISTS_SKIP = "SKIP";  
    static final String TABLE_EXISTS_APPEND = "APPEND"; 
    static final String TABLE_EXISTS_TRUNCATE = "TRUNCATE";
    static final String TABLE_EXISTS_REPLACE = "REPLACE";      
}
