/*
 * Read-only typed view of one ips_file_metadata row: each getter returns the field at SCHEMA
 * positions 0 to 4 through CoreRecord's accessors, so the array order fixes each getter's index.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFileMetadata;

/**
 * Implements IDiagPkgFileMetadata interface.
 * <p>
 */
public class CorePkgFileMetadata extends CoreRecord
    implements IDiagPkgFileMetadata
{
    private static final float  schema_version = 1.0f;
    public static final String  RELATION_NAME  = "ips_file_metadata";
    public static final FieldDef[] SCHEMA = {
      new FieldDef("file_id", 0), 
      new FieldDef("bfile", 2), 
      new FieldDef("source", 1), 
      new FieldDef("flags", 1), 
      new FieldDef("incident_id", 0),
    };
    /**
     * constructor
     */
    public CorePkgFileMetadata()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public long getFileID() throws DiagException
    { return getLongProperty(0); }
    /**
     * The full path is the bfile field at index 1, read as a string.
     */
    public String getFullPath() throws DiagException
    { return getStrProperty(1); }
    /**
     * Get source type.
     */
    public int getSource() throws DiagException
    { return getIntProperty(2); }
    /**
     * Get flags.
     */
    public int getFlag() throws DiagException
    { return getIntProperty(3); }
    public long getIncidentID() throws DiagException
    { return getLongProperty(4); }
}
