/*
 * Holds one row of a schema-driven relation. The FieldDef array fixes field names and type codes,
 * and setSchema builds from it a name-to-index map and an untyped value array of the same length.
 * The typed getters and setters read and write that array by index after a bounds check, and every
 * setter also sets that field's bit in a 64-bit change vector, which resetChange or setSchema
 * clears. getObjects turns result rows into records through the attached connection, so
 * setConnection must run before it; toString renders a CSV-like line and compare hands ordering to
 * RecordManager.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.IADRResult;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagRecord;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;

/**
 * The base class of all the record objects retrieved from the core driver.
 */
public class CoreRecord implements IDiagRecord
{
    /**
     * Pairs a field name with one of the type codes declared below; the position of a FieldDef in
     * the schema array is that field's index for every accessor.
     */
    public static class FieldDef
    {
        public String m_name;
        public int m_type;

        public FieldDef(String name, int type)
        {
            m_name = name;
            m_type = type;
        }
    }

    /**
     * Type codes stored in FieldDef.m_type.
     */
    public final static int LONG = 0;
    public final static int INT = 1;
    public final static int STRING = 2;
    public final static int TIMESTAMP = 3;

    protected float m_schemaVersion;
    protected String m_relation;
    protected FieldDef[] m_schema;
    /**
     * Maps each field name to its position in m_schema; with duplicate names the later index wins,
     * since put overwrites.
     */
    protected HashMap<String,Integer> m_nameToIndex;
    /**
     * Parallel to m_schema, where a null entry means the field has not been set.
     */
    protected Object[] m_values;
    /**
     * Bit i is set when field i is written; Java masks a long shift count to its low six bits, so
     * field index 65 would set bit 1.
     */
    protected long m_changeVector;

    /**
     * Package-private and null until setConnection; getObjects dereferences it.
     */
    CoreConnection m_connection; 

    public CoreRecord(float v, String relation, FieldDef[] schema)
    {
        setSchema(v, relation, schema);
    }

    public void setSchema(float v, String relation, FieldDef[] schema)
    {
        m_schemaVersion = v;
        m_relation = relation;
        m_schema = schema;
        // The map is rebuilt on every call so names from an earlier schema do not survive; with a
        // null schema it stays empty and m_values is left as it was.
        m_nameToIndex = new HashMap<String,Integer>();

        // Clear the change vector also
        m_changeVector = 0;
        if (schema != null)
        {
            m_values = new Object[schema.length];
            for (int i = 0; i < schema.length; ++i)
            {
                m_nameToIndex.put(schema[i].m_name, new Integer(i));
                m_values[i] = null;
            }
        }
    }

    public void setConnection(CoreConnection conn)
    {
        m_connection = conn;
    }

    public void resetChange()
    {
        m_changeVector = 0;
    }

    private void setChange(int fieldIndex)
    {
        // For example, writing field 3 ORs binary 1000 into the vector.
        m_changeVector |= 1L << fieldIndex;
    }

    private boolean isChange(int fieldIndex)
    {
        return (m_changeVector & (1L << fieldIndex)) != 0;
    }

    private void validateFieldIndex(int fieldIndex) 
        throws DiagException
    {
        // For a five-field schema, indices 0 to 4 pass and 5 throws I_FIELD_INDEX.
        if (fieldIndex < 0 || fieldIndex >= m_schema.length)
        {
            throw new DiagException(DiagErrCode.I_FIELD_INDEX);
        }
    }

    private int getFieldIndex(String fieldName)
        throws DiagException
    {
        // An unknown name throws I_UNKNOWN_FIELD instead of returning a sentinel index.
        Integer field = m_nameToIndex.get(fieldName);
        if (field == null)
        {
            throw new DiagException(DiagErrCode.I_UNKNOWN_FIELD);
        }

        return field.intValue();
    }

    @Override
    public float getSchemaVersion()
    {
        return m_schemaVersion;
    }

    @Override
    public String getRelationName()
    {
        return m_relation;
    }

    public FieldDef[] getSchema()
    {
        return m_schema;
    }

    @Override
    public Object getProperty(int fieldIndex)
        throws DiagException
    {
        validateFieldIndex(fieldIndex);

        Object val = m_values[fieldIndex];
        // Unlike the typed getters, this one treats an unset field as an error.
        if (val == null)
        {
            throw new DiagException(DiagErrCode.I_FIELD_NOT_SET);
        }
        return val;
    }

    @Override
    public String getStrProperty(int fieldIndex)
        throws DiagException
    {
        validateFieldIndex(fieldIndex);

        // Returns null for an unset field; a value of another type stored via setProperty makes
        // the cast throw ClassCastException.
        String val = (String)m_values[fieldIndex];
        return val;
    }

    @Override
    public int getIntProperty(int fieldIndex)
        throws DiagException
    {
        validateFieldIndex(fieldIndex);

        Integer val = (Integer)m_values[fieldIndex];
        // An unset field reads as 0, so callers cannot tell it apart from a stored 0.
        if (val == null)
        {
            return 0;
        }

        return val;
    }

    @Override
    public long getLongProperty(int fieldIndex)
        throws DiagException
    {
        validateFieldIndex(fieldIndex);

        Long val = (Long)m_values[fieldIndex];
        if (val == null)
        {
            return 0;
        }

        return val;
    }

    @Override
    public Date getTimestampProperty(int fieldIndex)
        throws DiagException
    {
        validateFieldIndex(fieldIndex);

        Date val = (Date)m_values[fieldIndex];
        return val;
    }    

    @Override
    public void setProperty(int fieldIndex, Object val)
        throws DiagException
    {
        validateFieldIndex(fieldIndex);

        // Stores any object without comparing it with the schema type code; storing null still
        // marks the field changed but leaves it unset for getProperty.
        m_values[fieldIndex] = val;
        setChange(fieldIndex);
    }

    @Override
    public void setStrProperty(int fieldIndex, String val)
        throws DiagException
    {
        validateFieldIndex(fieldIndex);

        m_values[fieldIndex] = val;
        setChange(fieldIndex);
    }

    @Override
    public void setIntProperty(int fieldIndex, int val)
        throws DiagException
    {
        validateFieldIndex(fieldIndex);

        m_values[fieldIndex] = new Integer(val);
        setChange(fieldIndex);
    }

    @Override
    public void setLongProperty(int fieldIndex, long val)
        throws DiagException
    {
        validateFieldIndex(fieldIndex);

        m_values[fieldIndex] = new Long(val);
        setChange(fieldIndex);
    }

    @Override
    public void setTimestampProperty(int fieldIndex, Date val)
        throws DiagException
    {
        validateFieldIndex(fieldIndex);

        m_values[fieldIndex] = val;
        setChange(fieldIndex);
    }

    @Override
    public IDiagRecord getRecord()
    {
        return this;
    }

    //
    // Convert all records read from the result into 
    // objects of the type provided, filtering out records 
    // that are not of the appropriate type.
    //

    protected <T> List<T> getObjects(IADRResult rs, Class classType)
        throws DiagException
    {
        List<T> result = new ArrayList<T>();
        while (rs.next())
        {
            // Each row is converted by the connection; a null classType keeps every record,
            // otherwise records of other classes are dropped.
            T p = (T)m_connection.getRecord(rs);
            if (classType == null || classType.isInstance(p)) result.add(p);
        }

        return result;
    }

    //
    // Debugging related code
    //

    @Override
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        // Records named "array" that are CoreArrayRecord instances are rendered by that class
        // instead.
        if (this.getRelationName().equals("array") 
            && (this instanceof CoreArrayRecord))
        {
            CoreArrayRecord rec = (CoreArrayRecord)this;
            return rec.toString();
        }        

        buff.append(getRelationName());
        // Output is the relation name followed by one comma-prefixed column per field, for example
        // "ips_remote_package,7,,host,tgt,oracle_database"; an unset field makes getProperty
        // throw, the exception is swallowed, and the column stays empty.
        for (int i = 0; i < m_schema.length; ++i)
        {
            buff.append(",");            
            try
            {
                Object r = getProperty(i);
                if (r != null)
                {
                    if (r instanceof Date)
                    {
                        Date dr = ((Date)r);
                        // Dates are always printed with the fixed GMT-07:00 offset, whatever the
                        // local time zone.
                        TimeZone tz = TimeZone.getTimeZone("GMT-07:00");
                        String drstr = DateUtil.toString(dr, tz);
                        buff.append(drstr);
                    }
                    else
                    {
                        String str = r.toString();
                        // Values containing a comma are wrapped in double quotes so the column
                        // count stays intact; embedded quotes are not escaped.
                        boolean needquote = (str.indexOf(',') >= 0);
                        if (needquote) buff.append("\"");
                        buff.append(str);
                        if (needquote) buff.append("\"");
                    }
                }
            }
            catch (DiagException e)
            {
            }
        }

        return buff.toString();
    }

    public int compare(Object other, int fieldIndex)
        throws DiagException
    {
        // other must be a CoreRecord or the cast throws ClassCastException.
        RecordManager rm = RecordManager.getInstance();
        return rm.compareRecord(this, (CoreRecord)other, fieldIndex);
    }
}
