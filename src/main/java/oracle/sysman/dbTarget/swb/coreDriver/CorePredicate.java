/*
 * Builds the text of a WHERE-style condition in one buffer, call by call, and returns it from
 * toString. Field indexes become column names through RecordManager for the relation given to
 * setRelation, which must come before any condition. Connectives and parentheses are appended in
 * call order, and the caller keeps parentheses balanced.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Collection;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;

/**
 * Implements IDiagPredicate interface.
 * <p>
 */
public class CorePredicate  implements IDiagPredicate
{
    private static final int       AND = 0;
    private static final int       OR  = 1;
    private static final boolean   STRING_TYPE = true;
    private static final boolean   NUMBER_TYPE = false;
    private static final String[]  BNAMES = {"AND", "OR"};
    /**
     * Indexed by the op argument: 0 is =, 1 is != and so on up to 6 for LIKE, the only one with
     * its own spaces because operators are appended with no separator.
     */
    private static final String[]  OPNAMES = {
        "=",
        "!=",
        ">",
        "<",
        ">=",
        "<=",
        " LIKE ",
    };
    private StringBuffer m_buffer = new StringBuffer();
    private int          m_relationType;
    public void setRelation(int relationType)
    { m_relationType = relationType; }
    public void beginAndCondition()
    { 
        add(AND); 
        beginCondition();
    }
    public void beginOrCondition()
    { 
        add(OR); 
        beginCondition();
    }
    public void beginCondition()
    { add("(");  }
    public void endCondition()
    { add(")");  }
    public void set(int fieldIndex, int op, Object val)
        throws DiagException
    { addCond(fieldIndex, op, val); }
    public void and(int fieldIndex, int op, Object val)
        throws DiagException
    {
        add(AND);
        addCond(fieldIndex, op, val);
    }
    public void or(int fieldIndex, int op, Object val)
        throws DiagException
    {
        add(OR);
        addCond(fieldIndex, op, val);
    }
    @Override
    public String toString()
    { return m_buffer.toString(); }
    // return "SYSTIMESTAMP - days"
    public String getTimeRangeInDays(int days)
    { return "SYSTIMESTAMP - " + days; }
    public String getTimeRangeInHours(int hours)
    { return DateUtil.getADRTimeRange(hours); }
    /**
     * Construct a predicate with a single "fidx = val" condition.
     */
    public static IDiagPredicate getValPredicate(int relationType, int fieldIdx, 
                                                 Object val)
        throws DiagException 
    { 
        CorePredicate pr = new CorePredicate();
        pr.setRelation(relationType);
        pr.set(fieldIdx, 0, val); 
        return pr;
    }
    public void andRowNumPredicate(int rowNum)
        throws DiagException
    {
        add(AND);
        add("rownum");
        add(OPNAMES[5]);
        // Yields AND rownum <= N, or just rownum <= N when the buffer is still empty.
        add("" + rowNum);
    }
    public static IDiagPredicate getValsPredicate(int relationType, 
                        int fieldIdx, Collection<Long> vals)
        throws DiagException
    {
        CorePredicate pr = new CorePredicate();
        pr.setRelation(relationType);
        // The first value gets no OR because the buffer is still empty, so ids 3 and 5 give F=3 OR
        // F=5; an empty collection yields an empty predicate, and the chain has no parentheses of
        // its own.
        for (Long v : vals)
            pr.or(fieldIdx, 0, v);
        return pr;
    }
    private void add(String s)
    {
        if (m_buffer.length() > 0)
            m_buffer.append(" ");
        m_buffer.append(s);
    }
    /**
     * A connective is written only after earlier text, so a leading and() or beginAndCondition()
     * starts without AND.
     */
    private void add(int b)
    {
        if (m_buffer.length() > 0)
        { 
            m_buffer.append(" "); 
            m_buffer.append(BNAMES[b]);
        }
    }
    private void addCond(int fieldIndex, int op, Object val)
        throws DiagException
    {
        boolean strtype = STRING_TYPE;
        // val must be non-null, since its text is taken before any type check.
        String strval = val.toString();
        if (val instanceof Integer)
            strtype = NUMBER_TYPE;
        else if (val instanceof Long)
            strtype = NUMBER_TYPE;
        // SYSTIMESTAMP - range is a special case
        else if (strval.startsWith("SYSTIMESTAMP"))
            strtype = NUMBER_TYPE;
        RecordManager rm = RecordManager.getInstance();
        String field = rm.getFieldName(m_relationType, fieldIndex);
        add(field);
        m_buffer.append(OPNAMES[op]);
        if (strtype == STRING_TYPE)
        {
            m_buffer.append("'");
            // Single quotes are doubled, so the value it's is written as 'it''s'.
            m_buffer.append(strval.replace("'", "''"));
            m_buffer.append("'");
        }
        else
            m_buffer.append(strval);
    }
}
