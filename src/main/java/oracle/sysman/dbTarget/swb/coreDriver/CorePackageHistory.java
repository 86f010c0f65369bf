/*
 * Exposes one record of the vips_package_history relation through typed getters. The constructor
 * hands the schema version, relation name and SCHEMA to CoreRecord. Each getter reads one column
 * by its position in SCHEMA through an inherited typed reader, and may throw DiagException.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackageHistory;

/**
 * Implementation of IDiagPackageHistory using the core driver
 */

public class CorePackageHistory extends CoreRecord implements IDiagPackageHistory
{
    
    private static final float schema_version = (float) 1.0;
    public static final String RELATION_NAME = "vips_package_history";
    
    /**
     * Array position is the index each getter passes, so reordering or inserting entries here
     * shifts what the getters return.
     */
    public static final FieldDef[] SCHEMA = {
        new FieldDef("package_id", 0),
        new FieldDef("sequence", 1),
        new FieldDef("mode", 1),
        new FieldDef("status", 1),
        new FieldDef("archive_time", 3),
        new FieldDef("upload_time", 3),
        new FieldDef("physical_file", 2),
        new FieldDef("file_size", 0),
    };
        
    public CorePackageHistory()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }
    
    public long getPackageID() throws DiagException
    {
        return getLongProperty(0);
    }

    public int getSequence() throws DiagException
    {
        return getIntProperty(1);
    }

    public int getMode() throws DiagException
    {
        return getIntProperty(2);
    }

    public int getStatus() throws DiagException
    {
        return getIntProperty(3);
    }

    public Date getArchiveTime() throws DiagException
    {
        return getTimestampProperty(4);
    }

    public String getFullPath() throws DiagException
    {
        // Reads physical_file at index 6. Index 5 is upload_time, which getUploadedTime reads.
        return getStrProperty(6);
    }  
    
    public long getSize() throws DiagException
    {
        return getLongProperty(7);
    }
    
    public Date getUploadedTime() throws DiagException
    {
        // Getters are not declared in SCHEMA order, so check the index against SCHEMA rather than
        // against the neighbouring getters.
        return getTimestampProperty(5);
    }

}
