/*
 * Holds one trace record of the uts relation: a record type name, a level, the position of this
 * record and of the next one, a CSV list of attributes and the payload text. Getters read these by
 * schema position. The type name and attribute list are converted on each call.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTrace;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;

import org.apache.log4j.Logger;

public class CoreTrace extends CoreRecord implements IDiagTrace
{
	private static Logger s_logger = Logger.getLogger(CoreTrace.class);
	private final static float schema_version = 1.0f;
    public final static String RELATION_NAME = "uts";
    public final static FieldDef[] SCHEMA = new FieldDef[]
        {
    		new FieldDef("recordtype", STRING),
        	new FieldDef("level", INT),
    		new FieldDef("position", STRING),
    		new FieldDef("next_position", STRING),
    		new FieldDef("attributes", STRING),
    		new FieldDef("payload", STRING),
        };

    public CoreTrace()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    @Override
    public int getLevel() throws DiagException 
    {
        return getIntProperty(1);
    }

    @Override
    public String getPosition() throws DiagException 
    {
        return getStrProperty(2);
    }

    @Override
    public String getNextPosition() throws DiagException {
        return getStrProperty(3);
    }

    @Override
    public RecordType getRecordType()
        throws DiagException
    {
        String rec = getStrProperty(0);
        // The stored name is resolved through RecordType.valueOf, so it has to match a RecordType
        // name exactly.
        return RecordType.valueOf(rec);
    }

    @Override
    public Map<String, String> getAttributes()
        throws DiagException
    {
        String rec = getStrProperty(4);
        List<String> vals = CSVUtil.parseStr(rec);
        Map<String,String> attrs = new HashMap<String,String>();

        // A null or empty parse result gives an empty map, not null.
        if (vals == null || vals.size() == 0) return attrs;

        try
        {
            int i = 0;
            // The list alternates name and value, so a,1,b,2 gives {a=1, b=2}, and a repeated name
            // keeps its last value. With an odd count the last name has no value, the failed get
            // is logged, and the pairs read so far are kept.
            while (i < vals.size())
            {
                String n = vals.get(i++);
                String v = vals.get(i++);
                attrs.put(n, v);
            }
        }
        catch (Exception e)
        {
            s_logger.error(e);
        }

        return attrs;
    }

    @Override
    public String getPayload()
        throws DiagException
    {
        return getStrProperty(5);
    }

}
