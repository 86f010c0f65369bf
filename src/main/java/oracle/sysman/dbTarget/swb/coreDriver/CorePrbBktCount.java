/*
 * Typed view of one vproblem_bucket_count row: a problem id and key, a start and end timestamp and
 * an int count. Each getter reads its SCHEMA position through the CoreRecord accessor that matches
 * the field's type code, so the getters depend on the array order.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPrbBktCount;

/**
 * Implements IDiagPrbBktCount interface.
 * <p>
 */
public class CorePrbBktCount extends CoreRecord
    implements IDiagPrbBktCount
{
    private static final float  schema_version = 1.0f;
    public static final String  RELATION_NAME  = "vproblem_bucket_count";
    public static final FieldDef[] SCHEMA = {
      new FieldDef("problem_id", 0),   // 0
      new FieldDef("problem_key", 2),  // 1
      new FieldDef("start_time", 3),   // 2
      new FieldDef("end_time", 3),     // 3
      new FieldDef("count", 1),        // 4
    };
    /**
     * constructor
     */
    public CorePrbBktCount()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public long getProblemID() throws DiagException
    { return getLongProperty(0); }
    public String getProblemKey() throws DiagException
    { return getStrProperty(1); }
    public Date getStartTime() throws DiagException
    { return getTimestampProperty(2); }
    public Date getEndTime() throws DiagException
    { return getTimestampProperty(3); }
    /**
     * The count is field 4, coded 1 and therefore read as an int.
     */
    public int getCount() throws DiagException
    { return getIntProperty(4); }
}
