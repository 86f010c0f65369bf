/*
 * Holds one value of any type, and every getter and setter ignores the field index, so all indexes
 * reach the same slot. Setters store strings and dates as given and box numbers. Getters convert
 * back: ints and longs are parsed from the value's text, and dates are parsed with DateUtil unless
 * a Date was stored. A value stored as one type can be read as another if its text parses.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.text.ParseException;
import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;

/**
 * Manages a single property of primitive type.
 * <p>
 */
public class CorePrimRecord extends CoreRecord
{
    /**
     * The only storage, shared by all field indexes. It is null until a setter runs, so the typed
     * getters throw until then.
     */
    private Object m_value = null;

    public CorePrimRecord()
    { super(0, "string", null); }
    public Object getValue()
    { return m_value; }

    @Override
    public Object getProperty(int fieldIndex) throws DiagException
    { return m_value; }

    @Override
    public String getStrProperty(int fieldIndex) throws DiagException
    {
        // The typed getters read the stored value as text; a number stored through
        // setIntProperty or setLongProperty gives its digits. A null value throws I_FIELD_NOT_SET.
        String val = (m_value == null) ? null : m_value.toString();
        if (val == null)
            throw new DiagException(DiagErrCode.I_FIELD_NOT_SET);
        return val;
    }

    @Override
    public int getIntProperty(int fieldIndex) throws DiagException
    {
        String val = getStrProperty(fieldIndex);
        // Text that is not an int, such as "12a" or a stored Long of 3000000000, raises
        // NumberFormatException rather than DiagException.
        return Integer.parseInt(val);
    }

    @Override
    public long getLongProperty(int fieldIndex) throws DiagException
    {
        String val = getStrProperty(fieldIndex);
        return Long.parseLong(val);
    }

    @Override
    public Date getTimestampProperty(int fieldIndex) throws DiagException
    {
        // A date stored through setTimestampProperty is returned as it is.
        if (m_value instanceof Date)
            return (Date)m_value;
        String val = getStrProperty(fieldIndex);
        // An empty string reads as no date instead of a parse error.
        if (val.equals(""))
            return null;
        try
        { return DateUtil.fromString(val); }
        catch (ParseException e)
        { throw new DiagException(DiagErrCode.DATA_FORMAT);  }
    }

    @Override
    public void setProperty(int fieldIndex, Object val) throws DiagException
    { m_value = val; }

    @Override
    public void setStrProperty(int fieldIndex, String val) throws DiagException
    { setProperty(fieldIndex, val); }

    @Override
    public void setIntProperty(int fieldIndex, int val) throws DiagException
    { setProperty(fieldIndex, new Integer(val)); }

    @Override
    public void setLongProperty(int fieldIndex, long val) throws DiagException
    { setProperty(fieldIndex, new Long(val)); }

    @Override
    public void setTimestampProperty(int fieldIndex, Date val) throws DiagException
    { setProperty(fieldIndex, val); }
}
