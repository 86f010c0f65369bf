/*
 * Maps one row of the vips_file_copy_log relation onto CoreRecord and exposes typed getters for
 * it. Each getter reads the field at a fixed SCHEMA position through the inherited typed
 * accessors, so getter indices and SCHEMA order must change together. Fields coded 0 are read as
 * long, 1 as int, 2 as string and 3 as timestamp.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFileCopyLog;

/**
 * Implements IDiagPkgFileCopyLog interface.
 * <p>
 */
public class CorePkgFileCopyLog extends CoreRecord
    implements IDiagPkgFileCopyLog
{
    private static final float  schema_version = 1.0f;
    public static final String  RELATION_NAME  = "vips_file_copy_log";
    /**
     * Array order is the field index the getters use, as the trailing numbers show; inserting or
     * reordering an entry shifts every later index.
     */
    public static final FieldDef[] SCHEMA = {
      new FieldDef("file_id", 0),              // 0
      new FieldDef("operation", 1),            // 1
      new FieldDef("operation_time", 3),       // 2
      new FieldDef("external_file", 2),        // 3
      new FieldDef("package_id", 0),           // 4
      new FieldDef("incident_id", 0),          // 5
      new FieldDef("bfile", 2),                // 6
      new FieldDef("source", 1),               // 7
      new FieldDef("flags", 1),                // 8
      new FieldDef("file_size_md", 0),         // 9
      new FieldDef("file_timestamp_md", 3),    // 10
      new FieldDef("file_size_copy", 0),       // 11
      new FieldDef("file_timestamp_copy", 3),  // 12
    };
    /**
     * constructor
     */
    public CorePkgFileCopyLog()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public long getPackageID() throws DiagException
    { return getLongProperty(4); }
    public long getIncidentID() throws DiagException
    { return getLongProperty(5); }
    public long getFileID() throws DiagException
    { return getLongProperty(0); }
    public int getOperation() throws DiagException
    { return getIntProperty(1); }
    public Date getOperationTime() throws DiagException
    { return getTimestampProperty(2); }

    /**
     * Source details come from bfile, source, flags and the _md size and timestamp fields (indices
     * 6 to 10), while the external copy uses external_file and the _copy fields (indices 3, 11 and
     * 12).
     */
    public String getSrcPath() throws DiagException 
    { return getStrProperty(6); }
    public int getSrcSource() throws DiagException
    { return getIntProperty(7); }
    public int getSrcFlag() throws DiagException
    { return getIntProperty(8); }
    public long getSrcSize() throws DiagException
    { return getLongProperty(9); }
    public Date getSrcTime() throws DiagException
    { return getTimestampProperty(10); }

    public String getExtPath() throws DiagException 
    { return getStrProperty(3); }
    public long getExtSize() throws DiagException
    { return getLongProperty(11); }
    public Date getExtTime() throws DiagException
    { return getTimestampProperty(12); }
}
