/*
 * Read-only typed view of a vips_package_main_problem row, linking a package id to a problem id
 * and key; each getter reads its SCHEMA position, 0 to 2, through CoreRecord's long and string
 * accessors, so the array order fixes the indices.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgMainPrb;

/**
 * Implements IDiagPkgMainPrb interface.
 * <p>
 */
public class CorePkgMainPrb extends CoreRecord
    implements IDiagPkgMainPrb
{
    private static final float  schema_version = 1.0f;
    public static final String  RELATION_NAME  = "vips_package_main_problem";
    public static final FieldDef[] SCHEMA = {
      new FieldDef("package_id", 0), 
      new FieldDef("problem_id", 0), 
      new FieldDef("problem_key", 2), 
    };
    /**
     * constructor
     */
    public CorePkgMainPrb()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public long getPkgID() throws DiagException
    { return getLongProperty(0); }
    public long getProblemID() throws DiagException
    { return getLongProperty(1); }
    public String getProblemKey() throws DiagException
    { return getStrProperty(2); }
}
