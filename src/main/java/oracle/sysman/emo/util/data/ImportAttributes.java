/*
 * Holds the settings of a database import job as public fields, with defaults that depend on
 * whether the target database is 10g or higher. The constructor stores that flag and then calls
 * setDefault. setDefault fills the fields shared by both modes, then only the branch for the
 * classic import or for the data pump import. Fields of the other branch keep Java's defaults
 * (null, false or 0) unless their declaration gives a value. toString follows the same split: it
 * writes the shared fields, then only the fields of the active branch, one per line.
 */
package oracle.sysman.emo.util.data;

import java.util.Vector;

public class ImportAttributes {

    // ========================================================================
    // member variables
    // ========================================================================

    private boolean m_isDB10OrHigher = false;

    // required parameters
    // common for 9i and 10g import
    public String version;

    /**
     * setDefault resets this to false in both modes; it becomes true only if a caller assigns it.
     */
    public boolean v813orHigher;

    public boolean showAdvancedOptions;

    public String parameterCommand;

    public String role;

    public String file;

    /**
     * Starts as null in both modes, so readers must check for null before iterating; toString then
     * writes the text null for it.
     */
    public Vector importFileList;

    public String manualEditingMode;

    public String logFileName;

    public boolean generateLogFile;

    public String userid;

    public String importType;

    public String tables;

    public String user;

    public String tableUser;

    public String tableSelection;

    /**
     * Gets a fresh empty Vector in both modes, unlike the remap tablespace and datafile lists,
     * which setDefault creates only for 10g or higher.
     */
    public Vector tablespaces;

    public boolean transportTablespace;

    public String TTSOwners;

    public boolean dataFiles;

    public boolean destroy;

    public boolean ignore;

    public boolean skipUnusableIndexes;

    public boolean writeIndexFile;

    public String indexFile;

    public boolean SMPIgnore;

    public String toid;

    public boolean performTOIDValidation;

    public boolean grants;

    public boolean indexes;

    public boolean rows;

    public boolean constraints;

    public boolean commit;

    public boolean overwriteDefaultRecordLength;

    /**
     * Defaults to 65535 only in the pre-10g branch; under 10g or higher setDefault skips it and it
     * stays 0, the same as buffer below.
     */
    public long recordLength;

    public boolean overwriteDefaultBufferSize;

    public long buffer;

    public String exportConsistentType;

    public boolean analyze;

    public boolean recalStatistics;

    public String otherParams;

    // import options
    public String parfile;

    public String importableObjects;

    public String inctype;

    // datapump import parameters
    public Boolean masterOnly; // NETWORK_LINK and MASTER_ONLY

    public Vector fileDirectoryObject;

    public Vector fileMaxSize;

    public String logDirectoryObject;

    public boolean generateSqlFile;

    public String sqlFileName;

    public String sqlDirectoryObject;

    public boolean generateRowData;

    public String rowDataFileName;

    public String rowDataDirectoryObject;

    /**
     * setDefault never assigns this, so it is null until a caller sets it, and toString does not
     * write it.
     */
    public String databaseLink;

    /**
     * Created at declaration rather than in setDefault, so this list and destinationSchemaName are
     * non-null empty Vectors even when the database is older than 10g, unlike the other remap
     * lists, which stay null there.
     */
    public Vector sourceSchemaName = new Vector(); // REMAP_SCHEMA

    public Vector destinationSchemaName = new Vector();

    public Vector sourceTablespaceName; // REMAP_TABLESPACE

    public Vector destinationTablespaceName;

    public Vector sourceDatafileName; // REMAP_DATAFILE

    public Vector destinationDatafileName;

    public String parallelism;

    /**
     * Its initializer makes it the empty string in both modes; setDefault leaves it alone, and
     * toString writes it only in the 10g branch.
     */
    public String jobName = "";

    public boolean keepMaster;

    public boolean estimateDiskSpace; // ESTIMATE

    public String estimateType; // ESTIMATE

    /**
     * setDefault never assigns this, so it stays null unless a caller sets it; toString does not
     * write it.
     */
    public String encryptionKey; // ENCRYPTION

    public boolean readConsistent; // CONSISTENT

    /**
     * Zero in both modes: set explicitly in the 10g branch next to exportConsistentType
     * FLASHBACK_SCN, and left at the Java default in the older branch.
     */
    public long fbScn;

    public String associatedObjectsType;

    public Vector objectType;

    public Vector objectName;

    public String contentType;

    /**
     * These three defaults come from field initializers, not from setDefault, so they hold in both
     * modes even though toString shows them only for 10g or higher.
     */
    public boolean tableExistsActionCheck = false;

    public String tableExistsAction = "SKIP";

    public String accessMethodType = "AUTOMATIC";

    /**
     * Null when the database is older than 10g; setDefault creates it, together with filterTable,
     * only in the 10g branch.
     */
    public Vector filterQuery;

    public Vector filterTable;

    // ========================================================================
    // constructor and finalizer
    // ========================================================================

    public ImportAttributes(boolean isDB10OrHigher) {
        // Must be stored before setDefault runs, because setDefault chooses its branch from this
        // field; in the other order the field would still be false and every object would get the
        // pre-10g defaults.
        m_isDB10OrHigher = isDB10OrHigher;
        setDefault();
    }

    // ========================================================================
    // private methods
    // ========================================================================

    // this method is used to set the internal values to default
    private void setDefault() {
        // version chack
        version = "";
        v813orHigher = false;
        // display mode
        showAdvancedOptions = false;

        parameterCommand = "";

        role = "";

        file = "EXPDAT.DMP";

        importFileList = null;

        userid = "";

        manualEditingMode = "FULL";

        generateLogFile = true;

        logFileName = "IMPORT.LOG";

        importType = "FULL";

        // string, can be empty
        tables = "";

        // string, can be empty
        user = "";

        // string, can be empty
        tableUser = "";

        // table space list
        tablespaces = new Vector();

        transportTablespace = false;

        // string, can be empty
        TTSOwners = "";

        dataFiles = false;

        destroy = false;

        skipUnusableIndexes = false;

        // Only the fields in this pre-10g branch get values here. For example, grants, indexes,
        // rows and constraints start true in this branch, but stay false under 10g or higher.
        if (!m_isDB10OrHigher) {
            tableSelection = "";
            SMPIgnore = false;

            ignore = false;

            writeIndexFile = false;

            indexFile = "";

            toid = "";

            performTOIDValidation = false;

            grants = true;

            indexes = true;

            rows = true;

            constraints = true;

            commit = false;

            // recordLength and buffer both start at 65535, and both overwrite flags below start
            // false.
            recordLength = 65535L;

            buffer = 65535L;

            overwriteDefaultRecordLength = false;

            overwriteDefaultBufferSize = false;

            analyze = true;

            recalStatistics = false;

            otherParams = "";

            parfile = "";

            importableObjects = "";

            inctype = "none";
        }

        else {
            // Set to the wrapper FALSE only in this 10g branch; in the older branch masterOnly
            // stays null rather than FALSE.
            masterOnly = Boolean.FALSE;

            /*
             * instead of a default vector, default to null, so user actually
             * has an opportunity to input a list...
             */
            fileDirectoryObject = null;

            /*
             * instead of a default vector, default to null, so user actually
             * has an opportunity to input a list...
             */
            fileMaxSize = null;

            logDirectoryObject = "";

            generateSqlFile = false;

            sqlFileName = "";

            generateRowData = false;

            rowDataFileName = "";

            sourceTablespaceName = new Vector();

            destinationTablespaceName = new Vector();

            sourceDatafileName = new Vector();

            destinationDatafileName = new Vector();

            // Kept as a string, so the default is the text 1 rather than a number.
            parallelism = "1";

            keepMaster = false;

            readConsistent = false;

            estimateDiskSpace = true;

            estimateType = "BLOCKS";

            fbScn = 0L;

            exportConsistentType = "FLASHBACK_SCN";

            associatedObjectsType = "ALL";

            objectType = new Vector();

            objectName = new Vector();

            contentType = "ALL";

            filterQuery = new Vector();
            filterTable = new Vector();

        }

    }

    // ========================================================================
    // public methods
    // ========================================================================

    public String toString() {
        // Each appended line begins with a newline, so the result starts with a line break and has
        // none at the end.
        StringBuffer sb = new StringBuffer();

        sb.append("\n version: " + version).append(
                "\n v813orHigher: " + v813orHigher).append(
                "\n showAdvancedOptions: " + showAdvancedOptions).append(
                "\n parameterCommand: " + parameterCommand).append(
                "\n role: " + role).append("\n file: " + file).append(
                "\n importFileList: " + importFileList).append(
                "\n manualEditingMode: " + manualEditingMode).append(
                "\n generateLogFile: " + generateLogFile).append(
                "\n logFileName: " + logFileName).append(
                "\n importType: " + importType).append("\n tables: " + tables)
                .append("\n user: " + user).append(
                        "\n tableUser: " + tableUser).append(
                        "\n tablespaces: " + tablespaces).append(
                        "\n transportTablespace: " + transportTablespace)
                .append("\n TTSOwners: " + TTSOwners).append(
                        "\n dataFiles: " + dataFiles).append(
                        "\n destroy: " + destroy).append(
                        "\n skipUnusableIndexes: " + skipUnusableIndexes);

        // Follows the same split as setDefault, so which fields are written depends on the flag
        // given to the constructor, not on which fields hold values.
        if (!m_isDB10OrHigher) {
            sb.append("\n tableSelection: " + tableSelection).append(
                    "\n SMPIgnore: " + SMPIgnore).append(
                    "\n ignore: " + ignore).append(
                    "\n writeIndexFile: " + writeIndexFile).append(
                    "\n indexFile: " + indexFile).append("\n toid: " + toid)
                    .append(
                            "\n performTOIDValidation: "
                                    + performTOIDValidation).append(
                            "\n grants: " + grants).append(
                            "\n indexes: " + indexes).append(
                            "\n rows: " + rows).append(
                            "\n constraints: " + constraints).append(
                            "\n commit: " + commit).append(
                            "\n recordLength: " + recordLength).append(
                            "\n buffer: " + buffer).append(
                            "\n overwriteDefaultRecordLength: "
                                    + overwriteDefaultRecordLength).append(
                            "\n overwriteDefaultBufferSize: "
                                    + overwriteDefaultBufferSize).append(
                            "\n analyze: " + analyze).append(
                            "\n otherParams: " + otherParams).append(
                            "\n parfile: " + parfile).append(
                            "\n importableObjects: " + importableObjects)
                    .append("\n inctype: " + inctype).append(
                            "\n recalStatistics: " + recalStatistics);
        } else {

            // In this branch a list left null, such as fileDirectoryObject, is written as null,
            // while an empty Vector such as objectType is written as [].
            sb.append("\n masterOnly: " + masterOnly).append(
                    "\n fileDirectoryObject: " + fileDirectoryObject).append(
                    "\n fileMaxSize: " + fileMaxSize).append(
                    "\n logDirectoryObject: " + logDirectoryObject).append(
                    "\n generateSqlFile: " + generateSqlFile).append(
                    "\n sqlFileName: " + sqlFileName).append(
                    "\n generateRowData: " + generateRowData).append(
                    "\n rowDataFileName: " + rowDataFileName).append(
                    "\n sourceSchemaName: " + sourceSchemaName).append(
                    "\n destinationSchemaName: " + destinationSchemaName)
                    .append(
                            "\n sourceTablespaceName: "
                                    + sourceTablespaceName).append(
                            "\n destinationTablespaceName: "
                                    + destinationTablespaceName).append(
                            "\n sourceDatafileName: " + sourceDatafileName)
                    .append(
                            "\n destinationDatafileName: "
                                    + destinationDatafileName).append(
                            "\n parallelism: " + parallelism).append(
                            "\n jobName: " + jobName).append(
                            "\n keepMaster: " + keepMaster).append(
                            "\n readConsistent: " + readConsistent).append(
                            "\n estimateDiskSpace: " + estimateDiskSpace)
                    .append("\n estimateType: " + estimateType).append(
                            "\n fbScn: " + fbScn).append(
                            "\n exportConsistentType: " + exportConsistentType)
                    .append(
                            "\n associatedObjectsType: "
                                    + associatedObjectsType).append(
                            "\n objectType: " + objectType).append(
                            "\n objectName: " + objectName).append(
                            "\n contentType: " + contentType).append(
                            "\n tableExistsActionCheck: "
                                    + tableExistsActionCheck).append(
                            "\n tableExistsAction: " + tableExistsAction)
                    .append("\n accessMethodType: " + accessMethodType)
                    .append("\n filterQuery: " + filterQuery).append(
                            "\n filterTable: " + filterTable);
        }

        return sb.toString();
    }

}
